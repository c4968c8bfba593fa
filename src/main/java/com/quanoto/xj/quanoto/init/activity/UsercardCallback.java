/*
 * Routes the user after a user-card response for MywalletActivity. It checks whether any card
 * exists and whether the cached auth feedback equals the approved string, then opens the cash
 * account, card binding or real-name screens, or the real-name dialog. A failed request shows the
 * error message as a toast. It reads activity.mauthinforModel, so that response must have arrived
 * first.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Intent;

import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.data.UsercardModel;
import com.quanoto.xj.quanoto.init.faceonlineverify.RealNameActivity;
import com.quanoto.xj.quanoto.utils.ToastandLog;

class UsercardCallback extends HttpCallback<UsercardModel> {
    final MywalletActivity activity;

    UsercardCallback(MywalletActivity mywalletActivity) {
        activity = mywalletActivity;
    }

    @Override
    public void onSuccess(UsercardModel model) {

        // A null model or an empty card list both take the no-card branch, where the model,
        // possibly null, is passed to the binding screen as "model".
        if (model != null && model.getData().size() != 0) {

            if ("认证通过".equals(activity.mauthinforModel.getData().getFeedback())) {
                activity.startActivity(new Intent(activity.instance, CashaccountActivity.class));
            } else {
                activity.startActivity(new Intent(activity.instance, RealNameActivity.class));
            }
        } else {
            if ("认证通过".equals(activity.mauthinforModel.getData().getFeedback())) {
                Intent intent = new Intent(activity.instance, BindcardActivity.class);
                intent.putExtra("model", model);
                activity.startActivity(intent);
            } else {
                activity.moveToRealName();
            }
        }
    }


    @Override
    public void onFailure(HttpError error) {
        ToastandLog.uiToast(activity.instance, error.getMessage());
    }
}
