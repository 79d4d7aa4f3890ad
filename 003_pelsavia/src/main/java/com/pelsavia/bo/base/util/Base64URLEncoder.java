package com.pelsavia.bo.base.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Encodes text stored in blobs and XML settings (user data, filters, templates) as URL-safe
 * Base64 of its UTF-8 bytes, and decodes it back. Null stays null.
 */
public final class Base64URLEncoder
{
    private Base64URLEncoder()
    {
    }

    public static String encode(String value)
    {
        if (value == null)
        {
            return null;
        }
        // The URL alphabet uses '-' and '_' in place of '+' and '/', with '=' padding.
        return Base64.getUrlEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * @throws IllegalArgumentException when the value is not URL-safe Base64
     */
    public static String decode(String value)
    {
        if (value == null)
        {
            return null;
        }
        // Standard-alphabet '+' or '/' in the input throws IllegalArgumentException.
        return new String(Base64.getUrlDecoder().decode(value), StandardCharsets.UTF_8);
    }
}
