// Another name of Gson's Excluder (c8.o_2): INSTANCE is the default.
package jsonfilter;

public class ConverterFactory extends c8.ExclusionPolicy {
    public static final ConverterFactory INSTANCE = new ConverterFactory();
}
