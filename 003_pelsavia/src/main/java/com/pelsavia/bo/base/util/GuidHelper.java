package com.pelsavia.bo.base.util;

import com.pelsavia.common.Base64Util;
import com.pelsavia.common.Guid;

/**
 * Class to work with Guid object and Base64 Encoding to return an encoded Guid String.
 *
 */
public class GuidHelper {

    /**
     * Base64 text of a new Guid's bytes; every call produces a new value.
     */
    public static String getEncodedGuid() {

        final Guid guid = new Guid();
        final char[] encodedChars = Base64Util.base64Encode(guid.toByteArray());

        return String.valueOf(encodedChars);
    }
}
