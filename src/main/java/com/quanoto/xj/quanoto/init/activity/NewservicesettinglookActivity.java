/*
 * Shows a service profile read-only. Each time the screen resumes, initdata requests the profile
 * and fills the bound views. Whether the reply carries a reason decides which of checkDataBtn, the
 * feedback text and chexiaoBtn are visible. The reply is kept in mdatainforModel, which the click
 * handler passes to the edit screen or uses for the detail screen's member id. Pressing chexiaoBtn
 * sends back_out and, on success, reloads through initdata again.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.DatainforModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.Initservice;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.Calendar;
import java.util.TimeZone;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewservicesettinglookActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; each id must exist in activity_newservicesettinglook
     * or binding throws.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.img_header)
    CircleImageView imgHeader;
    @BindView(R.id.service_type_text)
    TextView serviceTypeText;
    @BindView(R.id.service_type_rel)
    RelativeLayout serviceTypeRel;
    @BindView(R.id.real_name_text)
    TextView realNameText;
    @BindView(R.id.nicheng_edit)
    TextView nichengEdit;
    @BindView(R.id.real_name_rel)
    RelativeLayout realNameRel;
    @BindView(R.id.place_text)
    TextView placeText;
    @BindView(R.id.place_rel)
    RelativeLayout placeRel;
    @BindView(R.id.address_str_text)
    TextView addressStrText;
    @BindView(R.id.address_str_rel)
    RelativeLayout addressStrRel;
    @BindView(R.id.loction_text)
    TextView loctionText;
    @BindView(R.id.loction_rel)
    RelativeLayout loctionRel;
    @BindView(R.id.work_time_text)
    TextView workTimeText;
    @BindView(R.id.work_time_rel)
    RelativeLayout workTimeRel;
    @BindView(R.id.jieshao_text)
    TextView jieshaoText;
    @BindView(R.id.shanghai_text)
    TextView shanghaiText;
    @BindView(R.id.mine_layout_rel)
    RelativeLayout mineLayoutRel;
    @BindView(R.id.chexiao_btn)
    TextView chexiaoBtn;
    @BindView(R.id.updata_head)
    RelativeLayout updataHead;
    @BindView(R.id.mine_layout_text)
    TextView mineLayoutText;
    @BindView(R.id.look_behind)
    TextView lookBehind;
    private Uri uri;
    /**
     * Null until the first successful datainfor reply and replaced on every reload, so click
     * handlers read the latest loaded profile.
     */
    private DatainforModel mdatainforModel;
    @BindView(R.id.review_type_name)
    TextView reviewTypeName;
    @BindView(R.id.review_feedback_rel)
    RelativeLayout reviewFeedbackRel;
    @BindView(R.id.review_feedback_txt)
    TextView reviewFeedbackTxt;
    @BindView(R.id.updata_btn)
    TextView updataBtn;
    @BindView(R.id.check_data_btn)
    TextView checkDataBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newservicesettinglook);
        // Binding happens here, before onResume starts the first load, so the fields are set when
        // onNext_ fills them.
        ButterKnife.bind(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the profile every time the activity
        // returns to the foreground.
        initdata();
    }

    private void initdata() {
        // The request runs on the io scheduler and delivers on the main thread, where views may be
        // touched. bindOnDestroy ends the subscription on destroy, so a late reply does not update
        // a destroyed activity.
        HttpApi.getInstance(instance, "https://api.app.example/").init().datainfor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<DatainforModel>(instance) {
                    @Override
                    public void onNext_(DatainforModel model) {

                        // Stored before the views are filled, so the buttons can use it as soon as
                        // this callback has run.
                        mdatainforModel = model;

                        serviceTypeText.setText(model.getData().getType_label());
                        ImageLoad.getInstance().glide_load(instance, model.getData().getAvatar(), imgHeader);
                        nichengEdit.setText(model.getData().getReal_name());
                        addressStrText.setText(model.getData().getAddress());
                        placeText.setText(model.getData().getRegion_label());
                        TimeZone timeZone = TimeZone.getTimeZone("GMT+08:00");
                        Calendar calendar = Calendar.getInstance(timeZone);
                        // Joins work_year and work_num with fixed text; for example, 2015 and 8
                        // give "2015年开始,至今8年".
                        workTimeText.setText(model.getData().getWork_year() + "年开始,至今" + model.getData().getWork_num() + "年");
                        jieshaoText.setText(model.getData().getIntroduce());

                        // TextUtils.isEmpty is true for null or empty, and then checkDataBtn shows
                        // while the feedback text hides. A non-empty reason does the opposite, so
                        // exactly one of the two is visible.
                        checkDataBtn.setVisibility(TextUtils.isEmpty(model.getData().getReason()) ? View.VISIBLE : View.GONE);
                        reviewFeedbackTxt.setVisibility(!TextUtils.isEmpty(model.getData().getReason()) ? View.VISIBLE : View.GONE);

                        // The feedback text is only rewritten when a reason exists; on a later
                        // load without one, the old text stays but its view is GONE.
                        if(TextUtils.isEmpty(model.getData().getReason())){
                            reviewTypeName.setText("个人页面");
                        }else {
                            reviewTypeName.setText("审核反馈");
                            reviewFeedbackTxt.setText(model.getData().getReason());
                        }

                        // INVISIBLE rather than GONE keeps chexiaoBtn's space in the layout when
                        // there is no reason.
                        chexiaoBtn.setVisibility(TextUtils.isEmpty(model.getData().getReason()) ? View.INVISIBLE : View.VISIBLE);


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
     * One handler serves six ids, picking the branch from the clicked view's id.
     */
    @OnClick({R.id.updata_btn, R.id.back, R.id.look_behind,R.id.chexiao_btn, R.id.line, R.id.check_data_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.updata_btn:

                Intent intent = new Intent(instance, NewservicesettingActivity.class);
                // The whole loaded model goes into the 'data' extra, so DatainforModel must be
                // Serializable or Parcelable for putExtra to accept it. The extra is null if
                // nothing has loaded yet; this screen then finishes.
                intent.putExtra("data", mdatainforModel);
                startActivity(intent);

                finish();

                break;
            case R.id.check_data_btn:

                // Passes an empty first argument and the member id from mdatainforModel, which is
                // only set after a successful load.
                startActivity(ServiceDetailActivity.getIntent(instance, "", String.valueOf(mdatainforModel.getData().getMember_id())));

                break;

            case R.id.back:
                finish();
                break;

            case R.id.look_behind:

                // Reads the user cached under "u_inf"; the preview opens only when the user, its
                // data and its member are all non-null, otherwise the click does nothing.
                UserModel userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                if (userModel != null && userModel.getData() != null && userModel.getData().getMember() != null) {
                    Initservice.init_service_show(instance, "预览个人详情", userModel.getData().getMember().getId() + "");
                }

                break;


            case R.id.chexiao_btn:

                // The loading indicator is dismissed in both the success and the failure callback.
                showLoading();

                HttpApi.getInstance(instance, "https://api.app.example/").init().back_out()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(instance).bindOnDestroy())
                        .subscribe(new HttpCallback<PhonecodeModel>() {
                            @Override
                            public void onSuccess(PhonecodeModel model) {
                                dismissLoading();
                                ToastandLog.uiToast(instance, model.getMessage());
                                // Reloading after a successful back_out updates the visibility of
                                // the feedback text and buttons to the new state.
                                initdata();
                            }

                            @Override
                            public void onFailure(HttpError error) {
                                dismissLoading();
                                ToastandLog.uiToast(instance, error.getMessage());
                            }
                        });

                break;
        }
    }


}
