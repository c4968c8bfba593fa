/*
 * Holds a list of DataBean summary entries, each with image, title, a price kept as text, an int
 * category_count, a company name and an int id. All fields are read-only, and unset ints read 0,
 * so a missing id and id 0 look the same.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class PackageListModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String image;
        private String title;
        private String price;
        private int category_count;
        private String company_name;
        private int id;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public int getCategory_count() {
            return category_count;
        }

        public String getCompany_name() {
            return company_name;
        }

        public int getId() {
            return id;
        }
    }
}
