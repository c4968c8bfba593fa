/*
 * Holds one image or video entry of a shop and is Serializable. Value equality covers all eight
 * fields, so two entries with the same field values compare equal and hash alike.
 */
package com.quanoto.xj.quanoto.init.shop.business;

import java.io.Serializable;

public class BusinessImageModel implements Serializable {
    public String id;
    public String shop_id;
    public String type;
    public String url;
    public String video;
    public int image_type;
    public String shop_comment_id;
    public int sort;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain BusinessImageModel.
        if (o == null || getClass() != o.getClass()) return false;

        BusinessImageModel that = (BusinessImageModel) o;

        if (image_type != that.image_type) return false;
        if (sort != that.sort) return false;
        // Two null strings count as equal; null against non-null does not.
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (shop_id != null ? !shop_id.equals(that.shop_id) : that.shop_id != null) return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        if (video != null ? !video.equals(that.video) : that.video != null) return false;
        return shop_comment_id != null ? shop_comment_id.equals(that.shop_comment_id) : that.shop_comment_id == null;

    }

    @Override
    public int hashCode() {
        // Each null string adds 0 before the next multiply by 31. With every string null,
        // image_type 2 and sort 0, the running result goes 0, 0, 0, 0, 0, 2, 62, 1922.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (shop_id != null ? shop_id.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (video != null ? video.hashCode() : 0);
        result = 31 * result + image_type;
        result = 31 * result + (shop_comment_id != null ? shop_comment_id.hashCode() : 0);
        result = 31 * result + sort;
        return result;
    }
}
