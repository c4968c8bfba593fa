/*
 * Lists wallet bill entries grouped by day. Each row gets a name, amount, time and icon, plus a
 * summary line whose content depends on the shared Commond.RECORDS_ALL value. Day headers come
 * from a walk over the rows. DaysStr holds the last group_time that got a header, and each item's
 * isShow field caches whether it shows the header (1) or only a divider line (2), so later binds
 * reuse the first decision. The click_layout child is registered with the library, so taps on it
 * go to the adapter's item-child click listener.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.comm.Commond;
import com.quanoto.xj.quanoto.data.MyWalletBillModel;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class BalanceRecordsAdapter extends BaseItemDraggableAdapter<MyWalletBillModel.DataBean, BaseViewHolder> {


  private Context mContext;
  private String monthStr = "";
  /**
   * Public and starts empty. Each row whose isShow is still 0 or less is compared against it, and
   * it is replaced whenever such a row gets a header.
   */
  public String DaysStr = "";
  public BalanceRecordsAdapter() {
    super(R.layout.balance_bill_item, null);
  }

  public BalanceRecordsAdapter(Context mContext, List<MyWalletBillModel.DataBean> data) {
    super(R.layout.balance_bill_item, data);
    this.mContext = mContext;
  }

  public Context getmContext() {
    return mContext;
  }

  public void setmContext(Context mContext) {
    this.mContext = mContext;
  }

  public String getMonthStr() {
    return monthStr;
  }

  public void setMonthStr(String monthStr) {
    this.monthStr = monthStr;
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, MyWalletBillModel.DataBean item) {
    Log.e("result","bean "+item);
    helper
      .setText(R.id.balance_toast, item.getName() + "")
      .setText(R.id.trade_number, item.getMoney())
      .setText(R.id.trade_time, item.getCreated_at())
      .addOnClickListener(R.id.click_layout);
    TextView tradeNumber = helper.getView(R.id.trade_number);
    TextView textView = helper.getView(R.id.time_day);
    TextView income_pay_money = helper.getView(R.id.income_pay_money);
    LinearLayout timelayout = helper.getView(R.id.time_layout);
    View view = helper.getView(R.id.line);
    CircleImageView img = helper.getView(R.id.img);
    ImageLoad.getInstance().glide_load(mContext,item.getIcon(),img);
    // Every row reads the same shared value, so all rows show the same kind of totals. For a value
    // other than 1 to 5, the summary text is left as an earlier bind set it.
    if(Commond.RECORDS_ALL.equals("1")){
      income_pay_money.setText("支出¥ "+item.getExpenditure()+"  收入¥ "+item.getIncome());
    }else if(Commond.RECORDS_ALL.equals("2")){
      income_pay_money.setText("退款¥ "+item.getRefund());
    }else if(Commond.RECORDS_ALL.equals("3")){
      income_pay_money.setText("支出¥ "+item.getExpenditure());
    }else if(Commond.RECORDS_ALL.equals("4")){
      income_pay_money.setText("提现¥ "+item.getWithdraw());
    }else if(Commond.RECORDS_ALL.equals("5")){
      income_pay_money.setText("提现¥ "+item.getWithdraw()+"  充值¥ "+item.getRecharge());
    }

    // The sign inside the money string picks the colour: a minus gives the first colour, a plus
    // the second, and neither sign the third.
    if (item.getMoney().contains("-")) {
      tradeNumber.setTextColor(Color.parseColor("#787878"));
    } else if (item.getMoney().contains("+"))
      tradeNumber.setTextColor(Color.parseColor("#F45843"));
    else {
      tradeNumber.setTextColor(Color.parseColor("#282828"));
    }

    // The first bind of an item decides its header, so the result depends on binding order.
    // Example: rows with group_time A, A, B bound top to bottom get isShow 1, 2, 1. The second A
    // matches DaysStr, and B differs from it and replaces it.
    if (item.getIsShow() <= 0) {
      if (DaysStr.equals(item.getGroup_time())) {
        timelayout.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        item.setIsShow(2);
      } else {
        view.setVisibility(View.GONE);
        timelayout.setVisibility(View.VISIBLE);
        textView.setText(item.getGroup_time());
        DaysStr = item.getGroup_time();
        item.setIsShow(1);
      }
    } else if (item.getIsShow() == 1) {
      view.setVisibility(View.GONE);
      timelayout.setVisibility(View.VISIBLE);
      textView.setText(item.getGroup_time());
    } else {
      timelayout.setVisibility(View.GONE);
      view.setVisibility(View.VISIBLE);
    }
  }
}
