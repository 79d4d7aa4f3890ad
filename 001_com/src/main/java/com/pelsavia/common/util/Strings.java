package com.pelsavia.common.util;

import com.pelsavia.common.StrUtil;

/**
 * Tests on strings.
 */
public final class Strings
{
    private Strings()
    {
    }

    /**
     * @return true for null or ""
     */
    public static boolean isEmpty(String s)
    {
        // StrUtil.isEmpty alone decides the result.
        return StrUtil.isEmpty(s);
    }
}
