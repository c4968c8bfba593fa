/*
 * Collects the values of one owner house entry: cover path, title, style, area, address, district,
 * space, type, an HTML string, a brand list, room and hall counts and the user id. Every accessor
 * stores or returns the field as is, so the brand list is shared by reference and unset fields
 * read as null or 0. The class is Serializable, but serializing it succeeds only when brandList
 * and each of its elements are Serializable too.
 */
package com.quanoto.xj.quanoto.data;

import java.io.Serializable;
import java.util.List;

/**
 * 业主户型
 */
public class PublishOwnerHouseModel implements Serializable{

    private String coversPath;

    private String title;

    private String housingStyle;

    private String housingAria;
    private String housingAddress;
    /**
     * district is a String here, unlike the int district in EditcontractModel.DataBean.
     */
    private String district;

    private String housingSpace;

    private String housingType;

    /**
     * htmlStr is kept as raw text; nothing here escapes or checks it.
     */
    private String htmlStr;

    /**
     * Declared as a List of AboutGoodsModel.DataBean. If the list object or any element is not
     * Serializable, writing this model throws NotSerializableException.
     */
    private List<AboutGoodsModel.DataBean> brandList;

    /**
     * room and hall are ints with no range check, and they read 0 until set.
     */
    private int room;

    private int hall;

    private int userId;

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

    public String getHousingStyle() {
        return housingStyle;
    }

    public void setHousingStyle(String housingStyle) {
        this.housingStyle = housingStyle;
    }

    public String getHousingAria() {
        return housingAria;
    }

    public void setHousingAria(String housingAria) {
        this.housingAria = housingAria;
    }

    public String getHousingAddress() {
        return housingAddress;
    }

    public void setHousingAddress(String housingAddress) {
        this.housingAddress = housingAddress;
    }

    public String getHousingSpace() {
        return housingSpace;
    }

    public void setHousingSpace(String housingSpace) {
        this.housingSpace = housingSpace;
    }

    public String getHousingType() {
        return housingType;
    }

    public void setHousingType(String housingType) {
        this.housingType = housingType;
    }

    public String getHtmlStr() {
        return htmlStr;
    }

    public void setHtmlStr(String htmlStr) {
        this.htmlStr = htmlStr;
    }

    public List<AboutGoodsModel.DataBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<AboutGoodsModel.DataBean> brandList) {
        this.brandList = brandList;
    }

    public int getRoom() {
        return room;
    }

    public void setRoom(int room) {
        this.room = room;
    }

    public int getHall() {
        return hall;
    }

    public void setHall(int hall) {
        this.hall = hall;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
