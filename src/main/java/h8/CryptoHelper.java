package h8;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The request encoding the backend expects: encrypt() turns a value into Base64 text, encode()
 * makes that text safe inside a form field. A null value is sent as empty text.
 */
public class CryptoHelper {
    public String encrypt(String value) {
        if (value == null) {
            return "";
        }
        return Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8));
    }

    public static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /** The request payload for a user: a JSON object holding the employee id. */
    public String buildPayload(String empId) {
        org.json.JSONObject payload = new org.json.JSONObject();
        try {
            payload.put("emp_id", empId == null ? "" : empId);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return payload.toString();
    }

    /** The reverse of encrypt, for values the backend sends back encrypted. */
    public byte[] decrypt(String value) {
        return Base64.getDecoder().decode(value.trim());
    }
}
