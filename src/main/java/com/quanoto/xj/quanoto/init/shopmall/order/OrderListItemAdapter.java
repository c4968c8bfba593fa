/*
 * Shows one cart line item of an order in the item_order_item_layout row. For each item, convert()
 * fills in the name, attribute, SKU shop price, quantity, freight text and tip message. It shows
 * the freight-service notice only when the tip's buy flag is 0, then loads the item image into the
 * rounded image view through the shared ImageLoad instance. The Context passed to the image loader
 * comes from the two-argument constructor or from setmContext.
 */
package com.quanoto.xj.quanoto.init.shopmall.order;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class OrderListItemAdapter extends BaseItemDraggableAdapter<NewOrderModel.DataBean.CartGroupsBean.CartsBean , BaseViewHolder> {
    private Context mContext;
    private String monthStr = "";

    /**
     * Starts with no data and no Context, so setmContext must be called before rows are bound or
     * the image loader receives a null Context.
     */
    public OrderListItemAdapter() {
        super(R.layout.item_order_item_layout, null);
    }

    public OrderListItemAdapter(Context context, List<NewOrderModel.DataBean.CartGroupsBean.CartsBean> data) {
        super(R.layout.item_order_item_layout, data);
        this.mContext = context;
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
    protected void convert(@NonNull BaseViewHolder helper, final NewOrderModel.DataBean.CartGroupsBean.CartsBean item) {
        RoundedImageView imageView = helper.getView(R.id.img_view);
        TextView freightService = helper.getView(R.id.freight_service);
        // Appending "" makes the attribute and price values into text, so setText always receives
        // a CharSequence. For example, a quantity of 3 is shown as "×3".
        helper.setText(R.id.goods_name, item.getName())
                .setText(R.id.goods_spec, item.getAttribute_name() + "")
                .setText(R.id.goods_price,item.getGoods_sku().getShop_price() + "")
                .setText(R.id.goods_number, "×" + item.getNumber())
                .setText(R.id.freight_des, item.getFreight())
                .setText(R.id.freight_service, item.getTip().getMessage())
                ;
        // GONE rather than INVISIBLE, so the notice takes no space when the tip's buy flag is
        // anything other than 0.
        freightService.setVisibility(item.getTip().getBuy()==0?View.VISIBLE:View.GONE);
        ImageLoad.getInstance().glide_load(mContext,item.getImage(),imageView);
    }


}
