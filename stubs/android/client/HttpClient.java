// Another name of OkHttp's OkHttpClient (m9.HttpClient); its builders are m9's.
package client;

public class HttpClient extends m9.HttpClient {
    public HttpClient(ClientBuilderFactory builder) {
        super(builder);
    }
}
