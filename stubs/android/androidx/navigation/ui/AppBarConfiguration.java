// Stand-in for androidx.navigation's AppBarConfiguration: the top-level destination ids.
package androidx.navigation.ui;

public class AppBarConfiguration {
    public final int[] topLevelIds;

    AppBarConfiguration(int[] topLevelIds) {
        this.topLevelIds = topLevelIds;
    }

    public static class Builder {
        private final int[] ids;

        public Builder(int... ids) {
            this.ids = ids;
        }

        public AppBarConfiguration build() {
            return new AppBarConfiguration(ids);
        }
    }
}
