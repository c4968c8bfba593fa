/*
 * Lets a merchant mark an order as shipped: it lists the order's goods from the "data" extra, asks
 * for a delivery method through a picker, relabels the input rows to fit that method, and after a
 * confirmation dialog posts the choice as JSON to shop_order_delivery. pick_result stores the
 * method in types, which initConfirm later sends, so confirming only goes ahead once a method has
 * been picked and the button label has changed. On success the server's message is shown and the
 * screen closes; on failure it stays open with the inputs kept for another try.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shopmall.order.OrderListDetailAdapter;
import com.quanoto.xj.quanoto.init.shopmall.order.ShopListDetailModel;
import com.quanoto.xj.quanoto.init.shopmall.secondskill.SkillDetailActivity;
import com.quanoto.xj.quanoto.init.shopmall.shopcar.ToastUtilsX;
import com.quanoto.xj.quanoto.init.view.dialog.OrderCompleteDialog;
import com.quanoto.xj.quanoto.utils.PickUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.WindowUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商家订单发货
 */
public class OrderShipmentActivity extends BaseActivity implements PickUtils.Pickviewinterface {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.goods_list)
    RecyclerView goodsList;
    @BindView(R.id.delivery_why_btn)
    TextView deliveryWhyBtn;
    @BindView(R.id.channel_name)
    TextView channelName;
    @BindView(R.id.logistics_name)
    EditText logisticsName;
    @BindView(R.id.delivery_staff)
    TextView deliveryStaff;
    @BindView(R.id.delivery_staff_number)
    EditText deliveryStaffNumber;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.channel_layout)
    RelativeLayout channelLayout;
    @BindView(R.id.delivery_staff_layout)
    RelativeLayout deliveryStaffLayout;

    private OrderListDetailAdapter detailAdapter;
    /**
     * Order taken from the "data" extra; initView reads its goods and initConfirm its id, so
     * callers must always supply this extra.
     */
    private ShopListDetailModel.DataBean models;
    /**
     * Picker labels; their index order decides the type code that pick_result stores.
     */
    private ArrayList typeList;
    /**
     * Delivery code sent as "type": 0 until a choice is made, then the picker index plus one, so
     * 1, 2 or 3.
     */
    private int types = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_shipment);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        models = (ShopListDetailModel.DataBean)getIntent().getSerializableExtra("data");

        typeList =new ArrayList<>();
        // With this order, express company maps to type 1, merchant delivery to 2 and custom
        // description to 3.
        typeList.add("快递公司");
        typeList.add("商家配送");
        typeList.add("自定义描述");

        detailAdapter = new OrderListDetailAdapter(instance,models.getOrder_goods());
        goodsList.setLayoutManager(new LinearLayoutManager(instance, RecyclerView.VERTICAL, false));
        goodsList.setAdapter(detailAdapter);
        // Tapping a goods row opens SkillDetailActivity with that row's id, read from the
        // adapter's current data by position.
        detailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(instance,SkillDetailActivity.class)
                .putExtra("id",detailAdapter.getData().get(position).getId()));
            }
        });

    }

    @OnClick({R.id.back, R.id.confirm_btn, R.id.delivery_why_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.confirm_btn:
                // The label only leaves its placeholder text inside pick_result, so passing this
                // check means a method was picked and types is no longer 0.
                if (!deliveryWhyBtn.getText().toString().equals("请选择")){
                    // initConfirm runs only from the dialog's right button, so dismissing the
                    // dialog sends nothing.
                    OrderCompleteDialog.create(instance)
                            .setTitle("提醒")
                            .setContent("确认已发货吗？")
                            .setRightButtonClicklistener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    initConfirm();
                                }
                            }).show();
                }else {
                    ToastandLog.uiToast(instance,"请选择发货方式");
                }

                break;
            case R.id.delivery_why_btn:
                //选择发货方式
                WindowUtils.hideInput(instance);
                // This activity is passed as the callback, so the chosen row arrives in
                // pick_result.
                PickUtils.add_pickview(instance, "发货方式", typeList, null, null, this, 100009223);
                break;
        }
    }

    private void initConfirm() {
        // The loading indicator is dismissed in both onSuccess and onFailure.
        showLoading();
        // For type 3 the channel row is hidden, so clearing it sends an empty name rather than
        // text typed under an earlier choice.
        if (types ==3){
            logisticsName.setText("");
        }
        HashMap<String, Object> map = new HashMap<>();
        // Keys sent: order_id, type, name (first input) and message (second input).
        map.put("order_id", models.getId());
        map.put("type",types);
        map.put("name",logisticsName.getText().toString());
        map.put("message",deliveryStaffNumber.getText().toString());

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String jsonStr = JSON.toJSONString(map);
        // The map is serialized with fastjson and sent as a UTF-8 JSON request body.
        RequestBody stringBody = RequestBody.create(mediaType, jsonStr);
        Log.e("param", "param " + jsonStr);
        // The request runs on an IO thread, its callbacks run on the main thread, and the
        // subscription is dropped at onDestroy so no callback reaches a destroyed activity.
        HttpApi.getInstance(instance,"https://api.shop.example/").init()
                .shop_order_delivery(stringBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>(){
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        ToastUtilsX.showShortToast(instance,model.getMessage());
                        dismissLoading();
                        // Closing only after success keeps the screen and its inputs available
                        // when the call fails.
                        finish();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                        ToastandLog.uiToast(instance,"发货失败，请重试");
                    }
                });
    }

    @Override
    public void pick_result(int options1, int options2, int options3, int cla_id) {
        //发货方式选择结果
        deliveryWhyBtn.setText(typeList.get(options1).toString());
        // The green colour marks that a real choice has replaced the placeholder.
        deliveryWhyBtn.setTextColor(Color.parseColor("#41C97E"));

        // Example: picking the second entry gives options1 1, so types becomes 2.
        types = options1+1;

        // The channel row is only shown for the first two methods; the second row is shown for
        // every method.
        channelLayout.setVisibility(options1==0|| options1 ==1?View.VISIBLE:View.GONE);
        deliveryStaffLayout.setVisibility(View.VISIBLE);

        if (options1 == 0){
            channelName.setText("配送渠道");
            logisticsName.setHint("物流公司名字");
            deliveryStaff.setText("运单号");
            deliveryStaffNumber.setHint("运单编号");
        }else if (options1 ==1){
            channelName.setText("送货员");
            logisticsName.setHint("称呼或姓名");
            deliveryStaff.setText("联系电话");
            deliveryStaffNumber.setHint("电话号码或手机号码");
        }else {
            deliveryStaff.setText("文本描述");
            deliveryStaffNumber.setHint("配送方式+联系方式，最多18字");
        }

    }
}
