/*
 * Serializable holder for a time label and a time status string.
 */
package com.quanoto.xj.quanoto.init.shop.business.list;

import java.io.Serializable;

public class BusinessHoursModel implements Serializable {

    public String timeLabel;
    public String timeStatus;
}
