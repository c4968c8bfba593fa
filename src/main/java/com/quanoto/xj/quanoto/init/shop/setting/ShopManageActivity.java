/*
 * Shows the merchant's own shop dashboard and routes taps to related screens. Each onResume, and
 * each RESULT_OK return from a started screen, calls startLoad. startLoad fetches the shop record
 * on an IO thread and hands it on the main thread to bind, which stores it in shopManageModel and
 * fills the labels. The click handlers that read the stored record do nothing, or show a toast,
 * until a load has succeeded. Several actions also require the record's service block, and the
 * shop preview and collection also require its is_vip flag to be 1.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.iknow.android.utils.ToastUtil;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.PresenterHelper;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.MywalletModel;
import com.quanoto.xj.quanoto.init.mallbook.CardInfoActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.detail.BusinessDetailActivity;
import com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.reservation.ShopManageReservationActivity;
import com.quanoto.xj.quanoto.init.shop.setting.update.ShopSettingActivity;
import com.quanoto.xj.quanoto.init.view.dialog.BottomMenu;
import com.quanoto.xj.quanoto.init.view.dialog.MenuSelectView;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopManageActivity extends BaseActivity {
    /**
     * Builds a plain explicit intent with no extras; the caller starts it.
     */
    public static Intent getIntet(Context context){
        return new Intent(context,ShopManageActivity.class);
    }
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_collection)
    TextView tv_collection;
    @BindView(R.id.tv_collection_history)
    TextView tv_collection_history;
    @BindView(R.id.appoint_show)
    TextView appoint_show;
    @BindView(R.id.money)
    TextView money;
    /**
     * 银行卡
     */
    @BindView(R.id.bank_card_toast)
    TextView bankCardToast;
    /**
     * Last record passed to bind; null until the first successful load. It is stored even when the
     * service block is missing, so handlers that use the service must check getService separately.
     */
    private ShopManagerModel.DataBean shopManageModel;
    /**
     * The label's layout colours, captured in onCreate before any load can recolour it, so bind
     * can restore them when the label loses its green highlight.
     */
    private ColorStateList appointDefaultColors;
    @BindView(R.id.lay_bank_card)
    LinearLayout layBankCard;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.shop_layout)
    LinearLayout shopLayout;
    @BindView(R.id.lay_shop_service_tip)
    LinearLayout layShopServiceTip;
    @BindView(R.id.zz_btn)
    TextView zzBtn;
    @BindView(R.id.lay_funds_manage)
    LinearLayout layFundsManage;
    @BindView(R.id.lay_reservation)
    LinearLayout layReservation;
    @BindView(R.id.lay_service)
    LinearLayout layService;
    @BindView(R.id.open_status_toast)
    TextView openStatusToast;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.collection_btn)
    LinearLayout collectionBtn;
    @BindView(R.id.iv_collection_history)
    ImageView ivCollectionHistory;
    @BindView(R.id.collection_history_btn)
    LinearLayout collectionHistoryBtn;
    @BindView(R.id.iv_my_shop_order)
    ImageView ivMyShopOrder;
    @BindView(R.id.tv_shop_order)
    TextView tvShopOrder;
    @BindView(R.id.shop_order_btn)
    LinearLayout shopOrderBtn;
    @BindView(R.id.refund_toast)
    TextView refundToast;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shop_manage);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because appoint_show is null until then, and before any
        // load changes the label colour.
        appointDefaultColors = appoint_show.getTextColors();
        // Copies the previous value of the shared static closePage into beforePage, then marks
        // this screen as the current page.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "myshop";

    }

    @OnClick(R.id.iv_left)
    public void onClickLeft() {
        onBackPressed();
    }

    @OnClick(R.id.lay_bank_card)
    public void onClickBank() {
        // Each of the three levels is null-checked in turn. The card screen opens only when a bank
        // entry is present, and it is passed with CanUnBind set to false; otherwise a toast is
        // shown.
        if (shopManageModel != null && shopManageModel.getMallbook() != null&&shopManageModel.getMallbook().getBank()!=null) {
            MywalletModel.DataBean.MallBookBean.BankBean bank = shopManageModel.getMallbook().getBank();
            startActivity(new Intent(instance, CardInfoActivity.class).putExtra("BankBean", bank).putExtra("CanUnBind", false));
        } else {
            ToastandLog.uiToast(instance, "请到pc端完善银行监管账户！");
        }

    }

    @OnClick(R.id.iv_right)
    public void onClickRight() {
        // Opens settings only after a load that included the service block; the whole stored
        // record is sent as the data extra.
        if (shopManageModel != null&&shopManageModel.getService()!=null) {
            startActivity(new Intent(instance, ShopSettingActivity.class).putExtra("data", shopManageModel));
        }
    }

    @OnClick(R.id.zz_btn)
    public void onClickSetting() {
        if (shopManageModel == null) {
            return;
        }
        // Needs only the record, not its service block; the id is sent as a string by
        // concatenating it with an empty string.
        startActivity(new Intent(this, ShopCertificationActivity.class).putExtra("id", shopManageModel.getId() + ""));

    }

    @OnClick(R.id.shop_layout)
    public void onClickShop() {
        if (shopManageModel != null&&shopManageModel.getService()!=null) {
            // Only an is_vip value of 1 opens the preview; any other value shows a toast instead.
            if (shopManageModel.getService().getIs_vip()==1){
                startActivity(BusinessDetailActivity.getIntent(this, String.valueOf(shopManageModel.getId())));
            }else{
                ToastandLog.uiToast(instance,"开通后才能预览店铺详情");
            }

        }
    }

    @OnClick(R.id.lay_shop_service_tip)
    public void onClickShopServiceTip() {
        startActivity(new Intent(instance, OpenServiceGuideActivity.class));
    }

    /**
     * 商家服务
     */
    @OnClick(R.id.lay_service)
    public void onClickShopService() {
        // Reads the stored phone_numaa value, with an empty default, for the menu label and again
        // when dialing, so both use the preference as it is at that moment.
        BottomMenu.create(this, new String[]{"呼叫 : " + SpUtils.getString(this, "phone_numaa", "")},
                new int[]{R.mipmap.icon_phone
                }, new MenuSelectView.OnMenuSelectItemListener() {
                    @Override
                    public void onItemListener(View v, int poi) {
                        // The menu has a single entry, so index 0 is the call row.
                        if (poi==0) {
                            // 打开拨号界面
                            Intent i1 = new Intent(
                                    Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + SpUtils.getString(ShopManageActivity.this, "phone_numaa", "")));
                            // ACTION_DIAL opens the dialer with the number filled in; the user
                            // still places the call.
                            i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i1);
                        }
                    }
                }).show();
    }

    @OnClick(R.id.lay_reservation)
    public void onClickReservation() {
        startActivity(ShopManageReservationActivity.getIntet(this));
    }

    @OnClick(R.id.lay_funds_manage)
    public void onClickFundsManage() {
        if (shopManageModel != null&&shopManageModel.getService()!=null) {
            startActivity(new Intent(instance, ShopManageFundsActivity.class));
        }
    }

    /**
     * Three buttons share this handler, which picks the action by view id.
     */
    @OnClick({R.id.collection_btn, R.id.collection_history_btn,R.id.shop_order_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.collection_btn:
                if (shopManageModel != null&&shopManageModel.getService()!=null) {
                    // Collection uses the same is_vip == 1 rule as the shop preview and navigates
                    // through ARouter by path, passing the shop id as a string.
                    if (shopManageModel.getService().getIs_vip()==1){
                        ARouter.getInstance()
                                .build("/shop/receivablesinput")
                                .withString("shopid",shopManageModel.getId()+"").navigation();
                    }else{
                        ToastandLog.uiToast(instance,"开通店铺服务后才能收款");
                    }


                }
                break;
            case R.id.collection_history_btn:
                // History and shop orders open without needing a loaded record.
                startActivity(new Intent(instance, PaymentListActivity.class));
                break;
            case R.id.shop_order_btn:
                startActivity(new Intent(instance, MallOrderListActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return triggers a reload; other results leave the screen as it is.
        if (resultCode!=Activity.RESULT_OK)
            return;
        startLoad();
    }

    private void bind(ShopManagerModel.DataBean data) {
        // A null payload leaves the previous record and labels untouched.
        if (data == null) {
            return;
        }
        // Stored before the service check, so handlers that need only the record still work when
        // the service block is missing.
        shopManageModel = data;
       appoint_show.setText(data.getAppoint_label());
        // The label turns green when it contains "未拨". Otherwise it goes back to its layout
        // colour.
        if (data.getAppoint_label().contains("未拨")){
            appoint_show.setTextColor(Color.parseColor("#41C97E"));
        } else {
            appoint_show.setTextColor(appointDefaultColors);
        }
        // Without a service block, only the appointment label is refreshed; the name, icon,
        // deposit, refund and bank fields keep their earlier values.
        if (data.getService() == null) {
            return;
        }

        openStatusToast.setText(data.getService().getTip());
        Log.e("order_refund_label", "order_refund_label " + data.getShop_order_refund_label());
        // INVISIBLE rather than GONE, so the row keeps its space when there is no refund label.
        refundToast.setVisibility(TextUtils.isEmpty(data.getShop_order_refund_label()) ? View.INVISIBLE : View.VISIBLE);
        refundToast.setText(data.getShop_order_refund_label());
        ImageLoad.getInstance().glide_load(this, data.getImg(), iv_icon);
        tv_name.setText(data.getName());

        // Both deposit strings are parsed as doubles. For example, deposit 500 against
        // need_deposit 1000 gives -500, so the text shows the amount due, while 1000 against 1000
        // gives 0 and clears the text.
        if (Double.valueOf(data.getDeposit())-Double.valueOf(data.getNeed_deposit())>=0){
            money.setText("");
        }else{
            money.setText("保证金应缴 "+shopManageModel.getNeed_deposit()+" 元");
        }

        // Uses the same mallbook and bank check as onClickBank on the same stored record, so the
        // bound label matches what a tap on the row does.
        if (data.getMallbook() != null&&data.getMallbook().getBank()!=null) {
            bankCardToast.setText("已绑卡");
            bankCardToast.setTextColor(Color.parseColor("#41C97E"));
        } else {
            bankCardToast.setText("未绑卡");
            bankCardToast.setTextColor(Color.parseColor("#999999"));
        }

    }

    public void startLoad() {
        // onSuccess passes the response's data to bind; onFailure shows the error message as a
        // toast.
        PresenterHelper.toSubscribe(createObservable())
                .subscribe(new HttpCallback<ShopManagerModel>() {
                    @Override
                    public void onSuccess(ShopManagerModel model) {
                        bind(model.getData());
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        ToastUtil.show(ShopManageActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * Runs the my_shop request on the IO scheduler and delivers its result on the main thread,
     * where bind touches views. The subscription is tied to onDestroy so it ends when the activity
     * is destroyed.
     */
    private Observable createObservable() {
        Observable observable = HttpApi.getInstance(this, "https://api.shop.example/").init().my_shop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy());
        return observable;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground, so changes made in the screens
        // it opened appear. It also sets closePage back to this screen each time.
        startLoad();
        MainActivity.closePage = "myshop";
    }
}
