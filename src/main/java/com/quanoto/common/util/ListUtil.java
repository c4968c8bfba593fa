package com.quanoto.common.util;

import java.util.Collection;

public class ListUtil {

    /**
     * A null list counts as empty, so callers need no separate null check.
     */
    public static int sizeOf(Collection<?> list) {
        return list == null ? 0 : list.size();
    }

    public static boolean isEmpty(Collection<?> list) {
        return sizeOf(list) == 0;
    }
}
