/*
 * Holds an id and an sn string as public fields in a Serializable object.
 */
package com.quanoto.xj.quanoto.init.shop.order.detail;

import java.io.Serializable;

public class SettleModel implements Serializable{

  public int id;
  public String sn;
}
