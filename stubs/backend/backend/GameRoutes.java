// Backend stand-in: the bazars (seeded), their playing dates and sessions, each game's list of
// numbers (computed by the game's rule), the wallet and bid placing. A placed bid is recorded and
// debits the wallet; one past the balance, or past its session's time, is refused. Each movement of
// a wallet (move) is recorded with its time and the balance after it: the wallet statement.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GameRoutes {
    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    /** How many playing dates a bazar offers. */
    public static final int DATES = 3;

    /** Each user's balance, by emp_id (none yet is 0): bids debit it; deposits and the like may credit it. */
    public final Map<String, Double> wallet = new LinkedHashMap<>();
    /** Every bid placed, as the app sent it. */
    public final List<JsonObject> bids = new ArrayList<>();
    /** Every movement of a wallet, in order: user, what moved it, date, amount and the balance after. */
    public final List<Map<String, String>> movements = new ArrayList<>();
    /** The backend's clock: a session's time is judged by it. */
    public Clock clock = Clock.systemDefaultZone();
    private final Map<String, JsonObject> bazars = new LinkedHashMap<>();

    GameRoutes(Backend backend) {
        backend.games = this;
        for (JsonElement bazar : backend.seed.getAsJsonArray("bazars")) {
            bazars.put(bazar.getAsJsonObject().get("name").getAsString(), bazar.getAsJsonObject());
        }
        backend.route("api/wallet", request -> {
            String empId = request.param("emp_id");
            if (empId == null || empId.isEmpty()) {
                return Backend.reply("404", "User not found!", null);
            }
            if (!wallet.containsKey(empId) && backend.account.byId(empId) == null) {
                // the manual deposit screen sends the id through CryptoHelper
                try {
                    empId = request.decoded("emp_id");
                } catch (IllegalArgumentException notEncoded) {
                    // a plain id of no one: none yet is 0
                }
            }
            return Backend.ok("Wallet balance", amount(wallet.getOrDefault(empId, 0.0)));
        });
        backend.route("api/game_days", request -> {
            JsonObject bazar = bazars.get(request.param("bazar_name"));
            if (bazar == null) {
                return Backend.reply("404", "Bazar not found!", null);
            }
            List<String> days = new ArrayList<>();
            for (JsonElement day : bazar.getAsJsonArray("days")) {
                String name = day.getAsString();
                days.add(name.charAt(0) + name.substring(1).toLowerCase());
            }
            return Backend.ok("Game days", days);
        });
        backend.route("api/game_list", request -> {
            JsonObject bazar = bazars.get(request.param("bazar_name"));
            if (bazar == null) {
                return Backend.reply("404", "Bazar not found!", null);
            }
            JsonArray list = new JsonArray();
            for (JsonElement game : bazar.getAsJsonArray("games")) {
                JsonObject row = game.getAsJsonObject().deepCopy();
                row.addProperty("bazar_name", bazar.get("name").getAsString());
                list.add(row);
            }
            JsonObject out = new JsonObject();
            out.addProperty("Code", "200");
            out.addProperty("message", "Game list");
            out.add("gamelist", list);
            return out.toString();
        });
        backend.route("api/bazar_dates", request -> {
            JsonObject bazar = bazars.get(request.param("bazar_name"));
            if (bazar == null) {
                return Backend.reply("404", "Bazar not found!", null);
            }
            List<Map<String, String>> dates = new ArrayList<>();
            LocalDate day = LocalDate.now(clock);
            while (dates.size() < DATES) {
                if (plays(bazar, day)) {
                    Map<String, String> row = new LinkedHashMap<>();
                    row.put("date", DATE.format(day));
                    row.put("game_type1", open(bazar, day, "Open") ? "Open" : "NULL");
                    row.put("game_type2", open(bazar, day, "Close") ? "Close" : "NULL");
                    dates.add(row);
                }
                day = day.plusDays(1);
            }
            return Backend.ok("Dates", dates);
        });
        backend.route("api/game_numbers", request -> {
            List<Map<String, String>> numbers = numbers(request.param("game_name"));
            return numbers == null ? Backend.reply("404", "Game not found!", null) : Backend.ok("Numbers", numbers);
        });
        backend.route("api/place_bid", request ->
                placeBid(new Gson().fromJson(new String(request.body, StandardCharsets.UTF_8), JsonObject.class)));
        // wallet statement
        backend.route("api/wallet_statement", request -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (int i = movements.size() - 1; i >= 0; i--) {
                if (movements.get(i).get("emp_id").equals(request.param("emp_id"))) {
                    rows.add(movements.get(i));
                }
            }
            return Backend.ok(rows.isEmpty() ? "No records found" : "Wallet statement", rows);
        });
    }

    /** Places a bid as the app sends it: recorded, and the wallet debited, unless refused. */
    public String placeBid(JsonObject bid) {
        String empId = text(bid, "emp_id");
        if (empId.isEmpty()) {
            return Backend.reply("404", "User not found!", null);
        }
        double balance = wallet.getOrDefault(empId, 0.0);
        JsonObject bazar = bazars.get(text(bid, "bazar_name"));
        if (bazar == null) {
            return Backend.reply("404", "Bazar not found!", null);
        }
        LocalDate date;
        try {
            date = LocalDate.parse(text(bid, "date"), DATE);
        } catch (RuntimeException e) {
            return Backend.reply("400", "Invalid date!", null);
        }
        String session = text(bid, "game_type");
        if (!plays(bazar, date) || !open(bazar, date, session)) {
            return Backend.reply("400", session + " session is closed for " + text(bid, "date") + "!", null);
        }
        double total = 0;
        JsonArray games = bid.has("games") ? bid.getAsJsonArray("games") : new JsonArray();
        for (JsonElement game : games) {
            total += Double.parseDouble(game.getAsJsonObject().getAsJsonObject("dataF").get("money").getAsString());
        }
        String refused = debit(empId, games.size(), total, "Bid " + text(bid, "bazar_name") + " · " + text(bid, "game_name"));
        if (refused != null) {
            return refused;
        }
        bids.add(bid);
        return Backend.ok("Bid placed successfully", amount(balance - total));
    }

    /** Takes a bid's total of its numbers from the user's wallet: null when done, else the refusal. */
    String debit(String empId, int numbers, double total, String what) {
        if (empId == null || empId.isEmpty()) {
            return Backend.reply("404", "User not found!", null);
        }
        double balance = wallet.getOrDefault(empId, 0.0);
        if (numbers == 0) {
            return Backend.reply("400", "No number chosen!", null);
        }
        if (total > balance) {
            return Backend.reply("400", "Insufficient wallet balance!", null);
        }
        move(empId, -total, what);
        return null;
    }

    /** Moves a user's wallet by the amount (taken when negative) and records the movement. */
    void move(String empId, double amount, String what) {
        double balance = wallet.getOrDefault(empId, 0.0) + amount;
        wallet.put(empId, balance);
        Map<String, String> movement = new LinkedHashMap<>();
        movement.put("emp_id", empId);
        movement.put("what", what);
        movement.put("date", LocalDateTime.now(clock).format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")));
        movement.put("amount", (amount > 0 ? "+" : "") + amount(amount));
        movement.put("balance", amount(balance));
        movements.add(movement);
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    static String amount(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static boolean plays(JsonObject bazar, LocalDate day) {
        DayOfWeek dow = day.getDayOfWeek();
        for (JsonElement name : bazar.getAsJsonArray("days")) {
            if (name.getAsString().equals(dow.name())) {
                return true;
            }
        }
        return false;
    }

    /** A session takes bids until its time on its day: Open, Jodi and the sangams until the open time, Close until the close. */
    private boolean open(JsonObject bazar, LocalDate day, String session) {
        String time;
        if ("Open".equals(session) || "Jodi".equals(session) || session.endsWith("Sangam")) {
            time = bazar.get("open").getAsString();
        } else if ("Close".equals(session)) {
            time = bazar.get("close").getAsString();
        } else {
            return false;
        }
        return LocalDateTime.now(clock).isBefore(day.atTime(LocalTime.parse(time)));
    }

    /** A game's numbers under their digit (akda): pannas by their digits, single digits each under itself, jodis all under 0. */
    static List<Map<String, String>> numbers(String game) {
        List<Map<String, String>> out = new ArrayList<>();
        if ("Single Digits".equals(game)) {
            for (int i = 0; i < 10; i++) {
                out.add(row(String.valueOf(i), String.valueOf(i)));
            }
            return out;
        }
        if ("Jodi".equals(game)) {
            for (int i = 0; i < 100; i++) {
                out.add(row("0", String.format("%02d", i)));
            }
            return out;
        }
        int same;
        if ("Single Patti".equals(game)) {
            same = 0;
        } else if ("Double Patti".equals(game)) {
            same = 1;
        } else if ("Triple Patti".equals(game)) {
            same = 2;
        } else {
            return null;
        }
        // A panna's digits rise from left to right, 0 counting as the highest (ten).
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    int pairs = (a == b ? 1 : 0) + (b == c ? 1 : 0);
                    if (pairs == same) {
                        out.add(row(String.valueOf((a + b + c) % 10), "" + (a % 10) + (b % 10) + (c % 10)));
                    }
                }
            }
        }
        return out;
    }

    private static Map<String, String> row(String akda, String patti) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("akda", akda);
        row.put("patti", patti);
        return row;
    }
}
