package com.baidu.mapapi.search.geocode;
// Stand-in for the Baidu Map search SDK: an address for a point.

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeResult {

    private String address;
    private String sematicDescription;
    private LatLng location;

    public String getAddress() {
        return address;
    }

    public String getSematicDescription() {
        return sematicDescription;
    }

    public LatLng getLocation() {
        return location;
    }
}
