/*
 * Event object that carries a NewBusinessModel, built with the model passed in and exposed through
 * a public field.
 */
package com.quanoto.xj.quanoto.init.bean.event;

import com.quanoto.xj.quanoto.init.bean.EventInterface;
import com.quanoto.xj.quanoto.init.shop.business.list.NewBusinessModel;

public class BusinessCollectEvent implements EventInterface {
    public NewBusinessModel model;

    public BusinessCollectEvent(NewBusinessModel model) {
        this.model = model;
    }
}
