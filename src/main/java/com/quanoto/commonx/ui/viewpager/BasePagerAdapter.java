package com.quanoto.commonx.ui.viewpager;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter over views. Each page view is made once by getView, the first time the pager or
 * getPageView asks for it, and kept for the adapter's life.
 */
public abstract class BasePagerAdapter extends PagerAdapter {

    private final SparseArray<View> pageViews = new SparseArray<>();

    protected abstract View getView(Context context, int position);

    public View getPageView(Context context, int position) {
        View view = pageViews.get(position);
        if (view == null) {
            view = getView(context, position);
            pageViews.put(position, view);
        }
        return view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getPageView(container.getContext(), position);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
