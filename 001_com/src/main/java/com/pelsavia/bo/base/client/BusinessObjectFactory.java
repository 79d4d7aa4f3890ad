package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Handles loading BusinessObject instances.
 */
public 
interface BusinessObjectFactory 
{
	/**
	 * Loads a BusinessObject of a given type.
	 * @param sessionCmds The session to use.
	 * @param boName The name of the BusinessObject to load.
	 * @param fieldNames A comma deliminated string containing the names of the fields to load.
	 * @param boId The id of the object to load.
	 */
	public BusinessObject load(PSessionCommands sessionCmds, String boName, String fieldNames,
			ObjectId boId) throws PhoenixException;

	/**
	 * Loads a BusinessObject of a given type.
	 * @param sessionCmds The session to use.
	 * @param boName The name of the BusinessObject to load.
	 * @param fieldNames A comma deliminated string containing the names of the fields to load.
	 * @param boId The id of the object to load.
	 * @param options PRequestOptions object (can be null)
	 */
	public BusinessObject load(PSessionCommands sessionCmds, String boName, String fieldNames,
			ObjectId boId, PRequestOptions options) throws PhoenixException;

	/**
	 * Loads BusinessObjects that match the given filter.
	 * @param sessionCmds The session to use.
	 * @param boName The name of the BusinessObject to load.
	 * @param fieldNames A comma deliminated string containing the names of the fields to load.
	 * @param whereClause A SQL WHERE clause to filter the returned objects
	 */
	public BusinessObject[] load(PSessionCommands sessionCmds, String boName, String fieldNames,
			String whereClause) throws PhoenixException;

	/**
	 * Loads BusinessObjects that match the given filter.
	 * @param sessionCmds The session to use.
	 * @param boName The name of the BusinessObject to load.
	 * @param fieldNames A comma deliminated string containing the names of the fields to load.
	 * @param whereClause A SQL WHERE clause to filter the returned objects
	 * @param options PRequestOptions object (can be null)
	 */
	public BusinessObject[] load(PSessionCommands sessionCmds, 
                                             String boName,
                                             String fieldNames,
		                                         String whereClause,
		                                         PRequestOptions options) 
		throws PhoenixException;

	/**
	 * Loads a rollup from a given BusinessObject type.
	 * 
	 * @param sessionCmds The session to use.
	 * @param boName The name of the BusinessObject to load.
	 * @param fieldNames A comma deliminated string containing the names of the fields to load.
	 * @param whereClause A SQL WHERE clause to filter the returned objects
	 * @param owner The object to load the rollup from 
	 * @param rollup The name of the rollup.
	 * @param asOf The as-of flag passed on with the rollup request.
	 *             
	 * @return The loaded rollup object.
	 * 
	 * @throws PhoenixException
	 *             on error
	 */
	public BusinessObject loadRollup(PSessionCommands sessionCmds, String boName,
			                               String fieldNames, String whereClause,
                                     Object owner, String rollup, boolean asOf)
			throws PhoenixException;

	/**
	 * Loads a rollup from a given BusinessObject type.
	 * 
	 * @param sessionCmds The session to use.
	 * @param boName The name of the BusinessObject to load.
	 * @param fieldNames A comma deliminated string containing the names of the fields to load.
	 * @param whereClause A SQL WHERE clause to filter the returned objects
	 * @param owner The parent object 
	 * @param rollup The name of the rollup.
	 * @param asOf The as-of flag passed on with the rollup request.
	 * @param options PRequestOptions object (can be null)
	 *             
	 * @return The loaded rollup object.
	 * 
	 * @throws PhoenixException
	 *             on error
	 */
	public BusinessObject loadRollup(PSessionCommands sessionCmds, String boName,
                                    String fieldNames, String whereClause,
                                    Object owner,
			                              String rollup, boolean asOf,
			                              PRequestOptions options) throws PhoenixException;

	/**
	 * Loads business objects that are grouped in a specific way.
	 * @param sessionCmds The session to use.
   * @param groupSortDef Specifies the group by information.
   * @param groups Information about which group to load.
   * @param options PRequestOptions object (can be null)
   * @return The loaded business objects.
   */
	public BusinessObject[][] loadGroups(PSessionCommands sessionCmds, GroupSortDef groupSortDef,
			                           GroupInfo[] groups,
                                 PRequestOptions options) throws PhoenixException;

	/**
	 * Loads business objects that are grouped in a specific way.
	 * Overload of loadGroupedObjects that includes outputUDFFieldDefs argument,
	 * to return UDF field definitions.
	 * 
	 * @param sessionCmds The session to use.
   * @param groupSortDef Specifies the group by information.
   * @param options The request options to use.
   * @param outputUDFFieldDefs If not null, the UDF field definitions are stored in this object.
   * @return The loaded business objects.
   */
	public BusinessObject[] loadGroupedObjects(PSessionCommands sessionCmds,
			                                     GroupSortDef groupSortDef,
			                                     PRequestOptions options,
			                                     UDFFieldDefs outputUDFFieldDefs)			                                   
			                                     throws PhoenixException;
	
	/**
	 * Loads business objects that are grouped in a specific way.
	 * @param sessionCmds The session to use.
   * @param groupSortDef Specifies the group by information.
   * @param options The request options to use.
   * @return The loaded business objects.
   */
	public BusinessObject[] loadGroupedObjects(PSessionCommands sessionCmds,
			                                     GroupSortDef groupSortDef,
			                                     PRequestOptions options) 
		throws PhoenixException;

	/**
   * Create the specified business object.
   * @param boName the name of the business object
   * @return The new business object.
   */
	public BusinessObject createBusinessObject(PSessionCommands sessionCmds, String boName, 
	                                           ObjectId boId) throws PhoenixException;

}
