/*
 * Screen that shows one shop coupon and lets a signed-in user claim it or go on to use it. The id
 * and a status flag come from the intent built by getIntet. onResume reloads the detail on every
 * return to the screen, and bind() fills the views. The claim button then branches on whether a
 * stored user exists and on is_receive. A successful claim changes the local model and refreshes
 * only the button, without reloading.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.iknow.android.utils.ToastUtil;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.PresenterHelper;
import com.quanoto.common.network.entity.BaseDataEntity;
import com.quanoto.common.network.entity.ResultEntity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.detail.BusinessDetailActivity;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import okhttp3.FormBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessCouponsDetailActivity extends BaseActivity {

    private static final String KEY_COUPONS_ID = "KEY_BUSINESS_ID";
    private static final String KEY_STATUS = "KEY_STATUS";
    /**
     * Read from the intent in onCreate before the first onResume load.
     */
    private String couponsId;
    /**
     * Defaults to 0 when absent; 0 shows the shop header, the divider and the claim area, and any
     * other value hides them.
     */
    private int status;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_business_name)
    TextView tv_business_name;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_reaches)
    TextView tv_reaches;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_valid)
    TextView tv_valid;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_range)
    TextView tv_range;
    @BindView(R.id.tv_rule)
    TextView tv_rule;
    @BindView(R.id.tv_receive)
    TextView tv_receive;
    @BindView(R.id.lay_receive)
    View lay_receive;
    @BindView(R.id.lay_business_info)
    View lay_business_info;
    @BindView(R.id.v_line)
    View v_line;
    @BindView(R.id.tv_name)
    TextView tv_name;

    /**
     * Adds the status flag to the same intent that the two-argument overload builds.
     */
    public static Intent getIntet(Context context,String couponsId,int status){
        Intent intent = getIntet(context,couponsId);
        intent.putExtra(KEY_STATUS,status);
       return intent;
    }

    public static Intent getIntet(Context context,String couponsId){
        Intent intent=new Intent(context,BusinessCouponsDetailActivity.class);
        intent.putExtra(KEY_COUPONS_ID,couponsId);
        return intent;
    }


    private void initDataFromIntent(Intent intent){
        couponsId = intent.getStringExtra(KEY_COUPONS_ID);
        status = intent.getIntExtra(KEY_STATUS,0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataFromIntent(getIntent());
        setContentView(R.layout.activity_business_coupons);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the coupon after the user returns, for
        // example from login or payment.
        startLoad(couponsId);
    }

    /**
     * 获取详情
     */
    public void startLoad(String couponsId){
        // onSuccess passes the payload to bind, which ignores a null payload, and failures show
        // the error message as a toast.
        PresenterHelper.toSubscribe(createObservable(couponsId)).subscribe(new HttpCallback<BaseDataEntity<BusinessCouponsModel>>(){
            @Override
            public void onSuccess(BaseDataEntity<BusinessCouponsModel> data) {
                BusinessCouponsDetailActivity.this.bind(data.getData());
            }

            @Override
            public void onFailure(HttpError e) {
                ToastUtil.show(BusinessCouponsDetailActivity.this, e.getMessage());
            }
        });
    }

    private Observable createObservable(String couponsId) {
        // The request runs on the IO scheduler and delivers on the main thread, and is tied to
        // this activity's destruction so callbacks stop afterwards.
        return HttpApi.getInstance(this, "https://api.coupons.example/").init().shopcoupondetail(couponsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(this).bindOnDestroy());
    }



    private void bind(final BusinessCouponsModel data){
        if (data == null){
            return;
        }
        // The status flag is applied again on each bind, so the header visibility follows the
        // intent, not the server data.
        lay_business_info.setVisibility(status ==0 ? View.VISIBLE : View.GONE);
        v_line.setVisibility(status ==0 ? View.VISIBLE : View.GONE);
        tv_name.setText(data.name +"("+data.username+")");
        ImageLoad.getInstance().glide_load(this,data.img,iv_icon);
        if (status == 0){
            // The header opens the shop detail only when it is visible (status 0).
            lay_business_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(BusinessDetailActivity.getIntent(v.getContext(),String.valueOf(data.shop_id)));
                }
            });
        }
        tv_business_name.setText(data.name);
        tv_money.setText("免费领取代金券" + data.money+"元");
        tv_reaches.setText("满" + data.reaches+"元可用");
        tv_count.setText("已使用"+data.count+"张");
        tv_valid.setText("· "+data.start_at+"至"+data.end_at +"（周一至周日可用） ");
        tv_time.setText("· "+data.time);
        tv_range.setText("· "+data.range);
        tv_rule.setText(data.rule);
        updateReceive(data);

        // A new listener is set on every bind. It captures this load's data object, which the
        // claim success updates in place.
        tv_receive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // A stored "u_inf" object counts as signed in; without it, the tap opens
                // LoginActivity and nothing is claimed.
                UserModel model = (UserModel) SpUtils.getAsObject(v.getContext(),"u_inf");
                if (model != null){
                    // An already claimed coupon (is_receive 1) routes to the pay screen with the
                    // shop id instead of claiming again.
                    if (data.is_receive == 1){
                        ARouter.getInstance().build("/business/pay").withString("shopid", String.valueOf(data.shop_id)).navigation();
                    }else {
                        FormBody formBody = new FormBody.Builder().
                                add("coupon_id", data.id + "").build();
                        HttpApi.getInstance(v.getContext(), "https://api.coupons.example/").init().couponreceive(formBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(v.getContext()).bindOnDestroy()).subscribe(new HttpCallback<ResultEntity>() {
                            @Override
                            public void onSuccess(ResultEntity result) {
                                // After the server accepts the claim, the local flag flips so that
                                // the next tap takes the pay route and the button text changes.
                                data.is_receive = 1;
                                updateReceive(data);
                            }

                            @Override
                            public void onFailure(HttpError e) {
                                ToastandLog.showtext(v.getContext(), e.getMessage());
                            }
                        });
                    }
                }else {
                    v.getContext().startActivity(new Intent(v.getContext(),LoginActivity.class));
                }
            }
        });
    }

    /**
     * The claim area follows the same status rule as the header. The text shows the claim prompt
     * while is_receive is 0 and the use prompt for any other value.
     */
    private void updateReceive(BusinessCouponsModel data) {
        lay_receive.setVisibility(status ==0 ? View.VISIBLE : View.GONE);
        tv_receive.setSelected(true);
        tv_receive.setText(data.is_receive == 0 ? "免费领取，确认" : "立即使用");
    }
}
