package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.reservation;

import java.io.Serializable;

/**
 * 预约记录实体类
 **/

public class ReservationModel implements Serializable{

    /**
     * id	int	主键
     * member_id	int	客户id
     * date	string	预约日期
     * time	string	时间
     * is_call	int	是否拨打电话 0 否 1 是
     * mobile	string	电话
     * username	string	用户名
     * avatar	string	用户头像
     */

    public int id;
    public int member_id;
    /**
     * Neighbouring rows compare this value to decide whether to show a date header.
     */
    public String date;
    public String time;
    public int is_call;
    public String mobile;
    public String username;
    public String avatar;


    /*是否已拨打电话*/
    public boolean isCall(){
        // Only 1 counts as called. Any other value, including the default 0, reads as not called.
        return is_call == 1;
    }

}
