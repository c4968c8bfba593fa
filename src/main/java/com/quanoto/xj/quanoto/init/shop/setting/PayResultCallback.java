/*
 * Handles the server's reply to a payment request made for OpenServicePayActivity. On success it
 * clears loading and starts Alipay when the reply carries an Alipay string, and WeChat Pay
 * otherwise. On failure it clears loading and toasts the error message.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.text.TextUtils;

import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.entity.BaseDataEntity;
import com.quanoto.xj.quanoto.init.shop.business.pay.PayModel;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.pay.PayUtils;
import com.quanoto.xj.quanoto.utils.pay.WXPayUtils;

class PayResultCallback extends HttpCallback<BaseDataEntity<PayModel>> {

    final OpenServicePayActivity activity;

    PayResultCallback(OpenServicePayActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseDataEntity<PayModel> payModelBaseDataEntity) {
        activity.dismissLoading();
        PayModel model = payModelBaseDataEntity.getData();
        // An empty alipay field is taken to mean a WeChat reply. The activity is passed both as
        // context and as PayUtils.Result, so the Alipay outcome reaches its back method.
        if (!TextUtils.isEmpty(model.alipay)) {
            PayUtils.getInstance().ali(model.alipay, activity, activity);
        }
        //支付宝 和微信支付两种方式
        else {
            // Copies the server-supplied fields, including the sign value, into the WeChat request
            // before launching it.
            new WXPayUtils.WXPayBuilder()
                    .setAppId(model.appid)
                    .setPartnerId(model.partnerid)
                    .setPrepayId(model.prepayid)
                    .setPackageValue(model.packageX)
                    .setNonceStr(model.noncestr)
                    .setTimeStamp(model.timestamp)
                    .setSign(model.sign)
                    .build()
                    .toWXPayNotSign(activity);
        }
    }

    @Override
    public void onFailure(HttpError error) {
        activity.dismissLoading();
        // Shows the HttpError's own message as the toast text.
        ToastandLog.uiToast(activity, error.getMessage());
    }
}
