package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PagingParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.grouping.GroupingOption;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * Business Objects use a ServerDAO for its persistence to the database.
 *
 * @param <T>  the Business Object class for which the ServerDAO applies
 *
 */
public interface ServerDAO<T extends BusinessObject>
{
	/**
	 * Sets the Business Object class supported by this ServerDAO
	 *
	 * @param boClass  the Business Object to associate with the ServerDAO
	 */
	void setClass(Class<T> boClass);


	/**
	 * Inserts the given business object instance into the database.
	 *
	 * @param t job-specific transaction instance
	 *
	 * @param bo the data object to be inserted
	 *
	 * @return the ObjectId for the inserted object.
	 *
	 * @throws PhoenixException if the insert fails
	 */
	ObjectId create(PTransaction t, BusinessObject bo) throws PhoenixException;

	/**
	 * Updates the given business object instance in the database.
	 *
	 * @param t job-specific transaction instance
	 *
	 * @param bo the data object to be updated
	 *
	 * @throws PhoenixException if the update fails
	 */
	void update(PTransaction t, BusinessObject bo) throws PhoenixException;

	/**
	 * Indicates whether the given business object instance is to be inserted or
	 * updated in the database.  When an object is created and immediately updated,
	 * this method suppresses the unnecessary update after the insert.
	 *
	 * @param t job-specific transaction instance
	 *
	 * @param bo the data object at issue
	 *
	 * @throws PhoenixException if the method fails
	 */
	void createOrUpdate(PTransaction t, BusinessObject bo) throws PhoenixException;


	/**
	 * Deletes the given object from the database.
	 *
	 * @param t job-specific transaction instance
	 *
	 * @param objId the dataobject used to perform the delete
	 *
	 * @return the number of records deleted
	 *
	 * @throws PhoenixException if the delete fails
	 */
	int delete(PTransaction t, ObjectId objId) throws PhoenixException;


	/**
	 * Deletes the given object from the database, specifying the WBS for permissions checking
	 *
	 * @param t job-specific transaction instance
	 *
	 * @param objId the dataobject used to perform the delete
	 *
	 * @param wbsContextId the WBS context to use for permissions checking
	 *
	 * @return the number of records deleted
	 *
	 * @throws PhoenixException if the delete fails
	 */
	int delete(PTransaction t, ObjectId objId,  ObjectId wbsContextId) throws PhoenixException;


	/**
	 * Deletes the rows represented by the given array of ObjectIds from the database,
	 * specifying the WBS for permissions checking.
	 *
	 * @param t job-specific transaction instance
	 *
	 * @param objIds represents the rows to be deleted
	 *
	 * @param wbsContextId the WBS context to use for permissions checking
	 *
	 * @return the number of records deleted
	 *
	 * @throws PhoenixException if the delete fails
	 */
	int delete(PTransaction t, ObjectId[] objIds, ObjectId wbsContextId) throws PhoenixException;


	/**
	 * Deletes the rows represented by the given array of ObjectIds from the database.
	 *
	 * @param t job-specific transaction instance
	 *
	 * @param objIds represents the rows to be deleted
	 *
	 * @return the number of records deleted
	 *
	 * @throws PhoenixException if the delete fails
	 */
	int delete(PTransaction t, ObjectId[] objIds) throws PhoenixException;


	/**
	 * Loads an instance from the database using its parent ID as the key.
	 *
	 * @param t job-specific transaction instance
	 *
	 * @param boName specifies the Business Object
	 *
	 * @param parentBOName specifies the Business Object that is the parent for rollup
	 *
	 * @param parentId specifies the parent Object's ID from the parent object
	 *
	 * @param fields specifies the database fields to be loaded
	 *
	 * @param recursive specifies if recursive
	 *
	 * @return the loaded business object, or null if none with the given parent ID is found
	 *
	 * @throws PhoenixException if the load fails
	 */
	T loadRollup(PTransaction t, String boName, String parentBOName,
		Object parentId, String fields, boolean recursive)
		throws PhoenixException;


	/**
	 * Loads joined business objects from the database.
	 *
	 * @param bo the Business Object to join from
	 *
	 * @param t job-specific transaction instance
	 *
	 * @param fields specifies the fields to be loaded
	 *
	 * @param joinDescriptor describes the tables to be joined.
	 *
	 * @return an array of Business Objects (not PrmRowSets).
	 *
	 * @throws PhoenixException if the load fails
	 */
	public T[] loadJoinedObjects(BusinessObject bo, PTransaction t,
			String fields, String joinDescriptor)
					throws PhoenixException;


	/**
	 * Loads a PrmRowSet of instances from the database that match the parent ID.
	 *
	 * @param t job-specific transaction instance
	 *
	 * @param boName specifies the Business Object
	 *
	 * @param parentBOName specifies the Business Object that is the parent for rollup
	 *
	 * @param parentId specifies the parent Object's ID from the parent object
	 *
	 * @param fields specifies the database fields to be loaded
	 *
	 * @param recursive specifies if recursive
	 *
	 * @return the loaded instances, or null if no instances match the given parent specification
	 *
	 * @throws PhoenixException if the load fails
	 */
	PrmRowSet loadRollupPrmRowSet(PTransaction t, String boName, String parentBOName,
		Object parentId, String fields, boolean recursive) throws PhoenixException;


	/**
	 * Loads a PrmRowSet of BO instances that match the filter.
	 *
	 * @param t job-specific transaction instance
	 *
	 * @param fields specifies the fields to be loaded
	 *
	 * @param filter specifies the filter to be applied to the load
	 *
	 * @return the loaded instances, or null if no instances match the given filter specification
	 *
	 * @throws PhoenixException if the load fails
	 */
	PrmRowSet loadPrmRowSet(PTransaction t, String fields, String filter)
		throws PhoenixException;


	/**
	 * Validates the Business Object.
	 *
	 * @param bo instance to be validated.
	 *
	 * @throws PhoenixException if the Business Object is not valid
	 */
	void validate(T bo) throws PhoenixException;


	/**
	 * Loads instances from the database that match the filter.
	 *
	 * @param t job-specific transaction instance
	 *
	 * @param fields specifies the database fields to be loaded
	 *
	 * @param filter specifies the filter to be applied to the load
	 *
	 * @return the loaded instances, or null if no instances match the given filter specification
	 *
	 * @throws PhoenixException if the load fails
	 */
	T[] load(PTransaction t, String fields, String filter) throws PhoenixException;


	/**
	 * Loads instances from the database that match the filter, with parameters
	 *
	 * @param t job-specific transaction instance
	 * @param fields specifies the database fields to be loaded
	 *
	 * @param filter specifies the filter to be applied to the load
	 *
	 * @param bindParams the parameter values
	 *
	 * @return the loaded instances, or null if no instances match the given filter specification
	 *
	 * @throws PhoenixException if the load fails
	 */
	T[] load(PTransaction t, String fields, String filter, PrmBindParam[] bindParams)
		throws PhoenixException;


	/**
	 * Loads an instance from the database by ID.
	 *
	 * @param t job-specific transaction instance
	 *
	 * @param fields specifies the database fields to be loaded
	 *
	 * @param objId specifies the ID of the object to be loaded
	 *
	 * @return the loaded instance, or null if none matching the ID is found
	 *
	 * @throws PhoenixException if the load fails
	 */
	T load(PTransaction t, String fields, ObjectId objId) throws PhoenixException;


	/**
	 * Loads instances from the database that match the filter.
	 *
	 * @param t job-specific transaction instance
	 *
	 * @param fields specifies the database fields to be loaded
	 *
	 * @param filter specifies the primary filter to be applied to the load
	 *
	 * @param bindParams specifies the bind parameters that go with the filter
	 *
	 * @param spreadSettings specifies the secondary filters to be applied to the load
	 *
	 * @return the loaded instances, or null if no instances match the given filter specification
	 *
	 * @throws PhoenixException if the load fails
	 */
	T[] load(PTransaction t, String fields, final String filter, PrmBindParam[] bindParams,
		SpreadSettings spreadSettings) throws PhoenixException;


	/**
	 * Loads instances from the database that match the filter, one page at a time.
	 *
	 * @param t job-specific transaction instance
	 *
	 * @param fields specifies the database fields to be loaded
	 *
	 * @param filter specifies the primary filter to be applied to the load
	 *
	 * @param bindParams specifies the bind parameters that go with the filter
	 *
	 * @param spreadSettings specifies the secondary filters to be applied to the load
	 *
	 * @param pagingParam - paging parameter
	 *
	 * @return the loaded instances, or null if no instances match the given filter specification
	 *
	 * @throws PhoenixException if the load fails
	 */
	T[] load(PTransaction t, String fields, final String filter, PrmBindParam[] bindParams,
		SpreadSettings spreadSettings, PagingParam pagingParam) throws PhoenixException;


	/**
	 * Generates a group hierarchy (aka Rollup hierarchy) with rolled up values.
	 *
	 * @param t job-specific transaction instance
	 *
	 * @param spreadOption the grouping settings to apply to the load
	 *
	 * @return the loaded objects in a rollup hierarchy
	 *
	 * @throws PhoenixException if the load fails
	 */
	PrmRowSet loadRollupGroupedObjectsPrmRowSet(PTransaction t, GroupingOption spreadOption) throws PhoenixException;


	/**
	 * Generates a group hierarchy (aka Rollup hierarchy).
	 *
	 * @param t job-specific transaction instance
	 *
	 * @param spreadOption the grouping settings to apply to the load
	 *
	 * @return the loaded objects in a rollup hierarchy
	 *
	 * @throws PhoenixException if the load fails
	 */
	PrmRowSet loadGroupedObjectsPrmRowSet(PTransaction t, GroupingOption spreadOption) throws PhoenixException;


	/**
	 * Generates a hierarchy according to the given grouping settings
	 *
	 * @param t job-specific transaction instance
	 *
	 * @param spreadOption the grouping settings to apply to the load
	 *
	 * @param groupInfo the groups to build
	 *
	 * @return PrmRowSets with the loaded objects
	 *
	 * @throws PhoenixException if the load fails
	 */
	PrmRowSet[] loadGroupedPrmRowSet(PTransaction t, GroupingOption spreadOption, GroupInfo[] groupInfo) throws PhoenixException;


	/**
	 * Determines whether user has permission to create a new BO record on the
	 * Primavera Database according to privileges stored on the
	 * ServerUserPrivsCache.  That is, determines whether or not the user has
	 * sufficient privileges to perform a "create" operation for the BO record
	 * to be inserted into the database.
	 *
	 * @param req  the user request
	 * @param prmRowSet  the fields of interest to create the BO data object
	 * @param wbsContextId  the WBS context to which the BO record is associated
	 *
	 * @return true if the user is permitted to perform the create
	 *
	 * @throws PhoenixException  passes along any thrown exceptions
	 */
    boolean canUserCreateBusinessObject(PRequest req,
										PrmRowSet prmRowSet,
										ObjectId wbsContextId
										)
		throws PhoenixException;


	/**
	 * Determines whether user has permission to delete a BO record on the
	 * Primavera Database according to privileges stored on the
	 * ServerUserPrivsCache.  That is, determines whether or not the user has
	 * sufficient privileges to perform a "delete" operation for the given BO
	 * record to be deleted from the database.
	 *
	 * @param req  the user request
	 * @param objId  the ObjectId of the BO which to delete from the database
	 * @param wbsContextId  the WBS context to which the BO record is associated
	 *
	 * @return true if the user is permitted to perform the delete
	 *
	 * @throws PhoenixException  passes along any thrown exceptions
	 */
    boolean canUserDeleteBusinessObject(PRequest req,
										ObjectId objId,
										ObjectId wbsContextId
										)
		throws PhoenixException;


	/**
	 * Determines whether user has permission to modify a BO record on the
	 * Primavera Database according to privileges stored on the
	 * ServerUserPrivsCache.  That is, determines whether or not the user has
	 * sufficient privileges to perform an "update" operation for the given BO
	 * record to be inserted into the database.
	 *
	 * @param req  the user request
	 * @param objId  the ObjectId of the BO of interest
	 * @param prmRowSet  the fields of interest to create the BO data object
	 * @param wbsContextId  the WBS context to which the BO record is associated
	 *
	 * @return true if the user is permitted to perform the update
	 *
	 * @throws PhoenixException  passes along any thrown exceptions
	 */
    boolean canUserUpdateBusinessObject(PRequest req,
										ObjectId objId,
										PrmRowSet prmRowSet,
										ObjectId wbsContextId
										)
		throws PhoenixException;


	/**
	 * Composes the SQL statement to be executed (but not executed).
	 *
	 * @param req  the user request associated with the SQL operation
	 * @param boDef  the def associated with the BO type
	 * @param selectStr  arbitrary list of fields to be included with "select" statement
	 *
	 * @return SQL string which would be executed if called otherwise
	 *
	 * @throws PhoenixException  if the SQL could not be constructed
	 */
    String generateSQL(PRequest req,
					   BusinessObjectDef boDef,
					   String selectStr
					   )
		throws PhoenixException;

}
