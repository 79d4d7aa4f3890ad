/*
 * Returns a newly created Guid's byte form as Base64 text, one new value per call.
 */
package com.pelsavia.infr.dbcrud.core;

import com.pelsavia.common.Base64Util;
import com.pelsavia.common.Guid;

public class GuidHelper {

    public static String getEncodedGuid() {
        Guid guid = new Guid();
        char[] encodedChars = Base64Util.base64Encode(guid.toByteArray());
        return String.valueOf(encodedChars);
    }
}
