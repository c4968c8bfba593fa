/*
 * Shows the user's certification status. On every resume it fetches a CertificationDetailModel and
 * keeps it in detailModel, with its flags in isVip and isKernel. initBind then fills the header,
 * the horizontal list of VIP service items and, when the core flag is set, the core item list. The
 * same response also updates the cached user object stored under "u_inf" in SpUtils. Clicks go
 * through onViewClicked, which reads detailModel and isVip to pick the instruction screen, a
 * real-name prompt, a dial menu or the core certification screen, so most actions depend on a load
 * having finished.
 */
package com.quanoto.xj.quanoto.init.usermanager;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.ReservePaymentActivity;
import com.quanoto.xj.quanoto.init.faceonlineverify.RealNameActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.usermanager.models.CertificationDetailModel;
import com.quanoto.xj.quanoto.init.view.dialog.BottomMenu;
import com.quanoto.xj.quanoto.init.view.dialog.CertificationtDialog;
import com.quanoto.xj.quanoto.init.view.dialog.MenuSelectView;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
来自个人中心   点击认证进来的页面
 */
public class CertificationActivity extends BaseeventbusActivity {

    @BindView(R.id.certification_img)
    ImageView certificationImg;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.user_head_iv)
    RoundedImageView userHeadIv;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_type)
    TextView userType;
    @BindView(R.id.recommend_balance)
    TextView recommendBalance;

    @BindView(R.id.open_state)
    TextView openState;
    @BindView(R.id.look_authority)
    TextView lookAuthority;
    @BindView(R.id.certification_list)
    RecyclerView certificationList;
    @BindView(R.id.core_open_state)
    TextView coreOpenState;
    @BindView(R.id.look_core_authority)
    TextView lookCoreAuthority;
    @BindView(R.id.core_authority_list)
    RecyclerView coreAuthorityList;
    @BindView(R.id.core_authority_layout)
    LinearLayout coreAuthorityLayout;

    @BindView(R.id.qa_tv)
    TextView qaTv;
    @BindView(R.id.overdue_toast)
    TextView overdueToast;
    @BindView(R.id.open_type)
    TextView openType;
    @BindView(R.id.cost_tv)
    TextView costTv;
    @BindView(R.id.open_layout)
    LinearLayout openLayout;
    @BindView(R.id.core_toast)
    TextView coreToast;
    @BindView(R.id.appoint_interview)
    TextView appointInterview;
    @BindView(R.id.core_layout)
    LinearLayout coreLayout;
    @BindView(R.id.quanoto_notice)
    TextView quanotoNotice;


    /**
     * Request code passed to startActivityForResult, both for the real-name screen and for the
     * core certification screen.
     */
    private int REAL_CHECK = 11101;

    /**
     * Both adapters are created once in initView and kept for the life of the screen. initBind
     * only swaps their data through setNewData.
     */
    private CertificationListAdapter certAdapter;
    private CertificationCoreAdapter coredapter;

    /**
     * Starts empty so the adapter can be built before any data arrives. initBind replaces it with
     * the vip_server list from each response.
     */
    private List<CertificationDetailModel.DataBean.VipServerBean> certificationModels = new ArrayList<>();

    /**
     * Starts empty like certificationModels. It is only replaced in the branch of initBind where
     * both isVip and isKernel are non-zero.
     */
    private List<CertificationDetailModel.DataBean.CoreMasterBean> coreModels = new ArrayList<>();

    /**
     * Last successful response, null until the first load completes. It is sent as the "data"
     * extra to the detail and core screens and guards the open and dial actions.
     */
    private CertificationDetailModel detailModel;
    /**
     * Copied from is_vip on each load. 0 selects the service-provider layout in initBind and the
     * dial menu in onViewClicked; any other value selects the VIP paths.
     */
    private int isVip = 0;
    /**
     * Copied from is_reserve, not from a kernel-named field. It is only read inside the VIP branch
     * of initBind.
     */
    private int isKernel = 0;

    /**
     * Binding must happen before initView, because initView uses the bound RecyclerViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Builds both horizontal lists over the empty backing lists, so they show nothing until
     * initBind supplies data. A tap on an item opens AuthorityDetailActivity with the whole model,
     * the tapped position as "index" and "vip" or "core" as "type".
     */
    private void initView() {
        certificationList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(instance, LinearLayoutManager.HORIZONTAL, false);
        certificationList.setLayoutManager(layoutManager);//HorizontalList
        certAdapter = new CertificationListAdapter(instance, certificationModels);
        certificationList.setAdapter(certAdapter);


        coreAuthorityList.setNestedScrollingEnabled(false);
        LinearLayoutManager corelayoutManager = new LinearLayoutManager(instance, LinearLayoutManager.HORIZONTAL, false);
        coreAuthorityList.setLayoutManager(corelayoutManager);//HorizontalList
        coredapter = new CertificationCoreAdapter(instance, coreModels);
        coreAuthorityList.setAdapter(coredapter);

        certAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items exist only after initBind has run, and onSuccess assigns detailModel
                // before calling initBind, so the model sent here is already loaded.
                startActivity(new Intent(instance, AuthorityDetailActivity.class).putExtra("data", detailModel).putExtra("index", position).putExtra("type", "vip"));


            }
        });
        coredapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(instance, AuthorityDetailActivity.class).putExtra("data", detailModel).putExtra("index", position).putExtra("type", "core"));


            }
        });
    }
    /**
     * Reloads on every resume, not only at creation. Returning from the real-name, payment or core
     * certification screens therefore refreshes the shown status.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }
    /**
     * Requests the certification detail on an IO thread and handles the result on the main thread.
     * bindOnDestroy ties the subscription to this activity's destruction, so the callbacks stop
     * once it is destroyed.
     */
    private void initData() {
        showLoading();

        HttpApi.getInstance(this, "https://api.service.example/").init().identification()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<CertificationDetailModel>bindOnDestroy())
                .subscribe(new HttpCallback<CertificationDetailModel>() {

                    @Override
                    public void onSuccess(CertificationDetailModel model) {

                        dismissLoading();
                        // The flags are stored before initBind runs, because initBind branches on
                        // these fields rather than on the model itself.
                        isVip = model.getData().getIs_vip();
                        isKernel = model.getData().getIs_reserve();
                        detailModel = model;

                        initBind(model);
                        // Syncs the locally cached user with the server. name_auth and is_vip are
                        // overwritten only when they differ, then the whole object is written back
                        // under the same key. For example, a cached is_vip of 0 and a server
                        // is_vip of 1 leave 1 in the cache.
                        UserModel asObject = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                        //   保存用户信息
                        if (model.getData().getName_auth()!=asObject.getData().getMember().getName_auth())
                        { asObject.getData().getMember().setName_auth(model.getData().getName_auth());}
                        if ( model.getData().getIs_vip()!=asObject.getData().getMember().getIs_vip())
                        {asObject.getData().getMember().setIs_vip( model.getData().getIs_vip());
                        }
                        SpUtils.put(instance, "u_inf", asObject);
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        // On failure the message is shown and the loader hidden. Any data bound
                        // earlier, and detailModel, are left as they were.
                        ToastandLog.uiToast(instance, e.getMessage());
                        dismissLoading();
                    }
                });
    }

    /**
     * Fills the screen from one response in three cases. When isVip is 0 it shows the
     * service-provider layout. When isVip is non-zero and isKernel is 0 it shows the VIP layout
     * with the core hints and tips. When both are non-zero it loads the core list and shows its
     * section.
     */
    private void initBind(CertificationDetailModel model) {

       //  认证列表
        certificationModels = model.getData().getVip_server();
        certAdapter.setNewData(certificationModels);
        //   用户信息
        ImageLoad.getInstance().glide_load(instance, model.getData().getAvatar(), userHeadIv);
        userName.setText(model.getData().getUsername());
        //  认证用户
        certificationImg.setVisibility(model.getData().getIs_vip() == 1 ? View.VISIBLE : View.GONE);

        // The balance line is written only for type 4 with a non-empty reserve_money; in every
        // other case the view keeps whatever text it already had.
        if (model.getData().getType() == 4 && !TextUtils.isEmpty(model.getData().getReserve_money())) {
            recommendBalance.setText("剩余推广余额：" + model.getData().getReserve_money());
        }
        // The price is shown per year; for example, a money value of 365 shows as "365元/年".
        costTv.setText(model.getData().getMoney() + "元/年");

        if (isVip==0)
        {
            //  服务者
            title.setText("认证服务者");
            userType.setText(model.getData().getMessage());
            userType.setTextColor(Color.parseColor("#C8C8C8"));

            openState.setVisibility(View.GONE);
            openType.setText(model.getData().getOpen_tip());
            certificationImg.setVisibility(View.GONE);

        }
        else {
            title.setText("认证权限");
            // This branch shows only the VIP list. overdue_toast and core_toast become visible
            // only when their hint text from the server is non-empty.
            if (isKernel==0)
            {
                //   没有核心认证权限
                coreLayout.setVisibility(View.GONE);
                userType.setText(model.getData().getMessage());
                userType.setTextColor(Color.parseColor("#F9DFBD"));
                if (!TextUtils.isEmpty(model.getData().getHint())) {
                    overdueToast.setVisibility(View.VISIBLE);
                    overdueToast.setText(model.getData().getHint());
                }
                if (!TextUtils.isEmpty(model.getData().getKernel_hint())) {
                    coreToast.setVisibility(View.VISIBLE);
                    coreToast.setText(model.getData().getKernel_hint());
                }
                openType.setText(model.getData().getOpen_tip());
                appointInterview.setText(model.getData().getKernel_open_tip());



            } else {
                //  是否显示详情入口
                coreModels = model.getData().getCore_master();
                // The core list is refreshed only here, so coreModels keeps its old contents on
                // loads that take the other branches.
                coredapter.setNewData(coreModels);

                userType.setText(model.getData().getMessage());
                userType.setTextColor(Color.parseColor("#F9DFBD"));
                if (!TextUtils.isEmpty(model.getData().getHint())) {
                    overdueToast.setVisibility(View.VISIBLE);
                    overdueToast.setText(model.getData().getHint());
                }
                openType.setText(model.getData().getOpen_tip());
                coreAuthorityLayout.setVisibility(View.VISIBLE);
                coreOpenState.setVisibility(View.VISIBLE);
                coreLayout.setVisibility(View.GONE);
            }
            // Shown in both VIP branches, after the branch-specific views have been set.
            openState.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler serves seven views, all wired through the generated binding. Most cases read
     * detailModel or isVip, so their result follows the latest successful load.
     */
    @OnClick({R.id.back,R.id.recommend_balance, R.id.look_authority, R.id.look_core_authority, R.id.open_layout, R.id.core_layout, R.id.quanoto_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.recommend_balance:
                startActivity(new Intent(instance, ReservePaymentActivity.class));

                break;
            case R.id.open_layout:
                // 数据未加载完成
                if (detailModel == null || detailModel.getData() == null) {
                    break;
                }
                //  服务者
                //是否实名认证
                if (detailModel.getData().getName_auth() == 1) {
                    startActivity(new Intent(instance, ReadInstructionActivity.class));
                } else {
                    // 未实名认证
                    if (detailModel.getData().getType() == 2) {// 设计师
                        // The type 2 dialog and the dialog for every other type differ only in
                        // wording; both buttons start the same screen.
                        CertificationtDialog.create(instance).setTitle("未实名认证", "你还没有进行实名认证，无法开通认证设计师")
                                .setContent("1、只有认证设计师才能参与竞标；\n2、有完善服务者资料的用户，业主才能更方便地了解你，提高合作的成功率")
                                .setRightButtonTitle("去认证").setRightButtonClicklistener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivityForResult(new Intent(instance, RealNameActivity.class), REAL_CHECK);
                            }
                        }).show();

                    } else {

                        CertificationtDialog.create(instance).setTitle("未实名认证", "你还没有进行实名认证，无法开通认证工长")
                                .setContent("1、只有认证工长才能参与竞标；\n2、有完善服务者资料的用户，业主才能更方便地了解你，提高合作的成功率")
                                .setRightButtonTitle("去认证").setRightButtonClicklistener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivityForResult(new Intent(instance, RealNameActivity.class), REAL_CHECK);
                            }
                        }).show();
                    }
                }


                break;
            case R.id.core_layout:
                //  服务者
                if (isVip == 0) {

                    Log.e("detailModel", "detailModel "+detailModel);
                    // Before the first load the menu is skipped, so the tap only writes the log
                    // line.
                    if (detailModel != null && detailModel.getData() != null)
                        BottomMenu.create(
                                this,
                                new String[]{"呼叫 : " + detailModel.getData().getService_phone()},
                                new int[]{R.mipmap.icon_phone}, new MenuSelectView.OnMenuSelectItemListener() {
                                    @Override
                                    public void onItemListener(View view, int position) {
                                        // Position 0 is the menu's only entry. ACTION_DIAL opens
                                        // the dialer with the number filled in but does not place
                                        // the call.
                                        if (position == 0) {
                                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + detailModel.getData().getService_phone()));
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }
                                    }
                                }

                        ).show();
                } else {
                    // With a non-zero isVip, the current model is sent to the core certification
                    // screen instead of showing the menu.
                    startActivityForResult(new Intent(this, CoreCertificationActivity.class).putExtra("data", detailModel), REAL_CHECK);
                }
                break;
            case R.id.quanoto_notice:
                //  跳转须知
                startActivity(new Intent(instance, ReadInstructionActivity.class).putExtra("read", true));
                break;
            // Both look entries open the detail screen at index 0 of the vip or core list, sending
            // detailModel as it stands at the time of the tap.
            case R.id.look_authority:
                //  查看权限详情
                startActivity(new Intent(instance, AuthorityDetailActivity.class).putExtra("data", detailModel).putExtra("index", 0).putExtra("type", "vip"));

                break;
            case R.id.look_core_authority:
                //  查看核心权限详情
                startActivity(new Intent(instance, AuthorityDetailActivity.class).putExtra("data", detailModel).putExtra("index", 0).putExtra("type", "core"));


                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * Handles events from the base activity by tag. "look_authority" opens the VIP detail at index
     * 0 and "move_to_mine" closes this screen; any other tag is ignored.
     */
    @Override
    public void reBackToActivity(EventResult eventResult) {
        if ("look_authority".equals(eventResult.getTag())) {
            startActivity(new Intent(instance, AuthorityDetailActivity.class).putExtra("data", detailModel).putExtra("index", 0).putExtra("type", "vip"));

        }
        if ("move_to_mine".equals(eventResult.getTag())) {
            finish();
        }
    }
}
