// Another name of Retrofit's GsonConverterFactory (ia.a).
package converter;

public class ApiCallAdapter extends ia.a {
    public ApiCallAdapter(retrofit2.Converter.Factory scalars, com.google.gson.Gson gson) {
        super(scalars, gson);
    }
}
