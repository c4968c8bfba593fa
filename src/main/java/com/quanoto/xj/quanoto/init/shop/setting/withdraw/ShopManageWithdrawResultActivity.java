/*
 * Shows the outcome of a withdrawal: the bank name with the last four card digits, and the amount
 * prefixed with "¥". getIntet puts a ShopManagerModel.DataBean under KEY_DATA. onCreate reads it
 * back and fills the views once, and the OK button just finishes the screen.
 */
package com.quanoto.xj.quanoto.init.shop.setting.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.shop.setting.ShopManagerModel;
import com.quanoto.xj.quanoto.init.view.titlebar.TitleBar;
import com.quanoto.xj.quanoto.utils.StringUtil;

/**
 * 店铺管理-提现-结果页
 */
public class ShopManageWithdrawResultActivity extends BaseActivity {

    /**
     * Key shared by getIntet and onCreate; both must use this same constant.
     */
    private static final String  KEY_DATA     = "DATA";
    private ShopManagerModel.DataBean shopModel;

    @BindView(R.id.title_bar) TitleBar titleBar;
    @BindView(R.id.tv_card_info)
    TextView tv_card_info;
    @BindView(R.id.tv_withdraw_money)
    TextView tv_withdraw_money;
    @BindView(R.id.tv_notices)
    TextView tv_notices;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    public static Intent getIntet(Context context, ShopManagerModel.DataBean model) {
        Intent intent = new Intent(context, ShopManageWithdrawResultActivity.class);
        // The model is passed by Java serialization, so this screen receives a copy, not the
        // sender's object.
        intent.putExtra(KEY_DATA, model);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_manage_withdraw_result);
        ButterKnife.bind(this);
        shopModel = (ShopManagerModel.DataBean)getIntent().getSerializableExtra(KEY_DATA);

        bind(shopModel);
    }

    @OnClick(R.id.tv_ok)
    public void onClickOk() {
        finish();
    }

    private void bind(ShopManagerModel.DataBean shopModel) {
        // On the path from ShopManageWithdrawActivity, the model's bank record was checked before
        // the request was sent, and money holds the amount just withdrawn.
        if ( shopModel == null ) return;
        //银行卡尾号
        int length = StringUtil.length(shopModel.getMallbook().getBank().getCard_no());
        String card_no = "";
        // Shows only the last four digits; for example "6222021234567890" gives "7890". Numbers
        // shorter than four digits are shown whole.
        if ( length >=  4 ) {
            card_no = shopModel.getMallbook().getBank().getCard_no().substring(length - 4, length);
        } else {
            card_no = shopModel.getMallbook().getBank().getCard_no();
        }
        tv_card_info.setText(shopModel.getMallbook().getBank().getBank_name()+" 尾号"+card_no);

        //提现数额
        tv_withdraw_money.setText("¥"+shopModel.getMoney());

    }

}
