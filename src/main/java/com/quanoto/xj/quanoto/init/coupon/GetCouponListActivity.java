/*
 * Shows a tabbed coupon screen: it requests shop coupon data on create and again on each
 * pull-to-refresh, then turns the response into matching lists of tab titles and pages. The
 * success handler fills tabList and fragmentList in the same order. initViewPager then attaches
 * the pages to the pager, and initMagicIndicator builds a title strip from tabList and binds it to
 * that pager. refreshLayout is the fallback view. It is shown when the response has no brands and
 * no activities, or when a request fails while no page exists, and it is hidden once pages are
 * shown.
 */
package com.quanoto.xj.quanoto.init.coupon;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.CollectionCenterBrandModel;
import com.quanoto.xj.quanoto.data.CollectionCenterSubModel;
import com.quanoto.xj.quanoto.init.adapter.FragmentAdapter;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetCouponListActivity extends BaseeventbusActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.back)
    View back;
    @BindView(R.id.view_pager)
    MViewPager viewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Pages for viewPager. Index i must hold the page for the title at tabList index i, because
     * the pager and the title strip are driven by these two lists separately.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private List<String> tabList = new ArrayList<>();
    /**
     * Shared holder passed to each BrandFragment. onSuccess fills it with the brand and activity
     * lists before any fragment is created.
     */
    private CollectionCenterSubModel collectionCenterSubModel = new CollectionCenterSubModel();
    /**
     * Last response received; null until the first success.
     */
    private CollectionCenterBrandModel currBrandModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_coupon_list);
        // Fills the @BindView fields. Every later step reads them, so this must come before
        // initView and initData.
        ButterKnife.bind(this);
        // The loading indicator is dismissed in onSuccess or onFailure.
        showLoading();
        initView();
        initData();
    }

    private void initData() {
        // The request runs on the IO scheduler and delivers on the main thread, so the callbacks
        // can touch views directly. bindOnDestroy stops delivery once the activity is destroyed.
        HttpApi.getInstance(this, "https://api.shop.example/").init()
                .shop_coupon()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<CollectionCenterBrandModel>() {
                    @Override
                    public void onSuccess(CollectionCenterBrandModel model) {
                        // Both the first load and a pull-to-refresh end here, so the spinner and
                        // refresh state are cleared before the data is checked.
                        dismissLoading();
                        refreshLayout.finishRefresh();
                        currBrandModel = model;
                        // A null model or null data leaves the screen as it is, with no tabs
                        // built.
                        if (null != currBrandModel && null != currBrandModel.getData()) {
                            // With no brands and no activities, the refresh layout replaces the
                            // pager and the title strip.
                            if (currBrandModel.getData().getBrand().size() == 0 && currBrandModel.getData().getActivities().size() == 0) {
                                viewPager.setVisibility(View.GONE);
                                magicIndicator.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            } else {
                                viewPager.setVisibility(View.VISIBLE);
                                magicIndicator.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            }
                            // The brand title is added before any activity title, so it becomes
                            // the first tab.
                            if (currBrandModel.getData().getBrand().size() != 0) {
                                tabList.add("品牌券");
                                collectionCenterSubModel.setBrandBeanList(currBrandModel.getData().getBrand());
                            }
                            if (currBrandModel.getData().getActivities().size() != 0) {
                                for (int i = 0; i < currBrandModel.getData().getActivities().size(); i++) {
                                    tabList.add(currBrandModel.getData().getActivities().get(i).getName());
                                }
                                collectionCenterSubModel.setActivitiesBeanList(currBrandModel.getData().getActivities());
                            }

                            // Creates a BrandFragment for the brand title, which keeps
                            // fragmentList in step with tabList. Example: two brands and
                            // activities A and B give titles [brand, A, B] and pages
                            // [BrandFragment, ActivitiesCouponFragment(A),
                            // ActivitiesCouponFragment(B)].
                            for (int i = 0; i < tabList.size(); i++) {
                                if (tabList.get(i).equals("品牌券")) {
                                    fragmentList.add(new BrandFragment(collectionCenterSubModel));
                                }
                            }
                            for (int i = 0; i < currBrandModel.getData().getActivities().size(); i++) {

                                fragmentList.add(new ActivitiesCouponFragment(currBrandModel.getData().getActivities().get(i)));
                            }
                            // Both methods read the lists just filled, so they run only after
                            // every title and page has been added.
                            initViewPager();
                            initMagicIndicator();
                        }
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                        // Passing false marks the pull-to-refresh as failed rather than completed.
                        refreshLayout.finishRefresh(false);
                        // With no pages built yet, refreshLayout is shown so the user can pull to retry.
                        if (fragmentList.isEmpty()) {
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void initView() {
        //关闭页面设置
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "my.coupon";
        refreshLayout.setEnableRefresh(true);
        //是否启用上拉加载功能
        refreshLayout.setEnableLoadMore(false);
        // This activity receives onRefresh, which repeats the coupon request.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void reBackToActivity(EventResult result) {
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(instance);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabList == null ? 0 : tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.green));
                colorTransitionPagerTitleView.setTextSize(14);
                // The padding is in raw pixels, unlike the indicator line sizes below, which are
                // converted from dp.
                colorTransitionPagerTitleView.setPadding(70, 0, 70, 0);
                // index follows tabList order, which matches fragmentList, so tapping a title
                // opens its own page.
                colorTransitionPagerTitleView.setText(tabList.get(index));
                colorTransitionPagerTitleView.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewPager.setCurrentItem(index);

                            }
                        });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(DensityUtils.dp2px(instance, 40));
                indicator.setLineHeight(DensityUtils.dp2px(instance, 2));

                indicator.setColors(getResources().getColor(R.color.green));
                indicator.setRoundRadius(2);
                // MODE_EXACTLY draws the line at the fixed 40dp width set above instead of
                // matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links the strip to the pager so that swipes move the indicator and the selected title.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void initViewPager() {
        // The adapter is handed fragmentList itself, which must already be complete.
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragmentList));
        // The limit equals the tab count so every page stays alive off screen. With three tabs, up
        // to three pages on each side are kept, which covers all of them.
        viewPager.setOffscreenPageLimit(tabList.size());

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reruns the same request, and its result goes through the same onSuccess
        // path.
        initData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}
