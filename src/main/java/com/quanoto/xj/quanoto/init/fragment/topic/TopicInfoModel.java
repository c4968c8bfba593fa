/*
 * Serializable holder pairing one banner with a list of topics, carried as plain data through
 * getters and setters.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import com.quanoto.xj.quanoto.data.SeedinfolistModel;

import java.io.Serializable;
import java.util.ArrayList;

public class TopicInfoModel implements Serializable {

    private SeedinfolistModel.DataBean.BannerBean banner;
    /**
     * Null until setInfos is called, so readers of getInfos must handle that.
     */
    private ArrayList<TopicModel> infos;

    public SeedinfolistModel.DataBean.BannerBean getBanner() {
        return banner;
    }

    public void setBanner(SeedinfolistModel.DataBean.BannerBean banner) {
        this.banner = banner;
    }

    public ArrayList<TopicModel> getInfos() {
        return infos;
    }

    public void setInfos(ArrayList<TopicModel> infos) {
        this.infos = infos;
    }
}
