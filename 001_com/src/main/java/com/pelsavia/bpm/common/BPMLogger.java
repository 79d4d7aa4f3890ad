package com.pelsavia.bpm.common;

/**
 * Logging facility handed to a connector.
 */
public interface BPMLogger
{
	/**
	 * The overload taking an exception records the exception along with the message.
	 */
	public void error(Object input);
	public void error(Object input, Exception ex);
	public void debug(Object input);
	public void info(Object input);
}
