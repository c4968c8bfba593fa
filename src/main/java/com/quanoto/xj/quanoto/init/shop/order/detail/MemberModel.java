/*
 * Serializable pair of avatar and username for an order's member.
 */
package com.quanoto.xj.quanoto.init.shop.order.detail;

import java.io.Serializable;

public class MemberModel implements Serializable {
  public String avatar;
  public String username;
}
