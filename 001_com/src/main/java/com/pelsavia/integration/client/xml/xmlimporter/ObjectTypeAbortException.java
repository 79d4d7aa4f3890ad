/*
 * Subtype of XMLImporterException with the same two constructors, so callers can catch this case
 * apart from other import errors.
 */
package com.pelsavia.integration.client.xml.xmlimporter;

public class ObjectTypeAbortException extends XMLImporterException {

	private static final long serialVersionUID = 1L;

	public ObjectTypeAbortException(final String strMessage, final Throwable thE) {
		super(strMessage, thE);
	}

	public ObjectTypeAbortException(final String strMessage) {
		super(strMessage);
	}
}
