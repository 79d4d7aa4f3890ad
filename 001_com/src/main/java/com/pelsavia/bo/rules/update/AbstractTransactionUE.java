/*
 * Runs the approval workflow for update-transaction objects that carry pending and override values
 * for a parent record. performBizRule finds the parent through the subclass's findParent, then
 * decides whether review is needed from the parent's or activity's ReviewRequired value and the
 * WBS StatusUpdateFlag. It then either stamps the object approved, copies its values onto the
 * parent through applyApprovedUpdate, spreads HELD status and held dates to related pending
 * objects, or resubmits held ones. Subclasses supply the field maps, the parent, pending and held
 * lookups, and parent synchronisation; the load helpers query rows for the change set's requesting
 * user.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.AbstractBusinessRule;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.def.ChangeSetDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.StepUserDefinedValueUpdateDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityCodeUpdate;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.StepUserDefinedValueUpdate;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bo.schema.server.UserDefinedFieldValue;
import com.pelsavia.bo.schema.server.UserDefinedValueUpdate;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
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
 * Abstract base for update rules; getPendingFieldMap and getOverrideFieldMap are both keyed by the
 * pending field name, which ties a pending column to its override column and to the parent column
 * that receives the value.
 */
public abstract class AbstractTransactionUE extends AbstractBusinessRule
{
    public AbstractTransactionUE(PTransaction pTran)
    {
        super(pTran);
    }
    
    /**
     * For each mapped pending field, takes the override value if set, else the pending value, and
     * writes any non-null result to the parent column named by the map value. It then stamps
     * approval user, name, date and APPROVED status on the transaction and on every existing
     * pending object. Example: override null and pending 5 gives parent 5.
     */
    private void applyApprovedUpdate(BusinessObject transactionBO, BusinessObject parent, 
        BusinessObject[] existingPendingBOs) throws PhoenixException
    {
        try
        {
            // The row set is used to test whether a column is present and non-null before reading
            // it through getValue.
            PrmRowSet rowSet = transactionBO.getPrmRowSet(true);
            boolean isUdfUpdateBo = false;
            String udfPendingFieldName = null;
            String udfOverrideFieldName = null;
            UDFDataType type = null;

            // UDF value updates hold typed pending and override columns, and only the pair
            // matching the parent's UDF data type may reach the parent, so that pair's names are
            // resolved here; this rule must itself be the matching subclass.
            if (transactionBO instanceof UserDefinedValueUpdate && parent instanceof UserDefinedFieldValue &&
                    this instanceof UserDefinedValueUpdateUE)
            {
                UserDefinedValueUpdateUE valueUpdateUE = (UserDefinedValueUpdateUE)this;
                type = ((UserDefinedFieldValue)parent).getUDFDataType();
                udfPendingFieldName = valueUpdateUE.getUdfFieldName(type, false);
                udfOverrideFieldName = valueUpdateUE.getUdfFieldName(type, true);
                isUdfUpdateBo = true;
            }
            
            // Same resolution for step UDF updates, which name their columns through
            // udfFieldNameFor instead of getUdfFieldName.
            if (transactionBO instanceof StepUserDefinedValueUpdate && parent instanceof UserDefinedFieldValue &&
                    this instanceof StepUserDefinedValueUpdateUE)
            {
                StepUserDefinedValueUpdateUE valueUpdateUE = (StepUserDefinedValueUpdateUE)this;
                type = ((UserDefinedFieldValue)parent).getUDFDataType();
                udfPendingFieldName = valueUpdateUE.udfFieldNameFor(type, false);
                udfOverrideFieldName = valueUpdateUE.udfFieldNameFor(type, true);
                isUdfUpdateBo = true;
            }
            
            for (Map.Entry<String, String> entry : getPendingFieldMap().entrySet())
            {
                String pendingField = entry.getKey();
                // The override column is found by the pending field name, so both maps must share
                // the same keys.
                String overrideField = getOverrideFieldMap().get(pendingField);
                Object o = null;
                
                // Override takes precedence, so pending is read only when the override column is
                // absent or null.
                if (rowSet.columnExists(overrideField) && rowSet.getObject(overrideField) != null)
                    o = transactionBO.getValue(overrideField);
                
                if (o == null && rowSet.columnExists(pendingField) && rowSet.getObject(pendingField) != null)
                    o = transactionBO.getValue(pendingField);

                // Reached when the update carries the pending or override column but both are
                // null, which is handled only for the actual-finish fields below.
                if (o == null && (rowSet.columnExists(pendingField) || rowSet.columnExists(overrideField)))
                {
                    // For an Activity parent whose column 79 is set, status becomes IN_PROGRESS
                    // and the null value goes to column 78 for milestones or column 79 for other
                    // activity types.
                    if ((ActivityUpdateDef.FLD_PendingActualFinish.equals(pendingField) || 
                            ActivityUpdateDef.FLD_OverrideActualFinish.equals(overrideField)) && 
                            parent.getBOName().equals("Activity") && parent.getValue(79) != null)
                    {
                        parent.setValue(174, ActivityStatus.IN_PROGRESS);
                        if (ActivityType.MILESTONE.equals(parent.getValue(ActivityDef.FLD_ActivityType)))
                            parent.setValue(78, o);
                        else
                            parent.setValue(79, o);
                    }
                    // For an Assignment parent whose column 77 is set, column 77 gets the null
                    // value, transaction column 15 is copied into parent columns 84 and 85, and
                    // column 15 is then cleared on the transaction.
                    if ((AssignmentUpdateDef.FLD_PendingActualFinish.equals(pendingField) || 
                            AssignmentUpdateDef.FLD_OverrideActualFinish.equals(overrideField)) && 
                            parent.getBOName().equals("Assignment") && parent.getValue(77) != null)
                    {
                        parent.setValue(77, o);
                        parent.setValue(84, transactionBO.getValue(15));
                        parent.setValue(85, transactionBO.getValue(15));
                        transactionBO.setValue(15, null);
                    }
                }
                    
                // A null result leaves the parent column untouched, so fields the update does not
                // carry are never blanked.
                if (o != null)
                {
                    // For UDF updates only the type-matching column pair is copied; values in
                    // columns for other data types are ignored even when non-null.
                    if (isUdfUpdateBo)
                    {
                        if (pendingField.equals(udfPendingFieldName) && 
                                overrideField.equals(udfOverrideFieldName))
                            parent.setValue(entry.getValue(), o);
                    }
                    else
                    {
                        parent.setValue(entry.getValue(), o);
                    }
                }
            }
            
            // The approver is the transaction's current user; only UserName and UserId are loaded
            // to fill the stamp.
            ObjectId userId = getPTransaction().getUserId();
            User currUser = (User)ServerDAOFactory.getInstance()
                    .getDAO(User.class).load(getPTransaction(), 
                        "UserName,UserId", userId);
            transactionBO.setValue(ActivityUpdateDef.FLD_ApprovalUserId, userId);
            String userName = currUser.getUserName();
            transactionBO.setValue(ActivityUpdateDef.FLD_ApprovalUserName, 
                    userName);
            // One timestamp is shared by the transaction and all existing pending objects so their
            // approval dates match.
            java.sql.Date currTime = new java.sql.Date(System.currentTimeMillis());
            transactionBO.setValue(ActivityUpdateDef.FLD_ApprovalDate, currTime);
            transactionBO.setValue(ActivityUpdateDef.FLD_ApprovalStatus, 
                    ApprovalStatus.APPROVED);
            
            // Update existing pending
            if (existingPendingBOs != null)
            {
                // Existing pending objects get the same approval stamp so they do not stay PENDING
                // after this update is applied.
                for (BusinessObject bo : existingPendingBOs)
                {
                    bo.setValue(ActivityUpdateDef.FLD_ApprovalUserId, userId);
                    bo.setValue(ActivityUpdateDef.FLD_ApprovalUserName, userName);
                    bo.setValue(ActivityUpdateDef.FLD_ApprovalDate, currTime);
                    bo.setValue(ActivityUpdateDef.FLD_ApprovalStatus, 
                            ApprovalStatus.APPROVED);
                }
            }
        }
        catch (PrmRowSetException prse)
        {
            // Row set errors are rethrown as PhoenixException with the original as cause.
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }
    
    /**
     * Returns the object's WbsId; performBizRule uses it to load the WBS whose StatusUpdateFlag
     * gates review when a parent exists. Subclasses may override where the WBS id lives elsewhere.
     */
    protected ObjectId needsDbUpdate(BusinessObject bo) throws PhoenixException
    {
        return (ObjectId)bo.getValue(
            ActivityUpdateDef.FLD_WbsId);
    }
    
    /**
     * Maps each pending field name on the transaction to the parent field it is copied to on
     * approval.
     */
    protected abstract Map<String, String> getPendingFieldMap();
    /**
     * Maps each pending field name to its override column on the transaction.
     */
    protected abstract Map<String, String> getOverrideFieldMap();
    /**
     * Matched directly against new row set column names in requirePendingField, so the match is
     * case-sensitive.
     */
    protected abstract Set<String> getPendingFieldNames();
    protected abstract BusinessObject[] findExistingPendingBOs(
            BusinessObject bo, BusinessObject parent) throws PhoenixException;
    protected abstract boolean syncParentValues(BusinessObject bo,
            BusinessObject parent) throws PhoenixException;
    protected abstract BusinessObject[] findExistingHeldBOs(
            BusinessObject bo) throws PhoenixException;
    protected abstract BusinessObject findParent(BusinessObject bo) 
        throws PhoenixException;
    
    /**
     * Builds a new set of lowercased names; entries that differ only in case collapse, e.g.
     * {"Start","START"} becomes {"start"}.
     */
    protected static Set<String> toLowerCaseSet(Set<String> keySet)
    {
        Set<String> lowerKeySet = new HashSet<String>();
        
        for (String lowerColumnName : keySet)
        {
            lowerKeySet.add(lowerColumnName.toLowerCase());
        }
        
        return lowerKeySet;
    }
    
    /**
     * Returns the related objects whose status or stamp changed here; the parent, when synced, is
     * written directly through its DAO instead of being returned.
     */
    @Override
    public List<? extends BusinessObject> performBizRule(
        BusinessObject bo) throws PhoenixException
    {
        boolean requiresApproval = false;
        BusinessObject parent = null;
        
        // A missing parent leaves parent null; later steps then use findActivity or
        // findFallbackParent instead.
        try
        {
            parent = findParent(bo);
        }
        catch(BONotFoundException nfe)  {   }
        boolean parentUpdated = false;
        boolean isPendingFieldNull = false;
        List<BusinessObject> additionalBOs = new ArrayList<BusinessObject>();
        ApprovalStatus status = (ApprovalStatus)bo.getValue(
            ActivityUpdateDef.FLD_ApprovalStatus);
         
        // The base hook returns false, so the pending-field branch below is taken unless a
        // subclass overrides it.
        isPendingFieldNull = isPendingFieldNull(bo);
        Activity activity = null;
        
        // The activity is looked up only without a parent; when review checking is on,
        // findActivity must then return an activity, because its ReviewRequired and WbsId are read
        // below.
        if (parent == null)
            activity = findActivity(bo);

        // Review is required only when both the WBS StatusUpdateFlag and the ReviewRequired value
        // are true.
        if (checkReviewRequired)
        {
            //if pending field is not present when requiring approval throw
            //business rule exception.
            requirePendingField(bo);
            // ReviewRequired is read with the Activity field constant for every parent type.
            Boolean reviewRequired = false;
            ObjectId wbsId = null;
            
            if (parent == null)
            {
                reviewRequired = (Boolean)activity.getValue(
                    ActivityDef.FLD_ReviewRequired);
                wbsId = activity.getWbsId();
            }
            else
            {
                wbsId = needsDbUpdate(bo);
                reviewRequired = (Boolean)parent.getValue(
                    ActivityDef.FLD_ReviewRequired);
            }
                            
            // Only the StatusUpdateFlag column of the WBS is loaded.
            Projwbs wbs = (Projwbs)ServerDAOFactory.getInstance().
                getDAO(Projwbs.class).load(getPTransaction(), 
                    ProjwbsDef.FLD_StatusUpdateFlag, wbsId);
            requiresApproval = wbs.getStatusUpdateFlag();
            
            if (requiresApproval)
            {
                // A null ReviewRequired counts as false, e.g. flag true and ReviewRequired null
                // gives no approval needed.
                requiresApproval = (reviewRequired == null) ? false : 
                    reviewRequired.booleanValue();
            }
        }
        
        // With no pending value there is nothing to copy: the object is only stamped approved and
        // onApproved runs, and the returned list stays empty.
        if (isPendingFieldNull)
        {
            // no pending field value is set: approve the object directly
            // when no review is needed
            if ((!checkReviewRequired && status == 
                ApprovalStatus.APPROVED) || (checkReviewRequired && !requiresApproval))
            {
                ObjectId userId = getPTransaction().getUserId();
                User currUser = (User)ServerDAOFactory.getInstance()
                        .getDAO(User.class).load(getPTransaction(), 
                            "UserName,UserId", userId);
                bo.setValue(ActivityUpdateDef.FLD_ApprovalUserId, userId);
                String userName = currUser.getUserName();
                bo.setValue(ActivityUpdateDef.FLD_ApprovalUserName, 
                        userName);
                java.sql.Date currTime = new java.sql.Date(System.currentTimeMillis());
                bo.setValue(ActivityUpdateDef.FLD_ApprovalDate, currTime);
                bo.setValue(ActivityUpdateDef.FLD_ApprovalStatus, 
                        ApprovalStatus.APPROVED);
                // Hook for subclasses; the base does nothing.
                onApproved(bo);
            }
        }
        else
        {
            boolean updateExistingPending = false;
            boolean updateExistingHeld = false;
            BusinessObject[] existingPendingAssignments = null;
            BusinessObject[] existingHeldAssignments = null;
            
            // Same direct-approval condition as above, but here values are applied to the parent.
            if ((!checkReviewRequired && status == 
                ApprovalStatus.APPROVED) || (checkReviewRequired && !requiresApproval))
            {
                // if parent is null and we have a parent fallback for this BO that is not null
                // use it here.
                if (parent == null && (bo instanceof ActivityCodeUpdate ||
                        bo instanceof UserDefinedValueUpdate || bo instanceof StepUserDefinedValueUpdate))
                    parent = findFallbackParent(bo);
                
                if (parent == null)
                {
                    throw new BusinessRuleException(
                        "Parent BusinessObject " + " does not exist.");
                }
                // Existing pending objects are found first so applyApprovedUpdate can stamp them
                // approved and they are returned for saving.
                existingPendingAssignments = findExistingPendingBOs(bo, parent);
                applyApprovedUpdate(bo, parent, existingPendingAssignments);
                
                updateExistingPending = true;
                // The parent is written below only when syncParentValues reports a change.
                if (syncParentValues(bo, parent)) 
                    parentUpdated = true;
            }
            else if (checkReviewRequired && status == ApprovalStatus.PENDING)
            {
                if (parent == null)
                    existingPendingAssignments = findExistingPendingBOs(bo, activity);
                else
                    existingPendingAssignments = findExistingPendingBOs(bo, parent);
                applyHeldDate(bo, existingPendingAssignments);
            }
            else if (!checkReviewRequired && 
                status == ApprovalStatus.HELD)
            {
                if (parent == null)
                    existingPendingAssignments = findExistingPendingBOs(bo, activity);
                else
                    existingPendingAssignments = findExistingPendingBOs(bo, parent);
                
                if (existingPendingAssignments != null)
                {
                    updateExistingPending = true;
                    for (BusinessObject ep : existingPendingAssignments)
                    {
                        ep.setValue(AssignmentUpdateDef.FLD_ApprovalStatus, ApprovalStatus.HELD);
                        ep.setValue(ActivityUpdateDef.FLD_HeldDate, bo.getValue(ActivityUpdateDef.FLD_HeldDate));
                    }
                }
                // When resubmission applies, this held object goes back to PENDING with the
                // current date as its transaction date.
                if (resubmitHeld())
                {
                    bo.setValue(AssignmentUpdateDef.FLD_ApprovalStatus, ApprovalStatus.PENDING);
                    bo.setValue(ActivityUpdateDef.FLD_TransactionDate, new java.sql.Date(System.currentTimeMillis()));
                }
            }
            // Earlier held objects from findExistingHeldBOs return to PENDING in every branch when
            // resubmission applies; the flag is set only if at least one exists.
            if (resubmitHeld())
            {
                existingHeldAssignments = findExistingHeldBOs(bo);
                if (null != existingHeldAssignments && existingHeldAssignments.length > 0)
                {
                    for (BusinessObject eph : existingHeldAssignments)
                    {
                        eph.setValue(AssignmentUpdateDef.FLD_ApprovalStatus, ApprovalStatus.PENDING);
                        updateExistingHeld = true;
                    } 
                        
                }
            }
            
            // Write changes to the parent
            if (parent != null && parentUpdated && parent.isChanged())
                ServerDAOFactory.getInstance().getDAO(parent.getClass()).update(
                    getPTransaction(), parent);
            // Pending objects are returned only when a branch changed them; the PENDING-review
            // branch loads them without marking them, so they are not returned.
            if (existingPendingAssignments != null && updateExistingPending)
                additionalBOs.addAll(Arrays.asList(existingPendingAssignments));
            if (existingHeldAssignments != null && updateExistingHeld)
                additionalBOs.addAll(Arrays.asList(existingHeldAssignments));
        }
        
        // Empty when nothing related changed.
        return additionalBOs;
    }

    /**
     * Copies a held date only when at least one related object is HELD; getFirstHeldDate scans all
     * objects, so the date can come from a non-HELD one listed earlier.
     */
    protected void applyHeldDate(BusinessObject bo,
        BusinessObject[] existingPendingAssignments)
        throws PhoenixException
    {
        if (hasHeldAssignment(existingPendingAssignments))
        {
            bo.setValue(ActivityUpdateDef.FLD_HeldDate, 
                getFirstHeldDate(existingPendingAssignments));
        }
    }
    
    /**
     * Passes when the new row set has at least one column from getPendingFieldNames; no new row
     * set, or no matching column, raises BusinessRuleException.
     */
    private void requirePendingField(BusinessObject bo) throws PhoenixException
    {
        Set<String> lowerFieldSet = getPendingFieldNames();
        
        if (bo.getNewRowSet() != null)
        {
            for (String column : bo.getNewRowSet().getColumnNames())
            {
                if (lowerFieldSet.contains(column))
                    return;
            }
        }
        throw new BusinessRuleException("At least one PENDING " + 
            "field is required for creating " + 
            bo.getBOName() + " object.");
    }
    
    /**
     * Hook for subclasses; false sends performBizRule through the value-applying branch.
     */
    protected boolean isPendingFieldNull(BusinessObject bo) throws PhoenixException
    {
        return false;
    }
    
    protected void onApproved(BusinessObject bo)    throws  PhoenixException    {}
    /**
     * Base returns null; subclasses override it where no parent can be found.
     */
    protected Activity findActivity(BusinessObject bo) 
        throws PhoenixException
    {
        return  null;
    }

    /**
     * Base returns null, which ends in the missing-parent BusinessRuleException on the approval
     * path.
     */
    protected BusinessObject findFallbackParent(BusinessObject bo) 
        throws PhoenixException
    {
        return null;
    }
    
    /**
     * Returns the change set for a transaction from the business object cache, with RequestUserId,
     * TransactionId and TransactionDate loaded; the loaders below bind its column index 2 to the
     * RequestUserId condition.
     */
    protected BusinessObject getChangeSet(int transactionId) throws PhoenixException
    {
        return businessObjectCache.getCachedBusinessObject(
            ChangeSetDef.CHANGESET_BO_NAME, "RequestUserId,TransactionId,TransactionDate", 
            new ObjectId(transactionId));    
    }
    
    /**
     * Loads rows with the given key value, ApprovalStatus not APPROVED, TransactionDate strictly
     * before the given date, and the change set's request user.
     */
    protected BusinessObject[] loadApprovedSince(Class<? extends BusinessObject> clz,
        String keyFieldName, java.util.Date transactionDate, int keyFieldValue, int transactionId, 
        String...additionalFields) throws PhoenixException
    {
        BusinessObject changeSet = getChangeSet(transactionId);
        // Bind order must follow the placeholders: key, status, date, user.
        PrmBindParam[] params = {
                new PrmBindParam(Types.INTEGER, keyFieldValue),
                new PrmBindParam(Types.VARCHAR, ApprovalStatus.APPROVED.toString()),
                new PrmBindParam(Types.DATE, transactionDate),
                new PrmBindParam(Types.INTEGER, changeSet.getInt(2))};
            // The column list always holds the approval and transaction columns plus the key
            // field, then any extra fields, e.g. extras {"UDFTypeId"} end the list with
            // ",<key>,UDFTypeId".
            StringBuilder fields = new StringBuilder(
                "ApprovalStatus,ApprovalUserName,ApprovalUserId," + 
                "ApprovalDate,TransactionId,TransactionDate,HeldDate,RequestUserId,");
            fields.append(keyFieldName);
            for (String addField : additionalFields)
                fields.append(",").append(addField);
            return ServerDAOFactory.getInstance().getDAO(
                clz).load(getPTransaction(), 
                fields.toString(), 
                keyFieldName + " = ?" + 
                " AND ApprovalStatus <> ?" + 
                " AND TransactionDate < ?" +
                " AND RequestUserId = ? ", params);
    }
    
    /**
     * Loads HELD rows with the given key value for the change set's request user, with no date
     * filter.
     */
    protected BusinessObject[] loadHeldBOs(Class<? extends BusinessObject> clz,
        String keyFieldName, int keyFieldValue, int transactionId, 
        String...additionalFields) 
            throws PhoenixException
    {
        BusinessObject changeSet = getChangeSet(transactionId);
        PrmBindParam[] params = {
                new PrmBindParam(Types.INTEGER, keyFieldValue),
                new PrmBindParam(Types.VARCHAR, ApprovalStatus.HELD.toString()),
                new PrmBindParam(Types.INTEGER, changeSet.getInt(2))};
        StringBuilder fields = new StringBuilder(
            "ApprovalStatus,ApprovalUserName,ApprovalUserId," + 
            "ApprovalDate,TransactionId,TransactionDate,HeldDate,RequestUserId,");
        fields.append(keyFieldName);
        // The null check allows callers to pass an explicit null array for the extra fields.
        if (null != additionalFields)
            for (String addField : additionalFields)
                fields.append(",").append(addField);
        return ServerDAOFactory.getInstance().getDAO(
            clz).load(getPTransaction(), 
            fields.toString(), 
            keyFieldName + " = ?" + 
            " AND ApprovalStatus = ?" + 
            " AND RequestUserId = ? ", params);
    }
    
    /**
     * Load the transactions that are later than current transaction.
     */
    protected BusinessObject[] loadLaterTransactions(Class<? extends BusinessObject> clz,
        String keyFieldName, java.util.Date transactionDate, int keyFieldValue, int transactionId, 
        String...additionalFields) throws PhoenixException
    {
        // Rows with a TransactionDate equal to the given date are excluded, and no status filter
        // is applied.
        BusinessObject changeSet = getChangeSet(transactionId);
        PrmBindParam[] params = {
                new PrmBindParam(Types.INTEGER, keyFieldValue),
                new PrmBindParam(Types.DATE, transactionDate),
                new PrmBindParam(Types.INTEGER, changeSet.getInt(2))};
            StringBuilder fields = new StringBuilder(
                "ApprovalStatus,ApprovalUserName,ApprovalUserId," + 
                "ApprovalDate,TransactionId,TransactionDate,HeldDate,RequestUserId,");
            fields.append(keyFieldName);
            for (String addField : additionalFields)
                fields.append(",").append(addField);
            return ServerDAOFactory.getInstance().getDAO(
                clz).load(getPTransaction(), 
                fields.toString(), 
                keyFieldName + " = ?" + 
                " AND TransactionDate > ?" + 
                " AND RequestUserId = ? ", params);
    }
    
    /**
     * Loads the step ids of the activity identified by keyFieldValue, then appends each step's
     * HELD step UDF updates to AllHeldCards, using bo.getInt(0) as the transaction id; the list
     * passed in is changed and returned.
     */
    protected List<BusinessObject> collectHeldStepUdfs(BusinessObject bo, 
        List<BusinessObject> AllHeldCards, int keyFieldValue) throws PhoenixException
    {
        // find the steps of the activity
        PrmBindParam[] params = { new PrmBindParam(Types.INTEGER, keyFieldValue) };
        BusinessObject[] existingHeldUdfValue = 
            ServerDAOFactory.getInstance().getDAO(
                ActivityStep.class).load(getPTransaction(),
                    "ActivityStepId", 
                    ActivityStepDef.FLD_ActivityId + " = ? ", params);

        // find HELD cards in StepUserDefinedValueUpdate
        if (existingHeldUdfValue != null && existingHeldUdfValue.length > 0)
        {
            for (BusinessObject existingHeldUE : existingHeldUdfValue)
            {
                // getInt(0) is the ActivityStepId, the only column loaded for each step, and is
                // used as the foreign key.
                BusinessObject[] existingHeldStepUdfForTaskProc = loadHeldBOs(StepUserDefinedValueUpdate.class,
                    StepUserDefinedValueUpdateDef.FLD_ForeignKeyId, existingHeldUE.getInt(0), bo.getInt(0),
                    new String[] { StepUserDefinedValueUpdateDef.FLD_UDFTypeId });
                if (existingHeldStepUdfForTaskProc != null && existingHeldStepUdfForTaskProc.length > 0)
                {
                    AllHeldCards.addAll(Arrays.asList(existingHeldStepUdfForTaskProc));
                }
            }
        }   
        return AllHeldCards;
    }   
    
    /**
     * Retrieve the first non-null HeldDate of the given objects.
     */
    protected Object getFirstHeldDate(BusinessObject[] pendingAssignments) throws PhoenixException
    {
        // Array order decides which date wins; an empty array or all-null dates give null.
        for (BusinessObject bo : pendingAssignments)
        {
            Object date = bo.getValue(ActivityUpdateDef.FLD_HeldDate);
            if (date != null)
                return date;
        }
        return null;
    }
    
    /**
     * Check if the BO list contains the HELD BO.
     */
    protected boolean hasHeldAssignment(BusinessObject[] existingBOs) throws PhoenixException
    {
        // A null array counts as having no HELD object.
        if (existingBOs != null)
        {
            for (BusinessObject bo : existingBOs)
            {
                if ((ApprovalStatus)bo.getValue(
                        AssignmentUpdateDef.FLD_ApprovalStatus) == ApprovalStatus.HELD)
                    return true;
            }
        }
        return false;
    }
}
