/*
 * Binds the products of a package into item_package_detail_products_list rows. The item type picks
 * whether the top or the bottom section is visible, while the texts for both sections are always
 * filled. The first row's divider gets a small top margin. Tapping the top section opens
 * BudgetProductDetailActivity with the product id.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.accountbook.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.azhon.appupdate.utils.DensityUtil;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.PackageDetailModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.accountbook.BudgetProductDetailActivity;

import java.util.List;

public class PackageDetailProductsAdapter extends BaseItemDraggableAdapter<PackageDetailModel.DataBean.ProductsBean, BaseViewHolder> {
    private Context mContext;

    public PackageDetailProductsAdapter(Context mContext, List<PackageDetailModel.DataBean.ProductsBean> list) {
        super(R.layout.item_package_detail_products_list, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PackageDetailModel.DataBean.ProductsBean item) {
        ConstraintLayout cl_top=helper.getView(R.id.cl_top);
        ConstraintLayout cl_bottom=helper.getView(R.id.cl_bottom);
        TextView tv_money=helper.getView(R.id.tv_true_price);
        TextView tv_name=helper.getView(R.id.tv_model);
        // Type 0 shows only the top section and type 1 only the bottom. Any other value leaves
        // both sections as the recycled view last had them.
        if (item.getType()==0) {
            cl_bottom.setVisibility(View.GONE);
            cl_top.setVisibility(View.VISIBLE);
        } else if (item.getType()==1) {
            cl_top.setVisibility(View.GONE);
            cl_bottom.setVisibility(View.VISIBLE);
        }
        View iv_xuxian_view= helper.getView(R.id.view_v);
        //处理分割线
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) iv_xuxian_view.getLayoutParams();
        // The first row gets 5dp (converted to pixels). Every other row is set back to 0, because
        // a recycled holder may carry the first row's margin.
        if (helper.getAdapterPosition()==0){
            params.topMargin = DensityUtil.dip2px(mContext,5);
        }else {
            params.topMargin = 0;
        }
        // Reassigning the params makes the changed margin take effect in layout.
        iv_xuxian_view.setLayoutParams(params);
        helper.setText(R.id.tv_category, item.getCategory_name());
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_money,"￥" + item.getPrice());
        helper.setText(R.id.tv_remarks,item.getRemark());
        helper.setText(R.id.tv_price,item.getPrice_all());
        // Three prices appear: tv_money gets price, tv_price gets price_all, and tv_true_price
        // gets true_price_all drawn with a strike-through.
        tv_money.setText("￥" + item.getTrue_price_all());
        // setFlags replaces every paint flag with just strike-through and anti-aliasing.
        tv_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);//增添删除线
        // tv_name refers to the R.id.tv_model view and shows the model in brackets, for example
        // "[X1]".
        tv_name.setText("["+item.getModel()+"]");
        cl_top.setOnClickListener(v -> {
            //商品详情
            mContext.startActivity(new Intent(mContext, BudgetProductDetailActivity.class).putExtra("id", item.getId()));
        });
    }

}
