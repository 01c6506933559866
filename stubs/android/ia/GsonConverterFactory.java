// Another name of Retrofit's GsonConverterFactory (ia.a); create(gson) makes one after the scalars factory
// (of a8's Gson or Gson's own).
package ia;

public class GsonConverterFactory extends ApiCallAdapter {
    public GsonConverterFactory(retrofit2.Converter.Factory scalars, com.google.gson.Gson gson) {
        super(scalars, gson);
    }

    public static GsonConverterFactory create(a8.e_2 gson) {
        return new GsonConverterFactory(new ja.k_2(), gson.gson);
    }

    public static GsonConverterFactory create(com.google.gson.Gson gson) {
        return new GsonConverterFactory(new ja.k_2(), gson);
    }
}
