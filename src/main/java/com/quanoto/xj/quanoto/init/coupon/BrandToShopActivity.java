/*
 * Lists offline shops for the coupon whose id arrives in the launching intent, loaded page by page
 * from the server, with a name search and a district picker. onCreate binds the views, then
 * initView sets up the list and listeners, initCity builds the district popup, and initData
 * requests the first page. Pull-to-refresh, the search button, keyboard search and a district
 * choice each reset pageNum to 1 and call initData. That starts a new request generation, so
 * responses to older requests are dropped. Tapping a shop opens the payment route with that shop's
 * id and closes this screen.
 */
package com.quanoto.xj.quanoto.init.coupon;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.OffLineShopModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.adapter.OfflineShopListAdapter;
import com.quanoto.xj.quanoto.init.shop.business.city.CityView;
import com.quanoto.xj.quanoto.init.shop.business.city.LocationModel;
import com.quanoto.xj.quanoto.init.view.MyEditText;
import com.quanoto.xj.quanoto.init.view.dialog.MPopwindow;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BrandToShopActivity extends BaseeventbusActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.pay_amount_edit)
    MyEditText payAmountEdit;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.shop_list)
    RecyclerView shopList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.view_divider)
    View viewDivider;

    /**
     * Next page to request, starting at 1 with 15 items per page; load-more advances it, and a
     * failed later page steps it back.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    private String latitude;
    private String longitude;
    private String searchName = "";
    /**
     * District id sent with each request; it stays 0 until the user picks a location in the city
     * popup.
     */
    private int district;
    private OfflineShopListAdapter shopAdapter;
    private List<OffLineShopModel.DataBean> listData = new ArrayList<>();
    private InputMethodManager manager;
    /**
     * Bumped by every page-1 request; the callbacks compare it with the value captured at request
     * time to drop stale responses.
     */
    private int requestGen;

    /**
     * Neither field is reassigned in this class, so every request sends -1 and 0.
     */
    private int classifiesId = -1;
    private int mallId = 0;

    /**
     * Created once by initCity and reused on later taps.
     */
    private MPopwindow cityPopwindow;
    private CityView cityView;
    private LocationModel currentLocation;

    private OffLineShopModel currModel;

    /* 优惠券ID,用于筛选店铺 */
    private int couponId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_to_shop);
        ButterKnife.bind(this);

        // initView has to run first: it creates shopAdapter and sets the refresh listener, which
        // initData's callbacks and initCity's selection handler use.
        initView();
        initCity();
        initData();

    }

    private void initView() {
        /* 隐藏筛选按钮 */
        llFilter.setVisibility(View.GONE);
        viewDivider.setVisibility(View.VISIBLE);

        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Keeps the keyboard from opening on its own when the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Coordinates are read once here as strings and sent with every request; the defaults
        // apply when nothing is saved.
        longitude = SpUtils.getString(this, "lontitude", "121.47");
        latitude = SpUtils.getString(this, "latitude", "31.23");
        shopList.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        payAmountEdit.setOnEditorActionListener(EnterListenter);
        shopAdapter = new OfflineShopListAdapter(this, listData);
        shopList.setAdapter(shopAdapter);

        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks the shop up by position in listData, passes its id as a string to the
                // /business/pay route, and closes this screen.
                ARouter.getInstance().build("/business/pay").withString("shopid", String.valueOf(listData.get(position).getId())).navigation();
                finish();
            }
        });

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        /* 加载更多 */
        pageNum = pageNum + 1;
        // The page number is advanced before the request; the request's callbacks end the
        // indicator.
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        /* 下拉刷新 */
        pageNum = 1;
        // Empties the shown items at once; the page-1 response then clears listData before
        // appending.
        shopAdapter.getData().clear();
        shopAdapter.notifyDataSetChanged();
        initData();
    }

    /* 数据请求 */
    private void initData() {

        // Read on every call; a missing extra gives 0.
        couponId = getIntent().getExtras().getInt("shop_coupon_id", 0);
        title.setText("线下店铺");
        // Taken fresh on each call, so a load-more uses whatever text is in the box at that
        // moment, even if it was never searched.
        searchName = payAmountEdit.getText().toString();
        // Example: generation 3 has page 2 in flight when the user searches. The search makes it
        // 4, so the page-2 response sees 3 != 4 and is discarded, while later load-more calls
        // reuse 4.
        if (pageNum == 1) requestGen++;
        final int gen = requestGen;
        // Captured because pageNum may change before the response arrives.
        final int requestPage = pageNum;
        showLoading();
        HttpApi.getInstance(this, "https://api.shop.example/").init()
                .getOfflineShopList(pageSize, pageNum, classifiesId, district, searchName, "distance", longitude, latitude, couponId,mallId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<OffLineShopModel>() {
                    @Override
                    public void onSuccess(OffLineShopModel offLineShopModel) {
                        // Stale responses only close the loading indicator and leave the list and
                        // refresh state to the current request.
                        if (gen != requestGen) {
                            dismissLoading();
                            return;
                        }
                        currModel = offLineShopModel;
                        // On failure the list is left untouched, and a later page steps pageNum
                        // back.
                        if (requestPage == 1) listData.clear();
                        listData.addAll(offLineShopModel.getData());
                        shopAdapter.notifyDataSetChanged();
                        // Both indicators are finished because the callback does not know whether
                        // a refresh or a load-more started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        dismissLoading();

                    }

                    @Override
                    public void onFailure(HttpError e) {
                        // Loading is closed even for stale failures, as in onSuccess.
                        dismissLoading();
                        if (gen != requestGen) return;
                        // Example: loading page 3 fails, pageNum goes back to 2, and the next
                        // load-more asks for page 3 again.
                        if (requestPage > 1) pageNum--;
                        // Passing false marks the refresh or load-more as failed.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                });

    }

    private void initCity() {
        // Shows the saved city name, or the default when none is saved.
        String currentCity = SpUtils.getString(this, "select_city", "上海市");
        city.setText(currentCity);

        // The popup and its view are built only once; later calls just set the click listener
        // again.
        if (cityPopwindow == null) {
            cityView = new CityView(this);
            String cityId = SpUtils.getString(this, "region_id", "107");
            // Starts the picker from the saved region id, or from the default when none is saved.
            cityView.startLoad(cityId);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            //设置城市选择的监听方法
            cityView.setOnCityListener(new CityView.OnCityListener() {
                @Override
                public void onSelectCity(LocationModel location) {
                    // The chosen district goes into the next request, and resetting to page 1
                    // starts a new request generation.
                    district = location.id;
                    currentLocation = location;
                    cityPopwindow.dismiss();
                    pageNum = 1;
                    shopAdapter.getData().clear();
                    shopAdapter.notifyDataSetChanged();
                    initData();
                }
            });
            cityView.setLayoutParams(params);
            cityView.setSelect(currentLocation);
            cityPopwindow = new MPopwindow(this, cityView);
            // On every dismissal, whether after a selection or not, the arrow resets and the label
            // shows the chosen location's name, or the default when none is chosen.
            cityPopwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    city.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.down_arrow, 0);
                    updateCity();
                }
            });
        }
        city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow points up while the popup is open; the dismiss listener turns it back.
                city.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.up_arrow_selected, 0);
                showCity(v);
                hideKeyboard();
            }
        });
    }

    private void showCity(View v) {
        /* 弹出选择城市列表 */
        if(cityPopwindow == null || cityView == null){
            return;
        }

        // Selects the last chosen location again so the picker opens on it.
        cityView.setSelect(currentLocation);
        cityPopwindow.showBqAsDropDown(v, 0);
    }


    private void updateCity() {
        if (currentLocation != null)
            city.setText(currentLocation.name);
        else city.setText("上海市");
    }

    @OnClick({R.id.back, R.id.search_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search_tv:
                // Unlike onRefresh, this keeps the current items visible until the page-1 response
                // replaces them.
                pageNum = 1;
                initData();
                hideKeyboard();
                break;
        }

    }


    private TextView.OnEditorActionListener EnterListenter = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the search action reloads, but returning true consumes every editor action,
            // search or not.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索
                pageNum = 1;
                initData();
                hideKeyboard();
            }
            return true;
        }
    };

    private void hideKeyboard() {
        /* 隐藏键盘 */
        int isOpen = getWindow().getAttributes().softInputMode;
        // Runs only when a view has focus, because the window token comes from the focused view.
        // The ALWAYS_HIDDEN mode set in initView is a different constant from
        // SOFT_INPUT_STATE_HIDDEN, so that mode passes this check.
        if (isOpen != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN && getCurrentFocus() != null) {
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void reBackToActivity(EventResult result) {
    }
}
