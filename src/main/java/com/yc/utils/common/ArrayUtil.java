package com.yc.utils.common;

import java.util.Collection;

public final class ArrayUtil {

    private ArrayUtil() {
    }

    /**
     * True for null and for an empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
