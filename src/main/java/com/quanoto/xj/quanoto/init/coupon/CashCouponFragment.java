/*
 * Shows a paged list of the user's coupons inside a pull-to-refresh layout, and typeId chooses
 * between two sets of requests. When typeId is 0 the list is filtered by a brand picked from a
 * popup list; otherwise it is filtered by a shop category and a city district, each picked from
 * its own dropdown. A filter change, a refresh or onResume sets currentPage back to 1 and calls
 * initData, while load-more raises currentPage first. On success, page 1 replaces the adapter data
 * and later pages are appended, and the lastPage from each response limits how far load-more goes.
 */
package com.quanoto.xj.quanoto.init.coupon;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.entity.BaseMetaDataEntity;
import com.quanoto.common.network.entity.BasePageMeta;
import com.quanoto.common.util.ListUtil;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.comm.Commond;
import com.quanoto.xj.quanoto.data.BrandCouponClassifyModel;
import com.quanoto.xj.quanoto.data.MyCouponListModel;
import com.quanoto.xj.quanoto.data.ShopCouponModel;
import com.quanoto.xj.quanoto.init.adapter.BrandCouponPopupAdapter;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.city.CityView;
import com.quanoto.xj.quanoto.init.shop.business.city.LocationModel;
import com.quanoto.xj.quanoto.init.shop.business.classifies.BusinessClassifiesModel;
import com.quanoto.xj.quanoto.init.shop.business.classifies.ClassifiesView;
import com.quanoto.xj.quanoto.init.shop.business.coupons.CouponDetailActivity;
import com.quanoto.xj.quanoto.init.view.dialog.MPopwindow;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 代金券
 */
public class CashCouponFragment extends BaseeventFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.not_used_list)
    RecyclerView notUsedList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.all_catalog)
    TextView allCatalog;
    @BindView(R.id.city_name)
    TextView cityNames;
    @BindView(R.id.new_git_bag_name)
    TextView newGitBagName;
    @BindView(R.id.new_git_bag_layout)
    LinearLayout newGitBagLayout;
    @BindView(R.id.title_layou)
    LinearLayout titleLayout;
    @BindView(R.id.ll_city)
    LinearLayout llCity;

    private ClassifiesView classifiesView;
    private MPopwindow classifiesPopwindow;
    private BusinessClassifiesModel allClassifies;
    private BusinessClassifiesModel childClassifies;
    private List<BusinessClassifiesModel> allClassifiesModel;

    private MycouponAdapter adapter;
    private View emptyView;
    Unbinder unbinder;
    private List<MyCouponListModel.DataBean> listModels = new ArrayList<>();
    /**
     * currentPage starts at 1 and lastPage at 0, so a load-more before any response arrives fails
     * the currentPage < lastPage check and only finishes the loading indicator.
     */
    private int currentPage = 1;
    private int lastPage = 0;
    private ShopCouponModel shopCouponModel;
    private CityView cityView;
    private MPopwindow cityPopwindow;
    private LocationModel currentLocation;
    /**
     * Filters for the shop path; both stay 0 until the user picks a category or a city, and they
     * are sent as they are in every shop request.
     */
    private int classify_id=0;
    private int district=0;

    /**
     * The system recreates the fragment with this constructor and gives typeId back from the
     * arguments. Without arguments typeId keeps its default of 0, so the fragment uses the brand
     * path.
     */
    public CashCouponFragment() {
    }

    @SuppressLint("ValidFragment")
    public CashCouponFragment(int typeId) {
        Bundle arguments = new Bundle();
        arguments.putInt("typeId", typeId);
        setArguments(arguments);
    }

    /**
     * Read from the arguments in onCreateView; 0 selects the brand requests and brand popup, and
     * any other value selects the shop ones.
     */
    private int typeId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // typeId must be set before initView runs, since initView branches on it.
        if (getArguments() != null) {
            typeId = getArguments().getInt("typeId");
        }
        View view = inflater.inflate(R.layout.fragment_not_used, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Opens the coupon history screen and hands it the same typeId.
     */
    @OnClick({R.id.new_git_bag_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_git_bag_layout:
                Intent intent = new Intent(getActivity(), CouponListHistoryActivity.class);
                intent.putExtra("typeId", typeId);
                startActivity(intent);
                break;
        }

    }

    /**
     * 0 matches the id of the leading entry put into dataBeanList, so picking that entry removes
     * the brand filter.
     */
    private int brand_id = 0;

    /**
     * Brand choices for the popup: one entry built by hand with id 0, followed by the server's
     * list.
     */
    List<BrandCouponClassifyModel.DataBean> dataBeanList = new ArrayList<>();

    @Override
    public void reBackToActivity(EventResult eventResult) {
    }

    private void initData() {
        // Both branches follow the same paging rules; the brand request sends brand_id and the
        // shop request sends classify_id and district, each with currentPage.
        if (typeId == 0) {
            HttpApi.getInstance(getContext(), "https://api.shop.example/").init().my_shop_coupon_brand("brand",0, brand_id, currentPage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(this).bindOnDestroy())
                    .subscribe(new HttpCallback<MyCouponListModel>() {
                        @Override
                        public void onSuccess(MyCouponListModel entity) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            // lastPage is taken from every response so load-more stops there; for
                            // example, with lastPage 3, pages 2 and 3 are requested and the next
                            // onLoadMore finishes without a request.
                            lastPage = entity.getMeta().getLast_page();
                            // Page 1 replaces the list, so a refresh or a new filter drops the old
                            // rows; any later page is appended.
                            if (currentPage == 1) {
                                adapter.setNewData(entity.getData());
                            } else {
                                adapter.addData(entity.getData());
                            }
                            // The empty view is set only when no rows remain after the update.
                            if (adapter.getData().size() <= 0) {
                                adapter.setEmptyView(emptyView);
                            }
                        }

                        @Override
                        public void onFailure(HttpError error) {
                            refreshLayout.finishRefresh(false);
                            refreshLayout.finishLoadMore(false);
                            // A failed load-more steps the page back, so the next one asks for
                            // the same page again.
                            if (currentPage > 1) {
                                currentPage--;
                            }
                        }
                    });
        } else {
            getShopCouponList(classify_id,district);
        }
    }

    /**
     * Sets up the list and its row clicks, then loads the filter choices for the current typeId;
     * the coupon rows themselves come from initData, which onResume calls.
     */
    private void initView() {
        notUsedList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new MycouponAdapter(getContext(), listModels, 0);
        notUsedList.setAdapter(adapter);
        // Inflated once and reused whenever a response leaves the adapter empty; the match-parent
        // params make it fill the list area.
        emptyView = getLayoutInflater().inflate(R.layout.coupons_list_view_state_empty, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(params);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row comes from the adapter's current data; its id, passed as a string, and
                // its status go to the detail screen with typeId.
                MyCouponListModel.DataBean model = (MyCouponListModel.DataBean) adapter.getData().get(position);
                startActivity(new Intent(getContext(), CouponDetailActivity.class)
                        .putExtra("typeId", typeId)
                        .putExtra("couponId", String.valueOf(model.getId()))
                        .putExtra("couponType", model.getStatus())
                );
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(this);
        titleLayout.setVisibility(View.VISIBLE);
        // The brand path hides the city picker with INVISIBLE, so it still takes up its space in
        // the title bar.
        if (typeId == 0) {
            llCity.setVisibility(View.INVISIBLE);
            HttpApi.getInstance(getContext(), "https://api.shop.example/").init()
                    .category_brand()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(this).bindOnDestroy())
                    .subscribe(new HttpCallback<BrandCouponClassifyModel>() {
                        @Override
                        public void onSuccess(BrandCouponClassifyModel entity) {
                            // An entry with id 0 is placed first so the popup offers an unfiltered
                            // choice ahead of the server's brands.
                            BrandCouponClassifyModel.DataBean dataBean = new BrandCouponClassifyModel.DataBean();
                            dataBean.setId(0);
                            dataBean.setName("全部");
                            dataBeanList.add(dataBean);
                            dataBeanList.addAll(entity.getData());
                            allCatalog.setText("全部");
                            // The click handler is attached only after the brand list arrives; a
                            // click while the popup is showing closes it, and any other click
                            // opens a new one.
                            allCatalog.setOnClickListener(view -> {
                                if (popupWindow != null && popupWindow.isShowing()) {
                                    popupWindow.dismiss();
                                } else {
                                    allCatalog.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.up_arrow_selected, 0);
                                    showBrandPop();
                                }
                            });
                        }

                        @Override
                        public void onFailure(HttpError error) {

                        }
                    });

        } else {
            llCity.setVisibility(View.VISIBLE);
            HttpApi.getInstance(getContext(), "https://api.shop.example/").init().category_shop()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(this).bindOnDestroy())
                    .subscribe(new HttpCallback<BaseMetaDataEntity<BusinessClassifiesModel, BasePageMeta>>() {
                        @Override
                        public void onSuccess(BaseMetaDataEntity<BusinessClassifiesModel, BasePageMeta> entity) {
                            // Passes the shop categories to bind, which adds the all-categories
                            // group and sets up both dropdowns.
                            bind(entity.getData());
                        }

                        @Override
                        public void onFailure(HttpError error) {

                        }
                    });

        }
    }

    private void initCoupon() {
        HttpApi.getInstance(getContext(), "https://api.shop.example/").init()
                .shop_coupon(Commond.longtitude_screen, Commond.latitude_screen, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<ShopCouponModel>() {
                    @Override
                    public void onSuccess(ShopCouponModel entity) {
                        if (entity == null || entity.getData() == null || entity.getData().getCoupons().size() <= 0) {
                            newGitBagLayout.setVisibility(View.INVISIBLE);
                            return;
                        } else {
                            shopCouponModel = entity;
                            newGitBagName.setText(shopCouponModel.getData().getName());
                            MainActivity.IS_COLLECT_COUPON = true;
                            SpUtils.putBoolean(getContext(), "is_collect_coupon", MainActivity.IS_COLLECT_COUPON);
                            newGitBagLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(HttpError error) {
                    }
                });
    }

    /**
     * Puts the group built by process at index 0 of the server list, or of a new list when that is
     * null, keeps the result in allClassifiesModel, then sets up the category dropdown and then
     * the city dropdown.
     */
    private void bind(List<BusinessClassifiesModel> allClassifiesModel) {
        // process runs before the null check and handles null itself, returning a group that holds
        // only its own built-in item.
        BusinessClassifiesModel all = process(allClassifiesModel);
        if (allClassifiesModel == null) {
            allClassifiesModel = new ArrayList<>();
        }
        allClassifiesModel.add(0, all);
        this.allClassifiesModel = allClassifiesModel;
        initClassifies(allClassifiesModel);
        initCity();
    }

    private void initCity() {
        // The label starts from the saved city name, with a fixed fallback when none is saved.
        String city = SpUtils.getString(getContext(), "select_city", "上海市");
        cityNames.setText(city);
        // The city view and popup are built only once; later calls reset only the label and the
        // click handler.
        if (cityPopwindow == null) {
            cityView = new CityView(getContext());
            // The saved region_id decides what the city view loads, with a fixed fallback when
            // none is saved.
            String region_id = SpUtils.getString(getContext(), "region_id", "107");
            cityView.startLoad(region_id);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            cityView.setOnCityListener(new CityView.OnCityListener() {
                @Override
                public void onSelectCity(LocationModel model) {
                    // Picking a city stores the location, uses its id as the district filter and
                    // reloads from page 1 before updating the label.
                    currentLocation = model;
                    cityPopwindow.dismiss();
                    district = currentLocation.id;
                    currentPage=1;
                    initData();
                    updateCity();

                }
            });
            cityView.setLayoutParams(params);
            // currentLocation is still null on the first build unless a city was picked earlier,
            // in which case no city is marked.
            cityView.setSelect(currentLocation);
            cityPopwindow = new MPopwindow(getContext(), cityView);
            cityPopwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Any dismissal restores the down arrow that the click handler swapped for the
                    // up arrow.
                    cityNames.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.down_arrow, 0);
                }
            });
        }
        cityNames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cityNames.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.up_arrow_selected, 0);
                showCity(view);
            }
        });
    }

    /**
     * Shows the chosen location's name, or the default city text while none has been picked.
     */
    private void updateCity() {
        if (currentLocation != null) {
            cityNames.setText(currentLocation.name);
        } else {
            cityNames.setText("上海市");
        }
    }

    private void showCity(View v) {
        if (cityPopwindow != null && cityView != null) {
            // The selection is applied again before each show, so the reopened list marks the
            // current location.
            cityView.setSelect(currentLocation);
            cityPopwindow.showBqAsDropDown(v, 0);
        }
    }

    /**
     * The view and popup are built only once; on later calls the list passed in is not bound
     * again, and only the label and click handler are reset.
     */
    private void initClassifies(List<BusinessClassifiesModel> allClassifiesModel) {
        if (classifiesPopwindow == null) {
            classifiesView = new ClassifiesView(getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            classifiesView.setLayoutParams(params);
            classifiesView.setOnClassifiesListener(new ClassifiesView.OnClassifiesListener() {
                @Override
                public void onSelectAll(BusinessClassifiesModel model) {
                    // Choosing a top-level group only records it; no request is made until a child
                    // is picked.
                    allClassifies = model;
                }

                @Override
                public void onSelectChild(BusinessClassifiesModel model) {
                    childClassifies = model;
                    classifiesPopwindow.dismiss();
                    // The child id is parsed as an int, so the built-in all item gives classify_id
                    // -1, and an id that is not numeric throws NumberFormatException.
                    classify_id = Integer.parseInt(childClassifies.id);
                    currentPage = 1;
                    initData();
                }
            });
            classifiesView.bind(allClassifiesModel);
            classifiesPopwindow = new MPopwindow(getContext(), classifiesView);
            classifiesView.setSelect(allClassifies, childClassifies);
            classifiesPopwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    allCatalog.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.down_arrow, 0);
                    // The label is refreshed on dismissal, so it shows the picked child's name or
                    // the default text.
                    updateChildClassifies();
                }
            });
        }
        allCatalog.setText("全部类目");
        allCatalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                allCatalog.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.up_arrow_selected, 0);
                showClassifies(view);
            }
        });
    }

    private void updateChildClassifies() {
        if (childClassifies != null) {
            allCatalog.setText(childClassifies.name);
        } else {
            allCatalog.setText("全部类目");
        }
    }

    private void showClassifies(View v) {
        if (classifiesPopwindow != null && classifiesView != null) {
            // The selection is applied after the popup is shown, so the open list marks the
            // current group and child.
            classifiesPopwindow.showBqAsDropDown(v, 0);
            classifiesView.setSelect(allClassifies, childClassifies);
        }
    }

    /**
     * Builds an all-categories group with id -1; its children are one built-in all item, also with
     * id -1, followed by every child of every server group in order. For example, two groups with
     * 3 and 2 children give a group with 6 children.
     */
    private BusinessClassifiesModel process(List<BusinessClassifiesModel> list) {
        BusinessClassifiesModel model = new BusinessClassifiesModel();
        model.id = "-1";
        model.name = "全部类目";
        model.categories = new ArrayList<>();
        BusinessClassifiesModel item = new BusinessClassifiesModel();
        item.id = "-1";
        item.name = "全部";
        item.img = "https://img.shop.example/images/category/all.png";
        model.categories.add(item);
        if (list != null) {
            int size = ListUtil.sizeOf(list);
            for (int i = 0; i < size; i++) {
                BusinessClassifiesModel child = list.get(i);
                int subSize = ListUtil.sizeOf(child.categories);
                for (int j = 0; j < subSize; j++) {
                    model.categories.add(child.categories.get(j));
                }
            }
        }
        return model;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; onCreateView binds them again when the view is recreated.
        unbinder.unbind();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads page 1, and this is also the first coupon load after
        // onCreateView.
        currentPage = 1;
        initData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Only pages up to lastPage are requested; currentPage is raised before the call and
        // lowered again by onFailure if the call fails.
        if (currentPage < lastPage) {
            currentPage = currentPage + 1;
            initData();
        } else {
            // With no page to ask for, loading is marked finished right away.
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        currentPage = 1;
       initData();
    }

    /**
     * Requests one page for the shop path and handles success and failure in the same way as the
     * brand request in initData.
     */
    private void getShopCouponList(int classification,int district) {
        HttpApi.getInstance(getContext(), "https://api.shop.example/").init().my_shop_coupon_shop("shop",0, classification,district, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<MyCouponListModel>() {
                    @Override
                    public void onSuccess(MyCouponListModel entity) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        lastPage = entity.getMeta().getLast_page();
                        if (currentPage == 1) {
                            adapter.setNewData(entity.getData());
                        } else {
                            adapter.addData(entity.getData());
                        }
                        if (adapter.getData().size() <= 0) {
                            adapter.setEmptyView(emptyView);
                        }
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                        if (currentPage > 1) {
                            currentPage--;
                        }
                    }
                });
    }

    /**
     * Holds the most recent brand popup, so the allCatalog click can close it while it is showing.
     */
    PopupWindow popupWindow;

    /**
     * Builds a new popup on each call from dataBeanList and passes the current label text to the
     * adapter along with the list.
     */
    final void showBrandPop() {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_brand_classfy_layouy, null);
        RecyclerView recyclerView = popView.findViewById(R.id.recyclerView);
        BrandCouponPopupAdapter adapter = new BrandCouponPopupAdapter(getActivity(), dataBeanList, allCatalog.getText().toString().trim());
        recyclerView.setAdapter(adapter);
        popupWindow = new PopupWindow(popView,  RelativeLayout.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // The popup is focusable, closes on a touch outside it and drops down below allCatalog.
        popupWindow.showAsDropDown(allCatalog);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Picking a brand sets the label and brand_id from the same position, reloads
                    // from page 1 and closes the popup.
                    allCatalog.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.down_arrow, 0);
                    allCatalog.setText(dataBeanList.get(position).getName());
                    brand_id = dataBeanList.get(position).getId();
                    currentPage = 1;
                    initData();
                    popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                allCatalog.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.down_arrow, 0);
            }
        });
    }



}
