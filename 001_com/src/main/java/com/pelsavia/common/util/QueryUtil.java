package com.pelsavia.common.util;

import com.pelsavia.common.StrUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Building parts of SQL statements.
 */
public final class QueryUtil
{
    private QueryUtil()
    {
    }

    /**
     * @return the names joined by the delimiter, for example "a,b,c"
     */
    public static String joinWithDelimiter(String[] names, String delimiter)
    {
        // A null array throws NullPointerException in Arrays.asList.
        return joinObjectsWithDelimiter(Arrays.asList(names), delimiter);
    }

    public static String joinObjectsWithDelimiter(List<?> names, String delimiter)
    {
        // StrUtil.join decides how null and empty names are written.
        return StrUtil.join(names, delimiter);
    }
}
