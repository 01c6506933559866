// Backend stand-in: the jodi and sangam games' lists, each computed from what the screen sends by
// its game's rule. Their bids go through the bazar games' bid placing (GameRoutes); a king bazar
// bid is recorded as one of the king history's.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JodiRoutes {
    JodiRoutes(Backend backend) {
        // Digit based jodi: a left digit d gives d0 to d9, a right digit d gives 0d to 9d.
        backend.route("api/digit_based_jodi", request -> {
            String digit = request.param("digit");
            boolean left = "left".equals(request.param("left_right"));
            List<String> jodis = new ArrayList<>();
            if (isDigit(digit)) {
                for (int other = 0; other < 10; other++) {
                    jodis.add(left ? digit + other : other + digit);
                }
            }
            return Backend.ok("Jodis", jodis);
        });
        // Group jodi: a jodi's group is every jodi made of its digits or their cuts (the digit
        // plus 5), either way round. Jodi count: one digit gives the jodis whose digits add up to it
        // (the sum's last digit).
        backend.route("api/jodi_digits", request -> {
            String digits = request.param("digits");
            List<String> jodis = new ArrayList<>();
            if (digits != null && digits.matches("[0-9]{2}")) {
                int a = digits.charAt(0) - '0';
                int b = digits.charAt(1) - '0';
                for (int[] pair : new int[][] {{a, b}, {b, a}}) {
                    for (int first : new int[] {pair[0], cut(pair[0])}) {
                        for (int second : new int[] {pair[1], cut(pair[1])}) {
                            String jodi = "" + first + second;
                            if (!jodis.contains(jodi)) {
                                jodis.add(jodi);
                            }
                        }
                    }
                }
            } else if (isDigit(digits)) {
                int sum = digits.charAt(0) - '0';
                for (int first = 0; first < 10; first++) {
                    jodis.add("" + first + (sum - first + 10) % 10);
                }
            }
            return Backend.ok("Jodis", jodis);
        });
        // A name's details: a game's numbers, or else a bazar's dates.
        backend.route("api/game_details", request -> {
            String name = request.param("name");
            Object numbers = backend.answer("api/game_numbers", Map.of("game_name", String.valueOf(name)));
            if (new Gson().fromJson(numbers.toString(), JsonObject.class).get("Code").getAsString().equals("200")) {
                return numbers;
            }
            return backend.answer("api/bazar_dates", Map.of("bazar_name", String.valueOf(name)));
        });
        // Sangam: the pannas (single, double and triple patti) that begin with what is typed.
        backend.route("api/pana_suggestions", request -> {
            String typed = String.valueOf(request.param("pana"));
            List<String> pannas = new ArrayList<>();
            if (typed.matches("[0-9]{1,3}")) {
                for (String game : new String[] {"Single Patti", "Double Patti", "Triple Patti"}) {
                    JsonObject numbers = new Gson().fromJson(
                            backend.answer("api/game_numbers", Map.of("game_name", game)).toString(), JsonObject.class);
                    for (JsonElement row : numbers.getAsJsonArray("data")) {
                        String panna = row.getAsJsonObject().get("patti").getAsString();
                        if (panna.startsWith(typed)) {
                            pannas.add(panna);
                        }
                    }
                }
                pannas.sort(null);
            }
            return Backend.ok("Pannas", pannas);
        });
        backend.route("api/king_bid", request -> backend.games.placeBid(
                asGameBid(new Gson().fromJson(new String(request.body, StandardCharsets.UTF_8), JsonObject.class))));
    }

    /** A king bazar bid: its numbers, the user, bazar, date (year first) and session, placed as a bazar game bid. */
    static JsonObject asGameBid(JsonObject king) {
        JsonObject bid = new JsonObject();
        bid.add("emp_id", king.get("dp_id"));
        bid.add("app", king.get("app"));
        bid.add("bazar_name", king.get("bazar_name"));
        bid.add("game_type", king.get("game_type"));
        bid.add("game_name", king.get("game_type"));
        bid.addProperty("history", "king");
        bid.add("time", king.get("time"));
        try {
            bid.addProperty("date", GameRoutes.DATE.format(LocalDate.parse(king.get("date").getAsString())));
        } catch (RuntimeException e) {
            bid.add("date", king.get("date"));
        }
        JsonArray games = new JsonArray();
        for (JsonElement number : king.has("list_game") ? king.getAsJsonArray("list_game") : new JsonArray()) {
            JsonObject game = new JsonObject();
            game.add("dataF", number);
            games.add(game);
        }
        bid.add("games", games);
        return bid;
    }

    /** A digit's cut: the digit five away. */
    static int cut(int digit) {
        return (digit + 5) % 10;
    }

    static boolean isDigit(String text) {
        return text != null && text.matches("[0-9]");
    }
}
