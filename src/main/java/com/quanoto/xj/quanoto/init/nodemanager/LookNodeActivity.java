/*
 * Lists the nodes of one item, identified by the "cid" intent extra. An empty adapter is attached
 * in onCreate. Every onResume then fetches the node data, using Rx to run the request on an io
 * thread and deliver the result on the main thread. A successful response fills the name and type
 * labels and swaps the node list into the adapter. A failure shows the error message as a toast.
 */
package com.quanoto.xj.quanoto.init.nodemanager;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.NodeDetailModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 查看节点
 */

public class LookNodeActivity extends BaseActivity {

    @BindView(R.id.back)
    View back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.priject_name)
    TextView prijectName;
    @BindView(R.id.complete_evaluate_btn)
    TextView completeEvaluateBtn;
    @BindView(R.id.node_list)
    RecyclerView nodeList;
    private LookNodeAdapter lookNodeAdapter;
    private String cid;
    /**
     * This starts empty, so the list is blank until the first response arrives. A later success
     * replaces this reference with the response's list.
     */
    private List<NodeDetailModel.DataBean.NodesBean> nodesBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_node);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        nodeList.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL,false));
        // If the extra is absent, cid is null, and that null is what gets sent in the request.
        cid = getIntent().getStringExtra("cid");
        lookNodeAdapter = new LookNodeAdapter(instance,nodesBeanList);
        nodeList.setAdapter(lookNodeAdapter);
    }

    private void initData(){
        // The subscription is tied to onDestroy, so a response that arrives after the activity is
        // destroyed is not delivered to these callbacks.
        HttpApi.getInstance(this, "https://api.nodeservice.example/").init()
                .node_all(cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<NodeDetailModel>bindOnDestroy())
                .subscribe(new HttpCallback<NodeDetailModel>() {
                    @Override
                    public void onSuccess(NodeDetailModel nodeDetailModel) {
                        // The header labels are set before the list is swapped.
                        bindData(nodeDetailModel.getData());
                        // The field is repointed to the response's list, and setNewData gives the
                        // adapter that same list, so the two stay in step.
                        nodesBeanList = nodeDetailModel.getData().getNodes();
                        lookNodeAdapter.setNewData(nodesBeanList);
                    }

                    @Override
                    public void onFailure(HttpError httpError) {
                        ToastandLog.uiToast(instance,httpError.getMessage());
                    }
                });
    }

    private void bindData(NodeDetailModel.DataBean data) {
        prijectName.setText(data.getTitle());
        completeEvaluateBtn.setText(data.getType_label());
    }

    /**
     * The fetch is started here rather than in onCreate, so the nodes reload every time the screen
     * comes back to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
