/*
 * Wraps a BatchUpdateException with an extra message. It delegates error code, SQL state, update
 * counts, chained exceptions and printing to the wrapped exception.
 */
package com.pelsavia.infr.db;

import com.pelsavia.infr.log.LogFactory;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.sql.BatchUpdateException;
import java.sql.SQLException;

/**
 * A wrapper for a <code>BatchUpdateException</code>
 * that associates an extended message with it.
 */
public class PBatchUpdateException extends BatchUpdateException {
	private static final long serialVersionUID = -6109489411441617049L;
	
	/**
	 * The superclass is built with no arguments, so its own fields stay unset, and every
	 * overridden getter reads from the base exception.
	 */
	public PBatchUpdateException(BatchUpdateException baseBatchUpdateException, String strExtendedMessage) {
		m_baseException = baseBatchUpdateException;
		m_strExtendedMessage = strExtendedMessage;			
	}

	/* Overridden methods delegate to the wrapped base exception. */
	
	@Override
	public String getMessage() {
		// The extension is appended with no separator, e.g. "failed" and " at row 3" give "failed
		// at row 3".
		return m_baseException.getMessage() + m_strExtendedMessage;
	}

	/**
	 * The no-argument form goes to the class logger at error level rather than to standard error.
	 */
	@Override
	public void printStackTrace() {
		// Logs the base exception with its stack trace
		LogFactory.getLogger(PBatchUpdateException.class).error("", m_baseException);
	}

	@Override
	public void printStackTrace(PrintStream ps) {
		m_baseException.printStackTrace(ps);
	}

	@Override
	public void printStackTrace(PrintWriter pw) {
		m_baseException.printStackTrace(pw);
	}

	@Override
	public String toString() {
		return m_baseException.toString();
	}
	
	@Override
	public int getErrorCode() {
		return m_baseException.getErrorCode();
	}

	@Override
	public SQLException getNextException() {
		return m_baseException.getNextException();
	}

	@Override
	public String getSQLState() {
		return m_baseException.getSQLState();
	}

	@Override
	public void setNextException(SQLException next) {
		// Chaining lands on the base exception, so getNextException sees it.
		m_baseException.setNextException(next);
	}
	
	@Override
	public int[] getUpdateCounts() {
		return m_baseException.getUpdateCounts();
	}

	private String m_strExtendedMessage;
	protected BatchUpdateException m_baseException = null;
}
