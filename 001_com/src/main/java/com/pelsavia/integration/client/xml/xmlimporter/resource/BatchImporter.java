package com.pelsavia.integration.client.xml.xmlimporter.resource;

import com.pelsavia.PrimaveraException;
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
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceCodeAssignment;
import com.pelsavia.integration.client.bo.object.RoleCodeAssignment;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.ObjectType;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.session.ImportSession;
import com.pelsavia.integration.client.xml.xmlimporter.stat.StatTracker;
import com.pelsavia.integration.network.NetworkException;
import com.pelsavia.integration.util.XSDHelper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class BatchImporter implements BatchImportHandler
{
    protected XMLImporterContext context;
    protected Logger logger;
    protected PRequestOptions requestOptions = new PRequestOptions();
    protected List<PendingObject> createList = new ArrayList<PendingObject>();
    protected List<PendingObject> updateList = new ArrayList<PendingObject>();
    protected List<BusinessObject> deleteList = new ArrayList<BusinessObject>();
    
    // udfs need to be handled differently than the BO object they are queued to, so
    // this object will hold the extra information needed to create the udfs
    private final List<UdfValueInfo> udfValueInfos = new ArrayList<UdfValueInfo>();
    
    // code assignments don't follow the normal createObject, so
    // queue them here for later processing. They require a foreign object key,
    // similar to the udfvalues
    private final List<CodeAssignmentInfo> codeAssignmentInfos = new ArrayList<CodeAssignmentInfo>();

    public BatchImporter(XMLImporterContext context)
    {
        this.context = context;
        this.logger = context.getLogger();
        // This sets a JVM-wide system property, so it affects every component in the process, not
        // just this importer.
        System.setProperty("batch.override", "true");     
        requestOptions.setOption(PRequestOptionItem.PROJECT_IMPORT_ACTION, context.getProjectImportAction());
    }
    
    @Override
    public void queueCreate(Node node, BusinessObject bo)
        throws XMLImporterException, XMLProcessingException
    {
        // Only the object id from the node and the unsaved object are queued here. Nothing reaches
        // the server until flush.
        createList.add(new PendingObject(node.getObjectIdObject(context.getCurrentHelper()), bo));
    }

    @Override
    public void queueUpdate(Node node, BusinessObject bo)
        throws XMLImporterException, XMLProcessingException
    {
        updateList.add(new PendingObject(node.getObjectIdObject(context.getCurrentHelper()), bo));
    }

    @Override
    public void addToDelete(ObjectId objectId)
        throws XMLImporterException
    {
        try
        {
            // This builds an object that holds only its id for the current helper's type. It is
            // sent later by deleteInBatches during flush.
            deleteList.add(context.getCurrentHelper().newBusinessObject(context.getSession(), objectId));
        }
        catch (BusinessObjectException boe)
        {
            throw new XMLImporterException(boe.getMessage(), boe);
        }
    }

    @Override
    public void addCodeAssignment(boolean create, String subjectName, ObjectId subjectOid, 
                                           ObjectId codeTypeOid, ObjectId codeOid)
    {
        CodeAssignmentInfo info = new CodeAssignmentInfo(create, subjectName, subjectOid, codeTypeOid, codeOid);
        codeAssignmentInfos.add(info);
    }

    @Override
    public void addUdfValue(boolean create, String subjectName, ObjectId subjectOid, 
                                ObjectId udfTypeOid, ObjectId udfCodeOid)
    {
        UdfValueInfo udfValueInfo = new UdfValueInfo(create, subjectName, subjectOid, udfTypeOid, udfCodeOid);
        udfValueInfos.add(udfValueInfo);
    }
    
    @Override
    public void addUdfValueWithData(boolean create, String subjectName, ObjectId subjectOid, 
                                ObjectId udfTypeOid, UDFDataType udfDataType, String value)
    {
        UdfValueInfo udfValueInfo = new UdfValueInfo(create, subjectName, subjectOid, udfTypeOid, udfDataType, value);
        udfValueInfos.add(udfValueInfo);
    }
    
    /**
     * All queued work is sent under the given transaction. Checked server, network and
     * business-object failures are rewrapped as XMLImporterException with the original as the
     * cause.
     */
    @Override
    public void flush(RemoteTXId txId)
        throws XMLImporterException
    {
        try
        {
            flushAll(txId);
        }
        catch (BusinessObjectException boe)
        {
            throw new XMLImporterException(boe.getMessage(), boe);
        }
        catch (ServerException se)
        {
            throw new XMLImporterException(se.getMessage(), se);
        }
        catch (NetworkException ne)
        {
            throw new XMLImporterException(ne.getMessage(), ne);
        }        
    }

    protected void flushAll(RemoteTXId txId)
        throws BusinessObjectException, XMLImporterException, ServerException, NetworkException
    {
        // Deletes run first so that queued removals happen before new or updated rows of this type
        // land. UDF values and code assignments come last because they look up the object ids of
        // objects that were created or matched earlier in this flush.
        deleteInBatches(this.context.getSession(), this.context.getCurrentHelper(), txId, this.deleteList);
        createObjects(this.context.getCurrentHelper(), txId);
        updateObjects(this.context.getCurrentHelper(), txId);
        createUdfValues(txId);
        createCodeAssignments(txId);
    }
            
    @Override
    public void deleteUnreferenced(RemoteTXId txId, Set<ObjectId> deleteUnreferencedSet)
        throws XMLImporterException
    {
        try
        {
            deleteUnreferencedObjects(txId, deleteUnreferencedSet);
        }
        catch (BusinessObjectException boe)
        {
            throw new XMLImporterException(boe.getMessage(), boe);
        }
        catch (ServerException se)
        {
            throw new XMLImporterException(se.getMessage(), se);
        }
        catch (NetworkException ne)
        {
            throw new XMLImporterException(ne.getMessage(), ne);
        }        
    }

    public static void deleteInBatches(Session session, InternalBOHelper<? extends BusinessObject> boHelper, RemoteTXId txId, List<BusinessObject> alToDelete)
        throws ServerException, NetworkException, BusinessObjectException, XMLImporterException
    {
        if (alToDelete.size() > 0)
        {
            int iStartIndex = 0, iTotalSize = alToDelete.size(), iBatchSize, iEndIndex = 0;
            while (iTotalSize > 0)
            {
                // Deletes are sent in chunks of at most 1536 objects per request. With 3100
                // objects, the chunks are 1536, 1536 and 28.
                iBatchSize = (iTotalSize > 1536) ? 
                    1536 :
                            iTotalSize;// get the remaining size, if it is less than 1536
                                
                iEndIndex = iStartIndex + iBatchSize;
                if (iEndIndex > alToDelete.size())
                {
                    iEndIndex = alToDelete.size();
                }

                // subList is a view backed by alToDelete. The list must not be changed until the
                // delete call returns, and it is cleared only after every batch has been sent.
                List<BusinessObject> boList = alToDelete.subList(iStartIndex, iEndIndex);
                // send the subset for deletion
                boHelper.delete(session, boList, null, txId);
                
                iStartIndex += iBatchSize;
                iTotalSize -= iBatchSize;
            }
            // The list is cleared only when every batch succeeds. If an exception is thrown, the
            // passed list keeps all of its entries, including those already deleted.
            alToDelete.clear();
        }
    }
    
    /**
     * Calculate the batch size for the given list of pending objects. Subclasses
     * may override this to use a different size.
     *
     * @param boInfoList the pending objects
     * @param iStartIndex start of the next batch; not used here.
     * @throws BusinessObjectException
     */
    protected int getBatchSize(List<PendingObject> boInfoList, int iStartIndex)
        throws BusinessObjectException
    {
        int iTotalSize = boInfoList.size();
        int iBatchSize = (iTotalSize > 1536) ? 
            1536 :
                    iTotalSize;// get the remaining size, if it is less than 1536
        
        return iBatchSize;  
    }
    
    /**
     * create the objects that are in the create list
     * 
     * @param boHelper
     *            the helper
     * @param txId
     *            the transaction id for this import process
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * @throws XMLImporterException
     */
    protected void createObjects(InternalBOHelper<? extends BusinessObject> boHelper, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException, XMLImporterException
    {
        if (createList.size() > 0)
        {
            ObjectId[] objIds;
            int iStartIndex = 0, iTotalSize = createList.size(), iBatchSize, iEndIndex = 0, i;
            ImportSession referenceContainer = this.context.getDatabaseAccess();
            StatTracker statTracker = this.context.getStatTracker();
            
            // requestOptions is one shared instance that is mutated per call. Options set here,
            // such as ENSURE_UNIQUE_VALUE for resources, stay set for later updates, deletes and
            // UDF or code creates in this importer.
            requestOptions.setOption(PRequestOptionItem.IMPORT_OPTION, "CREATE_NEW");
            requestOptions.setOption(PRequestOptionItem.SKIP_UNIQUENESS_CHECKING, context.isProjectSpecific() 
                ? Boolean.TRUE : Boolean.FALSE);
            
            // resources skip uniqueness checking and get a unique short name
            if(ObjectType.RESOURCE == this.context.getCurrentObjectType())
            {
                requestOptions.setOption(PRequestOptionItem.SKIP_UNIQUENESS_CHECKING, Boolean.TRUE);
                requestOptions.setOption(PRequestOptionItem.ENSURE_UNIQUE_VALUE, "ResourceShortName");
            }            
                        
            if (!this.context.isEventingEnabled())
            {
                // EVENTS_DISABLED is only ever set to TRUE and never reset. It therefore persists
                // for the life of this importer once eventing is off.
                requestOptions.setOption(PRequestOptionItem.EVENTS_DISABLED, Boolean.TRUE);
            }
            
            while (iTotalSize > 0)
            {
                // The batch size is recomputed from the full list size, not from what remains. In
                // this class that is harmless, because the size is capped at 1536 and iEndIndex is
                // clamped below. An override must still return a positive value, or the loop never
                // ends.
                iBatchSize = this.getBatchSize(createList, iStartIndex);                
                iEndIndex = iStartIndex + iBatchSize;
                // This clamp keeps the last batch inside the list. With 4000 entries, the batches
                // are 0-1536, 1536-3072 and 3072-4000. The third batch size is still reported as
                // 1536, and iTotalSize then goes negative and ends the loop.
                if (iEndIndex > createList.size())
                {
                    iEndIndex = createList.size();
                }
                List<PendingObject> list = createList.subList(iStartIndex, iEndIndex);
                List<BusinessObject> boList = toBusinessObjects(list);
                // objIds is assumed to line up index for index with list. Each returned id is
                // paired with the PendingObject at the same position, so the helper must return
                // ids in input order and one per object.
                objIds = boHelper.create(this.context.getSession(), boList, requestOptions, txId);

                for (i = 0; i < objIds.length; i++)
                {
                    // need to keep track of objectIds.
                    referenceContainer.registerCreatedObject(boHelper.getClassName(), objIds[i],
                        list.get(i).getObjectId(), list.get(i).getBusinessObject());

                    // track number created
                    statTracker.updateCreateStat(boHelper.getClassName(), 1);
                }

                iStartIndex += iBatchSize;
                iTotalSize -= iBatchSize;
            }
            createList.clear();
        }
    }

    /**
     * update the objects that are in the update list
     * 
     * @param boHelper
     *            the helper
     * @param txId
     *            the transaction id for this import process
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * @throws XMLImporterException
     */
    protected void updateObjects(InternalBOHelper<? extends BusinessObject> boHelper, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException, XMLImporterException
    {


        if (updateList.size() > 0)
        {
            int iStartIndex = 0, iTotalSize = updateList.size(), iBatchSize, iEndIndex = 0;
            requestOptions.setOption(PRequestOptionItem.IMPORT_OPTION, "UPDATE_EXISTING");
            requestOptions.setOption(PRequestOptionItem.SKIP_UNIQUENESS_CHECKING, context.isProjectSpecific() 
                ? Boolean.TRUE : Boolean.FALSE);
            if (!this.context.isEventingEnabled())
            {
                requestOptions.setOption(PRequestOptionItem.EVENTS_DISABLED, Boolean.TRUE);
            }
            
            while (iTotalSize > 0)
            {
                iBatchSize = getBatchSize(updateList, iStartIndex);                
                iEndIndex = iStartIndex + iBatchSize;
                if (iEndIndex > updateList.size())
                {
                    iEndIndex = updateList.size();
                }

                List<PendingObject> list = updateList.subList(iStartIndex, iEndIndex);
                boHelper.update(this.context.getSession(), toBusinessObjects(list),  requestOptions, txId);
                iStartIndex += iBatchSize;
                iTotalSize -= iBatchSize;
            }
            
            // Activity Percent Complete cannot be modified when it is based on activity steps; log a warning.
            if (boHelper.getClassName().equals("Activity")
                    && requestOptions.getOption(PRequestOptionItem.ACT_PCT_ALLOWED) != null
                    && requestOptions.getOption(PRequestOptionItem.ACT_PCT_ALLOWED) == Boolean.FALSE)
            {
                logger.info("Warning : Activity Percent Complete is based on activity steps and therefore " +
                        "cannot be modified.");
            }
            // The list is cleared only after every batch succeeds. If a batch fails, the entries
            // stay queued.
            updateList.clear();
        }
    }
        
    /**
     * create the UDF values for referenced by this import
     * 
     * @param txId
     *            the transaction id for this import process 
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * @throws XMLImporterException
     */
    protected void createUdfValues(RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException, XMLImporterException
    {
        InternalBOHelper<? extends BusinessObject> udfValueHelper = 
            (InternalBOHelper<? extends BusinessObject>) BOHelperMap.getBOHelper("UDFValue");
        
        // The cast is unchecked. A missing registration is turned into an importer error rather
        // than a NullPointerException later.
        if (null == udfValueHelper)
        {
            throw new XMLImporterException("BOHelper not found for UDFValue.");
        }
        
        List<BusinessObject> alToDelete = new ArrayList<BusinessObject>();
        ImportSession referenceContainer = this.context.getDatabaseAccess();
        for (UdfValueInfo info : udfValueInfos)
        {
            // get the foreign object id using the info from the udf value
            ObjectId mappedForeignOid =
                referenceContainer.getOriginalObjectId(info.getSubjectName(), info.getSubjectOid());
            
            // The subject must have been registered as created or matched earlier in this import.
            // Otherwise the whole flush fails here.
            if (null == mappedForeignOid)
            {
                String sAction = info.isCreate() ? "created" : "matched";
                throw new XMLImporterException("Could not find " + sAction + " " + info.getSubjectName() +
                    " for " + info.getSubjectOid() + " in the file when creating UDFValue.");
            }
            
            // create the udf
            UDFValue udfValue = (UDFValue) udfValueHelper.newBusinessObject(this.context.getSession());
            udfValue.setForeignObjectId(mappedForeignOid);
            udfValue.setUDFTypeObjectId(info.getUdfTypeOid());
            // A code id takes precedence. Typed data is applied only when no code id was given.
            if (info.getUdfCodeOid() != null)
            {
                udfValue.setUDFCodeObjectId(info.getUdfCodeOid());
            }
            else
            {
                info.applyValue(udfValue);
            }
            // This goes onto the shared createList, which createObjects drains. It only works
            // because the main createObjects/updateObjects calls in flushAll have already cleared
            // that list, so only UDF values are sent with the UDFValue helper here.
            createList.add(new PendingObject(null, udfValue));// use null objectId, since it will not be used
            
            // A matched (not created) subject may already hold a value for this UDF type. That
            // existing value is deleted first so the create that follows does not collide with it.
            // The same unsaved object is passed to the delete and then to the create.
            if (!info.isCreate())
            {
                // need to delete it before creating
                alToDelete.add(udfValue);
            }
        }
        
        // if needed, delete before being created
        deleteInBatches(this.context.getSession(), udfValueHelper, txId, alToDelete);
        
        // create new values
        createObjects(udfValueHelper, txId);
        
        udfValueInfos.clear();
    }
    
    /**
     * create the code assignments for the business object type, based on the
     * code assignments that were added to be created
     * 
     * @param txId
     *            the transaction id for this import process
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * @throws XMLImporterException
     */
    protected void createCodeAssignments(RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException, XMLImporterException
    {
        // Returning early skips the helper lookup. This matters because an unsupported object type
        // with no queued assignments must not throw.
        if (codeAssignmentInfos == null || codeAssignmentInfos.isEmpty())
        {
            return;// nothing to create
        }
        
        List<BusinessObject> alToDelete = new ArrayList<BusinessObject>();
        
        String sObjectName = this.context.getCurrentHelper().getClassName();
        InternalBOHelper<? extends BusinessObject> codeAssignmentHelper;
        
        // need to create a new code assignment based on the correct bo
        if ("Activity".equals(sObjectName))
        {
            codeAssignmentHelper = (InternalBOHelper<? extends BusinessObject>) BOHelperMap
                .getBOHelper("ActivityCodeAssignment");
            addActivityCodeAssignments(alToDelete);
        }
        else if ("Project".equals(sObjectName) || "BaselineProject".equals(sObjectName))
        {
            codeAssignmentHelper = (InternalBOHelper<? extends BusinessObject>) BOHelperMap
                .getBOHelper("ProjectCodeAssignment");
            addProjectCodeAssignments(alToDelete);
        }
        else if ("Resource".equals(sObjectName))
        {
            codeAssignmentHelper = (InternalBOHelper<? extends BusinessObject>) BOHelperMap
                .getBOHelper("ResourceCodeAssignment");
            addResourceCodeAssignments(alToDelete);
        }
        else if ("Role".equals(sObjectName))
        {
            codeAssignmentHelper = (InternalBOHelper<? extends BusinessObject>) BOHelperMap
                .getBOHelper("RoleCodeAssignment");
            addRoleCodeAssignments(alToDelete);
        }
        else if ("ResourceAssignment".equals(sObjectName))
        {
            codeAssignmentHelper = (InternalBOHelper<? extends BusinessObject>) BOHelperMap
                .getBOHelper("ResourceAssignmentCodeAssignment");
            addResourceAssignmentCodeAssignments(alToDelete);
        }
        else
        {
            // This is reached only when assignments were queued for a type with no code assignment
            // class.
            throw new XMLImporterException("Illegal object type " + sObjectName + " to have code assignments.");
        }
        
        // if needed, delete before being created
        deleteInBatches(this.context.getSession(), codeAssignmentHelper, txId, alToDelete);
        
        // create new code assignment objects
        createObjects(codeAssignmentHelper, txId);
        
        codeAssignmentInfos.clear();
    }
    
    // helper method for generating the activity code assignments
    private void addActivityCodeAssignments(List<BusinessObject> alToDelete)
        throws BusinessObjectException, XMLImporterException
    {
        ImportSession referenceContainer = this.context.getDatabaseAccess();
        for (CodeAssignmentInfo info : codeAssignmentInfos)
        {
            // get the foreign object id using the information from the code assignment
            ObjectId mappedForeignOid =
                referenceContainer.getOriginalObjectId(info.getSubjectName(), info.getSubjectOid());
            
            if (null == mappedForeignOid)
            {
                String sAction = info.isCreate() ? "created" : "matched";
                throw new XMLImporterException("Could not find " + sAction + " " + info.getSubjectName() +
                    " for " + info.getSubjectOid() + " in the file when creating ActivityCodeAssignment.");
            }
            
            // create a new activity code assignment
            ActivityCodeAssignment bo =
                new ActivityCodeAssignment(this.context.getSession(), mappedForeignOid, info.getCodeTypeOid());
            bo.setActivityCodeObjectId(info.getCodeOid());
            createList.add(new PendingObject(null, bo));// use null objectId, since it will not be used

            if (info.isCreate() == false)
            {
                // need to delete it before creating
                alToDelete.add(bo);
            }
        }
    }
    
    // helper method for generating the project code assignments
    private void addProjectCodeAssignments(List<BusinessObject> alToDelete)
        throws BusinessObjectException, XMLImporterException
    {
        ImportSession referenceContainer = this.context.getDatabaseAccess();
        for (CodeAssignmentInfo info : codeAssignmentInfos)
        {
            // get the project object id using the information from the code assignment
            ObjectId mappedForeignOid =
                referenceContainer.getOriginalObjectId(info.getSubjectName(), info.getSubjectOid());
            
            if (null == mappedForeignOid)
            {
                String sAction = info.isCreate() ? "created" : "matched";
                throw new XMLImporterException("Could not find " + sAction + " " + info.getSubjectName() +
                    " for " + info.getSubjectOid() + " in the file when creating ProjectCodeAssignment.");
            }
            
            // create a new project code assignment
            ProjectCodeAssignment bo =
                new ProjectCodeAssignment(this.context.getSession(), mappedForeignOid, info.getCodeTypeOid());
            bo.setProjectCodeObjectId(info.getCodeOid());
            createList.add(new PendingObject(null, bo));// use null objectId, since it will not be used

            if (info.isCreate() == false)
            {
                // need to delete it before creating
                alToDelete.add(bo);
            }
        }
    }
    
    // helper method for generating the resource code assignments
    private void addResourceCodeAssignments(List<BusinessObject> alToDelete)
        throws BusinessObjectException, XMLImporterException
    {
        ImportSession referenceContainer = this.context.getDatabaseAccess();
        for (CodeAssignmentInfo info : codeAssignmentInfos)
        {
            // get the foreign object id using the info from the code assignment
            ObjectId mappedForeignOid =
                referenceContainer.getOriginalObjectId(info.getSubjectName(), info.getSubjectOid());
            
            if (null == mappedForeignOid)
            {
                String sAction = info.isCreate() ? "created" : "matched";
                throw new XMLImporterException("Could not find " + sAction + " " + info.getSubjectName() +
                    " for " + info.getSubjectOid() + " in the file when creating ResourceCodeAssignment.");
            }
            
            // create a new resource code assignment
            ResourceCodeAssignment bo =
                new ResourceCodeAssignment(this.context.getSession(), mappedForeignOid, info.getCodeTypeOid());
            bo.setResourceCodeObjectId(info.getCodeOid());
            createList.add(new PendingObject(null, bo));// use null objectId, since it will not be used
            
            if (info.isCreate() == false)
            {
                // need to delete it before creating
                alToDelete.add(bo);
            }
        }
    }
    
    // helper method for generating the role code assignments
    private void addRoleCodeAssignments(List<BusinessObject> alToDelete)
        throws BusinessObjectException, XMLImporterException
    {
        ImportSession referenceContainer = this.context.getDatabaseAccess();
        for (CodeAssignmentInfo info : codeAssignmentInfos)
        {
            // get the foreign object id using the info from the code assignment
            ObjectId mappedForeignOid =
                referenceContainer.getOriginalObjectId(info.getSubjectName(), info.getSubjectOid());
            
            if (null == mappedForeignOid)
            {
                String sAction = info.isCreate() ? "created" : "matched";
                throw new XMLImporterException("Could not find " + sAction + " " + info.getSubjectName() +
                    " for " + info.getSubjectOid() + " in the file when creating RoleCodeAssignment.");
            }
            
            // create a new role code assignment
            RoleCodeAssignment bo =
                new RoleCodeAssignment(this.context.getSession(), mappedForeignOid, info.getCodeTypeOid());
            bo.setRoleCodeObjectId(info.getCodeOid());
            createList.add(new PendingObject(null, bo));// use null objectId, since it will not be used

            if (info.isCreate() == false)
            {
                // need to delete it before creating
                alToDelete.add(bo);
            }
        }
    }
    
    // helper method for generating the resource assignment code assignments
    private void addResourceAssignmentCodeAssignments(List<BusinessObject> alToDelete)
        throws BusinessObjectException, XMLImporterException
    {
        ImportSession referenceContainer = this.context.getDatabaseAccess();
        for (CodeAssignmentInfo info : codeAssignmentInfos)
        {
            // get the foreign object id using the info from the code assignment
            ObjectId mappedForeignOid =
                referenceContainer.getOriginalObjectId(info.getSubjectName(), info.getSubjectOid());
            
            if (null == mappedForeignOid)
            {
                String sAction = info.isCreate() ? "created" : "matched";
                throw new XMLImporterException(
                    "Could not find "
                        + sAction
                        + " "
                        + info.getSubjectName()
                        + " for "
                        + info.getSubjectOid()
                        + " in the file when creating ResourceAssignmentCodeAssignment.");
            }
            
            // create a new resource assignment code assignment
            ResourceAssignmentCodeAssignment bo =
                new ResourceAssignmentCodeAssignment(this.context.getSession(), mappedForeignOid, info
                    .getCodeTypeOid());
            bo.setResourceAssignmentCodeObjectId(info.getCodeOid());
            createList.add(new PendingObject(null, bo));// use null objectId, since it will not be used
            
            if (info.isCreate() == false)
            {
                // need to delete it before creating
                alToDelete.add(bo);
            }
        }
    }
    
    // convert a list of PendingObject objects to BusinessObject objects
    protected static List<BusinessObject> toBusinessObjects(List<PendingObject> list)
    {
       // The result is a new list, so later changes to it do not affect the pending list passed
       // in.
       List<BusinessObject> boList = new ArrayList<BusinessObject>();
       PendingObject pendingObj; 
       for (int i = 0; i < list.size(); i++)
       {
           pendingObj = (PendingObject) list.get(i);
           boList.add(pendingObj.getBusinessObject());
       }
       return boList;
    }

    /**
     * deletes the unreferenced objects that are contained in the deleteUnreferencedSet
     * 
     * @param deleteUnreferencedSet list of objects that are unreferenced
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * @throws XMLImporterException
     */
    protected void deleteUnreferencedObjects(RemoteTXId txId, Set<ObjectId> deleteUnreferencedSet)
        throws ServerException, NetworkException, BusinessObjectException, XMLImporterException
    {
        if (null == deleteUnreferencedSet || deleteUnreferencedSet.isEmpty())
        {
            return;
        }
        InternalBOHelper<? extends BusinessObject> boHelper = this.context.getCurrentHelper();
        String sObjectName = boHelper.getClassName();

        // Without the delete privilege nothing is deleted, and the method returns normally after a
        // warning.
        if (!this.context.getImportMonitor().hasPrivilege(sObjectName, true))
        {
            logger.log(Level.WARNING, MessageFormat.format("None of the unreferenced {0} objects are being deleted as security privilege is not assigned.", sObjectName));
            return;
        }
        
        List<BusinessObject> bosToDelete = new ArrayList<BusinessObject>();
        // sb accumulates the ids of the current batch as a comma-separated list, for the log and
        // error messages. deleteBatch resets it after each batch.
        StringBuilder sb = new StringBuilder(1024);
        int iCount = 0;

        for (ObjectId objId : deleteUnreferencedSet)
        {
            if(sb.length() > 0)
            {
                sb.append(',');
            }
            sb.append(objId.toString());
            
            BusinessObject bo = boHelper.newBusinessObject(this.context.getSession(), objId);
            bosToDelete.add(bo);
            iCount++;
            
            // A batch is sent every 1536 objects. deleteBatch clears bosToDelete and sb, so the
            // next batch starts empty. Any remainder is sent after the loop.
            if (iCount >= 1536)
            {
                deleteBatch(boHelper, sb, bosToDelete, txId);
                iCount = 0;
            }
        }
        
        if (!bosToDelete.isEmpty())
        {
            deleteBatch(boHelper, sb, bosToDelete, txId);
        }
    }
    
    protected void deleteBatch(InternalBOHelper<? extends BusinessObject> boHelper,
                               StringBuilder sb,
                               List<BusinessObject> boList, RemoteTXId txId)
        throws XMLImporterException
    {
        try
        {
            // These options are shared with create and update and are rewritten before every
            // delete batch.
            requestOptions.setOption(PRequestOptionItem.IMPORT_OPTION, "UPDATE_EXISTING");
            requestOptions.setOption(PRequestOptionItem.SKIP_UNIQUENESS_CHECKING, context.isProjectSpecific() 
                ? Boolean.TRUE : Boolean.FALSE);
            if (!this.context.isEventingEnabled())
            {
                requestOptions.setOption(PRequestOptionItem.EVENTS_DISABLED, Boolean.TRUE);
            }
            boHelper.delete(this.context.getSession(), boList, requestOptions, txId);
            // The stat is counted by the batch size before the list is cleared in finally.
            context.getStatTracker().updateDeleteUnreferencedStat(boHelper.getClassName(), boList.size());
            logger.log(Level.CONFIG, "Unreferenced " + boHelper.getClassName() + ": "
                + sb.toString() + " deleted.");                    
        }
        catch (PrimaveraException e)
        {
            logger.log(Level.SEVERE, e.getMessage(), e);

            // The failing ids are included in the message. The exception is also logged at SEVERE
            // before rethrowing, so it can appear twice.
            throw new XMLImporterException("Failed when deleting " + boHelper.getClassName() + ": "
                + sb.toString() + ". Caused by: " + e.getMessage(), e);
        }
        finally
        {
            // This runs on failure too, so the caller's buffers are always empty after this method
            // returns or throws.
            boList.clear();
            sb.setLength(0);
        }
    }
  
    /*************************************************************
    ** PendingObject is a transport class which is used to hold
    ** the objectId of a business object that is going to be
    ** created and the business object itself.
    **
    *************************************************************/
    
    protected static class PendingObject
    {
        /**
         * The business object is final, and objectId may be null for queued UDF values and code
         * assignments.
         */
        private final BusinessObject businessObject;
        private ObjectId objectId;
        
        PendingObject(ObjectId objectId, BusinessObject businessObject)
        {
            this.objectId = objectId;
            this.businessObject = businessObject;
        }
        
        BusinessObject getBusinessObject()
        {
            return this.businessObject;
        }

        ObjectId getObjectId()
        {
            return this.objectId;
        }
      
    }

    /**
     * class for holding the information for a code assignment. This information
     * will be used to create a code assignment, but the assignments cannot be
     * made until the referenced objects have been generated, so the info is
     * queued for later processing.
     */
    protected static class CodeAssignmentInfo
    {
        private final boolean create;

        private final String subjectName;

        private final ObjectId subjectOid;

        private final ObjectId codeTypeOid;
        
        /**
         * This holds the code to assign and may be null. It is passed as is to the assignment's
         * code setter.
         */
        private ObjectId codeOid = null;

        CodeAssignmentInfo(boolean create, String subjectName, ObjectId subjectOid, ObjectId codeTypeOid,
            ObjectId codeOid)
        {
            this.create = create;
            this.subjectName = subjectName;
            this.subjectOid = subjectOid;
            this.codeTypeOid = codeTypeOid;
            this.codeOid = codeOid;
        }

        boolean isCreate()
        {
            return this.create;
        }

        String getSubjectName()
        {
            return this.subjectName;
        }

        ObjectId getSubjectOid()
        {
            return this.subjectOid;
        }

        ObjectId getCodeTypeOid()
        {
            return this.codeTypeOid;
        }

        ObjectId getCodeOid()
        {
            return this.codeOid;
        }
    }

    /**
     * class for holding information for a UDF value. This information will be
     * used to create the value, but the assignments cannot be made until the
     * referenced objects have been generated, so the info is queued for later
     * processing.
     */
    protected static class UdfValueInfo
    {
        private final boolean create;
        
        private final String subjectName;
        
        private final ObjectId subjectOid;
        
        private final ObjectId udfTypeOid;
        
        /**
         * This is set only by the first constructor. When it is null, applyValue decides the value
         * from udfDataType and value.
         */
        private ObjectId udfCodeOid = null;
        
        private UDFDataType udfDataType = null;
        
        private String value = null;

        UdfValueInfo(boolean create, String subjectName, ObjectId subjectOid, ObjectId udfTypeOid, ObjectId udfCodeOid)
        {
            this.create = create;
            this.subjectName = subjectName;
            this.subjectOid = subjectOid;
            this.udfTypeOid = udfTypeOid;
            this.udfCodeOid  = udfCodeOid;
        }

        UdfValueInfo(boolean create, String subjectName, ObjectId subjectOid, ObjectId udfTypeOid, 
                          UDFDataType udfDataType, String value)
        {
            this.create = create;
            this.subjectName = subjectName;
            this.subjectOid = subjectOid;
            this.udfTypeOid = udfTypeOid;
            this.udfDataType  = udfDataType;
            this.value = value;
        }
        
        boolean isCreate()
        {
            return this.create;
        }

        String getSubjectName()
        {
            return this.subjectName;
        }

        ObjectId getSubjectOid()
        {
            return this.subjectOid;
        }

        ObjectId getUdfTypeOid()
        {
            return this.udfTypeOid;
        }

        ObjectId getUdfCodeOid()
        {
            return this.udfCodeOid;
        }
        
        /**
         * This does nothing when no data type was given. An unlisted type sets nothing, so the UDF
         * value is created empty.
         */
        void applyValue(UDFValue udfValue)
            throws BusinessObjectException
        {
            if (udfDataType == null)
            {
                return;
            }
            
            if (udfDataType.equals(UDFDataType.TEXT))
            {
                udfValue.setText(value);
            }
            else if (udfDataType.equals(UDFDataType.START_DATE))
            {
                // The date is parsed from the XSD date text in value.
                Date date = XSDHelper.getDateFromString(value);
                udfValue.setStartDate(new BeginDate(date));
            }
            else if (udfDataType.equals(UDFDataType.FINISH_DATE))
            {
                Date date = XSDHelper.getDateFromString(value);
                udfValue.setFinishDate(new EndDate(date));
            }
            else if (udfDataType.equals(UDFDataType.COST))
            {
                // A non-numeric or null value throws NumberFormatException or
                // NullPointerException, which is unchecked and not wrapped as an importer error.
                double dVal = Double.parseDouble(value);
                udfValue.setCost(new Cost(dVal));            
            }
            else if (udfDataType.equals(UDFDataType.DOUBLE))
            {
                double dVal = Double.parseDouble(value);
                udfValue.setDouble(dVal);
            }
            else if (udfDataType.equals(UDFDataType.INTEGER))
            {
                // An integer out of int range, or any decimal text such as "1.5", throws
                // NumberFormatException.
                int iVal = Integer.parseInt(value);
                udfValue.setInteger(iVal);
            }
            else if (udfDataType.equals(UDFDataType.INDICATOR))
            {
                UDFIndicator indicator = UDFIndicator.getUDFIndicator(value);
                udfValue.setIndicator(indicator);
            }
        }        
    }
}
