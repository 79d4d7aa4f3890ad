package com.pelsavia.infr.db;

import java.sql.SQLException;

/**
 * Raised by calling one of <code>Connection</code>'s 
 * methods after a connection has been returned to 
 * its pool and closed.
 * 
 * @see java.sql.Connection#close()
 */
public class ConnectionRecycledException extends SQLException {

	private static final long serialVersionUID = 1951490887627835070L;

	/**
	 * Message for a connection used after it was returned to its pool and closed.
	 */
	public ConnectionRecycledException(
	) {
		super("Connection has been recycled");
	}

	public ConnectionRecycledException (
		String db,
		String pool
	) {
		// A null pool name shows as "?" in the message.
		super(String.format("Connection has been recycled. Database: %s, Pool: %s", db, pool != null ? pool : "?"));
	}

	public ConnectionRecycledException (
		String db,
		String pool,
		int cnId
	) {
		super(String.format("Connection has been recycled. Database: %s, Pool: %s, Id: %d", db, pool != null ? pool : "?", cnId));
	}

	public ConnectionRecycledException (
		String reason
	) {
		super(reason);
	}
}
