// Another name of OkHttp's OkHttpClient (m9.HttpClient, m9.e0_2).
package network;

public class HttpClient extends m9.HttpClient {
    public HttpClient(ClientBuilderFactory builder) {
        super(builder);
    }
}
