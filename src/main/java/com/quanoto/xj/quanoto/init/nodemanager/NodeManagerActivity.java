/*
 * Shows one contract's payment and acceptance steps and lets the user act on each step. Every
 * onResume calls initData, which fetches the contract with the intent's cid, stores the result in
 * managerModel, swaps the node list into the adapter and fills the header views through bind.
 * Tapping a node's status button picks an action from that node's status label plus the loaded
 * template or contract type: open another screen, show a confirm dialog whose request reloads the
 * data on success, or look up a payment mode that selects the payment screen. Header clicks open
 * the evaluation, contract PDF, node details and complaint screens, and all of these handlers read
 * the shared cid and managerModel fields.
 */
package com.quanoto.xj.quanoto.init.nodemanager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.ChangebindphoneModel;
import com.quanoto.xj.quanoto.data.CountPayModel;
import com.quanoto.xj.quanoto.data.NodeManagerModel;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.activity.BankTransferActivity;
import com.quanoto.xj.quanoto.init.activity.ChangeEvaluationActivity;
import com.quanoto.xj.quanoto.init.activity.CheckAcceptActivity;
import com.quanoto.xj.quanoto.init.activity.ConfirmPaymentActivity;
import com.quanoto.xj.quanoto.init.activity.ShowpdfActivity;
import com.quanoto.xj.quanoto.init.activity.SplitPaymentActivity;
import com.quanoto.xj.quanoto.init.activity.ViewEvaluationActivity;
import com.quanoto.xj.quanoto.init.adapter.NodeManagerAdapter;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.dialog.NodeCompleteDialog;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 节点管理
 */
public class NodeManagerActivity extends BaseActivity {

    @BindView(R.id.back)
    View back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.evaluate_status)
    TextView evaluateStatus;
    @BindView(R.id.evaluate_change)
    TextView evaluateChange;
    @BindView(R.id.evaluate_layout)
    RelativeLayout evaluateLayout;
    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.hetong_name)
    TextView hetongName;
    @BindView(R.id.init_hetong)
    RelativeLayout initHetong;
    @BindView(R.id.all_money)
    TextView allMoney;
    @BindView(R.id.step_list)
    RecyclerView stepList;
    @BindView(R.id.node_title)
    TextView nodeTitle;
    @BindView(R.id.node_content)
    TextView nodeContent;
    @BindView(R.id.foreman_show_status)
    TextView foremanShowStatus;
    @BindView(R.id.foreman_show)
    TextView foremanShow;
    @BindView(R.id.foreman_layout)
    RelativeLayout foremanLayout;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.deposit_layout)
    LinearLayout depositLayout;
    @BindView(R.id.iv_complaint_btn)
    ImageView ivComplaintBtn;
    @BindView(R.id.tv_complaint_record)
    TextView tvComplaintRecord;
    /**
     * Contract id read from the launching intent's "cid" extra. It is sent with every request and
     * forwarded to every screen opened from here.
     */
    private String cid;
    /**
     * Starts as an empty list so initView can build the adapter before any data arrives. Each
     * successful load replaces it with the response's node list.
     */
    private List<NodeManagerModel.DataBean.NodesBean> nodesBeans = new ArrayList<>();
    private NodeManagerAdapter nodeManagerAdapter;
    /**
     * Latest loaded response, null until the first onSuccess. The click handlers and bind read the
     * template, contract type and names from it, and several screens receive it whole as the
     * "data" extra.
     */
    private NodeManagerModel managerModel;
    @BindView(R.id.deposit_name)
    TextView depositName;
    @BindView(R.id.deposit_money)
    TextView depositMoney;
    @BindView(R.id.deposit_status)
    TextView depositStatus;
    @BindView(R.id.deposit_description)
    TextView depositDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_node_manager);
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is absent, and that null is then used as-is
        // in the requests.
        cid = getIntent().getStringExtra("cid");
        Log.e("cid", "cid " + cid);
        // The adapter must exist before the first response. onResume, which runs after onCreate,
        // starts the load, so its setNewData call always finds the adapter built here.
        initView();
        // Moves MainActivity's current page key into beforePage, then records this screen's key.
        // Both are static fields shared across screens.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "contract.node";
    }

    /**
     * Runs the request on the io scheduler and delivers it on the main thread so the views can be
     * touched. bindOnDestroy stops delivery once the activity is destroyed. A failure is ignored
     * and the screen keeps whatever it showed before.
     */
    private void initData() {
        HttpApi.getInstance(this, "https://api.homebuild.example/").init().contract_manager(cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<NodeManagerModel>bindOnDestroy())
                .subscribe(new HttpCallback<NodeManagerModel>() {
                    @Override
                    public void onSuccess(NodeManagerModel nodeManagerModel) {
                        // Assigned before bind is called because bind reads the template and its
                        // name from this field as well as from its parameter. Both refer to the
                        // same response.
                        managerModel = nodeManagerModel;
                        nodesBeans = nodeManagerModel.getData().getNodes();
                        // setNewData replaces the adapter's list, so the positions in the
                        // child-click handler index into the freshly loaded nodes.
                        nodeManagerAdapter.setNewData(nodesBeans);
                        bind(nodeManagerModel);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                    }
                });

    }

    private void initView() {
        stepList.setNestedScrollingEnabled(false);
        stepList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        nodeManagerAdapter = new NodeManagerAdapter(this, nodesBeans);
        stepList.setAdapter(nodeManagerAdapter);
        // Only the description link and the status button are handled. Clicks on any other child
        // view fall through the switch and do nothing.
        nodeManagerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String desktop;
                switch (view.getId()) {
                    //查看节点说明
                    case R.id.node_description:
                        // Opens the node's description_link in the web screen and uses the node's
                        // description text as the page title.
                        String description_link = nodeManagerAdapter.getData().get(position).getDescription_link();
                        Intent allwebintent = new Intent(instance, AllwebActivity.class);
                        allwebintent.putExtra("url", description_link);
                        allwebintent.putExtra("title", nodeManagerAdapter.getData().get(position).getDescription());
                        startActivity(allwebintent);
                        break;
                    case R.id.node_status:
                        // desktop is set to position + 1, so the first row sends "1" and the third
                        // sends "3". This same string is passed as "step" or as the request
                        // argument in every branch below.
                        desktop = String.valueOf(position + 1);
                        Log.e("nodeManagerAdapter", "count " + desktop);
                        Log.e("nodeManagerAdapter", "nodeManagerAdapter " + nodeManagerAdapter.getData().get(position).getName());
                        //去付款
                        if (nodeManagerAdapter.getData().get(position).getStatus_label().equals("去付款")) {
                            paymentMethod(desktop);
                        }
                        //业主，设计师验收节点
                        if (nodeManagerAdapter.getData().get(position).getStatus_label().equals("节点验收")) {
                            // Template 1 opens the owner node screen. Template 2 opens that screen
                            // with template "change" for the node named 工程竣工, and for any other
                            // node it shows a dialog naming the server as 工长. Template 4 shows a
                            // dialog naming the server as 设计师. Any other template value does
                            // nothing.
                            if (managerModel.getData().getTemplate() == 1) {
                                startActivity(new Intent(instance, OwnerNodeActivity.class).putExtra("step", desktop).putExtra("cid",cid));
                            } else if (managerModel.getData().getTemplate() == 2) {
                                if (nodeManagerAdapter.getData().get(position).getName().equals("工程竣工")) {
                                    startActivity(new Intent(instance, OwnerNodeActivity.class).putExtra("step", desktop).putExtra("template", "change").putExtra("cid",cid));
                                } else {
                                    nodeCheck("节点验收", "工长 " + managerModel.getData().getServer_name() + " 向你发起节点验收，是否通过验收。", "通过", desktop);
                                }
                            } else if (managerModel.getData().getTemplate() == 4) {
                                nodeCheck("节点验收", "设计师 " + managerModel.getData().getServer_name() + " 向你发起节点验收，是否通过验收。", "通过", desktop);
                            }
                        }
                        //验收并付款
                        if (nodeManagerAdapter.getData().get(position).getStatus_label().equals("验收并付款")) {
                            // This label branches on contract type instead of template. Type 2
                            // shows a confirm dialog with the button "确认验收", type 4 opens the
                            // owner node screen, and any other type does nothing.
                            if (managerModel.getData().getContract_type() == 2) {
                                nodeCheck("节点验收", "设计师 " + managerModel.getData().getServer_name() + " 向你发起节点验收，是否通过验收。", "确认验收", desktop);
                            } else if (managerModel.getData().getContract_type() == 4) {
                                startActivity(new Intent(instance, OwnerNodeActivity.class).putExtra("step", desktop).putExtra("cid",cid));
                            }
                        }
                        //确认竣工
                        if (nodeManagerAdapter.getData().get(position).getStatus_label().equals("确认竣工")) {
                            // The 确认竣工 and 确认完工 labels both lead here with the same cid and the
                            // whole loaded model.
                            Intent intent = new Intent(instance, NodeAcceptActivity.class);
                            intent.putExtra("cid", cid);
                            intent.putExtra("data", managerModel);
                            startActivity(intent);
                        }
                        //确认完工
                        if (nodeManagerAdapter.getData().get(position).getStatus_label().equals("确认完工")) {
                            Intent intent = new Intent(instance, NodeAcceptActivity.class);
                            intent.putExtra("cid", cid);
                            intent.putExtra("data", managerModel);
                            startActivity(intent);
                        }
                        //说明并收款
                        if (nodeManagerAdapter.getData().get(position).getStatus_label().equals("说明并收款")) {
                            // 说明并收款 and 发起竣工 both open CheckAcceptActivity. Only 发起竣工 adds
                            // isFinish set to true.
                            startActivity(new Intent(instance, CheckAcceptActivity.class).putExtra("data", managerModel).putExtra("step", desktop).putExtra("cid",cid));
                        }
                        //工长，设计师发起竣工
                        if (nodeManagerAdapter.getData().get(position).getStatus_label().equals("发起竣工")) {
                            startActivity(new Intent(instance, CheckAcceptActivity.class).putExtra("data", managerModel).putExtra("isFinish", true).putExtra("step", desktop).putExtra("cid",cid));
                        }
                        //工长，设计师发起收款
                        if (nodeManagerAdapter.getData().get(position).getStatus_label().equals("发起收款")) {
                            // The dialog title passed here is the key desinerRequest later
                            // compares to choose an endpoint. Editing either title text without
                            // also editing the matching comparison means the confirm button sends
                            // nothing.
                            desinerRequest("节点收款", "是否要向 " + managerModel.getData().getOwner_name() + " 业主，发起节点验收并收款。", "确认发起", desktop);
                        }
                        //工长，设计师发起完工
                        if (nodeManagerAdapter.getData().get(position).getStatus_label().equals("发起完工")) {
                            desinerRequest("设计完工", "是否要向 " + managerModel.getData().getOwner_name() + " 业主，发起项目完工。", "确认发起", desktop);
                        }

                        break;
                }
            }
        });
    }

    /**
     * 节点验收确认
     *
     * @param title
     * @param content
     * @param taday
     * @param desktop
     */
    private void nodeCheck(String title, String content, String taday, String desktop) {
        // The right button sends the three-argument contract_manager(cid, desktop, "") request. On
        // success it shows the server's message and calls initData, so the node list and header
        // reflect the new state. On failure nothing happens and the dialog's action leaves the
        // screen unchanged.
        NodeCompleteDialog.create(instance)
                .setTitle(title)
                .setContent(content)
                .setRightButtonTitle(taday)
                .setRightButtonClicklistener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpApi.getInstance(instance, "https://api.homebuild.example/").init().contract_manager(cid, desktop, "")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(RxLifecycle.with(instance).<ChangebindphoneModel>bindOnDestroy())
                                .subscribe(new HttpCallback<ChangebindphoneModel>() {
                                    @Override
                                    public void onSuccess(ChangebindphoneModel success) {
                                        ToastandLog.uiToast(instance, success.getMessage());
                                        initData();
                                    }

                                    @Override
                                    public void onFailure(HttpError error) {

                                    }
                                });
                    }
                })
                .show();
    }

    /**
     * 设计师和工长请求
     *
     * @param title
     * @param content
     * @param taday
     * @param desktop
     */
    private void desinerRequest(String title, String content, String taday, String desktop) {
        // The right button chooses the request by exact string match on title. "节点收款" calls
        // contractpay_collection, "设计完工" calls contractpay_startcompleted, and any other title
        // sends no request. Both success paths toast the message and reload through initData, and
        // both failure paths are silent.
        NodeCompleteDialog.create(instance)
                .setTitle(title)
                .setContent(content)
                .setRightButtonTitle(taday)
                .setRightButtonClicklistener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (title.equals("节点收款")) {
                            // Both endpoints take the contract id and the one-based step string
                            // built in the click handler.
                            HttpApi.getInstance(instance, "https://api.homebuild.example/").init().contractpay_collection(cid, desktop)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(RxLifecycle.with(instance).<ChangebindphoneModel>bindOnDestroy())
                                    .subscribe(new HttpCallback<ChangebindphoneModel>() {
                                        @Override
                                        public void onSuccess(ChangebindphoneModel success) {
                                            ToastandLog.uiToast(instance, success.getMessage());
                                            initData();
                                        }

                                        @Override
                                        public void onFailure(HttpError error) {

                                        }
                                    });
                        }
                        if (title.equals("设计完工")) {
                            HttpApi.getInstance(instance, "https://api.homebuild.example/").init().contractpay_startcompleted(cid, desktop)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(RxLifecycle.with(instance).<ChangebindphoneModel>bindOnDestroy())
                                    .subscribe(new HttpCallback<ChangebindphoneModel>() {
                                        @Override
                                        public void onSuccess(ChangebindphoneModel success) {
                                            ToastandLog.uiToast(instance, success.getMessage());
                                            initData();
                                        }

                                        @Override
                                        public void onFailure(HttpError error) {

                                        }
                                    });
                        }
                    }
                })
                .show();
    }

    /**
     * Asks the server how step desktop of contract cid is to be paid, then opens a payment screen
     * based on the returned state. A loading overlay covers the request and is hidden on both the
     * success path and the error path.
     */
    private void paymentMethod(String desktop) {
        showLoading();
        Log.e("cid", "cid " + cid);
        Log.e("cid", "count " + desktop);
        HttpApi.getInstance(instance, "https://api.homebuild.example/").init().conpay(cid, desktop)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<CountPayModel>bindOnDestroy())
                .subscribe(new BaseObserver<CountPayModel>(instance) {
                    @Override
                    public void onNext_(CountPayModel countPayModel) {
                        // The overlay is dismissed before the state checks, so it is hidden even
                        // when the state matches none of the three cases and no screen opens.
                        dismissLoading();
                        Log.e("contractpayModel", "contractpayModel " + countPayModel.getData().getState());
                        if (countPayModel.getData().getState() == 1) {
                            // States 1 and 2 open their screens for a result with request code
                            // 10010, which onActivityResult matches to schedule a reload. State 3
                            // opens its screen with startActivity, so returning from it refreshes
                            // the data only through onResume.
                            startActivityForResult(new Intent(instance, ConfirmPaymentActivity.class).putExtra("data", countPayModel).putExtra("step", desktop).putExtra("cid",cid), 10010);
                        } else if (countPayModel.getData().getState() == 2) {
                            startActivityForResult(new Intent(instance, SplitPaymentActivity.class).putExtra("data", countPayModel).putExtra("step", desktop).putExtra("cid",cid), 10010);
                        } else if (countPayModel.getData().getState() == 3) {
                            startActivity(new Intent(instance, BankTransferActivity.class).putExtra("data", countPayModel).putExtra("step", desktop).putExtra("cid",cid));
                        }
                    }

                    @Override
                    public void onError_(Throwable e) {
                        dismissLoading();
                        // BaseObserver routes failures here. The throwable's message is shown as a
                        // toast, and if that message is null the toast gets no text.
                        ToastandLog.uiToast(instance, e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * The result code is not checked, so any return carrying request code 10010 reloads the data,
     * whether the payment finished or was cancelled. Android delivers the result before onResume,
     * which also calls initData. The data is therefore fetched once on resume and again one second
     * later.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10010) {
            // postDelayed takes milliseconds, so 1 * 1000 delays the reload by one second after
            // the result arrives.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initData();
                    Log.e("onResume", "onActivityResult ");
                }
            }, 1 * 1000);

        }

    }


    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the screen after the user returns from any screen
        // started here, including those started without a result.
        super.onResume();
        Log.e("onResume", "onResume ");
        initData();
    }

    /**
     * Fills the header from the response. Every optional section is set to VISIBLE or GONE
     * explicitly on each call, so a section hidden by one load reappears when a later load
     * supplies its data.
     */
    private void bind(NodeManagerModel nodeManagerModel) {
        projectName.setText(nodeManagerModel.getData().getTitle());
        hetongName.setText(nodeManagerModel.getData().getTemplate_name());
        allMoney.setText(nodeManagerModel.getData().getTotal_amount());
        // Shows the evaluation row only when the response has a comment. The status label written
        // into evaluateChange later decides in onClick whether the edit screen or the view screen
        // opens.
        if (nodeManagerModel.getData().getComment() != null) {
            evaluateLayout.setVisibility(View.VISIBLE);
            evaluateStatus.setText(nodeManagerModel.getData().getComment().getDescription());
            evaluateChange.setText(nodeManagerModel.getData().getComment().getStatus_label());
        } else {
            evaluateLayout.setVisibility(View.GONE);
        }
        nodeTitle.setText("《" + managerModel.getData().getTemplate_name() + "》" + " 节点摘要");
        // The summary text is chosen by template 1, 2 or 4. For any other template value,
        // nodeContent keeps whatever text it already had.
        if (managerModel.getData().getTemplate() == 1) {
            nodeContent.setText("\n" +
                    "1. 以下除了担保金和质保金，其他支付在平台的合同款，全部会直接结算给工长；\n" +
                    "2. 业主确认合同后需支付20%预付款，这笔20%将在平台作为担保金；\n" +
                    "3. 业主确认验收水电施工后，需支付35%的合同款；\n" +
                    "4. 业主确认验收泥木施工后，需支付35%的合同款；\n" +
                    "5. 由工长发起竣工，业主确认竣工后，需支付10%的合同尾款；\n" +
                    "6. 业主确认竣工时，可设置合同款的0~6%作为质保金，从竣工日起享受1年工长提供的质保服务，满1年质保服务期后，将质保金结算给工长；\n" +
                    "7. 工程竣工后，平台将会在担保金中保留业主设置的质保金，将剩余部分结算给工长。");
        } else if (managerModel.getData().getTemplate() == 2) {
            nodeContent.setText("1. 以下除了担保金和质保金，其他支付在平台的合同款，全部会直接结算给工长；\n" +
                    "2. 业主确认合同后需支付20%预付款，这笔钱在平台作为担保金；\n" +
                    "3. 工长开工的3天内，业主需要支付60%的合同款；\n" +
                    "4. 由工长发起竣工，业主需要支付20%合同尾款；\n" +
                    "5、竣工时，可设置合同款的0~6%作为质保金，从竣工日起享受1年工长提供的质保服务，满1年质保服务期后，将质保金结算给工长；\n" +
                    "6. 工程竣工后，平台将会在担保金中保留业主设置的质保金，将剩余部分结算给工长。");
        } else if (managerModel.getData().getTemplate() == 4) {
            nodeContent.setText("1. 以下除了担保金，其他支付在平台的合同款，全部会直接结算给设计师；\n" +
                    "2. 业主确认合同后需支付20%预付款，这20%将在平台作为担保金；\n" +
                    "3. 业主确认验收平面图后，需支付40%的合同款；\n" +
                    "4. 业主确认验收施工和效果图后，需支付40%的合同尾款；\n" +
                    "5. 由工长发起竣工，业主确认竣工后，平台向设计师结算担保金。");
        }
        Log.e("nodeManagerModel", "nodeManagerModel " + nodeManagerModel.getData().getNode_description());
        // TextUtils.isEmpty is true for both null and "", so either value hides the foreman
        // section.
        if (!TextUtils.isEmpty(nodeManagerModel.getData().getNode_description())) {
            foremanLayout.setVisibility(View.VISIBLE);
            foremanShowStatus.setText(nodeManagerModel.getData().getNode_description());
        } else {
            foremanLayout.setVisibility(View.GONE);
        }
        if (nodeManagerModel.getData().getDeposit() != null) {
            depositLayout.setVisibility(View.VISIBLE);
            // Joins the deposit name and its ration inside full-width parentheses. For example,
            // name A and ration B give "A（B）".
            depositName.setText(nodeManagerModel.getData().getDeposit().getName() + "（" + nodeManagerModel.getData().getDeposit().getRation() + "）");
            depositMoney.setText(nodeManagerModel.getData().getDeposit().getMoney());
            depositStatus.setText(nodeManagerModel.getData().getDeposit().getStatus_label());
            depositDescription.setText(nodeManagerModel.getData().getDeposit().getDescription());
        } else {
            depositLayout.setVisibility(View.GONE);
        }

        // The complaint button is shown only when the flag is exactly 1. Any other value,
        // including 0 or 2, hides it.
        if (nodeManagerModel.getData().getIs_show_complaint() == 1) {
            ivComplaintBtn.setVisibility(View.VISIBLE);
        } else {
            ivComplaintBtn.setVisibility(View.GONE);
        }

        // The complaint record link is shown for any positive count and hidden for zero or
        // negative counts.
        if (nodeManagerModel.getData().getComplaint_count() > 0) {
            tvComplaintRecord.setVisibility(View.VISIBLE);
        } else {
            tvComplaintRecord.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the six header views listed in the annotation. Most branches read managerModel, and
     * the PDF title is the only one guarded for the case where no data has loaded yet.
     */
    @OnClick({R.id.evaluate_change, R.id.hetong_name, R.id.back, R.id.foreman_show, R.id.iv_complaint_btn
            , R.id.tv_complaint_record})
    public void onClick(View view) {
        String type;
        switch (view.getId()) {
            case R.id.evaluate_change:
                // Contract type 2 maps to "designer", type 4 maps to "worker", and any other type
                // maps to "". Both target screens receive this value under the "designer" key.
                if (managerModel.getData().getContract_type() == 2) {
                    type = "designer";
                } else if (managerModel.getData().getContract_type() == 4) {
                    type = "worker";
                } else {
                    type = "";
                }
                // The edit screen opens only when the displayed label is exactly 修改评价. Any other
                // label, including an empty one, opens the view screen.
                if ("修改评价".equals(evaluateChange.getText().toString())) {
                    Intent intent = new Intent(NodeManagerActivity.this, ChangeEvaluationActivity.class);
                    intent.putExtra("cid", cid);
                    intent.putExtra("designer", type);
                    startActivity(intent);
                } else {
                    Intent viewIntent = new Intent(NodeManagerActivity.this, ViewEvaluationActivity.class);
                    viewIntent.putExtra("cid", cid);
                    viewIntent.putExtra("designer", type);
                    startActivity(viewIntent);
                }

                break;
            case R.id.back:
                finish();
                break;
            case R.id.hetong_name:
                Intent showpdfactivity = new Intent(instance, ShowpdfActivity.class);
                // The PDF address is the contract path with cid appended, so a null cid ends the
                // path with the text "null".
                String urlpdf = "https://api.homebuild.example/api/contract/" + cid;

                showpdfactivity.putExtra("url", urlpdf);
                // Falls back to an empty title when the tap comes before the first load has set
                // managerModel.
                showpdfactivity.putExtra("title", managerModel != null ? managerModel.getData().getTemplate_name() : "");
                showpdfactivity.putExtra("queren", "模板");
                startActivity(showpdfactivity);
                break;
            case R.id.foreman_show:
                startActivity(new Intent(instance, LookNodeActivity.class).putExtra("cid",cid));
                break;
            case R.id.iv_complaint_btn:
                // The complaint screen receives the contract id as a String, plus the server name
                // and the contract type from the loaded model.
                startActivity(new Intent(this, PublishComplaintActivity.class).putExtra("contract_id", cid)
                        .putExtra("server_name",managerModel.getData().getServer_name())
                        .putExtra("contract_type",managerModel.getData().getContract_type()));
                break;
            case R.id.tv_complaint_record:
                startActivity(new Intent(this, ComplaintRecordActivity.class)
                        .putExtra("contract_id", Integer.parseInt(cid)));
                break;
            default:
        }
    }
}
