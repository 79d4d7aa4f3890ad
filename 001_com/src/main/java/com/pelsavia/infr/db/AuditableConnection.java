package com.pelsavia.infr.db;

import java.sql.SQLException;

/**
 * Interface to support auditing on a per-connection basis
 */
public interface AuditableConnection {
	/**
	 * Start auditing for the given UserId, objectId and objectName
	 *
	 * @param userId user id
	 * @param objectId object id
	 * @param objectName object name
	 */
	public void auditUser(int userId, int objectId, String objectName) throws SQLException;

	/**
	 * Check if a UserId is currently being audited
	 *
	 * @param userId user id
	 */
	public boolean userIsAudited(int userId);

	/** Disables auditing and clears the current audits */
	public void clearAuditing(); 
}
