/*
 * Shows a paged list of content items for one strategy label, whose id and name arrive as Intent
 * extras, and opens a detail screen chosen by each tapped item's category. initView reads the
 * stored user, sets up the refresh layout and adapter, and then initData fetches the page held in
 * the shared page field. onRefresh resets page to 1 and onLoadMore advances it before calling
 * initData again. A response replaces the adapter's data for page 1 and is appended for later
 * pages. The share button appears only when a stored user exists.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.ConcernModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.housecase.HouseCaseDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome.OwnerHomeDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.ArticleInformationActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.PictureInformationActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.video.ActivityTikTok;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.utils.LabelsShareProgramDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StrategyDetailActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.back)
    View back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shared_btn)
    RelativeLayout sharedBtn;
    @BindView(R.id.strategy_list)
    RecyclerView strategyList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private UserModel userModel;
    private StrateDetailListAdapter mAdapter;
    /**
     * 1-based page number sent with each request. onRefresh, onLoadMore and initData all share it,
     * and it is stepped back when a load returns nothing or fails beyond the first page.
     */
    private int page = 1;
    /**
     * The adapter receives this list at construction, but initData later reassigns the field to
     * each response's data instead of filling it.
     */
    private List<ConcernModel.DataBean> concernModels = new ArrayList<>();
    /**
     * Both values are read from Intent extras in initView. strategyId goes through
     * Integer.parseInt on every request, so it must hold a decimal integer string.
     */
    private String strategyId, strategyName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy_detail);
        // Binding must follow setContentView so the annotated views exist, and precede initView,
        // which uses them.
        ButterKnife.bind(this);
        initView();
        // initData runs after initView because its callback writes into mAdapter and
        // refreshLayout, which initView sets up.
        initData();
    }

    private void initView() {
        // Whether a user object is stored under "u_inf" decides if the share button is shown.
        userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        sharedBtn.setVisibility(userModel != null ? View.VISIBLE : View.GONE);
        strategyId = getIntent().getStringExtra("strategyId");
        strategyName = getIntent().getStringExtra("strategyName");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // With auto load more on, scrolling near the end of the list calls onLoadMore without a
        // pull gesture.
        refreshLayout.setEnableAutoLoadMore(true);
        title.setText(strategyName);
        strategyList.setLayoutManager(new LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false));
        mAdapter = new StrateDetailListAdapter(instance, concernModels);
        strategyList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // "video" items pass the raw id under "id", while "house" items pass the id
                // converted to a String under the same key.
                if (mAdapter.getData().get(position).getCategory().equals("video")) {
                    startActivity(new Intent(instance, ActivityTikTok.class).putExtra("id", mAdapter.getData().get(position).getId()));
                } else if (mAdapter.getData().get(position).getCategory().equals("house")) {
                    startActivity(new Intent(instance, HouseCaseDetailActivity.class).putExtra("id", mAdapter.getData().get(position).getId() + ""));
                } else if (mAdapter.getData().get(position).getCategory().equals("ad")) {
                    // Ad content containing "http" is treated as a web address and opened with the
                    // item's title. Any other ad content is parsed as JSON that names an activity
                    // class in "pack" and may carry string extras in "extra".
                    if (mAdapter.getItem(position).getContent().contains("http")) {
                        Intent intent = new Intent(instance, AllwebActivity.class);
                        intent.putExtra("url", mAdapter.getItem(position).getContent());
                        intent.putExtra("title", mAdapter.getItem(position).getTitle());
                        startActivity(intent);
                    } else {
                        try {
                            JSONObject jsonObject = JSON.parseObject(mAdapter.getItem(position).getContent());
                            String pack = jsonObject.getString("pack");
                            // This target requires a stored user, otherwise a login prompt is
                            // shown. It also requires member type 1, otherwise a toast says the
                            // user is already a service provider.
                            if (pack.equals("com.quanoto.xj.quanoto.init.activity.ServiceEntryActivity")) {
                                UserModel userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                                if (userModel == null) {
                                    new NocheckView(instance).initLogin();
                                    return;
                                }
                                if (userModel.getData().getMember().getType() != 1) {
                                    ToastandLog.uiToast(instance, "您已经是服务者");
                                    return;
                                }
                            }
                            // The class is loaded by its name at run time. A missing class,
                            // malformed JSON or any other exception in this block is caught and
                            // only printed, so the tap then does nothing.
                            Intent intent = new Intent(instance, Class.forName(pack));
                            if (!StringUtil.isEmpty(jsonObject.getString("extra"))) {
                                HashMap<String, String> map;
                                // "extra" is parsed as a string-to-string map and each entry
                                // becomes a String extra. For example, {"id":"5"} becomes
                                // putExtra("id", "5").
                                map = (HashMap<String, String>) JSONObject.parseObject(jsonObject.getString("extra"), new TypeReference<Map<String, String>>() {
                                });
                                if (map.size() > 0) {
                                    for (String key : map.keySet()) {
                                        intent.putExtra(key, map.get(key));
                                    }
                                }
                            }
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Article, image and posts items share one path: they pass the id as a String
                    // under "Id" (capital I) and the list position under "dataIndex". Any other
                    // category is ignored.
                    Intent intent = new Intent();
                    if (mAdapter.getItem(position).getCategory().equals("article")) {
                        intent.setClass(instance, ArticleInformationActivity.class);
                    } else if (mAdapter.getItem(position).getCategory().equals("image")) {
                        intent.setClass(instance, PictureInformationActivity.class);
                    } else if (mAdapter.getItem(position).getCategory().equals("posts")) {
                        intent.setClass(instance, OwnerHomeDetailActivity.class);
                    } else {
                        return;
                    }
                    intent.putExtra("Id", mAdapter.getItem(position).getId() + "");
                    intent.putExtra("dataIndex", position);
                    startActivity(intent);
                }
            }
        });
    }

    private void initData() {
        // The network call runs on the io scheduler and delivers callbacks on the main thread. It
        // is bound to onDestroy, so no callback reaches a destroyed activity.
        HttpApi.getInstance(instance, "https://api.sample-app.example/").init().label_detail_url(Integer.parseInt(strategyId), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new HttpCallback<ConcernModel>() {
                    @Override
                    public void onSuccess(ConcernModel model) {
                        concernModels = model.getData();
                        // Page 1 replaces everything shown and later pages append. For example,
                        // pulling to refresh sets page to 1 and replaces the list, and the next
                        // load-more requests page 2 and adds its items at the end.
                        if (page == 1) {
                            mAdapter.setNewData(concernModels);
                        } else {
                            mAdapter.addData(concernModels);
                        }
                        // The refresh indicator is finished on every success, whichever gesture
                        // started the load.
                        refreshLayout.finishRefresh();
                        // An empty page steps the counter back so the next load-more asks for the
                        // same number again. For example, if page 3 is empty, page returns to 2
                        // and the next onLoadMore requests 3. If page 1 is empty, page drops to 0
                        // until onRefresh sets it to 1.
                        if (model.getData().size() == 0) {
                            page--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // The empty view is set after each success, so it appears whenever the
                        // adapter holds no items.
                        mAdapter.setEmptyView(R.layout.view_home_recommend_empty, strategyList);
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        // Rolling back above page 1 means a failed load-more retries the same page
                        // next time. Both finish calls receive false, which stops whichever
                        // indicator was running and marks it as failed.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter is advanced before the request so initData sends the next page number.
        page++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next response replace the list rather than append to it.
        page = 1;
        initData();
    }

    @OnClick({R.id.title, R.id.back, R.id.shared_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back closes this screen.
                finish();
                break;
            case R.id.shared_btn:
                // The share dialog receives the strategyName inside the share title and the
                // strategyId next to a page path, along with fixed image and endpoint strings.
                LabelsShareProgramDialog.Shared(instance, "15", "https://www.qq.com", strategyName + " | 超多超详细攻略等你来看！",
                        "https://img.sample-app.example/shares/label/20211215.jpg", "/pages/labelDetails/index?id=", strategyId,
                        "v3/share/label/");
                break;
        }
    }
}
