/*
 * Shows the mall order list as five tabbed pages of MallOrderFragment, and three of the tab titles
 * carry per-status order counts. Each onResume calls initData, which fetches the status counts on
 * an IO thread and handles the result on the main thread. The first successful response builds the
 * titles, fragments and adapter through initView. Later responses only rewrite the text of tabs 1
 * to 3. The index field keeps the selected page, so initView opens on it. The back button closes
 * the screen and the refund button opens the refund order list.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.quanoto.xj.quanoto.init.shopmall.order.ShopOrderNumberModel;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商城订单列表的页面
 * */
public class MallOrderListActivity extends BaseActivity {

    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    @BindView(R.id.view_pager)
    MViewPager viewPager;
    @BindView(R.id.refund_order_btn)
    RelativeLayout refundOrderBtn;
    /**
     * One fragment per tab, in page order; it is filled only while empty, so the fragments are
     * created once per activity instance.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();
    private mPagerAdapter adapter;
    /**
     * Tab titles in page order: all, pending payment, awaiting shipment, awaiting receipt,
     * completed. The adapter holds this same list as its titles.
     */
    List<String> resultList = new ArrayList<>();
    /**
     * Last selected page, written by the page-change listener and passed to showPage in initView;
     * it is 0 until a page is selected.
     */
    private int index;
    /**
     * Latest status counts from the server, null until the first success; initView reads it
     * without a null check, so initView may run only after it is set.
     */
    private ShopOrderNumberModel.DataBean numberModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_order_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume refreshes the counts when the user returns from other
        // screens; the view is built in the callback, not here, because the titles need the
        // counts.
        initData();
    }

    private void initView() {
        String wait_pay = "";
        String wait_send_goods = "";
        String wait_collect = "";
        // A count above zero is appended in parentheses, e.g. 3 unpaid orders gives 待支付(3); zero
        // or a negative count shows the bare label.
        if(numberModel.getUnpaid() > 0){
            wait_pay = "待支付("+numberModel.getUnpaid()+")";
        }else {
            wait_pay = "待支付";
        }
        if(numberModel.getUndeliver() > 0){
            wait_send_goods = "待发货("+numberModel.getUndeliver()+")";
        }else {
            wait_send_goods = "待发货";
        }
        if(numberModel.getDelivered() > 0){
            wait_collect = "待收货("+numberModel.getDelivered()+")";
        }else {
            wait_collect = "待收货";
        }
        // Order matters: position 0 is all orders and positions 1 to 3 are the counted states,
        // which must match the tab indexes rewritten in initData.
        resultList.add("全部");
        resultList.add(wait_pay);
        resultList.add(wait_send_goods);
        resultList.add(wait_collect);
        resultList.add("已完成 ");

        // typeId is the tab position as a string, so the fragment at position 2 gets "2"; the
        // empty check stops duplicate fragments if initView runs again.
        if (fragmentList.size() == 0) {
            for (int i = 0; i < resultList.size(); i++) {
                Bundle bundle = new Bundle();
                bundle.putString("typeId", i+"");
                MallOrderFragment fragment = new MallOrderFragment();
                fragment.setArguments(bundle);
                fragmentList.add(i,fragment);
            }
        }
        if (adapter == null) {
            adapter = new mPagerAdapter(getSupportFragmentManager(), resultList, fragmentList);
        }
        adapter.mTitles = resultList;
        adapter.notifyDataSetChanged();
        // A limit of 5 keeps every other page of the five attached, so switching tabs does not
        // recreate the fragments' views.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(adapter);
        // The tabs are built from the adapter's page titles, so this call must come after
        // setAdapter.
        tabLayout.setViewPager(viewPager);
        // Passes the remembered page index, which is 0 on the first build.
        viewPager.showPage(index);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Remembered so that a later initView reopens on this tab.
                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    private void initData() {
        HttpApi.getInstance(instance, "https://api.mall.example/").init()
                .order_shops_status_number()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<ShopOrderNumberModel>() {
                    @Override
                    public void onSuccess(ShopOrderNumberModel model) {
                        numberModel = model.getData();
                        // adapter is null only before the first successful response, so that
                        // response builds the whole screen; afterwards only the tab labels change
                        // and the pager and its fragments are kept.
                        if(adapter == null) {
                            initView();
                        }else {
                            String wait_pay = "";
                            String wait_send_goods = "";
                            String wait_collect = "";
                            if(numberModel.getUnpaid() > 0){
                                wait_pay = "待支付("+numberModel.getUnpaid()+")";
                            }else {
                                wait_pay = "待支付";
                            }
                            ((TextView) tabLayout.getTabAt(1)).setText(wait_pay);
                            if(numberModel.getUndeliver() > 0){
                                wait_send_goods = "待发货("+numberModel.getUndeliver()+")";
                            }else {
                                wait_send_goods = "待发货";
                            }
                            ((TextView) tabLayout.getTabAt(2)).setText(wait_send_goods);
                            if(numberModel.getDelivered() > 0){
                                wait_collect = "待收货("+numberModel.getDelivered()+")";
                            }else {
                                wait_collect = "待收货";
                            }
                            ((TextView) tabLayout.getTabAt(3)).setText(wait_collect);
                        }
                    }

                    @Override
                    public void onFailure(HttpError e) {

                    }
                });
    }

    /**
     * Both bound views route here; the view id decides between closing the screen and opening
     * RefundOrderListActivity.
     */
    @OnClick({R.id.back, R.id.refund_order_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.refund_order_btn:
                startActivity(new Intent(instance, RefundOrderListActivity.class));
                break;
        }
    }

    /**
     * Pager adapter over the activity's fragment and title lists; it keeps the list references, so
     * changes to those lists take effect after notifyDataSetChanged.
     */
    private class mPagerAdapter extends FragmentPagerAdapter {

        private List<String> mTitles;
        private List<BaseFragment> mFragmentList;

        public mPagerAdapter(FragmentManager fm, List<String> mTitles, List<BaseFragment> fragmentList) {
            super(fm);
            this.mTitles = mTitles;
            this.mFragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // An empty list yields null; otherwise the position must be within the list.
            return mFragmentList.size() == 0 ? null : mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList == null ? 0 : mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.size() == 0 ? "" : mTitles.get(position);
        }

        /**
         * The empty body skips FragmentPagerAdapter's own destroyItem, which detaches the
         * fragment, so pages that leave the window stay attached.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }

}
