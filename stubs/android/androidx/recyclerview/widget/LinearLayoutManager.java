// Stand-in for androidx.recyclerview's LinearLayoutManager: one item a row (the RecyclerView
// stand-in lays items out in a vertical column).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
