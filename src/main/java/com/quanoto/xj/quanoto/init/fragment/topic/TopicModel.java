/*
 * Holds one topic card: id, cover image with its pixel size, title, content, author, review fields
 * and collect state. Only collect, collect_count and is_collect have setters, so these are the
 * only values a screen can change on a loaded card. Everything else is readable only.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

public class TopicModel {

    private int id;
    /**
     * Replaced as a whole through setCollect, which leaves collect_count untouched, so a caller
     * updating collect state sets both.
     */
    private CollectBean collect;
    private int collect_count;
    private int is_check;
    /**
     * Cover size is stored as ints and reads 0 when never set.
     */
    private int cover_height;
    private int cover_width;
    private String cover;
    private int publish_type;
    private String title;
    private String content;
    private MemberBean member;
    private String check_remark;
    private int is_collect;

    public int getId() {
        return id;
    }

    public CollectBean getCollect() {
        return collect;
    }

    public void setCollect(CollectBean collect) {
        this.collect = collect;
    }

    public int getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(int collect_count) {
        this.collect_count = collect_count;
    }

    public int getIs_check() {
        return is_check;
    }

    public int getCover_height() {
        return cover_height;
    }

    public int getCover_width() {
        return cover_width;
    }

    public String getCover() {
        return cover;
    }

    public int getPublish_type() {
        return publish_type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public MemberBean getMember() {
        return member;
    }

    public String getCheck_remark() {
        return check_remark;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    /**
     * The id is fixed by the constructor, and no setter exists to change it.
     */
    public static class CollectBean {

        private int id;

        public CollectBean(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Author details of a post, readable only.
     */
    public static class MemberBean {

        private String avatar;
        private String name;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }
    }
}
