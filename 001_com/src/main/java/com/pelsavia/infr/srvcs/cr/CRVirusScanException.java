/*
 * A ContentRepositoryException subtype with no added state, so callers can catch this case apart
 * from other repository failures.
 */
package com.pelsavia.infr.srvcs.cr;

public class CRVirusScanException extends ContentRepositoryException {
	private static final long serialVersionUID = 3164454768142202751L;

	public CRVirusScanException() {
    }

    public CRVirusScanException(String inMessage) {
        super(inMessage);
    }

    public CRVirusScanException(String inMessage, Throwable inOrigException) {
        super(inMessage, inOrigException);
    }

}
