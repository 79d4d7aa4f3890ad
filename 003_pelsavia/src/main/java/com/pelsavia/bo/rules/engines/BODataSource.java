/*
 * Declares the persistence and transaction operations that the rules engines use to read and write
 * business objects. Reads take the business object class, an ObjectId or filter, and a field list,
 * and return typed objects. The rules executor calls beginTransaction first, runs its rules
 * against objects loaded here, and then commits or rolls back. It does either only when
 * beginTransaction reported that this call opened the transaction.
 */
package com.pelsavia.bo.rules.engines;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PagingParam;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

import java.sql.SQLException;
import java.util.List;
import java.util.Set;

/**
 * This interface represents a business object datasource.
 */
public interface BODataSource {
	public <T extends BusinessObject> T getCachedBusinessObject(Class<T> clz,
			ObjectId oid, String fields) throws PhoenixException;

	public <T extends BusinessObject> T getCachedBusinessObjectWithFields(
			Class<T> clz, ObjectId oid, String fields) throws PhoenixException;

	/**
	 * The rules executor passes the fields as a comma-separated list. It treats a null result as
	 * the object having been deleted and throws BONotFoundException.
	 */
	public <T extends BusinessObject> T getBusinessObject(Class<T> clz,
			ObjectId oid, String fields) throws PhoenixException;

	/**
	 * The executor passes a filter built from the object ids of a batch. It treats an empty
	 * result, or any id missing from it, as a deleted instance.
	 */
	public <T extends BusinessObject> Set<T> getBusinessObjects(Class<T> clz,
			String fields, String filter, PrmBindParam... bindParams)
			throws PhoenixException;

	public <T extends BusinessObject> Set<T> getBusinessObjects(Class<T> clz,
			String fields, String filter, PagingParam pagingParameters,
			PrmBindParam... bindParams) throws PhoenixException;

	public <T extends BusinessObject> Set<T> getJoinedBusinessObjects(
			Class<T> clz, BusinessObject parentBO, String fields,
			String relName) throws PhoenixException;

	public <T extends BusinessObject> void commitBusinessObject(T bo,
			boolean bDeleteRemovedChildren) throws PhoenixException;

	public <T extends BusinessObject> void updateBusinessObject(T bo)
			throws PhoenixException;

	public <T extends BusinessObject> void deleteBusinessObject(Class<T> clz,
			ObjectId oid) throws PhoenixException;

	public <T extends BusinessObject> void createBusinessObject(T bo)
			throws PhoenixException;

	public <T extends BusinessObject> void createOrUpdateBusinessObject(T bo)
			throws PhoenixException;

	public <T extends BusinessObject> void updateUDFObjects(T bo)
			throws PhoenixException;

	public <T extends BusinessObject> void addUDFFieldDefs(T bo)
			throws PhoenixException;

	/**
	 * The executor calls this only when its own beginTransaction returned true, and runs each
	 * engine's post-commit step afterwards.
	 */
	public void commitAllChanges() throws PhoenixException;

	public PTransaction getTransaction();

	public StringLocalizer getLocalizer();

	/**
	 * A false result tells the caller not to commit or roll back. Whoever opened the transaction
	 * remains responsible for ending it.
	 */
	public boolean beginTransaction() throws PhoenixException;

	public void commitTransaction() throws PhoenixException;

	/**
	 * The executor calls this only when it began the transaction. It logs a failure here without
	 * replacing the original exception.
	 */
	public void rollbackTransaction() throws PhoenixException;

	public void releaseConnection() throws PhoenixException;

	@Deprecated
	public void executeNativeSQL(String statement, PrmBindParam... bindParams)
			throws PhoenixException;

	@Deprecated
	public int executeNativeSQLSingleResult(String statement,
			PrmBindParam... bindParams) throws PhoenixException;

	@Deprecated
	public List<String> executeNativeSQLList(String statement,
			PrmBindParam... bindParams) throws PhoenixException;

	@Deprecated
	public List<Object[]> executeNativeSqlResultSet(String statement,
			PrmBindParam... bindParams) throws PhoenixException;

	@Deprecated
	public String getDescendentsIds(String tableName, Object rootNode)
			throws SQLException, PhoenixException;

	@Deprecated
	public boolean databaseRecordExists(String sbRetObjectId,
			PrmBindParam... bindParams) throws PhoenixException;

	@Deprecated
	public void insertObjects(BusinessObjectDef boDef, PrmRowSet rowSet)
			throws PhoenixException;
}
