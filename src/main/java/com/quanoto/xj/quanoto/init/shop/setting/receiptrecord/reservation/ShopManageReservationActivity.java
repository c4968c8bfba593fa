/*
 * Reservation records screen with three tabs. Each tab controls one list: all records, not yet
 * called and called. onCreate starts loading all three lists. A tab click highlights that tab's
 * label, greys out the other two, shows its list, hides the other lists and reloads the shown one.
 * The lists share nothing here; each one does its own fetching.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.reservation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.reservation.list.EndCallList;
import com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.reservation.list.UnCallList;
import com.quanoto.xj.quanoto.init.view.titlebar.TitleBar;

/**
 * 预约记录页
 **/

public class ShopManageReservationActivity extends BaseActivity {

    public static Intent getIntet(Context context){
        return new Intent(context,ShopManageReservationActivity.class);
    }

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.balance_all)
    TextView balanceAll;
    @BindView(R.id.un_call)
    TextView unCall;
    @BindView(R.id.end_call)
    TextView endCall;
    /**
     * List for the "all" tab; the other two tabs use UnCallList and EndCallList.
     */
    @BindView(R.id.v_list)
    ReservationList v_list;
    @BindView(R.id.un_call_list)
    UnCallList unCallList;
    @BindView(R.id.end_call_list)
    EndCallList endCallList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_manage_reservation);
        ButterKnife.bind(this);
        // All three lists start loading right away, so their data is already there when the user
        // switches tabs.
        v_list.startLoad();
        unCallList.startLoad();
        endCallList.startLoad();
    }

    @OnClick({R.id.balance_all,R.id.un_call,R.id.end_call})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.balance_all:
                // The selected tab gets the green color and the others get grey. Each case repeats
                // this pattern for its own tab, then calls startLoad so the list it shows is
                // reloaded.
                balanceAll.setTextColor(Color.parseColor("#41C97E"));
                unCall.setTextColor(Color.parseColor("#505050"));
                endCall.setTextColor(Color.parseColor("#505050"));
                v_list.setVisibility(View.VISIBLE);
                unCallList.setVisibility(View.GONE);
                endCallList.setVisibility(View.GONE);
                v_list.startLoad();
                break;
            case R.id.un_call:
                balanceAll.setTextColor(Color.parseColor("#505050"));
                unCall.setTextColor(Color.parseColor("#41C97E"));
                endCall.setTextColor(Color.parseColor("#505050"));
                v_list.setVisibility(View.GONE);
                unCallList.setVisibility(View.VISIBLE);
                endCallList.setVisibility(View.GONE);
                unCallList.startLoad();
                break;
            case R.id.end_call:
                balanceAll.setTextColor(Color.parseColor("#505050"));
                unCall.setTextColor(Color.parseColor("#505050"));
                endCall.setTextColor(Color.parseColor("#41C97E"));
                v_list.setVisibility(View.GONE);
                unCallList.setVisibility(View.GONE);
                endCallList.setVisibility(View.VISIBLE);
                endCallList.startLoad();
                break;
        }
    }
}
