package network;

/**
 * The API client of the screens that don't build their own: the app's usual stack (m2.AppUtils).
 */
public class ServiceLocator {
    public static ha.o_2 getClient() {
        return m2.AppUtils.defaultClient("https://api.example/");
    }
}
