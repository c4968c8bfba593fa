/*
 * Screen where an amount and a description are entered before the receivables page opens. onCreate
 * sets the layout and binds the two inputs and the OK button through ButterKnife. Pressing OK
 * checks that the amount is not empty, then routes to /shop/receivables, passing money, des and
 * the autowired shopid as string extras.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receivables;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.iknow.android.utils.ToastUtil;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;

public class ShopManageReceivablesInputActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    EditText tv_money;

    @BindView(R.id.tv_des)
    EditText tv_des;

    @Autowired
    public String shopid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_manage_receivables_input);

        // Binding has to follow setContentView so the ids it looks up already exist in the view
        // tree.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_ok})
    public void onClickReceivables(){
        String s = tv_money.getText().toString();

        // Only emptiness is checked: the text is passed on unparsed, so any non-empty string, such
        // as "0", goes through. The description may be empty.
        if(TextUtils.isEmpty(s)){
            ToastUtil.show(this,"请设置收款金额~");
            return;
        }

        // shopid is forwarded as it stands and may be null if the screen was opened without that
        // extra.
        ARouter.getInstance().build("/shop/receivables").withString("money",s)
                .withString("des",tv_des.getText().toString())
                .withString("shopid",shopid)
                .navigation();
    }
}
