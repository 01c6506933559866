// Another name of Retrofit's ScalarsConverterFactory (ja.k_2).
package restconverter;

public class ConverterFactory extends ja.k_2 {
}
