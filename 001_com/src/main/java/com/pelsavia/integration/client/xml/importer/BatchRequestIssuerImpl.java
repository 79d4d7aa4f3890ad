package com.pelsavia.integration.client.xml.importer;

import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.UDFDataType;
import com.pelsavia.integration.client.bo.enm.UDFIndicator;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;
import com.pelsavia.integration.client.bo.object.ProjectCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceCodeAssignment;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.xml.importer.context.ImportContext;
import com.pelsavia.integration.network.NetworkException;
import com.pelsavia.integration.util.XSDHelper;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

/**
 * Queues create, update and delete requests and issues them in batches.
 */
public class BatchRequestIssuerImpl implements BatchRequestIssuer
{
    /**
     * Upper bound on the number of objects sent in one create, update or delete call; a queue of
     * 600 goes out as 256, 256 and 88.
     */
    protected static final int BATCH_SIZE = 256;

    protected Session session;
    protected InternalBOHelper<? extends BusinessObject> helper;
    /**
     * Shared by every create and update call; the IMPORT_OPTION entry is overwritten before each
     * phase, so the value left behind is whatever the last phase set.
     */
    protected PRequestOptions requestOptions
        = new PRequestOptions();

    /**
     * Filled by queueCreate and also refilled while UDF values and code assignments are issued;
     * drained and cleared by createObjects.
     */
    protected List<BusinessObjectInfo> pendingCreates
        = new ArrayList<BusinessObjectInfo>();
    protected List<BusinessObjectInfo> pendingUpdates
        = new ArrayList<BusinessObjectInfo>();
    protected List<BusinessObject> pendingDeletes
        = new ArrayList<BusinessObject>();

    /**
     * Kept apart from pendingCreates until issueRequests, because the owning objects must be
     * created and mapped before these entries can be resolved.
     */
    private List<UDFValueInfo> pendingUdfValues
        = new ArrayList<UDFValueInfo>();
    private List<CodeAssignmentInfo> pendingCodeAssignments
        = new ArrayList<CodeAssignmentInfo>();

    /**
     * Maps file object ids to database object ids; createObjects adds to it, and UDF values and
     * code assignments read from it.
     */
    protected ImportContext idMapper;
    protected StatTracker statTracker;

    /**
     * Constructs a new BatchRequestIssuerImpl
     * 
     * @param session
     *            the Session to use for the requests.
     * @param helper
     *            the helper for generic API calls in the session.
     * @param idMapper
     *            context mapping the object ids in the file to the
     *            actual object ids.
     * @param statTracker
     *            the statistics collector.
     */
    public BatchRequestIssuerImpl(
        Session session,
        InternalBOHelper helper,
        ImportContext idMapper,
        StatTracker statTracker)
    {
        this.session = session;
        this.helper = helper;
        this.idMapper = idMapper;
        this.statTracker = statTracker;
    }


    /**
     * Queues the create request for this node to be issued later.
     * 
     * @param node
     *            the import node.
     * @param bo
     *            the Business Object to be created.
     * @exec BusinessObjectException
     *                thrown for any issue performing the operation.
     */
    public void
        queueCreate(ImportNode node, BusinessObject bo)
            throws BusinessObjectException
    {
        // The file id is resolved now, while the node is at hand, so the server id returned later
        // can be recorded against it.
        pendingCreates.add(new BusinessObjectInfo(
            node.resolveObjectId(helper), bo));
    }


    /**
     * Queues the update request for this node to be issued later.
     * 
     * @param node
     *            the import node.
     * @param bo
     *            the Business Object to be updated.
     * @param boResults
     *            not used.
     */
    public void queueUpdate(
        ImportNode node, BusinessObject bo, BusinessObject boResults)
            throws BusinessObjectException
    {
        // The resolved file id is stored for symmetry with creates, but updateObjects never reads
        // it back.
        pendingUpdates.add(new BusinessObjectInfo(
            node.resolveObjectId(helper), bo));
    }


    /**
     * Queues the delete request for this object to be issued later.
     * 
     * @param oid
     *            the object id of the object to delete.
     * @exec BusinessObjectException
     *                thrown for any issue performing the operation.
     */
    public void
        queueDelete(ObjectId oid)
            throws BusinessObjectException
    {
        // Only a handle carrying the object id is built here; nothing reaches the server until
        // issueRequests.
        pendingDeletes.add(helper.newBusinessObject(session, oid));
    }


    /**
     * Queues a code assignment to be created later.
     * 
     * @param created
     *            whether the owning object was created.
     * @param key
     *            the type name of the owning object.
     * @param oid1 the file object id of the owning object.
     * @param oid2 the code type object id.
     * @param oid3 the code value object id.
     */
    public void addCodeAssignment(
        boolean created,
        String key,
        ObjectId oid1,
        ObjectId oid2,
        ObjectId oid3)
    {
        CodeAssignmentInfo info =
            new CodeAssignmentInfo(created, key, oid1, oid2, oid3);
        pendingCodeAssignments.add(info);
    }


    /**
     * Queues a UDF value with a code to be created later.
     * 
     * @param created
     *            whether the owning object was created.
     * @param key
     *            the type name of the owning object.
     * @param oid1 the file object id of the owning object.
     * @param oid2 the UDF type object id.
     * @param oid3 the UDF code object id.
     */
    public void addUdfValue(
        boolean created,
        String key,
        ObjectId oid1,
        ObjectId oid2,
        ObjectId oid3)
    {
        UDFValueInfo info = new UDFValueInfo(created, key, oid1, oid2, oid3);
        pendingUdfValues.add(info);
    }


    /**
     * Queues a typed UDF value to be created later.
     * 
     * @param created
     *            whether the owning object was created.
     * @param key
     *            the type name of the owning object.
     * @param oid1 the file object id of the owning object.
     * @param oid2 the UDF type object id.
     * @param type the data type of the value.
     * @param data the value as text.
     */
    public void addTypedUdfValue(
        boolean created,
        String key,
        ObjectId oid1,
        ObjectId oid2,
        UDFDataType type,
        String data)
    {
        UDFValueInfo info = new UDFValueInfo(created, key, oid1, oid2, type,
            data);
        pendingUdfValues.add(info);
    }


    /**
     * Issues all of the pending requests in batches.
     * 
     * @param txId
     *            the transaction id for these requests.
     * @exec BusinessObjectException
     *                thrown for any issue performing the operation.
     */
    public void issueRequests(RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException,
        XMLImporterException
    {
        // The order matters: deletes run first, then creates, then updates, and UDF values and
        // code assignments run last because they look up ids that createObjects records for newly
        // created owners.
        deleteInBatches(session, helper, txId, pendingDeletes);
        createObjects(helper, txId);
        updateObjects(helper, txId);
        createUdfValues(txId);
        createCodeAssignments(txId);
    }


    /**
     * Issues all of the delete requests for the list in batches.
     * 
     * @param session
     *            the open session
     * @param helper
     *            the helper for generic API calls in the session.
     * @param txId
     *            the transaction id for these requests.
     * @param objects
     *            the objects pending to be deleted
     * @exec BusinessObjectException
     *                thrown for any issue performing the operation.
     */
    public static void deleteInBatches(
        Session session,
        InternalBOHelper<? extends BusinessObject> helper,
        RemoteTXId txId,
        List<BusinessObject> objects)
        throws ServerException, NetworkException, BusinessObjectException,
        XMLImporterException
    {
        // An empty list makes no server call and leaves the list as it is.
        if (objects.size() > 0)
        {
            int iter = 0;
            int limit = objects.size();
            int i = 0;
            int batchSize = 0;
            while (limit > 0)
            {
                // The last batch takes whatever is left, so 300 objects are sent as 256 and then
                // 44.
                batchSize = (limit > BATCH_SIZE) ? BATCH_SIZE : limit;
                iter = i;
                i = iter + batchSize;
                // This clamp can't trigger, because batchSize never exceeds what remains in the
                // list.
                i = (i > objects.size()) ? objects.size() : i;
                // subList is a view over objects, and the list is cleared only after every batch
                // has been sent.
                helper.delete(session, objects.subList(iter, i), null,
                    txId);
                // This repeats the assignment made before the clamp, so i is the start of the next
                // batch.
                i = iter + batchSize;
                limit -= batchSize;
            }
            // The list is cleared only if every batch succeeded; an exception leaves all entries
            // queued, including those already sent.
            objects.clear();
        }
    }


    /**
     * Subclasses can override this to change the size of each batch. The default ignores index and
     * caps the full list size at BATCH_SIZE, so the callers rely on their own clamp and on limit
     * for the final, shorter batch.
     */
    protected int nextBatchSize(
        List<BusinessObjectInfo> objects,
        int index)
        throws BusinessObjectException
    {
        int limit = objects.size();
        return (limit > BATCH_SIZE) ? BATCH_SIZE : limit;
    }


    /**
     * Issues all of the create requests in batches.
     * 
     * @param helper
     *            the helper for generic API calls in the session.
     * @param txId
     *            the transaction id for these requests.
     * @exec BusinessObjectException
     *                thrown for any issue performing the operation.
     */
    protected void createObjects(
        InternalBOHelper<? extends BusinessObject> helper,
        RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException,
        XMLImporterException
    {
        if (pendingCreates.size() > 0)
        {
            // This tells the server that the following create calls are import creates.
            requestOptions.setOption(PRequestOptionItem.IMPORT_OPTION,
                "CREATE_NEW");
            int limit = pendingCreates.size();
            int i = 0;
            int iter = 0;
            int batchSize = 0;
            while (limit > 0)
            {
                batchSize = nextBatchSize(pendingCreates, iter);
                i = iter + batchSize;
                // This clamp covers an overridden nextBatchSize that returns more than remains.
                if (i > pendingCreates.size())
                {
                    i = pendingCreates.size();
                }
                List<BusinessObjectInfo> objects =
                    pendingCreates.subList(iter, i);
                List<BusinessObject> bos = toBusinessObjects(objects);
                ObjectId[] results
                    = helper.create(session, bos, requestOptions, txId);
                // The code takes results[j] to belong to objects.get(j), so the server must return
                // ids in the order sent and no more ids than objects in the batch.
                for (int j = 0; j < results.length; j++)
                {
                    // Entries queued without a file id, such as UDF values and code assignments,
                    // are mapped with a null file id.
                    idMapper.addMapping(helper.getClassName(),
                        results[j], objects.get(j).getObjectId(), objects.get(j).getBusinessObject());
                    // update stat
                    statTracker.addCreated(helper.getClassName(), 1);
                }
                // iter moves forward by batchSize rather than to the clamped i; this is the same
                // thing only while nextBatchSize never overshoots.
                iter += batchSize;
                limit -= batchSize;
            }
            // The queue is emptied only after every batch succeeds; a failure part way leaves it
            // holding entries that were already created.
            pendingCreates.clear();
        }
    }


    /**
     * Issues all of the update requests in batches.
     * 
     * @param helper
     *            the helper for generic API calls in the session.
     * @param txId
     *            the transaction id for these requests.
     * @exec BusinessObjectException
     *                thrown for any issue performing the operation.
     */
    protected void updateObjects(
        InternalBOHelper<? extends BusinessObject> helper,
        RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException,
        XMLImporterException
    {
        if (pendingUpdates.size() > 0)
        {
            // This switches the shared options over from creating to updating; createObjects sets
            // it back to create on its next call.
            requestOptions.setOption(PRequestOptionItem.IMPORT_OPTION,
                "UPDATE_EXISTING");
            int limit = pendingUpdates.size();
            int i = 0;
            int iter = 0;
            int batchSize = 0;
            while (limit > 0)
            {
                batchSize = nextBatchSize(pendingUpdates, iter);
                i = iter + batchSize;
                if (i > pendingUpdates.size())
                {
                    i = pendingUpdates.size();
                }
                List<BusinessObjectInfo> objects =
                    pendingUpdates.subList(iter, i);
                List<BusinessObject> bos = toBusinessObjects(objects);
                // Unlike creates, updates record nothing in idMapper or statTracker.
                helper.update(session, bos, requestOptions, txId);
                iter += batchSize;
                limit -= batchSize;
            }
            pendingUpdates.clear();
        }
    }


    /**
     * Creates the UDFValue objects queued in addUdfValue.
     * 
     * @param txId
     *            the Remote transaction id for these requests.
     * @exe ServerException
     *          thrown for any issue returned by the server.
     * @exec NetworkException
     *          thrown for any issue with the network
     * @exec BusinessObjectException
     *          thrown for any issue performing the operation.
     * @exec XMLImporterException
     *          thrown for any issue in the xml file.
     */
    protected void createUdfValues(RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException,
        XMLImporterException
    {
        // get helper
        InternalBOHelper<? extends BusinessObject> udfValueHelper = 
            (InternalBOHelper<? extends BusinessObject>)
            BOHelperMap.getBOHelper("UDFValue");
        // This is checked even when nothing is pending, so a missing helper fails every import.
        if (udfValueHelper == null)
        {
            throw new XMLImporterException(
                "BOHelper not found for UDFValue.");
        }

        // existing values of matched objects are deleted before the new ones are created
        List<BusinessObject> objects = new ArrayList<BusinessObject>();

        // assign context objectId
        for (UDFValueInfo info: pendingUdfValues)
        {
            ObjectId id = idMapper.getMappedId(
                info.getKey(), info.getForeignId());
            // The owner has to be mapped already, either created in this run or matched earlier;
            // otherwise the whole import stops here.
            if (id == null)
            {
                // object for this script file oid does not exist
                // in context
                String type = (info.isCreated())
                    ? "created" : "matched";
                throw new XMLImporterException(
                     "Could not find " + type + " " +
                     info.getKey() + " for " + info.getForeignId() +
                     " in the file when creating UDFValue.");
            }

            UDFValue value = (UDFValue)
                udfValueHelper.newBusinessObject(session);
            value.setForeignObjectId(id);
            value.setUDFTypeObjectId(info.getTypeId());
            // A code id wins, and any typed text is then ignored; with neither set, only the owner
            // and the UDF type are filled in.
            if (info.getCodeId() != null)
            {
                value.setUDFCodeObjectId(info.getCodeId());
            }
            else
            {
                info.applyValue((UDFValue) value);
            }

            // This reuses pendingCreates with a null file id. Everything in it is sent through the
            // UDF value helper, so this works only because the main objects were drained first.
            pendingCreates.add(new BusinessObjectInfo(null, value));
            if (! info.isCreated())
            {
                // The same object is queued both to be deleted and to be created.
                objects.add(value);
            }
        }

        // The delete has to come before the create, or the new value would be removed with the old
        // one.
        deleteInBatches(session, udfValueHelper, txId, objects);
        createObjects(udfValueHelper, txId);
        pendingUdfValues.clear();
    }


    /**
     * Creates the code assignments queued in addCodeAssignment.
     * 
     * @param txId
     *            the transaction id for these requests.
     * @exe ServerException
     *          thrown for any issue returned by the server.
     * @exec NetworkException
     *          thrown for any issue with the network
     * @exec BusinessObjectException
     *          thrown for any issue performing the operation.
     * @exec XMLImporterException
     *          thrown for any issue in the xml file.
     */
    protected void createCodeAssignments(RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException,
        XMLImporterException
    {
        // With nothing pending, the method returns before the helper type check, so other object
        // types pass through without error.
        if ((null == pendingCodeAssignments) || pendingCodeAssignments.isEmpty())
        {
            // no pending
            return;
        }

        // the assignment type depends on the type of the imported objects
        InternalBOHelper<? extends BusinessObject> assignmentHelper;
        String type = helper.getClassName();
        List<BusinessObject> objects = new ArrayList<BusinessObject>();

        // The assignment kind follows the class handled by this issuer, not each entry's key, so
        // every pending entry is treated as belonging to this one type.
        if ("Activity".equals(type))
        {
            assignmentHelper = (InternalBOHelper<? extends BusinessObject>)
                BOHelperMap.getBOHelper("ActivityCodeAssignment");
            addActivityCodeAssignments(assignmentHelper, objects);
        }
        else if ("Project".equals(type))
        {
            assignmentHelper = (InternalBOHelper<? extends BusinessObject>)
                BOHelperMap.getBOHelper("ProjectCodeAssignment");
            addProjectCodeAssignments(assignmentHelper, objects);
        }
        else if ("Resource".equals(type))
        {
            assignmentHelper = (InternalBOHelper<? extends BusinessObject>)
                BOHelperMap.getBOHelper("ResourceCodeAssignment");
            addResourceCodeAssignments(assignmentHelper, objects);
        }
        else
        {
            throw new XMLImporterException("Illegal object type " +
                type + " to have code assignments.");
        }

        // Old assignments of matched owners are deleted before the new ones are created, as with
        // UDF values.
        deleteInBatches(session, assignmentHelper, txId, objects);
        createObjects(assignmentHelper, txId);
        pendingCodeAssignments.clear();
    }


    /**
     * Queues an ActivityCodeAssignment for each pending code assignment.
     * 
     * @param helper the helper for the assignments.
     * @param objects the list to add the assignments of matched objects to.
     * @exe ServerException
     *          thrown for any issue returned by the server.
     * @exec NetworkException
     *          thrown for any issue with the network
     * @exec BusinessObjectException
     *          thrown for any issue performing the operation.
     * @exec XMLImporterException
     *          thrown for any issue in the xml file.
     */
    private void addActivityCodeAssignments(
        InternalBOHelper<? extends BusinessObject> helper,
        List<BusinessObject> objects)
        throws ServerException, NetworkException, BusinessObjectException,
        XMLImporterException
    {
        // queue a code assignment for each pending entry
        for (CodeAssignmentInfo info : pendingCodeAssignments)
        {
            // Each entry is looked up under its own key, but the Activity assignment is built no
            // matter what that key is.
            ObjectId id = idMapper.getMappedId(
                info.getKey(), info.getObjectId());
            if (id == null)
            {
                // object for this script file oid does not exist
                // in context
                String type = (info.isCreated())
                    ? "created" : "matched";
                throw new XMLImporterException(
                     "Could not find " + type + " " +
                     info.getKey() + " for " + info.getObjectId() +
                     " in the file when creating ActivityCodeAssignment.");
            }

            // The code type id is passed to the constructor, and the code value id is set
            // separately.
            ActivityCodeAssignment assignment =
                new ActivityCodeAssignment(
                    session, id, info.getCodeTypeId());
            assignment.setActivityCodeObjectId(info.getCodeValueId());

            // These are drained through the assignment helper by the createObjects call that
            // follows in createCodeAssignments.
            pendingCreates.add(new BusinessObjectInfo(null, assignment));
            if (! info.isCreated())
            {
                objects.add(assignment);
            }
        }
    }


    /**
     * Queues a ProjectCodeAssignment for each pending code assignment.
     * 
     * @param helper the helper for the assignments.
     * @param objects the list to add the assignments of matched objects to.
     * @exe ServerException
     *          thrown for any issue returned by the server.
     * @exec NetworkException
     *          thrown for any issue with the network
     * @exec BusinessObjectException
     *          thrown for any issue performing the operation.
     * @exec XMLImporterException
     *          thrown for any issue in the xml file.
     */
    private void addProjectCodeAssignments(
        InternalBOHelper<? extends BusinessObject> helper,
        List<BusinessObject> objects)
        throws ServerException, NetworkException, BusinessObjectException,
        XMLImporterException
    {
        // queue a code assignment for each pending entry
        for (CodeAssignmentInfo info : pendingCodeAssignments)
        {
            // This does the same as the Activity version, but builds ProjectCodeAssignment
            // objects.
            ObjectId id = idMapper.getMappedId(
                info.getKey(), info.getObjectId());
            if (id == null)
            {
                // object for this script file oid does not exist
                // in context
                String type = (info.isCreated())
                    ? "created" : "matched";
                throw new XMLImporterException(
                     "Could not find " + type + " " +
                     info.getKey() + " for " + info.getObjectId() +
                     " in the file when creating ProjectCodeAssignment.");
            }

            ProjectCodeAssignment assignment =
                new ProjectCodeAssignment(
                    session, id, info.getCodeTypeId());
            assignment.setProjectCodeObjectId(info.getCodeValueId());

            pendingCreates.add(new BusinessObjectInfo(null, assignment));
            if (! info.isCreated())
            {
                objects.add(assignment);
            }
        }
    }


    /**
     * Queues a ResourceCodeAssignment for each pending code assignment.
     * 
     * @param helper the helper for the assignments.
     * @param objects the list to add the assignments of matched objects to.
     * @exe ServerException
     *          thrown for any issue returned by the server.
     * @exec NetworkException
     *          thrown for any issue with the network
     * @exec BusinessObjectException
     *          thrown for any issue performing the operation.
     * @exec XMLImporterException
     *          thrown for any issue in the xml file.
     */
    private void addResourceCodeAssignments(
        InternalBOHelper<? extends BusinessObject> helper,
        List<BusinessObject> objects)
        throws ServerException, NetworkException, BusinessObjectException,
        XMLImporterException
    {
        // queue a code assignment for each pending entry
        for (CodeAssignmentInfo info: pendingCodeAssignments)
        {
            // This does the same as the Activity version, but builds ResourceCodeAssignment
            // objects.
            ObjectId id = idMapper.getMappedId(
                info.getKey(), info.getObjectId());
            if (id == null)
            {
                // object for this script file oid does not exist
                // in context
                String type = (info.isCreated())
                    ? "created" : "matched";
                throw new XMLImporterException(
                     "Could not find " + type + " " +
                     info.getKey() + " for " + info.getObjectId() +
                     " in the file when creating ResourceCodeAssignment.");
            }

            ResourceCodeAssignment assignment =
                new ResourceCodeAssignment(
                    session, id, info.getCodeTypeId());
            assignment.setResourceCodeObjectId(info.getCodeValueId());

            pendingCreates.add(new BusinessObjectInfo(null, assignment));
            if (! info.isCreated())
            {
                objects.add(assignment);
            }
        }
    }


    /**
     * Maps object info to business objects.
     * 
     * @param objects the input list.
     * @return the output list.
     */
    protected static List<BusinessObject>
        toBusinessObjects(List<BusinessObjectInfo> objects)
    {
        // This returns a new list, so changing it never touches the pending queue behind the
        // subList view.
        List<BusinessObject> output = new ArrayList<BusinessObject>();
        for (int i = 0; i < objects.size(); i++)
        {
            output.add(objects.get(i).getBusinessObject());
        }
        return output;
    }


    /**
     * Convenience class that stores a business object and its xml objectId.
     * When a node is processed the object will not exist in the context.
     * If it is a create, the object at the end will be what is stored in the
     * context.
     */
    protected static class BusinessObjectInfo
    {
        private BusinessObject businessObject;
        /**
         * This is null for entries queued internally, such as UDF values and code assignments.
         */
        private ObjectId objectId;

        /**
         * Constructor that stores the businessObject and the xml
         * objectId.
         *
         * @param oid the xml objectId in the file.
         * @param bo the businessObject.
         */
        BusinessObjectInfo(ObjectId oid, BusinessObject bo)
        {
            objectId = oid;
            businessObject = bo;
        }

        /**
         * @return the businessObject.
         */
        BusinessObject getBusinessObject()
        {
            return businessObject;
        }

        /**
         * @return the objectId.
         */
        ObjectId getObjectId()
        {
            return objectId;
        }

        /**
         * @param oid the objectId.
         */
        void setObjectId(ObjectId oid)
        {
            objectId = oid;
        }
    }


    /**
     * Convenience class that stores the information for a code
     * assignment.
     */
    protected static class CodeAssignmentInfo
    {
        private boolean created;
        private String key;
        private ObjectId objectId;

        private ObjectId codeTypeId;
        /**
         * The constructor always assigns this, so the default null never survives construction.
         */
        private ObjectId codeValueId = null;

        /**
         * Constructor that stores the information for the assignment.
         * 
         * @param c whether the owning object was created.
         * @param k the type name of the owning object.
         * @param o the file object id of the owning object.
         * @param t the code type of the assignment.
         * @param v the code value of the assignment.
         */
        CodeAssignmentInfo(
            boolean c, String k, ObjectId o, ObjectId t, ObjectId v)
        {
            created = c;
            key = k;
            objectId = o;
            codeTypeId = t;
            codeValueId = v;
        }

        /**
         * @return whether the owning object was created.
         */
        boolean isCreated()
        {
            return created;
        }

        /**
         * @return the key.
         */
        String getKey()
        {
            return key;
        }


        /**
         * @return the ObjectId
         */
        ObjectId getObjectId()
        {
            return objectId;
        }

        /**
         * @return the code type of the assignment.
         */
        ObjectId getCodeTypeId()
        {
            return codeTypeId;
        }

        /**
         * @return the code value of the assignment.
         */
        ObjectId getCodeValueId()
        {
            return codeValueId;
        }
    }


    /**
     * Convenience class that stores the information for a UDF value.
     */
    protected static class UDFValueInfo
    {
        private boolean created;
        private String key;
        private ObjectId foreignId;
        private ObjectId typeId;

        /**
         * Only one of codeId, or dataType with textValue, is set, depending on which constructor
         * was used.
         */
        private ObjectId codeId = null;
        private UDFDataType dataType = null;
        private String textValue = null;

        /**
         * Constructor for a UDF value given by a code.
         *
         * @param c whether the owning object was created.
         * @param k the type name of the owning object.
         * @param oid the file object id of the owning object.
         * @param tid the UDF type object id.
         * @param cid the UDF code object id.
         */
        UDFValueInfo(
            boolean c, String k, ObjectId oid, ObjectId tid, ObjectId cid)
        {
            created = c;
            key = k;
            foreignId = oid;
            typeId = tid;
            codeId = cid;
        }

        /**
         * This is the constructor for a typed value given as text; codeId stays null, so
         * applyValue is used.
         */
        UDFValueInfo(
            boolean c, String k, ObjectId oid, ObjectId tid,
            UDFDataType type, String data)
        {
            created = c;
            key = k;
            foreignId = oid;
            typeId = tid;
            dataType = type;
            textValue = data;
        }

        /**
         * @return the created.
         */
        boolean isCreated()
        {
            return created;
        }

        /**
         * @return the key.
         */
        String getKey()
        {
            return key;
        }

        /**
         * @return the foreignId.
         */
        ObjectId getForeignId()
        {
            return foreignId;
        }

        /**
         * @return the typeId.
         */
        ObjectId getTypeId()
        {
            return typeId;
        }

        /**
         * @return the codeId.
         */
        ObjectId getCodeId()
        {
            return codeId;
        }

        /**
         * @return the data type of the value.
         */
        UDFDataType getDataType()
        {
            return dataType;
        }

        /**
         * @return the value as text.
         */
        String getTextValue()
        {
            return textValue;
        }


        /**
         * Sets the text value, converted to the data type, on the UDF value.
         */
        void applyValue(UDFValue info)
            throws BusinessObjectException
        {
           // A null type leaves the value unset, and only the owner and the UDF type are written.
           if (dataType == null)
           {
               return;
           }
           else if (dataType.equals(UDFDataType.TEXT))
           {
               info.setText(textValue);
           }
           else if (dataType.equals(UDFDataType.START_DATE))
           {
               // A START_DATE value goes in as a BeginDate and a FINISH_DATE value as an EndDate,
               // each parsed from the same text form.
               Date startDate = XSDHelper.getDateFromString(textValue);
               info.setStartDate(new BeginDate(startDate));
           }
           else if (dataType.equals(UDFDataType.FINISH_DATE))
           {
               Date finishDate = XSDHelper.getDateFromString(textValue);
               info.setFinishDate(new EndDate(finishDate));
           }
           else if (dataType.equals(UDFDataType.COST))
           {
               // A bad number throws NumberFormatException, which is not a declared exception, and
               // the import is cut short.
               double cost = Double.parseDouble(textValue);
               info.setCost(new Cost(cost));
           }
           else if (dataType.equals(UDFDataType.DOUBLE))
           {
               double d = Double.parseDouble(textValue);
               info.setDouble(d);
           }
           else if (dataType.equals(UDFDataType.INTEGER))
           {
               int i = Integer.parseInt(textValue);
               info.setInteger(i);
           }
           else if (dataType.equals(UDFDataType.INDICATOR))
           {
               // The text holds the indicator's integer code, which is turned into a UDFIndicator.
               int i = Integer.parseInt(textValue);
               UDFIndicator udfType = UDFIndicator.getUDFIndicator(i);
               info.setIndicator(udfType);
           }
        }
    }
}
