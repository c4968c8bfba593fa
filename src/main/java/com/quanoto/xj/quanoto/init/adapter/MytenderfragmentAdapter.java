/*
 * Binds each bid to service_tender_item: a title made of the shortened address and the area, the
 * space, place and house type, the publish time, a coloured status label, the roles needed and a
 * badge. The adapter-wide type field is read when a row is bound and again inside the click
 * listener when a row is tapped. A setType call after binding therefore changes where rows already
 * on screen lead, while their badges stay as drawn until they are rebound.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.MybidModel;
import com.quanoto.xj.quanoto.init.activity.DefatetenderinitActivity;
import com.quanoto.xj.quanoto.init.activity.TenderinitActivity;

import java.util.ArrayList;

/**
 * Rows of my bids in the legacy code centre, like ServiceTenderAdapter: type is the bid tab
 * ("1" bidding, "2" invited, "3" won, "4" lost) and picks the badge and the detail screen.
 */
public class MytenderfragmentAdapter extends YuanTaskBaseAdapter<MybidModel.DataBean> {
    private Context mcontext;
    /**
     * Defaults to "1", so until setType is called taps open TenderinitActivity and badges come
     * from the invite flag.
     */
    private String type = "1";

    public MytenderfragmentAdapter(ArrayList<MybidModel.DataBean> ts, Context context, int[] bindIds, int layoutId) {
        super(ts, context, bindIds, layoutId);
        this.mcontext = context;
    }

    public void setType(String type) {
        // Does not refresh rows itself; rows already bound keep their badge until rebound.
        this.type = type;
    }

    @Override
    public int bindmoretype(int position) {
        return position;
    }

    @Override
    public View bindview(LayoutInflater inflater, int viewtype, int[] bindIds, ViewGroup parent) {
        // Passing parent with attach false gives the row its layout params while leaving
        // attachment to the list.
        return inflater.inflate(R.layout.service_tender_item, parent, false);
    }

    @Override
    public void bindData(ViewHolder holder, final MybidModel.DataBean item, int position, View convertView) {
        TextView title = holder.getView(R.id.title);
        TextView zx_type = holder.getView(R.id.zx_type);
        ImageView is_invite = holder.getView(R.id.is_invite);
        TextView house_type = holder.getView(R.id.house_type);
        TextView place = holder.getView(R.id.place);
        TextView house_sty = holder.getView(R.id.house_sty);
        TextView service_str = holder.getView(R.id.service_str);
        TextView time = holder.getView(R.id.time);
        // A null address is shown as empty rather than the text "null".
        String address = item.getAddress() == null ? "" : item.getAddress();
        // Longer than 10 characters is cut to the first 9 plus "...": a 12-character address
        // becomes 9 characters and the dots, while a 10-character one is kept whole.
        if (address.length() > 10) {
            address = address.substring(0, 9) + "...";
        }
        title.setText(address + "/" + item.getArea() + "㎡");
        house_type.setText(item.getSpace_type());
        place.setText(item.getCity_name() + "|" + item.getDistrict_name());
        house_sty.setText(item.getHouse_type());
        time.setText(item.getPublish_time());
        String[] states = {"(审核中)", "(招标中)", "(招标完成)", "(招标关闭)", "(已取消)"};
        // Statuses 0 to 4 index the label array; 1 and 2 are green, 0, 3 and 4 red, and any other
        // status leaves the label untouched.
        if (item.getStatus() >= 0 && item.getStatus() < states.length) {
            zx_type.setText(states[item.getStatus()]);
            zx_type.setTextColor(Color.parseColor(item.getStatus() == 1 || item.getStatus() == 2 ? "#41C97E" : "#DD3F3F"));
        }
        // Each needed role adds its name and a separator, e.g. both needed gives "工长、设计师、"; the
        // trailing separator is then dropped, and an empty result shows the no-demand text.
        String roles = (item.getNeed_foreman() > 0 ? "工长、" : "") + (item.getNeed_designer() > 0 ? "设计师、" : "");
        service_str.setText(roles.isEmpty() ? "暂无需求" : roles.substring(0, roles.length() - 1));
        // Badge precedence: tab "3" shows the won icon, tab "4" the lost icon, otherwise an invite
        // flag of "1" shows the invited icon, and any other case hides the badge.
        is_invite.setVisibility(View.VISIBLE);
        if ("3".equals(type)) {
            is_invite.setImageResource(R.mipmap.zhongbiao_icon);
        } else if ("4".equals(type)) {
            is_invite.setImageResource(R.mipmap.buzhong_icon);
        } else if ("1".equals(item.getIs_invite())) {
            is_invite.setImageResource(R.mipmap.yaobiao_icon);
        } else {
            is_invite.setVisibility(View.GONE);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras: zb_type carries the tab, id the bid id as text, type the fixed
                // "service", and isinvi the invite flag as "true" or "false".
                Intent intent = new Intent(mcontext, "1".equals(type) ? TenderinitActivity.class : DefatetenderinitActivity.class);
                intent.putExtra("zb_type", type);
                intent.putExtra("id", item.getBid_id() + "");
                intent.putExtra("type", "service");
                intent.putExtra("isinvi", "1".equals(item.getIs_invite()) ? "true" : "false");
                mcontext.startActivity(intent);
            }
        });
    }
}
