// Another name of Retrofit's ScalarsConverterFactory (ja.k_2).
package converter;

public class StringConverterFactory extends ja.k_2 {
}
