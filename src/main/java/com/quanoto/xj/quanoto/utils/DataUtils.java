package com.quanoto.xj.quanoto.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date text of the receipt-record screens and their time selector.
 */
public class DataUtils {

    /** Milliseconds since the epoch, as text, to "yyyy-MM-dd HH:mm" in the device's zone. */
    public static String gettime(String millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(millis)));
    }
}
