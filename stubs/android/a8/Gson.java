// Another name of Gson (a8.e_2), with its options under their own names.
package a8;

import java.util.List;
import java.util.Map;

public class Gson extends e_2 {
    public Gson(c8.Excluder excluder, FieldNamingPolicy naming, Map map,
                boolean serializeNulls, boolean complexMapKeys, boolean nonExecutableJson,
                boolean htmlSafe, boolean prettyPrinting, boolean lenient,
                boolean specialFloatingPoint, LongSerializationPolicy longPolicy, List factories) {
        super(excluder, naming.policy, map, serializeNulls, complexMapKeys, nonExecutableJson, htmlSafe,
                prettyPrinting, lenient, specialFloatingPoint, longPolicy.policy, factories);
    }
}
