package com.quanoto.xj.quanoto.data;

import com.quanoto.xj.quanoto.data.CollectionCenterBrandModel.DataBean.ActivitiesBean;
import com.quanoto.xj.quanoto.data.CollectionCenterBrandModel.DataBean.BrandBean;
import java.util.List;

public class CollectionCenterSubModel {

    private List<BrandBean> brandBeanList;
    private List<ActivitiesBean> activitiesBeanList;

    public List<BrandBean> getBrandBeanList() {
        return brandBeanList;
    }

    public void setBrandBeanList(List<BrandBean> brandBeanList) {
        this.brandBeanList = brandBeanList;
    }

    public void setActivitiesBeanList(List<ActivitiesBean> activitiesBeanList) {
        this.activitiesBeanList = activitiesBeanList;
    }
}
