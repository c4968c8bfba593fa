/*
 * Shows one activity's coupons in a three-column grid and lets the user claim them all with a
 * single tap. The activity model is read back from the fragment arguments in onCreateView.
 * initView then sets up the list, the refresh layout and the empty view, and initData fills the
 * adapter and the claim button. The button's own text stands for whether the coupons are claimed.
 * Before a successful claim a tap sends the claim request. After it the text reads "查看我的券包" and a
 * tap opens CouponListActivity instead.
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

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.CollectionCenterBrandModel;
import com.quanoto.xj.quanoto.init.adapter.ActivitiesCouponAdapter;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivitiesCouponFragment extends BaseeventFragment {
    @BindView(R.id.coupon_list)
    RecyclerView couponList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    private ActivitiesCouponAdapter adapter;
    /**
     * Given to the adapter when it is built. initData later replaces the adapter's data with the
     * model's coupons.
     */
    private List<CollectionCenterBrandModel.DataBean.ActivitiesBean.CouponsBean> couponModel = new ArrayList<>();
    private CollectionCenterBrandModel.DataBean.ActivitiesBean subModel;
    private View emptyView;
    private TextView empty_tv;
    @BindView(R.id.receive_layout)
    LinearLayout receiveLayout;
    @BindView(R.id.new_number)
    TextView newNumber;
    @BindView(R.id.receive_btn)
    TextView receiveBtn;

    /**
     * subModel must be non-null, because initData and comment dereference it without checking. It
     * is kept in the arguments, so a fragment that the system recreates gets it back.
     */
    public ActivitiesCouponFragment(CollectionCenterBrandModel.DataBean.ActivitiesBean subModel) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("subModel", subModel);
        setArguments(arguments);
    }

    public ActivitiesCouponFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments is null when the no-argument constructor is used and nobody sets arguments,
        // so the fragment must be built with an activity model.
        subModel = (CollectionCenterBrandModel.DataBean.ActivitiesBean) getArguments().getSerializable("subModel");
        View view = inflater.inflate(R.layout.fragment_collection_center_brand, container, false);
        // Must run before initView and initData, because both use the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        // Stores the previous page key before setting this page's key in these shared static
        // fields of MainActivity.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "my.coupon";

        couponList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new ActivitiesCouponAdapter(getActivity(), couponModel);
        couponList.setAdapter(adapter);

        // Refresh and load-more are switched off, so the list only shows what the model already
        // holds.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(true);

        // Inflated without a parent, so it is given explicit match-parent layout params.
        emptyView = getLayoutInflater().inflate(R.layout.view_empty_coupon, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }


    @Override
    public void reBackToActivity(EventResult eventResult) {


    }

    @OnClick({R.id.receive_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.receive_layout:
                comment();
                break;
        }
    }

    private void initData() {

        if (subModel.getCoupons() != null) {
            // With 3 coupons the layout is shown and the button reads "一键领取代金券(3张)". With none it
            // is hidden and load-more is marked as having no more data. A null list skips this
            // whole block, but the empty view is still set.
            receiveLayout.setVisibility(subModel.getCoupons().size() > 0 ? View.VISIBLE : View.GONE);
            receiveBtn.setText("一键领取代金券(" + subModel.getCoupons().size() + "张)");
            adapter.setNewData(subModel.getCoupons());
            if (subModel.getCoupons().size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        adapter.setEmptyView(emptyView);
    }

    private void comment() {
        // Until a claim succeeds the text differs, so every tap sends the request again.
        if (!"查看我的券包".equals(receiveBtn.getText().toString())) {
            // The request runs on the io scheduler, its result is handled on the main thread, and
            // the subscription is tied to the host activity's destroy.
            HttpApi.getInstance(getActivity(), "https://api.shop-service.example/").init().shop_coupon_activity(subModel.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(getActivity()).bindOnDestroy())
                    .subscribe(new HttpCallback<PhonecodeModel>() {
                        @Override
                        public void onSuccess(PhonecodeModel model) {
                            ToastandLog.uiToast(getActivity(),model.getMessage());
                            adapter.setIsCheck(true);
                            receiveBtn.setText("查看我的券包");
                            // The shown count is the size of the model's coupon list, not a number
                            // taken from the response.
                            newNumber.setText("（新领取"+subModel.getCoupons().size()+"张代金券）");
                            newNumber.setVisibility(View.VISIBLE);
                            // Saved under "is_collect_coupon" and then posted in an event with the
                            // same tag through EventbusCtrUtils.
                            MainActivity.IS_COLLECT_COUPON = false;
                            //保存信息
                            SpUtils.putBoolean(getActivity(), "is_collect_coupon", MainActivity.IS_COLLECT_COUPON);

                            EventResult eventResult = new EventResult("已领券");
                            eventResult.setTag("is_collect_coupon");
                            EventbusCtrUtils.getInstance().seed_event(eventResult);

                        }

                        @Override
                        public void onFailure(HttpError e) {
                            // On failure the text stays the same, so another tap retries the
                            // claim.
                            ToastandLog.uiToast(getActivity(), e.getMessage());
                        }
                    });
        } else {
            Intent couponIntent = new Intent(getActivity(), CouponListActivity.class);
            startActivity(couponIntent);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the click listener. Calling unbind a second time
        // throws.
        unbinder.unbind();
    }

}
