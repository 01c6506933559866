// Stand-in for androidx.recyclerview's LinearLayoutManager: a list laid out one item under the
// other (the RecyclerView stand-in's own way).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
