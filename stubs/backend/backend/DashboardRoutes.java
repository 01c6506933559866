// Backend stand-in: the dashboard's routes (how to play, notices, feedback, profile, share,
// switch user, history menu) and the panel chart page: the declared results (seed.json
// "history.results") per bazar and date, open panna, jodi and close panna.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DashboardRoutes {
    public final JsonArray notices;
    /** Feedback received: emp_id, name, app_name, feedback. */
    public final List<Map<String, String>> feedback = new ArrayList<>();

    DashboardRoutes(Backend backend) {
        JsonObject seed = backend.seed.getAsJsonObject("dashboard");
        notices = seed.getAsJsonArray("notices").deepCopy();
        backend.dashboard = this;
        backend.route("api/how_to_play", request -> Backend.ok("ok", seed.getAsJsonObject("how_to_play")));
        backend.route("api/notices", request -> Backend.ok("ok", notices));
        backend.route("api/history_menu", request -> Backend.ok("ok", seed.getAsJsonObject("history_rows")));
        backend.route("api/share", request -> {
            JsonObject data = new JsonObject();
            data.addProperty("message", seed.get("share_text").getAsString() + backend.baseUrl + "download/OMGames.apk");
            return Backend.ok("ok", data);
        });
        backend.route("api/feedback_data", request -> {
            AccountRoutes.User user = backend.account.byId(payloadId(request));
            if (user == null) {
                return Backend.reply("204", "User not found", null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("emp_id", user.id);
            return Backend.ok("ok", data);
        });
        backend.route("api/profile", request -> {
            AccountRoutes.User user = backend.account.byId(payloadId(request));
            if (user == null) {
                return Backend.reply("204", "User not found", null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("name", Base64.getEncoder().encodeToString(user.name.getBytes(StandardCharsets.UTF_8)));
            data.addProperty("mobile", user.mobile);
            return Backend.ok("ok", data);
        });
        backend.route("api/employee_details", request -> {
            AccountRoutes.User user = backend.account.byId(request.param("emp_id"));
            if (user == null) {
                return Backend.reply("204", "User not found", null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("emp_id", user.id);
            data.addProperty("name", user.name);
            data.addProperty("mobile", user.mobile);
            return Backend.ok("ok", data);
        });
        backend.route("api/feedback", request -> {
            String text = request.param("feedback");
            if (text == null || text.trim().isEmpty()) {
                return Backend.reply("400", "Please Enter Note", null);
            }
            Map<String, String> entry = new LinkedHashMap<>();
            for (String key : new String[]{"emp_id", "name", "app_name", "feedback"}) {
                entry.put(key, request.param(key));
            }
            feedback.add(entry);
            return Backend.ok("Thank you for your feedback", null);
        });
        backend.route("web/site/chartp", request -> {
            StringBuilder html = new StringBuilder("<html><body><h1>Panel Chart</h1><table>");
            for (JsonElement one : backend.seed.getAsJsonObject("history").getAsJsonArray("results")) {
                JsonObject result = one.getAsJsonObject();
                String open = result.get("open").getAsString();
                String close = result.get("close").getAsString();
                String jodi = (open.isEmpty() ? "*" : HistoryRoutes.digit(open)) + (close.isEmpty() ? "*" : HistoryRoutes.digit(close));
                html.append("<tr><td>").append(result.get("bazar").getAsString()).append("</td><td>")
                        .append(result.get("date").getAsString()).append("</td><td>").append(open).append("</td><td>")
                        .append(jodi).append("</td><td>").append(close).append("</td></tr>");
            }
            return html.append("</table></body></html>").toString();
        });
    }

    /** The employee id inside an encrypted payload (Base64 of {"emp_id": ...}). */
    private static String payloadId(Backend.Request request) {
        String payload = request.param("data");
        if (payload == null || payload.isEmpty()) {
            return null;
        }
        String json = new String(Base64.getDecoder().decode(payload), StandardCharsets.UTF_8);
        return JsonParser.parseString(json).getAsJsonObject().get("emp_id").getAsString();
    }
}
