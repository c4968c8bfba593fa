/*
 * Holds one ad under data: an image, a url and a name. The outer and inner classes are both
 * Serializable, so the whole object can be put into an Intent or a Bundle.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;

public class AdBootModel implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String image;
        private String url;
        private String name;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }
    }
}
