// Backend stand-in: the panna games' lists. Each route expands the digits the user typed into the
// pannas the game's name gives, computed from the bazar games' panna lists (GameRoutes.numbers);
// their bids go through GameRoutes' api/place_bid.
package backend;

import java.util.ArrayList;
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
