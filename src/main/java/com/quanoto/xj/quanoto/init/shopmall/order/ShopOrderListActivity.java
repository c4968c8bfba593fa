/*
 * Shows the shop's orders in five swipeable tabs (all, awaiting payment, awaiting shipment,
 * awaiting receipt, completed) and keeps the count shown on the middle three tabs current. Every
 * onResume calls initData, which fetches the per-status counts. The first successful response
 * builds the titles, fragments and pager through initView, and later responses only rewrite the
 * text of tabs 1 to 3. The selected page is kept in index so that building the pager reopens that
 * tab. Each page is an OrderTypeFragment told which status to list by its typeId argument.
 */
package com.quanoto.xj.quanoto.init.shopmall.order;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopOrderListActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    @BindView(R.id.view_pager)
    MViewPager viewPager;
    /**
     * Created once in initView; onSuccess checks whether it is null to decide whether the pager
     * still has to be built.
     */
    private mPagerAdapter adapter;
    /**
     * The adapter holds this same list, so its order is the page order; it is filled once, with
     * positions 0 to 4.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();
    List<String> resultList = new ArrayList<>();

    /**
     * Latest counts from the server; null until the first successful response, and initView reads
     * it without a check, so initView must only run from onSuccess.
     */
    private ShopOrderNumberModel.DataBean numberModel;
    /**
     * Page last selected by the user, 0 on first open; passed to showPage when the pager is set
     * up.
     */
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_order_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so the counts refresh when the user comes
        // back from another screen.
        initData();
    }

    /**
     * A count above zero is added in parentheses: unpaid 3 gives 待支付(3), while 0 leaves the plain
     * label.
     */
    private void initView(){
        String one = "待支付";
        String two = "待发货";
        String three = "待收货";
        if (numberModel.getUnpaid() > 0){
            one = "待支付(" + numberModel.getUnpaid() + ")";
        }
        if (numberModel.getUndeliver() > 0){
            two = "待发货(" + numberModel.getUndeliver() + ")";
        }
        if (numberModel.getDelivered() > 0){
            three = "待收货(" + numberModel.getDelivered() + ")";
        }
        // resultList is appended to and never cleared, so this relies on initView running only
        // while adapter is still null.
        resultList.add("全部");
        resultList.add(one);
        resultList.add(two);
        resultList.add(three);
        resultList.add("已完成 ");
        // One fragment per title; typeId is the tab position as a string, "0" for all through "4"
        // for completed.
        if (fragmentList.size() == 0){
            for (int i = 0 ; i < resultList.size() ; i++){
                Bundle bundle = new Bundle();
                bundle.putString("typeId",i + "");
                OrderTypeFragment f = new OrderTypeFragment();
                f.setArguments(bundle);
                fragmentList.add(i , f);
            }
        }
        if (adapter == null){
            adapter = new mPagerAdapter(getSupportFragmentManager(), resultList,fragmentList);
        }
        // Titles are reassigned before the refresh so an adapter that already existed also shows
        // the current labels.
        adapter.mTitles = resultList;
        adapter.notifyDataSetChanged();
        // With five pages, a limit of 5 keeps every page alive instead of rebuilding it on swipe.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(adapter);
        // The tab strip is attached after setAdapter so it can read the page titles from the
        // adapter.
        tabLayout.setViewPager(viewPager);
        viewPager.showPage(index);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Remembers the selection so it can be passed to showPage when the pager is set
                // up.
                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Requests the order counts on an IO thread and handles the reply on the main thread; the
     * subscription ends at onDestroy, so no callback touches views after that.
     */
    private void initData(){
        HttpApi.getInstance(instance,"https://api.shop.example/")
                .init()
                .order_status_number()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with((this)).bindOnDestroy())
                .subscribe(new HttpCallback<ShopOrderNumberModel>() {
                    @Override
                    public void onSuccess(ShopOrderNumberModel model) {
                        numberModel = model.getData();
                        // The first response builds everything; later ones only relabel tabs, so
                        // the pages and their fragments are not recreated.
                        if (adapter == null){
                            initView();
                        }else{
                            String one = "待支付";
                            String two = "待发货";
                            String three = "待收货";
                            // Tab views are cast to TextView, which requires the tab layout to use
                            // plain text tabs; positions 1, 2 and 3 match the order the titles
                            // were added in initView.
                            if (numberModel.getUnpaid() > 0){
                                one = "待支付(" + numberModel.getUnpaid() + ")";
                            }
                            ((TextView)tabLayout.getTabAt(1)).setText(one);
                            if (numberModel.getUndeliver() > 0){
                                two = "待发货(" + numberModel.getUndeliver() + ")";
                            }
                            ((TextView)tabLayout.getTabAt(2)).setText(two);
                            if (numberModel.getDelivered() > 0){
                                three = "待收货(" + numberModel.getDelivered() + ")";
                            }
                            ((TextView)tabLayout.getTabAt(3)).setText(three);
                        }
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // Nothing is built on failure, so if the first load fails the pager stays
                        // empty until a later resume succeeds.
                        Toast.makeText(ShopOrderListActivity.this, "订单数量获取失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Pages come from the activity's fragment list and titles from resultList, both shared by
     * reference.
     */
    private class mPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> mFragmentList;
        private List<String> mTitles;

        public mPagerAdapter(FragmentManager fm,  List<String> titles, List<BaseFragment> fragmentList) {
            super(fm);
            this.mTitles = titles;
            this.mFragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns null only for an empty list, where getCount is 0.
            return (mFragmentList.size() == 0) ? null : mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList == null ? 0 : mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return  (mTitles.size() == 0) ? "" : mTitles.get(position);
        }

        /**
         * Does nothing, so fragments that leave the pager's range are not torn down.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }


    /**
     * Only the back view is bound here; tapping it closes the screen.
     */
    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
