// Another name of Retrofit's GsonConverterFactory (ia.a).
package ia;

public class GsonConverterFactory extends ApiCallAdapter {
    public GsonConverterFactory(retrofit2.Converter.Factory scalars, com.google.gson.Gson gson) {
        super(scalars, gson);
    }
}
