package com.pelsavia.px.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.px.util.PxServiceUtil;
import com.pelsavia.px.writer.PxBusinessObjectSqlWriter;
import com.pelsavia.px.writer.PxBusinessObjectWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Default writer
 */
public class PxServiceBoWriter extends PxServiceAbstractWriter
{
    public static final String SERVER_DATE_ORACLE_SQL = "SELECT sysdate AS SERVERDATE FROM dual";

    /** 
     * Module-level references used to provide access to the different flavors of 
     * PxBusinessObjectWriter functionality.
     */
    private final PxBusinessObjectWriter m_boWriter;

    /** Constructor */
    public PxServiceBoWriter()
    {
        // All creates and updates go through the SQL-based business object writer.
        m_boWriter = new PxBusinessObjectSqlWriter();
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public PxServiceWriterResult doWork(PxServiceTaskContext taskContext, BusinessObject[] objects)
    {
        // Starts as SUCCESS and drops to FAILURE if any single object cannot be sorted. The other
        // objects are still written.
        PxServiceTaskResultStatus success = PxServiceTaskResultStatus.SUCCESS;
        try
        {
            // Create PTransaction object
            PTransaction pTransaction = PTransactionFactory.createPTransaction(taskContext.getRequest(), false);

            List<BusinessObject> createList = new ArrayList<BusinessObject>();
            List<BusinessObject> updateList = new ArrayList<BusinessObject>();

            // Pre-fetch the objects which have been previously created
            Map<ObjectId, BusinessObject> updateMap = getUpdateMap(taskContext, pTransaction, objects);

            BusinessObjectDef boPxDef = getBusinessObjectPxDef();

            // Iterate through the loaded objects
            // Add to update list if object is found, to create list if not
            for (BusinessObject bo : objects)
            {
                try
                {
                    // An object is updated when a Phoenix object with the same ObjectId already
                    // exists, and created otherwise.
                    BusinessObject boPx = updateMap.get(bo.getObjectId());
                    if (boPx == null)
                    {
                        createList.add(bo);
                    }
                    else
                    {
                        updateList.add(bo);
                    }
                }
                catch (Throwable t)
                {
                    taskContext.getTaskLogger().logError(this.getClass(), t.getMessage(), t);
                    success = PxServiceTaskResultStatus.FAILURE;
                }
            }

            int createCount = createList.size();
            // Counts are added to the task context before the write call, so they are already
            // counted if the write throws.
            taskContext.incInsertCount(createCount);
            createPxBusinessObjects(taskContext, pTransaction, createList, boPxDef);

            int updateCount = updateList.size();
            taskContext.incUpdateCount(updateCount);
            updatePxBusinessObjects(taskContext, pTransaction, updateList, boPxDef);

            // The result counts are list sizes, not rows confirmed by the write.
            return new PxServiceWriterResult(success, createCount, updateCount);
        }
        catch (Throwable e)
        {
            // If we get to this point then we couldn't fail over and are bailing
            taskContext.getTaskLogger().logError(this.getClass(), e.getMessage(), e);
            // Any throw outside the per-object loop, including from the create or update write,
            // fails the whole batch.
            return PxServiceWriterResult.FAILED_WRITER_RESULT;
        }
    }

    /**
     * Uses the business object writer to insert new Phoenix business objects.
     */
    protected final void createPxBusinessObjects(PxServiceTaskContext taskContext, PTransaction pTransaction, List<?> createList, BusinessObjectDef boPxDef)
            throws PhoenixException
    {
        m_boWriter.createPxBusinessObjects(taskContext, pTransaction, createList, boPxDef);
    }

    /**
     * Uses the business object writer to update existing Phoenix business objects.
     */
    protected final void updatePxBusinessObjects(PxServiceTaskContext taskContext, PTransaction pTransaction, List<?> updateList, BusinessObjectDef boPxDef)
            throws PhoenixException
    {
        m_boWriter.updatePxBusinessObjects(taskContext, pTransaction, updateList, boPxDef);
    }
    
    /**
     * @return the fieldDef that will be used for an update operation on Phoenix.
     */
    protected FieldDef[] getFieldsToUpdate(BusinessObjectDef boPxDef)
    {
        return boPxDef.getFieldDef();
    }
    
    /**
     * Query for existing Px business objects (an update filter) and map based on ObjectID.
     * 
     * @param taskContext current task context.
     * @param pTransaction current transaction.
     * @param bos List of objects.
     * @return map of objects, where the objects found need to be updated (instead of created).
     * @throws PhoenixException
     */
    protected Map<ObjectId, BusinessObject> getUpdateMap( 
            PxServiceTaskContext taskContext,
            PTransaction pTransaction,
            BusinessObject[] bos) 
            throws PhoenixException
    {
        // A null load result leaves the map empty, so every object is created.
        Map<ObjectId, BusinessObject> updateMap = new HashMap<ObjectId, BusinessObject>();

        // Build an OR filter of ObjectIDs that will be used to determine which objects need to be updated
        // rather than created
        Set<ObjectId> objectIds = getBusinessObjectIdSet(bos);
        BusinessObjectDef boPxDef = getBusinessObjectPxDef();
        Class<? extends BusinessObject> boPxClass = ServerBOManifest.getBOClassForName(boPxDef.getBOName());

        String keyFieldName = boPxDef.getKeyFieldName();
        int keyFieldType = PxServiceUtil.getKeyFieldType(boPxDef);
        StringBuilder filter = new StringBuilder();
        String andFilterPrefix = "";
        String orSuffix = "";

        // Builds "(K=v1) OR (K=v2) OR ..." with one term per distinct id. For example, ids 7 and 9
        // give two terms joined by one OR, and the first term has no leading OR.
        for (ObjectId objectId : objectIds)
        {
            filter.append(orSuffix);

            // Key values come from toInteger(), so key ids are expected to fit an Integer.
            Integer keyValue = objectId.toInteger();
            filter.append("(");
            filter.append(andFilterPrefix);
            filter.append(keyFieldName);
            filter.append("=");
            filter.append(PxServiceUtil.getStringValueForSqlType(keyFieldType, keyValue));
            andFilterPrefix = " AND ";
            filter.append(")");
            andFilterPrefix = "";
            orSuffix = " OR ";
        }

        // Query for existing Px business objects and map them
        BusinessObject[] updateObjects = 
                ServerDAOFactory.getInstance().getDAO(boPxClass).load(
                        pTransaction, 
                        boPxDef.getKeyFieldName(), filter.toString());
        if (updateObjects != null)
        {
            for (BusinessObject bo : updateObjects)
            {
                // Keyed by the Phoenix object's id, which must match the source object's id for
                // the lookup in doWork to find it.
                updateMap.put(bo.getObjectId(), bo);
            }
        }

        return updateMap;
    }

    /**
     * @param bos List of BOs impacted by a reader process.
     * @return - the object IDs impacted
     * @throws PhoenixException
     */
    protected Set<ObjectId> getBusinessObjectIdSet(BusinessObject[] bos)
            throws PhoenixException
    {
        // A set, so that duplicate objects in a batch yield only one filter term.
        Set<ObjectId> objectIdSet = new HashSet<ObjectId>();
        for (BusinessObject bo : bos)
        {
            objectIdSet.add(bo.getObjectId());
        }

        return objectIdSet;
    }
}
