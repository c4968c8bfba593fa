/*
 * Carries a list of business classifies together with a total count, which is stored apart from
 * the list's own size.
 */
package com.quanoto.xj.quanoto.init.shop.business.home;

import com.quanoto.xj.quanoto.init.shop.business.classifies.BusinessClassifiesModel;

import java.io.Serializable;
import java.util.ArrayList;

public class BusinessAllClassifiesModel implements Serializable {

  public int total;

  public ArrayList<BusinessClassifiesModel> classifies;
}
