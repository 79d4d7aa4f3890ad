package com.pelsavia.infr.log;

/**
 * Produces only the fixed separator " - "; the event's content is never written.
 */
public class PrmSMTPLogLayout {
	StringBuffer buffer = new StringBuffer(128);
    
	/**
	   Formats and returns a logging event
	   @param event the logging event
	   @return the formatted message
	*/
	public String format (LogEvent event) {
		// The buffer is shared instance state, so concurrent calls on one instance interleave.
		buffer.setLength(0);
		buffer.append(" - ");
		return buffer.toString();
	}

	/**
	   Returns false to indicate that handlers should take care
	   of throwables.
	 */
	public boolean ignoresThrowable() {
		// False means the layout does not print the throwable itself.
		return false;
	}
}
