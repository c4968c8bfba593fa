/*
 * Holds one order's detail reply: status, amounts, timestamps, payment and delivery info, refund
 * info, the shop, the address and the goods lines. The class and every nested bean implement
 * Serializable, so the whole order can be passed in an Intent or Bundle. A nested type that did
 * not implement it would make serialization fail. Everything is read-only, and times, amounts and
 * remaining durations stay strings exactly as received.
 */
package com.quanoto.xj.quanoto.init.shopmall.order;

import java.io.Serializable;
import java.util.List;

public class ShopListDetailModel implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Display name of the status; order_status below holds the int code separately.
         */
        private String order_status_name;
        private AddressBean address;
        private String username;
        private String postscript;
        /**
         * order_amount, money_paid and shop_money are all unparsed strings.
         */
        private String order_amount;
        private String sn;
        /**
         * created_at, paid_at, delivered_at, completed_at and canceled_at are strings; nothing
         * here parses them or checks their order.
         */
        private String created_at;
        private String paid_at;
        private String delivered_at;
        private String completed_at;
        private String payment;
        private DeliveryBean delivery;
        private String tel;
        private String shop_remark;
        private int order_status;
        /**
         * Remaining times for payment and delivery, kept as strings rather than numbers.
         */
        private String pay_remaining;
        private String delivered_remaining;
        private String canceled_at;
        private String money_paid;
        /**
         * Refund record for the order, with its own status code, amount and times.
         */
        private RefundBean refund;
        /**
         * Goods lines of the order, each with quantity, unit price, attribute text and image.
         */
        private List<OrderGoodsBean> order_goods;
        private String shop_money;
        private int id;
        private ShopBean shop;
        /**
         * Payment status as an int code, separate from order_status.
         */
        private int pay_status;
        /**
         * Trade number, a string like the one in CreateOrderModel.
         */
        private String out_trade_no;

        public String getOrder_status_name() {
            return order_status_name;
        }

        public AddressBean getAddress() {
            return address;
        }

        public String getUsername() {
            return username;
        }

        public String getPostscript() {
            return postscript;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getSn() {
            return sn;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getPaid_at() {
            return paid_at;
        }

        public String getDelivered_at() {
            return delivered_at;
        }

        public String getCompleted_at() {
            return completed_at;
        }

        public String getPayment() {
            return payment;
        }

        public DeliveryBean getDelivery() {
            return delivery;
        }

        public String getTel() {
            return tel;
        }

        public String getShop_remark() {
            return shop_remark;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getPay_remaining() {
            return pay_remaining;
        }

        public String getDelivered_remaining() {
            return delivered_remaining;
        }

        public String getCanceled_at() {
            return canceled_at;
        }

        public String getMoney_paid() {
            return money_paid;
        }

        public RefundBean getRefund() {
            return refund;
        }

        public List<OrderGoodsBean> getOrder_goods() {
            return order_goods;
        }

        public String getShop_money() {
            return shop_money;
        }

        public int getId() {
            return id;
        }

        public ShopBean getShop() {
            return shop;
        }

        public int getPay_status() {
            return pay_status;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public static class OrderGoodsBean implements Serializable {

            /**
             * Quantity of this goods line as an int; shop_price beside it is a string.
             */
            private int number;
            private String shop_price;
            private String attribute_name;
            private String name;
            private String freight;
            private String image;
            private int id;

            public int getNumber() {
                return number;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getAttribute_name() {
                return attribute_name;
            }

            public String getName() {
                return name;
            }

            public String getFreight() {
                return freight;
            }

            public String getImage() {
                return image;
            }

            public int getId() {
                return id;
            }
        }

        /**
         * Short address form with consignee, mobile and one address string. It has no id, unlike
         * the address in NewOrderModel.
         */
        public static class AddressBean implements Serializable {

            private String consignee;
            private String mobile;
            private String address;

            public String getConsignee() {
                return consignee;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAddress() {
                return address;
            }
        }

        /**
         * Delivery info: type is an int code, while name, message and delay are strings.
         */
        public static class DeliveryBean implements Serializable {

            private String name;
            private String message;
            private int type;
            private String delay;

            public String getName() {
                return name;
            }

            public String getMessage() {
                return message;
            }

            public int getType() {
                return type;
            }

            public String getDelay() {
                return delay;
            }
        }

        /**
         * Refund record: order_refund_status is an int code, while refund_money and both times are
         * strings.
         */
        public static class RefundBean implements Serializable {

            private int order_refund_status;
            private String refund_money;
            private String refund_at;
            private int id;
            private String created_at;
            private String reason;

            public int getOrder_refund_status() {
                return order_refund_status;
            }

            public String getRefund_money() {
                return refund_money;
            }

            public String getRefund_at() {
                return refund_at;
            }

            public int getId() {
                return id;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getReason() {
                return reason;
            }
        }

        /**
         * Shop of the order, with an int id and an int is_offline flag, as in BrandShopModel.
         */
        public static class ShopBean implements Serializable {

            private String name;
            private String img;
            private int id;
            private int is_offline;

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public int getId() {
                return id;
            }

            public int getIs_offline() {
                return is_offline;
            }
        }
    }
}
