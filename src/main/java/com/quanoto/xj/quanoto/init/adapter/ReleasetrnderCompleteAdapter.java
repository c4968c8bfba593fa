/*
 * Fills each row of a completed-tender list from a TenderListModel.DataBean: a shortened address
 * with area, the status, the needed service roles, the time, space and house type, city and
 * district, and company name. Tapping a row opens TenderinitDetailActivity for that bid with type
 * "pager4".
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.TenderListModel;
import com.quanoto.xj.quanoto.init.activity.TenderinitDetailActivity;

import java.util.ArrayList;

public class ReleasetrnderCompleteAdapter extends YuanTaskBaseAdapter {
    private final Context mcontent;

    public ReleasetrnderCompleteAdapter(ArrayList data, Context context, int[] layouIds, int viewType1) {
        super(data, context, layouIds, viewType1);
        this.mcontent = context;
    }

    @Override
    public View bindview(LayoutInflater layouinflater, int type, int[] layouIds, ViewGroup viewGroup) {
        return layouinflater.inflate(R.layout.release_complete_item, viewGroup, false);
    }

    @Override
    public void bindData(ViewHolder holder, Object object, int position, View convertView) {
        final TenderListModel.DataBean dataBean = (TenderListModel.DataBean) object;
        TextView titleText = (TextView) holder.getView(R.id.title_text);
        TextView status_tv = (TextView) holder.getView(R.id.status_tv);
        TextView serviceText = (TextView) holder.getView(R.id.service_text);
        TextView timeText = (TextView) holder.getView(R.id.time_text);
        TextView space_type = (TextView) holder.getView(R.id.space_type);
        TextView place_loc = (TextView) holder.getView(R.id.place_loc);
        TextView zhu_type = (TextView) holder.getView(R.id.zhu_type);
        TextView center_text = (TextView) holder.getView(R.id.center_text);


        // When both foreman and designer have a need above zero this builds "工长、设计师、", and the
        // trailing separator is cut off below to give "工长、设计师".
        String service_type = "";
        if (dataBean.getForeman().getNeed() > 0) {
            service_type = service_type + "工长、";
        }

        if (dataBean.getDesigner().getNeed() > 0) {
            service_type = service_type + "设计师、";
        }
        if (!TextUtils.isEmpty(dataBean.getStatus_name())) {
            status_tv.setText("(" + dataBean.getStatus_name() + ")");
        } else {
            // Writes empty text rather than leaving whatever the view held before.
            status_tv.setText("");
        }

        try {
            service_type = service_type.substring(0, service_type.length() - 1);
        } catch (Exception e) {
            // 没有服务类型时无需去掉末尾的分隔符
        }
        serviceText.setText(service_type);
        String address = dataBean.getAddress();
        // Addresses longer than 4 characters are cut to their first 4 plus "...", so a 6-character
        // address keeps 4 characters and the title reads like "ABCD... / 120m²".
        if (address.length() > 4) {
            address = address.substring(0, 4) + "...";
        }
        titleText.setText(address + " / " + dataBean.getArea() + "m²");
        // Concatenating with an empty string turns each value into text; a null value would show
        // as the word null.
        timeText.setText("" + dataBean.getCreated_at());
        space_type.setText("" + dataBean.getSpace_type());
        place_loc.setText(dataBean.getCity_name() + "|" + dataBean.getDistrict_name());
        zhu_type.setText("" + dataBean.getHouse_type());
        center_text.setText(dataBean.getCompany_name());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mcontent, TenderinitDetailActivity.class);
                // The bid id is put into the intent as a String, so the detail screen has to read
                // it as a string extra.
                intent.putExtra("id", "" + dataBean.getBid_id());
                intent.putExtra("type", "pager4");
                mcontent.startActivity(intent);
            }
        });
    }

    @Override
    public int bindmoretype(int position) {
        return position;
    }
}
