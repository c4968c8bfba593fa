/*
 * Shows the order confirmation screen: onCreate inflates the layout and has ButterKnife fill the
 * annotated view fields and send clicks on five ids to onClick. Nothing here loads data into these
 * views, so they keep whatever the layout defines.
 */
package com.quanoto.xj.quanoto.init.shopmall;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.utils.ResizableImageView;

public class ConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.select_address)
    TextView selectAddress;
    @BindView(R.id.shop_detail)
    TextView shopDetail;
    @BindView(R.id.goods_img)
    ResizableImageView goodsImg;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.goods_spec)
    TextView goodsSpec;
    @BindView(R.id.the_price)
    TextView thePrice;
    @BindView(R.id.reduce_btn)
    ImageView reduceBtn;
    @BindView(R.id.buy_number)
    TextView buyNumber;
    @BindView(R.id.plus_btn)
    ImageView plusBtn;
    @BindView(R.id.delivery_service)
    TextView deliveryService;
    @BindView(R.id.goods_type)
    TextView goodsType;
    @BindView(R.id.delivery_service_type)
    TextView deliveryServiceType;
    @BindView(R.id.delivery_service_toast)
    TextView deliveryServiceToast;
    @BindView(R.id.input_remark)
    EditText inputRemark;
    @BindView(R.id.remark_length)
    TextView remarkLength;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.pay_bt)
    TextView payBt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        // Must come after setContentView, because binding looks up each view by id in the inflated
        // layout and fails if one is absent.
        ButterKnife.bind(this);
    }



    /**
     * Five ids are sent here, but only back has a case. Clicks on address, minus, plus and pay
     * fall to default and do nothing.
     */
    @OnClick({R.id.back, R.id.select_address, R.id.reduce_btn, R.id.plus_btn, R.id.pay_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
