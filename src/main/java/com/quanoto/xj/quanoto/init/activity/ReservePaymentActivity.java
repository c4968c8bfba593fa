/*
 * Lists the member's unpaid reserve orders and starts payment for one of them. onCreate builds the
 * screen around an adapter that starts empty. onResume fetches the orders from memberpromotion and
 * hands them to that adapter, so the list is reloaded every time the screen returns to the front,
 * including after PayReserveActivity closes. The pay listener reads the tapped order from the
 * adapter's current data and passes on the wallet balance that arrived in this activity's own
 * intent.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.UnpaidReservModel;
import com.quanoto.xj.quanoto.init.adapter.UnpaidReservePaymentAdapter;
import com.quanoto.xj.quanoto.init.net.HttpApi;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Unpaid reserve (promotion) orders under the "title" extra; paying one opens PayReserveActivity
 * with the wallet "balance" extra, the order's money and id.
 */
public class ReservePaymentActivity extends BaseActivity {

    /**
     * Created once in onCreate with an empty list. onResume replaces its data and the pay callback
     * reads from it, so both rely on this same instance.
     */
    private UnpaidReservePaymentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_payment);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView list = findViewById(R.id.reserve_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UnpaidReservePaymentAdapter(this, new ArrayList<UnpaidReservModel.DataBean>());
        adapter.setOnPayClickListener(new UnpaidReservePaymentAdapter.OnPayClick() {
            @Override
            public void clickPay(View view, int position) {
                // position indexes the adapter's current data, so it refers to the list most
                // recently set in onResume.
                UnpaidReservModel.DataBean item = adapter.getData().get(position);
                // balance is forwarded unchanged from this activity's intent and is null when the
                // caller did not set it. money and order_id come from the tapped order.
                startActivity(new Intent(instance, PayReserveActivity.class)
                        .putExtra("balance", getIntent().getStringExtra("balance"))
                        .putExtra("money", item.getMoney())
                        .putExtra("order_id", item.getId()));
            }
        });
        list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only the first. bindOnDestroy drops the subscription when
        // the activity is destroyed, so a late reply does not reach a destroyed screen.
        HttpApi.getInstance(instance, "https://api.shop.example/").init()
                .memberpromotion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<UnpaidReservModel>bindOnDestroy())
                .subscribe(new HttpCallback<UnpaidReservModel>() {
                    @Override
                    public void onSuccess(UnpaidReservModel model) {
                        // The size is set before the data. A null data list counts as 0, so a
                        // reply with three orders gives 3 and a reply without data gives 0.
                        adapter.setListSize(model.getData() == null ? 0 : model.getData().size());
                        adapter.setNewData(model.getData());
                    }

                    @Override
                    public void onFailure(HttpError error) {
                    }
                });
    }
}
