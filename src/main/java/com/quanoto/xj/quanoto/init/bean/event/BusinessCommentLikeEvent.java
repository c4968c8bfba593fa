/*
 * Event object that carries a BusinessCommentModel, built with the model passed in and exposed
 * through a public field.
 */
package com.quanoto.xj.quanoto.init.bean.event;

import com.quanoto.xj.quanoto.init.bean.EventInterface;
import com.quanoto.xj.quanoto.init.shop.business.comment.BusinessCommentModel;

public class BusinessCommentLikeEvent implements EventInterface {
    public BusinessCommentModel model;

    public BusinessCommentLikeEvent(BusinessCommentModel model) {
        this.model = model;
    }
}
