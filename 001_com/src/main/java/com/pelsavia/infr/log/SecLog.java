/*
 * Builds security log messages by putting a fixed "@sec@...@ " category tag before the message
 * text. Each public method picks one tag and passes the message to formatSecMessage.
 */
package com.pelsavia.infr.log;

public class SecLog {
	public static String UNENCRYPTED_COMM(String logMsg, Object ...formatArgs) {
		return formatSecMessage("@sec@UnencryptedCommunication@ ", logMsg, formatArgs);
	}

	public static String UNAUTHORIZED_ACCESS(String logMsg, Object ...formatArgs) {
		return formatSecMessage("@sec@UnauthorizedAccess@ ", logMsg, formatArgs);
	}

	public static String PRIVILEGED_ACCESS(String logMsg, Object ...formatArgs) {
		return formatSecMessage("@sec@PrivilegedAccess@ ", logMsg, formatArgs);
	}

	public static String FAILED_AUTHENTICATION(String logMsg, Object ...formatArgs) {
		return formatSecMessage("@sec@FailedAuthentication@ ", logMsg, formatArgs);
	}

	public static String PRIVILEGES_CHANGED(String logMsg, Object ...formatArgs) {
		return formatSecMessage("@sec@PrivilegesChanged@ ", logMsg, formatArgs);
	}

	/**
	 * general
	 */
	public static String GENERAL(String logMsg, Object ...formatArgs) {
		return formatSecMessage("@sec@ ", logMsg, formatArgs);
	}

	private static String formatSecMessage(String prefix, String logMsg, Object ...formatArgs) {
		if((formatArgs == null) || (formatArgs.length == 0))
			return prefix + logMsg;
		return prefix + String.format(logMsg, formatArgs);
	}
}
