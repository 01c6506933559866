// Stand-in for androidx.viewpager's ViewPager: shows one page of its adapter at a time and tells
// its listeners (addOnPageChangeListener) when the page changes. The offscreen page limit is kept
// but, showing one page, it keeps none.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private final List<OnPageChangeListener> mOnPageChangeListeners = new ArrayList<>();
    private PagerAdapter adapter;
    private int current;
    private Object page;
    private PagerAdapter pageAdapter;
    private int pagePosition;
    private int offscreenPageLimit = 1;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (page == null || current >= adapter.getCount()) {
                current = 0;
                show();
            }
        }
    };

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        current = 0;
        show();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListeners.add(listener);
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || item < 0 || item >= adapter.getCount() || item == current) {
            return;
        }
        current = item;
        show();
        for (OnPageChangeListener listener : mOnPageChangeListeners) {
            listener.onPageSelected(item);
        }
    }

    private void show() {
        if (page != null) {
            pageAdapter.destroyItem(this, pagePosition, page);
            page = null;
        }
        if (adapter != null && adapter.getCount() > 0) {
            page = adapter.instantiateItem(this, current);
            pageAdapter = adapter;
            pagePosition = current;
        }
    }
}
