/*
 * Lists service-charge options, each row showing a name and a formatted price. The row at the
 * stored position is drawn as checked. Callers change the checked row through setPosition, which
 * also replaces the list used for divider visibility and redraws every row.
 */
package com.quanoto.xj.quanoto.init.shop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OpenYearAdapter extends BaseItemDraggableAdapter<OpenShopServiceModel.DataBean.ServiceChargeBean, BaseViewHolder> {
    /**
     * Index of the checked row. 0 checks the first row until setPosition changes it.
     */
    private int position = 0;
    /**
     * This list is only read for its size when placing dividers. The no-argument constructor
     * leaves it empty, so no divider shows until setPosition supplies a list.
     */
    List<OpenShopServiceModel.DataBean.ServiceChargeBean> serviceChargeBeans = new ArrayList<>();
    private Context mContext;

    public OpenYearAdapter() {
        super(R.layout.item_open_year, null);
    }

    public OpenYearAdapter(Context context, List<OpenShopServiceModel.DataBean.ServiceChargeBean> data) {
        super(R.layout.item_open_year, data);
        this.mContext = context;
        serviceChargeBeans = data;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context context) {
        this.mContext = context;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Both the checked index and the sizing list change together, and notifyDataSetChanged rebinds
     * every row so the old check mark is cleared.
     */
    public void setPosition(int position, List<OpenShopServiceModel.DataBean.ServiceChargeBean> serviceChargeBeans) {
        this.position = position;
        this.serviceChargeBeans = serviceChargeBeans;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OpenShopServiceModel.DataBean.ServiceChargeBean item) {
        // The pattern always shows two decimals but no leading zero, so 12.5 becomes 12.50 and 0.5
        // becomes .50.
        DecimalFormat df = new DecimalFormat("#.00");
        // Clicks on the check image go to the adapter's child-click listener instead of the row
        // click.
        helper.setText(R.id.year_name, item.getName())
                .setText(R.id.year_money, "¥" + df.format(item.getMoney()))
                .addOnClickListener(R.id.check_box);


        ImageView checkBox = helper.getView(R.id.check_box);
        View lineView = helper.getView(R.id.line_view);
        if (helper.getAdapterPosition() == position) {
            checkBox.setImageResource(R.mipmap.ic_check_circle_pre);
        } else {
            checkBox.setImageResource(R.mipmap.ic_check_circle_nor);
        }
        // A divider is drawn only when another row follows. With 3 items, rows 0 and 1 show it and
        // row 2 hides it.
        if (helper.getAdapterPosition() + 1 < serviceChargeBeans.size()) {
            lineView.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.GONE);
        }
    }
}
