/*
 * Shows one complaint, identified by the "id" intent extra, and lets the current user accept or
 * refuse the refund proposed for it. Each onResume reads the stored user from SpUtils, fetches the
 * complaint detail and, on success, keeps it in currDataBean and fills the views in bind. Which
 * refund amount and audit flag bind uses depends on the user's member type. Accepting passes a
 * bank-card check, and possibly a real-name check, before doAggress posts the decision. Refusing
 * opens a bottom popup whose confirm button sends the typed reason through doRefuse, and both
 * decisions share one endpoint and close the screen on success.
 */
package com.quanoto.xj.quanoto.init.nodemanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.ComplaintDetailModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.BindcardActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.faceonlineverify.RealNameActivity;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.ToastbindbankcheckDialog;
import com.quanoto.xj.quanoto.init.view.ToastrealnamecheckDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *投诉详情
 */
public class ComplaintRecordDetailActivity extends BaseActivity {

    @BindView(R.id.tv_name_value)
    TextView tvNameValue;
    @BindView(R.id.tv_content_value)
    TextView tvContentValue;
    @BindView(R.id.tv_progress_value)
    TextView tvProgressValue;
    @BindView(R.id.tv_progress_detail)
    TextView tvProgressDetail;
    @BindView(R.id.iv_green4)
    ImageView ivGreen4;
    @BindView(R.id.tv_confirm_content_key)
    TextView tvConfirmContentKey;
    @BindView(R.id.tv_confirm_content_value)
    TextView tvConfirmContentValue;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.iv_notice)
    ImageView ivNotice;

    /**
     * Read in initView from the "id" extra; 0 when the extra is absent.
     */
    private int complaintId;

    /**
     * Last detail response, null until the first request succeeds; the progress, yes and
     * popup-confirm handlers read it without a check, so they depend on bind having run.
     */
    private ComplaintDetailModel currDataBean;
    private UserModel userModel;
    /**
     * Non-null only while the refuse popup exists; the dismiss listener resets it to null so the
     * next showPopupWindow builds a fresh one.
     */
    private PopupWindow popWindow;
    private LinearLayout reply_layout;
    private TextView title_name;
    private TextView replay_name;
    private EditText input_comment;
    private View leftBtn;
    private View rightBtn;


    /**
     * Only sets the layout and binds the fields; loading is left to onResume, which always follows
     * onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_record_detail);
        ButterKnife.bind(this);


    }

    /**
     * Called from every onResume, so returning from the bank-card or real-name screens refetches
     * the detail and redraws the buttons from the new state.
     */
    private void initView() {
        userModel= (UserModel) SpUtils.getAsObject(instance,"u_inf");
        complaintId = getIntent().getIntExtra("id",0);
        getComplaintDetail();
    }

    private void getComplaintDetail(){
        HttpApi.getInstance(instance, "https://api.app.example/").init().getComplaintDetail(complaintId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<ComplaintDetailModel>bindOnDestroy())
                .subscribe(new HttpCallback<ComplaintDetailModel>() {
                    @Override
                    public void onSuccess(ComplaintDetailModel data) {
                        currDataBean = data;
                        bind();
                    }
                    // A failed request leaves the previous currDataBean and views as they were.
                    @Override
                    public void onFailure(HttpError error) {
                    }
                });
    }

    /**
     * Name, content and status text are filled whenever data is present, and the progress-detail
     * link is shown only when the talks list is non-empty.
     */
    private void bind(){
        if(currDataBean != null && currDataBean.getData() != null){
            tvNameValue.setText(currDataBean.getData().getServer_name());
            tvContentValue.setText(currDataBean.getData().getContent());
            tvProgressValue.setText(currDataBean.getData().getStatus_label());
            if(currDataBean.getData().getTalks() == null || currDataBean.getData().getTalks().size() == 0){
                tvProgressDetail.setVisibility(View.GONE);
            }else{
                tvProgressDetail.setVisibility(View.VISIBLE);
            }
            // The empty branch means a missing refund, or hq_audit other than 1, leaves the
            // confirm block (yes/no buttons, labels and icons) as the layout or an earlier call
            // left it.
            if(currDataBean.getData().getRefund() == null || currDataBean.getData().getRefund().getHq_audit() != 1){

            }else {
                // Type 1 shows the owner's amount and answers through owner_audit; e.g.
                // refund_owner_money 200 gives a message ending in 200元。, and owner_audit 0 shows
                // the seven confirm views while any other value hides them.
                if(userModel.getData().getMember().getType() == 1){// 业主
                    tvConfirmContentValue.setText("问题已解决，将收到退款"+currDataBean.getData().getRefund().getRefund_owner_money()+"元。");
                    if( currDataBean.getData().getRefund().getOwner_audit() == 0){
                        tvYes.setVisibility(View.VISIBLE);
                        tvNo.setVisibility(View.VISIBLE);
                        ivGreen4.setVisibility(View.VISIBLE);
                        tvConfirmContentKey.setVisibility(View.VISIBLE);
                        tvConfirmContentValue.setVisibility(View.VISIBLE);
                        tvDesc.setVisibility(View.VISIBLE);
                        ivNotice.setVisibility(View.VISIBLE);
                    }else{
                        tvYes.setVisibility(View.GONE);
                        tvNo.setVisibility(View.GONE);
                        ivGreen4.setVisibility(View.GONE);
                        tvConfirmContentKey.setVisibility(View.GONE);
                        tvConfirmContentValue.setVisibility(View.GONE);
                        tvDesc.setVisibility(View.GONE);
                        ivNotice.setVisibility(View.GONE);
                    }
                }else if(userModel.getData().getMember().getType() == 2 ||userModel.getData().getMember().getType() == 4 ){
                    tvConfirmContentValue.setText("问题已解决，将收到退款"+currDataBean.getData().getRefund().getRefund_server_money()+"元。");
                    if( currDataBean.getData().getRefund().getServer_audit() == 0){
                        tvYes.setVisibility(View.VISIBLE);
                        tvNo.setVisibility(View.VISIBLE);
                        ivGreen4.setVisibility(View.VISIBLE);
                        tvConfirmContentKey.setVisibility(View.VISIBLE);
                        tvConfirmContentValue.setVisibility(View.VISIBLE);
                        tvDesc.setVisibility(View.VISIBLE);
                        ivNotice.setVisibility(View.VISIBLE);
                    }else{
                        tvYes.setVisibility(View.GONE);
                        tvNo.setVisibility(View.GONE);
                        ivGreen4.setVisibility(View.GONE);
                        tvConfirmContentKey.setVisibility(View.GONE);
                        tvConfirmContentValue.setVisibility(View.GONE);
                        tvDesc.setVisibility(View.GONE);
                        ivNotice.setVisibility(View.GONE);
                    }
                }
            }
        }
    }


    @OnClick({R.id.title,R.id.back,R.id.tv_no,R.id.tv_progress_detail,R.id.tv_yes})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // Hands the whole data object to the settle-detail screen under the extra key
            // "ComplaintDetailModel".
            case R.id.tv_progress_detail://进度详情
                startActivity(new Intent(this,ComplaintSettleDetailActivity.class)
                     .putExtra("ComplaintDetailModel",currDataBean.getData()));
                break;
            case R.id.tv_no:
                showPopupWindow(v);
                break;
            case R.id.tv_yes: //同意
                // With is_bank 0 a dialog is shown instead of sending the decision; its callback
                // proceeds only when the returned label equals the bind-card text, and any other
                // result does nothing further.
                if(currDataBean.getData().getMember().getIs_bank() == 0){// 未绑定银行卡
                    new ToastbindbankcheckDialog(instance, "您的账户还未绑定银行卡，无法收到退款。请先绑定银行卡。", new ToastbindbankcheckDialog.Result() {
                        @Override
                        public void back_str(String result) {
                            if("去绑卡".equals(result)){//去绑卡
                              moveToRealName();
                            }
                        }
                    }).show();
                }else{
                    doAggress();
                }
                break;
        }
    }




    /**
     * 展示拒绝理由弹框窗体
     *
     */
    private void showPopupWindow(View view) {
        // The popup and its child views are built only when none exists; since dismiss nulls
        // popWindow, each opening after a dismissal inflates a new layout, so text typed earlier
        // is not kept.
        if (popWindow == null) {
            //初始化弹窗xml文件
            View contentView = getLayoutInflater().inflate(R.layout.message_complaint_refuse_layout, null);
            reply_layout = (LinearLayout) contentView.findViewById(R.id.reply_layout);
            title_name=contentView.findViewById(R.id.title_name);
            replay_name=contentView.findViewById(R.id.replay_name);
            input_comment = (EditText) contentView.findViewById(R.id.input_comment);
            leftBtn=contentView.findViewById(R.id.tv_cancel);
            rightBtn=contentView.findViewById(R.id.tv_ok);
            // Created unfocusable and then made focusable, so the EditText inside it can take
            // keyboard input.
            popWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, false);
            //使其聚集
            popWindow.setFocusable(true);
            popWindow.setBackgroundDrawable(new BitmapDrawable());
            //设置键盘弹出模式，自适应
            popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // The window is dimmed to 0.7 when the popup is built and the dismiss listener
            // restores 1, pairing the dimming with popWindow's lifetime.
            setWindowBackgroundAlpha(0.7f);
            //设置pop关闭监听，用于改变背景透明度
            popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowBackgroundAlpha(1f);
                    popWindow=null;
                }
            });
        }
        // Listeners are set on every call, even for a reused popup, each replacing the previous
        // one.
        title_name.setText("拒绝理由");
        //设置取消按钮监听
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 取消
                popWindow.dismiss();
            }
        });

        //设置回复按钮监听
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reason is sent exactly as typed, and may be empty.
                showLoading();
                doRefuse(input_comment.getText().toString());
            }
        });
        // Full width and as tall as its content, anchored to the bottom of the window that holds
        // the tapped view.
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        showSoft();
    }

    /**
     * Alpha below 1 makes the whole activity window translucent; FLAG_DIM_BEHIND is added on every
     * call and not cleared here, so restoring to 1 changes only the alpha.
     */
    public void setWindowBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = instance.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        instance.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        instance.getWindow().setAttributes(layoutParams);
    }

    //弹出软键盘
    private void showSoft() {
        // The 10 ms delay runs the focus request on a later pass of the main looper, after
        // showAtLocation has returned, so the field is already inside the shown popup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //设置可获得焦点
                input_comment.setFocusable(true);
                input_comment.setFocusableInTouchMode(true);
                //请求获得焦点
                input_comment.requestFocus();
                //调用系统输入法
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(input_comment, 0);
            }
        }, 10);
    }


    @Override
    protected void onResume() {
        super.onResume();
        initView();
    }

    /**
     * name_auth 1 goes straight to card binding; otherwise a dialog asks for real-name
     * verification and opens RealNameActivity only when the returned label equals its verify text.
     */
    private void moveToRealName() {
        if (currDataBean.getData().getMember().getName_auth() == 1) {
            startActivity(new Intent(instance, BindcardActivity.class));
        } else {
            new ToastrealnamecheckDialog(instance, "你还没有进行实名认证,无法绑卡。", new ToastrealnamecheckDialog.Result() {
                @Override
                public void back_str(String result) {
                    if ("去认证".equals(result)) {//实名认证
                        startActivity(new Intent(instance, RealNameActivity.class));

                    }
                }
            }).show();
        }

    }

    /**
     * type  1:同意、2：拒绝
     */
    private void doAggress() {
        // The body is a JSON object with type "1" and an empty remark, encoded by fastjson and
        // posted as UTF-8 JSON.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("remark", "");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JSON.toJSONString(map));
        // The refund's id, not complaintId, selects the record; on success the server's message is
        // toasted and the screen finishes, and the list screen reloads on its next resume.
        HttpApi.getInstance(instance, "https://api.app.example/").init().refuseComplaitn(currDataBean.getData().getRefund().getId(), requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(instance).<PhonecodeModel>bindOnDestroy())
                .subscribe(new BaseObserver<PhonecodeModel>(instance) {
                    @Override
                    public void onNext_(PhonecodeModel obj) {
                        ToastandLog.uiToast(instance,obj.getMessage());
                        finish();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    // Completion and errors get no handling in this class beyond what BaseObserver
                    // does.
                    @Override
                    public void onError_(Throwable t) {

                    }
                });
    }

    /**
     * type  1:同意、2：拒绝
     *
     * @param remark 拒绝理由
     */
    private void doRefuse(String remark) {
        // Same request as doAggress except type "2" and the user's reason as remark, so one
        // endpoint serves both decisions.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");
        map.put("remark",remark);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JSON.toJSONString(map));
        HttpApi.getInstance(instance, "https://api.app.example/").init().refuseComplaitn(currDataBean.getData().getRefund().getId(), requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(instance).<PhonecodeModel>bindOnDestroy())
                .subscribe(new BaseObserver<PhonecodeModel>(instance) {
                    @Override
                    public void onNext_(PhonecodeModel obj) {
                        ToastandLog.uiToast(instance,obj.getMessage());
                        finish();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable t) {

                    }
                });
    }
}
