package com.baidu.mapapi.map;
// Stand-in for the Baidu Map SDK: a marker added to the map.

import android.os.Bundle;

public class Marker {

    private final MarkerOptions options;

    Marker(MarkerOptions options) {
        this.options = options;
    }

    public Bundle getExtraInfo() {
        return options.extraInfo;
    }
}
