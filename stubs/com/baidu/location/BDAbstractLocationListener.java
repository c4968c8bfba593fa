package com.baidu.location;
// Stand-in for the Baidu Location SDK: receives each fix.

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
