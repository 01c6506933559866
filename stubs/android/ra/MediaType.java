// Another name of OkHttp's MediaType (a final class of the real jar): its Kotlin companion parses.
package ra;

public class MediaType {
    public static final Companion Companion = new Companion();

    public static class Companion {
        public okhttp3.MediaType parse(String type) {
            return okhttp3.MediaType.parse(type);
        }
    }
}
