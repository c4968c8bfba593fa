package com.baidu.mapapi.search.geocode;
// Stand-in for the Baidu Map search SDK: the geocoder callback.

public interface OnGetGeoCoderResultListener {

    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
