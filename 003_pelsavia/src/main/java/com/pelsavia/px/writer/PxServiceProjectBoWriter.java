/*
 * Sorts incoming project WBS business objects into those whose project already has a px object and
 * those that do not. It hands each group to the inherited create or update routine and raises the
 * task's insert and update counters by the group sizes. getUpdateMap runs one load for all
 * distinct project ids before the loop, so sorting needs no per-object query. Any exception,
 * whether during sorting or during the writes, is logged and turns the whole batch into the shared
 * failed result.
 */
package com.pelsavia.px.writer;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.px.common.PxServiceBoWriter;
import com.pelsavia.px.common.PxServiceTaskContext;
import com.pelsavia.px.common.PxServiceTaskResultStatus;
import com.pelsavia.px.common.PxServiceWriterResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PxServiceProjectBoWriter extends PxServiceBoWriter
{
	public PxServiceWriterResult doWork(PxServiceTaskContext taskContext, BusinessObject[] objects)
	{
		try
		{
			PTransaction pTransaction = PTransactionFactory.createPTransaction(taskContext.getRequest(), false);
			List<BusinessObject>createList = new ArrayList<BusinessObject>();
			List<BusinessObject>updateList = new ArrayList<BusinessObject>();
			// Loaded once for the whole batch; an empty map sends every object to the create list.
			Map<ObjectId, BusinessObject> updateMap = getUpdateMap(pTransaction, objects);
			BusinessObjectDef boPxDef = getBusinessObjectPxDef();
			for (BusinessObject bo : objects)
			{
				try
				{
					// Projects without an existing px object are created, the others updated
					BusinessObject boPx = (BusinessObject)updateMap.get(((Projwbs)bo).getProjectId());
					// The source object itself goes into either list, not the loaded px object.
					if (boPx == null)
						createList.add(bo);
					else
						updateList.add(bo);
				}
				catch (Exception e)
				{
					taskContext.getTaskLogger().logError(this.getClass(), e.getMessage(), e);
					// A single object that cannot be sorted, for example one that is not a
					// Projwbs, fails the whole batch before anything is written.
					return PxServiceWriterResult.FAILED_WRITER_RESULT;
				}
			}

			if (createList.size() > 0)
			{
				createPxBusinessObjects(taskContext, pTransaction, createList, boPxDef);
				taskContext.incInsertCount(createList.size());
			}
			if (updateList.size() > 0)
			{
				updatePxBusinessObjects(taskContext, pTransaction, updateList, boPxDef);
				taskContext.incUpdateCount(updateList.size());
			}
			// The counts equal the list sizes, so a batch of 5 whose projects exist for 2 of them
			// reports 3 created and 2 updated.
			return new PxServiceWriterResult(PxServiceTaskResultStatus.SUCCESS, createList.size(), updateList.size());
		}
		catch (Exception e)
		{
			taskContext.getTaskLogger().logError(this.getClass(), e.getMessage(), e);
			return PxServiceWriterResult.FAILED_WRITER_RESULT;
		}
	}

	protected Set<ObjectId> getBusinessObjectIdSet(BusinessObject[] bos) throws PhoenixException
	{
		// A set, so several WBS rows of the same project add one id to the key clause.
		Set<ObjectId> objectIdSet = new HashSet<ObjectId>();
		for (BusinessObject bo : bos)
		{
			Projwbs wbs = (Projwbs)bo;
			objectIdSet.add(wbs.getProjectId());
		}
		return objectIdSet;
	}
	/*
	 * Collect business objects that will be updated.
	 */
  protected Map<ObjectId, BusinessObject> getUpdateMap(PTransaction pTransaction, BusinessObject[] bos)
   throws PhoenixException
	{
		Map<ObjectId, BusinessObject>updateMap = new HashMap<ObjectId, BusinessObject>();

		Set<ObjectId> objectIds = getBusinessObjectIdSet(bos);

		BusinessObjectDef boPxDef = getBusinessObjectPxDef();
		Class<?extends com.pelsavia.bo.base.server.BusinessObject> boPxClass = ServerBOManifest.getBOClassForName(boPxDef.getBOName());
		// Loads only the key field column, filtered by an OR clause over the collected ids; the
		// loaded objects serve only as an existence check.
		BusinessObject[] updateObjects = ServerDAOFactory.getInstance().getDAO(boPxClass).load(pTransaction,
																																				StrUtil.collectionToCSV(Arrays.asList(new String[] {boPxDef.getKeyFieldName()})),
																																				SQLStatementUtil.getKeyORClause(boPxDef.getKeyFieldName(), objectIds.toArray(new ObjectId[objectIds.size()])));
		// A null load result leaves the map empty.
		if (updateObjects != null)
		{
			for (BusinessObject bo : updateObjects)
			{
				// Entries are keyed by each loaded object's own object id, which doWork compares
				// with the project id.
				updateMap.put(bo.getObjectId(), bo);
			}
		}

		return updateMap;
	}
}
