/*
 * Shows a payment dialog for one instalment of a contract. The constructor inflates the layout,
 * writes the instalment number and price into it, and wires up two payment rows and two close
 * targets. Each payment row makes its own HttpApi request on an IO thread and handles the reply on
 * the main thread. On success it passes the server's data to WXPayUtils or PayUtils and dismisses;
 * on any error it shows a failure toast on the activity and also dismisses. onCreate then anchors
 * the window to the bottom with a fixed height.
 */
package com.quanoto.xj.quanoto.init.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.AlipayModel;
import com.quanoto.xj.quanoto.data.WxresultModel;
import com.quanoto.xj.quanoto.init.activity.OwnerdesignActivity;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.WindowUtils;
import com.quanoto.xj.quanoto.utils.pay.PayUtils;
import com.quanoto.xj.quanoto.utils.pay.WXPayUtils;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayjdDialog extends Dialog {
    /**
     * Kept because onCreate runs after the constructor and needs resources to size the window; the
     * Alipay toast also uses it.
     */
    private final Context mcontext;
    public PayjdDialog(@NonNull final Context context, final String c_id, final String pay_count, final OwnerdesignActivity baseActivity,
                       final String price) {
        super(context, R.style.MyDialog);
        mcontext = context;
            /*设置contentview*/
        View customized_view = getLayoutInflater().inflate(R.layout.off_shelf_dialog_layout, null);
        View clip_vertical = customized_view.findViewById(R.id.clip_vertical);
        View qiwangfengge = customized_view.findViewById(R.id.qiwangfengge_rel);
        TextView pain_points_parse = (TextView) customized_view.findViewById(R.id.pain_points_parse);
        TextView positiveButton = (TextView) customized_view.findViewById(R.id.positiveButton);
        // pay_count and price are shown as given, never parsed or checked. A count of 3 and a
        // price of 1200.00 display as 第3次付款 and ¥1200.00.
        pain_points_parse.setText("第"+pay_count+"次付款");
        positiveButton.setText("¥"+price);

        final RelativeLayout view_neighbourhoods_divider = customized_view.findViewById(R.id.view_neighbourhoods_divider);
        final RelativeLayout all = customized_view.findViewById(R.id.all);

        // WeChat Pay row. The request carries only c_id and pay_count, not the displayed price, so
        // every value given to the WeChat builder below comes from the server reply.
        view_neighbourhoods_divider.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ToastandLog.showtext(mcontext,"微信支付");
                new FormBody.Builder()
                        .add("contract_id", c_id)
                        .add("count" , pay_count)
                        .add("money", String.valueOf(positiveButton))
                        .add("type", "1")
                        .build();

                // The request runs on Schedulers.io and callbacks run on the main thread, because
                // the toasts and dismiss calls must touch UI. bindOnDestroy ties the subscription
                // to the destroy event of context.
                HttpApi.getInstance(context, "https://api.homepay.example/").init().contractpaywxpayapp(c_id,pay_count)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(context).<WxresultModel>bindOnDestroy())
                        .subscribe(new BaseObserver<WxresultModel>(context) {
                            @Override
                            public void onError_(Throwable e) {
                                // The failure toast goes to baseActivity rather than to this
                                // dialog, so it stays visible after the dismiss that follows.
                                ToastandLog.uiToast(baseActivity, "支付失败");
                                PayjdDialog.this.dismiss();
                            }

                            @Override
                            public void onNext_(WxresultModel wxresultModel) {
                                // Each field is copied from getData() of the reply. The timestamp
                                // is turned into text by string concatenation, and the sign value
                                // is passed through unchanged.
                                WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder()
                                        .setAppId(wxresultModel.getData().getAppid())
                                        .setPartnerId(wxresultModel.getData().getPartnerid())
                                        .setPrepayId(wxresultModel.getData().getPrepayid())
                                        .setPackageValue(wxresultModel.getData().getPackageX())
                                        .setNonceStr(wxresultModel.getData().getNoncestr())
                                        .setTimeStamp(wxresultModel.getData().getTimestamp() + "")
                                        .setSign(wxresultModel.getData().getSign());
                                // The dialog closes once payment is handed off. This class
                                // receives no callback about how the payment itself ends.
                                builder.build().toWXPayNotSign(context);
                                PayjdDialog.this.dismiss();
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });

            }
        });//微信支付

        // Alipay row. It follows the same flow, but the request passes a fixed "2" between the
        // contract id and the count. The reply yields one string, which is handed to PayUtils.ali.
        all.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                HttpApi.getInstance(context, "https://api.homepay.example/").init().alipayapp(c_id, "2", pay_count)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(context).<AlipayModel>bindOnDestroy())
                        .subscribe(new BaseObserver<AlipayModel>(context) {
                            @Override
                            public void onError_(Throwable e) {
                                ToastandLog.uiToast(baseActivity, "支付失败");
                                PayjdDialog.this.dismiss();
                            }

                            @Override
                            public void onNext_(AlipayModel alipayModel) {
                                // baseActivity fills both activity arguments of PayUtils.ali. The
                                // toast follows the hand-off, and the dismiss comes last.
                                PayUtils.getInstance().ali(alipayModel.getData().getAlipay(),baseActivity,baseActivity);
                                ToastandLog.showtext(PayjdDialog.this.mcontext,"支付宝支付");
                                PayjdDialog.this.dismiss();
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
            }
        });//支付宝支付

        // This area and clip_vertical only dismiss; neither makes a request.
        qiwangfengge.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
               dismiss();
            }
        });

        clip_vertical.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        // The view becomes the content only after every listener is attached to the inflated tree.
        super.setContentView(customized_view);

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        this.getWindow().getWindowManager().getDefaultDisplay();

        this.getWindow().setAttributes(lp);
        // The window exists by now because super.onCreate has run. Height comes from the dp_452
        // dimension, width from WindowUtils.getwight, and BOTTOM gravity pins the dialog to the
        // screen's lower edge.
        lp.height = mcontext.getResources().getDimensionPixelSize(R.dimen.dp_452);
        lp.width = WindowUtils.getwight(mcontext);
        lp.gravity = Gravity.BOTTOM;
        // This second setAttributes is the call that carries the new height, width and gravity to
        // the window.
        dialogWindow.setAttributes(lp);
    }
}
