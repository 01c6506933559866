// Backend stand-in: accounts. Users live in memory, keyed by mobile; a code "sent" to a number is
// kept in otps (the stand-in's SMS), and each sign in records the device it came from as the
// user's one session.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AccountRoutes {
    public static class User {
        public String id, name, lastName, email, mobile, password, state, city, gender, session;
        public boolean verified;
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> otps = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;

    AccountRoutes(Backend backend) {
        seed = backend.seed.getAsJsonObject("account");
        backend.account = this;
        backend.route("api/terms", request -> Backend.ok("ok", seed.get("terms").getAsString()));
        backend.route("api/states", request -> Backend.ok("ok", seed.getAsJsonArray("states")));
        backend.route("api/cities", request -> Backend.ok("ok", cities(request.param("state_id"))));
        backend.route("api/location_cities", request -> {
            JsonObject place = backend.seed.getAsJsonObject("locations").getAsJsonObject(request.remoteAddress);
            return place == null ? Backend.reply("404", "unknown address", null)
                    : Backend.ok("ok", cities(place.get("state_id").getAsString()));
        });
        backend.route("api/send_otp", request -> {
            String mobile = request.param("mobile");
            if (users.containsKey(mobile)) {
                return Backend.reply("400", "Mobile number already registered", null);
            }
            otps.put(mobile, code());
            return Backend.ok("OTP sent", null);
        });
        backend.route("api/resend_otp", request -> {
            User user = users.get(request.param("mobile"));
            if (user == null) {
                return Backend.reply("400", "Mobile number not registered", null);
            }
            otps.put(user.mobile, code());
            return Backend.ok("OTP sent", Map.of("dp_id", user.id));
        });
        backend.route("api/verify_otp", request -> {
            String mobile = request.param("mobile");
            User user = users.get(mobile);
            String otp = otps.get(mobile);
            if (user == null || otp == null || !otp.equals(request.param("otp"))) {
                return Backend.reply("400", "Invalid OTP", null);
            }
            otps.remove(mobile);
            user.verified = true;
            return Backend.ok("Mobile number verified", Map.of("dp_id", user.id));
        });
        backend.route("api/register", request -> {
            String mobile = request.param("mobile");
            if (users.containsKey(mobile)) {
                return Backend.reply("400", "Mobile number already registered", null);
            }
            if (!request.param("password").equals(request.param("confirm_password"))) {
                return Backend.reply("400", "Password mismatch", null);
            }
            User user = new User();
            user.id = "CW" + (1001 + users.size());
            user.name = request.param("name");
            user.lastName = request.param("last_name");
            user.email = request.param("email");
            user.mobile = mobile;
            user.password = request.param("password");
            user.state = request.param("state");
            user.city = request.param("city");
            user.gender = request.param("gender");
            users.put(mobile, user);
            return Backend.ok("Registered successfully, verify your mobile number", Map.of("dp_id", user.id));
        });
        backend.route("api/login", request -> {
            User user = users.get(request.param("mobile"));
            if (user == null || !user.password.equals(request.param("password"))) {
                return Backend.reply("400", "Invalid mobile number or password", null);
            }
            if (!user.verified) {
                return Backend.reply("400", "Your Mobile Number Is Not Verified!", null);
            }
            String device = request.param("device_id");
            if (user.session != null && !user.session.equals(device) && !"Yes".equals(request.param("force_login"))) {
                return Backend.reply("400", "You Already Login Into Another Device", null);
            }
            user.session = device;
            Map<String, String> detail = new LinkedHashMap<>();
            detail.put("cw_id", user.id);
            detail.put("name", user.name);
            detail.put("email", user.email);
            detail.put("profile_photo", "");
            detail.put("mobile", user.mobile);
            detail.put("password", user.password);
            detail.put("state", user.state);
            return Backend.ok("SUCCESS!", detail);
        });
        backend.route("api/reset_password", request -> {
            User user = byId(request.decoded("id"));
            if (user == null) {
                return Backend.reply("400", "User not found", null);
            }
            user.password = request.decoded("password");
            return Backend.ok("Password changed", null);
        });
        backend.route("api/check_session", request -> {
            User user = byId(request.param("emp_id"));
            if (user == null || user.session == null || !user.session.equals(request.param("session"))) {
                return Backend.reply("400", "Your session has ended: you signed in on another device", null);
            }
            return Backend.ok("Active", null);
        });
    }

    public User byId(String id) {
        for (User user : users.values()) {
            if (user.id.equals(id)) {
                return user;
            }
        }
        return null;
    }

    private List<JsonElement> cities(String stateId) {
        List<JsonElement> out = new ArrayList<>();
        JsonArray all = seed.getAsJsonArray("cities");
        for (JsonElement city : all) {
            if (city.getAsJsonObject().get("state_id").getAsString().equals(stateId)) {
                out.add(city);
            }
        }
        return out;
    }

    private String code() {
        return String.format("%04d", random.nextInt(10000));
    }
}
