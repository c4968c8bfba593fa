/*
 * Shows the brand coupons passed in through the fragment arguments in a three-column grid and lets
 * the user claim them all with one tap. onCreateView reads the argument model and binds the views.
 * Then initView builds the grid and the empty view, and initData fills the adapter, so the adapter
 * exists before any data reaches it. The claim button's label also serves as state: comment()
 * sends the claim request unless the label is the one set after a successful claim, in which case
 * it opens the coupon list. A successful claim clears MainActivity.IS_COLLECT_COUPON, saves it
 * through SpUtils, and posts an event tagged is_collect_coupon.
 */
package com.quanoto.xj.quanoto.init.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.CollectionCenterBrandModel;
import com.quanoto.xj.quanoto.data.CollectionCenterSubModel;
import com.quanoto.xj.quanoto.init.adapter.CollectionCenterBrandAdapter;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BrandFragment extends BaseeventFragment {

    @BindView(R.id.coupon_list)
    RecyclerView couponList;

    private CollectionCenterBrandAdapter adapter;
    private CollectionCenterBrandModel models;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.receive_layout)
    LinearLayout receiveLayout;
    @BindView(R.id.receive_btn)
    TextView receiveBtn;
    @BindView(R.id.new_number)
    TextView newNumber;

    /**
     * Backing list handed to the adapter when it is built; initData later replaces the adapter's
     * data with the model's own list through setNewData.
     */
    private List<CollectionCenterBrandModel.DataBean.BrandBean> couponModel = new ArrayList<>();
    private CollectionCenterSubModel subModel;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView, which nulls every bound view
     * field.
     */
    Unbinder unbinder;
    private View emptyView;
    private TextView empty_tv;

    /**
     * subModel is kept in the arguments, so a fragment that the system recreates gets it back. It
     * is read in initData and after a successful claim, so it must not be null.
     */
    public BrandFragment(CollectionCenterSubModel subModel) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("subModel", subModel);
        setArguments(arguments);
    }

    /**
     * No-argument constructor the system uses when it recreates the fragment; getArguments then
     * returns the Bundle set by the other constructor.
     */
    public BrandFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before the views are bound because initData, called a few lines later, depends on
        // it.
        subModel = (CollectionCenterSubModel) getArguments().getSerializable("subModel");
        View view = inflater.inflate(R.layout.fragment_collection_center_brand, container, false);
        // Binding has to come before initView, which uses couponList, refreshLayout and the other
        // bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }


    /**
     * Events delivered to this fragment are ignored.
     */
    @Override
    public void reBackToActivity(EventResult msg) {
    }

    private void initView() {
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "my.coupon";
        couponList.setLayoutManager(new GridLayoutManager(getActivity(),3));
        adapter = new CollectionCenterBrandAdapter(getActivity(), couponModel);
        couponList.setAdapter(adapter);
        // Pull-to-refresh and load-more are both off, since the list comes only from the argument
        // model and this fragment loads no pages.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        // Inflated without a parent and given match-parent size so it can fill the list area once
        // attached through setEmptyView in initData.
        emptyView = getLayoutInflater().inflate(R.layout.view_empty_coupon, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @OnClick(R.id.receive_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.receive_layout:
                comment();
                break;
        }
    }

    private void initData() {
        // When the list is null, the receive bar and button keep their layout defaults, and only
        // the event and the empty view below are applied.
        if (subModel.getBrandBeanList() != null) {
            // The bar shows only for a non-empty list; for example, four coupons make it visible
            // and put 4 into the count inside the button label.
            receiveLayout.setVisibility(subModel.getBrandBeanList().size() > 0 ? View.VISIBLE : View.GONE);
            receiveBtn.setText("一键领取代金券(" + subModel.getBrandBeanList().size() + "张)");
            adapter.setNewData(subModel.getBrandBeanList());
            if (subModel.getBrandBeanList().size() == 0) {
                // With no coupons, load-more is marked as having no more data.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // Posted on every initData call, whether or not the list was present.
        EventResult result = new EventResult("品牌券");
        result.setTag("collection_center_brand");
        EventbusCtrUtils.getInstance().seed_event(result);
        /* 添加空数据 */
        adapter.setEmptyView(emptyView);
    }

    private void comment() {
        // After a successful claim, onSuccess replaces the button text with this label, so a
        // second tap opens the coupon list instead of claiming again.
        if ("查看我的券包".equals(receiveBtn.getText().toString())) {
            startActivity(new Intent(getActivity(), CouponListActivity.class));
        } else {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(null));
            // The request runs on the IO scheduler, its callbacks run on the main thread, and the
            // subscription is dropped when the host activity is destroyed.
            HttpApi.getInstance(getActivity(), "https://api.shop.example/").init().shop_coupon_receive(requestBody).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    compose(RxLifecycle.with(getActivity()).bindOnDestroy()).
                    subscribe(new HttpCallback<PhonecodeModel>() {
                        @Override
                        public void onSuccess(PhonecodeModel model) {
                            ToastandLog.uiToast(getActivity(), model.getMessage());
                            adapter.setIsCheck(true);
                            receiveBtn.setText("查看我的券包");
                            // The count is the size of the argument list, not a number from the
                            // response; for example, three listed coupons show 3.
                            newNumber.setText("（新领取" + subModel.getBrandBeanList().size() + "张代金券）");
                            newNumber.setVisibility(View.VISIBLE);
                            // Cleared in memory and persisted through SpUtils under the same key,
                            // then announced with an event carrying that tag.
                            MainActivity.IS_COLLECT_COUPON = false;
                            SpUtils.putBoolean(getActivity(), "is_collect_coupon", MainActivity.IS_COLLECT_COUPON);
                            EventResult result = new EventResult("已领券");
                            result.setTag("is_collect_coupon");
                            EventbusCtrUtils.getInstance().seed_event(result);
                        }

                        @Override
                        public void onFailure(HttpError e) {
                            // The button label stays unchanged, so another tap retries the claim.
                            ToastandLog.uiToast(getActivity(), e.getMessage());
                        }
                    });
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and detaches the receive-bar click listener.
        unbinder.unbind();
    }
}
