/*
 * Shows one decoration case, identified by the integer extra "id" of the launching intent.
 * onCreate binds the views and calls initData, which sets up two vertical lists and starts two
 * separate requests. The detail response fills the header texts, the image-group and cost lists,
 * and the company block, and stores companyModel. The share response stores shareModel. Both
 * requests run on io threads, deliver on the main thread and end with onDestroy. The click handler
 * reads the fields those responses set. Until they arrive, the company and share taps do nothing.
 * Consultation and online chat first check the user stored under "u_inf".
 */
package com.quanoto.xj.quanoto.init.operationcenter.realdemo;

import android.content.Intent;
import android.os.Bundle;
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

import com.dhh.rxlifecycle.RxLifecycle;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.entity.ResultEntity;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.ShareModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.dialog.BottomView;
import com.quanoto.xj.quanoto.utils.ColorPhraseUtil;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ShareDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RealDetailActivity extends BaseActivity {
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.compound_name)
    TextView compoundName;
    @BindView(R.id.new_house)
    TextView newType;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.case_img_list)
    RecyclerView caseImgList;
    @BindView(R.id.reservation_status)
    TextView reservationStatus;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.cost_type_name)
    TextView costTypeName;
    @BindView(R.id.cost_list)
    RecyclerView costList;
    @BindView(R.id.consultation_layout)
    LinearLayout consultationLayout;
    /**
     * Holds the intent id as text. It is "0" when the extra is absent, and it is reused by the
     * share request, the share dialog and the appointment request.
     */
    private String id;
    private RealHouseTypeAdapter typeAdapter;
    private CostListAdapter costListAdapter;
    /**
     * Stays null until the share request succeeds, and the shared_btn case checks it before
     * opening the dialog.
     */
    private ShareModel.DataBean shareModel;
    private UserModel userModel;
    /**
     * Both lists start empty and are handed to the adapters at once, so each list shows nothing
     * until its response replaces the data.
     */
    private List<RealDetailModel.DataBean.CaseImagesBean> realDetailList = new ArrayList<>();
    private List<RealDetailModel.DataBean.CostsBean> costData = new ArrayList<>();
    @BindView(R.id.center_icon)
    RoundedImageView centerIcon;
    @BindView(R.id.center_name)
    TextView centerName;
    @BindView(R.id.address_text)
    TextView addressText;
    /**
     * Set only by the detail response, and the center_layout click does nothing while it is null.
     */
    private RealDetailModel.DataBean.CompanyBean companyModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_detail);
        // Must run before initData, which uses the bound RecyclerViews and TextViews; without it
        // those fields would still be null.
        ButterKnife.bind(this);
        initData();
        //设置页面--跳转关闭
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "companycase.show";
    }

    private void initData() {
        // Stops this list from taking part in nested scrolling with an enclosing scrolling parent.
        caseImgList.setNestedScrollingEnabled(false);
        caseImgList.setLayoutManager(new LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false));
        typeAdapter = new RealHouseTypeAdapter(instance, realDetailList);
        caseImgList.setAdapter(typeAdapter);

        costList.setLayoutManager(new LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false));
        costListAdapter = new CostListAdapter(instance, costData);
        costList.setAdapter(costListAdapter);

        // getIntExtra returns 0 when "id" is missing, so the request is then sent with "0".
        id = String.valueOf(getIntent().getIntExtra("id", 0));
        /**装修案例详情*/
        HttpApi.getInstance(instance, "https://api.decor-app.example/").init()
                .company_case_detail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<RealDetailModel>(instance) {
                    @Override
                    public void onNext_(RealDetailModel realListModel) {
                        // Stored before the views are filled, so the company tap works as soon as
                        // this response has been handled.
                        companyModel = realListModel.getData().getCompany();
                        ImageLoad.getInstance().glide_load(instance, realListModel.getData().getBanner(), img1);
                        nameTv.setText(realListModel.getData().getName());
                        compoundName.setText(realListModel.getData().getBiotope_name());
                        newType.setText(realListModel.getData().getDecorate_style_name());
                        typeTv.setText(realListModel.getData().getDecorate_type_name());
                        // Joins the two values with full-width parentheses. For example, area "89"
                        // and house type "3室" give "89（3室）". The price line below uses the same
                        // format.
                        areaTv.setText(realListModel.getData().getArea() + "（" + realListModel.getData().getHouse_type() + "）");
                        Log.e("realListModel", "realListModel " + realListModel.getData().getHouse_type());
                        priceTv.setText(realListModel.getData().getDecoration_cost() + "（" + realListModel.getData().getDecorate_name() + "）");
                        // setNewData replaces the adapter's list, so the initially empty
                        // realDetailList no longer backs the list.
                        typeAdapter.setNewData(realListModel.getData().getCase_images());
                        costData = realListModel.getData().getCosts();
                        Log.e("costData", "costData " + costData.size());
                        // The cost heading is hidden when the case has no costs. This class never
                        // makes it visible again.
                        if (costData.size() == 0) {
                            costTypeName.setVisibility(View.GONE);
                        }
                        // Passes the reassigned costData, so the field and the adapter refer to
                        // the same response list.
                        costListAdapter.setNewData(costData);

                        ImageLoad.getInstance().glide_load(instance, realListModel.getData().getCompany().getImg(), centerIcon);
                        centerName.setText(realListModel.getData().getCompany().getName());
                        // Shows the city and district joined by "|", for example
                        // "CityA|DistrictB".
                        addressText.setText(realListModel.getData().getCompany().getCity_name() + "|" + realListModel.getData().getCompany().getDistrict_name());
                    }

                    // Failures are not handled in this class. The views keep their layout
                    // defaults, and companyModel stays null.
                    @Override
                    public void onError_(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        /***---分享——*/
        HttpApi.getInstance(instance, "https://api.decor-app.example/").init()
                .share_url("12", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<ShareModel>(instance) {
                    @Override
                    public void onNext_(ShareModel model) {
                        shareModel = model.getData();
                    }

                    @Override
                    public void onError_(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @OnClick({R.id.back, R.id.shared_btn, R.id.online_service_layout, R.id.center_layout, R.id.consultation_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.center_layout:
                if (companyModel == null) {
                    break;
                }
                // Returns the company id as a string extra with RESULT_OK and closes the page. A
                // caller sees this result only if it started this activity for a result.
                Intent mIntent = new Intent();
                mIntent.putExtra("id", String.valueOf(companyModel.getId()));
                setResult(RESULT_OK, mIntent);
                finish();
                break;
            case R.id.consultation_layout:
                // Reads the stored user again on each tap, so a login completed after the page
                // opened is picked up.
                userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                if (userModel != null && userModel.getData() != null) {
                    initCallPhone();
                } else {
                    startActivity(new Intent(instance, LoginActivity.class));
                }
                break;
            case R.id.shared_btn:
                // Before the share response arrives, the tap does nothing and shows no message.
                if (shareModel != null) {
                    // Opens the share dialog for SHARE_MEDIA.WEIXIN with the link, title,
                    // description and image from the share response, and uses the business logo as
                    // its fallback icon argument.
                    ShareDialog.Shared(
                            instance,
                            "12",
                            id,
                            shareModel.getLink(),
                            shareModel.getTitle(),
                            shareModel.getDesc(),
                            shareModel.getImgUrl(),
                            R.mipmap.business_logo,
                            SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.online_service_layout:
                userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                if (userModel != null && userModel.getData() != null) {
                    // Posts an event tagged "jump_online_service" through EventbusCtrUtils. This
                    // activity opens no chat screen itself.
                    EventResult gtEvent = new EventResult("在线聊天");
                    gtEvent.setTag("jump_online_service");
                    EventbusCtrUtils.getInstance().seed_event(gtEvent);
                } else {
                    startActivity(new Intent(instance, LoginActivity.class));
                }
                break;
        }
    }

    /**
     * Builds and shows a bottom dialog that asks the user to confirm the phone number for a
     * consultation request. It is called only after userModel and its data have been checked, but
     * it returns without a dialog if the member is null.
     */
    private void initCallPhone() {
        if (userModel != null) {
            View inflate_view = View.inflate(this, R.layout.view_reservation_shop, null);
            TextView tvPhone = inflate_view.findViewById(R.id.tv_phone);
            TextView tv_ok = inflate_view.findViewById(R.id.tv_ok);
            TextView titleTv = inflate_view.findViewById(R.id.title_tv);
            TextView phoneTv = inflate_view.findViewById(R.id.phone_tv);
            TextView toast_1 = inflate_view.findViewById(R.id.toast_1);
            // Sets the dialog's title and hint lines before the dialog is created.
            phoneTv.setText("装修咨询");
            toast_1.setText("稍后我们将通过电话联系您");
            String mobile = null;
            if (userModel.getData() == null) {
                return;
            }
            if (userModel.getData().getMember() == null) {
                return;
            }
            mobile = userModel.getData().getMember().getMobile();
            // The formatted number is the text that appears in the message and the phrase passed
            // for highlighting.
            mobile = StringUtil.formatPhoneNumber(mobile);
            String msg = "请确认手机号以便享有优惠：" + mobile;
            // Passes the message, two ARGB colors and the phone number as the phrase to set apart.
            tvPhone.setText(ColorPhraseUtil.charsColorPhrase(msg, 0xffa0a0a0, 0xff41c97e, new String[]{mobile}));
            BottomView dialog = BottomView.create(RealDetailActivity.this, inflate_view);
            dialog.show();
            //确认
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends an appointment with type "10" and this case id. The dialog closes only
                    // on success. On failure it stays open with a toast, so the user can tap
                    // confirm again.
                    HttpApi.getInstance(instance, "https://api.decor-app.example/").init()
                            .add_appoint_activitie("", "10", String.valueOf(id), "")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxLifecycle.with(instance).bindOnDestroy())
                            .subscribe(new HttpCallback<ResultEntity>() {
                                @Override
                                public void onSuccess(ResultEntity statusModel) {
                                    ToastandLog.uiToast(instance, statusModel.getMessage());
                                    dialog.dismiss();
                                }

                                @Override
                                public void onFailure(HttpError error) {
                                    ToastandLog.uiToast(instance, error.getMessage());
                                }
                            });
                }
            });
        } else {
            // Without a user, the user is sent to login instead of seeing the dialog.
            startActivity(new Intent(this, LoginActivity.class));
        }
    }


}
