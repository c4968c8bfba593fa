/*
 * Serializable holder for two lists of BusinessCouponsModel, already_receive and wait_receive,
 * which can travel in an Intent or Bundle.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

import java.io.Serializable;
import java.util.ArrayList;

public class BusinessSelectCouponsModel implements Serializable {
    public ArrayList<BusinessCouponsModel> already_receive;
    public ArrayList<BusinessCouponsModel> wait_receive;
}
