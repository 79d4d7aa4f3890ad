/*
 * Writes Projwbs objects to the Px project table, splitting them into creates and updates by
 * whether a Px row already exists for their project id. doWork opens a transaction and calls
 * loadExistingMap, which gathers project ids through the overridden collectObjectIds.
 * loadExistingMap then loads the matching Px rows in one query on the Px definition's key fields.
 * doWork hands each list to the inherited createObjects or updateObjects and increments the
 * context's insert and update counters. An exception at any step is logged and produces the shared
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
import com.pelsavia.bo.base.SQLStatementUtil;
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

/**
 * BO write implementation for Projects
 */

public class PxServiceProjectBoWriter extends PxServiceBoWriter
{
    /**
     *
     * @param    pxTaskContext PxServiceTaskContext
     * @param    bos BusinessObject[]
     * @returns PxServiceWriterResult
     */
    @Override
    public PxServiceWriterResult doWork(PxServiceTaskContext pxTaskContext, BusinessObject[] bos)
    {
        try
        {
            PTransaction pTransaction =
                PTransactionFactory.createPTransaction(pxTaskContext.getRequest(), true, false);

            List<BusinessObject> createList = new ArrayList<>();
            List<BusinessObject> updateList = new ArrayList<>();

            // Lookups below use each object's project id, so a match is found only where a loaded
            // Px object's object id equals that project id.
            Map<ObjectId, BusinessObject> updateMap = loadExistingMap(pTransaction, bos);

            BusinessObjectDef boPxDef = getBusinessObjectPxDef();

            for (BusinessObject bo : bos)
            {
                try
                {
                    // A non-Projwbs object fails the cast. In practice collectObjectIds has
                    // already failed on it, which ends the run in the outer catch before anything
                    // is written.
                    if (null == updateMap.get(((Projwbs) (bo)).getProjectId()))
                    {
                        // Must do a create
                        createList.add(bo);
                    }
                    else
                    {
                        // Must do an update
                        updateList.add(bo);
                    }
                }
                catch (Exception e)
                {
                    pxTaskContext.getTaskLogger().logError(getClass(), e.getMessage(), e);

                    return PxServiceWriterResult.FAILED_WRITER_RESULT;
                }
            }

            // Creates are written before updates. If createObjects throws, updates are never
            // attempted and the outer catch returns the failed result.
            if (createList.size() > 0)
            {
                // creates
                createObjects(pxTaskContext, pTransaction, createList, boPxDef);
                // The context counters are incremented only after the corresponding write returns,
                // and the returned result repeats the same sizes.
                pxTaskContext.incInsertCount(createList.size());
            }

            if (updateList.size() > 0)
            {
                // updates
                updateObjects(pxTaskContext, pTransaction, updateList, boPxDef);
                pxTaskContext.incUpdateCount(updateList.size());
            }

            return new PxServiceWriterResult(PxServiceTaskResultStatus.SUCCESS, createList.size(),
                                             updateList.size());
        }
        catch (Exception e)
        {
            pxTaskContext.getTaskLogger().logError(getClass(), e.getMessage(), e);
        }

        return PxServiceWriterResult.FAILED_WRITER_RESULT;
    }

    /**
     * This method will iterate through the business objects and collect the object ids into a set.
     * @param bos BusinessObject[]
     * @return Set
     * @throws PhoenixException
     */
    @Override
    protected Set<ObjectId> collectObjectIds(BusinessObject[] bos)
        throws PhoenixException
    {
        // The set removes duplicate project ids so that each one appears once in the load query.
        // Objects sharing a project id are all classified the same way.
        Set<ObjectId> objectIdSet = new HashSet<ObjectId>();

        for (BusinessObject bo : bos)
        {
            Projwbs wbs = (Projwbs) bo;
            objectIdSet.add(wbs.getProjectId());
        }

        return objectIdSet;
    }

    /**
     * This method will load the existing Px objects for the given projwbs objects, keyed by object id
     * @param pTransaction PTransaction
     * @param bos BusinessObject[]
     * @return Map
     * @throws PhoenixException
     */
    protected Map<ObjectId, BusinessObject> loadExistingMap(PTransaction pTransaction,
                                                            BusinessObject[] bos)
        throws PhoenixException
    {
        Map<ObjectId, BusinessObject> updateMap = new HashMap<ObjectId, BusinessObject>();

        Set<ObjectId> objectIds = collectObjectIds(bos);
        BusinessObjectDef boPxDef = getBusinessObjectPxDef();

        // The DAO class is resolved from the Px definition's BO name, so the load reads the Px
        // table rather than the source objects' table.
        Class<? extends BusinessObject> boPxClass =
            ServerBOManifest.getBOClassForName(boPxDef.getBOName());

        // Only the key field columns are selected, listed as CSV. The where clause ORs the key
        // fields against every collected project id.
        BusinessObject[] updateObjects =
            ServerDAOFactory.getInstance().getDAO(boPxClass).load(pTransaction,
                                                                  StrUtil.collectionToCSV(Arrays.asList(boPxDef.getKeyFieldNames())),
                                                                  SQLStatementUtil.getOrClause(boPxDef.getKeyFieldNames(),
                                                                                               objectIds.toArray(new ObjectId[objectIds.size()])));

        // Index the existing objects by object id
        if (updateObjects != null)
        {
            for (BusinessObject bo : updateObjects)
            {
                // If two loaded objects share an object id, the later one replaces the earlier in
                // the map.
                updateMap.put(bo.getObjectId(), bo);
            }
        }

        return updateMap;
    }
}
