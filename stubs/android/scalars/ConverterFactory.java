// Another name of Retrofit's ScalarsConverterFactory (ja.k_2).
package scalars;

public class ConverterFactory extends ja.k_2 {
}
