// Another name of Retrofit's ScalarsConverterFactory (ja.k_2).
package ja;

public class ScalarsConverterFactory extends k_2 {
}
