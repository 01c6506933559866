// Stand-in for androidx.recyclerview's LinearLayoutManager: one item a row (the RecyclerView
// stand-in lays items out in a vertical column); also built without a context, as the short-named
// callers do.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }
}
