package com.pelsavia.common.i18n;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * Class that contains I18n convenience methods.
 */
public class InternationalizationUtils
{
    /**
     * Assume UTF-8 throughout.
     */
    static String dfltEncName = "UTF-8";

    /**
     * Convert an input string into a valid output string suitable
     * for a URL. Uses URLEncoder.encode() to do the work.
     */

    public static String encodeUnicodeURL (String string)
    {
        return encode (string);
    }

    /**
     * Convert a URL string into a valid unicode string. Uses
     * URLDecoder.decode() to do the work.
     */

    public static String decodeUnicodeURLString (String string)
    {
        return decode (string);
    }

    /**
     * Encode the given string with UTF-8 encoding, returning null in case of error.
     */
    public static String encode(String str) {
        String result = null;
        try {
            // A null input encodes to the empty string, while decode() maps null to null, so the
            // two methods do not round-trip a null.
            if (str == null) {
                return "";
            }
            // Form encoding turns a space into '+', so "a b" becomes "a+b". Every JVM supports
            // UTF-8, so the catch is not reached in practice.
            result = URLEncoder.encode(str, dfltEncName);
        } catch (UnsupportedEncodingException ignore) {
        }
        return result;
    }

    /**
     * Decode the given string with UTF-8 encoding, returning null in case of error.
     */
    public static String decode(String str) {
        String result = null;
        try {
            if (str == null) {
                return null;
            }
            result = URLDecoder.decode(str, dfltEncName);
        } catch (UnsupportedEncodingException ignore) {
        }
        return result;
    }
}
