package com.baidu.mapapi.map;
// Stand-in for the Baidu Map SDK: a marker picture.

import android.graphics.Bitmap;

public class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
