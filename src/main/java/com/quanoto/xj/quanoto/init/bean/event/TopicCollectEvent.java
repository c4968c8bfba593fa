/*
 * Event object that carries a TopicModel in a public field set by its constructor.
 */
package com.quanoto.xj.quanoto.init.bean.event;

import com.quanoto.xj.quanoto.init.bean.EventInterface;
import com.quanoto.xj.quanoto.init.fragment.topic.TopicModel;

public class TopicCollectEvent implements EventInterface {
    public TopicModel topicModel;
    public TopicCollectEvent(TopicModel topicModel) {
        this.topicModel = topicModel;
    }
}
