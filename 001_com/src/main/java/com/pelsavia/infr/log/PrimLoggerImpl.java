/*
 * Wraps a Commons Logging Log for one class and filters each call against one severity threshold
 * shared by all instances, where 0 is FATAL and 5 is TRACE. configure derives that threshold from
 * settings, and each debug, info, warn, error and trace method logs only when its fixed number is
 * at or below it. Error calls also append text from a content supplier, given at creation or
 * looked up through LogFactory.
 */
package com.pelsavia.infr.log;

import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.srvcs.monitor.CNEMonitorImpl;

import org.apache.commons.logging.Log;

final class PrimLoggerImpl implements PrimLogger {

	private Log log;
	private LogContentSupplier contentSupplier;
	private final Class<?> logClass; 
	/**
	 * Highest severity number let through. It stays 0 until configure runs, and no method here
	 * checks against 0, so until then only loggers for CNEMonitorImpl write anything.
	 */
	private static int severityThreshold;
	
	static {
		severityThreshold = 0;
	}

	private PrimLoggerImpl( Class<?> p_clazz, LogContentSupplier obs ) {
		logClass = p_clazz;
		log = org.apache.commons.logging.LogFactory.getLog(p_clazz);
		contentSupplier = obs;
	}

	public static void configure(SettingsManager settingsManager) {
		// Reset first so a repeated call does not keep a level from earlier settings.
		severityThreshold = 0;
		boolean consoleLoggingEnabled = Boolean.valueOf(settingsManager.getStringSetting("Log.ConsoleLogger.Enabled", "FALSE"));
		boolean rollingFileLoggingEnabled = Boolean.valueOf(settingsManager.getStringSetting("Log.FileLogger.Enabled", "FALSE"));
		boolean emailLoggingEnabled = Boolean.valueOf(settingsManager.getStringSetting("Log.EmailLogger.Enabled", "FALSE"));
		
		if(consoleLoggingEnabled) {
			String consoleLogLevel = settingsManager.getStringSetting("Log.ConsoleLogger.SeverityLevel", "ERROR").toUpperCase();
			severityThreshold = parseLevel(consoleLogLevel);
		}
		if(rollingFileLoggingEnabled) {
			String rollingFilelogLevel = settingsManager.getStringSetting("Log.FileLogger.SeverityLevel", "ERROR").toUpperCase();
			int tempSeverity = parseLevel(rollingFilelogLevel);
			// The wider of the two enabled levels wins: console WARN (2) and file DEBUG (4) give
			// 4.
			if(tempSeverity > severityThreshold)
				severityThreshold = tempSeverity;
		}
		if(emailLoggingEnabled) {
			// Enabled email logging lifts the threshold to at least ERROR (1) and never lowers a
			// higher one.
			if(severityThreshold < 1) {
				severityThreshold = 1;
			}
		}
	}
	
	private static int parseLevel(String logLevel) {
		switch (logLevel) {
			case "FATAL":	return 0;
			case "ERROR":	return 1;
			case "WARN":	return 2;
			case "WARNING":	return 2;
			case "INFO":	return 3;
			case "DEBUG":	return 4;
			case "TRACE":	return 5;
			// Unrecognised names fall back to ERROR; callers upper-case the input first, so "warn"
			// still matches.
			default:		return 1;
		}
	}

	private boolean isEnabled(int severityNum) 
	{
		// Loggers created for CNEMonitorImpl skip the threshold and log at every level.
		if(!CNEMonitorImpl.class.equals(logClass))
			return severityNum <= severityThreshold;
		
		return true;
	}
	
	public static PrimLoggerImpl create( Class<?> p_clazz, LogContentSupplier obs ) {
		return new PrimLoggerImpl( p_clazz, obs );
	}

	public void debug(Object p_msg) {
		if(isEnabled(4)){
			log.debug(p_msg);
		}
	}

	/* (non-Javadoc)
	 * @see com.pelsavia.infr.log.PrimLogger#debug(java.lang.Object, java.lang.Throwable)
	 */
	public void debug(Object p_msg, Throwable p_throwable) {
		if(isEnabled(4)){
			log.debug(p_msg, p_throwable );
		}
	}

	/* (non-Javadoc)
	 * @see com.pelsavia.infr.log.PrimLogger#error(java.lang.Object)
	 */
	public void error(Object p_msgOrThrowable) {
		if(isEnabled(1)){
			// the supplier's content is appended after the message text
			StringBuilder content = contentSuffix();
			// For a Throwable its getMessage text is used, and a null message becomes the text
			// "null".
			boolean isThrowable = p_msgOrThrowable instanceof Throwable;
			StringBuilder msg =	new StringBuilder().append(isThrowable ? ((Throwable) p_msgOrThrowable).getMessage() : String.valueOf(p_msgOrThrowable))
								.append(content == null ? "" : (CharSequence) content);
			if (isThrowable) {
				log.error(msg.toString(),(Throwable) p_msgOrThrowable);
			} else {
				log.error(msg.toString());
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.pelsavia.infr.log.PrimLogger#error(java.lang.Object, java.lang.Throwable)
	 */
	public void error(Object p_msg, Throwable p_throwable) {
		if(isEnabled(1))
		{
			StringBuilder content = contentSuffix();
			// Without a supplier the message object is passed on unchanged; with one it is turned
			// into a string.
			if (content != null)
				p_msg = String.valueOf(p_msg) + String.valueOf(content.toString());

			log.error(p_msg, p_throwable);
		}
	}

	private StringBuilder contentSuffix() {
		// The supplier given at creation is used when set; otherwise it is looked up again on
		// every call.
		LogContentSupplier supplier = contentSupplier != null ? contentSupplier : LogFactory.getLogContentSupplier();

		// Returns null when no supplier is available, which both error methods treat as no suffix;
		// otherwise a fixed marker followed by the supplier's content.
		StringBuilder content = supplier == null ? null : new StringBuilder("@#$%").append(supplier.getLogContent());
		return content;
	}

	public void info(Object p_msg) {
		if(isEnabled(3)){
			log.info(p_msg);
		}
	}

	/* (non-Javadoc)
	 * @see com.pelsavia.infr.log.PrimLogger#info(java.lang.Object, java.lang.Throwable)
	 */
	public void info(Object p_msg, Throwable p_throwable) {
		if(isEnabled(3)){
			log.info(p_msg, p_throwable);
		}
	}

	public void warn(Object p_msg) {
		if(isEnabled(2)){
			log.warn(p_msg);
		}
	}

	public void warn(Object p_msg, Throwable p_throwable) {
		if(isEnabled(2)) {
			log.warn(p_msg, p_throwable);
		}
	}
	
	//TRACE logging
	public void trace(Object p_msg) {
		if(isEnabled(5)){
			log.trace(p_msg);
		}
	}
	public void trace(Object p_msg, Throwable p_throwable) {
		if(isEnabled(5)) {
			log.trace(p_msg, p_throwable);
		}
	}
}
