package com.pelsavia.common.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Building the query string of a URL.
 */
public final class QueryStringUtil
{
    private QueryStringUtil()
    {
    }

    /**
     * Appends name=value (URL-encoded), after "?" for the first parameter and "&amp;" for the next
     * ones. A null value is left out.
     */
    public static void addParameter(StringBuilder url, String name, String value)
    {
        if (value == null)
        {
            return;
        }
        // The whole builder is searched, so a URL that already has a query gets "&".
        url.append(url.indexOf("?") < 0 ? '?' : '&');
        try
        {
            // URLEncoder writes a space as "+". Every JVM supports UTF-8, so the catch below is
            // not reached.
            url.append(URLEncoder.encode(name, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
        }
        catch (UnsupportedEncodingException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
