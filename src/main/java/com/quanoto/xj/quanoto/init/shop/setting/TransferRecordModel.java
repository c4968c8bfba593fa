/*
 * Holds one page of transfer rows and a meta object carrying last_page. Each row has an id,
 * product name, status name, money and time.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import java.util.List;

public class TransferRecordModel {

    private List<DataBean> data;
    private MetaBean meta;

    public List<DataBean> getData() {
        return data;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public static class DataBean {

        private int id;
        private String product_name;
        private String status_name;
        private String money;
        private String created_at;

        public int getId() {
            return id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getMoney() {
            return money;
        }

        public String getCreated_at() {
            return created_at;
        }
    }

    /**
     * Same shape as the meta types in ShopBillModel and ReceiptRecordsModel, but a distinct class,
     * so one cannot be passed where another is expected.
     */
    public static class MetaBean {

        private int last_page;

        public int getLast_page() {
            return last_page;
        }
    }
}
