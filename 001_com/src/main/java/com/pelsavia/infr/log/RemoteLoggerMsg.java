package com.pelsavia.infr.log;

import java.io.Serializable;

/**
 * RemoteLoggerMsg is serialized so that it can be transferred between client/server vm's
 */
public class RemoteLoggerMsg implements Serializable {
	/**
	 * Fixed so that client and server builds with the same fields can still deserialize each
	 * other's messages.
	 */
	private static final long serialVersionUID = 1114236458856482468L;
	  
     public enum Severity implements Serializable {TRACE,DEBUG,INFO,WARN,ERROR}
     
	public Severity m_severity;
	public Object m_msg;
	/**
	 * The throwable travels serialized as well, so its class has to exist on the receiving side.
	 */
	public Throwable m_throwable;
	
	public RemoteLoggerMsg( Object msg, Throwable throwable, Severity severity) {
		m_msg = msg;
		m_throwable = throwable;
		m_severity = severity;
	}
	
}
