/*
 * Signals that a match rule could not be prepared or evaluated, and wraps lower-level errors
 * raised while matching.
 */
package com.pelsavia.integration.client.xml.xmlimporter.match;

import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;

public class MatchException extends XMLImporterException {
    private static final long serialVersionUID = 1L;

    public MatchException(String strMessage, Throwable thE) {
        super(strMessage, thE);
    }

    public MatchException(String strMessage) {
        super(strMessage);
    }
}
