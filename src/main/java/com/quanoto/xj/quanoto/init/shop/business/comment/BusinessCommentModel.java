/*
 * A serializable comment record whose public fields the list, row and like views read and change
 * directly. One instance can be shared between views, so a like change made through one view is
 * visible through the others.
 */
package com.quanoto.xj.quanoto.init.shop.business.comment;

import com.quanoto.xj.quanoto.init.shop.business.BusinessImageModel;

import java.io.Serializable;
import java.util.ArrayList;

public class BusinessCommentModel implements Serializable{

    public int id;
    public int member_id;
    public double amount;
    public int shop_id;
    public int score;
    public int is_praise;
    public int is_recommend;
    public String content;
    public String username;
    public String avatar;
    public int status;
    public String updated_at;
    public String created_at;
    public ArrayList<BusinessImageModel> images;
    public String real_name;
    public int true_money;

    public String video_cover;
    public String video;
    public int cover_width;
    public int cover_height;

    public int praise_count;
    public int collect_count;
}
