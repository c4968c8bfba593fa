/*
 * Holds one message's text fields, url and id, with status as the only field that has a setter and
 * so the only one a caller can change in place.
 */
package com.quanoto.xj.quanoto.data;

public class MessageDetailModel {

    private String created_at;
    private String title;
    private String description;
    private int status;
    private String url;
    private int id;

    public String getCreated_at() {
        return created_at;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stores any int without a check; status reads 0 until it is filled or set.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public int getId() {
        return id;
    }
}
