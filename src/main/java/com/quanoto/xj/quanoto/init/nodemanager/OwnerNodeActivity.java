/*
 * Shows one node-acceptance record of a contract, loaded from a server, and lets the owner submit
 * a written evaluation or close the acceptance. initView reads cid, step and template from the
 * launching Intent and picks currentStep. onResume then calls initData, which fetches node details
 * with cid and currentStep and fills the header through bindData and the image grid through
 * NodeImgAdapter. Tapping a grid cell opens VideoToImageActivity with every URL in grid order. The
 * commit button posts cid, the original step and the typed text, and finishes the screen on
 * success.
 */
package com.quanoto.xj.quanoto.init.nodemanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.ListUtil;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.ChangebindphoneModel;
import com.quanoto.xj.quanoto.data.NodeDetailModel;
import com.quanoto.xj.quanoto.init.activity.VideoToImageActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.MyEditText;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 3业主评价  节点验收
 * 4 不需要评价 直接结案验收
 */
public class OwnerNodeActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.priject_name)
    TextView prijectName;
    @BindView(R.id.complete_evaluate_btn)
    TextView completeEvaluateBtn;
    @BindView(R.id.node_name)
    TextView nodeName;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.node_description_list)
    RecyclerView nodeDescriptionList;
    @BindView(R.id.service_name)
    TextView serviceName;
    @BindView(R.id.project_type)
    TextView projectType;
    @BindView(R.id.sd_evaluate_btn)
    TextView sdEvaluateBtn;
    @BindView(R.id.sd_layout)
    LinearLayout sdLayout;
    @BindView(R.id.complete_edit)
    MyEditText completeEdit;
    @BindView(R.id.complete_text_length)
    TextView completeTextLength;
    @BindView(R.id.complete_layout)
    LinearLayout completeLayout;
    @BindView(R.id.commit_btn)
    TextView commitBtn;
    @BindView(R.id.node_accept_name)
    TextView nodeAcceptName;
    @BindView(R.id.node_evaluate)
    TextView nodeEvaluate;
    @BindView(R.id.service_layout)
    LinearLayout serviceLayout;
    private String cid;
    private String step = "";
    /**
     * Step sent when loading details. It starts equal to step, but becomes "4" when step is "4",
     * or when step is "3" and a template was passed; the commit request still sends step.
     */
    private String currentStep = "";
    private String template = "";
    private NodeDetailModel.DataBean nodeDetailModel;
    /**
     * Shared by initData and toVideoImage. Each load replaces it with the server's list, so grid
     * positions match the indexes toVideoImage reads.
     */
    private List<NodeDetailModel.DataBean.NodesBean.ImagesBean> imagesBeanList = new ArrayList<>();
    private NodeImgAdapter imgAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_node);
        // Binding must follow setContentView and precede initView, because initView uses the bound
        // views.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Only the first entry of getNodes is shown; when nodes are null or empty the node fields keep
     * their previous text.
     */
    private void bindData(NodeDetailModel.DataBean dataBean) {
        prijectName.setText(dataBean.getTitle());//项目名称
        // The same type label fills both completeEvaluateBtn and projectType.
        completeEvaluateBtn.setText(dataBean.getType_label());
        serviceName.setText(dataBean.getServer_name());//服务名称
        projectType.setText(dataBean.getType_label());//项目类型

        if (dataBean.getNodes() != null && dataBean.getNodes().size() > 0) {
            // The node name gets a suffix, so a node named "X" reads "X验收".
            nodeAcceptName.setText(dataBean.getNodes().get(0).getName() + "验收");
            nodeEvaluate.setText(dataBean.getNodes().get(0).getContent());//节点评价
            nodeName.setText(dataBean.getNodes().get(0).getName());//节点名称
            createTime.setText(dataBean.getNodes().get(0).getCreated_at());//创建时间
        }


    }

    private void initView() {
        // All three values come from Intent extras put there by the screen that opened this one.
        cid = getIntent().getStringExtra("cid");
        step = getIntent().getStringExtra("step");
        template = getIntent().getStringExtra("template");
        currentStep = step;
        Log.e("step", "step " + step);
        completeEdit.addTextChangedListener(textWatcher);
        // Step "4" closes the acceptance without an evaluation: the button text changes and the
        // service section is hidden.
        if (step.equals("4")) {//不需要评价直接结案验收
            commitBtn.setText("验收完成");
            serviceLayout.setVisibility(View.GONE);
            currentStep = "4";
        }

        // Step "3" with a non-empty template is handled like step "4" for display and loading.
        // With an empty template the service section stays visible and currentStep stays "3".
        if (step.equals("3") && !TextUtils.isEmpty(template)) {
            commitBtn.setText("验收完成");
            serviceLayout.setVisibility(View.GONE);
            currentStep = "4";
        }
        //设置每行展示3张图片
        nodeDescriptionList.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter starts with the empty list; initData later swaps in the server list through
        // setNewData.
        imgAdapter = new NodeImgAdapter(this, imagesBeanList);
        nodeDescriptionList.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toVideoImage(view, position);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume refreshes the details after returning from the image viewer or
        // any other screen.
        initData();
    }

    private void initData() {
        // The request runs on the io scheduler and its result is delivered on the main thread. It
        // is bound to onDestroy so callbacks do not reach a destroyed activity.
        HttpApi.getInstance(this, "https://api.nodeapp.example/").init()
                .node_count(cid, currentStep)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<NodeDetailModel>bindOnDestroy())
                .subscribe(
                        new HttpCallback<NodeDetailModel>() {
                            @Override
                            public void onSuccess(NodeDetailModel node) {
                                imagesBeanList.clear();
                                nodeDetailModel = node.getData();
                                bindData(node.getData());
                                if (node.getData().getNodes() != null && node.getData().getNodes().size() > 0) {
                                    // imagesBeanList now points at the server's list object, so
                                    // the clear above only emptied the previous list.
                                    imagesBeanList = node.getData().getNodes().get(0).getImages();
                                    // A node with a video whose URL is non-empty gets an extra
                                    // entry at index 0, built from the poster, width, height and
                                    // URL. For example, 2 images plus a video give 3 cells, with
                                    // the video in position 0.
                                    if (node.getData().getNodes().get(0).getVideo() != null && !TextUtils.isEmpty(node.getData().getNodes().get(0).getVideo().getUrl())) {
                                        imagesBeanList.add(0, new NodeDetailModel.DataBean.NodesBean.ImagesBean(node.getData().getNodes().get(0).getVideo().getPoster(), node.getData().getNodes().get(0).getVideo().getWidth(), node.getData().getNodes().get(0).getVideo().getHeight(), node.getData().getNodes().get(0).getVideo().getUrl()));
                                    }
                                    // The grid is only refreshed when nodes exist; otherwise it
                                    // keeps its earlier cells.
                                    imgAdapter.setNewData(imagesBeanList);
                                }
                            }

                            @Override
                            public void onFailure(HttpError e) {
                                // A failure only shows the message; the screen keeps what it
                                // already displays.
                                ToastandLog.uiToast(instance, e.getMessage());
                            }
                        }
                );
    }

    @OnClick({R.id.back, R.id.commit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.commit_btn:
                // Sends step, not currentStep, with the typed text, which may be empty.
                HttpApi.getInstance(instance, "https://api.nodeapp.example/").init()
                        .contract_manager(cid, step, completeEdit.getText().toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(instance).<ChangebindphoneModel>bindOnDestroy())
                        .subscribe(
                                new HttpCallback<ChangebindphoneModel>() {
                                    @Override
                                    public void onSuccess(ChangebindphoneModel mRecharge) {
                                        ToastandLog.uiToast(instance, mRecharge.getMessage());
                                        // The screen closes only on success; after a failure it
                                        // stays open so the user can tap again.
                                        finish();
                                    }

                                    @Override
                                    public void onFailure(HttpError e) {
                                        ToastandLog.uiToast(instance, e.getMessage());
                                    }
                                }
                        );
                break;
        }
    }


    /**
     * Keeps the length counter under the input in step with its text.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Counts the characters of the whole text, so "abc" shows "3/500".
            completeTextLength.setText(s.toString().length() + "/500");
        }
    };

    /**
     * 跳转视频图片 大图界面
     */
    public void toVideoImage(View view, int position) {
        // URLs are collected in grid order, so the clicked position picks the same entry in the
        // viewer.
        int videoImageCount = ListUtil.sizeOf(imagesBeanList);
        ArrayList<String> images = new ArrayList<>(videoImageCount);
        for (int i = 0; i < imagesBeanList.size(); i++) {
            images.add(imagesBeanList.get(i).getUrl());
        }

        // The viewer scales up from the centre of the tapped cell, starting at size 0 by 0.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2,
                view.getHeight() / 2, 0, 0);
        // Passes getVideo of the first entry, which is where initData puts the video cell.
        Intent activity = VideoToImageActivity.getIntent(view.getContext(), images, position, imagesBeanList.get(0).getVideo());
        ActivityCompat.startActivity(view.getContext(), activity, options.toBundle());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes the watcher added in initView before the activity goes away.
        completeEdit.removeTextChangedListener(textWatcher);
    }
}
