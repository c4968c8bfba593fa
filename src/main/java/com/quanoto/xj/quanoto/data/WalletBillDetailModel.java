/*
 * Holds one record under data with title, money, created_at and remark Strings. It has the same
 * layout as TradeinitModel.DataBean, but the two classes are not interchangeable.
 */
package com.quanoto.xj.quanoto.data;

public class WalletBillDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        /**
         * money is text and needs parsing before arithmetic, which throws on null or malformed
         * values.
         */
        private String money;
        private String created_at;
        private String remark;

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getRemark() {
            return remark;
        }
    }
}
