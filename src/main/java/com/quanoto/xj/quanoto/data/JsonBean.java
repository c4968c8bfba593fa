/*
 * Pairs an int id with a name that toString returns as is, so an unset name gives null.
 */
package com.quanoto.xj.quanoto.data;

public class JsonBean {

    private int id;
    private String name;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
