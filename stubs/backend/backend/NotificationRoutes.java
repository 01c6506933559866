// Backend stand-in: the score server's push routes. A manual update asked for a match is recorded
// per device token; the push it would trigger goes through Firebase, which is not here.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NotificationRoutes {
    /** Match id to the device tokens that asked for a manual update, in order. */
    private final Map<String, List<String>> manualUpdates = new LinkedHashMap<>();

    NotificationRoutes(Backend backend) {
        backend.route("api/notification/send-manual-notification", request -> {
            String matchId = request.param("match_id");
            String token = request.param("device_token");
            if (matchId == null || matchId.isEmpty() || token == null || token.isEmpty()) {
                return Backend.reply("400", "match_id and device_token are required", null);
            }
            List<String> tokens = manualUpdates.computeIfAbsent(matchId, id -> new ArrayList<>());
            tokens.add(token);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("match_id", matchId);
            data.put("topic", request.param("topic"));
            data.put("requests", tokens.size());
            return Backend.ok("update requested", data);
        });
    }
}
