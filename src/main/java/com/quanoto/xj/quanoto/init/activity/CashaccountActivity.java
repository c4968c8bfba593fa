/*
 * Lists the wallet's cards and keeps the last reply, so the update button can pass it to
 * BindcardActivity as the model extra. The list reloads in every onResume, so returning from
 * BindcardActivity shows the saved change. usercardModel stays null until the first successful
 * load, and until then the button shows a message instead of opening the form.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.UsercardModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 提现账户: the wallet's saved cash accounts; "修改" opens BindcardActivity on them.
 */
public class CashaccountActivity extends BaseActivity {

    /**
     * Set only on success; a later failed reload keeps the previous reply.
     */
    private UsercardModel usercardModel;
    private BaseQuickAdapter<UsercardModel.DataBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashaccount);
        ((TextView) findViewById(R.id.title)).setText("提现账户");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.update_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (usercardModel == null) {
                    Toast.makeText(instance, "账户信息加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                // BindcardActivity updates the first card of this model, or adds a card when it
                // holds none.
                startActivity(new Intent(instance, BindcardActivity.class).putExtra("model", usercardModel));
            }
        });
        RecyclerView list = findViewById(R.id.card_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty. convert fills each row with bank name, card number and holder name.
        adapter = new BaseQuickAdapter<UsercardModel.DataBean, BaseViewHolder>(R.layout.item_cash_account, new ArrayList<UsercardModel.DataBean>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, UsercardModel.DataBean item) {
                helper.setText(R.id.bank_name, item.getName())
                        .setText(R.id.card_no, item.getCard_no())
                        .setText(R.id.truename, item.getTruename());
            }
        };
        list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume sends a new request bound to onDestroy, so a reply is still delivered if the
        // screen is paused before it arrives.
        HttpApi.getInstance(instance, "https://api.app.example/").init()
                .get_user_card()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<UsercardModel>bindOnDestroy())
                .subscribe(new HttpCallback<UsercardModel>() {
                    @Override
                    public void onSuccess(UsercardModel model) {
                        usercardModel = model;
                        adapter.setNewData(model.getData());
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // On failure, both the rows and usercardModel stay as they were.
                        Toast.makeText(instance, "账户信息加载失败，请检查网络", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
