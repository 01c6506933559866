// Another name of Retrofit's ScalarsConverterFactory (ja.k_2).
package converter;

public class ResponseConverterFactory extends ja.k_2 {
}
