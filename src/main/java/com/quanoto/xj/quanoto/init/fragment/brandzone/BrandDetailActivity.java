/*
 * Shows the detail screen for one brand. It takes the brand id from the launching intent, fetches
 * that brand's data and, on success, fills the header, builds the tab pages and draws the follow
 * button. model stays null until that first fetch succeeds, and initView, setFocus and the follow
 * actions all read it. Following and unfollowing send add or delete requests; on success they
 * update model's collect entry and redraw the button through setFocus, so the button reflects the
 * local collect value rather than a fresh fetch. The activity also writes a page tag into
 * MainActivity's static fields on create and on resume.
 */
package com.quanoto.xj.quanoto.init.fragment.brandzone;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.utils.LogUtil;
import com.dhh.rxlifecycle.RxLifecycle;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.data.AddCollectModel;
import com.quanoto.xj.quanoto.data.BrandDetailModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.init.view.XCollapsingToolbarLayout;
import com.quanoto.xj.quanoto.utils.DoubleClickHelper;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 品牌详情列表
 */
public class BrandDetailActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before it runs.
     */
    @BindView(R.id.tb_home_title)
    Toolbar tbHomeTitle;
    @BindView(R.id.top_iv)
    AppCompatImageView topIv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.focus_btn)
    TextView focusBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.page_views)
    TextView pageViews;
    @BindView(R.id.topic_introduce)
    TextView topicIntroduce;
    @BindView(R.id.ctl_home_bar)
    XCollapsingToolbarLayout ctlHomeBar;
    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.view_pager)
    MViewPager viewPager;
    @BindView(R.id.coo_layout)
    CoordinatorLayout cooLayout;
    @BindView(R.id.icon)
    RoundedImageView icon;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.is_vip)
    ImageView isVip;

    /**
     * Stays -1 when the intent carries no "id" extra; that value is still sent in the detail
     * request.
     */
    private int brandId = -1;
    /**
     * Brand data from the last successful fetch; a non-null collect entry means the user already
     * follows the brand.
     */
    private BrandDetailModel.DataBean model;
    private mPagerAdapter adapter;
    /**
     * Tab titles, matched by index with fragmentList, so both lists must grow together.
     */
    List<String> resultList = new ArrayList<String>();
    private List<BaseFragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which searches the window's views for
        // the bound ids.
        setContentView(R.layout.activity_brand_detail);
        ButterKnife.bind(this);

        // ImmersionBar is set up with top_view as the status bar view and full screen mode.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .fullScreen(true)
                .addTag("PicAndColor")
                .init();

        brandId = getIntent().getIntExtra("id", -1);
        LogUtil.e("TAG", "获取的id是==========" + brandId);

        //埋点操作
        MainActivity.beforePage = MainActivity.closePage;
        // This runs after beforePage has taken the old closePage value; with the order swapped,
        // both fields would end up as "brand.show".
        MainActivity.closePage = "brand.show";

        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //埋点操作
        MainActivity.beforePage = MainActivity.closePage;
        // Right after onCreate this runs again, so on the first resume beforePage also becomes
        // "brand.show".
        MainActivity.closePage = "brand.show";
    }

    private void initData() {
        // The request runs on an IO thread and delivers on the main thread, and bindOnDestroy ends
        // the subscription when the activity is destroyed so the callbacks do not touch released
        // views.
        HttpApi
                .getInstance(this, "https://api.shop.example/")
                .init()
                .brand_detail_url(brandId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle
                        .with(BrandDetailActivity.this).<BrandDetailModel>
                                bindOnDestroy())
                .subscribe(new HttpCallback<BrandDetailModel>() {
                    @Override
                    public void onSuccess(BrandDetailModel model) {
                        // The field is replaced with the response's data; when that is null, the
                        // header stays empty, no tabs are built and the follow button stays in its
                        // layout state.
                        BrandDetailActivity.this.model = model.getData();
                        Log.e("model", "model " + BrandDetailActivity.this.model);
                        if (BrandDetailActivity.this.model != null) {
                            ImageLoad.getInstance().glide_load(instance, BrandDetailActivity.this.model.getBusiness_bg(), topIv);
                            ImageLoad.getInstance().glide_load(instance, BrandDetailActivity.this.model.getBusiness_logo(), icon);
                            titleTv.setText(BrandDetailActivity.this.model.getName());
                            titleTv.setVisibility(View.VISIBLE);
                            // With relate_count 12 and click_count 300 this shows "12条相关内容  |
                            // 300次浏览量".
                            pageViews.setText(BrandDetailActivity.this.model.getRelate_count() + "条相关内容  |  " + BrandDetailActivity.this.model.getClick_count() + "次浏览量");
                            topicIntroduce.setText(BrandDetailActivity.this.model.getDesc());
                            // An is_vip of 0 hides the badge; any other value shows it.
                            isVip.setVisibility(BrandDetailActivity.this.model.getIs_vip() == 0 ? View.GONE : View.VISIBLE);
                            focusBtn.setVisibility(View.VISIBLE);
                            // initView and setFocus both read model, which is why they run only
                            // after it is set; initView appends to the lists, so running this
                            // success path twice would add duplicate tabs.
                            initView();
                            setFocus();
                        }
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        // On failure only a toast is shown; the header stays unfilled and no tabs
                        // or adapter are created.
                        Toast.makeText(BrandDetailActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Builds the tabs: two are always present, and the goods and shop tabs are added only when
     * their flag is exactly 1. For example, is_show_goods 1 and is_show_shop 0 give three tabs,
     * with goods in third place.
     */
    private void initView() {
        resultList.add("匠粉说");
        resultList.add("品牌动态");
        // Both of the first two tabs use BrandRecommendFragment and differ only by the "relate" or
        // "dynamic" argument.
        fragmentList.add(new BrandRecommendFragment(brandId, "relate"));
        fragmentList.add(new BrandRecommendFragment(brandId, "dynamic"));
        if (1 == model.getIs_show_goods()) {
            resultList.add("商品");
            fragmentList.add(new BrandGoodsFragment(brandId));
        }
        if (1 == model.getIs_show_shop()) {
            resultList.add("线下店铺");
            fragmentList.add(new BrandShopFragment(brandId));
        }
        // The adapter keeps the same list instances as the activity, so later changes to these
        // lists reach the adapter directly.
        adapter = new mPagerAdapter(getSupportFragmentManager(), resultList, fragmentList);
        adapter.mTitles = resultList;
        adapter.notifyDataSetChanged();
        // The offscreen limit equals the page count, so every tab's fragment is kept alive while
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(adapter);
        // The tab strip is attached after setAdapter because it reads its page count and titles
        // from the adapter.
        tabLayout.setViewPager(viewPager);
        viewPager.showPage(0);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // When the collapsing bar shows its scrim, the header content is hidden and the brand name
        // moves into the toolbar title; when the scrim goes away, the header comes back and the
        // title is emptied.
        ctlHomeBar.setOnScrimsListener(new XCollapsingToolbarLayout.OnScrimsListener() {
            @Override
            public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
                Log.e("shown", "shown " + shown);
                contentLayout.setVisibility(shown ? View.INVISIBLE : View.VISIBLE);
                if (model != null)
                    title.setText(shown ? model.getName() : "");
            }
        });
    }

    //viewpager的适配器
    private class mPagerAdapter extends FragmentPagerAdapter {
        /**
         * Pages come from lists owned by the activity; position indexes both lists, so titles and
         * fragments must have the same length.
         */
        private List<BaseFragment> mFragmentList;
        private List<String> mTitles;

        public mPagerAdapter(FragmentManager fm, List<String> titles, List<BaseFragment> fragmentList) {
            super(fm);
            this.mTitles = titles;
            this.mFragmentList = fragmentList;
        }

        /**
         * With an empty body, a page that leaves the offscreen range is not removed from the
         * fragment manager, so its fragment stays attached.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }


        @Override
        public Fragment getItem(int position) {
            // An empty list returns null; otherwise position indexes the list directly.
            return mFragmentList.size() == 0 ? null : mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return mFragmentList == null ? 0 : mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // An empty title list gives "" for any position.
            return mTitles.size() == 0 ? "" : mTitles.get(position);
        }
    }

    @OnClick({R.id.back, R.id.focus_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.focus_btn:
                // A click that DoubleClickHelper reports as a repeat for the argument 300 is
                // ignored.
                if (DoubleClickHelper.isOnDoubleClick(300)) return;
                // With no saved user under "u_inf", a login prompt is shown and no request is
                // sent.
                if (null == (UserModel) SpUtils.getAsObject(instance, "u_inf")) {
                    new NocheckView(instance).initLogin();
                    return;
                }
                // A null collect means the brand is not followed yet, so the click follows;
                // otherwise it unfollows.
                if (model.getCollect() == null) {
                    addFocus();
                } else {
                    cancelFocus();
                }
                break;
        }
    }

    private void cancelFocus() {
        // Deletes by the id of the stored collect record; on success collect is cleared and the
        // button redrawn, while a failure leaves the state as it was.
        HttpApi.getInstance(this, "https://api.shop.example/").init()
                .delete_collect(String.valueOf(model.getCollect().getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle
                        .with(this).<PhonecodeModel>
                                bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel responseModel) {
                        model.setCollect(null);
                        setFocus();
                    }

                    @Override
                    public void onFailure(HttpError e) {
                    }
                });
    }

    private void addFocus() {
        // The follow request is a form whose "category" is "brand" and whose "relate_id" is the
        // brand's id from the fetched data.
        FormBody formBody = new FormBody.Builder()
                .add("category", "brand")
                .add("relate_id", String.valueOf(model.getId()))
                .build();
        HttpApi.getInstance(this, "https://api.shop.example/").init()
                .add_collect(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle
                        .with(this).<AddCollectModel>
                                bindOnDestroy())
                .subscribe(new HttpCallback<AddCollectModel>() {
                    @Override
                    public void onSuccess(AddCollectModel responseModel) {
                        // The new collect id from the response is stored so that a later unfollow
                        // can delete that exact record.
                        model.setCollect(new BrandDetailModel.DataBean.CollectBean(responseModel.getData().getCollect().getId()));
                        setFocus();
                    }

                    @Override
                    public void onFailure(HttpError e) {
                    }
                });
    }

    private void setFocus() {
        // All three button properties come from whether collect is null, so they always change
        // together.
        focusBtn.setBackgroundResource(model.getCollect() == null ? R.drawable.home_talent_bt_bg1 : R.drawable.home_talent_bt_bg2);
        focusBtn.setTextColor(Color.parseColor(model.getCollect() == null ? "#FFFFFF" : "#B4B4B4"));
        focusBtn.setText(model.getCollect() == null ? "关注" : "已关注");
    }
}
