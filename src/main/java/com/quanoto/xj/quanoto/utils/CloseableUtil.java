package com.quanoto.xj.quanoto.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes a cursor, database or stream, ignoring null and close errors.
 */
public class CloseableUtil {

    public static void safeClose(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException | RuntimeException e) {
            ToastandLog.Log("close failed: " + e);
        }
    }
}
