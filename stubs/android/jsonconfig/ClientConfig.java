// Another name of Gson (a8.e_2), with its options under other names.
package jsonconfig;

import java.util.ArrayList;
import java.util.HashMap;

public class ClientConfig extends a8.ClientConfig {
    public ClientConfig(c8.ExclusionPolicy excluder, NameMapping naming, HashMap map,
                        boolean serializeNulls, boolean complexMapKeys, boolean nonExecutableJson,
                        boolean htmlSafe, boolean prettyPrinting, boolean lenient,
                        boolean specialFloatingPoint, CallAdapterMode longPolicy, ArrayList factories) {
        super(excluder, naming.mapping, map, serializeNulls, complexMapKeys, nonExecutableJson, htmlSafe,
                prettyPrinting, lenient, specialFloatingPoint, longPolicy.mode, factories);
    }
}
