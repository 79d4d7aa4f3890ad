/*
 * PhoenixException subtype thrown for configuration and conversion failures; it carries a message
 * only.
 */
package com.pelsavia.infr.framework.outsidein;

import com.pelsavia.PhoenixException;

public class OutsideInServiceException extends PhoenixException {

    private static final long serialVersionUID = 1L;

    public OutsideInServiceException(String strMessage) {
        super(strMessage);
    }
}
