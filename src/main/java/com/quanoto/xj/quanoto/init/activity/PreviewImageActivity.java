/*
 * Takes a list of image URLs and a start index from the intent and shows one PreviewImageView per
 * URL in a pager. The dot indicator is kept in step with the current page. The DragFrameLayout
 * hides the dots when a drag starts and restores them when it settles, and the pager asks it to
 * update its layout after each page change. Leaving uses the fade-out transition set in finish.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanoto.common.util.ListUtil;
import com.quanoto.commonx.ui.slider.DotIndicator;
import com.quanoto.commonx.ui.viewpager.BasePagerAdapter;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.view.DragFrameLayout;
import com.quanoto.xj.quanoto.init.view.MultiTouchViewPager;
import com.quanoto.xj.quanoto.init.view.PreviewImageView;
import com.quanoto.xj.quanoto.utils.StatusBarUtil;

import java.util.ArrayList;

/**
 * 类说明:全屏预览图片，左右滑动切换，拖动关闭
 */
public class PreviewImageActivity extends BaseActivity {

    /**
     * Extra keys shared by getIntent and onCreate; both sides must use the same names.
     */
    private static final String KEY_START_POSITION = "KEY_START_POSITION";
    private static final String KEY_URL = "KEY_URL";

    @BindView(R.id.view_pager)
    MultiTouchViewPager view_pager;

    @BindView(R.id.lay_drag)
    DragFrameLayout lay_drag;

    @BindView(R.id.dot_indicator)
    DotIndicator dot_indicator;

    private ArrayList<String> urls;

    /**
     * Wraps a single URL in a one-element list and starts at index 0.
     */
    public static Intent getIntent(Context context, String url) {
        ArrayList<String> urls = new ArrayList<>(1);
        urls.add(url);
        return getIntent(context, urls, 0);
    }

    /**
     * startPosition should be an index into urls, because it sets both the first page and the
     * first lit dot.
     */
    public static Intent getIntent(Context context, ArrayList<String> urls, int startPosition) {
        Intent intent = new Intent(context, PreviewImageActivity.class);
        intent.putExtra(KEY_URL, urls);
        intent.putExtra(KEY_START_POSITION, startPosition);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_image);
        StatusBarUtil.changeStatusBarTextColor(false, this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.black), 0);
        ButterKnife.bind(this);
        // Defaults to the first picture when no start index was given.
        int startPosition = getIntent().getIntExtra(KEY_START_POSITION, 0);
        urls = getIntent().getStringArrayListExtra(KEY_URL);

        // One picture needs no dots.
        dot_indicator.setVisibility(ListUtil.sizeOf(urls) > 1 ? View.VISIBLE : View.GONE);
        // Count and position come from the same list: three URLs starting at 1 show three dots
        // with the second one lit.
        dot_indicator.setCount(ListUtil.sizeOf(urls));
        dot_indicator.setPosition(startPosition);
        dot_indicator.setColors(Color.GRAY, Color.WHITE);

        lay_drag.setOnDragListener(new DragFrameLayout.OnDragListenerAdapter() {
            @Override
            public void onStart() {
                if (dot_indicator.isShow()) {
                    dot_indicator.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReduction() {
                if (dot_indicator.isShow()) {
                    dot_indicator.setVisibility(View.VISIBLE);
                }
            }
        });
        view_pager.setAdapter(new BasePagerAdapter() {
            @Override
            protected View getView(Context context, int position) {
                PreviewImageView view = new PreviewImageView(context, null);
                view.load(urls.get(position));
                return view;
            }

            @Override
            public int getCount() {
                return ListUtil.sizeOf(urls);
            }
        });
        // Set after the adapter, since the pager has no pages to select before one is attached.
        view_pager.setCurrentItem(startPosition);
        view_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // isShown also requires visible parents, so when the dots are gone for a single
                // picture they are not updated.
                if (dot_indicator != null && dot_indicator.isShown()) {
                    dot_indicator.setPosition(position);
                }
                // Runs on every page selection, whether or not the dots are shown.
                lay_drag.updateLayout();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the exit animation with a fade-out and no enter animation. It follows
        // super.finish so it applies to this exit.
        overridePendingTransition(0, R.anim.pop_win_content_fade_out);
    }
}
