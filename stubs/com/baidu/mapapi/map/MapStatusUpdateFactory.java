package com.baidu.mapapi.map;
// Stand-in for the Baidu Map SDK: builds a status change.

public class MapStatusUpdateFactory {

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
