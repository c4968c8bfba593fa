/*
 * Fills each row of a tender list from one OwzblistModel.DataBean: a shortened address with its
 * area, the space and house types, city and district, the needed services, a status label and the
 * publish time. The status sets the label text and color and hides or overrides some fields. It
 * also decides which kind of detail screen a row tap opens in TenderingActivity. Because views are
 * recycled, convert first resets the service color and the house fields' visibility and only then
 * lets the status switch change them.
 */
package com.quanoto.xj.quanoto.init.fragment.tender;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.OwzblistModel;
import com.quanoto.xj.quanoto.init.activity.TenderingActivity;

import java.util.List;

public class MineTenderAdapter extends BaseItemDraggableAdapter<OwzblistModel.DataBean, BaseViewHolder> {
    /**
     * Used to start TenderingActivity on a row tap; the no-argument constructor leaves it null
     * until setmContext runs.
     */
    private Context mContext;

    public MineTenderAdapter() {
        super(R.layout.tendering_list_item, null);
    }

    public MineTenderAdapter(Context mContext, List<OwzblistModel.DataBean> dataBeans) {
        super(R.layout.tendering_list_item, dataBeans);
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

    private String monthStr = "";

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OwzblistModel.DataBean item) {
        LinearLayout clickLayout;
        TextView address, houseType, need, place, houseSty, serviceStr, zxType, time;

        clickLayout = helper.getView(R.id.click_layout);
        address = helper.getView(R.id.title);
        houseType = helper.getView(R.id.house_type);
        need = helper.getView(R.id.renyuanxuqiu);
        place = helper.getView(R.id.place);
        houseSty = helper.getView(R.id.house_sty);
        serviceStr = helper.getView(R.id.service_str);
        zxType = helper.getView(R.id.zx_type);
        time = helper.getView(R.id.time);
        String adress = item.getAddress();
        // Addresses longer than 10 characters keep the first 9 plus an ellipsis: a 12-character
        // address shows 9 characters and "..."; one of exactly 10 stays whole.
        if (adress.length() > 10) {
            adress = adress.substring(0, 9) + "...";
        }
        address.setText("" + adress + " / " + item.getArea() + "m²");
        houseType.setText(item.getSpace_type());
        place.setText("" + item.getCity_name() + "|" + item.getDistrict_name());
        houseSty.setText(item.getHouse_type());
        String serviceStr2 = "";
        // Each need above zero appends its label followed by a list separator, foreman first, then
        // designer.
        if (item.getNeed_foreman() > 0) {
            serviceStr2 += "工长、";
        }
        if (item.getNeed_designer() > 0) {
            serviceStr2 += "设计师、";
        }
        // With neither need set the string is empty, so the label is cleared.
        // The text then never keeps whatever the recycled view showed before.
        try {
            // substring drops the separator left after the last label, so both needs read as two
            // labels joined by one separator.
            serviceStr.setText("" + (serviceStr2.isEmpty() ? "" : serviceStr2.substring(0,serviceStr2.length() - 1)));
        } catch (Exception e) {
        }
        // Reset on every bind because status 3 turns it grey, and a recycled row would otherwise
        // keep that color.
        serviceStr.setTextColor(Color.parseColor("#41C97E"));
        houseType.setVisibility(View.VISIBLE);
        houseSty.setVisibility(View.VISIBLE);
        // Statuses 0 and 4 hide the two house fields and 3 replaces the service text; any other
        // value keeps the zxType text and color already on the view.
        switch (item.getStatus()) {
            case 0:
                zxType.setText("(审核中)");
                zxType.setTextColor(Color.parseColor("#DD3F3F"));
                houseType.setVisibility(View.GONE);
                houseSty.setVisibility(View.GONE);
                break;
            case 1:
                zxType.setText("(招标中)");
                zxType.setTextColor(Color.parseColor("#41C97E"));
                break;
            case 2:
                zxType.setText("(招标完成)");
                zxType.setTextColor(Color.parseColor("#41C97E"));
                break;
            case 3:
                zxType.setText("(招标关闭)");
                zxType.setTextColor(Color.parseColor("#D44444"));
                serviceStr.setText("暂无需求");
                serviceStr.setTextColor(Color.parseColor("#787878"));
                break;
            case 4:
                zxType.setText("(已取消)");
                zxType.setTextColor(Color.parseColor("#787878"));
                houseType.setVisibility(View.GONE);
                houseSty.setVisibility(View.GONE);
                break;
        }
        time.setText(item.getPublish_time());
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TenderingActivity.class);
                // The status is read when tapped: 1 and 2 each pass their own type, 3 and 4 share
                // one, and 0 or any other value opens nothing.
                switch (item.getStatus()) {
                    case 1: {
                        intent.putExtra("type", "我的招标");
                        // The bid id travels as a string extra under "id".
                        intent.putExtra("id", "" + item.getBid_id());
                        mContext.startActivity(intent);
                    }
                    break;
                    case 2: {
                        intent.putExtra("type", "招标结束");
                        intent.putExtra("id", "" + item.getBid_id());
                        mContext.startActivity(intent);
                    }
                    break;
                    case 3:
                    case 4: {
                        intent.putExtra("type", "已关闭");
                        intent.putExtra("id", "" + item.getBid_id());
                        mContext.startActivity(intent);
                    }
                    break;
                }
            }
        });
    }
}
