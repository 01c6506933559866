package locator;

import m2.AppUtils;

/**
 * Hands out the app's one API client (built by m2.AppUtils) to the screens that ask for it by
 * type.
 */
public class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public static ServiceLocator getRetrofit() {
        return INSTANCE;
    }

    public <T> T create(Class<T> service) {
        return service.cast(AppUtils.defaultApiService());
    }

    /** Short name of create. */
    public <T> T b(Class<T> service) {
        return create(service);
    }

    /** create, under the name the manual deposit uses. */
    public <T> T get(Class<T> service) {
        return create(service);
    }

    /** A name as the KYC upload sends it: its words, single-spaced. */
    public static String sanitize(String name) {
        return name.trim().replaceAll("\\s+", " ");
    }
}
