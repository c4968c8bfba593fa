/*
 * Wraps one UserModel.DataBean.MemberBean under data, reusing that type.
 */
package com.quanoto.xj.quanoto.data;

public class ServiceEntryModel {

    private UserModel.DataBean.MemberBean data;

    public UserModel.DataBean.MemberBean getData() {
        return data;
    }
}
