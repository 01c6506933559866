// Another name of Gson's Excluder (c8.o_2): DEFAULT, defaultInstance and INSTANCE are the default.
package c8;

public class ConverterFactory extends ExclusionPolicy {
    public static final ConverterFactory DEFAULT = new ConverterFactory();
    public static final ConverterFactory defaultInstance = DEFAULT;
    public static final ConverterFactory INSTANCE = DEFAULT;
}
