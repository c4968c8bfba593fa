/*
 * Holds a list of entries, each with an id, image, number, title, vote string, int is_vote,
 * recommend_origin and a nested member. No field has a setter or constructor, so values are
 * written from outside by something that sets private fields directly; until then ints read 0 and
 * references null. Getters return the stored objects themselves, so changing the returned list
 * changes this model.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class BeautifulDecoratorListModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String image;
        private String number;
        private String title;
        private String vote;
        private int is_vote;
        private String recommend_origin;
        /**
         * Holds this file's own MemberBean with name, company name and an int type; null if never
         * filled.
         */
        private MemberBean member;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getNumber() {
            return number;
        }

        public String getTitle() {
            return title;
        }

        public String getVote() {
            return vote;
        }

        public int getIs_vote() {
            return is_vote;
        }

        public String getRecommend_origin() {
            return recommend_origin;
        }

        public MemberBean getMember() {
            return member;
        }

        public static class MemberBean {

            private String name;
            private String company_name;
            private int type;

            public String getName() {
                return name;
            }

            public String getCompany_name() {
                return company_name;
            }

            public int getType() {
                return type;
            }
        }
    }
}
