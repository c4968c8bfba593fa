/*
 * Read-only holder for one service project: text details, an integer plan status, an evaluation
 * and a list of named plans, each a PlansBean. Every field is private and only getters are
 * declared, so no method in this class writes any value.
 */
package com.quanoto.xj.quanoto.init.fragment.service.project;

import java.util.List;

public class ServiceProjectModel {

    private String name;
    private String decoration;
    private String plan_current_date;
    private String biotope_name;
    private String space_type;
    private String area;
    private String level;
    private String manner;
    /**
     * Unlike the String fields, which read null when never set, this int reads 0.
     */
    private int plan_status;
    private String evaluate;
    private List<PlansBean> plans;

    public String getName() {
        return name;
    }

    public String getDecoration() {
        return decoration;
    }

    public String getPlan_current_date() {
        return plan_current_date;
    }

    public String getBiotope_name() {
        return biotope_name;
    }

    public String getSpace_type() {
        return space_type;
    }

    public String getArea() {
        return area;
    }

    public String getLevel() {
        return level;
    }

    public String getManner() {
        return manner;
    }

    public int getPlan_status() {
        return plan_status;
    }

    public String getEvaluate() {
        return evaluate;
    }

    /**
     * Returns the held list reference itself, which is null when never set, so a caller that
     * changes it changes this model's list.
     */
    public List<PlansBean> getPlans() {
        return plans;
    }

    /**
     * Wraps only a plan name, also exposed through a getter alone.
     */
    public static class PlansBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
