/*
 * Holds one group of receipt records as public fields, with its trades in a nested list; both
 * classes implement Serializable, so instances can go through Java serialization.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord;

import java.io.Serializable;
import java.util.ArrayList;

public class ReceiptRecordModel implements Serializable {
    public String status;
    public String date;
    public String count;
    public String created_at;
    public String pay_status;
    public String sum;
    public String order_amount;
    public int order_status;
    public ArrayList<Trade> trade;

    public static class Trade implements Serializable {
        public String username;
        public String order_amount;
        public String payed_at;
        public String service_pay;
        public String refund_status_lable;
        /**
         * Sent as the int extra "id" when a trade row opens ReceiptDetailActivity.
         */
        public int id;
    }

}
