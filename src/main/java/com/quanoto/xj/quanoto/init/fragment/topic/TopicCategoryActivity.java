/*
 * Shows a two-pane topic picker: a left list of categories loaded once from the server, and a
 * right list of topics for the chosen category that pages through a pull-to-refresh layout.
 * Picking a category, refreshing and loading more all run through initRight. It reads the shared
 * page counter and mPosition to build the request, and the page decides whether the reply replaces
 * or extends the right list. With the "publish" extra, tapping a topic or returning from search
 * finishes with RESULT_OK. Otherwise a tap opens the topic detail screen.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.commonx.ui.recyclerview.MRecyclerView;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewUtil;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.TopicCategoryListModel;
import com.quanoto.xj.quanoto.data.TopicCategoryModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicCategoryActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.classifies_all)
    MRecyclerView classifiesAll;
    @BindView(R.id.classifies_child)
    MRecyclerView classifiesChild;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.inpu_text)
    TextView inpuText;
    private TopicCategoryLeftAdapter leftAdapter;
    private List<TopicCategoryModel.DataBean> leftList=new ArrayList<>();
    private List<TopicCategoryListModel.DataBean> rightList=new ArrayList<>();
    private TopicCategoryRightAdapter rightAdapter;
    /**
     * One-based page counter for the right list. A reply for page 1 replaces the list, and a reply
     * for a higher page appends to it.
     */
    private int page=1;
    /**
     * Holds the intent's "publish" extra. Only the exact value "publish" switches taps into
     * return-a-result mode. getStringExtra can give null, which TextUtils.isEmpty checks before
     * equals is called.
     */
    private String publishType="";
    /**
     * Index into leftAdapter's data of the category whose topics are shown. Refresh and load-more
     * reuse it.
     */
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_category);
        ButterKnife.bind(this);
        // Saves the current closePage into beforePage before overwriting it, so the earlier marker
        // is kept.
        MainActivity.beforePage=MainActivity.closePage;
        MainActivity.closePage="topic.index";
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the marker again each time this screen comes back to the front, not only on first
        // creation.
        MainActivity.closePage="topic.index";
    }

    private void initData() {
        HttpApi.getInstance(instance,"https://api.app.example/").init().
                topic_category().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(RxLifecycle.with(instance).bindOnDestroy()).
                subscribe(new HttpCallback<TopicCategoryModel>() {
                    @Override
                    public void onSuccess(TopicCategoryModel model) {
                        // The server list becomes leftList, and an extra entry with id 1 goes in
                        // at index 0. Position 0 is therefore always that entry, which initRight
                        // sends as the fellow value.
                        leftList=model.getData();
                        TopicCategoryModel.DataBean dataBean=new TopicCategoryModel.DataBean(1,"推荐");
                        leftList.add(0,dataBean);
                        leftAdapter.setNewData(leftList);
                        mPosition=0;
                        // Selects entry 0 and loads its topics. page is still at its initial 1, so
                        // the reply replaces the right list.
                        leftAdapter.setCurrentModels(leftAdapter.getData().get(mPosition));
                        initRight(mPosition);
                    }
                    @Override
                    public void onFailure(HttpError error) { }
                });

    }


    private void initView() {
        this.publishType=getIntent().getStringExtra("publish");
        // This activity handles both refresh and load-more. With auto load-more on, scrolling to
        // the end calls onLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        RecyclerViewUtil.asList(classifiesAll, 0);
        RecyclerViewUtil.asList(classifiesChild, 0);

        leftAdapter=new TopicCategoryLeftAdapter(instance, leftList);
        classifiesAll.setAdapter(leftAdapter);

        rightAdapter = new TopicCategoryRightAdapter(instance, rightList);
        classifiesChild.setAdapter(rightAdapter);

        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a category selects it, sets page back to 1 so the reply replaces the
                // right list, and reloads.
                leftAdapter.setCurrentModels(leftAdapter.getData().get(position));
                mPosition=position;
                page=1;
                initRight(mPosition);
            }
        });

        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Publish mode returns the tapped topic to the caller and closes. Any other mode
                // opens the detail screen.
                if (!TextUtils.isEmpty(publishType)&&publishType.equals("publish")){
                    Intent intent=new Intent();
                    // A row whose isDropOut() is true still finishes with RESULT_OK, but with no
                    // "topic" extra.
                    if (!rightAdapter.getData().get(position).isDropOut()){
                        intent.putExtra("topic",(Serializable) rightAdapter.getData().get(position));
                    }
                    setResult(RESULT_OK,intent);
                    finish();
                }else {
                    // The detail screen gets the topic id as a string extra named "id".
                    startActivity(new Intent(instance, TopicCategoryDetailActivity.class).putExtra("id",rightAdapter.getData().get(position).getId()+""));
                }
            }
        });

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request. If the response is empty or fails, it steps
        // back.
        page++;
        initRight(mPosition);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the current category from page 1, replacing the right list.
        page=1;
        initRight(mPosition);
    }

    private void initRight(int position) {
        // Position 0 sends its id as fellow with an empty fellowType. Any other position sends its
        // id as fellowType with an empty fellow. For example, entry 0 with id 1 sends fellow "1"
        // and fellowType "". Before the categories load there is nothing to ask for.
        if (leftAdapter.getData().isEmpty()) {
            page=1;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        // Both strings start as the same id, and the branch below blanks one of them.
        String fellow=leftAdapter.getData().get(position).getId()+"";
        String fellowType=leftAdapter.getData().get(position).getId()+"";

        if (position==0){
            fellowType="";
        }else {
            fellow="";
        }
        String finalFellow = fellow;
        // A later page's reply that lands after a category tap reset page is dropped; the page
        // asked for decides replace or append.
        final int requestPage = page;
        HttpApi.getInstance(instance,"https://api.app.example/").init().
                topic_list(fellow,fellowType,"",page).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(RxLifecycle.with(instance).bindOnDestroy()).
                subscribe(new HttpCallback<TopicCategoryListModel>() {
                    @Override
                    public void onSuccess(TopicCategoryListModel model) {
                        // For example, if a tap sets page to 1 while a page-3 reply is pending,
                        // that reply has requestPage 3 and page 1, so it is ignored. A page-1
                        // reply is never dropped here.
                        if (requestPage > 1 && page != requestPage) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        rightList=model.getData();
                        if (requestPage==1){
                            // In publish mode on position 0 (finalFellow non-empty), the first
                            // page gets an extra DataBean(true) row at the top.
                            if (!TextUtils.isEmpty(publishType)&&publishType.equals("publish")&&!TextUtils.isEmpty(finalFellow)){
                                rightList.add(0,new TopicCategoryListModel.DataBean(true));
                            }
                            rightAdapter.setNewData(rightList);
                        }else {
                            rightAdapter.addData(rightList);
                        }
                        // The empty view is shown in classifiesChild when the adapter ends up with
                        // no rows.
                        rightAdapter.setEmptyView(R.layout.category_empty_view, classifiesChild);
                        if (rightList.size()==0){
                            page--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    @Override
                    public void onFailure(HttpError error) {
                        // Only a later-page request that is still current rolls the counter back.
                        // A failed page 1, or a request already superseded, leaves page unchanged.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                        // Passing false ends both indicators as unsuccessful.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11010 is the request code used to open the search screen below. A successful search
        // result is passed on to this activity's caller, carrying "topic" only when search
        // returned one.
        if (requestCode==11010&&resultCode==RESULT_OK){
            TopicCategoryListModel.DataBean topic = (TopicCategoryListModel.DataBean) data.getSerializableExtra("topic");
            Intent intent=new Intent();
            if (topic!=null){
                intent.putExtra("topic",topic);
            }
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    @OnClick({R.id.back_btn, R.id.inpu_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.inpu_text:
                // Search opens in the same publish mode and reports back through onActivityResult
                // with code 11010.
                startActivityForResult(new Intent(instance, TopicCategorySearchActivity.class).putExtra("publish",publishType),11010);
                break;
        }
    }
}
