/*
 * A serializable region or city record with public fields, compared by value. equals and hashCode
 * use the same seven fields, so two instances are equal only when every field matches, and equal
 * instances always hash alike.
 */
package com.quanoto.xj.quanoto.init.shop.business.city;

import java.io.Serializable;

public class LocationModel implements Serializable {

    public int id;
    public int region_id;
    public String name;
    public int type;
    public int sort;
    public int code;
    public String letter;

    @Override
    public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    LocationModel item = (LocationModel) o;

    if (id != item.id) return false;
    if (region_id != item.region_id) return false;
    if (type != item.type) return false;
    if (sort != item.sort) return false;
    if (code != item.code) return false;
    // Null-safe comparison, in which two null names count as equal and a null name never equals a
    // non-null one.
    if (name != null ? !name.equals(item.name) : item.name != null) return false;
    if (letter != null ? !letter.equals(item.letter) : item.letter != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The hash folds each field in with factor 31. For example, id 1, region_id 2 and all other
    // fields 0 or null give 1, 33, 1023, 31713, 983103, 30476193 and finally 944761983. Larger
    // values wrap around on int overflow.
    int result = id;
    result = 31 * result + region_id;
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + type;
    result = 31 * result + sort;
    result = 31 * result + code;
    result = 31 * result + (letter != null ? letter.hashCode() : 0);
    return result;
  }
  }
