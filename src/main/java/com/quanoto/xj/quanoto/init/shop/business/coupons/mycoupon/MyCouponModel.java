/*
 * Serializable record of one coupon. `status` is overwritten by `MyCouponList` with the status of
 * the tab it was loaded for.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons.mycoupon;

import java.io.Serializable;

/**
 * 我的优惠券
 */

public class MyCouponModel implements Serializable {


    /**
     * 0 可使用 1 已使用 2 已过期
     */
    public int status;
    public int id;
    public String name;

    public String reaches;
    public String money;
    public String end_at;
    public String start_at;
    /**
     * On the usable tab, 1 shows the new badge in `MyCouponsView`; any other value shows the
     * will-expire badge.
     */
    public int coupon_status;
    public String list_show;
}
