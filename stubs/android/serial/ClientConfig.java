// Another name of Gson (a8.e_2), with its options under other names.
package serial;

import java.util.ArrayList;
import java.util.HashMap;

public class ClientConfig extends a8.e_2 {
    public ClientConfig(c8.o_2 excluder, NameMapping naming, HashMap map,
                  boolean serializeNulls, boolean complexMapKeys, boolean nonExecutableJson,
                  boolean htmlSafe, boolean prettyPrinting, boolean lenient,
                  boolean specialFloatingPoint, CallAdapterMode longPolicy, ArrayList factories) {
        super(excluder, naming.policy, map, serializeNulls, complexMapKeys, nonExecutableJson, htmlSafe,
                prettyPrinting, lenient, specialFloatingPoint, longPolicy.policy, factories);
    }
}
