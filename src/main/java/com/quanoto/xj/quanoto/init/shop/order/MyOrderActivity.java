/*
 * Shows the order list screen. onCreate inflates the layout that holds a MyOrderList and binds it,
 * and onResume records this screen in MainActivity's static page keys.
 */
package com.quanoto.xj.quanoto.init.shop.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;

public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.list)
    MyOrderList list;

    /**
     * Builds a plain Intent with no extras that opens this screen.
     */
    public static Intent getIntet(Context context) {
        return new Intent(context, MyOrderActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Order matters: the old closePage moves into beforePage before it is overwritten with
        // this screen's key.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "shoporder.index";
    }
}
