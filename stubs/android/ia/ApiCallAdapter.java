// Another name of Retrofit's GsonConverterFactory (ia.a).
package ia;

public class ApiCallAdapter extends a {
    public ApiCallAdapter(retrofit2.Converter.Factory scalars, com.google.gson.Gson gson) {
        super(scalars, gson);
    }
}
