/*
 * Shows one shop group offer. It loads the offer's details and share data by the id extra, fills
 * the header views and an HTML body, and handles back, share, booking and online-chat taps.
 * initData starts two independent requests, each bound to onDestroy; their results land in
 * shopGroupModels and shareModel, which the handlers check for null before use. Booking and chat
 * first read the stored user, and without one they open LoginActivity. Booking shows a bottom
 * sheet whose confirm button posts the appointment. The activity also writes its marker into
 * MainActivity.closePage on create and on each resume.
 */
package com.quanoto.xj.quanoto.init.shop.business.shopgroup;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.ShareModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.dialog.BottomView;
import com.quanoto.xj.quanoto.utils.ColorPhraseUtil;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.HtmlFormat;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ShareDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupDetailActivity extends BaseeventbusActivity {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.round_img)
    RoundedImageView roundImg;
    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.discount_tv)
    TextView discountTv;
    @BindView(R.id.group_time)
    TextView groupTime;
    @BindView(R.id.current_price)
    TextView currentPrice;
    @BindView(R.id.old_price)
    TextView oldPrice;
    @BindView(R.id.activity_toast1)
    TextView activityToast1;
    @BindView(R.id.activity_toast2)
    TextView activityToast2;
    @BindView(R.id.activity_toast3)
    TextView activityToast3;
    @BindView(R.id.activity_sale_number)
    TextView activitySaleNumber;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.web_views)
    WebView webViews;
    @BindView(R.id.consultation_layout)
    LinearLayout consultationLayout;
    @BindView(R.id.online_service_layout)
    LinearLayout onlineServiceLayout;
    @BindView(R.id.reservation_status)
    TextView reservationStatus;
    @BindView(R.id.line_view)
    View lineView;


    /**
     * Null until the detail request succeeds; initCallPhone returns early while it is null.
     */
    private ShopGroupModel shopGroupModels;
    /**
     * Offer id from the "id" extra, or 0 if absent, sent as a string in all three requests.
     */
    private int id;
    /**
     * Share data from the second request; the share button does nothing while this is null.
     */
    private ShareModel.DataBean shareModel;
    /**
     * Re-read from preferences on each booking or chat tap; initCallPhone uses it without
     * reloading, so its caller must set it first.
     */
    private UserModel userModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        ButterKnife.bind(this);
        // Keeps the previous page marker before overwriting closePage with this page's.
        MainActivity.beforePage=MainActivity.closePage;
        MainActivity.closePage= "shopgroup.show";
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // closePage is shared static state, so the marker is restored whenever this page comes
        // back to the front.
        MainActivity.closePage= "shopgroup.show";
    }

    private void initData() {
        id = getIntent().getIntExtra("id", 0);

        // Runs on the IO scheduler, delivers on the main thread, and is bound to onDestroy so no
        // callback touches views after the activity is destroyed.
        HttpApi.getInstance(instance,"https://api.shop-app.example/").init().shop_group(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<ShopGroupModel>(instance) {
                    @Override
                    public void onNext_(ShopGroupModel shopGroupModel) {
                        shopGroupModels = shopGroupModel;
                        ImageLoad.getInstance().glide_load(instance, shopGroupModel.getData().getImg(), roundImg);
                        groupName.setText(shopGroupModel.getData().getName());
                        discountTv.setText(shopGroupModel.getData().getDiscount() + "折");
                        groupTime.setText(shopGroupModel.getData().getDescription());
                        currentPrice.setText("¥ " + shopGroupModel.getData().getPresent_price());
                        oldPrice.setText("¥ " + shopGroupModel.getData().getPrice());
                        // ORs in the strike-through flag to cross out the old price while keeping
                        // the paint's other flags.
                        oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线


                        // Keywords are comma separated, and only the first three fill the three
                        // tags, each made visible only when it gets text. For example "a,b,c,d"
                        // shows a, b and c and drops d, while "" shows none.
                        List<String> stringList = stringToList(shopGroupModel.getData().getKeywords());
                        for (int i=0;i<stringList.size();i++){
                            if (i==0){
                                activityToast1.setVisibility(View.VISIBLE);
                                activityToast1.setText(stringList.get(i));
                            }else if (i==1){
                                activityToast2.setVisibility(View.VISIBLE);
                                activityToast2.setText(stringList.get(i));
                            }else if (i==2){
                                activityToast3.setVisibility(View.VISIBLE);
                                activityToast3.setText(stringList.get(i));
                            }
                        }

                        activitySaleNumber.setText("预约"+shopGroupModel.getData().getAppoint_num()+"人");

                        String content = shopGroupModel.getData().getContent();
                        // Renders the formatted HTML string with no base URL.
                        webViews.loadDataWithBaseURL(null,
                                HtmlFormat.getNewContent(content),
                                "text/html", "UTF-8", null);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {

                    }
                });

        // Independent of the detail request, this fetches share data with type "13" and the same
        // id, matching the "13" the share button passes.
        HttpApi.getInstance(instance,"https://api.shop-app.example/").init().share_url("13",String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<ShareModel>(instance) {
                    @Override
                    public void onNext_(ShareModel shareModel) {
                        GroupDetailActivity.this.shareModel=shareModel.getData();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {

                    }
                });
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.consultation_layout,
            R.id.online_service_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // Share stays inert until the share request has returned data.
                if (shareModel!=null){
                    ShareDialog.Shared(instance, "13", String.valueOf(id),shareModel.getLink(),shareModel.getTitle(),shareModel.getDesc(),shareModel.getImgUrl(), R.mipmap.business_logo, SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.consultation_layout: //预约到店
                // Reads the cached user stored under "u_inf"; booking needs a member as well as
                // user data, while chat below only needs user data.
                userModel= (UserModel) SpUtils.getAsObject(instance,"u_inf");
                if (userModel!=null&&userModel.getData()!=null&&userModel.getData().getMember()!=null){
                    // initCallPhone relies on the userModel set just above.
                    initCallPhone();
                }else{
                    startActivity(new Intent(instance, LoginActivity.class));
                }
                break;
            case R.id.online_service_layout: //在线客服
                userModel= (UserModel) SpUtils.getAsObject(instance,"u_inf");
                if (userModel!=null&&userModel.getData()!=null){
                    // Chat is not opened here: an event tagged jump_online_service is posted on
                    // the event bus for its subscriber to handle.
                    EventResult mEventResult = new EventResult("在线聊天");
                    mEventResult.setTag("jump_online_service");
                    EventbusCtrUtils.getInstance().seed_event(mEventResult);
                }else{
                    startActivity(new Intent(instance, LoginActivity.class));
                }
                break;
        }

    }

    /**
     * Builds the booking sheet with the shop name as title, the offer name below it and the user's
     * formatted mobile highlighted in the prompt.
     */
    private void initCallPhone() {
        //详情未加载时不弹出
        if (shopGroupModels == null) return;
        View inflate = View.inflate(this, R.layout.view_reservation_shop, null);
        TextView tvPhone =inflate. findViewById(R.id.tv_phone);
        TextView tvOk = inflate.findViewById(R.id.tv_ok);
        TextView title_tv = inflate.findViewById(R.id.title_tv);
        TextView phone_tv = inflate.findViewById(R.id.phone_tv);
        TextView toast_1 = inflate.findViewById(R.id.toast_1);
        title_tv.setText(shopGroupModels.getData().getShop_name());
        phone_tv.setText(shopGroupModels.getData().getName());
        toast_1.setText("稍后我们将通过电话联系您");
        // The member is non-null here because the only caller checks it before calling.
        String phone = StringUtil.formatPhoneNumber(userModel.getData().getMember().getMobile());
        // The whole prompt is drawn grey and the phone substring green; both colours are ARGB
        // ints.
        tvPhone.setText(ColorPhraseUtil.charsColorPhrase("请确认手机号以便享有优惠：" + phone, 0xFFA0A0A0, 0xFF41C97E, new String[]{phone}));

        // Declared final so the confirm listener can dismiss it after success.
        final BottomView  bottom = BottomView.create(this, inflate);
        bottom.show();
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the appointment with the shop id, type "11", the offer id and an empty
                // last argument, bound to onDestroy like the loads.
                HttpApi.getInstance(instance,"https://api.shop-app.example/").init().add_appoint_activitie(String.valueOf(shopGroupModels.getData().getShop_id()),"11",String.valueOf(id),"")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(GroupDetailActivity.this).bindOnDestroy())
                        .subscribe(new HttpCallback<ResultEntity>() {
                            @Override
                            public void onSuccess(ResultEntity resultEntity) {
                               ToastandLog.uiToast(GroupDetailActivity.this,resultEntity.getMessage());
                               // The sheet closes only on success; on failure it stays open behind
                               // the error toast, so the user can tap confirm again.
                               bottom.dismiss();
                            }

                            @Override
                            public void onFailure(HttpError error) {
                                ToastandLog.uiToast(GroupDetailActivity.this,error.getMessage());
                            }
                        });
            }
        });
    }

    /**
     * Required by the event-bus base activity; events sent back to this screen are ignored.
     */
    @Override
    public void reBackToActivity(EventResult eventResult) {

    }

    /**
     *     1.调用字符串（String）的 split()方法 2.调用字符串数组（String[]）转列表的 Arrays.asList()方法
     */
    private List<String> stringToList(String ids) {
        // The empty check makes "" give an empty list instead of split's single empty element,
        // which would show a blank tag. The returned list is fixed-size and backed by the array.
        String[] split = ids.isEmpty() ? new String[0] : ids.split(",");
        return Arrays.asList(split);
    }
}
