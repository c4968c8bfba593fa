/*
 * Serializable record for one coupon; money holds its amount and full_money_label its usage notes.
 */
package com.quanoto.xj.quanoto.init.shop.order.detail;

import java.io.Serializable;

public class CouponsModel implements Serializable {
  public String id;
  public String cdkey;
  public String money;    //优惠券的额度
  public String shop_coupon_id;
  public String full_money_label;   //使用说明
  public String  status;    // 状态
}
