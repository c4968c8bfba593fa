/*
 * Holds an id and a score_label string as public fields in a Serializable object.
 */
package com.quanoto.xj.quanoto.init.shop.order.detail;

import java.io.Serializable;

public class ShopCommentModel implements Serializable{

  public int id;
  public String score_label;
}
