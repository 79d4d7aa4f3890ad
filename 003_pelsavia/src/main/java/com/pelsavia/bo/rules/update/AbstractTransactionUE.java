package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.def.ChangeSetDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityCodeUpdate;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.StepUserDefinedValueUpdate;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bo.schema.server.UserDefinedFieldValue;
import com.pelsavia.bo.schema.server.UserDefinedValueUpdate;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ApprovalStatus;
import com.pelsavia.enm.UDFDataType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Date;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base engine for pending-update (transaction) objects. It decides whether a transaction's values
 * are pushed into its parent and approved, held, or left pending. It returns any earlier pending
 * transactions that must also be saved.
 */
public abstract class AbstractTransactionUE extends UpdateEngineImpl
{

    public AbstractTransactionUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Removes the pending fields from the new row set of the input businessObject,
     * so that they are not saved.
     * 
     * @param bo - input businessObject
     */
    private void stripPendingFieldsFromBO(BusinessObject bo)
    {
        // Without a new row set there is nothing to save, so nothing to strip.
        PrmRowSet newRowSet = bo.getNewRowSet();
        if (newRowSet != null)
        {
            // The keys of the pending-to-override map are the pending field names. Override
            // columns are left in place.
            Map<String, String> fieldNamesMap = getPendingToOverrideFieldMap();
            Set<String> pendingFieldNames     = fieldNamesMap.keySet();
            
            for (String s : pendingFieldNames)
            {
                if (newRowSet.columnExists(s))
                {
                    newRowSet.removeColumn(s);
                }
            }
        }
    }
    
    /**
     * This method attempts to override the parent BO, using the input transaction businessObject.
     * If the OVERRIDE field is not provided, then we move the pending fields in the transaction table
     * to the parent BO. The transaction BO and the existing pending BOs are then marked as approved.
     * 
     * @param transactionBO - input transaction businessObject
     * @param parent - the parent businessObject
     * @param requiresApproval - whether the update requires approval
     * @param existingPendingBOs - existing pending businessObjects to mark as approved
     */
    private void pushFieldsToParentBO(BusinessObject transactionBO, BusinessObject parent,
        boolean requiresApproval, BusinessObject[] existingPendingBOs)
    throws PhoenixException
    {
        try 
        {
            PrmRowSet rowSet = transactionBO.getPrmRowSet(true);
            boolean isUdfUpdateBo = false;
            String udfPendingFieldName = null;
            String udfOverrideFieldName = null;
            
            // User-defined object needs to be treated differently because its field names
            // depend on the UDF type of its parent object.
            if (transactionBO instanceof UserDefinedValueUpdate
                && parent instanceof UserDefinedFieldValue
                && this instanceof UserDefinedValueUpdateUE)
            {
                // A UDF value row carries pending and override fields for every data type. Only
                // the pair that matches the parent's UDF data type may reach the parent.
                UserDefinedValueUpdateUE valueUpdateUE = (UserDefinedValueUpdateUE)this;
                UDFDataType type = ((UserDefinedFieldValue)parent).getUDFDataType();
                udfPendingFieldName = valueUpdateUE.getUdfPendingOverrideFieldNameByType(type, false);
                udfOverrideFieldName = valueUpdateUE.getUdfPendingOverrideFieldNameByType(type, true);
                isUdfUpdateBo = true;
            }
            if (transactionBO instanceof StepUserDefinedValueUpdate
                && parent instanceof UserDefinedFieldValue
                && this instanceof StepUserDefinedValueUpdateUE)
            {
                StepUserDefinedValueUpdateUE valueUpdateUE = (StepUserDefinedValueUpdateUE)this;
                UDFDataType type = ((UserDefinedFieldValue)parent).getUDFDataType();
                udfPendingFieldName = valueUpdateUE.udfFieldNameFor(type, false);
                udfOverrideFieldName = valueUpdateUE.udfFieldNameFor(type, true);
                isUdfUpdateBo = true;
            }
            
            // for each field, if pending or OVERRIDE is a not null else skip and move on
            
            for (Map.Entry<String, String> entry : getPendingToParentFieldMap().entrySet())
            {
                String pendingField = entry.getKey();
                String overrideField = getPendingToOverrideFieldMap().get(pendingField);
                Object o = null;
                // A non-null override beats the pending value. For example, PENDING_X=5 and
                // OVERRIDE_X=7 set parent X to 7, while a null OVERRIDE_X gives 5. If both are
                // null, the parent field is left untouched.
                if (rowSet.columnExists(overrideField) && rowSet.getObject(overrideField) != null)
                {
                    o = transactionBO.getValue(overrideField);
                }
                if (o == null && rowSet.columnExists(pendingField) && rowSet.getObject(pendingField) != null)
                {
                    o = transactionBO.getValue(pendingField);
                }
                if (o != null)
                {
                    if (isUdfUpdateBo)
                    {
                        // For UDF updates, every other type's pair is skipped even when it has a
                        // value.
                        if (pendingField.equals(udfPendingFieldName)
                            && overrideField.equals(udfOverrideFieldName))
                        {
                            parent.setValue(entry.getValue(), o);
                        }
                    }
                    else
                    {
                        parent.setValue(entry.getValue(), o);
                    }
                }
            }
            
            // The approver is the transaction's current user. The name is loaded so both id and
            // name can be stamped.
            ObjectId userId = getPTransaction().getUserId();
            
            User currUser = ServerDAOFactory.getInstance().
                getDAO(User.class).load(getPTransaction(), "UserName,UserId", userId);
            
            transactionBO.setValue(ActivityUpdateDef.FLD_ApprovalUserId, userId);
            String userName = currUser.getUserName();
            transactionBO.setValue(ActivityUpdateDef.FLD_ApprovalUserName, userName);
          
            // One timestamp is shared by this transaction and all earlier pending ones, so they
            // carry the same approval date.
            Date currTime = new Date(System.currentTimeMillis());
            transactionBO.setValue(ActivityUpdateDef.FLD_ApprovalDate, currTime);
            transactionBO.setValue(ActivityUpdateDef.FLD_ApprovalStatus, ApprovalStatus.APPROVED);
            
            // Null means no earlier pending transactions were loaded.
            if (existingPendingBOs != null)
            {
                for (BusinessObject bo : existingPendingBOs)
                {
                    bo.setValue(ActivityUpdateDef.FLD_ApprovalUserId, userId);
                    bo.setValue(ActivityUpdateDef.FLD_ApprovalUserName, userName);
                    bo.setValue(ActivityUpdateDef.FLD_ApprovalDate, currTime);
                    bo.setValue(ActivityUpdateDef.FLD_ApprovalStatus, ApprovalStatus.APPROVED);
                }
            }
        
        }
        catch(PrmRowSetException prse)
        {
            throw new PhoenixException (prse.getMessage(), prse);
        }
    }
    
    /**
     *
     * This abstract method is overriden by child classes to provide a mapping between the client view pending fields
     * and the server view parent field names.  In other words, the following map (key=PENDING_X,value=X) would be
     * returned so that values can be pushed from the pending fields into the parent object.
     *
     * @return map
     */
    protected abstract Map<String, String> getPendingToParentFieldMap();

    /**
     *
     * This abstract method is overriden by child classes to provide a mapping between the client view pending fields
     * and the server view override field names.  In other words, the following map (key=PENDING_X,value=OVERRIDE_X)
     * would be returned so that override values take precedence over pending values when pushed into the parent object.
     *
     * @return map
     */
    protected abstract Map<String, String> getPendingToOverrideFieldMap();
    
    /**
     *
     * This method is overridden by child classes to provide a set of all pending fields for the object.
     *
     * @return set
    */
    protected abstract Set<String> getLowerCasePendingFieldSet();
    
    /**
     * Returns a new set of lower-cased names, so names that differ only in case collapse to one
     * entry. An empty input gives an empty set.
     */
    protected static Set<String> convertToLowerCase(Set<String> keySet)
    {
        Set<String> lowerKeySet = new HashSet<String>(); 

        for (String lowerColumnName : keySet)
        {
            lowerKeySet.add(lowerColumnName.toLowerCase());
        }
        return lowerKeySet;
    }
    
    /**
     * This method returns a list of pending transaction objects that need to be updated. This is empty in most cases.
     * In certain cases (i.e. when pendings are approved or held) this list contains pending objects that need to be updated.
     *
     * @param bo - the transaction object.
     *
     * @return list of businessObjects.
    */
    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
    {
        // Stays false unless the create engine path below works it out from the WBS and review
        // flags.
        boolean requiresApproval = false;


        // load the parent BO if it already exists

        BusinessObject parent = null;
        try
        {
            // A missing parent leaves parent null. Later steps either work from user data, create
            // the parent, or fail when it is required.
            parent = loadParentBO(bo);
        }
        catch(BONotFoundException bonfe) 
        {
            // parent BO might not be available for certain objects at the time their pending
            // BO is being created (ex. assignment).
        }

        boolean parentUpdated = false;

        boolean isPendingFieldNull = false;

        List<BusinessObject> additionalBOs = new ArrayList<BusinessObject>();
        //Get the status of the transaction.
        
        ApprovalStatus status = (ApprovalStatus)bo.getValue(ActivityUpdateDef.FLD_ApprovalStatus);

        //If this is an update from the client, and the status is approved then
        //a pending field could have been cleared by the user. We have to check its
        //value and delete the table row if it is null.
        if (status == ApprovalStatus.APPROVED)
        {
             // Only an update arriving as APPROVED is checked for a cleared pending field. In that
             // case the row is deleted, nothing else runs and an empty list is returned.
             isPendingFieldNull = isPendingFieldNull(bo);
        }

        if (isPendingFieldNull)
        {
            deleteAssociation(bo);
        }
        else
        {
            Activity activity = null;

            // If the parent doesn't exist, get the wbs id and the review requirement
            // from the user-provided data
            // (this means the user is attempting to create the parent along with the
            // pending update)

            if (parent == null)
            {
                // Subclasses whose parent can be absent override this. The create path below reads
                // review and WBS values from the result.
                activity = getWbsIdAndReviewRequired(bo);
            }

            if (m_bCalledByCreateEngine)
            {
                // Creating a transaction with no pending field at all is rejected before any
                // approval logic runs.
                verifyPendingFields(bo);

                Boolean reviewRequired = false;
                ObjectId wbsId = null;

                if (parent == null)
                {
                    reviewRequired = (Boolean)activity.getValue(ActivityDef.FLD_ReviewRequired);
                    wbsId = activity.getWbsId();
                }
                else
                {
                    wbsId = getWbsId(bo);
                    reviewRequired = (Boolean)parent.getValue(ActivityDef.FLD_ReviewRequired);
                }

                // Approval is needed only when the WBS status update flag is set and the activity
                // requires review. For example, flag true with review null gives false.
                Projwbs wbs = ServerDAOFactory.getInstance().
                    getDAO(Projwbs.class).load(getPTransaction(), ProjwbsDef.FLD_StatusUpdateFlag, wbsId);
    
                requiresApproval = wbs.getStatusUpdateFlag();

                if(requiresApproval)
                {
                    requiresApproval = reviewRequired == null? false : reviewRequired.booleanValue();
                }
            }

            boolean updateExistingPending = false;
            BusinessObject[] existingPendingAssignments = null;

            // && binds tighter than ||. This branch runs for a client update already marked
            // APPROVED, or for a create that needs no approval.
            if (!m_bCalledByCreateEngine && status == ApprovalStatus.APPROVED
                || m_bCalledByCreateEngine && !requiresApproval)
            {
                // Only activity code and UDF updates may create a missing parent. Any other kind
                // must already have one.
                if (parent == null &&
                    (bo instanceof ActivityCodeUpdate || bo instanceof UserDefinedValueUpdate
                     || bo instanceof StepUserDefinedValueUpdate))
                {
                    parent = createParentAssociation(bo);
                }
                // If the parent can't be found or created, throw a blr
                if (parent == null)
                {
                    throw new BusinessRuleException("Parent BusinessObject  does not exist.");
                }

                // Earlier pending transactions are loaded before the push, so they are stamped
                // approved together with this one.
                existingPendingAssignments = loadExistingPendingUpdates(bo, parent);
                pushFieldsToParentBO(bo, parent, requiresApproval, existingPendingAssignments);
                updateExistingPending = true;
                parentUpdated = syncParentValues(bo, parent);
            }
            else if (m_bCalledByCreateEngine && status == ApprovalStatus.PENDING)
            {
                // A new PENDING transaction becomes HELD if any earlier pending transaction for
                // the same key is held.
                if (parent == null)
                    existingPendingAssignments = loadExistingPendingUpdates(bo, activity);
                else
                    existingPendingAssignments = loadExistingPendingUpdates(bo, parent);

                pullUpHeldStatus(bo, existingPendingAssignments);
            }
            else if (!m_bCalledByCreateEngine && status == ApprovalStatus.HELD)
            {
                // Holding one transaction holds all earlier pending ones, each with this BO's held
                // date.
                if (parent == null)
                    existingPendingAssignments = loadExistingPendingUpdates(bo, activity);
                else
                    existingPendingAssignments = loadExistingPendingUpdates(bo, parent);

                // if there are any pending updates then we have to hold them

                if (existingPendingAssignments != null)
                {
                    updateExistingPending = true;
                    for (BusinessObject ep : existingPendingAssignments)
                    {
                        // set the approval status to HELD and the held date to the same
                        // date as this BO.
                        ep.setValue(AssignmentUpdateDef.FLD_ApprovalStatus, ApprovalStatus.HELD);
                        ep.setValue(ActivityUpdateDef.FLD_HeldDate, bo.getValue(ActivityUpdateDef.FLD_HeldDate));
                    }
                }
            }

            // On client updates the pending columns are dropped before saving, so only the
            // approval fields and overrides persist. Create keeps them as the pending request.
            if (!m_bCalledByCreateEngine)
            {
                // NOTE: stripping the pending fields means they won't be saved in the DB.
                stripPendingFieldsFromBO(bo);
            }
            
            if (parent != null)
            {
                // The parent is saved only after a push, and only if the push actually changed it.
                if (parentUpdated)
                    if (parent.isChanged())
                        ServerDAOFactory.getInstance().getDAO(parent.getClass()).update(getPTransaction(), parent);
            }

            // Earlier pending transactions are returned only when this call changed them (approved
            // or held). In the PENDING create path only bo itself changes.
            if (existingPendingAssignments != null && updateExistingPending)  
            {
                additionalBOs.addAll(Arrays.asList(existingPendingAssignments));
            }
        }
        
        return additionalBOs;
    }

    /**
     * This method calls hasPendingHeldUdpates to see if an existing pending object has been held. If so,
     * bo is also held, with the held date of the existing pending objects.
     *
     * @param bo - the transaction object.
     * @param existingPendingAssignments - the existing pending objects.
    */
    protected void pullUpHeldStatus(BusinessObject bo, BusinessObject[] existingPendingAssignments)
    throws PhoenixException
    {
        // Takes the held date from the first earlier transaction that has one.
        if (hasPendingHeldUdpates(existingPendingAssignments))
        {
            bo.setValue(ActivityUpdateDef.FLD_ApprovalStatus, ApprovalStatus.HELD);
            bo.setValue(ActivityUpdateDef.FLD_HeldDate, getHeldDate(existingPendingAssignments));
        }
    }

    /**
     * Verify that at least one field has been set.
     */
    private void verifyPendingFields(BusinessObject bo) throws PhoenixException
    {
        // Row set column names are compared with exact, case-sensitive lookups, so the subclass
        // set must hold lower-case names (see convertToLowerCase).
        Set<String> lowerFieldSet = getLowerCasePendingFieldSet();

        boolean atLeastOneFieldSet = false;
        if (bo.getNewRowSet() != null)
        {
            for (String col : bo.getNewRowSet().getColumnNames())
            {
                if (lowerFieldSet.contains(col))
                {
                    atLeastOneFieldSet = true;
                    break;
                }
            }
        }

        if (!atLeastOneFieldSet)
        {
             throw new BusinessRuleException("At least one PENDING field is required for creating " + bo.getBOName() + " object.");
        }
    }

    /** 
     *
     * This method is only overridden for child classes which actually have pending fields.
     */
    protected boolean isPendingFieldNull(BusinessObject bo) throws PhoenixException
    {
        // The default never reports a cleared pending field, so the delete path is never taken.
        return false;
    }

    /** 
     *
     * Child classes that actually have pending fields need to implement this method.
     */
    protected void deleteAssociation(BusinessObject bo) throws PhoenixException
    {
    }

    /**
     * Whether the pushed values are saved to the parent; false when a later transaction owns it.
     */
    protected boolean syncParentValues(BusinessObject bo, BusinessObject parent) throws PhoenixException
    {
        return true;
    }

    /** 
     *
     * @return wbs_id, review_required in an activity object.
     */
    protected Activity getWbsIdAndReviewRequired(BusinessObject bo) throws PhoenixException
    {
        return null;
    }

    /** 
     *
     * @return wbs_id of the transaction object.
     */
    protected ObjectId getWbsId(BusinessObject bo) throws PhoenixException
    {
        // The default reads the WBS id directly from the transaction object.
        return (ObjectId)bo.getValue(ActivityUpdateDef.FLD_WbsId);
    }

    /**
     * @return parentObject
     * 
     * Create the parent BO object if it is a user-defined fields update or activity-code update.
     * This will force the update of the parent value with the current ones stored in the transaction BO
     */
    protected BusinessObject createParentAssociation(BusinessObject bo) throws PhoenixException
    {
        return null;
    }
    
    /**
     *
     * This method returns the matching parent business object for the input transaction object.It is overriden
     * by child classes
     *
     * @param bo - transaction businessObject
     *
     * @return parent businessObject.
    */
    protected abstract BusinessObject loadParentBO(BusinessObject bo) throws PhoenixException;

    /**
     * Returns the ChangeSet associated to the transactionId.
     */
    protected BusinessObject getChangeSet(int transactionId) throws PhoenixException
    {
        // The change set is looked up through the transaction cache by transaction id, with the
        // requesting user, transaction id and date.
        return m_pTransaction.getCachedBusinessObject(
                ChangeSetDef.CHANGESET_BO_NAME,
                StrUtil.toCSV(
                        ChangeSetDef.FLD_RequestUserId,
                        ChangeSetDef.FLD_TransactionId,
                        ChangeSetDef.FLD_TransactionDate),
                new ObjectId(transactionId));
    }
 
    /**
     * Returns the not yet approved transaction objects of the given class with the same key field value,
     * requested by the same user before the given transaction date.
     * 
     * Includes these fields:
     * ApprovalStatus
     * ApprovalUserName
     * ApprovalUserId
     * ApprovalDate 
     * TransactionId
     * TransactionDate
     * HeldDate
     * RequestUserId
     * 
     * @param clz - the transaction object class.
     * @return a list of previous transaction objects for the same class.
     */
    protected BusinessObject[] loadPendingUpdatesForClass(Class<? extends BusinessObject> clz,
            String keyFieldName, java.util.Date transactionDate,
            int keyFieldValue, int transactionId, String ... additionalFields)
            throws PhoenixException
    {
        BusinessObject changeSet = getChangeSet(transactionId);

        // Bind order must match the placeholders below: key value, excluded status, transaction
        // date, requesting user.
        PrmBindParam[] params = new PrmBindParam[] {
                new PrmBindParam(Types.INTEGER, keyFieldValue),
                new PrmBindParam(Types.VARCHAR, ApprovalStatus.APPROVED.toString()),
                new PrmBindParam(Types.DATE, transactionDate),
                new PrmBindParam(Types.INTEGER, changeSet.getInt(2))
                };

        // The fixed fields come first, then the key field, then any extras. For example, key
        // "ActivityId" plus one extra "PendingX" gives "...,RequestUserId,ActivityId,PendingX".
        StringBuilder fields = new StringBuilder(
                "ApprovalStatus,ApprovalUserName,ApprovalUserId,ApprovalDate,TransactionId,TransactionDate,HeldDate,RequestUserId,");
        fields.append(keyFieldName);

        for (String addField : additionalFields)
            fields.append(",").append(addField);

        // Only strictly earlier transactions that are not APPROVED are returned, so both PENDING
        // and HELD rows qualify.
        return ServerDAOFactory.getInstance().getDAO(clz).load(
                getPTransaction(),
                fields.toString(),
                keyFieldName + " = ? AND ApprovalStatus <> ?"
                        + " AND TransactionDate < ? AND RequestUserId = ? ",
                params);
    }

    /**
     * Returns the HELD transaction objects of the given class with the same key field value,
     * requested by the same user as the given transaction.
     */
    protected BusinessObject[] loadHeldBOs(Class<? extends BusinessObject> clz,
            String keyFieldName, int keyFieldValue, int transactionId, String ... additionalFields)
            throws PhoenixException
    {
        return loadForClass(clz, keyFieldName, " AND ApprovalStatus = ? AND RequestUserId = ? ",
                additionalFields, new PrmBindParam(Types.INTEGER, keyFieldValue),
                new PrmBindParam(Types.VARCHAR, ApprovalStatus.HELD.toString()),
                new PrmBindParam(Types.INTEGER, getChangeSet(transactionId).getInt(2)));
    }

    /**
     * Returns the transaction objects of the given class with the same key field value, requested
     * by the same user after the given transaction date.
     */
    protected BusinessObject[] loadLaterTransactions(Class<? extends BusinessObject> clz,
            String keyFieldName, java.util.Date transactionDate,
            int keyFieldValue, int transactionId, String ... additionalFields)
            throws PhoenixException
    {
        return loadForClass(clz, keyFieldName, " AND TransactionDate > ? AND RequestUserId = ? ",
                additionalFields, new PrmBindParam(Types.INTEGER, keyFieldValue),
                new PrmBindParam(Types.DATE, transactionDate),
                new PrmBindParam(Types.INTEGER, getChangeSet(transactionId).getInt(2)));
    }

    private BusinessObject[] loadForClass(Class<? extends BusinessObject> clz, String keyFieldName,
            String condition, String[] additionalFields, PrmBindParam... params) throws PhoenixException
    {
        StringBuilder fields = new StringBuilder(
                "ApprovalStatus,ApprovalUserName,ApprovalUserId,ApprovalDate,TransactionId,TransactionDate,HeldDate,RequestUserId,");
        fields.append(keyFieldName);
        if (additionalFields != null)
            for (String addField : additionalFields)
                fields.append(",").append(addField);
        return ServerDAOFactory.getInstance().getDAO(clz).load(
                getPTransaction(), fields.toString(), keyFieldName + " = ?" + condition, params);
    }

    /**
     * @return the heldDate.
     */
    protected Object getHeldDate(BusinessObject[] pendingAssignments) throws PhoenixException
    {
        // Returns the first non-null held date in array order, or null if none is set. A null
        // array is not handled here.
        for (BusinessObject bo : pendingAssignments)
        {
            Object date = bo.getValue(ActivityUpdateDef.FLD_HeldDate);
            if (date != null)
                return date;
        }

        return null;
    }

    /**
     * @return boolean - if there is a pending update that is held.
     */
    protected boolean hasPendingHeldUdpates(BusinessObject[] existingBOs) throws PhoenixException
    {
        // A null array counts as having no held updates.
        if (existingBOs != null)
        {
            for (BusinessObject bo : existingBOs)
            {
                if ((ApprovalStatus)bo.getValue(AssignmentUpdateDef.FLD_ApprovalStatus) == ApprovalStatus.HELD)
                    return true;
            }
        }

        return false;
    }

    /**
     *
     * This method retrieves any existing pending transactions which match the key field, change set and some other criteria
     *
     * @param bo - transaction object.
     *
     * @param parent - the parent businessObject
     *
     * @return all businessobjects which match the specified query
    */
    protected abstract BusinessObject[] loadExistingPendingUpdates(BusinessObject bo, BusinessObject parent) throws PhoenixException;

}
