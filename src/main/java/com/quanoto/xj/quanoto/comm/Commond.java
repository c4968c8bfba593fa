package com.quanoto.xj.quanoto.comm;

/**
 * Values shared between screens for the life of the process.
 */
public class Commond {

    /** The last location fix, as MainActivity.backlocation_meeeage stores it. */
    public static String latitude_screen = "";
    public static String longtitude_screen = "";

    /** Bill filter chosen in BillRecordsActivity ("1" all … "5"), read by BalanceRecordsAdapter. */
    public static String RECORDS_ALL = "1";

    /** Cart screen in edit mode. */
    public static boolean IS_EDIT_CART = false;

    /** The "notifications are off" bar in MessageListActivity until the user closes it. */
    public static boolean IS_SHOW_NOTIFICATION = true;
}
