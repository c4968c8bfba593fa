/*
 * Shows each province from ServiceCityModel.DataBean as a row with its name and a FlowLayout of
 * city chips built in code. On every bind the city name saved under "select_city" in SpUtils is
 * read, and the chip with that name is drawn highlighted. Tapping a chip saves the city's id under
 * "region_id" and its name under "select_city", then posts a "change_select_service_location"
 * event. The chips change their look only when the rows are bound again.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.common.util.ListUtil;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.ServiceCityModel;
import com.quanoto.xj.quanoto.init.view.FlowLayout;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;

import java.util.List;

public class ServiceCityListAdapter extends BaseItemDraggableAdapter<ServiceCityModel.DataBean, BaseViewHolder> {

    /**
     * convert uses this for preferences, dp conversion and creating chips, so it must be set
     * through the two-argument constructor or setmContext before any rows are bound.
     */
    private Context mContext;
    private String monthStr = "";

    public ServiceCityListAdapter() {
        super(R.layout.item_service_city_list, null);
    }

    public ServiceCityListAdapter(Context mContext, List<ServiceCityModel.DataBean> data) {
        super(R.layout.item_service_city_list, data);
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
    protected void convert(@NonNull BaseViewHolder helper, ServiceCityModel.DataBean item) {
        FlowLayout flowlayout = helper.getView(R.id.flowlayout);
        helper.setText(R.id.province_name, item.getName());

        // Read once per row and compared by name, not by id, against each city below.
        String selectCity = SpUtils.getString(mContext, "select_city", "");

        // Chips get 5dp of vertical padding, 10dp of horizontal padding and a 10dp right and
        // bottom margin, converted to pixels for the screen density.
        int padding = DensityUtils.dp2px(mContext, 5);
        int padding2 = DensityUtils.dp2px(mContext, 10);
        // Clears the chips from the row's previous bind; without this a rebound row would append a
        // second set of cities.
        flowlayout.removeAllViews();

        //循环布局
        int cityCount = ListUtil.sizeOf(item.getCity());
        if (cityCount > 0) {
            flowlayout.setVisibility(View.VISIBLE);
            flowlayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < cityCount; i++) {
                final ServiceCityModel.DataBean.CityBean cityBean = item.getCity().get(i);
                TextView textView = new TextView(mContext);

                // The chip for the saved city gets opaque green text (0xff41C97E) and the
                // bg_service_city background, and the other chips get dark text and
                // postion_item_bg.
                if (selectCity.equals(item.getCity().get(i).getName())) {
                    textView.setTextColor(0xff41C97E);
                    textView.setBackgroundResource(R.drawable.bg_service_city);
                } else {
                    textView.setTextColor(0xff282828);
                    textView.setBackgroundResource(R.drawable.postion_item_bg);
                }
                textView.setPadding(padding2, padding, padding2, padding);
                textView.setText(cityBean.getName());
                // setTextSize with a single float uses scaled-pixel units, so this is 14sp.
                textView.setTextSize(14);

                textView.setGravity(Gravity.CENTER);
                FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(
                        //宽度和高度都包裹内容
                        FlowLayout.LayoutParams.WRAP_CONTENT,
                        FlowLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, padding2, padding2);
                textView.setLayoutParams(lp);
                flowlayout.addView(textView);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The id and name are stored as strings, and no chip is restyled here, so
                        // the new highlight appears only after the rows are bound again.
                        SpUtils.putString(mContext, "region_id", cityBean.getId() + "");
                        SpUtils.putString(mContext, "select_city", cityBean.getName() + "");

                        //刷新数据
                        EventResult<String> eventResult1 = new EventResult<>("");
                        eventResult1.setTag("change_select_service_location");
                        EventbusCtrUtils.getInstance()
                                .seed_event(eventResult1);

                    }
                });
            }
        } else {
            flowlayout.setVisibility(View.GONE);
        }

    }

}
