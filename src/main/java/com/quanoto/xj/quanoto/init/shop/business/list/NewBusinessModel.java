/*
 * Describes one business in full: contact and location data, a score and counts, opening hours, a
 * collect record, images, categories, coupons, comments, groups, articles, discounts, its mall and
 * a member. The first nineteen fields are public, so code can read or write them directly. The
 * last four are private and have getters only. The class and its nested beans implement
 * Serializable, so an instance can be written out as one object graph.
 */
package com.quanoto.xj.quanoto.init.shop.business.list;

import com.quanoto.xj.quanoto.init.shop.business.BusinessImageModel;
import com.quanoto.xj.quanoto.init.shop.business.classifies.BusinessClassifiesModel;
import com.quanoto.xj.quanoto.init.shop.business.comment.BusinessCommentModel;
import com.quanoto.xj.quanoto.init.shop.business.comment.GroupModel;
import com.quanoto.xj.quanoto.init.shop.business.comment.ShopActivityModel;
import com.quanoto.xj.quanoto.init.shop.business.coupons.BusinessCouponsModel;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field makes instances serialized before the change fail to read back. Serializing
 * also succeeds only if every non-null referenced object, including the imported model types in
 * the lists, is serializable.
 */
public class NewBusinessModel implements Serializable {

    public int id;
    public String name;
    public String img;
    public String banner;
    public String phone;
    public String address;
    public String score;
    public int comment_count;
    public int trade_num;
    public int mall_status;
    /**
     * Both coordinates stay 0.0 when never set, which cannot be told apart from a real coordinate
     * of zero.
     */
    public double latitude;
    public double longitude;
    public BusinessHoursModel business_hours;
    public CollectBean collect;
    public List<BusinessImageModel> images;
    /**
     * Declared as ArrayList rather than List, so whatever assigns categories or comments must
     * supply an ArrayList.
     */
    public ArrayList<BusinessClassifiesModel> categories;
    public List<BusinessCouponsModel> coupons;
    public ArrayList<BusinessCommentModel> comments;
    public List<GroupModel> shop_groups;
    private List<ShopActivityModel> shop_articles;
    private List<DiscountsBean> discounts;
    private MallBean mall;
    private MemberBean member;

    public int getId() {
        return id;
    }

    public List<BusinessCouponsModel> getCoupons() {
        return coupons;
    }

    public List<ShopActivityModel> getShop_articles() {
        return shop_articles;
    }

    public List<DiscountsBean> getDiscounts() {
        return discounts;
    }

    public MallBean getMall() {
        return mall;
    }

    public MemberBean getMember() {
        return member;
    }

    /**
     * Its only constructor takes the id, so there is no no-argument way to create one.
     */
    public static class CollectBean implements Serializable {

        public int id;

        public CollectBean(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    public static class DiscountsBean implements Serializable {

        private int id;
        private String name;
        private String discount;
        private String discount_description;
        /**
         * This flag is an int, not a boolean. It sits beside the special_discount pair, which has
         * the same shape as the discount pair above it.
         */
        private int is_special;
        private String special_discount;
        private String special_discount_description;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDiscount() {
            return discount;
        }

        public String getDiscount_description() {
            return discount_description;
        }

        public int getIs_special() {
            return is_special;
        }

        public String getSpecial_discount() {
            return special_discount;
        }

        public String getSpecial_discount_description() {
            return special_discount_description;
        }
    }

    public static class MallBean implements Serializable {

        private int id;
        private String name;
        private String image;
        private int shop_count;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public int getShop_count() {
            return shop_count;
        }
    }

    public static class MemberBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }
}
