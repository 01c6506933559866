// Another name of Gson's LongSerializationPolicy (a8.x_2).
package mapper;

public enum CallAdapterMode {
    DEFAULT(a8.CallAdapterMode.DEFAULT);

    public final a8.CallAdapterMode mode;

    CallAdapterMode(a8.CallAdapterMode mode) {
        this.mode = mode;
    }
}
