/*
 * Page holding a coupon list, a summary line and a confirm button, used as the selectable tab of
 * BusinessCouponsSelectActivity. Tapping a type 1 or unavailable coupon opens its detail screen;
 * tapping any other coupon makes it the adapter's selected coupon and rewrites the summary. The
 * confirm button hands the adapter's selected coupon to OnClickSelectListener. setStatus and
 * setBusinessid only store values, and onPageInit copies them into the list and starts loading, so
 * they must be called first.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.commonx.ui.viewpager.Page;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.shop.business.coupons.list.BusinessCouponsList;
import com.quanoto.xj.quanoto.init.shop.business.coupons.list.BusinessCouponsListAdapter;
import com.quanoto.xj.quanoto.utils.ColorPhraseUtil;

/*
 * 可用券列表
 * */
public class BusinessValidCouponsListView extends LinearLayout implements Page {


    @BindView(R.id.list)
    BusinessCouponsList list;
    @BindView(R.id.select_des)
    TextView select_des;
    private int status;
    private String businessid;

    public void setOnClickSelectListener(OnClickSelectListener onClickSelectListener) {
        this.onClickSelectListener = onClickSelectListener;
    }

    /**
     * Stays null until setOnClickSelectListener is called, and confirm clicks are ignored while it
     * is null.
     */
    private OnClickSelectListener onClickSelectListener;

    public BusinessValidCouponsListView(Context context) {
        this(context, null);
    }

    public BusinessValidCouponsListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_business_valid_coupons_list, this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);
        list.setOnItemClickListener(new RecyclerViewBaseAdapter.OnItemClickListener<BusinessCouponsModel>() {
            @Override
            public void onItemClick(View view, BusinessCouponsModel item, int position) {
                // Only coupons that are both not type 1 and available can be selected.
                if (item.type == 1 || item.isNotAvailable) {
                    view.getContext().startActivity(BusinessCouponsDetailActivity.getIntet(view.getContext(), item.id));
                } else {

                    // The cast assumes the list's adapter is a BusinessCouponsListAdapter;
                    // notifyDataSetChanged redraws every row so the rows reflect the new
                    // selection.
                    BusinessCouponsListAdapter listAdapter = (BusinessCouponsListAdapter) list.getAdapter();
                    listAdapter.setSelectCoupons(item);
                    listAdapter.notifyDataSetChanged();
                    // With item.money 20 the summary ends in ¥20, and the string "20" is passed to
                    // ColorPhraseUtil together with the two colors.
                    select_des.setText(ColorPhraseUtil.charsColorPhrase("已选1张，共抵扣\u00A5" + item.money, 0xff333333, 0xfff64d12
                            , new String[]{String.valueOf(item.money)}));
                }
            }
        });
    }

    @OnClick(R.id.select_ok)
    public void onClickSelectOk() {
        if (onClickSelectListener != null) {
            BusinessCouponsListAdapter adapter = (BusinessCouponsListAdapter) list.getAdapter();
            BusinessCouponsModel select_coupons = adapter.getSelectCoupons();
            onClickSelectListener.onClickSelect(select_coupons);
        }
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    @Override
    public void onPageInit() {
        // Order matters: status and business id must reach the list before startLoad runs.
        list.setStatus(status);
        list.setBusinessid(businessid);
        list.startLoad();
    }

    @Override
    public void onPageHide() {

    }

    @Override
    public void onPageShow() {

    }

    public interface OnClickSelectListener {
        void onClickSelect(BusinessCouponsModel select_coupons);
    }
}
