package com.pelsavia.px.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.px.filter.PxServiceTaskFilter;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Reader used to select the data for the Px service tasks.
 * 
 *
 */
public class PxServiceReader
{	
	/**
	 * Retrieve the business objects.
	 * 
	 * @param taskContext  The Px Task context.
	 * @param transaction  The Phoenix transaction.
	 * @param boClass  The business object class.
	 * @param pxFields  The Px fields.
	 * @param filter  The filter 
	 * @param bindParams  The parameter binding data.
	 * @return BusinessObject[]  The retrieved business objects.
	 * @throws PhoenixException 
	 */
	@SuppressWarnings("unchecked")
    public BusinessObject[] getBusinessObjects(
		final PxServiceTaskContext taskContext,
		final PTransaction transaction,
		final Class<? extends BusinessObject> boClass,
		final String pxFields,
		final String filter,
		final List<PrmBindParam> bindParams) throws PhoenixException
	{
		taskContext.getTaskLogger().logDebug(boClass,
			"(Class: " + boClass.getSimpleName() + ") - getBusinessObjects - (Filter: " + filter + ") (Fields: " + pxFields + ")");

	    // The load may return null; the log below counts that as zero objects, and the null is
	    // returned unchanged.
	    BusinessObject[] busniessObjects = ServerDAOFactory.getInstance().getDAO(boClass).load(transaction, pxFields, filter);
		
		taskContext.getTaskLogger().logDebug(boClass,
			"(Class: " + boClass.getSimpleName() + ") - getBusinessObjects - " +
			(busniessObjects == null ? 0 : busniessObjects.length) + " business object(s) loaded");
		
		return busniessObjects;
	}
	
	@SuppressWarnings("unchecked")
	public BusinessObject[] getBusinessObjectKeys(
		final PxServiceTaskContext taskContext,
		final PTransaction transaction,
		final Class<? extends BusinessObject> boClass,
		final String pxFields,
		final String filter) throws PhoenixException
	{
		taskContext.getTaskLogger().logDebug(boClass,
			"(Class: " + boClass.getSimpleName() + ") - getBusinessObjectKeys - (Filter: " + filter + ") (Fields: " + pxFields + ")");

		// Only the fields named in pxFields are loaded, so callers pass just the key column here.
		BusinessObject[] busniessObjects = ServerDAOFactory.getInstance().getDAO(boClass).load(transaction, pxFields, filter);
		
		taskContext.getTaskLogger().logDebug(boClass,
			"(Class: " + boClass.getSimpleName() + ") - getBusinessObjectKeys - " +
			(busniessObjects == null ? 0 : busniessObjects.length) + " business object key(s) loaded");
		
		return busniessObjects;
	}
	
	/**
	 * Retrieve the paging Object Ids.
	 * 
	 * @param taskContext  The Px Task context.
	 * @param pTransaction  The Phoenix transaction.
	 * @param boClass  The business object class.
	 * @param keyField  The Id's.
	 * @param keyFieldType  The type of keyfield.
	 * @param serviceContext  The Px Service context.
	 * @param taskFilter  The task filter.
	 * @param pxServiceTaskLastUpdateTimestamp  The last update timestamp of the task.
	 * @param pageSize  The page size
	 * @return return the paging ObjectId's.
	 * @throws PhoenixException 
	 */
	@SuppressWarnings("unchecked")
	public List<List<ObjectId>> getPagingObjectIds(
		final PxServiceTaskContext taskContext,
		final PTransaction pTransaction,
		final Class<? extends BusinessObject> boClass,
		final String keyField,
		final int keyFieldType,
		final PxServiceContext serviceContext,
		final PxServiceTaskFilter taskFilter,
	    final Timestamp pxServiceTaskLastUpdateTimestamp,			
		final int pageSize)
	    	throws PhoenixException
	{
		taskContext.getTaskLogger().logDebug(getClass(), "Get Paging ObjectIds...");

		// Ordering by the key keeps the pages in key order, so each page covers a consecutive run
		// of ids. The task filter must not already end with an ORDER BY clause.
		String filter = taskFilter.getFilter(serviceContext.getJobInfo(), pxServiceTaskLastUpdateTimestamp)
				+ " ORDER BY " + keyField;
		
		BusinessObject[] businessObjects = getBusinessObjectKeys(
			taskContext, pTransaction, boClass, keyField, filter);

		taskContext.getTaskLogger().logDebug(getClass(),
			"Get Paging ObjectIds Finished, business object count: " +
				(businessObjects == null ? 0 : businessObjects.length));
		
		List<List<ObjectId>> listsOfLists = new ArrayList<List<ObjectId>>();
		
		// A null or empty load gives an empty list, never null.
		if(businessObjects != null && businessObjects.length > 0)
		{
			int index = 0;
			
			for(BusinessObject bo : businessObjects)
			{
				//Every pageSize business objects go into a new list
				if(index % pageSize == 0)
				{
					listsOfLists.add(new ArrayList<ObjectId>());
				}
				
				//Add the current business objects id
				listsOfLists.get(listsOfLists.size() - 1).add(bo.getObjectId());
				
				index++;
			}
		}
		
		return listsOfLists;
	}
}
