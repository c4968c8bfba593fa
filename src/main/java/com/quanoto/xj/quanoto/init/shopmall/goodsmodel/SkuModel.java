/*
 * Read-only variant data that can travel in an Intent or Bundle as a Serializable; prices stay
 * strings and stock is an int.
 */
package com.quanoto.xj.quanoto.init.shopmall.goodsmodel;

import java.io.Serializable;
import java.util.List;

/**
 * One sellable variant of a goods item: its code, stock, prices and attribute values.
 */
public class SkuModel implements Serializable {

    private String code;
    /**
     * An int, unlike the String stock of the goods detail.
     */
    private int stock;
    private String shop_price;
    private String market_price;
    private String seckill_price;
    /**
     * ValuesModel also implements Serializable, which serializing this list requires.
     */
    private List<ValuesModel> values;

    public String getCode() {
        return code;
    }

    public int getStock() {
        return stock;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getSeckill_price() {
        return seckill_price;
    }

    public List<ValuesModel> getValues() {
        return values;
    }
}
