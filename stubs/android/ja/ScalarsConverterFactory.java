// Another name of Retrofit's ScalarsConverterFactory (ja.k_2); create() makes one.
package ja;

public class ScalarsConverterFactory extends k_2 {
    public static ScalarsConverterFactory create() {
        return new ScalarsConverterFactory();
    }
}
