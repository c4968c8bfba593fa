/*
 * Shows a budget's product packages as four swipeable tabs, one list fragment per group, with a
 * tab strip kept in step with the pager. initView reads the budget id and a 1-based starting tab
 * from the intent and builds the fragments. initMagicIndicator then builds the tab strip and calls
 * initViewPager, so the fragment list exists before the adapter is made. Each fragment gets its
 * tab index plus one as its group number, along with the same budget id.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.accountbook;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.common.util.DensityUtils;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class BudgetPackageActivity extends BaseeventbusActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private int budget_id;
    private ArrayList<Fragment> fragmentList;
    /**
     * Tab titles in page order; page i holds the fragment for group i + 1.
     */
    private static final String[] CHANNELS = new String[]{"主材", "软装","家电","其他"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    /**
     * 1-based, so the page index is selectedPosition - 1.
     */
    private int selectedPosition = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_budget_package);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        budget_id=getIntent().getIntExtra("budget_id",0);
        // Defaults to 1, the first tab; for example, Position 3 opens page 2, the third title.
        selectedPosition = getIntent().getIntExtra("Position",1);
        fragmentList = new ArrayList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            // Group numbers run from 1 to 4 to line up with the titles.
            fragmentList.add(new PackageListFragment(i + 1,budget_id));
        }
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(instance);
        // Adjust mode spreads the titles across the strip's width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                // Normal and selected colours are the same, so the current tab is marked only by
                // the indicator line.
                simplePagerTitleView.setNormalColor(Color.parseColor("#141414"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#141414"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and the pager's listener then moves the
                        // indicator.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(DensityUtils.dp2px(instance, 8));
                indicator.setColors(Color.parseColor("#41C97E"));
                indicator.setYOffset(DensityUtils.dp2px(instance, 10));
                // The line is as wide as the title text, 8dp thick and offset 10dp vertically.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        initViewPager();
    }

    private void initViewPager() {
        FragmentAdapter fragmentAdapter = new FragmentAdapter(instance.getSupportFragmentManager(),
                fragmentList);
        viewPager.setAdapter(fragmentAdapter);
        // With the limit equal to the page count, all four fragments stay alive, so switching tabs
        // does not recreate them.
        viewPager.setOffscreenPageLimit(mDataList.size());
        viewPager.setCurrentItem(selectedPosition - 1);
        // The starting page is set before any listener is attached, so the indicator is told
        // directly; otherwise it would not reflect that page.
        magicIndicator.onPageSelected(selectedPosition - 1);
        // Forwards scroll, selection and state changes so the indicator follows swipes.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Incoming events are not acted on by this screen.
     */
    @Override
    public void reBackToActivity(EventResult result) {

    }
}
