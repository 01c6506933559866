// Another name of Gson (a8.e_2), with its options under other names.
package a8;

import java.util.ArrayList;
import java.util.HashMap;

public class Gson extends a8.e_2 {
    public Gson(c8.o_2 excluder, FieldNamingPolicy naming, HashMap map,
                  boolean serializeNulls, boolean complexMapKeys, boolean nonExecutableJson,
                  boolean htmlSafe, boolean prettyPrinting, boolean lenient,
                  boolean specialFloatingPoint, LongSerializationPolicy longPolicy, ArrayList factories) {
        super(excluder, naming.policy, map, serializeNulls, complexMapKeys, nonExecutableJson, htmlSafe,
                prettyPrinting, lenient, specialFloatingPoint, longPolicy.policy, factories);
    }
}
