/*
 * Serializable coupon record with public fields filled from the server and read directly by the
 * coupon screens. Identity for equals and hashCode rests on six fields only: type, shop_id, id,
 * discount, start_at and end_at. Two coupons that differ only in claim state, counts or display
 * text therefore compare equal.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

import java.io.Serializable;

public class BusinessCouponsModel implements Serializable{
   public String id;
   public int type;
   public int shop_id;
   public String discount;
   /**
    * Read as claim state by the detail screen: 0 shows the claim prompt, and 1 routes to payment.
    */
   public int is_receive;
   public String start_at;
   public String end_at;
    public String reaches;
    public String name;
    public String img;
    /**
     * Shown on screen as the used count, and kept as text, not a number.
     */
    public String count;
    public String time;
    public String range;
    public String rule;
    public String username;
    public String shop_name;
    public boolean isNotAvailable;
    public boolean isSelect;
    public String show;
    public String list_show;
    public String detail_show;
    public int available_quantity;
    public String address;
    public String latitude;
    public String longitude;
    public String buy_money;
    public String money;
    public int full_money;
    public int quantity;
    public int send_quantity;
    public int send_myself_quantity;
    public int num;
    public int use_num;
    /**
     * Two named values, 0 and 1, for type-style selection; they are not referenced elsewhere in
     * this model.
     */
    public static final  int TYPE_SELECT = 0;
    public static final  int TYPE_RECEIVE = 1;

    public int getSend_quantity() {
        return send_quantity;
    }

    public void setSend_quantity(int send_quantity) {
        this.send_quantity = send_quantity;
    }

    public int getSend_myself_quantity() {
        return send_myself_quantity;
    }

    public void setSend_myself_quantity(int send_myself_quantity) {
        this.send_myself_quantity = send_myself_quantity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BusinessCouponsModel that = (BusinessCouponsModel) o;

        // Primitive fields are compared first, then the nullable strings, where two nulls count as
        // equal.
        if (type != that.type) return false;
        if (shop_id != that.shop_id) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (discount != null ? !discount.equals(that.discount) : that.discount != null)
            return false;
        if (start_at != null ? !start_at.equals(that.start_at) : that.start_at != null)
            return false;
        return end_at != null ? end_at.equals(that.end_at) : that.end_at == null;
    }

    @Override
    public int hashCode() {
        // Mixes the same six fields as equals with the usual factor of 31, with null strings
        // contributing 0, so equal coupons share a hash.
        int result = type;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + shop_id;
        result = 31 * result + (discount != null ? discount.hashCode() : 0);
        result = 31 * result + (start_at != null ? start_at.hashCode() : 0);
        result = 31 * result + (end_at != null ? end_at.hashCode() : 0);
        return result;
    }
}
