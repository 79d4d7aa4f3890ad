/*
 * Base import exception that extends ClientException and passes a message, and optionally a cause,
 * straight to the parent constructors.
 */
package com.pelsavia.integration.client.xml.xmlimporter;

import com.pelsavia.integration.client.ClientException;

public class XMLImporterException extends ClientException{

	private static final long serialVersionUID = 1L;

	public XMLImporterException(String strMessage, Throwable thE) {		
		super(strMessage, thE);	}

	public XMLImporterException(String strMessage) {
		super(strMessage);		
	}
}
