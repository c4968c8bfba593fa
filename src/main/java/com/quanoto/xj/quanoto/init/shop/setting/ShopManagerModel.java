/*
 * Describes a shop's management data: id, name, images, address, balance and deposit amounts,
 * labels, categories, opening hours, service status, linked bank card, and a mallbook record
 * reused from the wallet model. Most fields are read-only. However, img, banner, money, the
 * workday list and each image url have setters, so these can be changed in place after the object
 * is filled. The inner record and all its nested beans implement Serializable, while the outer
 * wrapper does not.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import com.quanoto.xj.quanoto.data.MywalletModel;
import java.io.Serializable;
import java.util.List;

public class ShopManagerModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializing a DataBean also writes its mallbook object. So
     * MywalletModel.DataBean.MallBookBean must be serializable whenever mallbook is non-null.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private String img;
        private String banner;
        private String full_address;
        /**
         * money, deposit and need_deposit are Strings. Compare them only after parsing, for
         * example new BigDecimal(deposit).compareTo(new BigDecimal(need_deposit)).
         */
        private String money;
        private String deposit;
        private String need_deposit;
        /**
         * This flag is an int rather than a boolean, and it is 0 when never set.
         */
        private int is_deposit_offlinepayment;
        private String appoint_label;
        private String shop_order_refund_label;
        private List<ImagesBean> images;
        private List<ClassifiesBean> classifies;
        private BusinessHoursBean business_hours;
        private ServiceBean service;
        private MemberBankBean member_bank;
        private MywalletModel.DataBean.MallBookBean mallbook;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getFull_address() {
            return full_address;
        }

        public String getMoney() {
            return money;
        }

        /**
         * This overwrites the stored amount only; nothing here recomputes deposit or any other
         * field from it.
         */
        public void setMoney(String money) {
            this.money = money;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getNeed_deposit() {
            return need_deposit;
        }

        public int getIs_deposit_offlinepayment() {
            return is_deposit_offlinepayment;
        }

        public String getAppoint_label() {
            return appoint_label;
        }

        public String getShop_order_refund_label() {
            return shop_order_refund_label;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public List<ClassifiesBean> getClassifies() {
            return classifies;
        }

        public BusinessHoursBean getBusiness_hours() {
            return business_hours;
        }

        public ServiceBean getService() {
            return service;
        }

        public MemberBankBean getMember_bank() {
            return member_bank;
        }

        public MywalletModel.DataBean.MallBookBean getMallbook() {
            return mallbook;
        }

        public static class ImagesBean implements Serializable {

            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * The only constructor takes both values, so a category is built as new ClassifiesBean(3,
         * name) and cannot be renamed later.
         */
        public static class ClassifiesBean implements Serializable {

            private int id;
            private String name;

            public ClassifiesBean(int id, String name) {
                this.id = id;
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class BusinessHoursBean implements Serializable {

            private String start_time;
            private String end_time;
            private List<String> workday;

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public List<String> getWorkday() {
                return workday;
            }

            /**
             * This stores the given list reference without copying it, so later edits to the
             * passed list show through here.
             */
            public void setWorkday(List<String> workday) {
                this.workday = workday;
            }
        }

        public static class ServiceBean implements Serializable {

            private int is_vip;
            private String tip;

            public int getIs_vip() {
                return is_vip;
            }

            public String getTip() {
                return tip;
            }
        }

        /**
         * Has the same name, logo and card_no fields as BankModel.DataBean but is a separate type,
         * so values must be copied across, not cast.
         */
        public static class MemberBankBean implements Serializable {

            private String name;
            private String logo;
            private String card_no;

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            public String getCard_no() {
                return card_no;
            }
        }
    }
}
