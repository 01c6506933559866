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
    }

    /** A digit's cut: the digit five away. */
    static int cut(int digit) {
        return (digit + 5) % 10;
    }

    static boolean isDigit(String text) {
        return text != null && text.matches("[0-9]");
    }
}
