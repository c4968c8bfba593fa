/*
 * Lists nearby shops so the user can pick one, and hands the pick back to the caller. initData
 * requests page pageNum with the trimmed edit-field text and the saved longitude and latitude. It
 * then replaces or extends models and refreshes the adapter. Search, pull-to-refresh and load-more
 * only adjust pageNum before calling initData. pageNum therefore decides both which page is
 * requested and whether the results replace the list or extend it. Each reply is checked against
 * pageNum on arrival, so a reply overtaken by a newer request is ignored.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.entity.BaseMetaDataEntity;
import com.quanoto.common.network.entity.BasePageMeta;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.list.BusinessModel;
import com.quanoto.xj.quanoto.init.view.MyEditText;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.WindowUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Picks the shop a topic post is about: nearby shops of the selected city, searchable by name,
 * 15 per page. A tap returns the shop's "id" and "name".
 */
public class TopicToShopActivity extends BaseActivity implements OnRefreshLoadMoreListener {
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

    /**
     * Page to request next. At 1, a successful reply replaces the list.
     */
    private int pageNum = 1;
    /**
     * Given to the adapter at creation and changed in place, and each change is followed by
     * notifyDataSetChanged.
     */
    private final List<BusinessModel> models = new ArrayList<>();
    private TopicToShopAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_to_shop);
        ButterKnife.bind(this);
        title.setText("选择店铺");
        // Shows the saved selected city, or a fixed default when none is saved.
        city.setText(SpUtils.getString(this, "select_city", "上海市"));
        shopList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TopicToShopAdapter(this, models);
        shopList.setAdapter(adapter);
        // This activity handles both pull-down refresh and load-more for the list.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // position indexes models directly.
                BusinessModel shop = models.get(position);
                // The id goes back as a string, so a shop whose id is 42 returns "42".
                setResult(RESULT_OK, new Intent().putExtra("id", String.valueOf(shop.id)).putExtra("name", shop.name));
                finish();
            }
        });
        initData();
    }

    private void initData() {
        // Captures the page this request is for, so its callbacks can tell whether pageNum moved
        // on before the reply arrived.
        final int requestPage = pageNum;
        // Location comes from saved preferences, with fixed default strings when none is saved.
        String lng = SpUtils.getString(this, "lontitude", "121.47");
        String lat = SpUtils.getString(this, "latitude", "31.23");
        // Requests 15 shops per page on the IO scheduler, delivers on the main thread and is bound
        // to the activity's destroy.
        HttpApi.getInstance(this, "https://api.shop-service.example/").init()
                .shoplist(null, null, payAmountEdit.getText().toString().trim(), null, lng, lat, pageNum, 15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<BaseMetaDataEntity<BusinessModel, BasePageMeta>>bindOnDestroy())
                .subscribe(new HttpCallback<BaseMetaDataEntity<BusinessModel, BasePageMeta>>() {
                    @Override
                    public void onSuccess(BaseMetaDataEntity<BusinessModel, BasePageMeta> entity) {
                        // Drops a stale reply. For example, load-more asks for page 2 and a
                        // refresh then sets pageNum to 1, so the page-2 reply arrives with
                        // requestPage 2 against pageNum 1 and is ignored.
                        if (requestPage != pageNum) {
                            return;
                        }
                        // The first page replaces the list, and later pages append to it.
                        if (pageNum == 1) {
                            models.clear();
                        }
                        if (entity.getData() != null) {
                            models.addAll(entity.getData());
                        }
                        // Both finish calls run because this one path serves refresh and load-more
                        // alike.
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        // Undoes a failed load-more so the next attempt asks for the same page: a
                        // failure on page 3 sets pageNum back to 2, and the next load-more raises
                        // it to 3 again. A failed page 1 or an already overtaken request leaves
                        // pageNum alone.
                        if (requestPage > 1 && pageNum == requestPage) {
                            pageNum--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    @OnClick({R.id.back, R.id.search_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search_tv:
                WindowUtils.hideInput(this);
                // A new search starts again from page 1, so on success its results replace the old
                // list.
                pageNum = 1;
                initData();
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances before the request, and initData's failure path rolls this back.
        pageNum++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts from page 1, so a successful reply replaces the whole list.
        pageNum = 1;
        initData();
    }
}
