/*
 * Searches topics by keyword and shows the results in a paged list. When the field is empty it
 * shows past queries as tappable chips instead. Typing only switches between the history and
 * result panels and clears the list. A request is sent when the keyboard's search or enter action
 * fires or a chip is tapped, and both reset page to 1 before calling initSearch. Load-more
 * advances the shared page counter and calls initSearch again; its callback replaces the rows on
 * page 1 and appends them otherwise. Tapping a result either returns it to the caller or opens its
 * detail screen, and past queries are stored through TopicRecordsDao and redrawn by reversedList.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.TopicCategoryListModel;
import com.quanoto.xj.quanoto.init.fragment.topic.search.TopicRecordsDao;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shopmall.search.KeyWorksModel;
import com.quanoto.xj.quanoto.init.view.FlowLayout;
import com.quanoto.xj.quanoto.init.view.TopicEditTextWithDel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicCategorySearchActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.inpu_text)
    TopicEditTextWithDel inpuText;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.clear_btn)
    TextView clearBtn;
    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    @BindView(R.id.search_history_layout)
    RelativeLayout searchHistoryLayout;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.key_works_list)
    RecyclerView keyWorksList;
    @BindView(R.id.search_name)
    TextView searchName;
    private List<KeyWorksModel.DataBean> worksList = new ArrayList<>();
    /**
     * Holds only the latest page returned by the server and is replaced on each reply, while the
     * adapter keeps the rows gathered so far.
     */
    private List<TopicCategoryListModel.DataBean> rightList = new ArrayList<>();
    private TopicCategoryRightAdapter rightAdapter;
    private String inputStr = "";
    /**
     * Sent unchanged with every request, together with topic_category_id, so searches run with
     * both filters empty.
     */
    private String is_recommend = "";
    private String topic_category_id = "";
    /**
     * 1-based page of the current query: set to 1 for each new query, raised by onLoadMore, and
     * stepped back when a page comes back empty or fails.
     */
    private int page = 1;

    private TopicRecordsDao recordsDao;
    /**
     * Newest-first copy of the stored queries that the chips are built from; tempList keeps the
     * stored order and is rebuilt on every reversedList call.
     */
    private List<String> searchRecordsList;
    private List<String> tempList;

    private View emptyView, view_white_empty;
    private TextView empty_tv;
    /**
     * Read from the "publish" extra and null when that extra is absent; the item click handles
     * null the same as any value other than "publish".
     */
    private String publishType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_category_search);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        publishType = getIntent().getStringExtra("publish");

        // White placeholder shown while a new query's results are pending; emptyView below is used
        // only when a finished search returns no rows at all.
        view_white_empty = getLayoutInflater().inflate(R.layout.view_white_empty, null);
        ViewGroup.LayoutParams Lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view_white_empty.setLayoutParams(Lp);

        emptyView = getLayoutInflater().inflate(R.layout.view_topict_search_empty, null);
        ViewGroup.LayoutParams LP = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(LP);
        empty_tv = emptyView.getRootView().findViewById(R.id.empty_tv);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        // Pull-to-refresh is off, so only reaching the bottom drives paging and onRefresh has
        // nothing to do.
        refreshLayout.setEnableRefresh(false);
        inpuText.setFocusable(true);
        inpuText.setFocusableInTouchMode(true);
        inpuText.requestFocus();

        keyWorksList.setLayoutManager(new LinearLayoutManager(instance, OrientationHelper.VERTICAL, false));

        rightAdapter = new TopicCategoryRightAdapter(instance, rightList);
        keyWorksList.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With "publish" the tapped row itself is sent back as the activity result and
                // this screen closes, so the cast needs the row type to be Serializable. With a
                // null extra or any other value, the tap opens the detail screen with the row's id
                // converted to a string.
                if (publishType != null) {
                    if (publishType.equals("publish")) {
                        Intent intent = new Intent();
                        intent.putExtra("topic", (Serializable) rightAdapter.getData().get(position));
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        startActivity(new Intent(instance, TopicCategoryDetailActivity.class).putExtra("id", rightAdapter.getData().get(position).getId() + ""));
                    }
                } else {
                    startActivity(new Intent(instance, TopicCategoryDetailActivity.class).putExtra("id", rightAdapter.getData().get(position).getId() + ""));
                }
            }
        });
        inpuText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.e("editable", "editable " + editable.toString());
                // Runs on every edit: an empty field shows history and any text shows the results
                // panel. The list is cleared so rows from the previous query do not stay under
                // edited text.
                searchHistoryLayout.setVisibility(TextUtils.isEmpty(inpuText.getText().toString()) ? View.VISIBLE : View.GONE);
                refreshLayout.setVisibility(!TextUtils.isEmpty(inpuText.getText().toString()) ? View.VISIBLE : View.GONE);
                rightAdapter.setNewData(null);
                // The blank placeholder is shown only when the text differs from the last searched
                // inputStr. For example, after searching "tea", typing "teap" shows a blank panel
                // until the next search.
                if (!TextUtils.isEmpty(editable.toString()) && !editable.toString().equals(inputStr)) {
                    rightAdapter.setEmptyView(view_white_empty);
                }

            }
        });

        inpuText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event == null)
                    return false;
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed text becomes the query that later load-more calls reuse; a
                    // non-empty query is also saved and the chips redrawn.
                    inputStr = inpuText.getText().toString().trim();
                    page = 1;
                    initSearch(inputStr);
                    if (!TextUtils.isEmpty(inpuText.getText().toString().trim())) {
                        recordsDao.addRecords(inpuText.getText().toString().trim());
                        reversedList();
                    }
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });

        // Created after the listeners but before reversedList, which reads from it; the clear
        // button also depends on the tempList built by that first call.
        recordsDao = new TopicRecordsDao(this);
        searchRecordsList = new ArrayList<>();
        reversedList();
    }

    /**
     * Requests one page of topics matching name for whatever page the caller set beforehand. On
     * page 1 it resets the no-more-data flag so load-more works again for the new query.
     */
    private void initSearch(String name) {
        Log.e("initSearch", "initSearch " + name);
        if (page == 1) {
            refreshLayout.setNoMoreData(false);
        }
        searchHistoryLayout.setVisibility(TextUtils.isEmpty(inpuText.getText().toString()) ? View.VISIBLE : View.GONE);
        refreshLayout.setVisibility(!TextUtils.isEmpty(inpuText.getText().toString()) ? View.VISIBLE : View.GONE);
        Log.e("initSearch", "searchHistoryLayout " + searchHistoryLayout.getVisibility());
        // The request runs on the io scheduler, its callback runs on the main thread, and it is
        // bound to this activity's destroy so a late reply is dropped.
        HttpApi.getInstance(instance, "https://api.topic-app.example/").init()
                .topic_list(is_recommend, topic_category_id, name, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<TopicCategoryListModel>with(instance).<TopicCategoryListModel>bindOnDestroy())
                .subscribe(new HttpCallback<TopicCategoryListModel>() {
                    @Override
                    public void onSuccess(TopicCategoryListModel model) {
                        refreshLayout.finishLoadMore();
                        rightList = model.getData();
                        if (page == 1) {
                            rightAdapter.setNewData(rightList);
                        } else {
                            rightAdapter.addData(rightList);
                        }
                        // An empty page marks the end: page is stepped back and further load-more
                        // is turned off until the next page-1 search. For example, an empty page 3
                        // leaves page at 2.
                        if (rightList.size() == 0) {
                            page--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // The empty view with the query text appears only when the whole list is
                        // empty, not when just the latest page is.
                        if (rightAdapter.getData().size() == 0) {
                            empty_tv.setText("暂无“" + name + "”相关的话题");
                            rightAdapter.setEmptyView(emptyView);
                        }
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        // A failed page 1 stays at 1, and a later failed page is undone; for
                        // example, failing page 4 leaves page 3, so the next load-more asks for 4
                        // again. finishLoadMore(false) marks that load as failed.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishLoadMore(false);
                        Toast.makeText(instance, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnClick({R.id.cancel_btn, R.id.clear_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                finish();
                break;
            case R.id.clear_btn:
                // Clearing history deletes every stored record, and reversedList then finds none,
                // which hides the history panel and the chips.
                tempList.clear();
                recordsDao.deleteAllRecords();
                reversedList();
                break;
        }
    }

    /**
     * Reloads the stored queries and copies them in reverse of the DAO's order into
     * searchRecordsList. It then rebuilds one chip per query in the flow layout, limited to four
     * lines by setMaxLine, and shows the history panel only when at least one record exists.
     */
    private void reversedList() {
        tempList = new ArrayList<>();
        tempList.addAll(recordsDao.getRecordsList());
        searchHistoryLayout.setVisibility((recordsDao.getRecordsList().size() > 0) ? View.VISIBLE : View.GONE);
        searchRecordsList.clear();
        for (int i = tempList.size() - 1; i >= 0; i--) {
            searchRecordsList.add(tempList.get(i));
        }

        flowlayout.removeAllViews();
        flowlayout.setMaxLine(4);
        int size = searchRecordsList.size();
        if (size > 0) {
            flowlayout.setVisibility(View.VISIBLE);
            // padding10 (6dp) pads each chip top and bottom; padding8 (10dp) pads it left and
            // right and also sets its right and bottom margins.
            int padding10 = DensityUtils.dp2px(this, 6);
            int padding8 = DensityUtils.dp2px(this, 10);
            for (int i = 0; i < size; i++) {
                TextView textView = new TextView(this);
                textView.setBackgroundResource(R.drawable.bg_search_history);
                textView.setPadding(padding8, padding10, padding8, padding10);
                textView.setText(searchRecordsList.get(i));
                textView.setTextColor(0xFF333333);
                textView.setTextSize(12);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a chip fills the field, moves the cursor to the end, and
                        // searches from page 1.
                        inputStr = textView.getText().toString();
                        page = 1;
                        inpuText.setText(inputStr);
                        inpuText.setSelection(inpuText.getText().length());
                        initSearch(inputStr);
                    }
                });

                FlowLayout.LayoutParams flp = new FlowLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                flp.setMargins(0, 0, padding8, padding8);
                textView.setLayoutParams(flp);
                flowlayout.addView(textView);
            }
        } else {
            flowlayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request is sent; a failed request steps it back.
        page++;
        initSearch(inputStr);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }
}
