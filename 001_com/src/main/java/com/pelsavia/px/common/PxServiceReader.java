/*
 * Loads business objects through the DAO for a class, logging the filter and fields before the
 * load and the count after it. getBusinessObjects and getBusinessObjectKeys do the same load and
 * differ only in their log wording. getPagingObjectIds builds the task filter, loads only the key
 * fields through getBusinessObjectKeys, and splits the resulting ids into pages.
 */
package com.pelsavia.px.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.QueryUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.px.filter.PxServiceTaskFilter;

import java.util.ArrayList;
import java.util.List;

public class PxServiceReader
{
	public BusinessObject[] getBusinessObjects(PxServiceTaskContext taskContext, PTransaction transaction,
			Class<? extends BusinessObject> boClass, String pxFields, String filter,
			List<PrmBindParam> bindParams) throws PhoenixException {
		taskContext.getTaskLogger().logDebug(boClass,
				"(Class: " + boClass.getSimpleName() + ") - getBusinessObjects - "
						+ "(Filter: " + filter + ") " + "(Fields: " + pxFields + ")");

		final BusinessObject[] busniessObjects = ServerDAOFactory.getInstance().getDAO(boClass)
				.load(transaction, pxFields, filter);

		// A null result is logged as 0, but it is returned as null.
		taskContext.getTaskLogger().logDebug(boClass, "(Class: "
				+ boClass.getSimpleName() + ") - getBusinessObjects - " + 
				(busniessObjects == null ? 0 : busniessObjects.length)  + " business object(s) loaded");

		return busniessObjects;
	}

	public BusinessObject[] getBusinessObjectKeys(PxServiceTaskContext taskContext, PTransaction transaction,
			Class<? extends BusinessObject> boClass, String pxFields, String filter) throws PhoenixException {
		taskContext.getTaskLogger().logDebug(boClass,
				"(Class: " + boClass.getSimpleName() + ") - getBusinessObjectKeys - "
						+ "(Filter: " + filter + ") " + "(Fields: " + pxFields + ")");

		final BusinessObject[] busniessObjects = ServerDAOFactory.getInstance().getDAO(boClass)
				.load(transaction, pxFields, filter);

		taskContext.getTaskLogger().logDebug(boClass, "(Class: "
				+ boClass.getSimpleName() + ") - getBusinessObjectKeys - " + 
				(busniessObjects == null ? 0 : busniessObjects.length)  + " business object key(s) loaded");

		return busniessObjects;
	}

	public List<List<ObjectId>> getPagingObjectIds(PxServiceTaskContext taskContext, PTransaction pTransaction,
			Class<? extends BusinessObject> boClass, String[] keyFieldsArray, int[] keyFieldTypes,
			PxServiceContext serviceContext, PxServiceTaskFilter taskFilter,
			String lastUpdateDateQuery, int pageSize, boolean isFirstRun) throws PhoenixException {

		taskContext.getTaskLogger().logDebug(getClass(),
				"Get Paging ObjectIds...");

		final String keyFields = QueryUtil.joinWithDelimiter(keyFieldsArray, ",");		
		// Ordering by the key fields gives the ids a fixed order, so each run splits them into
		// pages the same way.
		final String filter = taskFilter.getFilter(serviceContext.getJobInfo(), lastUpdateDateQuery,
				taskContext.getDBType(), isFirstRun) + " ORDER BY " + keyFields;
		final BusinessObject[] businessObjects = getBusinessObjectKeys(taskContext,
				pTransaction, boClass, keyFields, filter);

		taskContext.getTaskLogger().logDebug(getClass(),
				"Get Paging ObjectIds Finished, " + "business object count: " + (businessObjects == null ? 0 : businessObjects.length));

		final List<List<ObjectId>> listsOfLists = new ArrayList<List<ObjectId>>();

		// Null or empty results give an empty list, not null.
		if (businessObjects != null && businessObjects.length > 0)
		{
			int index = 0;

			// split the ids into pages of pageSize
			for (final BusinessObject bo : businessObjects)
			{
				// A new page starts at every multiple of pageSize; 250 ids with pageSize 100 give
				// pages of 100, 100 and 50. pageSize must be positive, since a zero modulo throws
				// ArithmeticException.
				if (index % pageSize == 0)
				{
					listsOfLists.add(new ArrayList<ObjectId>());
				}

				// Each id goes into the most recently added page.
				listsOfLists.get(listsOfLists.size() - 1).add(bo.getObjectId());

				index++;
			}
		}

		return listsOfLists;
	}
}
