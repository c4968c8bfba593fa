/*
 * Holds one recommendation response: banner slides for the slider, and the businesses from which
 * BusinessRecommendView fills its four cards.
 */
package com.quanoto.xj.quanoto.init.shop.business.home;

import com.quanoto.xj.quanoto.init.shop.business.list.BusinessModel;

import java.io.Serializable;
import java.util.ArrayList;

public class BusinessRecommendModel implements Serializable {

  public ArrayList<BannerModel> banner;

  public ArrayList<BusinessModel> recommends;
}
