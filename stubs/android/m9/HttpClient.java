// Another name of OkHttp's OkHttpClient (m9.e0_2); ClientBuilderFactory and Builder are its builder.
package m9;

public class HttpClient extends e0_2 {
    public HttpClient(ClientBuilderFactory builder) {
        super(builder);
    }

    public static class ClientBuilderFactory extends e0_2.a {
    }

    public static class Builder extends ClientBuilderFactory {
    }
}
