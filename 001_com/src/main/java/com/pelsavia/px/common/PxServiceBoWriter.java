/*
 * Writes a batch of loaded objects to the Px side. It first loads the existing Px objects with the
 * same ids, sends objects whose id is not found to the create path and the rest to the update
 * path, and does all of this through one transaction built from the task context's request.
 * Creates and updates go through a single PxBusinessObjectSqlWriter. The counts are added to the
 * task context and returned, and any exception outside the per-object split yields
 * FAILED_WRITER_RESULT.
 */
package com.pelsavia.px.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.px.util.PxServiceUtil;
import com.pelsavia.px.writer.PxBusinessObjectSqlWriter;
import com.pelsavia.px.writer.PxBusinessObjectWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Transformation writer implementation that writes the data obtained from a
 * <tt>PxServiceReader</tt> using business objects.
 */
public class PxServiceBoWriter extends PxServiceAbstractWriter {

    /**
     * Object writer
     */
    private PxBusinessObjectWriter boWriter;

    /**
     * Creates an instance of <tt>PxServiceBoWriter</tt>.
     */
    public PxServiceBoWriter() {
        // Each writer instance owns one SQL writer, used by both the create path and the update
        // path.
        boWriter = new PxBusinessObjectSqlWriter();
    }

    @Override
    public PxServiceWriterResult doWork(PxServiceTaskContext taskContext, BusinessObject[] objects) {
        PxServiceTaskResultStatus success = PxServiceTaskResultStatus.SUCCESS;
        try {
            // One transaction covers the lookup, the creates and the updates for this batch.
            PTransaction pTransaction = PTransactionFactory.createPTransaction(taskContext.getRequest(), true, false);
            List<BusinessObject> createList = new ArrayList<>();
            List<BusinessObject> updateList = new ArrayList<>();

            Map<ObjectId, BusinessObject> updateMap = loadExistingObjects(taskContext, pTransaction, objects);

            BusinessObjectDef boPxDef = getBusinessObjectPxDef();

            for (BusinessObject bo : objects) {
                try {
                    // An object is updated when the lookup map holds an entry with an equal object
                    // id; otherwise it is created.
                    BusinessObject boPx = updateMap.get(bo.getObjectId());
                    if (boPx == null) {
                        createList.add(bo);
                    } else {
                        updateList.add(bo);
                    }
                } catch (Throwable t) {
                    taskContext.getTaskLogger().logError(this.getClass(), t.getMessage(), t);
                    success = PxServiceTaskResultStatus.FAILURE;
                }
            }

            /** create BO's */
            int createCount = createList.size();
            // The context counts are raised before the write runs, so they also include objects
            // whose create throws.
            taskContext.incInsertCount(createCount);
            createObjects(taskContext, pTransaction, createList, boPxDef);

            /** update BO's */
            int updateCount = updateList.size();
            taskContext.incUpdateCount(updateCount);
            updateObjects(taskContext, pTransaction, updateList, boPxDef);

            /** return result */
            return new PxServiceWriterResult(success, createCount, updateCount);
        } catch (Throwable e) {
            taskContext.getTaskLogger().logError(this.getClass(), e.getMessage(), e);
            return PxServiceWriterResult.FAILED_WRITER_RESULT;
        }

    }

    /**
     * Final, so subclasses change what is written through the lists they build, not through this
     * delegation to the SQL writer.
     */
    protected final void createObjects(PxServiceTaskContext taskContext,
                                       PTransaction pTransaction,
                                       List<?> createList,
                                       BusinessObjectDef boPxDef) throws PhoenixException {
        boWriter.createPxBusinessObjects(taskContext, pTransaction, createList, boPxDef);
    }

    protected final void updateObjects(PxServiceTaskContext taskContext,
                                       PTransaction pTransaction,
                                       List<?> updateList,
                                       BusinessObjectDef boPxDef) throws PhoenixException {
        boWriter.updatePxBusinessObjects(taskContext, pTransaction, updateList, boPxDef);
    }

    /**
     * Load the existing Px objects that have the ids of the given objects
     */
    protected Map<ObjectId, BusinessObject> loadExistingObjects(PxServiceTaskContext taskContext,
                                                                PTransaction pTransaction,
                                                                BusinessObject[] bos) throws PhoenixException {

        // Builds one OR of key groups: with key fields A and B and two ids, the filter is "(A=1
        // AND B=2) OR (A=3 AND B=4)", each value rendered for the context's database type.
        Map<ObjectId, BusinessObject> updateMap = new HashMap<>();
        // The set removes repeated ids, so each id appears only once in the filter.
        Set<ObjectId> objectIds = collectObjectIds(bos);

        // get the object class
        BusinessObjectDef boPxDef = getBusinessObjectPxDef();

        String classname = boPxDef.getBOName();
        Class<? extends BusinessObject> boPxClass = ServerBOManifest.getBOClassForName(classname);

        // add key fields
        String keyFieldName[] = boPxDef.getKeyFieldNames();
        int keyFieldTypes[] = PxServiceUtil.getKeyFieldTypes(boPxDef);

        // convert the obj ids set into a filter for the phx table
        StringBuilder filter = new StringBuilder();
        String andFilterPrefix = "";
        String orSuffix = "";

        for (ObjectId objectId : objectIds) {
            filter.append(orSuffix);
            // Primary key parts are matched to the Px key fields by position, so the i-th part
            // goes with the i-th key field name and type.
            List<Object> pkObjects = objectId.getPrimaryKeyObjects();

            // (column1 = value1 AND column2 = value2)
            filter.append("(");
            for (int i = 0; i < keyFieldTypes.length; i++) {
                filter.append(andFilterPrefix);
                filter.append(keyFieldName[i]);
                filter.append("=");
                filter.append(PxServiceUtil.getStringValueForSqlType(taskContext.getDBType(), keyFieldTypes[i], pkObjects.get(i)));
                andFilterPrefix = " AND ";
            }
            filter.append(")");

            // Resetting the AND prefix starts each group without a leading AND, and the OR prefix
            // puts OR before every group after the first.
            andFilterPrefix = "";
            orSuffix = " OR ";
        }

        // Only the key fields are loaded, because the lookup only needs to know which ids already
        // exist.
        BusinessObject updateObjects[] = ServerDAOFactory.getInstance().getDAO(boPxClass).load(pTransaction,
                    StrUtil.collectionToCSV(Arrays.asList(boPxDef.getKeyFieldNames())), filter.toString());

        // A null load result is treated as no existing objects, so every object goes to the create
        // path.
        if (updateObjects != null) {
            for (BusinessObject bo : updateObjects) {
                updateMap.put(bo.getObjectId(), bo);
            }
        }

        return updateMap;
    }

    /**
     * A batch where two objects share an id yields one entry for that id.
     */
    protected Set<ObjectId> collectObjectIds(BusinessObject bos[]) throws PhoenixException{
        Set<ObjectId> objectIdSet = new HashSet<>();
        for (BusinessObject bo : bos) {
            objectIdSet.add(bo.getObjectId());
        }
        return objectIdSet;
    }

}
