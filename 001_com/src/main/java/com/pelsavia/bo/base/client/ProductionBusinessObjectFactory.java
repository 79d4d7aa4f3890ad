package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.BODefFactory;
import com.pelsavia.bo.base.BusinessObjectDef;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.UDFFieldDefs;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.bo.common.PrmRowSetException;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.StatusCode;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;

/**
 * Handles loading BusinessObject instances.
 */
@SuppressWarnings("unchecked") 
public 
class ProductionBusinessObjectFactory implements BusinessObjectFactory 
{
	/**
	 * Loads a BusinessObject of a given type.
	 * @param sessionCmds The session to use.
	 * @param boName The name of the BusinessObject to load.
	 * @param fieldNames A comma deliminated string containing the names of the fields to load.
	 * @param boId The id of the object to load.
	 */
	@Override
	public 
	BusinessObject load(PSessionCommands sessionCmds, String boName, String fieldNames,
			ObjectId boId) throws PhoenixException 
	{
		return load(sessionCmds, boName, fieldNames, boId, null);
	}
	
	/**
	 * Loads a BusinessObject of a given type.
	 * @param sessionCmds The session to use.
	 * @param boName The name of the BusinessObject to load.
	 * @param fieldNames A comma deliminated string containing the names of the fields to load.
	 * @param boId The id of the object to load.
	 * @param options PRequestOptions object (can be null)
	 */
	@Override
	public 
	BusinessObject load(PSessionCommands sessionCmds, String boName, String fieldNames,
			ObjectId boId, PRequestOptions options) 
		throws PhoenixException 
	{	
		BusinessObject[] bos;
		BusinessObjectDef boDef = BODefFactory.getBODef(boName);
		if (boDef == null) {
			throw new PhoenixException("The schema for business object is not found: " + boName);
		}
		
		String[] keyFields = boDef.getKeyFieldNames();
		// A single key field is bound as a parameter, giving a clause such as "id=?". Composite
		// keys instead use the where-clause text from objectIdToString.
		if (keyFields.length == 1) {
			Object value = (Object) boId.getPrimaryKeyObjects().get(0);
			if (options == null) {
				options = new PRequestOptions();
			} else {
				// Drops bind parameters already on a caller's options, so only the key value is
				// bound. This changes the caller's object.
				options.removeBindParams();
			}
			// Integer keys are bound with type 4, and any other value with type 12.
			int type = (value instanceof Integer ? 4 : 12);
			options.addBindParam(type, value);
			bos = load(sessionCmds, boName, fieldNames, keyFields[0] + "=?", options);
		} else {
			bos = load(sessionCmds, boName, fieldNames, boDef.objectIdToString(boId), options);
		}
		if (bos != null && bos.length > 0) {
			// Only the first match is returned; further rows are ignored.
			return bos[0];
		}
		
		return null;
	}

	/**
	 * Loads BusinessObjects that match the given filter.
	 * @param sessionCmds The session to use.
	 * @param boName The name of the BusinessObject to load.
	 * @param fieldNames A comma deliminated string containing the names of the fields to load.
	 * @param whereClause A SQL WHERE clause to filter the returned objects
	 */
	@Override
	public 
	BusinessObject[] load(PSessionCommands sessionCmds, String boName, String fieldNames,
                        String whereClause) throws PhoenixException 
	{
		return load(sessionCmds, boName, fieldNames, whereClause, null);
	}
	/**
	 * Loads BusinessObjects that match the given filter.
	 * @param sessionCmds The session to use.
	 * @param boName The name of the BusinessObject to load.
	 * @param fieldNames A comma deliminated string containing the names of the fields to load.
	 * @param whereClause A SQL WHERE clause to filter the returned objects
	 * @param options PRequestOptions object (can be null)
	 */
	@Override
	public 
	BusinessObject[] load(PSessionCommands sessionCmds, String boName, String fieldNames,
                        String whereClause, 
                        PRequestOptions options) throws PhoenixException
	{
		PrmRowSet objects = null;		
		BusinessObjectDef boDef = BODefFactory.getBODef(boName);
		if (boDef == null) {
			throw new PhoenixException("The schema for business object is not found: " + boName);
		}
		
		if (fieldNames == null || fieldNames.length() == 0) {
			throw new PhoenixException("BusinessObject.load: field name list can not be empty.");
		}
 	  
		// adjust WHERE clause for filtering out requested and baseline projects
		if (boName.equalsIgnoreCase("PROJWBS")) {
			// by default projects with status REQUESTED should not be displayed 
			if (whereClause.indexOf(StatusCode.REQUESTED.toString()) == -1 &&
			    (options == null || options.getOption(PRequestOptionItem.PROJWBS_DONT_HIDE_REQUESTED_PROJECTS) == null) )
			{
				// The status filter is skipped if the clause already names the requested status,
				// or if the option asks to keep requested projects.
				whereClause = "(StatusCode <> '" + StatusCode.REQUESTED.toString() + "') AND " +
			                whereClause;
			}
			// by default projects with original_id should not be displayed
			if (whereClause.indexOf("orig_proj_id") == -1 && whereClause.indexOf("ProjectOriginalId") == -1 &&
			    (options == null || options.getOption(PRequestOptionItem.PROJWBS_DONT_HIDE_BASELINE) == null) )
			{
				// The baseline filter is skipped if the clause already mentions either original-id
				// column, or if the option asks to keep baselines.
				whereClause = "(ProjectOriginalId IS NULL) AND " +
                      whereClause;
			}
		}
        	
		try {
			String bOName = boDef.getBOName();
	      
	        // Do the load.
			objects = ReqMgrFactory.getReqMgr().getObjects(
					sessionCmds.getRequest(options), bOName, fieldNames, whereClause);
			
			// Process query results
			int n = (objects == null ? 0 : objects.size());
			// The array's runtime type is the schema class, so the cast and later stores
			// type-check per BO.
			BusinessObject[] rval = (BusinessObject[]) newObjectArray(bOName, n);       
			
			// Row-set rows are 1-based, while array slots are 0-based.
			for (int i = 1; objects != null && i <= n; i++) {
				rval[i-1] = loadBusinessObject(sessionCmds, boDef, objects, i);
				rval[i-1].getBODef().importUDFFieldDefs(objects.getUDFFieldDefs());
			}
	        
			// If request asks for UDF field definitions, then store them into output parameter structure
			if (options != null) {
				UDFFieldDefs outputUdfFieldDefs = 
					(UDFFieldDefs) options.getOption(PRequestOptionItem.OUTPUT_UDFFIELDDEFS);
				if (outputUdfFieldDefs != null && objects.getUDFFieldDefs() != null) {
					// If objects is null this dereference fails and is wrapped as a
					// PhoenixException by the generic catch.
					UDFFieldDefs udfFieldDefs = objects.getUDFFieldDefs();			
					// Replaces the output definitions, but adds to its dependent set, so entries
					// from earlier calls stay.
					outputUdfFieldDefs.setFieldDefs(udfFieldDefs.getFieldDefs());
					outputUdfFieldDefs.getDependentUDFFieldSet().addAll(udfFieldDefs.getDependentUDFFieldSet());
				}
			}
			return rval;
		} catch (PhoenixException e) {
			// Rethrown as it is, so it is not wrapped a second time by the generic catch.
			throw e;
		} catch (Exception e) {
			throw new PhoenixException("Error trying to load object of type: " + boName, e);
		}
	}
	
	/**
   * Create a BusinessObject of entity boName.
   */
	@Override
	public
	BusinessObject createBusinessObject(PSessionCommands sessionCmds, String boName, ObjectId boId)
		throws PhoenixException
	{
		BusinessObject bo = null;
		// The class name is built by convention, for example "PROJWBS" gives
		// com.pelsavia.bo.schema.client.PROJWBS, which needs a (PSessionCommands, ObjectId)
		// constructor.
		StringBuilder sb = new StringBuilder("com.pelsavia.bo.schema.client");
		sb.append(".").append(boName);
		Constructor<BusinessObject> cs;
		String clsName = sb.toString();
		try {
			Class<?> c = Class.forName(clsName);
			cs = (Constructor<BusinessObject>) c.getConstructor(new Class[]{PSessionCommands.class, ObjectId.class});
			bo = cs.newInstance(sessionCmds, boId);
		} catch (Exception e) {
			// Any reflection failure, such as a missing class or constructor, becomes a
			// PhoenixException.
			throw new PhoenixException("Exception", e);
		}
		return bo;
	}
	
  /**
   * Creates a BusinessObject and fills it from the given row of the row set.
   */
	private 
	BusinessObject loadBusinessObject(PSessionCommands sessionCmds, 
			                               BusinessObjectDef boDef, 
			                               PrmRowSet objects, 
			                               int row) throws PhoenixException 
	{
	  // Created with a null ObjectId; its identity comes from the row through setBOValue.
	  BusinessObject obj = createBusinessObject(sessionCmds, boDef.getBOName(), null);
	  if (obj == null) {
		  return null;  
	  }
	  
	  obj.setBOValue(objects, row);
	  return obj;   
	}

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
	 * @return The loaded rollup object, or null if none was found.
	 * 
	 * @throws PhoenixException
	 *             on error
	 */

	 @Override
	 public 
	 BusinessObject loadRollup(PSessionCommands sessionCmds, String boName,
			                               String fieldNames, String whereClause,
                                     Object owner, String rollup, boolean asOf)
			throws PhoenixException {
		 return loadRollup(sessionCmds, boName, fieldNames, whereClause, owner, rollup, asOf, null);
	 }
	 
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
	 * @param options PRequestOptions object (can be null)
	 *             
	 * @return The loaded rollup object, or null if none was found.
	 * 
	 * @throws PhoenixException
	 *             on error
	 */
	@Override
	public 
	BusinessObject loadRollup(PSessionCommands sessionCmds, String boName,
                            String fieldNames, 
                            String whereClause,
                            Object owner,
			                      String rollup, boolean asOf,
			                      PRequestOptions options) throws PhoenixException {
		BusinessObject rval = null; 
		BusinessObjectDef boDef = BODefFactory.getBODef(boName);
		if (boDef == null) {
			throw new PhoenixException("The schema for business object is not found: " + boName);
		}

		try {
			// Do the load.
			PrmRowSet objects = ReqMgrFactory.getReqMgr().getRollup(sessionCmds.getRequest(options), boDef.getBOName(), 
					              fieldNames, whereClause, owner, rollup, asOf);
			
			// Only row 1 is used; null is returned when there are no rows.
			if (objects != null && objects.size() > 0) {
				rval = loadBusinessObject(sessionCmds, boDef, objects, 1);
				rval.getBODef().importUDFFieldDefs(objects.getUDFFieldDefs());
			}
	        
			return rval; 
		} catch (PrmRowSetException e) {
			throw new PhoenixException(e.getMessage(), e);
		}
	}
	
  /**
   * Loads business objects that are grouped in a specific way.
   */
	@Override
	public
	BusinessObject[][] loadGroups(PSessionCommands sessionCmds, GroupSortDef groupSortDef,
			         GroupInfo[] groups, PRequestOptions options) throws PhoenixException {
		String boName = groupSortDef.getObjectName();
		PrmRowSet[] rowsets = ReqMgrFactory.getReqMgr().getGroups(
				sessionCmds.getRequest(options), groupSortDef, groups);

		// Returns an empty array when there are no row sets, not one slot for each group.
		if (rowsets.length <= 0)
			return new BusinessObject[0][];
		
		// Sized by groups, but filled by rowsets, so slots with no matching row set stay null.
		BusinessObject[][] retval = new BusinessObject[groups.length][];
		BusinessObjectDef boDef = BODefFactory.getBODef(boName); 
		for (int i=0; i < rowsets.length; i++) {		
			// A null row set gives no field definitions and an empty group.
			UDFFieldDefs udfFieldDefs = (rowsets[i] == null ? null : rowsets[i].getUDFFieldDefs());
			
			try	{
				retval[i] = (BusinessObject[]) newObjectArray(boName, 
						(rowsets[i] == null ? 0 : rowsets[i].size()));
				for (int j=1; rowsets[i] != null && j <= rowsets[i].size(); j++) {
					retval[i][j-1] = loadBusinessObject(sessionCmds, boDef, rowsets[i], j);
					retval[i][j-1].getBODef().importUDFFieldDefs(udfFieldDefs);
				}
			} catch (PrmRowSetException e) {
				throw new PhoenixException(e.getMessage(), e);
			}
		}
		return retval;
	}
	
  /**
   * Loads business objects that are grouped in a specific way.
   */
	@Override
	public
	BusinessObject[] loadGroupedObjects(PSessionCommands sessionCmds,
			GroupSortDef groupSortDef, PRequestOptions options) throws PhoenixException {
		return loadGroupedObjects(sessionCmds, groupSortDef, options, null);
	}
	
  /**
   * Loads business objects that are grouped in a specific way.
   * 
   * @param outputUDFFieldDefs If not null, the UDF field definitions are stored in this object.
   */
	@Override
	public
	BusinessObject[] loadGroupedObjects(PSessionCommands sessionCmds,
			 GroupSortDef groupSortDef, PRequestOptions options, UDFFieldDefs outputUDFFieldDefs)
		 throws PhoenixException 
	{
		BusinessObject[] rval = null;
		PrmRowSet objects = ReqMgrFactory.getReqMgr().getGroupedObjects(
   		sessionCmds.getRequest(options), groupSortDef);

		// A null row set gives null, not an empty array, and outputUDFFieldDefs is left unchanged.
		if (objects == null)
			return null;

		                // Get the name of the object and generate the objects reps.
		String boName = groupSortDef.getObjectName();

		BusinessObjectDef boDef = BODefFactory.getBODef(boName); 
		  
		UDFFieldDefs udfFieldDefs = objects.getUDFFieldDefs();
		// The output is filled before the objects are built, so it is set even if building later
		// fails.
		if (outputUDFFieldDefs != null && udfFieldDefs != null) {
			outputUDFFieldDefs.setFieldDefs(udfFieldDefs.getFieldDefs());
			outputUDFFieldDefs.getDependentUDFFieldSet().addAll(udfFieldDefs.getDependentUDFFieldSet());
		}
		  
		try	{
			// Get all the business objects
			int objCount = objects.size();
			rval = (BusinessObject[]) newObjectArray(boName, objCount);    
			for (int i=1; i <= objCount; i++) {
				rval[i-1] = loadBusinessObject(sessionCmds, boDef, objects, i);
				rval[i-1].getBODef().importUDFFieldDefs(udfFieldDefs);
			}
		}
		catch (PrmRowSetException e) {
			throw new PhoenixException(e.getMessage(), e);
		}

		return rval;
	}
	
  /**
   * Creates new array object of the client schema class for the given BO type.
   * @param boName the name of the BO type we want an array for.
   * @param length the length to create
   * @return The new array object.
   */
	private 
	Object newObjectArray(String boName, int length) throws PhoenixException {
		StringBuilder sb = new StringBuilder("com.pelsavia.bo.schema.client") ;
		sb.append(".").append(boName);
		try	{
			// Builds an array of the named schema class, so casting it to BusinessObject[] works.
			return Array.newInstance(Class.forName(sb.toString()), length);
		} catch (ClassNotFoundException e) {
			throw new PhoenixException(e.getMessage(), e);
		}
	}
}
