/*
 * Serializable data holder made of a Shop record plus the appoint_show and bank strings; Shop
 * keeps every value as a String, dates and money included, except the int is_pay.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import java.io.Serializable;

public class ShopManageModel implements Serializable {

    public Shop shop;
    public String appoint_show;
    public String bank;

    public   static class Shop implements Serializable{
        public String ad_name;
        public String name;
        public String title;
        public String img;
        public String supplier_id;
        public String id;
        public String content;
        public String start_date;
        public String money;
        public String end_date;
        public String member_id;
        public int is_pay;
    }
}
