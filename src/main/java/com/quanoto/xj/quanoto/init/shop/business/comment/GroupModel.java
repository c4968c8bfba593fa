/*
 * Serializable record of a group offer: its id and type, the ids of its shop, company and user,
 * its prices and discount kept as strings, its appointment and visit counters, and its timestamps,
 * all held in public fields.
 */
package com.quanoto.xj.quanoto.init.shop.business.comment;

import java.io.Serializable;

public class GroupModel implements Serializable {
    public int appoint_num;
    public int company_id;
    public String content;
    public String created_at;
    public String description;
    public String discount;
    public int id;
    public String img;
    public String keywords;
    public String name;
    public String present_price;
    public String price;
    public int shop_id;
    public String status;
    public int typeid;
    public String updated_at;
    public int user_id;
    public int visit_num;
}
