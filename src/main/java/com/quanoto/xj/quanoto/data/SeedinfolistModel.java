/*
 * Declares only empty nested Serializable classes, so instances carry no data.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;

public class SeedinfolistModel implements Serializable {

    public static class DataBean implements Serializable {

        public static class BannerBean implements Serializable {
        }
    }
}
