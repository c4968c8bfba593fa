/*
 * Describes one banner slide, with its image, link, display name, jump and ordering data, all held
 * as strings.
 */
package com.quanoto.xj.quanoto.init.shop.business.home;

import java.io.Serializable;

public class BannerModel implements Serializable {

  public String img;
  public String url;
  public String name;
  public String jump_type;
  public String jump_id;
  public String id;
  public String sort;
}
