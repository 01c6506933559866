// Short name of Gson (a final class of the real jar): its 12-argument constructor builds the real
// Gson with the same options.
package a8;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class e_2 {
    public final Gson gson;

    public e_2(c8.o_2 excluder, c_2 naming, Map<Type, Object> instanceCreators,
               boolean serializeNulls, boolean complexMapKeys, boolean nonExecutableJson,
               boolean htmlSafe, boolean prettyPrinting, boolean lenient,
               boolean specialFloatingPoint, x_2 longPolicy, List<TypeAdapterFactory> factories) {
        GsonBuilder builder = new GsonBuilder().setLongSerializationPolicy(longPolicy.policy)
                .setFieldNamingStrategy(field -> {
                    b8.JsonName name = field.getAnnotation(b8.JsonName.class);
                    return name != null ? name.value() : naming.policy.translateName(field);
                });
        for (Map.Entry<Type, Object> creator : instanceCreators.entrySet()) {
            builder.registerTypeAdapter(creator.getKey(), creator.getValue());
        }
        for (TypeAdapterFactory factory : factories) {
            builder.registerTypeAdapterFactory(factory);
        }
        if (serializeNulls) builder.serializeNulls();
        if (complexMapKeys) builder.enableComplexMapKeySerialization();
        if (nonExecutableJson) builder.generateNonExecutableJson();
        if (!htmlSafe) builder.disableHtmlEscaping();
        if (prettyPrinting) builder.setPrettyPrinting();
        if (lenient) builder.setLenient();
        if (specialFloatingPoint) builder.serializeSpecialFloatingPointValues();
        gson = builder.create();
    }
}
