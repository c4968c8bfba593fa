/*
 * Shows the discount entries of one business, and each row has a name, an optional description and
 * a buy button. The buy button is checked when it is tapped. If no user object is stored under
 * "u_inf", it opens LoginActivity. Otherwise it routes through ARouter to "/business/pay" with the
 * business id and the row's adapter position. The id comes from businessModel, so setBusinessModel
 * has to be called before any row can be bought.
 */
package com.quanoto.xj.quanoto.init.shop.business.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.shop.business.list.NewBusinessModel;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;

import java.util.List;

public class BusinessOrderListAdapter extends BaseItemDraggableAdapter<NewBusinessModel.DiscountsBean, BaseViewHolder> {

    private Context mContext;
    /**
     * The business whose id is sent on a buy tap; it stays null until setBusinessModel is called.
     */
    private NewBusinessModel businessModel;

    public NewBusinessModel getBusinessModel() {
        return businessModel;
    }

    public void setBusinessModel(NewBusinessModel businessModel) {
        this.businessModel = businessModel;
    }

    public BusinessOrderListAdapter(Context context, List<NewBusinessModel.DiscountsBean> data) {
        super(R.layout.item_business_order_list, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper,final NewBusinessModel.DiscountsBean item) {
        TextView tv_des = helper.getView(R.id.tv_des);

        helper.setText(R.id.tv_name, item.getName());
        // An empty description hides the view, so the row collapses instead of keeping a blank
        // line.
        tv_des.setVisibility(StringUtil.isEmpty(item.getDiscount_description()) ? View.GONE : View.VISIBLE);
        helper.setText(R.id.tv_des, item.getDiscount_description());

        TextView tv_buy = helper.getView(R.id.tv_buy);

        tv_buy.setOnClickListener(view -> {
            // Login is checked when the user taps, not when the row is bound, so a login or logout
            // after binding is honoured.
            if ((UserModel) SpUtils.getAsObject(mContext,"u_inf") == null) {
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                return;
            }
            if(item == null){
                return;
            }

            // The position is read at click time, so it is the row's current position even after
            // items above it were moved or removed.
            ARouter.getInstance().build("/business/pay")
                    .withString("shopid", String.valueOf(businessModel.getId()))
                    .withInt("position",helper.getAdapterPosition())
                    .navigation();
        });
    }
}
