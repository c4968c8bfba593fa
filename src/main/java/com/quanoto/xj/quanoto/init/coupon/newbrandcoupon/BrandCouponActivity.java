/*
 * Shows a paged list of brand coupons filtered by three tabs (all, not yet received, received) and
 * lets the user claim one coupon or all at once. Tab taps, pull-to-refresh, load-more, onResume
 * and each successful claim set pageNum and reach getBrandList through initData, which reads the
 * shared type and pageNum fields. A response is applied only if type and pageNum still match the
 * values it was requested with, so a late reply cannot overwrite a newer tab or page. The two
 * filtered tabs, claim-all, the brand list and share first check for a stored user and open the
 * login flow when none is found.
 */
package com.quanoto.xj.quanoto.init.coupon.newbrandcoupon;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.BrandCouponModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.adapter.BrandCouponAdapter;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.coupon.CouponListActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.coupons.CouponDetailActivity;
import com.quanoto.xj.quanoto.init.view.BrandCouponShareProgramDialog;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.init.view.dialog.BrandCouponDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 品牌补贴
 */
public class BrandCouponActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * Fields bound by view id must not be private, because the binding class assigns them
     * directly.
     */
    @BindView(R.id.back)
    View back;
    @BindView(R.id.tv_all_brand)
    TextView tvAllBrand;
    @BindView(R.id.tv_un_receive)
    TextView tvUnReceive;
    @BindView(R.id.tv_received)
    TextView tvReceived;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_collect_all)
    TextView tvCollectAll;
    @BindView(R.id.tv_check_brand)
    TextView tvCheckBrand;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.view_share)
    View viewShare;
    private int type = 0;//0：全部，1：未领取，2：已领取
    /**
     * Page to request next. onLoadMore advances it before fetching, and it is stepped back when a
     * later page fails or comes back empty.
     */
    private int pageNum = 1;
    /**
     * Last page number reported in the response's meta block, compared with pageNum to switch off
     * load-more.
     */
    private int totalPager = 1;
    private BrandCouponModel brandCouponModel;
    /**
     * Empty-state view handed to the adapter after each successful load; its title text is
     * switched per tab.
     */
    private View emptyView;
    private TextView tvEmpty;
    private BrandCouponAdapter brandCouponAdapter;
    /**
     * Status code passed to the detail screen, recomputed on each item tap.
     */
    private int couponType;
    /**
     * Initial backing list for the adapter; later loads go through setNewData and addData on the
     * adapter rather than through this field.
     */
    private List<BrandCouponModel.DataBean> dataBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_coupon);
        // Binding must happen before initView, which touches the bound views. No data is fetched
        // here; onResume performs the first load.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The share entry is shown only when the package tested by isWeixinAvilible is installed;
        // otherwise both the icon and its touch area are hidden.
        if (isWeixinAvilible(this)) {
            ivShare.setVisibility(View.VISIBLE);
            viewShare.setVisibility(View.VISIBLE);
        } else {
            ivShare.setVisibility(View.GONE);
            viewShare.setVisibility(View.GONE);
        }
        // Starts with the all tab highlighted, matching the initial type of 0.
        tvAllBrand.setTextColor(Color.parseColor("#41C97E"));
        tvUnReceive.setTextColor(Color.parseColor("#333333"));
        tvReceived.setTextColor(Color.parseColor("#333333"));
        //支持刷新和加载
        refreshLayout.setOnRefreshLoadMoreListener(this);
        //支持自动加载更多
        refreshLayout.setEnableAutoLoadMore(true);
        brandCouponAdapter = new BrandCouponAdapter(this, dataBeanList);
        recyclerView.setAdapter(brandCouponAdapter);
        // Inflated with a null parent, so the explicit MATCH_PARENT params are what make it fill
        // the list area.
        emptyView = getLayoutInflater().inflate(R.layout.coupons_list_view_state_empty, null);
        tvEmpty = (TextView) emptyView.findViewById(R.id.default_loading_view_state_empty_title);
        tvEmpty.setText("暂无可领券");
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Listeners are attached here because setListener calls methods on the adapter created
        // above.
        setListener();

    }

    /**
     * 检查微信是否安装
     *
     * @param context 上下文
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    private void initData() {
        getBrandList();
    }


    private void setListener() {
        brandCouponAdapter.setOnSignleCollectListener(new BrandCouponAdapter.OnSignleCollect() {
            @Override
            public void signleCollect(View view, int position) {
                // Claiming a single coupon sends the item's id as a string; on success
                // collectBrand reloads the list from page 1.
                collectBrand("" + brandCouponAdapter.getItem(position).getId());
            }
        });
        brandCouponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picks the detail status. If the user already holds the coupon, the item's own
                // status is used. Otherwise it is 3 while send_quantity is below quantity and 4
                // once it reaches it: send 5 of 10 gives 3, send 10 of 10 gives 4.
                if (brandCouponAdapter.getItem(position).getSend_myself_quantity() > 0) {
                    couponType = brandCouponAdapter.getItem(position).getStatus();
                } else {
                    if (brandCouponAdapter.getItem(position).getSend_quantity()
                            <
                            brandCouponAdapter.getItem(position).getQuantity()) {
                        couponType = 3;
                    } else {
                        couponType = 4;
                    }
                }
                // typeId is always 0 from this screen.
                startActivity(new Intent(instance, CouponDetailActivity.class)
                        .putExtra("typeId", 0)
                        .putExtra("couponId", String.valueOf(brandCouponAdapter.getItem(position).getId()))
                        .putExtra("couponType", couponType)
                );
            }
        });
    }

    @OnClick({R.id.back, R.id.view_all_brand, R.id.view_un_receive, R.id.view_received, R.id.view_coupon_explain,
            R.id.tv_collect_all, R.id.tv_check_brand, R.id.view_share})
    public void onViewClicked(View view) {
        // Read once per click; a null result means no stored user, and the guarded cases below
        // then open login and return without changing anything.
        UserModel infs = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Each tab case recolors the three labels, sets type, resets to page 1 and reloads;
            // this tab needs no login.
            case R.id.view_all_brand:
                tvAllBrand.setTextColor(Color.parseColor("#41C97E"));
                tvUnReceive.setTextColor(Color.parseColor("#333333"));
                tvReceived.setTextColor(Color.parseColor("#333333"));
                tvCollectAll.setVisibility(View.VISIBLE);
                tvEmpty.setText("暂无可领券");
                this.type = 0;
                pageNum = 1;
                initData();
                break;
            case R.id.view_un_receive:
                if (infs == null) {
                    new NocheckView(instance).initLogin();
                    return;
                }
                tvAllBrand.setTextColor(Color.parseColor("#333333"));
                tvUnReceive.setTextColor(Color.parseColor("#41C97E"));
                tvReceived.setTextColor(Color.parseColor("#333333"));
                tvCollectAll.setVisibility(View.VISIBLE);
                tvEmpty.setText("暂无可领券");
                this.type = 1;
                pageNum = 1;
                initData();
                break;
            case R.id.view_received:
                if (infs == null) {
                    new NocheckView(instance).initLogin();
                    return;
                }
                tvAllBrand.setTextColor(Color.parseColor("#333333"));
                tvUnReceive.setTextColor(Color.parseColor("#333333"));
                tvReceived.setTextColor(Color.parseColor("#41C97E"));
                // The claim-all button is hidden on the received tab only.
                tvCollectAll.setVisibility(View.GONE);
                tvEmpty.setText("无可使用券");
                this.type = 2;
                pageNum = 1;
                initData();
                break;
            case R.id.view_coupon_explain:
                BrandCouponDialog.create(instance).setCancelable(true).show();
                break;
            case R.id.tv_collect_all:
                if (infs == null) {
                    new NocheckView(instance).initLogin();
                    return;
                }
                comment();
                break;
            case R.id.tv_check_brand:
                if (infs == null) {
                    new NocheckView(instance).initLogin();
                    return;
                }
                startActivity(new Intent(instance, CouponListActivity.class));
                break;
            case R.id.view_share:
                if (infs == null) {
                    new NocheckView(instance).initLogin();
                    return;
                }
                BrandCouponShareProgramDialog.Shared(instance, "15", "https://www.qq.com", "品牌补贴 | 平台让利 | 店铺优惠\n" +
                        "助力业主节省更多成本！", "https://img.couponshop.example/images/share/brandcoupon.png", "/pages/couponsWhole/brandCoupons/index?");


                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page is requested first; onSuccess or onFailure steps pageNum back if that page
        // turns out empty or fails.
        pageNum++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts from page 1, so onSuccess replaces the list instead of appending.
        pageNum = 1;
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including the first one after onCreate. It reloads
        // page 1 of the current type.
        pageNum = 1;
        initData();
    }

    /**
     * 品牌补贴列表 获取到列表后刷新list并分页
     */
    private void getBrandList() {
        // Snapshot of this request's filter and page, compared in both callbacks against the live
        // fields.
        final int requestType = type;
        final int requestPage = pageNum;
        HttpApi.getInstance(BrandCouponActivity.this, "https://api.couponshop.example/")
                .init()
                .get_brand_coupon(type, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<BrandCouponModel>() {
                    @Override
                    public void onSuccess(BrandCouponModel model) {
                        // Drops replies from superseded requests. If the user loads page 2 of tab
                        // 0 and then taps tab 1, the page 2 reply sees type 1 and pageNum 1 and is
                        // ignored, so it neither appends nor touches pageNum.
                        if (requestType != type || requestPage != pageNum) {
                            return;
                        }
                        brandCouponModel = model;
                        totalPager = model.getMeta().getLast_page();
                        // Page 1 replaces the adapter's data; later pages append to it.
                        if (pageNum == 1) {
                            brandCouponAdapter.setNewData(brandCouponModel.getData());
                        } else {
                            brandCouponAdapter.addData(brandCouponModel.getData());
                        }
                        brandCouponAdapter.setEmptyView(emptyView);
                        // Both finish calls are made because the request may have come from either
                        // a refresh or a load-more gesture.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // An empty page means the end has been passed. For example, requesting
                        // page 3 with last_page 2 returns nothing, so pageNum drops to 2, equals
                        // totalPager, and load-more is switched off.
                        if (model.getData().size() == 0) {
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            if (pageNum == totalPager) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        // The bottom bar is shown only while the adapter holds at least one item.
                        if (brandCouponAdapter.getData().size() == 0) {
                            clBottom.setVisibility(View.GONE);
                        } else {
                            clBottom.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // Only the current request's page is stepped back, so the next load-more
                        // asks for the same page again; page 1 is never decremented.
                        if (requestType == type && requestPage == pageNum && pageNum > 1) {
                            pageNum--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * 一键领取
     */
    private void comment() {
        RequestBody body = RequestBody.create
                (MediaType.parse("application/json; charset=utf-8"),
                        JSON.toJSONString(null));
        HttpApi.getInstance(instance, "https://api.couponshop.example/")
                .init()
                .shop_coupon_receive(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        // On success the server's message is shown and the list reloads from page
                        // 1; on failure only the error message is shown.
                        ToastandLog.uiToast(instance, model.getMessage());
                        pageNum = 1;
                        initData();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.uiToast(instance, error.getMessage());
                    }
                });
    }

    /**
     * 领取单张券
     *
     * @param id 券id
     */
    private void collectBrand(String id) {
        HashMap<String, Object> request = new HashMap<>();
        // The id is sent inside a JSON object under the key shop_coupon_id.
        request.put("shop_coupon_id", id);
        RequestBody body = RequestBody.create
                (MediaType.parse("application/json; charset=utf-8"),
                        JSON.toJSONString(request));
        HttpApi.getInstance(instance, "https://api.couponshop.example/")
                .init()
                .signle_receive_coupon(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        ToastandLog.uiToast(instance, model.getMessage());
                        pageNum = 1;
                        initData();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.uiToast(instance, error.getMessage());
                    }
                });
    }
}
