/*
 * Fills each row of a bid list from an OwzblistModel.DataBean and opens TenderingActivity when a
 * row is tapped. Every row uses the same layout. bindData writes the shortened address, the area,
 * the location, the roles that are needed, a status label with its colour and the publish time. It
 * resets colour and visibility on each bind, so a recycled row shows nothing left over from an
 * earlier item. The click extras depend on the adapter's type field, which is read when the row is
 * tapped rather than when it is bound.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.OwzblistModel;
import com.quanoto.xj.quanoto.init.activity.TenderingActivity;

import java.util.ArrayList;

public class ZhaobiaoingAdapter extends YuanTaskBaseAdapter {
    /**
     * Read inside the click listener, so a setType call changes what rows that are already bound
     * do. Any value other than 1 or 2 makes a tap do nothing.
     */
    private int type = 1;//1=我的招标 2=已关闭
    private final Context mcontext;

    public ZhaobiaoingAdapter(ArrayList list, Context context, int[] layout, int bindmoretype) {
        super(list, context, layout, bindmoretype);
        this.mcontext = context;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Ignores the type and layout arguments, so every row inflates zb_ing_list_item.
     */
    @Override
    public View bindview(LayoutInflater inflater, int type, int[] layout, ViewGroup parent) {
        return inflater.inflate(R.layout.zb_ing_list_item, parent, false);
    }

    @Override
    public void bindData(ViewHolder holder, Object mModels, final int position, View convertView) {
        final OwzblistModel.DataBean dataBean = (OwzblistModel.DataBean) mModels;
        TextView title = (TextView) holder.getView(R.id.title);
        final TextView house = (TextView) holder.getView(R.id.house_type);
        TextView renyuanxuqiu = (TextView) holder.getView(R.id.renyuanxuqiu);
        TextView place = (TextView) holder.getView(R.id.place);
        TextView house_sty = (TextView) holder.getView(R.id.house_sty);
        final TextView service_str = (TextView) holder.getView(R.id.service_str);
        TextView zx_type = (TextView) holder.getView(R.id.zx_type);
        TextView time = (TextView) holder.getView(R.id.time);

        String titlestr = dataBean.getAddress();
        // getAddress must not return null. A 12-character address becomes its first 9 characters
        // plus "...", and an address of exactly 10 characters is kept whole.
        if (titlestr.length() > 10) {
            titlestr = titlestr.substring(0, 9) + "...";
        }
        title.setText(titlestr + " / " + dataBean.getArea() + "m²");
        house.setText(dataBean.getSpace_type());
        place.setText(dataBean.getCity_name() + "|" + dataBean.getDistrict_name());
        house_sty.setText(dataBean.getHouse_type());
        // Each needed role adds a name followed by "、". When both counts are above zero this gives
        // "工长、设计师、", which the next step trims to "工长、设计师".
        String str = "";
        if (dataBean.getNeed_foreman() > 0) {
            str = str + "工长、";
        }
        if (dataBean.getNeed_designer() > 0) {
            str = str + "设计师、";
        }
        try {
            // drop the trailing separator; an empty string throws and the text is cleared
            str = str.substring(0, str.length() - 1);
            service_str.setText(str + "");
        } catch (Exception e) {
            service_str.setText("");
        }
        // Reset on every bind because status 3 below turns this text grey.
        service_str.setTextColor(Color.parseColor("#41C97E"));
        // Shown again on every bind because statuses 0 and 4 hide these views.
        house.setVisibility(View.VISIBLE);
        house_sty.setVisibility(View.VISIBLE);
        // A status outside 0–4 leaves zx_type's text and colour untouched.
        switch ((dataBean.getStatus())) {
            case 0:
                zx_type.setText("(审核中)");
                zx_type.setTextColor(Color.parseColor("#DD3F3F"));
                house.setVisibility(View.GONE);
                house_sty.setVisibility(View.GONE);
                break;
            case 1:
                zx_type.setText("(招标中)");
                zx_type.setTextColor(Color.parseColor("#41C97E"));
                break;
            case 2:
                zx_type.setText("(招标结束)");
                zx_type.setTextColor(Color.parseColor("#41C97E"));
                break;
            case 3:
                zx_type.setText("(招标关闭)");
                zx_type.setTextColor(Color.parseColor("#DD3F3F"));
                // Overwrites the roles text set above, so this case must run after that text is
                // set.
                service_str.setText("暂无需求");
                service_str.setTextColor(Color.parseColor("#787878"));
                break;
            case 4:
                zx_type.setText("(已取消)");
                zx_type.setTextColor(Color.parseColor("#787878"));
                house.setVisibility(View.GONE);
                house_sty.setVisibility(View.GONE);
                break;
        }

        time.setText(dataBean.getPublish_time());

        // The listener captures this row's final dataBean and is replaced on each bind.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mcontext, TenderingActivity.class);
                switch (type) {
                    case 1:
                        intent.putExtra("type", "我的招标");
                        intent.putExtra("id", dataBean.getBid_id() + "");
                        mcontext.startActivity(intent);
                        break;
                    case 2:


                        // In type 2, status 4 opens as "已关闭" and every other status, 3 included,
                        // opens as "招标结束". Both pass the bid id as a string.
                        if (dataBean.getStatus() == 4) {
                            intent.putExtra("type", "已关闭");
                            intent.putExtra("id", dataBean.getBid_id() + "");
                            mcontext.startActivity(intent);
                        } else {
                            intent.putExtra("type", "招标结束");
                            intent.putExtra("id", dataBean.getBid_id() + "");
                            mcontext.startActivity(intent);

                        }

                        break;
                }
            }
        });
    }

    /**
     * Returns its argument unchanged.
     */
    @Override
    public int bindmoretype(int type) {
        return type;
    }

}
