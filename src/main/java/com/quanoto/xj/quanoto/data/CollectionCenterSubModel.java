/*
 * Pairs a list of brand beans with a list of activity beans from CollectionCenterBrandModel in one
 * Serializable object filled through setters.
 */
package com.quanoto.xj.quanoto.data;

import com.quanoto.xj.quanoto.data.CollectionCenterBrandModel.DataBean.ActivitiesBean;
import com.quanoto.xj.quanoto.data.CollectionCenterBrandModel.DataBean.BrandBean;
import java.io.Serializable;
import java.util.List;

public class CollectionCenterSubModel implements Serializable {

    private List<BrandBean> brandBeanList;
    private List<ActivitiesBean> activitiesBeanList;

    public List<BrandBean> getBrandBeanList() {
        return brandBeanList;
    }

    /**
     * Stores the list reference as given, so later changes to that list show through this model.
     */
    public void setBrandBeanList(List<BrandBean> brandBeanList) {
        this.brandBeanList = brandBeanList;
    }

    public void setActivitiesBeanList(List<ActivitiesBean> activitiesBeanList) {
        this.activitiesBeanList = activitiesBeanList;
    }
}
