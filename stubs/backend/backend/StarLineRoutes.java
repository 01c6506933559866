// Backend stand-in: the star line bazars (seeded) and their time slots, their games, star line bids
// (debiting the games' wallet; the pannas their panel screens pick come from PannaRoutes) and the
// results per bazar and date.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StarLineRoutes {
    /** Every star line bid placed, as the app sent it. */
    public final List<JsonObject> bids = new ArrayList<>();
    /** The results declared: bazar, date (yyyy-MM-dd), time and panna. */
    public final List<JsonObject> results = new ArrayList<>();
    private final Map<String, JsonObject> bazars = new LinkedHashMap<>();
    private final JsonArray games;
    private final GameRoutes wallet;

    StarLineRoutes(Backend backend) {
        backend.starLine = this;
        wallet = backend.games;
        JsonObject seed = backend.seed.getAsJsonObject("starline");
        for (JsonElement bazar : seed.getAsJsonArray("bazars")) {
            bazars.put(bazar.getAsJsonObject().get("name").getAsString(), bazar.getAsJsonObject());
        }
        games = seed.getAsJsonArray("games");
        for (JsonElement result : seed.getAsJsonArray("results")) {
            results.add(result.getAsJsonObject());
        }
        backend.route("api/starline_games", request -> {
            if (!bazars.containsKey(request.param("bazar_name"))) {
                return Backend.reply("404", "Bazar not found!", null);
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (JsonElement game : games) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("game_name", game.getAsString());
                list.add(row);
            }
            return Backend.ok("Star line games", list);
        });
        backend.route("api/starline_times", request -> {
            JsonObject bazar = bazars.get(request.param("bazar_name"));
            if (bazar == null) {
                return Backend.reply("404", "Bazar not found!", null);
            }
            LocalDate date = LocalDate.parse(request.param("date"));
            List<String> open = new ArrayList<>();
            for (JsonElement time : bazar.getAsJsonArray("times")) {
                if (open(date, time.getAsString())) {
                    open.add(time.getAsString());
                }
            }
            return open.isEmpty() ? Backend.reply("404", "No time slot left for " + date + "!", null)
                    : Backend.ok("Time slots", open);
        });
        backend.route("api/starline_bid", request -> {
            JsonObject bid = new Gson().fromJson(new String(request.body, StandardCharsets.UTF_8), JsonObject.class);
            JsonObject bazar = bazars.get(text(bid, "bazar_name"));
            if (bazar == null) {
                return Backend.reply("404", "Bazar not found!", null);
            }
            LocalDate date;
            try {
                date = LocalDate.parse(text(bid, "date"));
            } catch (RuntimeException e) {
                return Backend.reply("400", "Invalid date!", null);
            }
            String time = text(bid, "time");
            if (!bazar.getAsJsonArray("times").contains(new JsonPrimitive(time)) || !open(date, time)) {
                return Backend.reply("400", "Time slot " + time + " is closed for " + date + "!", null);
            }
            String game = text(bid, "game_name");
            List<String> numbers = numbers(game);
            if (numbers == null) {
                return Backend.reply("404", "Game not found!", null);
            }
            JsonArray list = bid.has("list_game") ? bid.getAsJsonArray("list_game") : new JsonArray();
            double total = 0;
            for (JsonElement entry : list) {
                String number = text(entry.getAsJsonObject(), "game");
                if (!numbers.contains(number)) {
                    return Backend.reply("400", number + " is no " + game + " number!", null);
                }
                total += Double.parseDouble(text(entry.getAsJsonObject(), "money"));
            }
            String refused = wallet.debit(text(bid, "dp_id"), list.size(), total,
                    "Star line bid " + bazar.get("name").getAsString() + " · " + game + " " + time);
            if (refused != null) {
                return refused;
            }
            bids.add(bid);
            return Backend.ok("Star line bid placed successfully", GameRoutes.amount(wallet.wallet.get(text(bid, "dp_id"))));
        });
        backend.route("api/starline_results", request -> {
            List<Map<String, String>> out = new ArrayList<>();
            for (JsonObject result : results) {
                if (text(result, "bazar").equals(request.param("bazar_name")) && text(result, "date").equals(request.param("date"))) {
                    Map<String, String> row = new LinkedHashMap<>();
                    row.put("time", text(result, "time"));
                    row.put("panna", text(result, "panna"));
                    row.put("digit", String.valueOf(digitSum(text(result, "panna")) % 10));
                    out.add(row);
                }
            }
            return out.isEmpty() ? Backend.reply("404", "No result found!", null) : Backend.ok("Results", out);
        });
    }

    /** A slot takes bids until its time on its day, by the games' clock. */
    private boolean open(LocalDate date, String time) {
        return LocalDateTime.now(wallet.clock).isBefore(date.atTime(LocalTime.parse(time)));
    }

    /** A game's numbers: single digits, or the pannas of its type (the SP, DP or TP its name names). */
    private static List<String> numbers(String game) {
        if ("Single Digits".equals(game)) {
            List<String> digits = new ArrayList<>();
            for (Map<String, String> row : GameRoutes.numbers(game)) {
                digits.add(row.get("patti"));
            }
            return digits;
        }
        String type = game.endsWith("SP") || game.equals("Single Patti") || game.equals("SP Motor") ? "SP"
                : game.endsWith("DP") || game.equals("Double Patti") || game.equals("DP Motor") ? "DP"
                : game.endsWith("TP") || game.equals("Triple Patti") ? "TP" : null;
        return type == null ? null : PannaRoutes.pannas(type);
    }

    private static int digitSum(String panna) {
        int sum = 0;
        for (char digit : panna.toCharArray()) {
            sum += digit - '0';
        }
        return sum;
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }
}
