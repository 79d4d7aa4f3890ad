package com.pelsavia.bpm.common;

/**
 * Exception thrown by the BPMConnectorFactory when it fails in loading the BPM connector.
 *
 */
public class BPMConnectorException extends Exception
{
	private static final long serialVersionUID = 1824596316723709627L;

	/**
	 * Raised only while loading a connector, not by connector operations.
	 */
	public BPMConnectorException()
	{
		super();
	}

	public BPMConnectorException(String message)
	{
		super(message);
	}

	public BPMConnectorException(String message, Throwable origException)
	{
		super(message, origException);
	}
}
