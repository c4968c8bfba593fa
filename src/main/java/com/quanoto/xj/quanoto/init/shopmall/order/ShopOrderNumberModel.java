/*
 * Holds the server's per-status order counts under data; ShopOrderListActivity reads unpaid,
 * undeliver and delivered to label its tabs.
 */
package com.quanoto.xj.quanoto.init.shopmall.order;

public class ShopOrderNumberModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A count of 0, which is also the field default when unset, shows the tab label without a
     * number.
     */
    public static class DataBean {
        private int unpaid;
        private int undeliver;
        private int delivered;

        public int getUnpaid() {
            return unpaid;
        }

        public void setUnpaid(int unpaid) {
            this.unpaid = unpaid;
        }

        public int getUndeliver() {
            return undeliver;
        }

        public void setUndeliver(int undeliver) {
            this.undeliver = undeliver;
        }

        public int getDelivered() {
            return delivered;
        }

        public void setDelivered(int delivered) {
            this.delivered = delivered;
        }
    }
}
