// Stand-in for androidx.work's Data: the input values handed to a worker.
package androidx.work;

import java.util.LinkedHashMap;
import java.util.Map;

public class Data {
    private final Map<String, Object> values;

    Data(Map<String, Object> values) {
        this.values = values;
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public Builder putAll(Map<String, Object> values) {
            this.values.putAll(values);
            return this;
        }

        public Data build() {
            return new Data(new LinkedHashMap<>(values));
        }
    }
}
