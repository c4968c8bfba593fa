/*
 * Computes the distance in meters between two latitude/longitude points with the Android location
 * API.
 */
package com.quanoto.xj.quanoto.utils;

import android.location.Location;

public class DistanceHelper {

    //计算两点的距离
    public static double getDistance(double brgLatitude, double brgLongitude, double ohgLatitude, double ohgLongitude){
        // distanceBetween writes the distance into index 0 and bearings into the later slots; only
        // the distance is returned.
        float[] results = new float[3];
        Location.distanceBetween(brgLatitude,brgLongitude,
                ohgLatitude,ohgLongitude,results);
        return results[0];
    }
}
