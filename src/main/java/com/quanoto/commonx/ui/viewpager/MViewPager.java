/*
 * Extends ViewPager so swipes can be locked and its Page views get lifecycle callbacks as the
 * selection changes. A selection made by swiping or setCurrentItem reaches dispatchPageShow
 * through the page change listener, and showPage also calls it directly. shownPosition and
 * initedPages record the last shown page and which pages have had onPageInit; setAdapter resets
 * both.
 */
package com.quanoto.commonx.ui.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that can lock swiping and tells its Page views when they are shown and hidden.
 */
public class MViewPager extends ViewPager {

    private boolean scrollable = true;
    /**
     * -1 means nothing shown yet, so the first dispatch for page 0 is not skipped and pageAt(-1)
     * hides nothing.
     */
    private int shownPosition = -1;
    private final SparseBooleanArray initedPages = new SparseBooleanArray();

    public MViewPager(Context context) {
        this(context, null);
    }

    public MViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                dispatchPageShow(position);
            }
        });
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        shownPosition = -1;
        // Cleared before super so the new adapter's pages get onPageInit again and no hide is sent
        // for the old adapter's page.
        initedPages.clear();
        super.setAdapter(adapter);
    }

    /**
     * Moves to the page without animation and shows it, also when it is already the current one.
     */
    public void showPage(int position) {
        setCurrentItem(position, false);
        // When setCurrentItem changed the page, the listener may already have dispatched it; the
        // shownPosition check then turns this call into a no-op.
        dispatchPageShow(position);
    }

    /**
     * The current page when the adapter is a BasePagerAdapter and that page is a Page, else null.
     */
    public Page getCurrentPageItem() {
        return pageAt(getCurrentItem());
    }

    private Page pageAt(int position) {
        PagerAdapter adapter = getAdapter();
        if (!(adapter instanceof BasePagerAdapter) || position < 0 || position >= adapter.getCount()) {
            return null;
        }
        // getPageView builds and caches the view if the pager has not yet, so callbacks can reach
        // pages never laid out.
        View view = ((BasePagerAdapter) adapter).getPageView(getContext(), position);
        return view instanceof Page ? (Page) view : null;
    }

    private void dispatchPageShow(int position) {
        if (position == shownPosition) {
            return;
        }
        Page hidden = pageAt(shownPosition);
        if (hidden != null) {
            hidden.onPageHide();
        }
        shownPosition = position;
        Page shown = pageAt(position);
        if (shown != null) {
            // Showing pages 0, 1, then 0 runs onPageInit once for each page but onPageShow three
            // times.
            if (!initedPages.get(position)) {
                initedPages.put(position, true);
                shown.onPageInit();
            }
            shown.onPageShow();
        }
    }
}
