package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.CalculateEngine;
import com.pelsavia.bo.base.CreateEngine;
import com.pelsavia.bo.base.DeleteEngine;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.PagingParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.base.UpdateEngine;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.rules.engines.BODataSource;
import com.pelsavia.bo.rules.engines.BODataSourceImpl;
import com.pelsavia.bo.rules.engines.RulesFactory;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.slf4j.LoggerFactory;

/**
 * Generic server-side DAO for one business object class. Subclasses call setClass in their
 * constructor; the class's simple name is the BO name used for schema lookup, engine creation and
 * cache keys, so most methods fail until it is set.
 */
public class ServerDAOImpl<T extends BusinessObject> implements ServerDAO<T>
{ 
	// system property switch that forces the legacy create/update engines instead of the rules executor
	public static final boolean USE_LEGACY_RULES = Boolean.getBoolean("legacy.rules");
	
	private Class<T> m_class;
	
	@Override
	public void setClass(Class<T> cls)
	{
		m_class = cls;
	}
	
	/**
	 * The rules executor is used only when the def opts in and the legacy.rules system property is
	 * not set. Both paths return the object's id, read after creation.
	 */
	@Override
	public ObjectId create(PTransaction pTrans, BusinessObject object) throws PhoenixException
	{
		BusinessObjectDef boDef = object.getBODef();
    	if(boDef.getUseNewUpdateRules() && !USE_LEGACY_RULES)
    	{
    		BODataSource ds = new BODataSourceImpl(pTrans);
            if(boDef.getCanHaveUDF())
            {
                // The object gets the dynamic def before its UDF values are loaded, and before the
                // executor runs, so the executor sees the UDF fields.
                boDef = new DynamicBusinessObjectDef(boDef);
                // update the def with the dynamic UDF field info
                object.setBODef(boDef);
                // update the BOs udf values vector from the rowset
                ds.addUDFFieldDefs(object);
            }
            
            RulesFactory.getRulesExecutor(boDef.getBOName()).create(object, ds);
    	}
    	else
    	{
	        // dynamic UDF
	        CreateEngine ce;
	        if(boDef.getCanHaveUDF())
	        {
	            // On the legacy path the dynamic def is given only to the create engine; the
	            // object keeps its original def.
	            boDef = new DynamicBusinessObjectDef(boDef);
	            ce = BOEngineFactory.createCreateEngine(pTrans, boDef);
	            UDFFieldDefs udfFieldDefs = object.getNewRowSet().getUDFFieldDefs();
	            if(udfFieldDefs != null) // may be null if no UDF fields were previously created
	            {
	                boDef.importUDFFieldDefs(udfFieldDefs);
	                ce.addUDFsToBODef((DynamicBusinessObjectDef)boDef, udfFieldDefs.toIdAccumulator(), new HashSet<>(), 1);
	            }                
	        }
	        else
	        {
	            ce = BOEngineFactory.createCreateEngine(pTrans, boDef);
	        }        
	
	        ce.create(object);
    	}
        // Read only after create, so an id set on the object during creation is the one returned.
        return object.getObjectId();
	}
	
	@Override
	public void update(PTransaction pTrans, BusinessObject object) throws PhoenixException
	{
		BusinessObjectDef boDef = object.getBODef();
		
		// Same switch as create, but no dynamic UDF def is built on this path.
		if(boDef.getUseNewUpdateRules() && !USE_LEGACY_RULES)
		{
			RulesFactory.getRulesExecutor(boDef.getBOName()).update(object,  new BODataSourceImpl(pTrans));
		}
		else
		{
	        UpdateEngine ue = BOEngineFactory.createUpdateEngine(pTrans, boDef); 
	        ue.update(object);
		}
	}

	/**
	 * Update is tried first. Create runs only when update throws BONotFoundException; any other
	 * PhoenixException propagates. Both calls use the same transaction.
	 */
	@Override
	public void createOrUpdate(PTransaction pTrans, BusinessObject object) throws PhoenixException
	{
		try
		{
			update(pTrans, object);
		}
		catch(BONotFoundException pe)
		{
			create(pTrans, object);
		}
	}
	
	@Override
	public int delete(PTransaction pTran, ObjectId objID) throws PhoenixException
	{
		// The single-id overloads wrap the id in a one-element array and share the array overload;
		// null is passed where no newId is given.
		return delete(pTran, new ObjectId[] {objID}, null);
	}
	
	@Override
	public int delete(PTransaction pTran, ObjectId objID, ObjectId newid) throws PhoenixException
	{
		return delete(pTran, new ObjectId[] {objID}, newid);
	}
	
	@Override
	public int delete(PTransaction pTran, ObjectId[] rowIds) throws PhoenixException
	{
		return delete(pTran, rowIds, null);
	}	
	@Override
	public int delete(PTransaction pTran, ObjectId[] rowIds, ObjectId newId) throws PhoenixException
	{
		try {
			DeleteEngine deleteEngine = BOEngineFactory.createDeleteEngine(pTran, m_class.getSimpleName());
			return deleteEngine.delete(rowIds, newId);
		}
		catch(PhoenixException pe)
		{
			// The rethrow carries the BO type and every requested id, not only the one that
			// failed.
			throw new PhoenixException("Failed deleting: " + getBOType() + " with ids: " + Arrays.toString(rowIds), pe);
		}
	}
	
	/**
	 * Returns the raw rowset without building business objects or touching the transaction cache.
	 * SQL failures are logged with the filter before wrapping; IO failures are only wrapped.
	 */
	@Override
	public PrmRowSet loadPrmRowSet(PTransaction pTran, String fields, String filter) throws PhoenixException
	{		
		try 
		{			
			LDBEngine engine = BOEngineFactory.createLDBEngine(pTran);
			String boName = m_class.getSimpleName();
			CalculateEngine lDBEng = BOEngineFactory.createCalculateEngine(engine, boName);			
			return lDBEng.getObjects(boName, fields, filter);
		}
		catch (SQLException e)
		{
			LoggerFactory.getLogger(ServerDAOImpl.class).error("Failed loading rowset using filter: " + filter, e);
			throw new PhoenixException(e.getMessage(), e);
		}
		catch(IOException ioe)
		{
			throw new PhoenixException(ioe.getMessage(), ioe);
		}
		
	}
	
	@Override
	public PrmRowSet loadRollupPrmRowSet(PTransaction transaction, String fields, String bandByFieldName,
			Object bandByFieldValue, String filter, boolean recursiveRollup) throws PhoenixException
	{		
		try
		{			
			String boName = m_class.getSimpleName();			
			LDBEngine engine = BOEngineFactory.createLDBEngine(transaction);
			CalculateEngine lDBEng = BOEngineFactory.createCalculateEngine(engine, boName);
			return lDBEng.getRollup(boName, fields, bandByFieldName, bandByFieldValue, filter, recursiveRollup, false);
		}
		catch (SQLException | IOException e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}
	}

	@Override
	public T loadRollup(PTransaction transaction,
			String fields,
			String bandByFieldName,
			Object bandByFieldValue,
			String filter, 
			boolean bRecurveRollup) throws PhoenixException
	{
		// Returns null when the rollup has no rows. Empty results are never cached, so repeat
		// calls query again.
		T obj = null;		
		String boName = m_class.getSimpleName();		
		BusinessObjectDef boDef = BODefFactory.getBODef(boName);
		if (boDef == null)
		{
			throw new PhoenixException("The schema for business object is not found: " + boName);
		}
		
		try
		{
			// Cache key joins the parts with a separator and includes the recursive-rollup flag.
			String key = boDef.getBOName() + '\u0000' + fields + '\u0000' + filter + '\u0000' + bandByFieldName + '\u0000'
					+ bandByFieldValue + '\u0000' + bRecurveRollup;
            // Lowercasing makes keys that differ only in case match; interning gives equal keys
            // one String instance.
            key = key.toLowerCase().intern();
            
			if(transaction != null && transaction.getTransactionCache() != null && 
				transaction.getTransactionCache().containsKey(key))
			{
				// This is an unchecked cast; an entry under this key must hold a single T, as
				// stored below.
				return (T)transaction.getTransactionCache().getObjects(key); 
			}
		
			PrmRowSet prs = loadRollupPrmRowSet(transaction, fields, bandByFieldName, bandByFieldValue, filter, bRecurveRollup);
			if ((prs != null) && (prs.size() > 0))
			{
				int rsType = 1;
				obj = ServerBOCreator.createBusinessObject(m_class, prs, rsType);
				// cache the object for reuse in this transaction
				if(transaction != null && transaction.getTransactionCache() != null)
				{
					transaction.getTransactionCache().cacheObjects(key, obj);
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
	public PrmRowSet[] loadGroupedPrmRowSet(PTransaction transaction, GroupSortDef gsDef, GroupInfo[] groupInfo) 
		throws PhoenixException
	{
		try
		{
			String objName = gsDef.getObjectName();			
			LDBEngine engine = BOEngineFactory.createLDBEngine(transaction);
			CalculateEngine lDBEng = BOEngineFactory.createCalculateEngine(engine, objName);
			return lDBEng.getGroupedRowTotals(gsDef, groupInfo);
		}
		catch (SQLException | IOException e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}
	}
	
	
	@Override
	public PrmRowSet loadGroupedObjectsPrmRowSet(PTransaction transaction, GroupSortDef gsDef)
			throws PhoenixException
	{
		try
		{
			String objName = gsDef.getObjectName();			
			LDBEngine engine = BOEngineFactory.createLDBEngine(transaction);
			CalculateEngine lDBEng = BOEngineFactory.createCalculateEngine(engine, objName);
			return lDBEng.getGroupedObjects(gsDef);
		}
		catch (Exception ioe) 
		{
			throw new PhoenixException(ioe.getMessage(), ioe);
		}
	}

	
	@Override
	public PrmRowSet loadRollupGroupedObjectsPrmRowSet(PTransaction transaction, GroupSortDef gsDef)
			throws PhoenixException
	{	
		LDBEngine engine = BOEngineFactory.createLDBEngine(transaction);
		CalculateEngine ce = BOEngineFactory.createCalculateEngine(engine, gsDef.getObjectName());
		return ce.getRolledUpGroupedObjects(gsDef);
	}
	
	
	
	@Override
	public void validate(T o) throws PhoenixException
	{
		if(o == null)
		{
			throw new BONotFoundException(BODefFactory.getBODef(m_class));
		} 
	}
	
	/**
	 * A call with no bind params resolves to the three-argument load, not this one, because Java
	 * prefers the non-varargs overload.
	 */
	@Override
	public T[] load(PTransaction pTran, String fields, String filter, PrmBindParam... bindParam) throws PhoenixException
	{
		return load(pTran, fields, filter, bindParam, null, null);
	}
	
	@Override
	public T[] load(PTransaction pTran, String fields, String filter, 
			PrmBindParam[] bindParam, SpreadSettings spreadOptions) throws PhoenixException
	{
		return load(pTran, fields, filter, bindParam, spreadOptions, null);
	}
	
	
	@Override
	public T load(PTransaction transaction, String fields, ObjectId objId) throws PhoenixException
	{		
		// The not-found path reads the localizer from the transaction, so the transaction must be
		// non-null when the row may be missing.
		String boName = m_class.getSimpleName();
		BusinessObjectDef boDef = BODefFactory.getBODef(boName);

		if (boDef == null)
		{
			throw new PhoenixException("BusinessObject.load:: The schema for business object id not found: " + boName);
		}
		
		List<PrmBindParam> bindParams = new ArrayList<>();
		String filter = boDef.objectIdToString(objId, bindParams);
		// If objectIdToString adds bind params, this lookup bypasses the transaction cache.
		T[] objs = this.load(transaction, fields, filter, bindParams.toArray(new PrmBindParam[bindParams.size()]), null, null);

		if (objs != null && objs.length > 0)
		{
			// Only the first row is returned when more than one matches.
			return  objs[0];
		}    
		else
		{
			String localizedObjectName = "";
			String localizedMessage = "";
			
			// This is a special case for a projwbs parent.
			if (ProjwbsDef.PROJWBS_BO_NAME.equalsIgnoreCase(boName))
			{
				localizedObjectName = transaction.getStringLocalizer().getLocalString("obj.Projwbs");
				localizedMessage = transaction.getStringLocalizer().
						getFormattedLocalString("err.projectDeletedByUSer", localizedObjectName);
			}			
			else
			{
				localizedObjectName = transaction.getStringLocalizer().getLocalString("obj." + boName);
				localizedMessage = transaction.getStringLocalizer().
						getFormattedLocalString("err.objectDeletedByUSer", localizedObjectName);
			}

			LoggerFactory.getLogger(ServerDAOImpl.class).error("Failed loading object of type: " + boDef.getBOName() +
					" with id: " + (objId == null ? null : objId.toString()));
			throw new BONotFoundException(boDef, localizedMessage);
		}
	}
	
	@Override
	public T[] load(PTransaction transaction,
			String fields,
			String filter,
			PrmBindParam[] bindParam,
			SpreadSettings spreadOptions,
			PagingParam pagingParam) throws PhoenixException
	{
		String boName = m_class.getSimpleName();
		BusinessObjectDef boDef = BODefFactory.getBODef(boName);
		
		// Null or empty field lists are rejected before any engine work.
		verifyFields(boName, fields);
		
		try
		{
			T[] objects = null;
			
			
			// Bound, spread and paged queries are never cached, since the key below holds only the
			// name, fields and filter and not the bound values, spread or paging.
			if((bindParam != null && bindParam.length != 0) || spreadOptions != null || pagingParam != null) // we do not cache bound parameters 
			{
				CalculateEngine lDBEng = BOEngineFactory.createCalculateEngine(BOEngineFactory.createLDBEngine(transaction), boDef.getBOName());
				objects = ServerBOCreator.createArray(m_class, 
						lDBEng.getObjects(boDef.getBOName(), fields, filter, bindParam, spreadOptions, pagingParam));
				

			}
			else
			{
				// Example: "Activity", "Id,Name" and "ProjectId=5" give the key
				// "activityid,nameprojectid=5".
				String cacheKey = boName + fields + filter;
                cacheKey = cacheKey.toLowerCase().intern();
				
				objects = getBusinessObjectsFromTransactionCache(transaction, cacheKey);
				
				if(objects == null)
				{
					CalculateEngine lDBEng =
							BOEngineFactory.createCalculateEngine(BOEngineFactory.createLDBEngine(transaction), boDef.getBOName());
					
					objects = ServerBOCreator.createArray(m_class, lDBEng.getObjects(boDef.getBOName(), fields, filter,
							bindParam, spreadOptions, pagingParam));
				
					addBusinessObjectsToTransactionCache(transaction, objects, cacheKey);
				}
			}
			
			return objects;
						
		}
		catch (SQLException | IOException e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}
	}
	
	@Override
	public T[] loadJoinedObjects(BusinessObject bo, PTransaction pTran, String sJoinName, String sFields)
    throws PhoenixException
	{
		JoinedObjectDef joinDef = bo.getBODef().getJoinedObjectDef(sJoinName);
        int srcJoinedFieldId =  joinDef.getSourceJoinFieldId();
        int fieldValue = bo.getInt(srcJoinedFieldId);
        
        return load(pTran, sFields, 
            bo.getBODef().objectIdToString(ServerBOManifest.getBoDefForBOClass(m_class), new ObjectId(fieldValue)));
	}
	
	/**
	 * This key also appends each bind value from the request options, e.g. ":5:7", and a null
	 * value appends ":null". Those values are not passed to getObjects.
	 */
	@Override
	public T[] load(PTransaction transaction, String fields, String filter) throws PhoenixException
	{
		String boName = m_class.getSimpleName();
		BusinessObjectDef boDef = BODefFactory.getBODef(boName);
		
		verifyFields(boName, fields);
		
		try
		{	
			StringBuilder keyBuffer = new StringBuilder(100);
			keyBuffer.append(boDef.getBOName())
					 .append(fields)
					 .append(filter);
			
			// If the request, its options or its bind params are null, the key has no bind suffix.
			if(transaction != null)
			{				 
				PRequest req = transaction.getRequest();
				if(req != null)
				{
					PRequestOptions options = req.getRequestOptions();
					if(options != null)
					{
						PrmBindParam[] bindParams = options.getBindParams();
						if(bindParams != null)
						{
							for(PrmBindParam pbp : bindParams)
							{
								keyBuffer.append(':').append(String.valueOf(pbp.getBindParamValue()));
							}
						}
					}
				}
			}
			 
			String key = keyBuffer.toString().toLowerCase().intern();
			
			T[] objects = getBusinessObjectsFromTransactionCache(transaction, key);
			
			if(objects == null)
			{
				CalculateEngine lDBEng = BOEngineFactory.createCalculateEngine(BOEngineFactory.createLDBEngine(transaction), boDef.getBOName());
			
				objects = ServerBOCreator.createArray(m_class, lDBEng.getObjects(boDef.getBOName(), fields, filter));
				
				// Results here are always offered to the cache when the transaction has one.
				addBusinessObjectsToTransactionCache(transaction, objects, key);
			}
			
			return objects;
		}
		catch (SQLException | IOException e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}
	}

	
	/**
	 * Only null and "" are rejected; a whitespace-only list passes.
	 */
	private void verifyFields(String boName, String fields) throws PhoenixException
	{
		if(fields == null || fields.length() == 0)
		{
			throw new PhoenixException("Field name list can not be empty. BusinessObject.load : " + boName);
		}
	}
	
	/**
	 * Does nothing without a transaction or cache, which lets loads run with a null transaction.
	 */
	private void addBusinessObjectsToTransactionCache(PTransaction pTran, T[] objects, String cacheKey)
	{
		if(pTran != null && pTran.getTransactionCache() != null)
		{
			pTran.getTransactionCache().cacheObjects(cacheKey, objects);
		}
	}
	
	/**
	 * Returns null both on a miss and when there is no cache; callers treat null as "query the
	 * database". The cast is unchecked, so an entry under this key must be a T[].
	 */
	private T[] getBusinessObjectsFromTransactionCache(PTransaction pTran, String cacheKey)
	{
		if(pTran != null && pTran.getTransactionCache() != null && pTran.getTransactionCache().containsKey(cacheKey))
		{
			return (T[]) pTran.getTransactionCache().getObjects(cacheKey);
		}
		return null;
	}
	
	
	// TODO -- can check schema for canCreate tag
	@Override
	public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
	{
		// Always true here; subclasses override it to add checks.
		return true;
	}

	
	@Override
	public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId) throws PhoenixException
	{
		// Delete permission goes through canUserUpdateObject with no rowset, so deleting needs the
		// same right as updating.
		return SecurityHelper.canUserUpdateObject(req, getBOType(), objId, null, wbsContextId);
	}
	
	
	@Override
	public boolean canUserUpdateBusinessObject(PRequest req, 
			ObjectId objId, 
			PrmRowSet rowset,
			ObjectId wbsContextId) throws PhoenixException
	{
		String objectType = BODefFactory.getBODef(m_class).getBOName();
		return SecurityHelper.canUserUpdateObject(req, objectType, objId, rowset, wbsContextId);
		
	}

	@Override
	public String generateSQL(PRequest req, BusinessObjectDef def, String logicalQuery) throws PhoenixException
	{
		// Builds a new transaction from the request just to obtain an engine for SQL generation.
		PTransaction trans = PTransactionFactory.createPTransaction(req, false);
		CalculateEngine lDBEng =
				BOEngineFactory.createCalculateEngine(BOEngineFactory.createLDBEngine(trans), def.getBOName());
		return lDBEng.generateSQL(logicalQuery);
	}
	
	
	/**
	 * Null is false. Any value starting with "Y" in either case ("y", "Yes") or equal to "true" in
	 * any case is true. Everything else, including "1", is false.
	 */
	protected boolean isTrue(String value)
	{
		if (value == null)
			return false;

		if (value.toUpperCase().startsWith("Y") || value.equalsIgnoreCase("true"))
			return true;

		return false;
	}	
	
	protected String getBOType()
	{
		return BODefFactory.getBODef(m_class).getBOName();
	}

}
