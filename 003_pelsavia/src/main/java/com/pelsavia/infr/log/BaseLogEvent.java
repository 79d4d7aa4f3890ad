package com.pelsavia.infr.log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The Class BaseLogEvent.
 * The base class for both system and application log events.
 */
public class BaseLogEvent {
	///////////////////////////////////////////////////////
	// String format constants
	protected static final String LINE_SEPARATOR = 
		System.getProperty("line.separator");
	protected static final String DATE_SEPARATOR = "--";
	protected static final String TYPE_SEPARATOR = " : ";
	/**
	 * toString() output begins with ">" and a line break, then date, "--", type, " : ", message.
	 */
	protected static final String FIELD_SEPARATOR = ">" + LINE_SEPARATOR;

	///////////////////////////////////////////////////////
	// Instance Variables
	protected static final String DEFAULT_DATE_FORMAT = "MM/dd/yyyy HH:mm:ss.S";
	protected static final DateFormat s_formatter = 
		(new SimpleDateFormat(DEFAULT_DATE_FORMAT));
	protected String m_dateStr;
	protected String m_logType;
	protected String m_message;

	///////////////////////////////////////////////////////
	// Public Methods
	
	/**
	 * Instantiates a new base log event.
	 */
	public BaseLogEvent() {
		// Fields start empty rather than null, so toString() prints empty fields here.
		m_message = "";
		m_logType = "";
		m_dateStr = "";
	}

	/**
	 * Instantiates a new base log event.
	 * 
	 * @param type -
	 *            the type
	 * @param msg -
	 *            the message
	 */
	public BaseLogEvent(final String type, final String msg) {
		// setDate() is not called here, so getDate() returns null unless a subclass sets the date.
		m_logType = type;
		m_message = msg;
	}

	/**
	 * Gets log instance date.
	 * 
	 * @return log instance date, fromatted as : MM/dd/yyyy HH:mm:ss.S
	 */
	public String getDate() {
		return m_dateStr;
	}

	/**
	 * The message associated to this log instance.
	 * 
	 * @return the message
	 */
	public String getMessage() {
		return m_message;
	}

	/**
	 * Gets log instance type.
	 * 
	 * @return the type
	 */
	public String getType() {
		return m_logType;
	}

	/**
	 * To string.
	 * 
	 * @return the string
	 */
	@Override
	public String toString() {
		return FIELD_SEPARATOR + m_dateStr + DATE_SEPARATOR + m_logType
			+ TYPE_SEPARATOR + m_message;
	}

    ///////////////////////////////////////////////////////
    // Protected Methods
    
    /**
     * Sets the date.
     */
    protected void setDate() 
    {
        Date currentDate = new Date();
        // "S" prints milliseconds without padding: 7 ms prints as ".7" and 123 ms as ".123".
        synchronized (s_formatter) {
            m_dateStr = s_formatter.format(currentDate);
        }
    }
}
