// Another name of OkHttp's OkHttpClient (m9.e0_2) with default settings; newCall takes and gives
// the ra names.
package ra;

public class OkHttpClient extends m9.e0_2 {
    public OkHttpClient() {
        super(new m9.e0_2.a());
    }

    public Call newCall(Request request) {
        return new Call(newCall(request.request));
    }
}
