/*
 * Shows the user's budget projects from the server in a vertical list and returns the tapped one
 * to event-bus listeners. initView builds the list, its adapter and an empty view, and then
 * initData starts the request and attaches the tap handler. A loading indicator is shown during
 * the request and dismissed on both success and failure; success replaces the adapter's data with
 * the response. A tap sends a "choose_project" event holding the tapped item and closes the
 * screen, while back closes it without sending anything.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.accountbook;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.ProjectModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.accountbook.adapter.ProjectListAdapter;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImportProjectActivity extends BaseActivity {

    @BindView(R.id.promote_list)
    RecyclerView promoteList;
    private ProjectListAdapter mAdapter;
    /**
     * Starts empty, so the adapter shows the empty view until a response arrives.
     */
    private List<ProjectModel.DataBean> concernModels = new ArrayList<>();
    private List<ProjectModel.DataBean> dataBeans;
    private View emptyView;
    private TextView empty_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountbook_project);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        // Inflated with no parent, so it carries no layout params; the next line sets them to fill
        // the list.
        emptyView = getLayoutInflater().inflate(R.layout.view_import_pro_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        empty_tv = emptyView.getRootView().findViewById(R.id.empty_tv);
        promoteList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ProjectListAdapter(this, concernModels);
        promoteList.setAdapter(mAdapter);
        // The adapter shows this view whenever it has no items, which includes the state after a
        // failed first request.
        mAdapter.setEmptyView(emptyView);
        initData();
    }

    private void initData() {
        getAccountBookBudgetProjectList();
        // The listener is attached after the request has started. The response is delivered on the
        // main thread, so it cannot arrive before this method returns.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                EventResult eventResult = new EventResult("");
                eventResult.setTag("choose_project");
                // Reads from the adapter's current data, which is the list from the last
                // successful response.
                eventResult.setResult(mAdapter.getData().get(position));
                EventbusCtrUtils.getInstance().seed_event(eventResult);
                finish();
            }
        });
    }

    @OnClick({R.id.title, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            // A title tap is routed here but does nothing.
            case R.id.title:
                break;
            case R.id.back:
                finish();
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getAccountBookBudgetProjectList() {
        showLoading();
        HttpApi.getInstance(this, "https://api.homebudget.example/")
                .init()
                .getAccountbookbudgetProjectList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<ProjectModel>bindOnDestroy())
                .subscribe(new HttpCallback<ProjectModel>() {
                    @Override
                    public void onSuccess(ProjectModel model) {
                        dataBeans = model.getData();
                        mAdapter.setNewData(dataBeans);
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // On failure the list keeps its earlier data, so on a first load the empty
                        // view stays.
                        dismissLoading();

                    }
                });
    }

}
