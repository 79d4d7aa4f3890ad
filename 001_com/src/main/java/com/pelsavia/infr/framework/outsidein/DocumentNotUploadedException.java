/*
 * Exception type that passes only a message string up to PhoenixException.
 */
package com.pelsavia.infr.framework.outsidein;

import com.pelsavia.PhoenixException;

public class DocumentNotUploadedException extends PhoenixException {

    public DocumentNotUploadedException(String strMessage) {
        super(strMessage);
    }
}
