/*
 * Copies resource curve objects into PxResourceCurve rows. It creates a row for each id not yet
 * stored and updates each row that exists. doWork first loads the stored rows for the incoming ids
 * in one query. For each ResourceCurve it then parses the comma-separated sequence:value string
 * into 21 doubles and writes them to fields 1 to 21 of the matching row. New and existing rows go
 * into two lists and are written only after every object has been handled, creates before updates,
 * on the one transaction built from the task request.
 */
package com.pelsavia.px.writer;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.PxResourceCurveDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bo.schema.server.PxResourceCurve;
import com.pelsavia.bo.schema.server.ResourceCurve;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PxServiceResourceCurveBoWriter extends PxServiceBoWriter {

    @Override
    public PxServiceWriterResult doWork(PxServiceTaskContext taskContext, BusinessObject[] objects) {
        try {

            // The same transaction is passed to the lookup of existing rows and to both the create
            // and the update writes below.
            PTransaction pTransaction = PTransactionFactory.createPTransaction(taskContext.getRequest(), true, false);
            List<BusinessObject> createList = new ArrayList<BusinessObject>();
            List<BusinessObject> updateList = new ArrayList<BusinessObject>();
            // Stored rows are found once, keyed by object id, so the loop below decides create
            // versus update with a map lookup rather than a query per object.
            Map<ObjectId, BusinessObject> updateMap = loadExistingObjects(taskContext, pTransaction, objects);
            BusinessObjectDef boPxDef = PxResourceCurveDef.getInstance();

            for (BusinessObject bo: objects) {
                try {
                    // Objects that are not ResourceCurve are skipped and count toward neither
                    // list.
                    if (bo instanceof ResourceCurve) {
                        ResourceCurve boResCurve = (ResourceCurve)bo;
                        PxResourceCurve pxResourceCurve = (PxResourceCurve)updateMap
                                .get(boResCurve.getObjectId());


                        // When no stored row has this id, a new PxResourceCurve with the same
                        // object id is queued for insert; otherwise the loaded row is queued for
                        // update. In both cases all 21 values are overwritten below.
                        if (pxResourceCurve == null) {
                            pxResourceCurve = new PxResourceCurve(boResCurve.getObjectId());
                            createList.add(pxResourceCurve);
                        }
                        else {
                            updateList.add(pxResourceCurve);
                        }

                        double[] curveValues = parseCurveValues(boResCurve);
                        setCurveValues(pxResourceCurve, curveValues);

                    }
                }
                catch(Throwable t) {
                    // A failure on any one object, such as a malformed curve string, ends the
                    // whole call with the failed result before anything is written, because
                    // creates and updates only run after the loop.
                    taskContext.getTaskLogger().logError(getClass(), t.getMessage(), t);
                    return PxServiceWriterResult.FAILED_WRITER_RESULT;
                }
            }

            // The task counters are raised only after each write returns. If createObjects throws,
            // the outer catch returns failure and the update list is never written.
            if (createList.size() > 0) {
                createObjects(taskContext, pTransaction, createList, boPxDef);
                taskContext.incInsertCount(createList.size());
            }
            if (updateList.size() > 0) {
                updateObjects(taskContext, pTransaction, updateList, boPxDef);
                taskContext.incUpdateCount(updateList.size());
            }
            // The success result carries the created and updated counts, the same numbers just
            // added to the task counters.
            return new PxServiceWriterResult(
                    PxServiceTaskResultStatus.SUCCESS,
                    createList.size(),
                    updateList.size());
        }
        catch (Exception e) {
            taskContext.getTaskLogger().logError(getClass(), e.getMessage(), e);
            return PxServiceWriterResult.FAILED_WRITER_RESULT;
        }
    }

    /**
     * Read the existing PxResourceCurve objects from the database and return a map of them keyed by object id.
     */
    @Override
    protected Map<ObjectId, BusinessObject> loadExistingObjects(
            PxServiceTaskContext taskContext,
            PTransaction pTransaction,
            BusinessObject[] bos)
            throws PhoenixException {

        Map<ObjectId, BusinessObject> updateMap = new HashMap<ObjectId, BusinessObject>();
        Set<ObjectId> objectIds = collectObjectIds(bos);
        BusinessObjectDef boPxDef = getBusinessObjectPxDef();
        // The DAO is chosen by the class registered for the PxResourceCurve name. The load selects
        // only the key field columns, with an OR clause matching each collected id, so the
        // returned objects are matched to incoming curves by object id.
        Class<? extends BusinessObject> boPxClass = ServerBOManifest
                .getBOClassForName(PxResourceCurveDef.getInstance().getBOName());
        BusinessObject[] updateObjects = ServerDAOFactory.getInstance()
                .getDAO(boPxClass)
                .load(
                        pTransaction,
                        StrUtil.collectionToCSV(Arrays.asList(boPxDef.getKeyFieldNames())),
                        SQLStatementUtil.getOrClause(
                                boPxDef.getKeyFieldNames(),
                                objectIds.toArray( new ObjectId[objectIds.size()]) ) );

        // A null load result leaves the map empty, which turns every incoming curve into a create.
        if ((updateObjects != null)) {
            for(BusinessObject bo: updateObjects) {
                updateMap.put(bo.getObjectId(), bo);
            }
        }

        return updateMap;
    }

    /**
     * Maps array positions 0 to 20 onto fields 1 to 21, so field n receives values[n-1]. The array
     * must hold at least 21 entries, which parseCurveValues always provides.
     */
    private void setCurveValues(PxResourceCurve pxResourceCurve, double[] curveValues) throws PhoenixException {
        pxResourceCurve.setDouble(1, curveValues[0]);
        pxResourceCurve.setDouble(2, curveValues[1]);
        pxResourceCurve.setDouble(3, curveValues[2]);
        pxResourceCurve.setDouble(4, curveValues[3]);
        pxResourceCurve.setDouble(5, curveValues[4]);
        pxResourceCurve.setDouble(6, curveValues[5]);
        pxResourceCurve.setDouble(7, curveValues[6]);
        pxResourceCurve.setDouble(8, curveValues[7]);
        pxResourceCurve.setDouble(9, curveValues[8]);
        pxResourceCurve.setDouble(10, curveValues[9]);
        pxResourceCurve.setDouble(11, curveValues[10]);
        pxResourceCurve.setDouble(12, curveValues[11]);
        pxResourceCurve.setDouble(13, curveValues[12]);
        pxResourceCurve.setDouble(14, curveValues[13]);
        pxResourceCurve.setDouble(15, curveValues[14]);
        pxResourceCurve.setDouble(16, curveValues[15]);
        pxResourceCurve.setDouble(17, curveValues[16]);
        pxResourceCurve.setDouble(18, curveValues[17]);
        pxResourceCurve.setDouble(19, curveValues[18]);
        pxResourceCurve.setDouble(20, curveValues[19]);
        pxResourceCurve.setDouble(21, curveValues[20]);
    }

    /**
     * Slots not named in the string stay 0.0. For "0:1.5,3:2" the result has values[0]=1.5 and
     * values[3]=2.0, which setCurveValues stores in fields 1 and 4.
     */
    private double[] parseCurveValues(ResourceCurve resourceCurve) throws PhoenixException {
        double[] values = new double[21];
        // comma-separated "sequence:value" pairs
        String curveValues = resourceCurve.getString(9);
        // A null curve string makes split throw a NullPointerException. The catch in doWork turns
        // that into a failed result for the batch.
        String[] curveValuesArray = curveValues.split(",");

        for(int i=0; i < curveValuesArray.length; i++) {
            String[] resourceBucketArray = curveValuesArray[i].split(":");
            String seq = resourceBucketArray[0];
            // An entry without a colon, such as "5", stores 0 at that sequence.
            String val = "0";
            if (resourceBucketArray.length > 1) {
                val = resourceBucketArray[1];
            }
            // The sequence is used directly as the array index, so it must lie from 0 to 20. An
            // index outside that range, a non-numeric part, or an empty string (which split
            // returns as a single empty entry) throws, and doWork then fails the whole batch. A
            // repeated sequence keeps its last value.
            values[Integer.parseInt(seq)] = Double.parseDouble(val);
        }

        return values;
    }

}
