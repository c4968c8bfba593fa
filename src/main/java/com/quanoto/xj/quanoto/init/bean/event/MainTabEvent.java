/*
 * Event object that carries a single int index in a public field.
 */
package com.quanoto.xj.quanoto.init.bean.event;

import com.quanoto.xj.quanoto.init.bean.EventInterface;

public class MainTabEvent implements EventInterface {
    public int index;

    public MainTabEvent(int index) {
        this.index = index;
    }
}
