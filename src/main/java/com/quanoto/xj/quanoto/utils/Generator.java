/*
 * Hands out integer ids from a process-wide counter that wraps within 1 to 65535.
 */
package com.quanoto.xj.quanoto.utils;

public class Generator {
    private static int __id__;

    //    生成唯一的标识
    public static int generateUniqueId() {
        //自增生成循环id
        ++__id__;
        // When the counter reaches 65536 a bit above the low 16 is set, so it restarts at 1; zero
        // is never returned.
        if ((__id__ & ~0xffff) != 0)
            __id__ = 1;
        return __id__;
    }
}
