// Another name of Retrofit's ScalarsConverterFactory (ja.k_2).
package scalars;

public class ScalarsConverterFactory extends ja.k_2 {
}
