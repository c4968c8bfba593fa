/*
 * Shows three tabs of the user's coupons. Each page is a `MyCouponList` loaded with a status equal
 * to its tab position: 0 usable, 1 used, 2 expired, matching `MyCouponModel.status`. `onCreate`
 * sets the layout, binds the views with ButterKnife, and then wires the pager and tab strip in
 * `init`.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons.mycoupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanoto.commonx.ui.viewpager.BasePagerAdapter;
import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MyCouponActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    SmartTabLayout tab_layout;
    @BindView(R.id.view_pager)
    MViewPager view_pager;

    public static Intent getIntet(Context context) {
        return new Intent(context, MyCouponActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        // Must run before `init`, because `tab_layout` and `view_pager` are null until bound.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        // Tab order is the status code, so reordering these titles would load the wrong coupons.
        final String[] tabs = {"可使用", "已使用", "已过期"};
        view_pager.setAdapter(new BasePagerAdapter() {
            @Override
            protected View getView(Context context, int position) {
                MyCouponList list = new MyCouponList(context);
                // Passes the tab position as the status to load.
                list.startLoad(position);
                return list;
            }

            @Override
            public CharSequence getPageTitle(int pos) {
                return tabs[pos];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }
        });
        // The adapter must already be set so the tab strip can read titles and count.
        tab_layout.setViewPager(view_pager);
        view_pager.showPage(0);
    }
}
