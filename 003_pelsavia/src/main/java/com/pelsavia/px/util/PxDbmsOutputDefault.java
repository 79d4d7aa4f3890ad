package com.pelsavia.px.util;

import java.sql.Connection;
import java.sql.SQLException;

/** 
 * Default implementation for  PxDbmsOutput.
 * Currently other databases besides Oracle are not supported for this feature.
 *
 */
public class PxDbmsOutputDefault implements PxDbmsOutput {

	/**
	 * @param c - Connection
	 */
	public PxDbmsOutputDefault(Connection c) {

	}
	/**
	 * This implementation and enable do nothing, so callers need no database check before calling
	 * them.
	 */
	@Override
	public void disable() throws SQLException {

	}

	@Override
	public void enable() throws SQLException {

	}

	@Override
	public String getMessage() throws SQLException {
		// Returns an empty string, never null, so callers can append the result without a check.
		return "";
	}

}
