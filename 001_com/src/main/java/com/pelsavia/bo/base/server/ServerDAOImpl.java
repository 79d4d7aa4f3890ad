package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.BusinessObjectEngine;
import com.pelsavia.bo.base.CalculateEngine;
import com.pelsavia.bo.base.CreateEngine;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.ObjectDeleter;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.PagingParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bo.security.ObjectPrivHelper;
import com.pelsavia.common.sortgroup.GroupSortDef;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Server side DAO class that performs common CRUD (Create, Read, Update and Delete) operations. This is the base class for
 * the server side DAO classes; setClass() should be called in the default constructor of each server-side DAO class.
 */
public class ServerDAOImpl<T extends BusinessObject> implements ServerDAO<T>
{
	/**
	 * Set by setClass; every load, delete and privilege check depends on it, so a subclass that
	 * skips setClass fails at the first call that reads the class name.
	 */
	private Class<T> boClass;
	
	public void setClass(Class<T> cls){
		boClass = cls;
	}
	
	/**
	 * Creates the business object.
	 * 
	 * @return the object id for final object
	 */
	@Override
	public ObjectId create(PTransaction pTrans, BusinessObject object) throws PhoenixException
	{
		BusinessObjectDef boDef = object.getBODef();
		CreateEngine ce;
		// Objects that can carry UDFs are created against a per-call copy of the definition, so
		// the UDF fields added below never touch the shared schema.
		if(boDef.getCanHaveUDF()){
			boDef = new DynamicBusinessObjectDef(boDef);
			ce = BOEngineFactory.createCreateEngine(pTrans, boDef);
			// Add UDFs to the cloned schema from the new rowset so the engine.create can place UDFs
			// in the object's UDF table.
			UDFFieldDefs udfFieldDefs = object.getNewRowSet().getUDFFieldDefs();
			if(udfFieldDefs != null){
				boDef.importUDFFieldDefs(udfFieldDefs);
				// The UDFs are added to the engine only after they were imported into the copied
				// definition; the fresh set and the 1 are passed as they stand.
				ce.addUDFsToBODef((DynamicBusinessObjectDef)boDef, udfFieldDefs.toIdAccumulator(), new HashSet<>(), 1);
			}
		}else{
			ce = BOEngineFactory.createCreateEngine(pTrans, boDef);
		}
		
		ce.create(object);
		return object.getObjectId();
	}

	/**
	 * Updates the business object.
	 */
	@Override
	public void update(PTransaction pTrans, BusinessObject object) throws PhoenixException {
		BusinessObjectEngine ue = BOEngineFactory.createUpdateEngine(pTrans, object.getBODef());
		ue.update(object);
	}

	/**
	 * Creates or updates the business object.
	 */
	@Override
	public void createOrUpdate(PTransaction pTrans, BusinessObject object) throws PhoenixException
	{
		// Update runs first, and only a BONotFoundException falls through to create; any other
		// failure from update propagates and no create is tried.
		try
		{
			update(pTrans, object);
		}
		catch (BONotFoundException pe) // Object doesn't exist so do a create.
		{
			create(pTrans, object);
		}
	}

	/**
	 * Deletes the business object.
	 * 
	 * @param objID
	 *            the id of the business object to delete
	 */
	@Override
	public int delete(PTransaction pTran, ObjectId objID) throws PhoenixException
	{
		return delete(pTran, new ObjectId[]{objID}, null);

	}

	/**
	 * Deletes the business object and changes references to newId.
	 * 
	 * @param objID
	 *            the id of the business object to delete
	 */
	@Override
	public int delete(PTransaction pTran, ObjectId objID, ObjectId newid) throws PhoenixException
	{
		return delete(pTran, new ObjectId[]{objID}, newid);
	}

	/**
	 * deletes from the database the specified business objects
	 * 
	 * @param rowIds
	 *            the object ids of the business objects to be delete from the database
	 *            throws PhoenixException if the command could not be processed
	 * @see ObjectDeleter#delete(ObjectId[],ObjectId)
	 * @return the number of objects deleted
	 */
	@Override
	public int delete(PTransaction pTran, ObjectId[] rowIds) throws PhoenixException
	{
		return delete(pTran, rowIds, null);
	}

	@Override
	public int delete(PTransaction pTran, ObjectId[] rowIds, ObjectId newId) throws PhoenixException
	{
		// The delete engine is chosen by the simple class name, so the business object class name
		// must match the name the factory expects.
		ObjectDeleter deleteEngine = BOEngineFactory.createDeleteEngine(pTran, boClass.getSimpleName());
		return deleteEngine.delete(rowIds, newId);
	}
	
	@Override
	public PrmRowSet loadPrmRowSet(PTransaction pTran, String fields, String filter) throws PhoenixException{
		try
		{
			LDBEngine engine = BOEngineFactory.createLDBEngine(pTran);
			String boName = boClass.getSimpleName();
			CalculateEngine lDBEng = BOEngineFactory.createCalculateEngine(engine, boName);
			return lDBEng.getObjects(boName, fields, filter);
		}
		catch (SQLException e)
		{
			LogFactory.getLogger(ServerDAOImpl.class).error("Failed loading rowset using filter: " + filter, e);
			throw new PhoenixException(e.getMessage(), e);
		}
		catch (IOException ioe)
		{
			throw new PhoenixException(ioe.getMessage(), ioe);
		}
	}

	@Override
	public PrmRowSet loadRollupPrmRowSet(PTransaction transaction, String fields, String bandByFieldName, Object bandByFieldValue, String filter,
			boolean recursiveRollup) throws PhoenixException
	{
		try
		{
			String boName = boClass.getSimpleName();

			LDBEngine engine = BOEngineFactory.createLDBEngine(transaction);

			CalculateEngine lDBEng = BOEngineFactory.createCalculateEngine(engine, boName);
			return lDBEng.getRollup(boName, fields, bandByFieldName, bandByFieldValue, filter, recursiveRollup, false);
		}
		catch (SQLException e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}
		catch (IOException ioe)
		{
			throw new PhoenixException(ioe.getMessage(), ioe);
		}
	}

	/**
	 * Retrieves a single objects containing summed data, by the given filters
	 */
	@Override
	public T loadRollup(PTransaction transaction, String fields, String bandByFieldName, Object bandByFieldValue, String filter,
			boolean bRecurveRollup) throws PhoenixException
	{
		T obj = null;
		String boName = boClass.getSimpleName();
		// Get the schema for the business object.
		BusinessObjectDef boDef = BODefFactory.getBODef(boName);
		if (boDef == null)
			throw new PhoenixException("The schema for business object is not found: " + boName);

		try
		{
			// Cache key joins the parts with a separator and includes the recursive-rollup flag.
			String l = boDef.getBOName() + '\u0000' + fields + '\u0000' + filter + '\u0000' + bandByFieldName + '\u0000'
					+ bandByFieldValue + '\u0000' + bRecurveRollup;
			// Lowercasing makes the key case-insensitive; interning gives equal keys one shared
			// instance.
			l = l.toLowerCase().intern();

			if (transaction != null && transaction.getTransactionCache() != null
					&& transaction.getTransactionCache().containsKey(l))
			{
				return (T) transaction.getTransactionCache().getObjects(l);
			}

			PrmRowSet prs = loadRollupPrmRowSet(transaction, fields, bandByFieldName, bandByFieldValue, filter, bRecurveRollup);
			// An empty or null rowset returns null and caches nothing, so a miss queries the
			// database again on the next call.
			if (prs != null && prs.size() > 0)
			{
				// Only the first row becomes the result; a rollup is expected to yield a single
				// summed row.
				obj = ServerBOCreator.createBusinessObject(boClass, prs, 1);

				if (transaction != null && transaction.getTransactionCache() != null)
				{
					transaction.getTransactionCache().cacheObjects(l, obj);
				}
			}
			return obj;
		}
		catch (SQLException e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}
	}
	
	@Override
	public PrmRowSet[] loadGroupedPrmRowSet(PTransaction pTran, GroupSortDef gsDef, GroupInfo[] groupInfo) throws PhoenixException
	{
		try
		{
			String objName = gsDef.getObjectName();
			LDBEngine engine = BOEngineFactory.createLDBEngine(pTran);
			CalculateEngine lDBEng = BOEngineFactory.createCalculateEngine(engine, objName);
			return lDBEng.getGroupedRowTotals(gsDef, groupInfo);
		}
		catch (SQLException e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}
		catch (IOException ioe)
		{
			throw new PhoenixException(ioe.getMessage(), ioe);
		}
	}

	/**
	 * Retrieves objects that has been grouped and/or sorted according to the business object's definition member function
	 * 
	 * @param gsDef
	 *            the user selected group/sort to apply based upon the user information saved in PRequest.forUserOid; if null, all
	 *            the default group/sort functions for each level will apply.
	 * @return the BO objects matching the specified user information.
	 * @throws PhoenixException
	 *             if any errors are encountered
	 */
	@Override
	public PrmRowSet loadGroupedObjectsPrmRowSet(PTransaction transaction, GroupSortDef gsDef) throws PhoenixException
	{
		try
		{
			String objName = gsDef.getObjectName();
			LDBEngine engine = BOEngineFactory.createLDBEngine(transaction);
			CalculateEngine lDBEng = BOEngineFactory.createCalculateEngine(engine, objName);
			return lDBEng.getGroupedObjects(gsDef);
		}
		catch ( Exception ioe )
		{
			throw new PhoenixException(ioe.getMessage(), ioe);
		}
	}

	@Override
	public PrmRowSet loadRollupGroupedObjectsPrmRowSet(PTransaction transaction, GroupSortDef gsDef) throws PhoenixException
	{
		// Exceptions from this path are not caught or wrapped here.
		LDBEngine engine = BOEngineFactory.createLDBEngine(transaction);
		CalculateEngine ce = BOEngineFactory.createCalculateEngine(engine, gsDef.getObjectName());
		return ce.getRolledUpGroupedObjects(gsDef);
	}

	@Override
	public void validate(T o) throws PhoenixException
	{
		// A null object is reported as not found for this DAO's business object type.
		if (o == null)
			throw new BONotFoundException(BODefFactory.getBODef(boClass));
	}

	@Override
	public T[] load(PTransaction pTran, String fields, String filter, PrmBindParam[] bindParam) throws PhoenixException
	{
		return load(pTran, fields, filter, bindParam, null, null);
	}

	@Override
	public T[] load(PTransaction pTran, String fields, String filter, PrmBindParam[] bindParam, SpreadSettings spreadOptions) throws PhoenixException {
		return load(pTran, fields, filter, bindParam, spreadOptions, null);
	}
	
	@Override
	public T load(PTransaction transaction, String fields, ObjectId objId) throws PhoenixException
	{
		String boName = boClass.getSimpleName();
		// Get the schema for the business object.
		BusinessObjectDef boDef = BODefFactory.getBODef(boName);
		if (boDef == null)
			throw new PhoenixException("BusinessObject.load:: The schema for business object id not found: " + boName);

		List<PrmBindParam> bindParams = new ArrayList<PrmBindParam>();
		// The id is turned into a filter plus bind parameters, so this lookup always goes through
		// the uncached bind-parameter path of load.
		String filter = boDef.objectIdToString(objId, bindParams);
		T[] objs = load(transaction, fields, filter, bindParams.toArray(new PrmBindParam[bindParams.size()]), null, null);
		// Only the first match is returned when several rows share the id; none raises
		// BONotFoundException with a localized message.
		if (objs != null && objs.length > 0)
			return objs[0];
		else
		{
			String localizedObjectName = "";
			String localizedMessage = "";
			// A project gets its own error message; other objects share a generic one.
			if (ProjwbsDef.PROJWBS_BO_NAME.equalsIgnoreCase(boName))
			{
				// Requires a transaction with a string localizer; a null transaction fails here
				// rather than with the not-found error.
				localizedObjectName = transaction.getStringLocalizer().getLocalString("obj.Projwbs");
				localizedMessage = transaction.getStringLocalizer().getFormattedLocalString("err.projectDeletedByUSer", localizedObjectName);
			}
			else
			{
				localizedObjectName = transaction.getStringLocalizer().getLocalString("obj." + boName);
				localizedMessage = transaction.getStringLocalizer().getFormattedLocalString("err.objectDeletedByUSer", localizedObjectName);
			}

			LogFactory.getLogger(ServerDAOImpl.class).error(
					"Failed loading object of type: " + boDef.getBOName() + " with id: " + (objId == null ? null : objId.toString()));
			throw new BONotFoundException(boDef, localizedMessage);
		}
	}

	@Override
	public T[] load(PTransaction transaction, String fields, String filter, PrmBindParam[] bindParam, SpreadSettings spreadOptions,
			PagingParam pagingParam) throws PhoenixException
	{
		String boName = boClass.getSimpleName();
		BusinessObjectDef boDef = BODefFactory.getBODef(boName);

		validateFields(boName, fields);

		try
		{
			T[] objects = null;
			
			// Do not cache data for queries with bind parameters.
			// The returned data may be different for each invocation of the query.
			if (bindParam == null || bindParam.length == 0)
			{
				// Key omits spread and paging settings, which is why only the unspread, unpaged
				// result may be stored under it.
				String cacheKey = boName + fields + filter;
				cacheKey = cacheKey.toLowerCase().intern();

				objects = getCachedObjects(transaction, cacheKey);
				if (objects == null)
				{
					CalculateEngine lDBEng = BOEngineFactory.createCalculateEngine(BOEngineFactory.createLDBEngine(transaction), boDef.getBOName());
					objects = ServerBOCreator.createArray(boClass, lDBEng.getObjects(boDef.getBOName(), fields, filter, bindParam, spreadOptions, pagingParam));
					//If no spreadSettings/spreading has occurred, then the returned array contains all of the objects that match 
					// the filter (and bindVariables). Similarly, if pagingParam is present it represents a page segment only.
					// These cases are not cached as they are a subset to the superset which would be stored with spreadOptions/pagingParam = null
					if (spreadOptions == null && pagingParam == null) 
					{
						cacheObjects2(transaction, objects, cacheKey);
					}
					
				}
			}
			else
			{
				CalculateEngine lDBEng = BOEngineFactory.createCalculateEngine(BOEngineFactory.createLDBEngine(transaction), boDef.getBOName());
				objects = ServerBOCreator.createArray(boClass, lDBEng.getObjects(boDef.getBOName(), fields, filter, bindParam, spreadOptions, pagingParam));
				
			}

			return objects;
		}
		catch (SQLException e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}
		catch (IOException ioe)
		{
			throw new PhoenixException(ioe.getMessage(), ioe);
		}
	}

	/**
	 * will load objects joined to the given business object; it is only valid when that object is configured with a JoinedObjectDef with the givne sJoinName
	 * and that joined object is only valid when the joined object is and only objects of the destination business object will be returned
	 * 
	 * @param bo
	 *            a business object containing the joined information
	 * @param sJoinName
	 *            the name of the joined object def from which the source join field link values will be derived
	 * @param sFields
	 *            a comma-delimited list of fields that are to be retrieved from the database for each object
	 * @return zero or more objects based upon the given source object and the related join def
	 * @throws PhoenixException
	 *             if object could not be retrieved
	 */
	@Override
	public T[] loadJoinedObjects(BusinessObject bo, PTransaction pTran, String sJoinName, String sFields) throws PhoenixException
	{
		JoinedObjectDef joinDef = bo.getBODef().getJoinedObjectDef(sJoinName);
		int[] srcJoinedFieldIds = joinDef.getSourceJoinFieldIds();
		int[] fieldValues = new int[srcJoinedFieldIds.length];
		for (int i = 0; i < srcJoinedFieldIds.length; i++)
		{
			fieldValues[i] = bo.getInt(srcJoinedFieldIds[i]);
		}
		// The source object's join field values become the target id; their order follows
		// getSourceJoinFieldIds. An unknown join name gives a null def and fails here.
		return load(pTran, sFields,
				bo.getBODef().objectIdToString(ServerBOManifest.getBoDefForBOClass(boClass), new ObjectId(fieldValues)));
	}

	@Override
	public T[] load(PTransaction transaction, String fields, String filter) throws PhoenixException
	{
		String boName = boClass.getSimpleName();
		// Get the schema for the business object.
		BusinessObjectDef boDef = BODefFactory.getBODef(boName);

		validateFields(boName, fields);

		try
		{
			T[] objects = null;

			// Unlike the bind-parameter overload, this key also takes in the request's bind
			// parameter values, one ":value" each, so requests that differ only in bound values
			// get separate cache entries.
			StringBuilder keyBuffer = new StringBuilder(100);
			keyBuffer.append(boDef.getBOName()).append(fields).append(filter);

			if (transaction != null)
			{
				PRequest req = transaction.getRequest();
				if (req != null)
				{
					PRequestOptions options = req.getRequestOptions();
					if (options != null)
					{
						PrmBindParam[] bindParams = options.getBindParams();
						if (bindParams != null)
						{
							for (PrmBindParam pbp : bindParams)
							{
								keyBuffer.append(':').append(String.valueOf(pbp.getBindParamValue()));
							}
						}
					}
				}
			}

			String key = keyBuffer.toString();
			
			// Lowercased and interned like the other cache keys so lookups ignore case.
			key = key.toLowerCase().intern();

			// Without a transaction or transaction cache nothing is cached and every call queries
			// the database.
			objects = getCachedObjects(transaction, key);
			if (objects == null)
			{
				CalculateEngine lDBEng = BOEngineFactory.createCalculateEngine(BOEngineFactory.createLDBEngine(transaction), boDef.getBOName());
				objects = ServerBOCreator.createArray(boClass, lDBEng.getObjects(boDef.getBOName(), fields, filter));
				cacheObjects2(transaction, objects, key);
			}

			return objects;
			

		}
		catch (SQLException e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}
		catch (IOException ioe)
		{
			throw new PhoenixException(ioe.getMessage(), ioe);
		}
	}

	private void validateFields(String boName, String fields) throws PhoenixException
	{
		if (fields == null || fields.length() == 0)
			throw new PhoenixException("Field name list can not be empty. " + "BusinessObject.load : " + boName);
	}

	private void cacheObjects2(PTransaction pTran, T[] objects, String cacheKey)
	{
		// Cache the objects.
		if (pTran != null && pTran.getTransactionCache() != null)
		{
			pTran.getTransactionCache().cacheObjects(cacheKey, objects);
		}
	}

	private T[] getCachedObjects(PTransaction pTran, String cacheKey)
	{
		// Look up previously cached objects.
		if (pTran != null && pTran.getTransactionCache() != null && pTran.getTransactionCache().containsKey(cacheKey))
		{
			// Unchecked cast; a key written by loadRollup holds a single object, not an array, so
			// the same key shared between the two paths would fail here.
			return (T[])pTran.getTransactionCache().getObjects(cacheKey);
		}

		return null;
	}
	
	@Override
	public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
	{
		return ObjectPrivHelper.canCreateObject(req, getBoName(), prmRowSet, wbsContextId);
	}

	@Override
	public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId) throws PhoenixException
	{
		ServerWbsHierCache whc = ServerWbsHierCache.getCache(req.getDBID());
		// Deletion is refused outright in a restricted WBS context before the edit privilege is
		// checked.
		return (!ObjectPrivHelper.isWbsContextRestricted(req, whc, wbsContextId) && ObjectPrivHelper.canEditObject(req, getBoName(), objId, null, wbsContextId));
	}

	@Override
	public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException
	{
		String objectType = BODefFactory.getBODef(boClass).getBOName();
		// Update permission checks the edit privilege on the existing object.
		return ObjectPrivHelper.canEditObject(req, objectType, objId, rowset, wbsContextId);

	}
	
	@Override
	public String generateSQL(PRequest req, BusinessObjectDef def, String logicalQuery) throws PhoenixException {
		// A fresh transaction is created from the request only to build the SQL text.
		PTransaction trans = PTransactionFactory.createPTransaction(req, false, false);
		CalculateEngine lDBEng = BOEngineFactory.createCalculateEngine(BOEngineFactory.createLDBEngine(trans), def.getBOName());
		return lDBEng.generateSQL(logicalQuery);
	}


	protected boolean isYesValue(String value)
	{
		if (value != null)
		{
			// Any value starting with Y in any case, or "true", counts as yes; null and everything
			// else are no.
			if (value.toUpperCase().startsWith("Y") || value.equalsIgnoreCase("true"))
				return true;
		}
		return false;
	}

	protected String getBoName()
	{
		return BODefFactory.getBODef(boClass).getBOName();
	}
}
