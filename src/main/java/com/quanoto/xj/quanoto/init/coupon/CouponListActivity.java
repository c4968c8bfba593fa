/*
 * Shows a two-tab coupon screen in which each tab holds a CashCouponFragment made with that tab's
 * index. A MagicIndicator strip above the MViewPager shows the tab titles. onCreate binds the
 * views before initView, which needs them. initView builds the fragment list and the navigator,
 * attaches the fragments through FragmentAdapter, and links the strip to the pager with
 * ViewPagerHelper. After that, a swipe moves the indicator and a title tap moves the pager.
 */
package com.quanoto.xj.quanoto.init.coupon;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.common.util.DensityUtils;
import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.adapter.FragmentAdapter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class CouponListActivity extends BaseActivity {
    @BindView(R.id.back)
    View back;
    @BindView(R.id.view_pager)
    MViewPager viewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    private ArrayList<Fragment> fragmentList;
    /**
     * The length of this array sets how many fragments are made and what getCount returns.
     */
    private String[] tabs = {"品牌券", "店铺券"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_list);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        MainActivity.beforePage = MainActivity.closePage;
        // Same closePage hand-off as in CouponHistoryFragment.
        MainActivity.closePage = "my.coupon";
        fragmentList = new ArrayList<>();
        for (int i = 0; i < tabs.length; i++) {
            // Tab index i is passed to the fragment: 0 for the first tab and 1 for the second.
            fragmentList.add(new CashCouponFragment(i));
        }
        CommonNavigator mCommonNavigator = new CommonNavigator(instance);
        // 0.8f sets where across the strip's width the selected title is held when the strip
        // scrolls.
        mCommonNavigator.setScrollPivotX(0.8f);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs == null ? 0 : tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.green));
                simplePagerTitleView.setTextSize(14);
                // This padding is in raw pixels, whereas the indicator's width and height below
                // are converted from dp with dp2px.
                simplePagerTitleView.setPadding(70, 0, 70, 0);
                simplePagerTitleView.setText(tabs[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is final, so each title's listener keeps its own tab number.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(DensityUtils.dp2px(instance, 40));
                indicator.setLineHeight(DensityUtils.dp2px(instance, 2));
                indicator.setColors(getResources().getColor(R.color.green));
                indicator.setRoundRadius(2f);
                // MODE_EXACTLY draws the line at the fixed 40dp width set above instead of the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        magicIndicator.setNavigator(mCommonNavigator);
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragmentList));
        // Keeps pages within two of the current one. With two tabs, neither fragment is dropped
        // when the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @OnClick({R.id.title, R.id.back})
    public void onViewClicked(View view) {
        // Only back does something, and it closes the activity. A title tap arrives here but has
        // no effect.
        switch (view.getId()) {
            case R.id.title:
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
