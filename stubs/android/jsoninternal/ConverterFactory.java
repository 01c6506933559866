// Another name of Gson's Excluder (c8.o_2).
package jsoninternal;

public class ConverterFactory extends c8.ExclusionPolicy {
    public static final ConverterFactory DEFAULT = new ConverterFactory();
}
