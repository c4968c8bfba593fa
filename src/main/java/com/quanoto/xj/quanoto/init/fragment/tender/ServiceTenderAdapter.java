/*
 * Renders MybidModel.DataBean rows into service_tender_item cells. Each cell shows a shortened
 * address with the area, a colored status label, the roles the project needs, a badge, the publish
 * time, and a click that opens a detail screen. The type field, "1" to "4" and "1" by default,
 * selects the badge rules and the target activity, so setType has to be called before rows bind.
 * convert builds the row's Intent in a field and copies it into a final local that the click
 * listener captures.
 */
package com.quanoto.xj.quanoto.init.fragment.tender;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.MybidModel;
import com.quanoto.xj.quanoto.init.activity.DefatetenderinitActivity;
import com.quanoto.xj.quanoto.init.activity.TenderinitActivity;

import java.util.List;

/**
 * 招标我的竞标列表展示 Adapter
 */
public class ServiceTenderAdapter extends BaseItemDraggableAdapter<MybidModel.DataBean, BaseViewHolder> {

    /**
     * Overwritten on every convert call; each row's listener keeps its own copy through rowIntent.
     */
    private Intent intent;
    /**
     * Only read and written through its getter and setter here.
     */
    private String monthStr = "";
    private String type = "1";
    /**
     * Used to build the Intents and start the activities; the no-argument constructor leaves it
     * null until setmContext is called.
     */
    private Context mContext;

    public ServiceTenderAdapter(Context mContext, List<MybidModel.DataBean> data) {
        super(R.layout.service_tender_item, data);
        this.mContext = mContext;
    }

    /**
     * Creates the adapter with null data and no context.
     */
    public ServiceTenderAdapter() {
        super(R.layout.service_tender_item, null);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
    protected void convert(@NonNull BaseViewHolder helper, MybidModel.DataBean item) {
        TextView title = helper.getView(R.id.title);
        RelativeLayout ll_layout = helper.getView(R.id.ll_layout);

        TextView zx_type = helper.getView(R.id.zx_type);
        ImageView is_invite = helper.getView(R.id.is_invite);
        TextView house_type = helper.getView(R.id.house_type);
        TextView place = helper.getView(R.id.place);
        TextView house_sty = helper.getView(R.id.house_sty);
        TextView service_str = helper.getView(R.id.service_str);
        TextView time = helper.getView(R.id.time);

        house_type.setText(item.getSpace_type());
        place.setText(item.getCity_name() + "|" + item.getDistrict_name());
        house_sty.setText(item.getHouse_type());

        // Addresses longer than 10 characters keep their first 9 plus "...", so a 12-character
        // address shows 9 characters, while one of exactly 10 stays whole; the title reads like
        // "<address>/120㎡".
        String temp_tile = item.getAddress();
        if (temp_tile.length() > 10) {
            temp_tile = temp_tile.substring(0, 9) + "...";
        }
        title.setText(temp_tile + "/" + item.getArea() + "㎡");

        // Cells are recycled, so both views are made visible again before statuses 0 and 4 hide
        // them.
        house_type.setVisibility(View.VISIBLE);
        house_sty.setVisibility(View.VISIBLE);
        // Only statuses 0 to 4 set the label; any other status leaves the label from the cell's
        // previous binding.
        switch (item.getStatus()) {
            case 0:
                zx_type.setText("(审核中)");
                zx_type.setTextColor(Color.parseColor("#DD3F3F"));
                house_type.setVisibility(View.GONE);
                house_sty.setVisibility(View.GONE);
                break;
            case 1:
                zx_type.setText("(招标中)");
                zx_type.setTextColor(Color.parseColor("#41C97E"));
                break;
            case 2:
                zx_type.setText("(招标完成)");
                zx_type.setTextColor(Color.parseColor("#41C97E"));
                break;
            case 3:
                zx_type.setText("(招标关闭)");
                zx_type.setTextColor(Color.parseColor("#D44444"));
                service_str.setText("暂无需求");
                service_str.setTextColor(Color.parseColor("#787878"));
                break;
            case 4:
                zx_type.setText("(已取消)");
                zx_type.setTextColor(Color.parseColor("#787878"));
                house_type.setVisibility(View.GONE);
                house_sty.setVisibility(View.GONE);
                break;
        }

        // Builds a list of roles joined by a separator and drops the trailing separator, so when
        // both counts are above zero the text is "工长、设计师".
        String temp = "";
        if (item.getNeed_foreman() > 0) {
            temp += "工长、";
        }
        if (item.getNeed_designer() > 0) {
            temp += "设计师、";
        }
        try {
            // With neither role, temp is empty and substring(0, -1) throws
            // StringIndexOutOfBoundsException, which the catch turns into the fallback text.
            service_str.setText(temp.substring(0, temp.length() - 1));

        } catch (Exception e) {
            // 无需求时显示暂无需求
            service_str.setText("暂无需求");
        }
        // Type "1" opens TenderinitActivity and shows the invite badge only when is_invite is "1".
        // Types "2" to "4" open DefatetenderinitActivity, and type "2" also shows a second icon
        // when is_invite is "2".
        switch (type) {
            case "1":
                if ("1".equals(item.getIs_invite())) {
                    is_invite.setVisibility(View.VISIBLE);
                    is_invite.setImageResource(R.mipmap.yaobiao_icon);
                } else {
                    is_invite.setVisibility(View.GONE);
                }
                intent = new Intent(mContext, TenderinitActivity.class);

                break;
            case "2":
                if ("1".equals(item.getIs_invite())) {
                    is_invite.setVisibility(View.VISIBLE);
                    is_invite.setImageResource(R.mipmap.yaobiao_icon);
                } else if ("2".equals(item.getIs_invite())) {
                    is_invite.setVisibility(View.VISIBLE);
                    is_invite.setImageResource(R.mipmap.send_single_icon);
                } else {
                    is_invite.setVisibility(View.GONE);
                }
                intent = new Intent(mContext, DefatetenderinitActivity.class);
                break;
            case "3":
                is_invite.setVisibility(View.VISIBLE);
                is_invite.setImageResource(R.mipmap.zhongbiao_icon);
                intent = new Intent(mContext, DefatetenderinitActivity.class);
                break;

            case "4":
                // Closed bids (status 3) get no badge and no intent.
                if (item.getStatus() != 3) {
                    is_invite.setVisibility(View.VISIBLE);
                    is_invite.setImageResource(R.mipmap.buzhong_icon);
                    intent = new Intent(mContext, DefatetenderinitActivity.class);
                } else {
                    is_invite.setVisibility(View.GONE);
                    intent = null;
                }
                break;
        }

        time.setText(item.getPublish_time());

        // A final copy fixes this row's Intent, because later convert calls overwrite the intent
        // field.
        final Intent rowIntent = intent;
        ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null Intent, as for closed bids under type "4", makes the click do nothing.
                if (rowIntent != null) {
                    // Each click adds these extras again to the same Intent object; "isinvi" is
                    // "true" only for is_invite "1", so is_invite "2" under type "2" still sends
                    // "false".
                    rowIntent.putExtra("zb_type", type);
                    rowIntent.putExtra("id", item.getBid_id() + "");
                    rowIntent.putExtra("type", "service");
                    if ("1".equals(item.getIs_invite())) {
                        rowIntent.putExtra("isinvi", "true");
                    } else {
                        rowIntent.putExtra("isinvi", "false");
                    }
                    mContext.startActivity(rowIntent);
                }
            }
        });
    }

}
