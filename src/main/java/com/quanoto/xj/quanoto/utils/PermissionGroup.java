/*
 * Arrays of Android permission names grouped by feature, so each array can be requested as one
 * set: fine and coarse location, phone state, storage read and write, and camera.
 */
package com.quanoto.xj.quanoto.utils;

import android.Manifest;

/**
 * The permissions that PermissionUtils asks for together.
 */
public class PermissionGroup {

    public static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    public static final String[] PHONE = {Manifest.permission.READ_PHONE_STATE};

    public static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final String[] CAMERA = {Manifest.permission.CAMERA};
}
