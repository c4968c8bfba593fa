/*
 * Shows the order confirmation screen for a set of cart entries and submits the order. initView
 * reads the comma-separated cart ids from the "id" extra and attaches an empty list adapter.
 * initData then posts those ids with the current address id to new_order and fills the address
 * block, prices, shop groups and buy button from the reply. A chosen address comes back through
 * onActivityResult, which stores its id and runs initData again. The buy button calls
 * initCreateOrder only while isBuy is true; that sends each group's remark and, on success, opens
 * ShopOrderActivity and closes this screen.
 */
package com.quanoto.xj.quanoto.init.shopmall.order;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shopmall.address.AddressManagerActivity;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewOrderActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.service_btn)
    ImageView serviceBtn;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.address_empty)
    RelativeLayout addressEmpty;
    @BindView(R.id.icon_img)
    ImageView iconImg;
    @BindView(R.id.receiver_name)
    TextView receiverName;
    @BindView(R.id.receiver_phone)
    TextView receiverPhone;
    @BindView(R.id.address_detail)
    TextView addressDetail;
    @BindView(R.id.address_selected)
    RelativeLayout addressSelected;
    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.real_pay_price)
    TextView realPayPrice;
    @BindView(R.id.buy_btn)
    TextView buyBtn;
    @BindView(R.id.car_list)
    RecyclerView carList;

    private OrderListAdapter orderListAdapter;
    /**
     * Comma-separated cart ids from the launching intent; both requests split it into cart_ids, so
     * it must be set before initData runs.
     */
    private String goodsId;
    /**
     * Empty until a reply carries an address or the address screen returns one, and sent unchanged
     * with both requests.
     */
    private String address_id="";
    /**
     * Set to true at the start of each initData call and cleared when any cart entry's tip reports
     * buy == 0; onClick checks it before creating the order.
     */
    private Boolean isBuy=true;
    /**
     * Data of the last successful reply; the address_selected click reads its address id.
     */
    private NewOrderModel.DataBean models;
    /**
     * Replaced by the reply's groups on success. The adapter binds these same group objects and
     * writes typed remarks into them, and initCreateOrder posts those remarks.
     */
    private List<NewOrderModel.DataBean.CartGroupsBean> cartGroupsBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_order);
        // Binding must come before initView, which uses carList, and initView before initData,
        // which needs goodsId and the adapter.
        ButterKnife.bind(this);
        initView();
        initData();
    }


    private void initData() {
        // For "12,15" this gives ["12","15"], which fastjson writes as a JSON array of strings
        // under cart_ids.
        String[] strs = goodsId.split(",");
        HashMap<String, Object> data = new HashMap<>();
        data.put("cart_ids", strs);
        data.put("address_id", address_id);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(data));

        isBuy=true;
        // The request runs on the io scheduler and delivers on the main thread, and the
        // subscription is dropped when the activity is destroyed.
        HttpApi.getInstance(instance, "https://api.shop.example/")
                .init()
                .new_order(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new HttpCallback<NewOrderModel>() {
                    @Override
                    public void onSuccess(NewOrderModel model) {
                        models=model.getData();
                        cartGroupsBeans=model.getData().getCart_groups();
                        orderListAdapter.setNewData( cartGroupsBeans);
                        // Exactly one of the two address blocks is visible, chosen by whether the
                        // reply contains an address.
                        addressEmpty.setVisibility(model.getData().getAddress() == null ? View.VISIBLE : View.GONE);
                        addressSelected.setVisibility(model.getData().getAddress() != null ? View.VISIBLE : View.GONE);
                        if (model.getData().getAddress() != null) {
                            receiverName.setText(model.getData().getAddress().getConsignee());
                            receiverPhone.setText(model.getData().getAddress().getMobile());
                            addressDetail.setText(model.getData().getAddress().getFull_address());
                            // Keeps the address id from the reply so order creation uses the
                            // address shown.
                            address_id = String.valueOf(model.getData().getAddress().getId());
                        }
                        totalPrice.setText("¥" + model.getData().getTotal_price());
                        // Both labels show total_price; this screen computes no separate payable
                        // amount.
                        realPayPrice.setText("¥" + model.getData().getTotal_price());

                        // A single entry with tip.buy == 0 blocks the whole order; for example,
                        // two groups with buy flags [1,1] and [1,0] leave isBuy false.
                        for (int i = 0; i < model.getData().getCart_groups().size(); i++) {
                            for (int j = 0; j < model.getData().getCart_groups().get(i).getCarts().size(); j++) {
                                if(model.getData().getCart_groups().get(i).getCarts().get(j).getTip().getBuy()==0){
                                    isBuy=false;
                                }
                            }

                        }
                        if(isBuy){
                            buyBtn.setBackgroundResource(R.drawable.bg_shop_buy_true);
                            buyBtn.setText("确认订单");
                        }else{
                            buyBtn.setBackgroundResource(R.drawable.bg_shop_buy_false);
                            buyBtn.setText("无法配送所选城市");
                        }
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // On failure only a toast appears and the screen keeps its previous
                        // contents.
                        ToastandLog.uiToast(instance, error.getMessage());
                    }
                });
    }

    private void initView() {
        Intent intent = getIntent();
        goodsId = intent.getStringExtra("id");

        orderListAdapter = new OrderListAdapter(instance, cartGroupsBeans);

        carList.setLayoutManager(new LinearLayoutManager(instance, RecyclerView.VERTICAL, false));
        carList.setAdapter(orderListAdapter);
    }

    @OnClick({R.id.back, R.id.service_btn, R.id.address_empty, R.id.address_selected, R.id.buy_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.service_btn:
                EventResult eventResult = new EventResult("在线聊天");
                eventResult.setTag("jump_online_service");
                EventbusCtrUtils.getInstance().seed_event(eventResult);
                break;
            case R.id.address_empty:
                // 10121 is the request code that onActivityResult matches; here the address screen
                // opens with no address id.
                startActivityForResult(new Intent(instance, AddressManagerActivity.class), 10121);
                break;
            case R.id.address_selected:
                // Same request code, and the current address id is passed under "addressId".
                startActivityForResult(new Intent(instance, AddressManagerActivity.class).putExtra("addressId", models.getAddress().getId()), 10121);
                break;
            case R.id.buy_btn:
                // While isBuy is false, the tap does nothing.
                if(isBuy){
                    initCreateOrder();
                }
                break;
        }
    }

    private void initCreateOrder() {
        String[] strs = goodsId.split(",");
         // Gets one remark per group, in list order.
         JSONArray postscripts=new JSONArray();

         Log.e("cartGroupsBeans","cartGroupsBeans "+cartGroupsBeans.size());
        for (int i = 0; i < cartGroupsBeans.size(); i++) {
            postscripts.add(cartGroupsBeans.get(i).getRemark());
            Log.e("getRemark","getRemark "+cartGroupsBeans.get(i).getRemark());
        }
        HashMap<String, Object> data = new HashMap<>();
        // Sends the same cart_ids and address_id as the preview, plus postscripts.
        data.put("cart_ids", strs);
        data.put("address_id", address_id);
        data.put("postscripts",postscripts);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(data));
        HttpApi.getInstance(instance, "https://api.shop.example/")
                .init()
                .create_order(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new HttpCallback<CreateOrderModel>() {
                    @Override
                    public void onSuccess(CreateOrderModel model) {
                        // Hands the trade number, shop amount and remaining payment from the reply
                        // to ShopOrderActivity.
                        startActivity(new Intent(instance, ShopOrderActivity.class)
                                .putExtra("out_trade_no",model.getData().getOut_trade_no())
                                .putExtra("shop_amount",model.getData().getShop_amount())
                                .putExtra("pay_remaining",model.getData().getPay_remaining()));
                        // The caller sees that an order was created.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.uiToast(instance, error.getMessage());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK from the address screen reloads the preview, using the address id from
        // its "id" extra.
        if (requestCode == 10121 && resultCode == RESULT_OK) {
            address_id = intent.getStringExtra("id");
            initData();
        }
    }
}
