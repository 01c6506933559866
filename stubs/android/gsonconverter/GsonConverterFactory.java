// Another name of Retrofit's GsonConverterFactory (ia.a).
package gsonconverter;

public class GsonConverterFactory extends ia.GsonConverterFactory {
    public GsonConverterFactory(retrofit2.Converter.Factory scalars, com.google.gson.Gson gson) {
        super(scalars, gson);
    }
}
