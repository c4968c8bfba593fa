/*
 * Shows the detail of one tender, fetched by the id passed in the launching Intent, and lets the
 * user act on its designer and foreman demands. onCreate reads the extras and the stored user, and
 * both onResume and onRestart call initdata, whose response fills every view and is kept in
 * dataBean. The texts written into the status views then act as state: onViewClicked reads them
 * back to decide whether to open the bidder list, ask to open a demand, or point the user to their
 * projects. Opening a demand posts to the server and, on success, calls initdata again so the
 * screen redraws from fresh data. The static MainActivity.closePage is set to this screen's key
 * when it is created and on every resume.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.ChangebindphoneModel;
import com.quanoto.xj.quanoto.data.TenderDetailModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.init.view.ToastlikeiosDialog;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uses the inherited instance reference as the Context for every Intent, dialog, toast and request
 * below.
 */
public class TenderingActivity extends BaseActivity {


    /**
     * All view fields are filled by ButterKnife.bind in onCreate, so none may be touched before
     * that call.
     */
    @BindView(R.id.szqy_text)
    TextView szqyText;
    @BindView(R.id.bdbh_text)
    TextView bdbhText;
    @BindView(R.id.fbsj_text)
    TextView fbsjText;
    @BindView(R.id.zbzt_text)
    TextView zbztText;
    @BindView(R.id.szdq_text)
    TextView szdqText;
    @BindView(R.id.xqmc_text)
    TextView xqmcText;
    @BindView(R.id.fwmj_text)
    TextView fwmjText;
    @BindView(R.id.fwlx_text)
    TextView fwlxText;
    @BindView(R.id.fwhx_text)
    TextView fwhxText;
    @BindView(R.id.zxys_text)
    TextView zxysText;
    @BindView(R.id.qwfg_text)
    TextView qwfgText;
    @BindView(R.id.zxfs_text)
    TextView zxfsText;
    @BindView(R.id.yjkg_text)
    TextView yjkgText;
    /**
     * First staffing rows: their label text is read back on click, so a winner, a no-demand row
     * and a bidding row each react differently.
     */
    @BindView(R.id.need_shejishi_text)
    TextView needShejishiText;
    @BindView(R.id.shejishi_rel)
    RelativeLayout shejishiRel;
    @BindView(R.id.need_gongzhang_text)
    TextView needGongzhangText;
    @BindView(R.id.gongzhang_rel)
    RelativeLayout gongzhangRel;
    @BindView(R.id.need_jianli_text)
    TextView needJianliText;
    @BindView(R.id.jianli_rel)
    RelativeLayout jianliRel;
    @BindView(R.id.renyuanxuqiu)
    RelativeLayout renyuanxuqiu;
    @BindView(R.id.qtxq_text)
    TextView qtxqText;
    @BindView(R.id.kf_btn)
    View kfBtn;
    @BindView(R.id.kf_sign)
    TextView kfSign;
    @BindView(R.id.yaoqing_)
    TextView yaoqing;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.can_updata_1)
    TextView canUpdata1;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.to_updata)
    View toUpdata;
    @BindView(R.id.gj_img)
    CircleImageView gjImg;
    @BindView(R.id.gj_name)
    TextView gjName;
    @BindView(R.id.gj_phone)
    TextView gjPhone;
    @BindView(R.id.to_tel_act)
    RelativeLayout toTelAct;
    @BindView(R.id.guangjia_lin)
    LinearLayout guangjiaLin;
    @BindView(R.id.yjkg_layout)
    LinearLayout yjkgLayout;
    /**
     * Second design row: the wording of newDesignStatus ('已中标', '点击查看竞标者', '开启需求') decides what a
     * tap on the checklist does.
     */
    @BindView(R.id.new_design_text)
    TextView newDesignText;
    @BindView(R.id.new_design_status)
    TextView newDesignStatus;
    @BindView(R.id.new_design_checklist)
    LinearLayout newDesignChecklist;
    @BindView(R.id.new_formen_text)
    TextView newFormenText;
    @BindView(R.id.new_formen_status)
    TextView newFormenStatus;
    @BindView(R.id.new_formen_checklist)
    LinearLayout newFormenChecklist;
    @BindView(R.id.other_need_layout)
    LinearLayout otherNeedLayout;

    /**
     * The needent and need rels work in pairs: tapping a needent rel hides it and shows its need
     * rel, and a successful opendemand swaps them back.
     */
    @BindView(R.id.needent_design_rel)
    RelativeLayout needentDesignRel;
    @BindView(R.id.need_design_rel)
    RelativeLayout needDesignRel;
    @BindView(R.id.needent_formen_rel)
    RelativeLayout needentFormenRel;
    @BindView(R.id.need_formen_rel)
    RelativeLayout needFormenRel;
    @BindView(R.id.btn_rel)
    RelativeLayout btnRel;
    /**
     * Extra 'zx_type'; when it equals '服务者' the response handler hides the staffing rows, the
     * button bar and the edit label.
     */
    private String zx_type;
    @BindView(R.id.needned_view_1)
    View neednedView1;
    @BindView(R.id.needned_view_2)
    View neednedView2;

    /**
     * Tender id from the launching Intent; sent with each detail and opendemand request and
     * forwarded to the screens opened from here.
     */
    private String id;
    /**
     * Latest detail from the server; null until the first response arrives, which is why the
     * kf_btn branch checks it before dialing.
     */
    private TenderDetailModel.DataBean dataBean;
    /**
     * Stored user read in onCreate; its member type picks the customer service hint and gates the
     * 'see my projects' dialogs.
     */
    private UserModel userModel;
    /**
     * Extra 'type' naming the list this screen came from: '我的招标' shows the invite button and bar,
     * '已关闭' greys both rows and blocks their taps.
     */
    private String type;
    private String title_str;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tendering);
        ButterKnife.bind(this);
        // Any of these extras may be absent and leave its field null; the later comparisons call
        // equals on the constant string, so a null field does not throw there.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        zx_type = getIntent().getStringExtra("zx_type");
        // Keeps the page key that was current before this screen, then records this screen's key
        // in the shared static.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "bidproj.show";
        // The object stored under 'u_inf' is dereferenced right below without a check, so a user
        // must have been saved before this screen opens.
        userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");



        // Member types 2 and 4 see only the working hours; every other type is also told to
        // contact the assigned or platform customer service to close the tender.
        switch (userModel.getData().getMember().getType()) {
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
    }

    @Override
    protected void onResume() {
        // Reapplied on every resume, so the key holds whenever this screen returns to the front;
        // the detail is then reloaded so changes made on screens opened from here show up.
        MainActivity.closePage = "bidproj.show";
        initdata();
        super.onResume();
    }

    @Override
    protected void onRestart() {
        // A 'true' under 'sczb_s' asks this screen to close when it is restarted; the flag is
        // overwritten with '_' first so it acts only once.
        if ("true".equals(SpUtils.getString(instance, "sczb_s", ""))) {
            SpUtils.putString(instance, "sczb_s", "_");
            finish();
        } else {
            initdata();
        }
        super.onRestart();
    }

    /**
     * Fetches the detail for id on an IO thread and renders it on the main thread; bindOnDestroy
     * ends the subscription when the activity is destroyed, so no callback reaches a dead screen.
     */
    private void initdata() {
        HttpApi.getInstance(instance, "https://api.tendering.example/").init()
                .zb_detail_data(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<TenderDetailModel>(instance) {
                    @Override
                    public void onNext_(TenderDetailModel baseModel) {
                        // Stored before rendering so onViewClicked and is_close work on the same
                        // data the views show.
                        dataBean = baseModel.getData();

                        // The manager block appears only when the server supplies one; its phone
                        // text is also what the to_tel_act tap dials.
                        if (dataBean.getBack_appoint() != null) {
                            ImageLoad.getInstance().glide_load(instance, dataBean.getBack_appoint().getAvatar(), gjImg);
                            gjName.setText(dataBean.getBack_appoint().getTruename());
                            gjPhone.setText(dataBean.getBack_appoint().getTel());
                            guangjiaLin.setVisibility(View.VISIBLE);
                        } else {
                            guangjiaLin.setVisibility(View.GONE);
                        }


                        String address = dataBean.getAddress();
                        // Long addresses are cut for the summary line: a 12-character address
                        // keeps its first 9 characters plus '...', while one of exactly 10
                        // characters is kept whole. The full address still goes to xqmcText below.
                        if (address.length() > 10) {
                            address = address.substring(0, 9) + "...";
                        }
                        szqyText.setText(address + " / " + dataBean.getArea() + "m²");
                        bdbhText.setText(dataBean.getSn() + "");
                        fbsjText.setText(dataBean.getCreated_at());
                        // Both views are hidden on each render and shown again only for status 3,
                        // so a reload never keeps them from an older status.
                        neednedView1.setVisibility(View.GONE);
                        neednedView2.setVisibility(View.GONE);

                        // Status 4 clears the label; a value outside 1 to 4 matches no case and
                        // leaves the text and colour from the previous render.
                        switch (dataBean.getStatus()) {
                            case 1://招标中
                                zbztText.setText("招标中");
                                zbztText.setTextColor(Color.parseColor("#41C97E"));
                                break;
                            case 2://招标结束
                                zbztText.setText("招标结束");
                                zbztText.setTextColor(Color.parseColor("#41C97E"));
                                break;
                            case 3://招标关闭
                                zbztText.setText("(招标关闭)");
                                zbztText.setTextColor(getResources().getColor(R.color.qmui_config_color_red));
                                neednedView1.setVisibility(View.VISIBLE);
                                neednedView2.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                zbztText.setText("");
                                zbztText.setTextColor(Color.parseColor("#41C97E"));
                                break;
                        }

                        szdqText.setText(dataBean.getRegion_name());
                        xqmcText.setText(dataBean.getAddress());
                        fwmjText.setText(dataBean.getArea() + "㎡");
                        fwlxText.setText(dataBean.getHouse_type());
                        fwhxText.setText(dataBean.getSpace_type());
                        zxysText.setText(dataBean.getBudget());

                        qwfgText.setText(dataBean.getDesign_style());
                        zxfsText.setText(dataBean.getDecorate_way());
                        if (TextUtils.isEmpty(dataBean.getStart_time())) {
                            yjkgLayout.setVisibility(View.GONE);
                        } else {
                            yjkgText.setText(dataBean.getStart_time());
                        }


                        if (TextUtils.isEmpty(dataBean.getRequirement())) {
                            qtxqText.setText("暂无需求");
                        } else {
                            qtxqText.setText(dataBean.getRequirement());
                        }

//                        设计师
                        switch (dataBean.getDesigner().getNeed()) {
                            // Need 0 means no demand and also shows needDesignRel, 1 means bidding
                            // with bid_num bidders, and any other value means a winner whose
                            // realname is shown.
                            case 0://无需
                                needShejishiText.setText("无需求");
                                needDesignRel.setVisibility(View.VISIBLE);
                                needShejishiText.setTextColor(Color.parseColor("#787878"));
                                break;
                            case 1://需求
                                needShejishiText.setText(dataBean.getDesigner().getBid_num() + "人竞标");
                                needShejishiText.setTextColor(Color.parseColor("#41C97E"));
                                break;
                            default://竞标完了,中标了
                                needShejishiText.setText(dataBean.getDesigner().getRealname() + "(已中标)");
                                needShejishiText.setTextColor(Color.parseColor("#41C97E"));
                                break;
                        }

//                        工长
                        switch (dataBean.getForeman().getNeed()) {
                            case 0://无需
                                needGongzhangText.setText("无需求");
                                needFormenRel.setVisibility(View.VISIBLE);
                                needGongzhangText.setTextColor(Color.parseColor("#787878"));
                                break;
                            case 1://需求
                                needGongzhangText.setText(dataBean.getForeman().getBid_num() + "人竞标");
                                needGongzhangText.setTextColor(Color.parseColor("#41C97E"));
                                break;
                            default://竞标完了,中标了
                                needGongzhangText.setText(dataBean.getForeman().getRealname() + "(已中标)");
                                needGongzhangText.setTextColor(Color.parseColor("#41C97E"));
                                break;
                        }

                        //监理
                        switch (dataBean.getSupervisor_num()) {
                            // Cases follow supervisor_num directly: 0 shows no demand, 1 prints
                            // '1人竞标', and any larger value prints that number before '(已中标)'.
                            case 0://无需
                                needJianliText.setText("无需求");
                                needJianliText.setTextColor(Color.parseColor("#787878"));
                                break;
                            case 1://需求
                                needJianliText.setText(dataBean.getSupervisor_num() + "人竞标");
                                needJianliText.setTextColor(Color.parseColor("#41C97E"));
                                break;
                            default://竞标完了,中标了
                                needJianliText.setText(dataBean.getSupervisor_num() + "(已中标)");
                                needJianliText.setTextColor(Color.parseColor("#41C97E"));
                                break;
                        }

                        if ((dataBean.getSupervisor_num() == 0 && dataBean.getForeman().getNeed() == 0 && dataBean.getDesigner().getNeed() == 0)) {
                            yaoqing.setVisibility(View.GONE);
                            btnRel.setVisibility(View.GONE);
                        } else {
                            yaoqing.setVisibility(View.GONE);
                            btnRel.setVisibility(View.GONE);
                        }

                        // Only the '我的招标' list shows the invite button and the button bar; the
                        // lines above leave both hidden in every other case.
                        if ("我的招标".equals(type)) {
                            yaoqing.setVisibility(View.VISIBLE);
                            btnRel.setVisibility(View.VISIBLE);
                        }


                        // Service-provider viewers lose the staffing rows, the button bar and the
                        // edit label; this runs after the '我的招标' check, so it wins when both
                        // apply.
                        if (zx_type != null & "服务者".equals(zx_type)) {
                            renyuanxuqiu.setVisibility(View.GONE);
                            gongzhangRel.setVisibility(View.GONE);
                            shejishiRel.setVisibility(View.GONE);
                            btnRel.setVisibility(View.GONE);
                            canUpdata1.setVisibility(View.GONE);
                        }


                        if ("招标结束".equals(type)) {
                        }

                        // Second design row: the status text set here is the state that the
                        // visibility pass below and the click handler read back.
                        switch (dataBean.getDesigner().getNeed()) {


                            case 0:
                                newDesignText.setText("设计师(无需求)");
                                unselect(newDesignText);
                                newDesignStatus.setText("开启需求");
                                select(newDesignStatus);
                                break;
                            case 1:
                                newDesignText.setText("设计师  (" + dataBean.getDesigner().getBid_num() + "人竞标)");
                                // With no bidders yet, the '0人竞标' label is replaced by '招标中'.
                                if (dataBean.getDesigner().getBid_num() == 0) {
                                    newDesignText.setText("设计师  (招标中)");
                                }
                                select(newDesignText);
                                newDesignStatus.setText("点击查看竞标者");
                                unselect(newDesignStatus);
                                break;
                            default:
                                newDesignText.setText(dataBean.getDesigner().getRealname() + "(设计师)");
                                select(newDesignText);
                                newDesignStatus.setText("已中标");
                                unselect(newDesignStatus);
                                break;
                        }
                        // Mirrors the design row for the foreman, with the same need values and
                        // the same wording of the status text.
                        switch (dataBean.getForeman().getNeed()) {
                            case 0:
                                newFormenText.setText("工长(无需求)");
                                unselect(newFormenText);
                                newFormenStatus.setText("开启需求");
                                select(newFormenStatus);
                                break;
                            case 1:
                                newFormenText.setText("工长  (" + dataBean.getForeman().getBid_num() + "人竞标)");
                                if (dataBean.getForeman().getBid_num() == 0) {
                                    newFormenText.setText("工长  (招标中)");
                                }
                                select(newFormenText);
                                newFormenStatus.setText("点击查看竞标者");
                                unselect(newFormenStatus);
                                break;
                            default:
                                newFormenText.setText(dataBean.getForeman().getRealname() + "(工长)");
                                select(newFormenText);
                                newFormenStatus.setText("已中标");
                                unselect(newFormenStatus);
                                break;
                        }



                        // is_close returns true for every status except 2 and 3; then a status
                        // view stays visible only for '已中标' or '点击查看竞标者', so '开启需求' is hidden at
                        // this step.
                        if(!is_close()) {
                            if (!(newFormenStatus.getText().toString().contains("已中标") || newFormenStatus.getText().toString().contains("点击查看竞标者"))) {
                                newFormenStatus.setVisibility(View.GONE);
                            }else{
                                newFormenStatus.setVisibility(View.VISIBLE);
                            }
                            if (!(newDesignStatus.getText().toString().contains("已中标") || newDesignStatus.getText().toString().contains("点击查看竞标者"))) {
                                newDesignStatus.setVisibility(View.GONE);
                            }else{
                                newDesignStatus.setVisibility(View.VISIBLE);
                            }
                        }

                        // The '已关闭' list overrides the status label, hides both status views and
                        // greys both row texts; a row that reads '无需求' keeps that wording.
                        if ("已关闭".equals(type)) {
                            zbztText.setText("(已关闭)");
                            zbztText.setTextColor(Color.parseColor("#787878"));
                            newDesignStatus.setVisibility(View.GONE);
                            newFormenStatus.setVisibility(View.GONE);
                            unselect(newFormenText);
                            unselect(newDesignText);
                            if (!(newFormenText.getText().toString().contains("无需求"))) {
                                newFormenText.setText("工长(已关闭)");
                            }
                            if (!(newDesignText.getText().toString().contains("无需求"))) {
                                newDesignText.setText("设计师(已关闭)");
                            }

                        } else {
                            // Outside that list a no-demand row shows its '开启需求' action again.
                            // Trace with designer need 0 and status 1: the pass above hides
                            // newDesignStatus, then this line shows it and colours it with select.
                            if (newDesignText.getText().toString().contains("无需求")) {
                                newDesignStatus.setVisibility(View.VISIBLE);
                                select(newDesignStatus);
                            }
                            if (newFormenText.getText().toString().contains("无需求")) {
                                newFormenStatus.setVisibility(View.VISIBLE);
                                select(newFormenStatus);
                            }
                        }
                    }

                    @Override
                    public void onError_(Throwable throwable) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Only recolours the text (#787878 here, #41C97E in select); click behaviour depends on the
     * text, never on these colours.
     */
    private void unselect(TextView view) {
        view.setTextColor(Color.parseColor("#787878"));
    }

    private void select(TextView his) {
        his.setTextColor(Color.parseColor("#41C97E"));
    }

    @OnClick({R.id.back, R.id.yaoqing_, R.id.to_tel_act, R.id.kf_btn,
            R.id.new_formen_checklist, R.id.new_design_checklist,
            R.id.shejishi_rel, R.id.gongzhang_rel, R.id.jianli_rel,
            R.id.needent_design_rel, R.id.need_design_rel, R.id.needent_formen_rel, R.id.need_formen_rel,
            2131297927, 2131298179, 2131298180, 2131299231})

    public void onViewClicked(View view) {
        // Built up front for the bidder-list screen with the id and the current dataBean; only the
        // branches that show bidders start it, the design and foreman ones adding a 'type' of
        // 'design' or 'formen'.
        Intent it = new Intent(instance, InvaltationserviceActivity.class);
        it.putExtra("id", id + "");
        it.putExtra("data", dataBean);

        switch (view.getId()) {
            // Tapping the needent rel swaps it for the need rel; tapping the need rel itself does
            // nothing.
            case R.id.needent_design_rel:
                needentDesignRel.setVisibility(View.GONE);
                needDesignRel.setVisibility(View.VISIBLE);
                break;
            case R.id.need_design_rel:
                break;
            case R.id.needent_formen_rel:
                needentFormenRel.setVisibility(View.GONE);
                needFormenRel.setVisibility(View.VISIBLE);
                break;
            case R.id.need_formen_rel:
                break;
            case R.id.new_design_checklist:
                // Rows of a tender opened from the closed list take no taps.
                if("已关闭".equals(type)){
                    return;
                }
                // A won design row sends members whose type is not 4 to their projects, and
                // choosing '返回上级' closes this screen; the checks below find neither phrase in
                // '已中标', so nothing else runs.
                if (newDesignStatus.getText().toString().contains("已中标") && userModel.getData().getMember().getType() != 4) {
                    new ToastlikeiosDialog(instance, Html.fromHtml("请到 <font color='#FF6600'>我的项目</font> 中查看项目进度"),
                            "返回上级", "取消", new ToastlikeiosDialog.Result() {
                        @Override
                        public void back_str(String s) {
                            if ("返回上级".equals(s)) {
                                finish();
                            }
                        }
                    }, true).show();
                }
                // '点击查看竞标者' opens the bidder list for designers; '开启需求' asks for confirmation
                // before posting.
                if (newDesignStatus.getText().toString().contains("查看竞标者")) {
                    it.putExtra("type", "design");
                    startActivity(it);
                } else if (newDesignStatus.getText().toString().contains("开启需求")) {
                    ToastandLog.showtext(instance, "开启设计师");
                    new ToastlikeiosDialog(instance, "是否开启需求", new ToastlikeiosDialog.Result() {
                        @Override
                        public void back_str(String s) {
                            if ("确定".equals(s)) {
                                // opendemand takes the design flag second and the foreman flag
                                // third; '1' in the second slot opens the designer demand.
                                HttpApi.getInstance(instance, "https://api.tendering.example/").init()
                                        .opendemand(id, "1", "")
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .compose(RxLifecycle.with(instance).bindOnDestroy())
                                        .subscribe(new BaseObserver<ChangebindphoneModel>(instance) {
                                            @Override
                                            public void onNext_(ChangebindphoneModel baseModel) {
                                                // On success the rel pair is swapped back, the
                                                // server message is shown and initdata reloads so
                                                // both rows redraw from the new server data.
                                                needentDesignRel.setVisibility(View.VISIBLE);
                                                needDesignRel.setVisibility(View.GONE);
                                                ToastandLog.uiToast(instance, baseModel.getMessage());
                                                initdata();
                                            }

                                            @Override
                                            public void onError_(Throwable throwable) {

                                            }

                                            @Override
                                            public void onCompleted() {

                                            }
                                        });

                            }
                        }
                    }).show();

                }
                break;
            case R.id.new_formen_checklist:
                if("已关闭".equals(type)){
                    return;
                }
                // Same flow as the design row, but here the projects dialog is skipped for member
                // type 2 instead of 4.
                if (newFormenStatus.getText().toString().contains("已中标") && userModel.getData().getMember().getType() != 2) {
                    new ToastlikeiosDialog(instance, Html.fromHtml("请到 <font color='#FF6600'>我的项目</font> 中查看项目进度"),
                            "返回上级", "取消", new ToastlikeiosDialog.Result() {
                        @Override
                        public void back_str(String s) {
                            if ("返回上级".equals(s)) {
                                finish();
                            }
                        }
                    }, true).show();
                }
                if (newFormenStatus.getText().toString().contains("查看竞标者")) {
                    it.putExtra("type", "formen");
                    startActivity(it);
                } else if (newFormenStatus.getText().toString().contains("开启需求")) {
                    ToastandLog.showtext(instance, "开启工长");
                    new ToastlikeiosDialog(instance, "是否开启需求", new ToastlikeiosDialog.Result() {
                        @Override
                        public void back_str(String s) {
                            if ("确定".equals(s)) {
                                // Here '1' goes in the third slot, opening the foreman demand
                                // while leaving the design flag empty.
                                HttpApi.getInstance(instance, "https://api.tendering.example/").init()
                                        .opendemand(id, "", "1")
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .compose(RxLifecycle.with(instance).bindOnDestroy())
                                        .subscribe(new BaseObserver<ChangebindphoneModel>(instance) {
                                            @Override
                                            public void onNext_(ChangebindphoneModel baseModel) {
                                                needentFormenRel.setVisibility(View.VISIBLE);
                                                needFormenRel.setVisibility(View.GONE);
                                                ToastandLog.uiToast(instance, baseModel.getMessage());
                                                initdata();
                                            }

                                            @Override
                                            public void onError_(Throwable throwable) {

                                            }

                                            @Override
                                            public void onCompleted() {

                                            }
                                        });

                            }
                        }
                    }).show();
                }
                break;
            case R.id.shejishi_rel://设计
                // The first rows branch on their label text: a winner only shows a toast, a
                // no-demand row does nothing, and any other text opens the bidder list.
                if (needShejishiText.getText().toString().contains("已中标")) {
                    ToastandLog.showtext(instance, "进入装修 详情");
                } else if (!needShejishiText.getText().toString().contains("无需求")) {
                    ToastandLog.showtext(instance, "进入竞标记录");
                    it.putExtra("type", "design");
                    startActivity(it);
                }
                break;
            case R.id.gongzhang_rel://工长
                if (needGongzhangText.getText().toString().contains("已中标")) {
                    ToastandLog.showtext(instance, "进入装修 详情");
                } else if (!needGongzhangText.getText().toString().contains("无需求")) {
                    ToastandLog.showtext(instance, "进入竞标记录");
                    it.putExtra("type", "formen");
                    startActivity(it);
                }
                break;
            case R.id.jianli_rel://监理
                if (needJianliText.getText().toString().contains("已中标")) {
                    ToastandLog.showtext(instance, "进入装修 详情");
                } else if (!needJianliText.getText().toString().contains("无需求")) {
                    ToastandLog.showtext(instance, "进入竞标记录");
                    // This branch adds no 'type' extra before opening the bidder list.
                    startActivity(it);
                }
                break;

            case R.id.back:
                finish();
                break;
            case R.id.to_tel_act:
                // Dials the text shown in gjPhone, which the latest response set; ACTION_DIAL only
                // opens the dialer with the number filled in and needs no call permission.
                Intent dialIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + gjPhone.getText().toString()));
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dialIntent);
                break;
            case R.id.yaoqing_:
                // The invite screen receives only the tender id, not dataBean.
                Intent inviteIntent = new Intent(instance, InvatationresteActivity.class);
                inviteIntent.putExtra("id", id + "");
                startActivity(inviteIntent);

                break;
            case R.id.kf_btn:
                // Before the first response there is no customer number to dial, so the tap is
                // ignored.
                if (dataBean == null) {
                    break;
                }
                Intent customerDialIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + dataBean.getCustomer()));
                customerDialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(customerDialIntent);
                break;
        }
    }




    /**
     * Reads the current dataBean, so it may only run after a response has set it; status 2 and 3
     * give false, while 1, 4 and any other value give true.
     */
    public boolean is_close() {
        switch (dataBean.getStatus()) {
            case 2:
                return false;
            case 3:
                return false;
            default:
                return true;
        }
    }


}
