package com.pelsavia.infr.db;

import java.sql.SQLException;

/**
 * A pooled connection that carries the session context (session and user) of the work run on it,
 * so that updates made through it are attributed to that user.
 */
public interface SessionConnection
{
	/**
	 * Set before running the session's work on this connection, so its updates are attributed to
	 * that user.
	 */
	void setSessionContext(int sessionId, int userId, String userName) throws SQLException;
}
