/*
 * Holds one collected service station as a Serializable bean with public fields.
 * MyCollectServiceAdapter reads its name, picture, address parts and three score strings, and
 * MyCollectServiceList reads its id.
 */
package com.quanoto.xj.quanoto.init.fragment.collect.service;

import java.io.Serializable;

public class MyCollectServiceModel implements Serializable {
    public int id;
    public String lat;
    public String lng;
    public String name;
    public String pic;
    public String phone;
    public String rate_avg;
    public String attud_avg;
    public String designer_num;
    public String foreman_num;
    public String supervisor_num;
    public String pro_nums;
    public String master;
    public String add_time;
    public String created_at;
    public String pro;
    public String city;
    public String area;
    public String addr;

    public int rec_id;
    public int member_id;
}
