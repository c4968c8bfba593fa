/*
 * Deletes everything inside the internal and external cache folders, depth first; the two folders
 * themselves are kept, and a null external folder is skipped.
 */
package com.quanoto.xj.quanoto.utils;

import android.content.Context;

import java.io.File;

/**
 * Empties the app's cache folders.
 */
public class MyDataCleanManager {

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    /**
     * Subfolders are emptied before their own delete call, since File.delete removes only empty
     * folders; failed deletes are ignored.
     */
    private static void deleteDir(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteDir(child);
            }
            child.delete();
        }
    }
}
