/*
 * Event object that carries three strings: all, sort and city.
 */
package com.quanoto.xj.quanoto.init.bean.event;

import com.quanoto.xj.quanoto.init.bean.EventInterface;

public class UpdateBusinessStickEvent implements EventInterface {
    public String all;
    public String sort;
    public String city;

    /**
     * Takes its arguments in the order all, city, sort, which differs from the order the fields
     * are declared in.
     */
    public UpdateBusinessStickEvent(String all, String city, String sort) {
        this.all = all;
        this.city = city;
        this.sort = sort;
    }
}
