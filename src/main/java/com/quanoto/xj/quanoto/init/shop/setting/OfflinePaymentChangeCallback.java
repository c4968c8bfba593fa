/*
 * Receives the reply to a request that edits an existing bank-transfer record. On success it
 * passes the reply to the activity's upInfor, which refreshes the page and closes the popup; on
 * failure it clears the loading indicator and shows a change-failed toast.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.data.OnlinePaymentModel;
import com.quanoto.xj.quanoto.utils.ToastandLog;

class OfflinePaymentChangeCallback extends HttpCallback<OnlinePaymentModel> {

    final OpenServicePayActivity activity;

    OfflinePaymentChangeCallback(OpenServicePayActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(OnlinePaymentModel onlinePaymentModel) {
        activity.upInfor(onlinePaymentModel);
    }

    @Override
    public void onFailure(HttpError error) {
        activity.dismissLoading();
        ToastandLog.uiToast(activity, "修改失败，请稍后重试！");
    }
}
