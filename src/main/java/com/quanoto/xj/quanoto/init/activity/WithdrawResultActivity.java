/*
 * Shows the result of a withdrawal. getIntet packs a wallet model into the intent under "DATA".
 * onCreate binds the views, reads the model back and fills in the bank name with the card's last
 * four digits and the amount. The OK button closes the screen.
 */
package com.quanoto.xj.quanoto.init.activity;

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
import com.quanoto.xj.quanoto.data.MywalletModel;
import com.quanoto.xj.quanoto.init.view.titlebar.TitleBar;
import com.quanoto.xj.quanoto.utils.StringUtil;

public class WithdrawResultActivity extends BaseActivity {
    private static final String KEY_DATA = "DATA";

    @BindView(R.id.tv_card_info)
    TextView tv_card_info;
    @BindView(R.id.tv_withdraw_money)
    TextView tv_withdraw_money;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    private MywalletModel mywalletModel;

    /**
     * onCreate reads the model back with getSerializableExtra under the same key.
     */
    public static Intent getIntet(Context context, MywalletModel mywalletModel) {
        Intent intent = new Intent(context, WithdrawResultActivity.class);
        intent.putExtra(KEY_DATA, mywalletModel);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_manage_withdraw_result);
        ButterKnife.bind(this);
        mywalletModel = (MywalletModel) getIntent().getSerializableExtra(KEY_DATA);
        bind(mywalletModel);
    }

    @OnClick(R.id.tv_ok)
    public void onClickOk(){
        finish();
    }

    private void bind(final MywalletModel mywalletModel) {
        // A missing extra leaves both text fields as the layout sets them.
        if (mywalletModel == null) return;
        int len = StringUtil.length(mywalletModel.getData().getMallbook().getBank().getCard_no());
        // A card number of four or more characters keeps only its last four; for example, 16
        // characters gives substring(12, 16). A shorter number is shown whole.
        String tail = len >= 4 ?
                mywalletModel.getData().getMallbook().getBank().getCard_no().substring(len - 4, len) :
                mywalletModel.getData().getMallbook().getBank().getCard_no();

        tv_card_info.setText(mywalletModel.getData().getMallbook().getBank().getBank_name() + " 尾号" + tail);
        // The amount is shown as returned, after a yuan sign.
        tv_withdraw_money.setText("¥" + mywalletModel.getData().getMoney());
    }
}
