/*
 * Event object that carries a HomeInfoModel.DataBean in a public field named topicModel.
 */
package com.quanoto.xj.quanoto.init.bean.event;

import com.quanoto.xj.quanoto.data.HomeInfoModel;
import com.quanoto.xj.quanoto.init.bean.EventInterface;

public class CollectEvent implements EventInterface {
    public HomeInfoModel.DataBean topicModel;

    public CollectEvent(HomeInfoModel.DataBean topicModel) {
        this.topicModel = topicModel;
    }
}
