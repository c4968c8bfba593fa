/*
 * Event object that carries a PictureInformModel relate-info bean in a public field named
 * topicModel.
 */
package com.quanoto.xj.quanoto.init.bean.event;

import com.quanoto.xj.quanoto.data.PictureInformModel;
import com.quanoto.xj.quanoto.init.bean.EventInterface;

public class PictureCollectEvent implements EventInterface {
    public PictureInformModel.DataBean.RelateInfosBean topicModel;

    public PictureCollectEvent(PictureInformModel.DataBean.RelateInfosBean topicModel) {
        this.topicModel = topicModel;
    }
}
