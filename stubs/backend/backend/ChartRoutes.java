// Backend stand-in: the panna chart games' lists, computed from what the screen sends by
// the rule the game's name gives. Their bids go through GameRoutes' api/place_bid.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChartRoutes {
    ChartRoutes(Backend backend) {
        // Even odd pana: the pannas whose digits, in the order a panna is written, are even (E) or
        // odd (O) as the pattern says, e.g. "EEO" gives 245; split into single, double and triple.
        backend.route("api/even_odd_pana", request -> {
            String pattern = request.param("pattern");
            if (pattern == null || !pattern.matches("[EO]{3}")) {
                return Backend.reply("400", "Invalid pattern!", null);
            }
            Map<String, List<String>> data = new LinkedHashMap<>();
            data.put("SP", matching("Single Patti", pattern));
            data.put("DP", matching("Double Patti", pattern));
            data.put("TP", matching("Triple Patti", pattern));
            return Backend.ok("Pana list", data);
        });
    }

    private static List<String> matching(String game, String pattern) {
        List<String> out = new ArrayList<>();
        for (Map<String, String> row : GameRoutes.numbers(game)) {
            String panna = row.get("patti");
            boolean matches = true;
            for (int i = 0; i < 3; i++) {
                boolean even = (panna.charAt(i) - '0') % 2 == 0;
                matches &= even == (pattern.charAt(i) == 'E');
            }
            if (matches) {
                out.add(panna);
            }
        }
        return out;
    }
}
