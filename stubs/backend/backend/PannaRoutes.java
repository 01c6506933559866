// Backend stand-in: the panna games' lists. Each route expands the digits the user typed into the
// pannas the game's name gives, computed from the bazar games' panna lists (GameRoutes.numbers);
// their bids go through GameRoutes' api/place_bid.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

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
        // panna family: the pannas made of the typed panna's digits, each one as typed or its cut
        // (the digit five on: 1 and 6, 2 and 7...)
        backend.route("api/panna_family", request -> {
            List<String> family = new ArrayList<>();
            family(request.param("digits"), "", family);
            return Backend.ok("Pannas", byType(family::contains));
        });
        // choice panna: the pannas of the chosen types with the left, middle and right digits given
        backend.route("api/choice_pannas", request -> {
            String types = request.param("types");
            String[] digits = {request.param("left"), request.param("middle"), request.param("right")};
            Map<String, List<String>> out = byType(panna -> {
                for (int i = 0; i < 3; i++) {
                    if (digits[i] != null && !digits[i].isEmpty() && !digits[i].equals(panna.substring(i, i + 1))) {
                        return false;
                    }
                }
                return true;
            });
            out.keySet().removeIf(type -> !Arrays.asList(types.split(",")).contains(type));
            return Backend.ok("Pannas", out);
        });
    }

    /** The pannas of each type ("SP", "DP", "TP") that pass the test. */
    static Map<String, List<String>> byType(Predicate<String> test) {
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

    /** Adds each panna made of the digits left, each digit as it is or its cut, after the ones made. */
    static void family(String left, String made, List<String> out) {
        if (left.isEmpty()) {
            out.add(ordered(made));
            return;
        }
        int digit = left.charAt(0) - '0';
        family(left.substring(1), made + digit, out);
        family(left.substring(1), made + (digit + 5) % 10, out);
    }

    /** A panna's digits rising, 0 counting as ten, as the panna lists write them. */
    static String ordered(String digits) {
        char[] sorted = digits.replace('0', ':').toCharArray();
        Arrays.sort(sorted);
        return new String(sorted).replace(':', '0');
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
