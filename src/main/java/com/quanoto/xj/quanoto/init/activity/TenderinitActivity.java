/*
 * Shows the details of one tender and lets a qualifying member apply to bid on it. onCreate reads
 * the tender id from the launching intent and the cached member from SpUtils, picks which bid rows
 * are visible by member type, wires a character counter to the message box and starts the detail
 * request. The response flows into initview, which fills the labels and decides for each role,
 * designer and foreman, whether a join-bid action is shown. Clicks on a role row or on the join
 * button end in commit, which posts the bid and then either prompts for real-name verification,
 * stays on the page or closes it. The cached userModel and the loaded dataBean are the state these
 * steps share.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.quanoto.xj.quanoto.init.view.ToastlikeiosDialog;
import com.quanoto.xj.quanoto.init.view.ToastrealnamecheckDialog;
import com.quanoto.xj.quanoto.utils.OpenStatusDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TenderinitActivity extends BaseActivity {

    @BindView(R.id.back)
    View                     back;
    @BindView(R.id.username)
    TextView                 username;
    @BindView(R.id.fb_time)
    TextView                 fbTime;
    @BindView(R.id.project_name)
    TextView                 projectName;
    @BindView(R.id.project_code)
    TextView                 projectCode;
    @BindView(R.id.status_text)
    TextView                 statusText;
    @BindView(R.id.new_design_status)
    TextView                 newDesignStatus;
    @BindView(R.id.new_formen_status)
    TextView                 newFormenStatus;
    @BindView(R.id.to_updata)
    View                     toUpdata;
    @BindView(R.id.title)
    TextView                 title;
    @BindView(R.id.line)
    View                     line;
    @BindView(R.id.new_design_text)
    TextView                 newDesignText;
    @BindView(R.id.new_design_checklist)
    LinearLayout             newDesignChecklist;
    @BindView(R.id.place_text)
    TextView                 placeText;
    @BindView(R.id.address_text)
    TextView                 addressText;
    @BindView(R.id.area_text)
    TextView                 areaText;
    @BindView(R.id.zx_type)
    TextView                 zxType;
    @BindView(R.id.house_type)
    TextView                 houseType;
    @BindView(R.id.hope_style)
    TextView                 hopeStyle;
    @BindView(R.id.hos_type)
    TextView                 hosType;
    @BindView(R.id.new_formen_text)
    TextView                 newFormenText;
    @BindView(R.id.new_formen_checklist)
    LinearLayout             newFormenChecklist;
    @BindView(R.id.msg_text)
    EditText                 msgText;
    @BindView(R.id.join_jb_btn)
    TextView                 joinJbBtn;
    @BindView(R.id.kf_btn)
    View                     kfBtn;
    @BindView(R.id.she_txt)
    TextView                 sheTxt;
    @BindView(R.id.gong_txt)
    TextView                 gongTxt;
    @BindView(R.id.text_length)
    TextView                 textLength;
    @BindView(R.id.but_text)
    TextView                 butText;
    @BindView(R.id.jb_rel_1)
    RelativeLayout           jbRel1;
    @BindView(R.id.jb_rel_2)
    RelativeLayout           jbRel2;
    @BindView(R.id.renyuanxuqiu)
    RelativeLayout           renyuanxuqiu;
    @BindView(R.id.yjkg_text)
    TextView                 yjkgText;
    @BindView(R.id.other_need)
    TextView                 otherNeed;
    @BindView(R.id.yjkg_layout)
    LinearLayout             yjkgLayout;
    @BindView(R.id.other_nedd_layout)
    LinearLayout             otherNeddLayout;
    @BindView(R.id.kf_sign)
    TextView                 kfSign;
    /**
     * Tender id passed as the "id" extra; it is the key of the detail request and also the bid_id
     * sent by commit, so a missing extra reaches both.
     */
    private String id;
    /**
     * Set only when the detail response arrives in initview; null before that.
     */
    private TenderDetailModel.DataBean dataBean;
    /**
     * Member cached under "u_inf"; when nothing is cached both type switches in onCreate do
     * nothing and the bid rows keep their layout visibility. The click handlers reload it so they
     * check the latest cached VIP and verification flags.
     */
    private UserModel userModel;
    private MyTextWathcer    myTextWathcer;
    /**
     * Built once in onCreate with toastrealnamecheck_result as its callback, and shown only from
     * commit's response handling.
     */
    private ToastrealnamecheckDialog toastrealnamecheckDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tenderinit);

        ButterKnife.bind(this);

        id = getIntent().getStringExtra("id");

        Log.e("id", "id " + id);

        userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");


        // Members of type 2 or 4 see only the service hours; every other type, including values
        // outside 0 to 4, also gets the line about contacting support to close the tender.
        if (userModel != null)
        switch (userModel.getData().getMember().getType()) {
            case 2:
            case 4:
                kfSign.setText("客服工作时间：工作日 9:00~18:00");
                break;
            default:
                kfSign.setText("如需关闭该招标，请联系指定客服 或 平台客服\n客服工作时间：工作日 9:00~18:00");
                break;
        }

        // toastrealnamecheck_result is already assigned here because field initializers run when
        // the activity object is constructed, before onCreate.
        toastrealnamecheckDialog  = new ToastrealnamecheckDialog(instance, "你还没有进行实名认证，无法参与竞标.\n1、只有认证服务者才能参与竞标;\n2、有完善服务者资料的用户,业主才能更方便地了解你，提高合作的成功率.",
                toastrealnamecheck_result);

        // Types 0 and 1 hide both bid rows and types 2 to 4 show them; any other type leaves the
        // layout's own visibility.
        if (userModel != null) {
            switch (userModel.getData().getMember().getType()) {
                case 0:
                    user_init();
                    break;
                case 1:
                    user_init();
                    break;
                case 2:
                    service_init();
                    break;
                case 3:
                    service_init();
                    break;
                case 4:
                    service_init();
                    break;
            }
        }

        // Kept in a field so onDestroy can detach this same instance.
        myTextWathcer = new MyTextWathcer();
        msgText.addTextChangedListener(myTextWathcer);

        // Runs last, so the views bound above and userModel are ready when initview reads them on
        // the main thread.
        initdata();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Moves the previous page marker into beforePage and records this page as current on every
        // resume, including returns from other screens.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "bidproj.show";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the counter when the view exists; otherwise it only drops the watcher
        // reference.
        if (null!=msgText)
        msgText.removeTextChangedListener(myTextWathcer);
        else
            myTextWathcer = null;
    }

    /**
     * Shows both bid rows for members of types 2 to 4.
     */
    private void service_init() {
        jbRel1.setVisibility(View.VISIBLE);
        jbRel2.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both bid rows for members of types 0 and 1.
     */
    private void user_init() {
        jbRel1.setVisibility(View.GONE);
        jbRel2.setVisibility(View.GONE);
    }

    private void initdata() {

        // Fetches the detail off the main thread and delivers it on the main thread; bindOnDestroy
        // ends the subscription at onDestroy, so a late response is not delivered to a destroyed
        // page.
        HttpApi.getInstance(instance,"https://api.decor-service.example/").init().zb_detail_data(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<TenderDetailModel>(instance) {
                    @Override
                    public void onNext_(TenderDetailModel appointmentModel) {
                        initview(appointmentModel);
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
     * Fills the page from the detail response. Order matters: the need switches set each role's
     * label and action first, and the bid-count checks at the end overwrite the no-demand label
     * when that role already has bids.
     */
    private void initview(TenderDetailModel tenderDetailModel) {

        dataBean = tenderDetailModel.getData();

        username.setText(tenderDetailModel.getData().getName());
        fbTime.setText(tenderDetailModel.getData().getCreated_at());

        String adress = tenderDetailModel.getData().getAddress();

        // Addresses of 10 or more characters keep only the first 9 plus an ellipsis; a
        // 12-character address shows 9 characters and "...", and so does one of exactly 10.
        if (adress.length() >= 10) {
            adress = adress.substring(0, 9) + "...";
        }

        // The title line combines the shortened address with the area; the full address still goes
        // to addressText below.
        projectName.setText(adress + " " + tenderDetailModel.getData().getArea() + "㎡");
        projectCode.setText("" + tenderDetailModel.getData().getServer_status_name());
        statusText.setText(tenderDetailModel.getData().getStatus_name());
        placeText.setText(tenderDetailModel.getData().getRegion_name());
        addressText.setText(tenderDetailModel.getData().getAddress());
        areaText.setText(tenderDetailModel.getData().getArea() + " ㎡");
        butText.setText(tenderDetailModel.getData().getBudget());
        zxType.setText(tenderDetailModel.getData().getDecorate_way());
        houseType.setText(tenderDetailModel.getData().getHouse_type());
        hopeStyle.setText(tenderDetailModel.getData().getDesign_style());
        hosType.setText(tenderDetailModel.getData().getSpace_type());

        // An empty start time or requirement hides its whole row instead of showing a blank value.
        if (TextUtils.isEmpty(dataBean.getStart_time())) {
            yjkgLayout.setVisibility(View.GONE);
        } else {
            yjkgText.setText(dataBean.getStart_time());
        }

        if (TextUtils.isEmpty(tenderDetailModel.getData().getRequirement())) {
            otherNeddLayout.setVisibility(View.GONE);
        } else {
            otherNeed.setText(tenderDetailModel.getData().getRequirement());
        }

        // sheTxt and gongTxt mark which roles the tender involves; any positive need shows them,
        // so values above 1 count too.
        if (tenderDetailModel.getData().getDesigner().getNeed() > 0) {
            sheTxt.setVisibility(View.VISIBLE);
        } else {
            sheTxt.setVisibility(View.GONE);
        }

        if (tenderDetailModel.getData().getForeman().getNeed() > 0) {
            gongTxt.setVisibility(View.VISIBLE);
        } else {
            gongTxt.setVisibility(View.GONE);
        }

        // Need 0 means no demand and hides the action; 1 means bidding is open, and only a type 2
        // member gets the visible join-bid action; any other value is treated as bidding finished
        // and shown in orange.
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
                if (userModel != null && userModel.getData().getMember().getType() == 2) {
                    Log.e("Is_vip", "Is_vip " + userModel.getData().getMember().getIs_vip());
                    newDesignStatus.setText("参与竞标");
                    newDesignStatus.setVisibility(View.VISIBLE);
                    select(newDesignStatus);
                } else {
                    newDesignStatus.setVisibility(View.GONE);
                }
                break;
            default:
                newDesignText.setText("设计师(招标完成)");
                select_end(newDesignText);
                // For a type 2 member the finished state keeps the action visible, now saying
                // another designer was chosen; that text lacks the join-bid phrase, so clicking
                // the row then does nothing.
                if (userModel != null && userModel.getData().getMember().getType() == 2) {
                    newDesignStatus.setText("已选择其他设计师");
                    select_end(newDesignStatus);
                } else {
                    newDesignStatus.setVisibility(View.GONE);
                }
                break;
        }

        // Same rules for the foreman row, with type 4 as the member type that gets the action.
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
                if (userModel != null && userModel.getData().getMember().getType() == 4) {
                    newFormenStatus.setText("参与竞标");
                    newFormenStatus.setVisibility(View.VISIBLE);
                    select(newFormenStatus);
                } else {
                    newFormenStatus.setVisibility(View.GONE);
                }
                break;
            default:
                newFormenText.setText("工长(招标完成)");
                select_end(newFormenText);
                if (userModel != null && userModel.getData().getMember().getType() == 4) {
                    newFormenStatus.setText("已选择其他工长");
                    select_end(newFormenStatus);
                } else {
                    newFormenStatus.setVisibility(View.GONE);
                }
                break;
        }
        // A role with need 0 but at least one bid is relabelled as a closed demand, overriding the
        // no-demand label set above; for example need 0 with bid_num 3 shows the closed label in
        // grey.
        if (dataBean.getDesigner().getBid_num() > 0)
            if (dataBean.getDesigner().getNeed() == 0) {
                newDesignText.setText("设计师(关闭需求)");
                unselect(newDesignText);
                newDesignStatus.setVisibility(View.GONE);
            }
        if (dataBean.getForeman().getBid_num() > 0)
            if (dataBean.getForeman().getNeed() == 0) {
                newFormenText.setText("工长(关闭需求)");
                unselect(newFormenText);
                newFormenStatus.setVisibility(View.GONE);
            }

    }


    /**
     * The two role rows start the confirm-and-bid flow, the join button posts directly, and the
     * support button opens the dialer.
     */
    @OnClick({R.id.back, R.id.new_design_checklist, R.id.new_formen_checklist, R.id.kf_btn, R.id.join_jb_btn
            , R.id.kf_br_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.new_design_checklist:
                // Reloads the cached member so flags changed elsewhere, such as after
                // verification, are checked at their current value.
                userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                // The row acts only in the open-bidding state initview leaves: action text
                // contains the join phrase, the label contains the bidding phrase and the action
                // is visible; the finished and no-demand states each fail at least one test.
                if (newDesignStatus.getText().toString().contains("参与竞标") && newDesignText.getText().toString().contains("招标中")
                        && newDesignStatus.getVisibility() == View.VISIBLE) {
                    // Only a member with is_vip and name_auth both equal to 1 gets the
                    // confirmation dialog, where confirming calls commit; any other combination
                    // goes to OpenStatusDialog with the member type and verification flag.
                    if (userModel.getData().getMember().getIs_vip() == 1 && userModel.getData().getMember().getName_auth() == 1) {
                        new ToastlikeiosDialog(instance, Html.fromHtml("确定参与 <font color='#FF6600'>"+projectName.getText().toString()+"</font> 的项目竞标?"), "确定", "取消"
                                , new ToastlikeiosDialog.Result() {
                            @Override
                            public void back_str(String back) {
                                if ("确定".equals(back)) {
                                    commit();
                                }
                            }
                        }, true).show();
                    } else {
                        OpenStatusDialog.open(instance, userModel.getData().getMember().getType(),
                                userModel.getData().getMember().getName_auth());
                    }

                }
                break;
            case R.id.new_formen_checklist:
                // Same flow as the designer row, checked against the foreman row's label and
                // action.
                userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                if (newFormenStatus.getText().toString().contains("参与竞标") && newFormenText.getText().toString().contains("招标中")
                        && newFormenStatus.getVisibility() == View.VISIBLE) {
                    if (userModel.getData().getMember().getIs_vip() == 1 && userModel.getData().getMember().getName_auth() == 1) {
                        new ToastlikeiosDialog(instance, Html.fromHtml("确定参与 <font color='#FF6600'>"+projectName.getText().toString()+"</font> 的项目竞标?"), "确定", "取消"
                                , new ToastlikeiosDialog.Result() {
                            @Override
                            public void back_str(String back) {
                                if ("确定".equals(back)) {
                                    commit();
                                }
                            }
                        }, true).show();
                    } else {
                        OpenStatusDialog.open(instance, userModel.getData().getMember().getType(),
                                userModel.getData().getMember().getName_auth());
                    }

                }
                break;
            case R.id.join_jb_btn:
                // Only an exactly empty string is rejected; a message of spaces passes and is
                // posted. This path calls commit without the VIP and verification checks the role
                // rows make, and the unverified case is then handled from the response in commit.
                if ("".equals(msgText.getText().toString())) {
                    ToastandLog.uiToast(instance, "请输入自荐内容");
                } else {
                    commit();
                }
                break;
            case R.id.kf_btn:
                // ACTION_DIAL only opens the dialer with the number filled in; the number is read
                // from SpUtils under "phone_numaa".
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SpUtils.getString(instance, "phone_numaa", "")));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }


    /**
     * Posts bid_id and the current message text as a form; the role rows call it too, so their
     * bids carry whatever the message box holds, which may be empty.
     */
    private void commit() {
        FormBody body = new FormBody.Builder()
                .add("bid_id", id)
                .add("msg", msgText.getText().toString())
                .build();

        OkHelp
                .getInstance(instance)
                .doPost("https://api.decor-service.example/api/bidproj/applybid", body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<String>(instance) {
                    @Override
                    public void onNext_(String s) {

                        // The reply's message is toasted first; what follows is decided by
                        // matching the raw reply text, not a parsed field.
                        ChangebindphoneModel changebindphoneModel = new Gson().fromJson(s, ChangebindphoneModel.class);
                        ToastandLog.uiToast(instance, changebindphoneModel.getMessage());
                        // The not-verified reply shows the verification dialog, unless it is
                        // already showing, and keeps the page open.
                        if (s.contains("未实名认证不能竞标")) {
                            if (toastrealnamecheckDialog != null) {
                                if (!toastrealnamecheckDialog.isShowing()) {
                                    toastrealnamecheckDialog.show();
                                }
                            }
                        }
                        else {
                            // a blacklisted user stays on this page
                            if (!s.contains("黑名单")) {
                                // Any other reply, a successful bid included, closes the page.
                                finish();
                            }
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
     * Grey marks a role with no demand or a closed demand.
     */
    private void unselect(TextView textView) {
        textView.setTextColor(Color.parseColor("#787878"));
    }

    /**
     * Green marks an open role and its join-bid action.
     */
    private void select(TextView textView) {
        textView.setTextColor(Color.parseColor("#41C97E"));
    }

    /**
     * Orange marks a finished role and the notice that someone else was chosen.
     */
    private void select_end(TextView textView) {
        textView.setTextColor(Color.parseColor("#FF6600"));
    }

    /**
     * Only afterTextChanged does work, updating the length counter.
     */
    private class MyTextWathcer implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s != null) {
                try {
                    // Shows the current length over 200, so 37 characters give "37/200"; the count
                    // is only displayed, not enforced here.
                    textLength.setText(s.length() + "/200");
                } catch (Exception e) {
                }
            }

        }
    }


    /**
     * Callback for the verification dialog: the go-verify answer opens
     * PersonservicesettingsActivity, and every answer dismisses the dialog.
     */
    ToastrealnamecheckDialog.Result toastrealnamecheck_result = new ToastrealnamecheckDialog.Result() {
        @Override
        public void back_str(String back) {
            if ("去认证".equals(back)) {
                Intent intent = new Intent(instance, PersonservicesettingsActivity.class);
                startActivity(intent);
            }
            // Dismissal runs for every answer, so choosing to verify also closes the prompt and it
            // is gone when the user comes back.
            if (toastrealnamecheckDialog != null) {
                toastrealnamecheckDialog.dismiss();
            }
        }


    };
}
