// Short name of Firebase's Metadata (stand-in): the default sender id of the app.
package p7;

public class p_2 {
    public static String a(String senderId) {
        return senderId;
    }
}
