/*
 * Activity that lets the user pick one coupon for a business and returns it to the caller. Callers
 * build the launch intent with getIntet, passing the business id, and read the pick back with
 * getResultData. onCreate stores the id and then builds two pager tabs. Page 0 is a
 * BusinessValidCouponsListView whose select callback sets RESULT_OK with the chosen coupon and
 * finishes. Page 1 is a plain BusinessCouponsList with status 0 and no selection path. Leaving
 * without a pick sets no result.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

import android.app.Activity;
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
import com.quanoto.xj.quanoto.init.shop.business.coupons.list.BusinessCouponsList;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/*
 * 选择一张优惠券
 * */
public class BusinessCouponsSelectActivity extends BaseActivity {

    /**
     * Extra key for the chosen coupon in the result Intent; KEY_BUSINESS_ID carries the business
     * id in the launch Intent.
     */
    private static final String KEY_BUSINESS_COUPONS = "KEY_BUSINESS_COUPONS";
    private static final String KEY_BUSINESS_ID = "KEY_BUSINESS_ID";
    @BindView(R.id.tab_layout)
    SmartTabLayout tab_layout;
    @BindView(R.id.view_pager)
    MViewPager view_pager;

    private String businessid;

    public static Intent getIntet(Context context, String businessid) {
        Intent intent = new Intent(context, BusinessCouponsSelectActivity.class);
        intent.putExtra(KEY_BUSINESS_ID, businessid);
        return intent;
    }

    /**
     * Returns null for a null Intent; getSerializableExtra also gives null when the coupon extra
     * is absent.
     */
    public static BusinessCouponsModel getResultData(Intent data) {
        if (data == null) {
            return null;
        }
        return (BusinessCouponsModel) data.getSerializableExtra(KEY_BUSINESS_COUPONS);

    }

    private void initDataFromIntent(Intent intent) {
        this.businessid = intent.getStringExtra(KEY_BUSINESS_ID);
    }

    private void setResultData(BusinessCouponsModel coupons) {
        Intent intent = new Intent();
        intent.putExtra(KEY_BUSINESS_COUPONS, coupons);
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id must be read before init, because each pager page copies businessid when it is
        // created.
        initDataFromIntent(getIntent());
        setContentView(R.layout.activity_business_coupons_select);
        ButterKnife.bind(this);
        init();

    }

    private void init() {
        // The two titles fix the page count at 2, and getPageTitle indexes this array directly by
        // position.
        final String[] tabs_title = new String[]{"可用抵用券", "不可用抵用券"};
        view_pager.setAdapter(new BasePagerAdapter() {
            @Override
            protected View getView(Context context, int position) {
                if (position == 0) {
                    BusinessValidCouponsListView listView = new BusinessValidCouponsListView(context);
                    // Status 1 goes to the selectable list and status 0 to the other; page 0
                    // passes it on to its inner list only in onPageInit.
                    listView.setStatus(1);
                    listView.setBusinessid(businessid);
                    listView.setOnClickSelectListener(new BusinessValidCouponsListView.OnClickSelectListener() {
                        @Override
                        public void onClickSelect(BusinessCouponsModel select_coupons) {
                            setResultData(select_coupons);
                            finish();
                        }
                    });
                    return listView;
                } else {
                    BusinessCouponsList list = new BusinessCouponsList(context);
                    list.setBusinessid(businessid);
                    list.setStatus(0);
                    return list;
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs_title[position];
            }

            @Override
            public int getCount() {
                return tabs_title.length;
            }
        });
        tab_layout.setViewPager(view_pager);
        view_pager.showPage(0);


    }
}
