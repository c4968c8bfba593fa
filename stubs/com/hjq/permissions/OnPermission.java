package com.hjq.permissions;
// Stand-in for XXPermissions (old API): told which permissions were granted and which refused; quick means refused for good.

import java.util.List;

public interface OnPermission {
    void hasPermission(List<String> granted, boolean isAll);

    void noPermission(List<String> denied, boolean quick);
}
