/*
 * Shows a two-column grid of mall goods, filtered by a category chosen in a drop-down popup and
 * sorted by price, with pull-to-refresh and paged load-more. On create it requests the category
 * tree and the first goods page at the same time. The category reply builds the popup once, and
 * picking a category, toggling price order, refreshing or returning a search keyword all reset to
 * page 1 and call getGoodsList. That method is the single loader; a generation counter drops
 * replies that belong to an older page-1 sequence.
 */
package com.quanoto.xj.quanoto.init.shopmall;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.iknow.android.utils.ToastUtil;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.entity.BaseMetaDataEntity;
import com.quanoto.common.network.entity.BasePageMeta;
import com.quanoto.common.util.ListUtil;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.classifies.BusinessClassifiesModel;
import com.quanoto.xj.quanoto.init.shop.business.classifies.ClassifiesView;
import com.quanoto.xj.quanoto.init.shopmall.search.MallListAdapter;
import com.quanoto.xj.quanoto.init.shopmall.search.MallSearchActivity;
import com.quanoto.xj.quanoto.init.shopmall.search.SearchListModel;
import com.quanoto.xj.quanoto.init.shopmall.secondskill.SkillDetailActivity;
import com.quanoto.xj.quanoto.init.view.dialog.MPopwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewShopClassActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.price_sort)
    TextView priceSort;
    @BindView(R.id.price_btn)
    RelativeLayout priceBtn;
    @BindView(R.id.search_list_view)
    RecyclerView searchListView;
    @BindView(R.id.price_sort_iv)
    ImageView priceSortIv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.all_catalog)
    TextView allCatalog;

    /**
     * Built around searchListModels, so the adapter starts with that list; later pages go through
     * setNewData or addData.
     */
    private MallListAdapter listAdapter;
    /**
     * Set from the picked category's id in onSelectChild; the goods request itself filters by
     * keywords, not by this value.
     */
    private int classify_id = 0;
    /**
     * Page to request next; load-more raises it before requesting, and an empty or failed reply
     * lowers it again.
     */
    private int currentPage = 1;
    private int lastPage = 0;
    /**
     * Advanced whenever a request starts again from page 1, so replies to older requests are dropped.
     */
    private int loadGeneration = 0;
    /**
     * Number of goods asked for per page.
     */
    private int pageSize = 12;
    private String searchType = "";
    private String keywords = "";
    /**
     * Sort column sent with each request; it stays "id" until the price button switches it to
     * "min_price".
     */
    private String column = "id";
    //排序
    private String order = "";
    private String shop_id = "";
    private String brand_id = "";
    /**
     * Replaced by each reply's page data, so after the first load it holds only the last page
     * fetched, not the full list.
     */
    private List<SearchListModel.DataBean> searchListModels = new ArrayList<>();
    private ClassifiesView classifiesView;
    private BusinessClassifiesModel allClassifies;
    private BusinessClassifiesModel childClassifies;
    private List<BusinessClassifiesModel> allClassifiesModel;
    private MPopwindow classifiesPopwindow;//选择分类弹窗

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_shop_class);
        ButterKnife.bind(this);
        // Stores the previous closePage in beforePage before marking this screen as the current
        // one.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "category.index";
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the marker again on return, since another screen may have overwritten it in the
        // meantime.
        MainActivity.closePage = "category.index";
    }


    private void initView() {
        searchListView.setLayoutManager(new GridLayoutManager(instance, 2));
        listAdapter = new MallListAdapter(this, searchListModels);
        searchListView.setAdapter(listAdapter);
        // Reads the id from the adapter's current data, so positions stay correct after pages are
        // appended.
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(instance, SkillDetailActivity.class)
                        .putExtra("id", listAdapter.getData().get(position).getId()));
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(this);

    }

    private void initData() {
        // The category reply and the goods list are requested without waiting on each other.
        // bindOnDestroy ends both subscriptions when the activity is destroyed.
        HttpApi.getInstance(instance, "https://api.mall.example/")
                .init()
                .category_mall()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this)
                        .bindOnDestroy())
                .subscribe(new HttpCallback<BaseMetaDataEntity<BusinessClassifiesModel, BasePageMeta>>() {
                    @Override
                    public void onSuccess(BaseMetaDataEntity<BusinessClassifiesModel, BasePageMeta> entity) {
                        bind(entity.getData());
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastUtil.show(instance, error.getMessage());
                    }
                });
        getGoodsList();
    }


    /**
     * 处理数据符合UI要求
     * 添加选择全部的选项
     */
    private void bind(ArrayList<BusinessClassifiesModel> allClassifiesModel) {
        BusinessClassifiesModel data = process(allClassifiesModel);
        if (allClassifiesModel == null) allClassifiesModel = new ArrayList<>();
        allClassifiesModel.add(0, data);
        this.allClassifiesModel = allClassifiesModel;
        initClassifies(allClassifiesModel);
    }


    /**
     * 把所有二级分类合成一级
     */
    private BusinessClassifiesModel process(List<BusinessClassifiesModel> datas) {
        BusinessClassifiesModel data = new BusinessClassifiesModel();
        data.id = "-1";
        data.name = "全部类目";
        data.categories = new ArrayList<>();

        BusinessClassifiesModel all = new BusinessClassifiesModel();
        all.id = "-1";
        all.name = "全部";
        all.img = "https://img.mall.example/images/category/all.png";
        data.categories.add(all);

        if (datas == null) return data;
        int size = ListUtil.sizeOf(datas);
        for (int i = 0; i < size; i++) {
            BusinessClassifiesModel item = datas.get(i);
            // ListUtil.sizeOf is used here because a group's categories list may be null, and that
            // case adds nothing.
            int itemSize = ListUtil.sizeOf(item.categories);
            for (int j = 0; j < itemSize; j++) {
                data.categories.add(item.categories.get(j));
            }
        }
        return data;
    }

    private void initClassifies(List<BusinessClassifiesModel> allClassifiesModel) {
        // The popup and its view are created only on the first call. Later calls only reset the
        // label text and the click listener, so the tree bound here is not refreshed.
        if (classifiesPopwindow == null) {
            classifiesView = new ClassifiesView(instance);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            classifiesView.setLayoutParams(lp);
            classifiesView.setOnClassifiesListener(new ClassifiesView.OnClassifiesListener() {
                @Override
                public void onSelectAll(BusinessClassifiesModel data) {
                    allClassifies = data;
                }

                @Override
                public void onSelectChild(BusinessClassifiesModel data) {
                    childClassifies = data;
                    classifiesPopwindow.dismiss();
                    // 分类id
                    classify_id = Integer.parseInt(childClassifies.id);
                    // 分类name
                    if (childClassifies.name.equals("全部")) {
                        keywords = "";
                    } else {
                        keywords = childClassifies.name;
                    }
                    currentPage = 1;
                    getGoodsList();
                }
            });
            classifiesView.bind(allClassifiesModel);
            classifiesPopwindow = new MPopwindow(instance, classifiesView);
            // Restores the last highlighted pair, which is null on the first build.
            classifiesView.setSelect(allClassifies, childClassifies);
            classifiesPopwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Each dismissal, by selection or by tapping outside, puts back the down arrow
                    // and relabels from the picked child.
                    allCatalog.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.down_arrow, 0);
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

    //更新分类
    private void updateChildClassifies() {
        if (childClassifies != null) {
            // The "全部" child is shown as "全部类目" so the label matches the no-filter state.
            String name = childClassifies.name.equals("全部") ? "全部类目" : childClassifies.name;
            allCatalog.setText(name);
        } else {
            allCatalog.setText("全部类目");
        }
    }

    private void showClassifies(View anchor) {
        // Guards against calls made before the category reply has built the popup.
        if (classifiesPopwindow == null || classifiesView == null) return;
        classifiesPopwindow.showBqAsDropDown(anchor, 0);
        // Called after showing so the highlight reflects the last choice each time the popup
        // opens.
        classifiesView.setSelect(allClassifies, childClassifies);
    }

    /**
     * 拉取商品列表
     */
    private void getGoodsList() {
        // A new page-1 request starts a new generation, which makes every reply still in flight
        // from the earlier sequence stale. For example, at page 3 a price tap moves the generation
        // from 5 to 6, and a late page-3 reply carrying 5 is ignored.
        if (currentPage == 1) loadGeneration++;
        final int generation = loadGeneration;
        // Captured because currentPage may change again before the reply arrives, and the reply
        // must know whether to replace or append.
        final int requestPage = currentPage;
        showLoading();
        HttpApi.getInstance(NewShopClassActivity.this, "https://api.mall.example/")
                .init()
                .search_good_list(keywords, column, order, shop_id, "", brand_id, "", currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this)
                        .bindOnDestroy())
                .subscribe(new HttpCallback<SearchListModel>() {
                    @Override
                    public void onSuccess(SearchListModel simpleEntity) {
                        if (generation != loadGeneration) return;
                        searchListModels = simpleEntity.getData();
                        dismissLoading();
                        if (requestPage == 1) {
                            listAdapter.setNewData(searchListModels);
                        } else {
                            listAdapter.addData(searchListModels);
                        }
                        // The empty view is set only when the adapter holds nothing in total, not
                        // when a later page comes back empty.
                        if (listAdapter.getData().size() <= 0) {
                            listAdapter.setEmptyView(R.layout.view_mall_empty, searchListView);
                        }
                        // Stepping back keeps load-more retrying the same page. For example,
                        // currentPage goes 2→3, page 3 comes back empty, and it returns to 2.
                        if (simpleEntity.getData().size() == 0 && currentPage > 1) {
                            currentPage -= 1;
                        }
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // A stale failure leaves the counter alone, because currentPage now
                        // belongs to the newer sequence.
                        if (generation == loadGeneration && currentPage > 1) {
                            currentPage -= 1;
                        }
                        dismissLoading();
                    }
                });
    }


    @OnClick({R.id.back, R.id.iv_right, R.id.price_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_right:
                startActivity(new Intent(instance, MallSearchActivity.class));
                break;
            case R.id.price_btn:
                column = "min_price";
                // Order cycles empty→asc→desc→asc, and the column becomes min_price from the first
                // tap on.
                if (TextUtils.isEmpty(order) || order.equals("desc")) {
                    order = "asc";
                } else {
                    order = "desc";
                }
                select(2);
                break;
        }
    }

    /**
     * Types 0 and 1 produce the same grey default state; 2 highlights price with an icon chosen by
     * order. Every type resets to page 1 and reloads.
     */
    private void select(int type) {
        if (type == 0) {
            priceSort.setTextColor(Color.parseColor("#ff787878"));
            priceSortIv.setImageResource(R.mipmap.price_sort_def_icon);
        } else if (type == 1) {
            priceSort.setTextColor(Color.parseColor("#ff787878"));
            priceSortIv.setImageResource(R.mipmap.price_sort_def_icon);
        } else if (type == 2) {
            priceSort.setTextColor(Color.parseColor("#41C97E"));
            if (order.equals("desc")) {
                priceSortIv.setImageResource(R.mipmap.price_sort_up_icon);
            } else {
                priceSortIv.setImageResource(R.mipmap.price_sort_down_icon);
            }
        }
        currentPage = 1;
        getGoodsList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        currentPage++;
        getGoodsList();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        currentPage = 1;
        getGoodsList();
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10000 && data != null) {
            keywords = data.getStringExtra("keywords");
            currentPage = 1;
            getGoodsList();
            allCatalog.setText(keywords);
        }

    }
}
