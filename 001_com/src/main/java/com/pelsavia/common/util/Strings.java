package com.pelsavia.common.util;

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
        return s == null || s.length() == 0;
    }
}
