package device;

import android.content.Context;

/**
 * The device as the backend knows it: getId() is its push token.
 */
public class DeviceInfo {
    public static DeviceInfo get(Context context) {
        return new DeviceInfo();
    }

    public String getId() {
        return com.google.firebase.iid.FirebaseInstanceId.getInstance().getToken();
    }
}
