/*
 * Shows the detail of one tender, picked by the "id" extra, and lets the user see or open bidder
 * demand for the designer, foreman and supervisor roles. Each resume or restart calls initdata,
 * which fetches the detail on an IO thread. Its callback then fills the text views and sets view
 * visibility on the main thread, and keeps the response in dataBean. The click handler reads both
 * dataBean and the texts that callback wrote, so its choices depend on a load having finished.
 * Opening a demand asks for confirmation in a dialog, posts opendemand, and then either reloads
 * the detail or closes the screen.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.ChangebindphoneModel;
import com.quanoto.xj.quanoto.data.TenderDetailModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.ToastlikeiosDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Requests are bound with bindOnDestroy, so a response that arrives after the activity is
 * destroyed does not reach the callbacks that touch these views.
 */
public class ZxinitActivity extends BaseActivity {


    /**
     * Header views and the tender summary: the region and area line, the tender number, the
     * publish time and the status.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.to_updata)
    View toUpdata;
    @BindView(R.id.can_updata_1)
    TextView canUpdata1;
    @BindView(R.id.wdzb_updata)
    TextView wdzbUpdata;
    @BindView(R.id.szqy_text)
    TextView szqyText;
    @BindView(R.id.bdbh_text)
    TextView bdbhText;
    @BindView(R.id.fbsj_text)
    TextView fbsjText;
    @BindView(R.id.zbzt_text)
    TextView zbztText;
    /**
     * Demand rows for each role. The onNext callback writes their texts, and the click handler
     * later reads them back to choose an action.
     */
    @BindView(R.id.renyuanxuqiu)
    RelativeLayout renyuanxuqiu;
    @BindView(R.id.need_gongzhang_text)
    TextView needGongzhangText;
    @BindView(R.id.gongzhang_rel)
    RelativeLayout gongzhangRel;
    @BindView(R.id.need_jianli_text)
    TextView needJianliText;
    @BindView(R.id.jianli_rel)
    RelativeLayout jianliRel;
    @BindView(R.id.need_shejishi_text)
    TextView needShejishiText;
    @BindView(R.id.shejishi_rel)
    RelativeLayout shejishiRel;
    @BindView(R.id.yaoqing_)
    TextView yaoqing;
    @BindView(R.id.look_zx)
    TextView lookZx;
    @BindView(R.id.btn_rel)
    RelativeLayout btnRel;
    /**
     * 以下为装修服务
     */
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
    @BindView(R.id.qtxq_text)
    TextView qtxqText;
    /**
     * Shown only when the tender status is 3, and reset to GONE on every load.
     */
    @BindView(R.id.needned_view_1)
    View neednedView1;
    @BindView(R.id.needned_view_2)
    View neednedView2;
    //设计师
    @BindView(R.id.needent_design_rel)
    RelativeLayout needentDesignRel;
    //工长
    @BindView(R.id.needent_formen_rel)
    RelativeLayout needentFormenRel;
    @BindView(R.id.need_design_rel)
    RelativeLayout needDesignRel;
    @BindView(R.id.need_formen_rel)
    RelativeLayout needFormenRel;

    /**
     * zx_type and title come from the launching intent. zx_type "服务者" hides the owner-only
     * controls, and title is copied into the header once in onCreate.
     */
    private String zx_type, title_str;
    /**
     * id is sent with every request and forwarded to the next screens. type "我的招标" turns on the
     * invite button and the "(可修改)" hint.
     */
    private String id, type;
    /**
     * The last loaded detail. It stays null until the first response arrives, and it is put into
     * the bid-record intent on every click.
     */
    private TenderDetailModel.DataBean dataBean;

    /**
     * The extras are read only here. A later intent sent to the same instance does not change id,
     * type or zx_type.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxinit_);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        zx_type = getIntent().getStringExtra("zx_type");
        title_str = getIntent().getStringExtra("title");
        title.setText(title_str);
    }

    /**
     * The request starts before super.onResume. The response is always delivered later on the main
     * thread, so this order does not affect when the views are filled.
     */
    @Override
    protected void onResume() {
        initdata();
        super.onResume();
    }

    /**
     * Another screen can set "sczb_s" to "true" to have this screen close when the user returns to
     * it. The flag is overwritten with "_" first so that it is used only once. In the reload
     * branch Android still calls onResume after onRestart, so the detail is requested here and
     * again there.
     */
    @Override
    protected void onRestart() {
        if ("true".equals(SpUtils.getString(instance, "sczb_s", ""))) {
            SpUtils.putString(instance, "sczb_s", "_");
            finish();
        } else {
            initdata();
        }
        super.onRestart();
    }

    /**
     * Fetches the tender detail for id and redraws every field from it. It is also called after a
     * demand is opened from a row click, so a second call must fully reset what the first one set,
     * as the reset of the two overlay views does.
     */
    private void initdata() {
        HttpApi.getInstance(instance, "https://api.tender.example/").init().zb_detail_data(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<TenderDetailModel>bindOnDestroy())
                .subscribe(new BaseObserver<TenderDetailModel>(instance) {
                    @Override
                    public void onNext_(TenderDetailModel tenderModel) {
                        dataBean = tenderModel.getData();
                        //地址超过10个字时截断显示
                        String address = dataBean.getAddress();
                        // Example: an address of 12 characters is shown as its first 9 characters
                        // followed by "...". An address of exactly 10 is shown in full.
                        if (address.length()>10){
                            address = address.substring(0,9)+"...";
                        }
                        szqyText.setText(address + " / " + dataBean.getArea() + "m²");//所在区域

                        bdbhText.setText(dataBean.getSn() + "");//标的编号
                        fbsjText.setText(dataBean.getCreated_at());//发布时间

                        // Hidden before the switch so that a reload after a status change does not
                        // leave them visible. Only case 3 turns them back on.
                        neednedView1.setVisibility(View.GONE);
                        neednedView2.setVisibility(View.GONE);
                        //招标状态 (1=>'招标中', 2=>'招标结束',3=>'招标关闭')
                        switch (dataBean.getStatus()) {
                            // Status values not listed below leave the text and colour from the
                            // previous load unchanged.
                            case 1:
                                zbztText.setText("招标中");
                                zbztText.setTextColor(Color.parseColor("#41C97E"));
                                break;
                            case 2:
                                zbztText.setText("招标结束");
                                zbztText.setTextColor(Color.parseColor("#41C97E"));
                                break;
                            case 3:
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
                        // The full address is shown here, while the summary line above uses the
                        // shortened one.
                        szdqText.setText(dataBean.getRegion_name());//所在地区
                        xqmcText.setText(dataBean.getAddress());//小区名称
                        fwmjText.setText(dataBean.getArea() + "㎡");//房屋面积
                        fwlxText.setText(dataBean.getHouse_type());//房屋类型
                        fwhxText.setText(dataBean.getSpace_type());//房屋户型
                        zxysText.setText(dataBean.getBudget());//装修预算
                        qwfgText.setText(dataBean.getDesign_style());//期望风格
                        zxfsText.setText(dataBean.getDecorate_way());//装修方式
                        yjkgText.setText(dataBean.getStart_time());//预计开工
                        qtxqText.setText(dataBean.getRequirement());//其他要求

                        //设计师:状态(0.无需求,1.在招标,其他.已中标)
                        switch (dataBean.getDesigner().getNeed()){
                            // need 0 makes needDesignRel visible. need 1 shows the bid count, so
                            // bid_num 3 shows "3人竞标". Any other value shows the winner's real name
                            // followed by "(已中标)".
                            case 0:
                                needShejishiText.setText("无需求");
                                needDesignRel.setVisibility(View.VISIBLE);
                                needShejishiText.setTextColor(Color.parseColor("#787878"));
                                break;
                            case 1:
                                needShejishiText.setText(dataBean.getDesigner().getBid_num()+"人竞标");
                                needShejishiText.setTextColor(Color.parseColor("#41C97E"));
                                break;
                            default:
                                needShejishiText.setText(dataBean.getDesigner().getRealname()+"(已中标)");
                                needShejishiText.setTextColor(Color.parseColor("#41C97E"));
                                break;
                        }
                        //工长
                        switch (dataBean.getForeman().getNeed()){
                            // This uses the same need encoding as the designer, 0, 1 or other, but
                            // it toggles needFormenRel.
                            case 0:
                                needGongzhangText.setText("无需求");
                                needFormenRel.setVisibility(View.VISIBLE);
                                needGongzhangText.setTextColor(Color.parseColor("#787878"));
                                break;
                            case 1:
                                needGongzhangText.setText(dataBean.getForeman().getBid_num()+"人竞标");
                                needGongzhangText.setTextColor(Color.parseColor("#41C97E"));
                                break;
                            default:
                                needGongzhangText.setText(dataBean.getForeman().getRealname()+"(已中标)");
                                needGongzhangText.setTextColor(Color.parseColor("#41C97E"));
                                break;
                        }
                        //监理
                        switch (dataBean.getSupervisor_num()){
                            // Supervisor demand is read from the single number getSupervisor_num,
                            // not from a need field. So 1 shows "1人竞标" and a value such as 2 shows
                            // "2(已中标)".
                            case 0:
                                needJianliText.setText("无需求");
                                needJianliText.setTextColor(Color.parseColor("#787878"));
                                break;
                            case 1:
                                needJianliText.setText(dataBean.getSupervisor_num()+"人竞标");
                                needJianliText.setTextColor(Color.parseColor("#41C97E"));
                                break;
                            default:
                                needJianliText.setText(dataBean.getSupervisor_num()+"(已中标)");
                                needJianliText.setTextColor(Color.parseColor("#41C97E"));
                                break;
                        }

                        // Both branches hide the invite button. lookZx is shown only when at least
                        // one role has demand.
                        if (dataBean.getSupervisor_num()==0&&dataBean.getForeman().getNeed()==0&&dataBean.getDesigner().getNeed()==0){
                            yaoqing.setVisibility(View.GONE);
                        }else {
                            yaoqing.setVisibility(View.GONE);
                            lookZx.setVisibility(View.VISIBLE);
                        }
                        // This runs after the check above, so for the owner's own tenders it shows
                        // the invite button and hides lookZx, whatever the demand.
                        if ("我的招标".equals(type)){
                            yaoqing.setVisibility(View.VISIBLE);
                            lookZx.setVisibility(View.GONE);
                            wdzbUpdata.setText("(可修改)");
                        }

                        // This is checked last, so for a service provider these sections stay
                        // hidden whatever type set before.
                        if ("服务者".equals(zx_type)){
                            renyuanxuqiu.setVisibility(View.GONE);
                            gongzhangRel.setVisibility(View.GONE);
                            shejishiRel.setVisibility(View.GONE);
                            btnRel.setVisibility(View.GONE);
                            canUpdata1.setVisibility(View.GONE);
                            wdzbUpdata.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {

                    }
                });
    }

    /**
     * Clicks are told apart by view.getId() against the R.id cases below. An id that matches no
     * case only builds the unused intent.
     */
    @OnClick({2131296475, 2131297927, 2131299231, 2131300022, 2131298944, 2131297438, 2131297806, 2131298044,
            2131298172, 2131298173, 2131298178, 2131298177, 2131298179, 2131298180})
    public void onViewClicked(View view) {
        // Prepared before the switch, but only the three role-row branches start it. The foreman
        // and designer rows add a "type" extra, and the supervisor row sends it without one.
        Intent intent = new Intent(instance, InvaltationserviceActivity.class);
        intent.putExtra("id", "" + id);
        intent.putExtra("data", dataBean);
        switch (view.getId()) {
            case R.id.needent_formen_rel:
                needentFormenRel.setVisibility(View.GONE);
                needFormenRel.setVisibility(View.VISIBLE);
                break;
            case R.id.need_formen_rel:
                ToastandLog.showtext(instance,"开启工长");
                // The request is sent only when the dialog returns "确定". Any other result does
                // nothing.
                new ToastlikeiosDialog(instance, "是否开启需求", new ToastlikeiosDialog.Result() {
                    @Override
                    public void back_str(String str) {
                        if ("确定".equals(str)) {
                            // opendemand takes the designer flag second and the foreman flag
                            // third. Here "1" in the third position opens the foreman demand.
                            HttpApi.getInstance(instance, "https://api.tender.example/").init().opendemand(id,"","1")
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(RxLifecycle.with(instance).<ChangebindphoneModel>bindOnDestroy())
                                    .subscribe(new BaseObserver<ChangebindphoneModel>(instance) {
                                        @Override
                                        public void onNext_(ChangebindphoneModel model) {
                                            needentFormenRel.setVisibility(View.VISIBLE);
                                            needFormenRel.setVisibility(View.GONE);
                                            ToastandLog.uiToast(instance,model.getMessage());
                                            // From this direct toggle the screen closes after
                                            // success, while the row-click path reloads the detail
                                            // instead.
                                            finish();
                                        }

                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError_(Throwable e) {

                                        }
                                    });
                        }
                    }
                }).show();
                break;
            case R.id.need_design_rel:
                ToastandLog.showtext(instance,"开启设计师");
                new ToastlikeiosDialog(instance, "是否开启需求", new ToastlikeiosDialog.Result() {
                    @Override
                    public void back_str(String str) {
                        if ("确定".equals(str)) {
                            // "1" in the second position opens the designer demand.
                            HttpApi.getInstance(instance, "https://api.tender.example/").init().opendemand(id,"1","")
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(RxLifecycle.with(instance).<ChangebindphoneModel>bindOnDestroy())
                                    .subscribe(new BaseObserver<ChangebindphoneModel>(instance) {
                                        @Override
                                        public void onNext_(ChangebindphoneModel model) {
                                            needentDesignRel.setVisibility(View.VISIBLE);
                                            needDesignRel.setVisibility(View.GONE);
                                            ToastandLog.uiToast(instance,model.getMessage());
                                            finish();
                                        }

                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError_(Throwable e) {

                                        }
                                    });
                        }
                    }
                }).show();
                break;
            // Swaps in the need_design_rel layout, whose click then offers to open the designer
            // demand.
            case R.id.needent_design_rel:
                needentDesignRel.setVisibility(View.GONE);
                needDesignRel.setVisibility(View.VISIBLE);
                break;
            case R.id.back:
                finish();
                break;
            // Starts the invite screen with only the tender id, not the loaded detail.
            case R.id.yaoqing_:
                Intent intent2 = new Intent(instance, InvatationresteActivity.class);
                intent2.putExtra("id", "" + id);
                startActivity(intent2);
                break;
            // Starts the decoration screen with no extras.
            case R.id.look_zx:
                startActivity(new Intent(instance, DecorateinitActivity.class));
                break;
            case R.id.gongzhang_rel:
                // The action is chosen from the text the last load wrote. A won role only shows a
                // toast, and a role with bids opens the bid record typed "formen". Before any load
                // the text matches neither label, so the bid record opens.
                if (needGongzhangText.getText().toString().contains("已中标")) {
                    ToastandLog.showtext(instance, "进入装修 详情");
                } else if (!needGongzhangText.getText().toString().contains("无需求")){
                    ToastandLog.showtext(instance, "进入竞标记录");
                    intent.putExtra("type", "formen");
                    startActivity(intent);
                }
                // This is checked again after the branch above. A "无需求" row skips both earlier
                // branches and reaches only this dialog.
                if (needGongzhangText.getText().toString().contains("无需求")) {
                    new ToastlikeiosDialog(instance, "是否开启需求", new ToastlikeiosDialog.Result() {
                        @Override
                        public void back_str(String str) {
                            if ("确定".equals(str)) {
                                // This uses the same foreman flag layout as the need_formen_rel
                                // branch, but success reloads the detail instead of closing.
                                HttpApi.getInstance(instance, "https://api.tender.example/").init().opendemand(id,"","1")
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .compose(RxLifecycle.with(instance).<ChangebindphoneModel>bindOnDestroy())
                                        .subscribe(new BaseObserver<ChangebindphoneModel>(instance) {
                                            @Override
                                            public void onNext_(ChangebindphoneModel model) {
                                                needentFormenRel.setVisibility(View.VISIBLE);
                                                needFormenRel.setVisibility(View.GONE);
                                                ToastandLog.uiToast(instance,model.getMessage());
                                                // The reload rewrites the row text, so a second
                                                // click on this row takes the bid-record branch
                                                // instead of the dialog.
                                                initdata();
                                            }

                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError_(Throwable e) {

                                            }
                                        });
                            }
                        }
                    }).show();
                }
                break;
            // The supervisor row has no dialog to open a demand. A row showing "无需求" does nothing,
            // and any other non-won text opens the bid record with no "type" extra.
            case R.id.jianli_rel:
                if (needJianliText.getText().toString().contains("已中标")) {
                    ToastandLog.showtext(instance, "进入装修 详情");
                } else if (!needJianliText.getText().toString().contains("无需求")){
                    ToastandLog.showtext(instance, "进入竞标记录");
                    startActivity(intent);
                }
                break;
            // This follows the foreman row step by step but uses the "design" type and the
            // designer flag position.
            case R.id.shejishi_rel:
                if (needShejishiText.getText().toString().contains("已中标")) {
                    ToastandLog.showtext(instance, "进入装修 详情");
                } else if (!needShejishiText.getText().toString().contains("无需求")){
                    ToastandLog.showtext(instance, "进入竞标记录");
                    intent.putExtra("type", "design");
                    startActivity(intent);
                }
                if (needShejishiText.getText().toString().contains("无需求")) {
                    new ToastlikeiosDialog(instance, "是否开启需求", new ToastlikeiosDialog.Result() {
                        @Override
                        public void back_str(String str) {
                            if ("确定".equals(str)) {
                                HttpApi.getInstance(instance, "https://api.tender.example/").init().opendemand(id,"1","")
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .compose(RxLifecycle.with(instance).<ChangebindphoneModel>bindOnDestroy())
                                        .subscribe(new BaseObserver<ChangebindphoneModel>(instance) {
                                            @Override
                                            public void onNext_(ChangebindphoneModel model) {
                                                needentDesignRel.setVisibility(View.VISIBLE);
                                                needDesignRel.setVisibility(View.GONE);
                                                ToastandLog.uiToast(instance,model.getMessage());
                                                // Reloading here, as on the foreman row, redraws the
                                                // designer text and visibility from the new
                                                // response.
                                                initdata();
                                            }

                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError_(Throwable e) {

                                            }
                                        });
                            }
                        }
                    }).show();
                }
                break;
        }
    }
}
