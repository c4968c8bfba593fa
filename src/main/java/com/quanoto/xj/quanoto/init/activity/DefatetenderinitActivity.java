/*
 * Shows one tender's details and lets the signed-in user act on it: bid, accept or reject an
 * invitation, cancel a bid, or edit a self-recommendation. onCreate reads the tender id,
 * invitation flag, tender flow and entry mode from the launching Intent, loads the cached user
 * through SpUtils and picks which bid panels to show from the member type. Each onResume calls
 * initdata, which fetches the detail through HttpApi and fills the views, either plainly through
 * initview or through the service path that also renders invitation, bid and award state. Most
 * network actions then re-run initdata so the screen reflects the server, and the is_jb and
 * flag_new_jb fields carry bid state into that reload.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.google.gson.Gson;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.ChangebindphoneModel;
import com.quanoto.xj.quanoto.data.TenderDetailModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.net.OkHelp;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.init.view.ToastlikeiosDialog;
import com.quanoto.xj.quanoto.init.view.ToastrealnamecheckDialog;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 招标详情页
 */
public class DefatetenderinitActivity extends BaseActivity {

    @BindView(R.id.back)
    View back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.kf_btn)
    View kfBtn;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.fb_time)
    TextView fbTime;
    @BindView(R.id.project_code)
    TextView projectCode;
    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.she_txt)
    TextView sheTxt;
    @BindView(R.id.gong_txt)
    TextView gongTxt;
    @BindView(R.id.inv_time)
    TextView invTime;
    @BindView(R.id.status_text)
    TextView statusText;
    @BindView(R.id.place_text)
    TextView placeText;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.area_text)
    TextView areaText;
    @BindView(R.id.but_text)
    TextView butText;
    @BindView(R.id.zx_type)
    TextView zxType;
    @BindView(R.id.house_type)
    TextView houseType;
    @BindView(R.id.hope_style)
    TextView hopeStyle;
    @BindView(R.id.hos_type)
    TextView hosType;
    @BindView(R.id.other_nedd_layout)
    LinearLayout otherNeddLayout;
    @BindView(R.id.other_need)
    TextView otherNeed;
    @BindView(R.id.renyuanxuqiu)
    RelativeLayout renyuanxuqiu;
    @BindView(R.id.line_3)
    View line3;
    @BindView(R.id.new_design_checklist)
    LinearLayout newDesignChecklist;
    @BindView(R.id.new_design_text)
    TextView newDesignText;
    @BindView(R.id.new_design_status)
    TextView newDesignStatus;
    @BindView(R.id.new_formen_checklist)
    LinearLayout newFormenChecklist;
    @BindView(R.id.new_formen_text)
    TextView newFormenText;
    @BindView(R.id.new_formen_status)
    TextView newFormenStatus;
    @BindView(R.id.line_10)
    View line10;
    @BindView(R.id.to_updata)
    View toUpdata;
    @BindView(R.id.new_inv_btn)
    TextView newInvBtn;
    @BindView(R.id.new_inv_rel)
    RelativeLayout newInvRel;
    @BindView(R.id.new_inv_time)
    TextView newInvTime;
    @BindView(R.id.new_join_time)
    TextView newJoinTime;
    @BindView(R.id.new_join_rel)
    RelativeLayout newJoinRel;
    @BindView(R.id.platform_send)
    TextView platformSend;
    @BindView(R.id.kf_sign)
    TextView kfSign;
    /**
     * Tender id from the Intent; it is the argument of every request here (detail, reject, accept,
     * apply, cancel, and bid_id in commit) and is passed on to UpdatamsgActivity.
     */
    private String id;
    /**
     * Bidder datetime captured by the service-mode load, forwarded to UpdatamsgActivity as the
     * "time" extra; it only changes when a load returns a bidder.
     */
    private String datatime;
    /**
     * Tender data kept from the latest service-mode load; the to_tel_act handler reads the
     * appointed contact's phone from it, so that handler needs a service load to have finished
     * first.
     */
    private TenderDetailModel.DataBean dataBean;
    /**
     * Intent extra compared with the literal "true"; when it matches, the invitation row keeps its
     * buttons and line10 is hidden, otherwise the buttons are hidden and line10 shown.
     */
    private String isinvi;
    @BindView(R.id.yaobiao_rel)
    RelativeLayout yaobiaoRel;
    @BindView(R.id.to_tel_act)
    RelativeLayout toTelAct;
    @BindView(R.id.un_yb)
    TextView unYb;
    @BindView(R.id.agree_yb)
    TextView agreeYb;
    @BindView(R.id.look_zx_rel)
    RelativeLayout lookZxRel;
    /**
     * Entry mode from the Intent: "public" gives the read-only rendering, "service" the full
     * bidding rendering, and any other value makes initdata issue no request at all.
     */
    private String type_;
    /**
     * Cached user loaded once in onCreate; may be null, which onCreate tolerates but the
     * service-mode rendering reads its member type and id.
     */
    private UserModel userModel;
    /**
     * Role label set in onCreate only for member types 2, 3 and 4; it fills the closed-requirement
     * text in the zb_type "4" branch.
     */
    private String service_type;
    /**
     * Tender flow from the Intent, matched as the strings "1" to "4" in the service-mode load;
     * other values skip every branch and leave the invitation and bid panels as earlier steps set
     * them.
     */
    private String zb_type;
    @BindView(R.id.yb_name)
    TextView ybName;
    @BindView(R.id.yb_content)
    TextView ybContent;
    @BindView(R.id.show_jb_rel_1)
    RelativeLayout showJbRel1;
    @BindView(R.id.show_jb_rel_2)
    RelativeLayout showJbRel2;
    @BindView(R.id.show_join_jb_btn)
    TextView showJoinJbBtn;
    /**
     * Set true after a successful bid submit so the reload that follows shows the submitted
     * message instead of the input box; that reload flips it back, so it affects only one render.
     */
    private boolean is_jb = false;
    /**
     * Recomputed on each service-mode load from the bidder record; it drives the join-time row and
     * switches the role status label from "参与竞标" to the already-bid text.
     */
    private boolean flag_new_jb = false;
    @BindView(R.id.show_msg_text)
    TextView showMsgText;
    @BindView(R.id.join_jb_btn)
    TextView joinJbBtn;
    @BindView(R.id.msg_text)
    EditText msgText;
    @BindView(R.id.jb_rel_1)
    RelativeLayout jbRel1;
    @BindView(R.id.jb_rel_2)
    RelativeLayout jbRel2;
    @BindView(R.id.yaobiao_btn_rel)
    RelativeLayout yaobiaoBtnRel;
    @BindView(R.id.tongyi_yaobiao_text)
    TextView tongyiYaobiaoText;
    @BindView(R.id.look_zx)
    TextView lookZx;
    @BindView(R.id.yjkg_text)
    TextView yjkgText;
    @BindView(R.id.yjkg_layout)
    LinearLayout yjkgLayout;
    @BindView(R.id.gj_img)
    CircleImageView gjImg;
    @BindView(R.id.gj_name)
    TextView gjName;
    @BindView(R.id.gj_phone)
    TextView gjPhone;
    @BindView(R.id.guangjia_lin)
    LinearLayout guangjiaLin;
    @BindView(R.id.updata_zijian)
    View updataZijian;
    /**
     * Built once in onCreate and shown when the server refuses a bid or an acceptance because
     * real-name verification is missing; the isShowing checks keep a second trigger from stacking
     * another show.
     */
    private ToastrealnamecheckDialog toastrealnamecheckDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_defatetenderinit);
        ButterKnife.bind(this);
        // All four Intent extras are read once; onResume reloads with these same values, so
        // changing the tender requires a new launch.
        id = getIntent().getStringExtra("id");
        isinvi = getIntent().getStringExtra("isinvi");
        zb_type = getIntent().getStringExtra("zb_type");
        Log.e("id", "id服务者 " + id);
        // Cached under the key "u_inf"; the cast yields null when nothing is stored, which every
        // use in onCreate checks.
        userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        // A missing user counts as type 0, so it gets the default text; only designers (2) and
        // foremen (4) see the plain working-hours line, every other type also sees the hint about
        // closing the tender.
        switch (userModel == null ? 0 : userModel.getData().getMember().getType()) {
            case 2:
                kfSign.setText("客服工作时间：工作日 9:00~18:00");
                break;
            case 4:
                kfSign.setText("客服工作时间：工作日 9:00~18:00");
                break;
            default:
                kfSign.setText("如需关闭该招标，请联系指定客服 或 平台客服\n客服工作时间：工作日 9:00~18:00");

                break;

        }
        // The callback toastrealnamecheck_result is a field initializer, which has already run at
        // construction, so a non-null callback is passed here.
        toastrealnamecheckDialog = new ToastrealnamecheckDialog(instance, "你还没有进行实名认证，无法参与竞标." + "\n" + "1、只有认证服务者才能参与竞标;" + "\n" + "2、有完善服务者资料的用户,业主才能更方便地了解你，提高合作的成功率.", toastrealnamecheck_result);
        type_ = getIntent().getStringExtra("type");
        // Types 0 and 1 hide the bid input panels, types 2, 3 and 4 show them and set
        // service_type; with no user or another type, the panels keep their layout visibility and
        // service_type stays null.
        if (userModel != null) {
            switch (userModel.getData().getMember().getType()) {
                case 0:
                    user_init();
                    break;
                case 1:
                    user_init();
                    break;
                case 2:
                    service_type = "设计师";
                    service_init();
                    break;
                case 3:
                    service_type = "监理";
                    service_init();
                    break;
                case 4:
                    service_type = "工长";
                    service_init();
                    break;
            }
        }
        // Shown on every open, whatever the member type.
        ToastandLog.showtext(instance, "只有服务者显示 竞标框和按钮");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here instead of in onCreate refreshes the screen after returning from
        // UpdatamsgActivity or the verification settings page.
        initdata();
        // beforePage must take closePage before it is overwritten, so these two assignments cannot
        // be swapped; "bidproj.show" becomes the current page key.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "bidproj.show";
    }

    /**
     * Shows the bid input panels (message box and submit button) for service-provider roles.
     */
    private void service_init() {
        jbRel1.setVisibility(View.VISIBLE);
        jbRel2.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the bid input panels for owner-type members.
     */
    private void user_init() {
        jbRel1.setVisibility(View.GONE);
        jbRel2.setVisibility(View.GONE);
    }

    /**
     * Both modes send the same detail request and differ only in rendering; the request runs on an
     * IO thread, results arrive on the main thread, and the subscription ends when the activity is
     * destroyed so callbacks stop touching views after that.
     */
    private void initdata() {
        if ("public".equals(type_)) {
            HttpApi.getInstance(instance, "https://api.tender.example/").init().zb_detail_data(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(instance).<TenderDetailModel>bindOnDestroy())
                    .subscribe(new BaseObserver<TenderDetailModel>(instance) {
                        // A failed load leaves whatever the views showed before; nothing is reset
                        // or retried.
                        @Override
                        public void onError_(Throwable e) {

                        }

                        @Override
                        public void onNext_(TenderDetailModel detailModel) {
                            // Read-only mode hides the invitation row and the submitted-bid panels
                            // before filling the plain fields.
                            yaobiaoRel.setVisibility(View.GONE);
                            showJbRel1.setVisibility(View.GONE);
                            showJbRel2.setVisibility(View.GONE);
                            initview(detailModel);
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        } else if ("service".equals(type_)) {
            HttpApi.getInstance(instance, "https://api.tender.example/").init().zb_detail_data(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(instance).<TenderDetailModel>bindOnDestroy())
                    .subscribe(new BaseObserver<TenderDetailModel>(instance) {
                        @Override
                        public void onError_(Throwable e) {

                        }

                        @Override
                        public void onNext_(TenderDetailModel model) {
                            // Taken before any truncation; the full address still goes to
                            // addressText further down.
                            String address = model.getData().getAddress();
                            dataBean = model.getData();

                            // The appointed contact block appears only when the tender has one;
                            // its phone also backs the to_tel_act dialer.
                            if (dataBean.getBack_appoint() != null) {
                                ImageLoad.getInstance().glide_load(instance, dataBean.getBack_appoint().getAvatar(), gjImg);
                                gjName.setText(dataBean.getBack_appoint().getTruename());
                                gjPhone.setText(dataBean.getBack_appoint().getTel());
                                guangjiaLin.setVisibility(View.VISIBLE);
                            } else {
                                guangjiaLin.setVisibility(View.GONE);
                            }

                            // No bidder gives false; otherwise invite_status 1 gives true, and
                            // is_invite 0 forces true regardless. Example: invite_status 2 with
                            // is_invite 0 gives true, invite_status 2 with is_invite 1 gives
                            // false.
                            if (dataBean.getBidder() == null) {
                                flag_new_jb = false;
                            } else {
                                if (dataBean.getBidder().getInvite_status() == 1) {
                                    flag_new_jb = true;
                                } else {
                                    flag_new_jb = false;
                                }
                                if (dataBean.getBidder().getIs_invite() == 0) {
                                    flag_new_jb = true;
                                }
                            }

                            // flag_new_jb is true only when a bidder exists, so reading its
                            // datetime here follows from the checks above.
                            if (flag_new_jb) {
                                newJoinRel.setVisibility(View.VISIBLE);
                                newJoinTime.setText(dataBean.getBidder().getDatetime());
                            } else {
                                newJoinRel.setVisibility(View.GONE);
                            }


                            // The invitation-time row appears only for invite_status 2; a status
                            // outside 0 to 2 matches no case and leaves the row's visibility
                            // unchanged.
                            if (dataBean.getBidder() != null) {
                                switch (dataBean.getBidder().getInvite_status()) {
                                    case 0:
                                        newInvRel.setVisibility(View.GONE);
                                        break;
                                    case 1:
                                        newInvRel.setVisibility(View.GONE);
                                        break;
                                    case 2:
                                        newInvRel.setVisibility(View.VISIBLE);
                                        newInvTime.setText(dataBean.getBidder().getDatetime());
                                        break;
                                }
                            } else {
                                newInvRel.setVisibility(View.GONE);
                            }

                            // Addresses longer than 10 characters are cut to their first 9 plus
                            // "..."; a 12-character address becomes 9 characters and the ellipsis,
                            // a 10-character one is kept whole.
                            if (address.toString().length() > 10) {
                                address = address.substring(0, 9) + "...";
                            }
                            // This text is also what the confirmation dialogs quote as the project
                            // name.
                            projectName.setText(address + " " + model.getData().getArea() + "㎡");
                            projectCode.setText("" + model.getData().getServer_status_name());
                            if (model.getData().getBidder() != null) {
                                datatime = model.getData().getBidder().getDatetime();
                            }
                            // These two visibility checks are repeated after the switch, so both
                            // passes set the same result from the same data.
                            if (model.getData().getDesigner().getNeed() > 0) {
                                sheTxt.setVisibility(View.VISIBLE);
                            } else {
                                sheTxt.setVisibility(View.GONE);
                            }
                            if (model.getData().getForeman().getNeed() > 0) {
                                gongTxt.setVisibility(View.VISIBLE);
                            } else {
                                gongTxt.setVisibility(View.GONE);
                            }
                            // Branch on the tender flow; each branch decides which of the
                            // invitation row, the bid input panels and the submitted-message
                            // panels stay visible.
                            switch (zb_type) {
                                // Open bidding: invitation and submitted-message panels are
                                // hidden, and the input panels keep what onCreate chose for the
                                // member type.
                                case "1":
                                    yaobiaoRel.setVisibility(View.GONE);
                                    showJbRel1.setVisibility(View.GONE);
                                    showJbRel2.setVisibility(View.GONE);
                                    break;
                                // Invitation flow: input panels are hidden first, then the
                                // invitation status, a missing bidder and is_jb may bring them or
                                // the message panels back, in that order.
                                case "2":
                                    ybName.setText(model.getData().getName());
                                    yaobiaoRel.setVisibility(View.VISIBLE);
                                    // Without a bidder the feedback time shows only its label.
                                    invTime.setText("反馈时间：" + (model.getData().getBidder() == null ? "" : model.getData().getBidder().getDatetime()));
                                    jbRel1.setVisibility(View.GONE);
                                    jbRel2.setVisibility(View.GONE);
                                    // A missing bidder counts as status 0, which matches no case
                                    // and leaves the choice to the null check below.
                                    switch (model.getData().getBidder() == null ? 0 : model.getData().getBidder().getInvite_status()) {
                                        // Accepted invitation: a status of 1 comes only from a
                                        // present bidder, so the branch ends with the
                                        // submitted-message panels shown and the input panels
                                        // hidden.
                                        case 1:
                                            tongyiYaobiaoText.setVisibility(View.VISIBLE);
                                            yaobiaoBtnRel.setVisibility(View.GONE);
                                            jbRel1.setVisibility(View.VISIBLE);
                                            jbRel2.setVisibility(View.VISIBLE);
                                            showJbRel1.setVisibility(View.GONE);
                                            showJbRel2.setVisibility(View.GONE);
                                            if (model.getData().getBidder() != null) {
                                                jbRel1.setVisibility(View.GONE);
                                                jbRel2.setVisibility(View.GONE);
                                                showJbRel1.setVisibility(View.VISIBLE);
                                                showJbRel2.setVisibility(View.VISIBLE);
                                                showMsgText.setText("" + model.getData().getBidder().getMsg());
                                            }

                                            break;
                                        // Invitation still pending: the agree and reject buttons
                                        // appear, though the isinvi check below hides them again
                                        // unless isinvi is "true".
                                        case 2:
                                            tongyiYaobiaoText.setVisibility(View.GONE);
                                            yaobiaoBtnRel.setVisibility(View.VISIBLE);
                                            showJbRel1.setVisibility(View.GONE);
                                            showJbRel2.setVisibility(View.GONE);
                                            break;
                                    }
                                    // No bidder yet: the invitation row is dropped and the user
                                    // gets the plain bid input.
                                    if (model.getData().getBidder() == null) {
                                        yaobiaoRel.setVisibility(View.GONE);
                                        jbRel1.setVisibility(View.VISIBLE);
                                        jbRel2.setVisibility(View.VISIBLE);
                                        showJbRel1.setVisibility(View.GONE);
                                        showJbRel2.setVisibility(View.GONE);
                                    }

                                    // Runs after the status cases so a just-submitted bid wins;
                                    // the flag is toggled back so later reloads render from server
                                    // state only.
                                    if (is_jb) {
                                        showJbRel1.setVisibility(View.VISIBLE);
                                        showJbRel2.setVisibility(View.VISIBLE);
                                        jbRel1.setVisibility(View.GONE);
                                        jbRel2.setVisibility(View.GONE);
                                        showMsgText.setText("" + model.getData().getBidder().getMsg());
                                        is_jb = !is_jb;
                                    }

                                    // Decides the final visibility of the agree and reject buttons
                                    // for the invitation flow.
                                    if ("true".equals(isinvi)) {
                                        line10.setVisibility(View.GONE);
                                    } else {
                                        yaobiaoBtnRel.setVisibility(View.GONE);
                                        line10.setVisibility(View.VISIBLE);
                                    }
                                    break;
                                // Award accepted: only the invitation row remains, with the
                                // decoration link and the award time.
                                case "3":
                                    //1、抢标流程进入标的详情框显示：“已接受您的竞标”；

                                    jbRel1.setVisibility(View.GONE);
                                    jbRel2.setVisibility(View.GONE);

                                    showJbRel1.setVisibility(View.GONE);
                                    showJbRel2.setVisibility(View.GONE);
                                    yaobiaoRel.setVisibility(View.VISIBLE);
                                    yaobiaoBtnRel.setVisibility(View.GONE);
                                    lookZxRel.setVisibility(View.VISIBLE);
                                    tongyiYaobiaoText.setVisibility(View.GONE);
                                    ybName.setText(model.getData().getName());
                                    ybContent.setText("  已接受您的竞标");
                                    invTime.setText("中标时间：" + model.getData().getBidder().getDatetime());
                                    break;
                                // Bidding closed: the wording depends on whether every need is
                                // zero.
                                case "4":
                                    //2、竞标关闭流程进入标的详情框显示：“已选中其他服务者中标”；
                                    jbRel1.setVisibility(View.GONE);
                                    jbRel2.setVisibility(View.GONE);
                                    showJbRel1.setVisibility(View.GONE);
                                    showJbRel2.setVisibility(View.GONE);
                                    yaobiaoRel.setVisibility(View.VISIBLE);
                                    yaobiaoBtnRel.setVisibility(View.GONE);
                                    lookZxRel.setVisibility(View.GONE);
                                    tongyiYaobiaoText.setVisibility(View.GONE);
                                    ybName.setText(model.getData().getName());
                                    // All three needs at zero (designer, foreman, supervisor
                                    // count) reads as the requirement being closed for this role;
                                    // any nonzero need reads as another provider having won.
                                    if (model.getData().getDesigner().getNeed() == 0 && model.getData().getForeman().getNeed() == 0 && model.getData().getSupervisor_num() == 0) {
                                        ybContent.setText("  已关闭" + service_type + "招标需求");
                                        ybContent.setTextColor(Color.parseColor("#ff0000"));
                                    } else {
                                        ybContent.setText("  已选中其他服务者中标");
                                        ybContent.setTextColor(Color.parseColor("#ff0000"));
                                    }
                                    invTime.setText("关闭时间：" + model.getData().getBidder().getDatetime());

                                    break;


                            }

                            // Common fields filled after the flow-specific panels, the same set
                            // initview fills for read-only mode.
                            username.setText(model.getData().getName());
                            fbTime.setText(model.getData().getCreated_at());
                            statusText.setText("" + model.getData().getStatus_name());
                            placeText.setText(model.getData().getRegion_name());
                            addressText.setText("" + model.getData().getAddress());
                            areaText.setText(model.getData().getArea() + " ㎡");
                            butText.setText("" + model.getData().getBudget());
                            zxType.setText("" + model.getData().getDecorate_way());
                            houseType.setText("" + model.getData().getHouse_type());
                            hopeStyle.setText("" + model.getData().getDesign_style());
                            hosType.setText("" + model.getData().getSpace_type());
                            // An empty or null requirement shows a placeholder text.
                            if (TextUtils.isEmpty(model.getData().getRequirement())) {
                                otherNeed.setText("暂无需求");
                            } else {
                                otherNeed.setText(model.getData().getRequirement());
                            }

                            if (model.getData().getDesigner().getNeed() > 0) {
                                sheTxt.setVisibility(View.VISIBLE);
                            } else {
                                sheTxt.setVisibility(View.GONE);
                            }
                            if (model.getData().getForeman().getNeed() > 0) {
                                gongTxt.setVisibility(View.VISIBLE);
                            } else {
                                gongTxt.setVisibility(View.GONE);
                            }


                            //设计师需求状态
                            switch (dataBean.getDesigner().getNeed()) {
                                case 0:
                                    newDesignText.setText("设计师(无需求)");
                                    unselect(newDesignText);
                                    newDesignStatus.setText("开启需求");
                                    select(newDesignStatus);
                                    newDesignStatus.setVisibility(View.GONE);
                                    break;
                                case 1:
                                    newDesignText.setText("设计师  (招标中)");
                                    select(newDesignText);
                                    // Only designers (type 2) see an action or result label on the
                                    // designer row; everyone else sees the role name alone.
                                    if (userModel.getData().getMember().getType() == 2) {
                                        if (flag_new_jb) {
                                            // The new_design_checklist click handler acts only
                                            // when this label is exactly the four characters
                                            // "参与竞标", so the already-bid text disables bidding
                                            // from this row.
                                            newDesignStatus.setText("已参与竞标，待业主联系");
                                        } else {
                                            newDesignStatus.setText("参与竞标");
                                        }
                                        select(newDesignStatus);
                                        newDesignStatus.setVisibility(View.VISIBLE);
                                    } else {
                                        newDesignStatus.setVisibility(View.GONE);
                                    }
                                    break;
                                default:
                                    newDesignText.setText("设计师(招标完成)");
                                    select_end(newDesignText);
                                    if (userModel.getData().getMember().getType() == 2) {
                                        // Comparing need with the member id is what distinguishes
                                        // the winner from the other designers here.
                                        if (dataBean.getDesigner().getNeed() == userModel.getData().getMember().getId()) {
                                            select_end(newDesignText);
                                            newDesignStatus.setText("恭喜你已中标当前项目");
                                            select_end(newDesignStatus);
                                        } else {
                                            select_end(newDesignText);
                                            newDesignStatus.setText("已选择其他设计师");
                                            select_end(newDesignStatus);
                                        }
                                        newDesignStatus.setVisibility(View.VISIBLE);
                                    } else {
                                        newDesignStatus.setVisibility(View.GONE);
                                    }
                                    break;
                            }
                            //工长需求状态
                            switch (dataBean.getForeman().getNeed()) {
                                case 0:
                                    newFormenText.setText("工长(无需求)");
                                    unselect(newFormenText);
                                    newFormenStatus.setText("开启需求");
                                    select(newFormenStatus);
                                    newFormenStatus.setVisibility(View.GONE);
                                    break;
                                case 1:
                                    newFormenText.setText("工长  (招标中)");
                                    select(newFormenText);
                                    if (userModel.getData().getMember().getType() == 4) {
                                        if (flag_new_jb) {
                                            newFormenStatus.setText("已参与竞标，待业主联系");
                                        } else {
                                            newFormenStatus.setText("参与竞标");
                                        }
                                        select(newFormenStatus);
                                        newFormenStatus.setVisibility(View.VISIBLE);
                                    } else {
                                        newFormenStatus.setVisibility(View.GONE);
                                    }
                                    break;
                                default:
                                    newFormenText.setText("工长(招标完成)");
                                    select_end(newFormenText);
                                    if (userModel.getData().getMember().getType() == 4) {
                                        // need equal to the member id marks this foreman as the
                                        // winner.
                                        if (dataBean.getForeman().getNeed() == userModel.getData().getMember().getId()) {
                                            select_end(newFormenText);
                                            newFormenStatus.setText("恭喜你已中标当前项目");
                                            select_end(newFormenStatus);
                                        } else {
                                            select_end(newFormenText);
                                            newFormenStatus.setText("已选择其他工长");
                                            select_end(newFormenStatus);
                                        }
                                        newFormenStatus.setVisibility(View.VISIBLE);
                                        newFormenStatus.setVisibility(View.VISIBLE);
                                    } else {
                                        newFormenStatus.setVisibility(View.GONE);
                                    }
                                    break;
                            }

                            // Must run after both switches: a row with bids but need 0 is
                            // relabelled as a closed requirement, replacing the no-demand text set
                            // above.
                            if (dataBean.getDesigner().getBid_num() > 0 && dataBean.getDesigner().getNeed() == 0) {
                                newDesignText.setText("设计师(关闭需求)");
                                unselect(newDesignText);
                                newDesignStatus.setVisibility(View.GONE);
                            }
                            if (dataBean.getForeman().getBid_num() > 0 && dataBean.getForeman().getNeed() == 0) {
                                newFormenText.setText("工长(关闭需求)");
                                unselect(newFormenText);
                                newFormenStatus.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        }
    }

    /**
     * Read-only rendering: unlike the service path it joins address and area with no truncation or
     * space and touches no bid or invitation panels.
     */
    private void initview(TenderDetailModel model) {
        username.setText(model.getData().getName());
        fbTime.setText(model.getData().getCreated_at());
        projectName.setText(model.getData().getAddress() + model.getData().getArea() + "㎡");
        projectCode.setText("" + model.getData().getServer_status_name());
        if (model.getData().getDesigner().getNeed() > 0) {
            sheTxt.setVisibility(View.VISIBLE);
        } else {
            sheTxt.setVisibility(View.GONE);
        }
        if (model.getData().getForeman().getNeed() > 0) {
            gongTxt.setVisibility(View.VISIBLE);
        } else {
            gongTxt.setVisibility(View.GONE);
        }
        statusText.setText(model.getData().getStatus_name());
        placeText.setText(model.getData().getRegion_name());
        addressText.setText("" + model.getData().getAddress());
        areaText.setText(model.getData().getArea() + " ㎡");
        butText.setText("" + model.getData().getBudget());
        zxType.setText("" + model.getData().getDecorate_way());
        houseType.setText("" + model.getData().getHouse_type());
        hopeStyle.setText("" + model.getData().getDesign_style());
        hosType.setText("" + model.getData().getSpace_type());
        if (TextUtils.isEmpty(model.getData().getRequirement())) {
            otherNeed.setText("暂无需求");
        } else {
            otherNeed.setText(model.getData().getRequirement());
        }

        // An empty start time hides its row; a present one only sets the text, so the row keeps
        // its layout visibility.
        if (TextUtils.isEmpty(model.getData().getStart_time())) {
            yjkgLayout.setVisibility(View.GONE);
        } else {
            yjkgText.setText(model.getData().getStart_time());
        }

        if (model.getData().getDesigner().getNeed() > 0) {
            sheTxt.setVisibility(View.VISIBLE);
        } else {
            sheTxt.setVisibility(View.GONE);
        }
        if (model.getData().getForeman().getNeed() > 0) {
            gongTxt.setVisibility(View.VISIBLE);
        } else {
            gongTxt.setVisibility(View.GONE);
        }
    }

    /**
     * One handler for all listed buttons, dispatched on the clicked view id.
     */
    @OnClick({R.id.show_join_jb_btn, R.id.back, R.id.to_updata, R.id.new_inv_btn, R.id.to_tel_act, R.id.un_yb, R.id.agree_yb, R.id.kf_btn, R.id.updata_zijian, R.id.look_zx, R.id.new_formen_checklist, R.id.new_design_checklist, R.id.join_jb_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.agree_yb:
                //确认接受竞标
                agreeinvite();
                break;
            case R.id.kf_btn:
                // ACTION_DIAL only opens the dialer with the number filled in; the number comes
                // from the "phone_numaa" preference, and an empty one yields a bare "tel:" URI.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SpUtils.getString(instance, "phone_numaa", "")));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                break;
            case R.id.updata_zijian:
                // The edit screen receives the tender id, the stored bidder time and the message
                // currently shown in the submitted panel.
                Intent intent1 = new Intent(instance, UpdatamsgActivity.class);
                intent1.putExtra("id", id + "");
                intent1.putExtra("time", datatime + "");
                intent1.putExtra("msg", showMsgText.getText().toString() + "");
                startActivity(intent1);
                ToastandLog.showtext(instance, "修改自荐");
                break;
            case R.id.look_zx:
                //调至装修
                ToastandLog.showtext(instance, "查看装修");
                startActivity(new Intent(instance, DecorateinitActivity.class));
                break;
            case R.id.new_formen_checklist:
                //参与竞标
                if (newFormenStatus.getText().toString().contains("参与竞标") && newFormenStatus.getText().toString().length() == 4 && newFormenText.getText().toString().contains("招标中") && newFormenStatus.getVisibility() == View.VISIBLE) {
                    new ToastlikeiosDialog(instance, Html.fromHtml("确定参与 <font color='#FF6600'>" + projectName.getText().toString() + "</font> 的项目竞标?"), "确定", "取消", new ToastlikeiosDialog.Result() {
                        @Override
                        public void back_str(String string) {
                            if ("确定".equals(string)) {
                                // Only the "确定" button submits; commit sends whatever is in the
                                // message box, which may be empty on this path.
                                commit();
                            }
                        }
                    }, true).show();
                }
                break;
            case R.id.new_design_checklist:
                //参与竞标
                if (newDesignStatus.getText().toString().contains("参与竞标") && newDesignStatus.getText().toString().length() == 4 && newDesignText.getText().toString().contains("招标中") && newDesignStatus.getVisibility() == View.VISIBLE) {
                    new ToastlikeiosDialog(instance, Html.fromHtml("确定参与 <font color='#FF6600'>" + projectName.getText().toString() + "</font> 的项目竞标?"), "确定", "取消", new ToastlikeiosDialog.Result() {
                        @Override
                        public void back_str(String string) {
                            if ("确定".equals(string)) {
                                commit();
                            }
                        }
                    }, true).show();
                }
                break;
            // Bound but performs no action.
            case R.id.to_updata:
                break;
            case R.id.new_inv_btn:
                //接受参与
                if (newFormenText.getText().toString().contains("招标中") && userModel.getData().getMember().getType() == 4) {
                    new ToastlikeiosDialog(instance, Html.fromHtml("是否接受参与 <font color='#FF6600'>" + projectName.getText().toString() + "</font> 的项目竞标?"), "确定", "取消", new ToastlikeiosDialog.Result() {
                        @Override
                        public void back_str(String string) {
                            if ("确定".equals(string)) {
                                agreeinvite();
                            }
                        }
                    }, true).show();
                }
                if (newDesignText.getText().toString().contains("招标中") && userModel.getData().getMember().getType() == 2) {
                    new ToastlikeiosDialog(instance, Html.fromHtml("是否接受参与 <font color='#FF6600'>" + projectName.getText().toString() + "</font> 的项目竞标?"), "确定", "取消", new ToastlikeiosDialog.Result() {
                        @Override
                        public void back_str(String string) {
                            if ("确定".equals(string)) {
                                agreeinvite();
                            }
                        }
                    }, true).show();
                }


                break;
            case R.id.to_tel_act:
                // Reads the appointed contact from the last service-mode load, so it depends on
                // both dataBean and its back_appoint being present.
                Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataBean.getBack_appoint().getTel()));
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
                break;
            case R.id.un_yb:
                //拒绝邀标
                HttpApi.getInstance(instance, "https://api.tender.example/").init().rejectinvite(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(instance).<ChangebindphoneModel>bindOnDestroy())
                        .subscribe(new BaseObserver<ChangebindphoneModel>(instance) {
                            @Override
                            public void onError_(Throwable e) {
                                finish();
                            }

                            @Override
                            public void onNext_(ChangebindphoneModel changebindphoneModel) {
                                ToastandLog.uiToast(instance, changebindphoneModel.getMessage());
                                finish();
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
                break;
            case R.id.join_jb_btn:
                //提交推荐
                if ("".equals(msgText.getText().toString())) {
                    ToastandLog.uiToast(instance, "请输入自荐内容");
                    return;
                }
                // Unlike the other calls, this one passes an extra true to getInstance; the
                // response toast and reload follow in the observer.
                HttpApi.getInstance(instance, "https://api.tender.example/", true).init().applybid(id, "" + msgText.getText().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(instance).<ChangebindphoneModel>bindOnDestroy())
                        .subscribe(new BaseObserver<ChangebindphoneModel>(instance) {
                            @Override
                            public void onError_(Throwable e) {
                                // Failure reloads without forcing the message view.
                                is_jb = false;
                                initdata();
                            }

                            @Override
                            public void onNext_(ChangebindphoneModel changebindphoneModel) {
                                ToastandLog.uiToast(instance, "竞标成功");
                                // Setting the flag before the reload makes the invitation branch
                                // show the submitted message instead of the input box.
                                is_jb = true;
                                initdata();
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
                break;
            case R.id.show_join_jb_btn:
                //接口关闭竞标 取消竞标
                HttpApi.getInstance(instance, "https://api.tender.example/").init().cancelbid(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(instance).<ChangebindphoneModel>bindOnDestroy())
                        .subscribe(new BaseObserver<ChangebindphoneModel>(instance) {
                            @Override
                            public void onError_(Throwable e) {
                                showJbRel1.setVisibility(View.GONE);
                                showJbRel2.setVisibility(View.GONE);
                                if ("true".equals(isinvi)) {
                                    yaobiaoBtnRel.setVisibility(View.GONE);
                                } else {
                                    yaobiaoRel.setVisibility(View.GONE);
                                    yaobiaoBtnRel.setVisibility(View.VISIBLE);
                                }
                                jbRel1.setVisibility(View.VISIBLE);
                                jbRel2.setVisibility(View.VISIBLE);
                                msgText.setText("");
                            }

                            @Override
                            public void onNext_(ChangebindphoneModel changebindphoneModel) {
                                ToastandLog.uiToast(instance, changebindphoneModel.getMessage());
                                showJbRel1.setVisibility(View.GONE);
                                showJbRel2.setVisibility(View.GONE);
                                if ("true".equals(isinvi)) {
                                    yaobiaoBtnRel.setVisibility(View.GONE);
                                } else {
                                    yaobiaoRel.setVisibility(View.GONE);
                                    yaobiaoBtnRel.setVisibility(View.VISIBLE);
                                }
                                jbRel1.setVisibility(View.VISIBLE);
                                jbRel2.setVisibility(View.VISIBLE);
                                msgText.setText("");
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
                break;
        }
    }

    /**
     * Shared by the agree button and the confirmation from new_inv_btn; both paths reload on
     * success so the new invitation status is rendered.
     */
    private void agreeinvite() {
        HttpApi.getInstance(instance, "https://api.tender.example/").init().agreeinvite(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<ChangebindphoneModel>bindOnDestroy())
                .subscribe(new BaseObserver<ChangebindphoneModel>(instance) {
                    @Override
                    public void onError_(Throwable e) {
                        // An error whose message contains "422" is taken as missing verification
                        // and opens the real-name dialog; any other error just reloads.
                        if (e.getMessage() != null && e.getMessage().contains("422")) {
                            if (toastrealnamecheckDialog != null && !toastrealnamecheckDialog.isShowing()) {
                                toastrealnamecheckDialog.show();
                            }
                        } else {
                            initdata();
                        }
                    }

                    @Override
                    public void onNext_(ChangebindphoneModel changebindphoneModel) {
                        ToastandLog.uiToast(instance, changebindphoneModel.getMessage());
                        initdata();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Grey marks a role row with no demand or a closed demand.
     */
    private void unselect(TextView view) {
        view.setTextColor(Color.parseColor("#787878"));
    }

    /**
     * Green marks a row open for bidding and its action label.
     */
    private void select(TextView view) {
        view.setTextColor(Color.parseColor("#41C97E"));
    }

    /**
     * Orange marks a finished row and its award result.
     */
    private void select_end(TextView view) {
        view.setTextColor(Color.parseColor("#FF6600"));
    }

    /**
     * Submits a bid through a raw form post with bid_id and msg rather than through HttpApi, so
     * the response arrives as a string parsed here.
     */
    private void commit() {
        FormBody requestBody = new FormBody.Builder().
                add("bid_id", id).
                add("msg", msgText.getText().toString()).build();
        OkHelp.getInstance(instance).doPost("https://api.tender.example/" + "api/bidproj/applybid", requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<String>bindOnDestroy())
                .subscribe(new BaseObserver<String>(instance) {
                    // Failure shows nothing and leaves the view as it was.
                    @Override
                    public void onError_(Throwable e) {

                    }

                    @Override
                    public void onNext_(String s) {
                        Gson gson = new Gson();
                        // The body is parsed only to read its message for the toast; the
                        // verification check below looks at the raw text instead.
                        ChangebindphoneModel changebindphoneModel = gson.fromJson(s, ChangebindphoneModel.class);
                        ToastandLog.uiToast(instance, changebindphoneModel.getMessage());
                        // The server's refusal text for unverified users opens the verification
                        // dialog; any other response reloads the tender.
                        if (s.contains("未实名认证不能竞标")) {
                            if (toastrealnamecheckDialog != null && !toastrealnamecheckDialog.isShowing()) {
                                toastrealnamecheckDialog.show();
                            }
                        } else {
                            initdata();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * "去认证" opens the service settings page to complete verification; whichever button is pressed,
     * the dialog is dismissed afterwards.
     */
    ToastrealnamecheckDialog.Result toastrealnamecheck_result = new ToastrealnamecheckDialog.Result() {
        @Override
        public void back_str(String string) {
            if ("去认证".equals(string)) {
                startActivity(new Intent(instance, PersonservicesettingsActivity.class));
            }
            if (toastrealnamecheckDialog != null) {
                toastrealnamecheckDialog.dismiss();
            }
        }
    };
}
