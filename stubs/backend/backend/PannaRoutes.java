// Backend stand-in: the panna games' lists. Each route expands the digits the user typed into the
// pannas the game's name gives, computed from the bazar games' panna lists (GameRoutes.numbers);
// their bids go through GameRoutes' api/place_bid.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PannaRoutes {
    PannaRoutes(Backend backend) {
        // a motor: the pannas of the type whose every digit is one of the motor's
        backend.route("api/motor_pannas", request -> {
            String digits = request.param("digits");
            List<String> out = new ArrayList<>();
            for (String panna : pannas(request.param("type"))) {
                if (within(panna, digits)) {
                    out.add(panna);
                }
            }
            return Backend.ok("Pannas", out);
        });
        // two digit panel: the single, double and triple pannas holding the typed digits
        backend.route("api/two_digit_pannas", request -> {
            String digits = request.param("digits");
            return Backend.ok("Pannas", byType(panna -> holds(panna, digits)));
        });
        // panna difference: the pannas whose highest and lowest digits (0 counting as ten) differ
        // by one of the typed digits
        backend.route("api/panna_difference", request -> {
            String digits = request.param("digits");
            return Backend.ok("Pannas", byType(panna -> digits.indexOf((char) ('0' + difference(panna))) >= 0));
        });
    }

    /** The pannas of each type ("SP", "DP", "TP") that pass the test. */
    static Map<String, List<String>> byType(java.util.function.Predicate<String> test) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        for (String type : new String[] {"SP", "DP", "TP"}) {
            List<String> list = new ArrayList<>();
            for (String panna : pannas(type)) {
                if (test.test(panna)) {
                    list.add(panna);
                }
            }
            out.put(type, list);
        }
        return out;
    }

    /** A panna's highest digit less its lowest, 0 counting as ten: 0 to 9. */
    static int difference(String panna) {
        int low = 10;
        int high = 1;
        for (char digit : panna.toCharArray()) {
            int value = digit == '0' ? 10 : digit - '0';
            low = Math.min(low, value);
            high = Math.max(high, value);
        }
        return high - low;
    }

    /** True when the panna holds each of the digits, a digit typed twice held twice. */
    static boolean holds(String panna, String digits) {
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

    /** The pannas of a type: "SP" single, "DP" double, "TP" triple. */
    static List<String> pannas(String type) {
        String game = "SP".equals(type) ? "Single Patti" : "DP".equals(type) ? "Double Patti"
                : "TP".equals(type) ? "Triple Patti" : null;
        List<String> out = new ArrayList<>();
        if (game != null) {
            for (Map<String, String> row : GameRoutes.numbers(game)) {
                out.add(row.get("patti"));
            }
        }
        return out;
    }

    /** True when each of the panna's digits is among the given ones. */
    static boolean within(String panna, String digits) {
        for (char digit : panna.toCharArray()) {
            if (digits == null || digits.indexOf(digit) < 0) {
                return false;
            }
        }
        return true;
    }
}
