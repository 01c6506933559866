// Stand-in for androidx.viewpager's ViewPager: shows one page of its adapter at a time and tells
// its listeners (mOnPageChangeListeners; c() is onPageSelected, b() onPageScrollStateChanged)
// when the page changes.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

public class ViewPager extends FrameLayout {
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void c(int position);

        void b(int state);
    }

    public List<OnPageChangeListener> mOnPageChangeListeners;
    private PagerAdapter adapter;
    private int current;
    private Object page;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        current = 0;
        show();
    }

    public PagerAdapter getAdapter() {
        return adapter;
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
        if (mOnPageChangeListeners != null) {
            for (OnPageChangeListener listener : mOnPageChangeListeners) {
                listener.c(item);
            }
        }
    }

    private void show() {
        if (page != null) {
            adapter.destroyItem(this, -1, page);
            page = null;
        }
        if (adapter != null && adapter.getCount() > 0) {
            page = adapter.instantiateItem(this, current);
        }
    }
}
