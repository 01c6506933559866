// Backend stand-in: the history screens' records, computed from the bids GameRoutes recorded and
// the results the seed's "history" key declares. Each bazar belongs to one history: the seed names
// the bazars of the lottery, instant warli, exchange, SSG and WAC histories; any other is a regular
// bazar. A bid's number wins when its bazar's declared result for that date and session holds it
// (a digit, a jodi or a panna) and loses when the result is declared and doesn't; a bid marked
// cancelled is cancelled; undeclared ones are only among the user's bids. Newest first.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HistoryRoutes {
    private final JsonObject seed;

    HistoryRoutes(Backend backend) {
        seed = backend.seed.getAsJsonObject("history");
        backend.route("api/history", request -> {
            String empId = request.param("emp_id");
            String history = request.param("history");
            String tab = request.param("tab");
            List<Map<String, String>> rows = new ArrayList<>();
            List<JsonObject> bids = backend.games.bids;
            for (int i = bids.size() - 1; i >= 0; i--) {
                JsonObject bid = bids.get(i);
                if (!text(bid, "emp_id").equals(empId) || !historyOf(text(bid, "bazar_name")).equals(history)) {
                    continue;
                }
                for (JsonElement game : bid.getAsJsonArray("games")) {
                    JsonObject entry = game.getAsJsonObject().getAsJsonObject("dataF");
                    String number = text(entry, "game");
                    String outcome = outcome(bid, number);
                    if (!"bids".equals(tab) && !outcome.equals(tab)) {
                        continue;
                    }
                    Map<String, String> row = new LinkedHashMap<>();
                    for (String name : new String[]{"bazar_name", "game_name", "date", "game_type"}) {
                        row.put(name, text(bid, name));
                    }
                    row.put("number", number);
                    row.put("amount", text(entry, "money"));
                    row.put("status", outcome);
                    if ("win".equals(outcome)) {
                        double rate = seed.getAsJsonObject("rates").get(kindOf(number)).getAsDouble();
                        row.put("win_amount", amount(Double.parseDouble(text(entry, "money")) * rate));
                    }
                    rows.add(row);
                }
            }
            return Backend.ok(rows.isEmpty() ? "No records found" : "History", rows);
        });
    }

    private String historyOf(String bazar) {
        for (Map.Entry<String, JsonElement> history : seed.getAsJsonObject("bazars").entrySet()) {
            for (JsonElement name : history.getValue().getAsJsonArray()) {
                if (name.getAsString().equals(bazar)) {
                    return history.getKey();
                }
            }
        }
        return "regular";
    }

    /** win, loss, cancel, or "" while the result is not declared. */
    private String outcome(JsonObject bid, String number) {
        if ("cancelled".equals(text(bid, "status"))) {
            return "cancel";
        }
        JsonObject result = null;
        for (JsonElement one : seed.getAsJsonArray("results")) {
            JsonObject r = one.getAsJsonObject();
            if (text(r, "bazar").equals(text(bid, "bazar_name")) && text(r, "date").equals(text(bid, "date"))) {
                result = r;
            }
        }
        String open = result == null ? "" : text(result, "open");
        String close = result == null ? "" : text(result, "close");
        String declared;
        if (number.length() == 2) {
            declared = open.isEmpty() || close.isEmpty() ? "" : digit(open) + digit(close);
        } else {
            String panna = "Close".equals(text(bid, "game_type")) ? close : open;
            declared = panna.isEmpty() || number.length() == 3 ? panna : digit(panna);
        }
        return declared.isEmpty() ? "" : declared.equals(number) ? "win" : "loss";
    }

    /** A panna's digit: the last digit of its digits' sum. */
    static String digit(String panna) {
        int sum = 0;
        for (char c : panna.toCharArray()) {
            sum += c - '0';
        }
        return String.valueOf(sum % 10);
    }

    private static String kindOf(String number) {
        return number.length() == 1 ? "digit" : number.length() == 2 ? "jodi" : "panna";
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    private static String amount(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
