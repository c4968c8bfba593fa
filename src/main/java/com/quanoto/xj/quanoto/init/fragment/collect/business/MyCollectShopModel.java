/*
 * A collected-shop record whose getCollectBusiness turns it into a BusinessModel marked as
 * collected.
 */
package com.quanoto.xj.quanoto.init.fragment.collect.business;

import com.quanoto.xj.quanoto.init.shop.business.list.BusinessModel;

import java.io.Serializable;

public class MyCollectShopModel implements Serializable {

    public int shop_id;
    public String img;
    public String name;
    public String sum;
    public String province_name;

    private BusinessModel model;

    public BusinessModel getCollectBusiness(){
        // The model is built once and cached, so later changes to shop_id are not reflected.
        if(model == null) {
            model = new BusinessModel();
            model.is_collect = 1;
            model.id = shop_id;
        }
        return model;
    }
}
