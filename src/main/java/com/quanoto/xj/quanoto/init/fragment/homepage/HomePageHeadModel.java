/*
 * Gathers the home page header's sections into one Serializable object: an answers ad, a server
 * count and several lists of section beans. Each accessor pair stores or returns the given
 * reference as is. The element types come from HomepageViewModel.DataBean, not the
 * HomepageModel.DataBean types that the pager views in this package bind.
 */
package com.quanoto.xj.quanoto.init.fragment.homepage;

import com.quanoto.xj.quanoto.data.HomepageViewModel;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing a filled instance also needs each held bean type to be serializable, or Java throws
 * NotSerializableException.
 */
public class HomePageHeadModel implements Serializable {

    private HomepageViewModel.DataBean.AnswersAdBean answer_ad;
    /**
     * Being an int, this reads 0 until set. The list fields stay null until their setters run.
     */
    private int server_num;
    private List<HomepageViewModel.DataBean.RotationBean> rotations;
    private List<HomepageViewModel.DataBean.DesignersBean> designers;
    private List<HomepageViewModel.DataBean.ForemansBean> foremans;
    private List<HomepageViewModel.DataBean.ContractsBean> contracts;
    private List<HomepageViewModel.DataBean.VideosBean> videos;
    private List<HomepageViewModel.DataBean.AnswersBean> answers;

    public HomepageViewModel.DataBean.AnswersAdBean getAnswer_ad() {
        return answer_ad;
    }

    public void setAnswer_ad(HomepageViewModel.DataBean.AnswersAdBean answer_ad) {
        this.answer_ad = answer_ad;
    }

    public int getServer_num() {
        return server_num;
    }

    public void setServer_num(int server_num) {
        this.server_num = server_num;
    }

    /**
     * This pair exposes the field rotations under the singular property name rotation.
     */
    public List<HomepageViewModel.DataBean.RotationBean> getRotation() {
        return rotations;
    }

    public void setRotation(List<HomepageViewModel.DataBean.RotationBean> rotations) {
        this.rotations = rotations;
    }

    public List<HomepageViewModel.DataBean.DesignersBean> getDesigners() {
        return designers;
    }

    public void setDesigners(List<HomepageViewModel.DataBean.DesignersBean> designers) {
        this.designers = designers;
    }

    public List<HomepageViewModel.DataBean.ForemansBean> getForemans() {
        return foremans;
    }

    public void setForemans(List<HomepageViewModel.DataBean.ForemansBean> foremans) {
        this.foremans = foremans;
    }

    public List<HomepageViewModel.DataBean.ContractsBean> getContracts() {
        return contracts;
    }

    public void setContracts(List<HomepageViewModel.DataBean.ContractsBean> contracts) {
        this.contracts = contracts;
    }

    public List<HomepageViewModel.DataBean.VideosBean> getVideos() {
        return videos;
    }

    public void setVideos(List<HomepageViewModel.DataBean.VideosBean> videos) {
        this.videos = videos;
    }

    public List<HomepageViewModel.DataBean.AnswersBean> getAnswers() {
        return answers;
    }

    public void setAnswers(List<HomepageViewModel.DataBean.AnswersBean> answers) {
        this.answers = answers;
    }
}
