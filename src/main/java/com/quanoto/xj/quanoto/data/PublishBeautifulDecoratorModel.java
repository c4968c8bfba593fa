/*
 * Collects values for publishing: a cover path, title, category, user id and two pairs, each a
 * construction description with its own String list. It only stores values; nothing is validated
 * or sent here. Because it is Serializable and its fields are Strings, ArrayLists and an int, a
 * filled instance can be serialized as a whole.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 美装
 */

public class PublishBeautifulDecoratorModel implements Serializable{

    private String coversPath;

    private String title;

    private String constructionDesc1;

    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show through getSelectedWork1PicList; the same holds for the second list.
     */
    private ArrayList<String> selectedWork1PicList;

    private String constructionDesc2;

    private ArrayList<String> selectedWork2PicList;

    /**
     * userId is an int and reads 0 until setUserId is called.
     */
    private int userId;

    private String category;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCoversPath() {
        return coversPath;
    }

    public void setCoversPath(String coversPath) {
        this.coversPath = coversPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getConstructionDesc1() {
        return constructionDesc1;
    }

    public void setConstructionDesc1(String constructionDesc1) {
        this.constructionDesc1 = constructionDesc1;
    }

    public ArrayList<String> getSelectedWork1PicList() {
        return selectedWork1PicList;
    }

    public void setSelectedWork1PicList(ArrayList<String> selectedWork1PicList) {
        this.selectedWork1PicList = selectedWork1PicList;
    }

    public String getConstructionDesc2() {
        return constructionDesc2;
    }

    public void setConstructionDesc2(String constructionDesc2) {
        this.constructionDesc2 = constructionDesc2;
    }

    public ArrayList<String> getSelectedWork2PicList() {
        return selectedWork2PicList;
    }

    public void setSelectedWork2PicList(ArrayList<String> selectedWork2PicList) {
        this.selectedWork2PicList = selectedWork2PicList;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
