package com.baidu.location;
// Stand-in for the Baidu Location SDK: whether the fix should carry its address.

public class LocationClientOption {

    boolean needAddress;

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
