// Backend stand-in: the history screens' records, computed from the bids GameRoutes and
// StarLineRoutes recorded and the results declared: the seed's "history" key for the bazars,
// StarLineRoutes.results for the star line. Each bazar belongs to one history: the seed names the
// bazars of the lottery, instant warli, exchange, SSG and WAC histories; a king bazar bid is the
// king history's, a star line bid the star line's; any other is a regular bazar. A bid's number
// wins when its bazar's declared result for that date and session (or time) holds it (a digit, a
// jodi or a panna) and loses when the result is declared and doesn't; a bid marked cancelled is
// cancelled; undeclared ones are only among the user's bids. Newest first. Also the reports made
// of the same: the user's totals per month (bid and won), today's declared results and the rates
// wins are paid by.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class HistoryRoutes {
    private final JsonObject seed;
    private final Backend backend;

    HistoryRoutes(Backend backend) {
        this.backend = backend;
        seed = backend.seed.getAsJsonObject("history");
        backend.route("api/history", request -> {
            String history = request.param("history");
            String tab = request.param("tab");
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> row : records(request.param("emp_id"))) {
                if (row.get("history").equals(history) && ("bids".equals(tab) || row.get("status").equals(tab))) {
                    rows.add(row);
                }
            }
            return Backend.ok(rows.isEmpty() ? "No records found" : "History", rows);
        });
        // reports
        backend.route("api/monthly_report", request -> {
            Map<YearMonth, double[]> months = new TreeMap<>(Collections.reverseOrder());
            for (Map<String, String> row : records(request.param("emp_id"))) {
                double[] totals = months.computeIfAbsent(YearMonth.from(LocalDate.parse(row.get("date"), GameRoutes.DATE)),
                        month -> new double[2]);
                totals[0] += Double.parseDouble(row.get("amount"));
                totals[1] += row.containsKey("win_amount") ? Double.parseDouble(row.get("win_amount")) : 0;
            }
            List<Map<String, String>> rows = new ArrayList<>();
            months.forEach((month, totals) -> rows.add(Map.of(
                    "month", month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)),
                    "bid", amount(totals[0]), "won", amount(totals[1]))));
            return Backend.ok(rows.isEmpty() ? "No records found" : "Monthly report", rows);
        });
        backend.route("api/live_results", request -> {
            LocalDate today = LocalDate.now(backend.games.clock);
            List<Map<String, String>> rows = new ArrayList<>();
            for (JsonElement one : seed.getAsJsonArray("results")) {
                JsonObject result = one.getAsJsonObject();
                if (text(result, "date").equals(GameRoutes.DATE.format(today))) {
                    String open = text(result, "open");
                    String close = text(result, "close");
                    rows.add(Map.of("bazar", text(result, "bazar"), "time", "", "result", open + "-" + digit(open)
                            + (close.isEmpty() ? "" : digit(close) + "-" + close)));
                }
            }
            for (JsonObject result : backend.starLine.results) {
                if (text(result, "date").equals(today.toString())) {
                    rows.add(Map.of("bazar", text(result, "bazar"), "time", text(result, "time"),
                            "result", text(result, "panna") + "-" + digit(text(result, "panna"))));
                }
            }
            return Backend.ok(rows.isEmpty() ? "No result declared today" : "Live results", rows);
        });
        backend.route("api/game_rates", request -> {
            Map<String, String> names = Map.of("digit", "Single Digit", "jodi", "Jodi", "panna", "Panna");
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map.Entry<String, JsonElement> rate : seed.getAsJsonObject("rates").entrySet()) {
                rows.add(Map.of("game_name", names.get(rate.getKey()), "rate", rate.getValue().getAsString()));
            }
            return Backend.ok(rows.isEmpty() ? "No rates found" : "Game rates", rows);
        });
    }

    /** The user's records in every history: bazar bids newest first, then star line bids newest first. */
    private List<Map<String, String>> records(String empId) {
        List<Map<String, String>> rows = new ArrayList<>();
        List<JsonObject> bids = backend.games.bids;
        for (int i = bids.size() - 1; i >= 0; i--) {
            JsonObject bid = bids.get(i);
            if (!text(bid, "emp_id").equals(empId)) {
                continue;
            }
            String history = bid.has("history") ? text(bid, "history") : historyOf(text(bid, "bazar_name"));
            for (JsonElement game : bid.getAsJsonArray("games")) {
                JsonObject entry = game.getAsJsonObject().getAsJsonObject("dataF");
                String number = text(entry, "game");
                rows.add(row(history, bid, text(bid, "date"), text(bid, "game_type"), entry, outcome(bid, number)));
            }
        }
        List<JsonObject> starLineBids = backend.starLine.bids;
        for (int i = starLineBids.size() - 1; i >= 0; i--) {
            JsonObject bid = starLineBids.get(i);
            if (!text(bid, "dp_id").equals(empId)) {
                continue;
            }
            String date = GameRoutes.DATE.format(LocalDate.parse(text(bid, "date")));
            for (JsonElement entry : bid.getAsJsonArray("list_game")) {
                String number = text(entry.getAsJsonObject(), "game");
                rows.add(row("star_line", bid, date, text(bid, "time"), entry.getAsJsonObject(), starLineOutcome(bid, number)));
            }
        }
        return rows;
    }

    private Map<String, String> row(String history, JsonObject bid, String date, String session, JsonObject entry, String outcome) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("history", history);
        row.put("bazar_name", text(bid, "bazar_name"));
        row.put("game_name", text(bid, "game_name"));
        row.put("date", date);
        row.put("game_type", session);
        String number = text(entry, "game");
        row.put("number", number);
        row.put("amount", text(entry, "money"));
        row.put("status", outcome);
        if ("win".equals(outcome)) {
            double rate = seed.getAsJsonObject("rates").get(kindOf(number)).getAsDouble();
            row.put("win_amount", amount(Double.parseDouble(text(entry, "money")) * rate));
        }
        return row;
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

    /** A star line bid's number against its bazar's result for its date and time: win, loss or "". */
    private String starLineOutcome(JsonObject bid, String number) {
        for (JsonObject result : backend.starLine.results) {
            if (text(result, "bazar").equals(text(bid, "bazar_name")) && text(result, "date").equals(text(bid, "date"))
                    && text(result, "time").equals(text(bid, "time"))) {
                String panna = text(result, "panna");
                return (number.length() == 3 ? panna : digit(panna)).equals(number) ? "win" : "loss";
            }
        }
        return "";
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
