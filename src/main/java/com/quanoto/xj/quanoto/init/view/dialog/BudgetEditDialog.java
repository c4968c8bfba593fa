/*
 * Offers edit, delete and cancel actions for one account-book budget item in a bottom sheet. Edit
 * opens AddAccountBookProductActivity with the item's values as extras. Delete sends a delete
 * request and reports the outcome through a toast and an event-bus event. Cancel only closes the
 * sheet. The sheet is shown before its listeners are attached, which works because no tap can be
 * handled until this method returns on the main thread.
 */
package com.quanoto.xj.quanoto.init.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.accountbook.AddAccountBookProductActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.m7.imkfsdk.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能描述: 预算填写弹框
 */
public class BudgetEditDialog {
    public static void Edit(Activity activity, int account_book_id, int category_id, String category_name, String price, String model, String brand_name, String remark) {

        View view = View.inflate(activity, R.layout.view_budget_edit, null);

        TextView tv_edit = (TextView) view.findViewById(R.id.tv_edit);
        TextView tv_delete = (TextView) view.findViewById(R.id.tv_delete);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);


        BottomView bottom = BottomView.create(activity, view);
        bottom.show();

        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All values are passed through exactly as given to Edit; budget_id is fixed at 0.
                activity.startActivity(new Intent(activity, AddAccountBookProductActivity.class)
                        .putExtra("budget_id", 0)
                        .putExtra("account_book_id", account_book_id)
                        .putExtra("category_id", category_id)
                        .putExtra("category_name", category_name)
                        .putExtra("price", price)
                        .putExtra("model", model)
                        .putExtra("brand_name", brand_name)
                        .putExtra("remark", remark));
                bottom.dismiss();
            }
        });

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // account_book_id is the id sent to delete_account_book_product. The request is
                // asynchronous, so the sheet closes right away and the result arrives later
                // through the callbacks in deleteAccountBook.
                deleteAccountBook(activity, account_book_id);
                bottom.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottom.dismiss();
            }
        });


    }

    /**
     * Runs the delete on an IO thread and delivers the result on the main thread, so the toasts
     * and the event post run on the UI thread. bindOnDestroy ties the subscription to the
     * activity's destroy through RxLifecycle.
     */
    private static void deleteAccountBook(Activity activity, int id) {
        HttpApi.getInstance(activity, "https://api.shop.example/").init().delete_account_book_product(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(activity).<PhonecodeModel>bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        // The toast shows the server's message text. An EventResult tagged
                        // delete_account_book_product is then posted, so subscribers watching that
                        // tag can react to the removal.
                        ToastUtils.showShort(activity, model.getMessage());
                        EventResult result = new EventResult("删除商品");
                        result.setTag("delete_account_book_product");
                        EventbusCtrUtils.getInstance().seed_event(result);
                    }

                    // A failure shows a toast and posts no event.
                    @Override
                    public void onFailure(HttpError error) {
                        ToastUtils.showShort(activity, "删除失败");
                    }
                });
    }


}
