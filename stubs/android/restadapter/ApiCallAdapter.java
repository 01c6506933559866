// Another name of Retrofit's GsonConverterFactory (ia.a).
package restadapter;

public class ApiCallAdapter extends ia.ApiCallAdapter {
    public ApiCallAdapter(retrofit2.Converter.Factory scalars, com.google.gson.Gson gson) {
        super(scalars, gson);
    }
}
