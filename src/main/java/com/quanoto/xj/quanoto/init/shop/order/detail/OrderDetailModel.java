/*
 * Serializable holder for one order's details, with a nested coupon list and member, refund,
 * settle and shop-comment objects; amounts and times are kept as strings, while counters and codes
 * are ints.
 */
package com.quanoto.xj.quanoto.init.shop.order.detail;

import java.io.Serializable;
import java.util.List;

public class OrderDetailModel  implements Serializable {

  public String amount;
  public String canceled_at;
  public int comment;
  public String coupon;
  public String coupon_amount;
  public List<CouponsModel> coupons;
  public String created_at;
  public String customer;
  public String discount;
  public String discount_amount;
  public String discount_name;
  public String expiration_at;
  public String explain;
  public String goods_name;
  public int id;
  public String img;
  public int is_settle;
  public MemberModel member;
  public String mname;
  public String money;
  public String money_paid;
  public String name;
  public String order_amount;
  public String order_discount_amount;
  public String order_special_discount_amount;
  public int order_status;
  public String order_status_label;
  public int order_type;
  public String out_trade_no;
  public String pay_name;
  public int pay_status;
  public String pay_status_label;
  /**
   * Shown as is as the order time on the detail screen.
   */
  public String payed_at;
  public int redund_status;
  public RefundModel refund;
  public String remaining_pay_time;
  public SettleModel settle;
  public ShopCommentModel shop_comment;
  /**
   * Read by OrderDetailActivity and turned into a string id to open the shop's detail page.
   */
  public int shop_id;
  public String sn;
  public String special_amount;
  public String special_coupon_amount;
  public String special_discount;
  public String special_discount_amount;
  public String status;
  public String total_discount_amount;
  public String transaction_id;
}
