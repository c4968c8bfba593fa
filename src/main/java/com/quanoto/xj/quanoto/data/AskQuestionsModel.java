/*
 * Holds questions grouped under names. Each group has a list of articles, and each article has a
 * title and a body.
 */
package com.quanoto.xj.quanoto.data;

import java.util.List;

public class AskQuestionsModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private List<ArticlesBean> articles;

        public String getName() {
            return name;
        }

        public List<ArticlesBean> getArticles() {
            return articles;
        }

        public static class ArticlesBean {

            private String title;
            /**
             * The body is kept as the text received; nothing here renders or checks it.
             */
            private String body;

            public String getTitle() {
                return title;
            }

            public String getBody() {
                return body;
            }
        }
    }
}
