package com.pelsavia.infr.log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The Class LogEvent.
 * This is an internal class that represents a Logged Event
 * date: Date the event was generated
 * type: the Log Type of the event
 * message: A String describing this event, including the stack trace of
 * the throwable that caused it, if any
 */
public class LogEvent extends BaseLogEvent {
		
	/**
	 * Instantiates a new log event.
	 * 
	 * @param typeCode - the type
	 * @param msg - the message
	 */
	public LogEvent(String typeCode, String msg) {
		this(typeCode, msg, null);
	}

	/**
	 * Instantiates a new log event.
	 * 
	 * @param type - the type
	 * @param msg - the message
	 * @param th - the throwable
	 */
	public LogEvent(String type, String msg, Throwable th) {
		m_logType = type;
		// The event is stamped when it is constructed, not when it is written.
		setDate();
		
		if(th != null) {
			// Message layout is "Exception(msg) [Class=name] thrMessage", a line break, then the
			// trimmed trace. A null msg becomes empty.
			StringBuilder fullMsgBuf = new StringBuilder();
			
			fullMsgBuf.append("Exception(");
			fullMsgBuf.append((msg != null)?(msg):(""));
			fullMsgBuf.append(") [Class=");
			fullMsgBuf.append(th.getClass().getName());
			fullMsgBuf.append("] ");
			fullMsgBuf.append(th.getMessage());
			fullMsgBuf.append(LINE_SEPARATOR);
			fullMsgBuf.append(getStackTrace(th));
			
			m_message = fullMsgBuf.toString();
		}
		else {
			// Without a throwable, msg is stored as given, including null.
			m_message = msg;
		}
	}
	
	/**
	 * Gets the stack trace.
	 * 
	 * @param thr - the throwable
	 * @return the stack trace
	 */
	public static String getStackTrace(Throwable thr) {
		// print the stack trace into a string
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		thr.printStackTrace(pw);
		pw.close();
		StringBuffer sb = sw.getBuffer();
		
		// remove everything up to and including the first tab character
		int pos = 0;
		// find the position of the first tab
		for (pos = 0; pos < sb.length(); pos++) {
			// 9 is the tab that printStackTrace puts before each "at" line. Cutting through the
			// first tab drops the header line only. With no tab,
			// delete() clamps to the length and the result is empty.
			if (sb.charAt(pos) == 9) {
				break;
			}
		}
		// extract the rest of the trace
		sb.delete(0, pos + 1);
		return sb.toString();
	}
}
