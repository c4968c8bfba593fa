/*
 * Describes one shop in a list. It uses public mutable fields that are read and written directly,
 * with no getters, and implements Serializable so it can be passed whole.
 */
package com.quanoto.xj.quanoto.init.shop.business.list;

import com.quanoto.xj.quanoto.init.shop.business.classifies.BusinessClassifiesModel;
import com.quanoto.xj.quanoto.init.shop.business.comment.ShopActivityModel;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BusinessModel implements Serializable {

    public int id;
    public int is_collect;
    public int is_recommend;
    public String name;
    public String img;
    public String ad_name;
    public String score;
    public String distance;
    public String province_name;
    public String city_name;
    public String district_name;
    public String discount_description;
    /**
     * Doubles that read 0.0 when unset.
     */
    public double latitude;
    public double longitude;
    /**
     * Declared as ArrayList rather than List, so whatever fills them must supply an ArrayList. The
     * element classes must also be Serializable for this object to serialize.
     */
    public ArrayList<BusinessClassifiesModel> classifies;
    public ArrayList<ShopActivityModel> shop_article;
}
