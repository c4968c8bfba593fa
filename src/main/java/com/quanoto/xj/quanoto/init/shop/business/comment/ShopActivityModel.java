/*
 * Serializable record of a shop activity with its shop and company ids, type, sort order, a
 * number, its visit counter and timestamps, all held in public fields.
 */
package com.quanoto.xj.quanoto.init.shop.business.comment;

import java.io.Serializable;

public class ShopActivityModel implements Serializable {
    public int company_id;
    public String content;
    public String created_at;
    public String description;
    public int id;
    public String img;
    public String keywords;
    public String name;
    public int number;
    public int shop_id;
    public int sort;
    public String status;
    public int typeid;
    public String updated_at;
    public int visit_num;
}
