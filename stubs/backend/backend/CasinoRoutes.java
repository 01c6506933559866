// Backend stand-in: the casino and SSG routes. Providers and games come from the seed's "casino"
// key; a game-address or SSG start request is answered with the address of a plain page served
// here (the providers' game servers are not rebuilt), and each launch is recorded.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CasinoRoutes {
    /** Each game launched: user, game, parent, provider. */
    public final List<Map<String, String>> launches = new ArrayList<>();
    /** The SSG session token given to each verified user. */
    private final Map<String, String> ssgTokens = new HashMap<>();
    private final JsonObject seed;

    CasinoRoutes(Backend backend) {
        seed = backend.seed.getAsJsonObject("casino");
        backend.casino = this;
        backend.route("api/casino_providers", request -> {
            JsonArray out = new JsonArray();
            for (JsonElement provider : seed.getAsJsonArray("providers")) {
                JsonObject status = new JsonObject();
                status.add("name", provider.getAsJsonObject().get("name"));
                status.add("status", provider.getAsJsonObject().get("status"));
                out.add(status);
            }
            return Backend.ok("ok", out);
        });
        backend.route("api/casino_games", request -> {
            JsonObject out = new JsonObject();
            out.addProperty("Code", "200");
            if ("0".equals(request.param("game_type"))) {
                JsonArray list = new JsonArray();
                for (JsonElement provider : seed.getAsJsonArray("providers")) {
                    if (!provider.getAsJsonObject().get("provider_id").getAsString().isEmpty()) {
                        list.add(provider);
                    }
                }
                out.addProperty("type", "0");
                out.add("list", list);
            } else {
                out.addProperty("type", "1");
                out.add("list", gamesOf(request.param("game_id")));
            }
            return out.toString();
        });
        backend.route("api/casino_provider_games", request -> {
            JsonArray games = gamesOf(request.param("provider_id"));
            return games.isEmpty() ? Backend.reply("404", "No games for this provider", null) : Backend.ok("ok", games);
        });
        backend.route("api/casino_game_url", request -> {
            String user = request.decoded("emp_id");
            if (!signedUp(backend, user)) {
                return Backend.reply("401", "Please sign in", null);
            }
            JsonObject game = game(request.decoded("id"), request.decoded("parent"));
            if (game == null) {
                return Backend.reply("404", "Game not found", null);
            }
            return Backend.ok("ok", launch(backend, user, game.get("name").getAsString(), request.decoded("parent"),
                    request.decoded("provider")));
        });
        backend.route("casino/play", request -> {
            Map<String, String> launch = launches.get(Integer.parseInt(request.param("launch")));
            return ("<!DOCTYPE html><html><body><h1>" + launch.get("game") + "</h1><p>Player " + launch.get("user")
                    + "</p></body></html>");
        });
        backend.route("api/ssg_data", request -> {
            String user = request.decoded("user");
            if (!signedUp(backend, user)) {
                return Backend.reply("401", "User not verified", null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("token", ssgToken(user));
            data.add("list", gamesOf("SSG"));
            return Backend.ok("ok", data);
        });
        backend.route("api/ssg_verify", request -> {
            String user = request.decoded("user");
            if (!signedUp(backend, user)) {
                return Backend.reply("401", "User not verified", null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("token", ssgToken(user));
            return Backend.ok("ok", data);
        });
        backend.route("api/ssg_start", request -> {
            JsonObject start = new Gson().fromJson(new String(request.body, StandardCharsets.UTF_8), JsonObject.class)
                    .getAsJsonObject("request");
            String user = new String(Base64.getDecoder().decode(start.get("user").getAsString()), StandardCharsets.UTF_8);
            String token = ssgTokens.get(user);
            if (token == null || !token.equals(start.get("token").getAsString())) {
                return Backend.reply("401", "Session expired", null);
            }
            return Backend.ok("ok", launch(backend, user, "Super Spade", "SSG", "Super Spade"));
        });
    }

    /** A user the account routes know. */
    private static boolean signedUp(Backend backend, String user) {
        return user != null && backend.account.byId(user) != null;
    }

    private JsonArray gamesOf(String parent) {
        JsonArray out = new JsonArray();
        for (JsonElement game : seed.getAsJsonArray("games")) {
            if (game.getAsJsonObject().get("parent").getAsString().equals(parent)) {
                out.add(game);
            }
        }
        return out;
    }

    private JsonObject game(String id, String parent) {
        for (JsonElement game : gamesOf(parent)) {
            if (game.getAsJsonObject().get("id").getAsString().equals(id)) {
                return game.getAsJsonObject();
            }
        }
        return null;
    }

    private String ssgToken(String user) {
        return ssgTokens.computeIfAbsent(user, u -> UUID.randomUUID().toString());
    }

    private String launch(Backend backend, String user, String game, String parent, String provider) {
        Map<String, String> launch = new LinkedHashMap<>();
        launch.put("user", user);
        launch.put("game", game);
        launch.put("parent", parent);
        launch.put("provider", provider);
        launches.add(launch);
        return backend.baseUrl + "casino/play?launch=" + (launches.size() - 1);
    }
}
