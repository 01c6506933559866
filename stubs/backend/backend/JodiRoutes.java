// Backend stand-in: the jodi and sangam games' lists, each computed from what the screen sends by
// its game's rule. Their bids go through the bazar games' bid placing (GameRoutes).
package backend;

import java.util.ArrayList;
import java.util.List;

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
    }

    static boolean isDigit(String text) {
        return text != null && text.matches("[0-9]");
    }
}
