// Backend stand-in: the star line bazars (seeded) and their time slots, their games, the pannas a
// motor, choice or two-digit panel picks (computed by the game's rule), star line bids (debiting
// the games' wallet) and the results per bazar and date.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
        backend.route("api/starline_motor", request -> {
            List<String> out = new ArrayList<>();
            for (String panna : pannas(kind(request.param("type")))) {
                if (within(panna, request.param("digits"))) {
                    out.add(panna);
                }
            }
            return Backend.ok("Pannas", out);
        });
        backend.route("api/starline_choice_panna", request -> {
            String[] places = {request.param("left"), request.param("middle"), request.param("right")};
            Map<String, List<String>> out = new LinkedHashMap<>();
            for (String type : request.param("panna").split(",")) {
                List<String> chosen = new ArrayList<>();
                for (String panna : pannas(kind(type))) {
                    boolean fits = true;
                    for (int i = 0; i < 3; i++) {
                        fits &= places[i] == null || places[i].isEmpty() || places[i].charAt(0) == panna.charAt(i);
                    }
                    if (fits) {
                        chosen.add(panna);
                    }
                }
                out.put(type, chosen);
            }
            return Backend.ok("Pannas", out);
        });
        backend.route("api/starline_two_digit", request -> {
            Map<String, List<String>> out = new LinkedHashMap<>();
            for (String type : new String[]{"SP", "DP", "TP"}) {
                List<String> chosen = new ArrayList<>();
                for (String panna : pannas(kind(type))) {
                    if (holds(panna, request.param("digits"))) {
                        chosen.add(panna);
                    }
                }
                out.put(type, chosen);
            }
            return Backend.ok("Pannas", out);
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
            if (!bazar.getAsJsonArray("times").contains(new com.google.gson.JsonPrimitive(time)) || !open(date, time)) {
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
            String refused = wallet.debit(text(bid, "dp_id"), list.size(), total);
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

    /** A game's numbers: single digits, or the pannas of its kind (the SP, DP or TP its name names). */
    private static List<String> numbers(String game) {
        if ("Single Digits".equals(game)) {
            return pannas("Single Digits");
        }
        String kind = game.endsWith("SP") || game.equals("Single Patti") || game.equals("SP Motor") ? "Single Patti"
                : game.endsWith("DP") || game.equals("Double Patti") || game.equals("DP Motor") ? "Double Patti"
                : game.endsWith("TP") || game.equals("Triple Patti") ? "Triple Patti" : null;
        return kind == null ? null : pannas(kind);
    }

    private static String kind(String type) {
        return "SP".equals(type) ? "Single Patti" : "DP".equals(type) ? "Double Patti" : "Triple Patti";
    }

    private static List<String> pannas(String game) {
        List<String> out = new ArrayList<>();
        for (Map<String, String> row : GameRoutes.numbers(game)) {
            out.add(row.get("patti"));
        }
        return out;
    }

    /** Every digit of the panna is among the motor's digits. */
    private static boolean within(String panna, String digits) {
        for (char digit : panna.toCharArray()) {
            if (digits == null || digits.indexOf(digit) < 0) {
                return false;
            }
        }
        return true;
    }

    /** The panna holds each of the given digits (a digit given twice, twice). */
    private static boolean holds(String panna, String digits) {
        StringBuilder left = new StringBuilder(panna);
        for (char digit : digits.toCharArray()) {
            int at = left.indexOf(String.valueOf(digit));
            if (at < 0) {
                return false;
            }
            left.deleteCharAt(at);
        }
        return true;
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
