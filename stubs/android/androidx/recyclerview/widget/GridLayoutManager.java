// Stand-in for androidx.recyclerview's GridLayoutManager: tells the RecyclerView stand-in how many
// items go in a row.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
