// Backend stand-in: the app-wide routes (version check, configuration, location fallback, APK download).
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class AppRoutes {
    /** The version the backend offers; a client on another version is told to update. */
    public String latestVersion;
    public final byte[] apk = "PK stand-in APK".getBytes(StandardCharsets.UTF_8);

    AppRoutes(Backend backend) {
        JsonObject app = backend.seed.getAsJsonObject("app");
        latestVersion = app.get("latest_version").getAsString();
        backend.app = this;
        backend.route("api/check_version", request -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("Code", "200");
            out.put("message", "ok");
            out.put("status", latestVersion.equals(request.decoded("version")) ? "Hide" : "Show");
            out.put("link", backend.baseUrl + "download/OMGames.apk");
            return new com.google.gson.Gson().toJson(out);
        });
        backend.route("download/OMGames.apk", request -> apk);
        backend.route("api/apk_download", request -> Backend.ok("download recorded", null));
        backend.route("api/config", request -> Backend.ok("ok", app.getAsJsonObject("config")));
        backend.route("api/location", request -> {
            JsonObject place = backend.seed.getAsJsonObject("locations").getAsJsonObject(request.remoteAddress);
            if (place == null) {
                return Backend.reply("404", "unknown address", null);
            }
            JsonObject out = place.deepCopy();
            out.addProperty("Code", "200");
            return out.toString();
        });
    }
}
