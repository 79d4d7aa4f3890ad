package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.def.StepUpdateDef;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.bo.schema.server.ActivityUpdate;
import com.pelsavia.bo.schema.server.StepUpdate;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ApprovalStatus;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * StepUpdate update rules
 */
public class StepUpdateUE extends AbstractTransactionUE
{
    /** Pending to parent (ActivityStep) field and target value maps */
    private static Map<String,String> s_pendingToParentFieldMap = new LinkedHashMap<String,String>();
    /**
     * Maps each pending field to the boolean field that, when set, accepts the pending value with
     * override. Its keys must match those of s_pendingToParentFieldMap.
     */
    private static Map<String,String> s_pendingToOverrideFieldMap = new LinkedHashMap<String,String>();
    private static Set<String> s_pendingLowerFieldSet;
    static
    {
        // Define maps of fields to update on ApprovalStatus=Approved:
        // (1) <pending step update field> for pending field value on StepUpdate bo
        // (2) <parent ActivityStep field> target field to copy value to on activity step assignment (<pending step update field> on CollectLog page)
        // (3) <override> indicate (1) should override pending field value
        // (4) <override field> if boolean field is set then accept pending with override
        
        // %Complete and step name
        s_pendingToParentFieldMap.put(StepUpdateDef.FLD_PendingPercentComplete, ActivityStepDef.FLD_PercentComplete);
        // LinkedHashMap keeps insertion order, so percent complete is always handled before the
        // step name.
        s_pendingToParentFieldMap.put(StepUpdateDef.FLD_PendingStepName, ActivityStepDef.FLD_ActivityStepName);

        s_pendingToOverrideFieldMap.put(StepUpdateDef.FLD_PendingPercentComplete, StepUpdateDef.FLD_OverridePercentComplete);
        s_pendingToOverrideFieldMap.put(StepUpdateDef.FLD_PendingStepName, StepUpdateDef.FLD_OverrideStepName);

        // Set of pending to override field names to check on FieldUpdate
        s_pendingLowerFieldSet = convertToLowerCase(s_pendingToOverrideFieldMap.keySet()); 
    }
        
    
    /**
     * Constructor
     */
    public StepUpdateUE(PTransaction pTran)
    {
        super(pTran);
    }
    

    /**
     * Add required fields
     */
    protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException
    {
        fieldSet.add(StepUpdateDef.FLD_ApprovalStatus);
        fieldSet.add(StepUpdateDef.FLD_WbsId);
        fieldSet.add(StepUpdateDef.FLD_TransactionId);
        fieldSet.add(StepUpdateDef.FLD_TransactionDate);
        fieldSet.add(StepUpdateDef.FLD_ActivityId);
        fieldSet.add(StepUpdateDef.FLD_ActivityStepId);
        fieldSet.add(StepUpdateDef.FLD_HeldDate);
        // Pending and override fields are always loaded so the approval logic can see both sides
        // of each pair.
        fieldSet.addAll(s_pendingToOverrideFieldMap.keySet());
        fieldSet.addAll(s_pendingToOverrideFieldMap.values());        
        // Requesting-user fields are only needed when the update is first created.
        if (m_bCalledByCreateEngine) {
            fieldSet.add(StepUpdateDef.FLD_RequestUserId);
            fieldSet.add(StepUpdateDef.FLD_RequestUserName);
        }        
    } 


    /**
     * Get pending to parent field/value maps
     */
    protected Map<String,String> getPendingToParentFieldMap()
    {
        return s_pendingToParentFieldMap;
    }
    
    protected Map<String,String> getPendingToOverrideFieldMap()
    {
        return s_pendingToOverrideFieldMap;
    }


    /**
     * Load pending updates (StepUpdate business objects) for activity
     */
    protected BusinessObject[] loadExistingPendingUpdates(BusinessObject bo, BusinessObject parent) throws PhoenixException
    {
        int activityId = parent.getInt(1);
        
        BusinessObject cs = getChangeSet(bo.getInt(1));
        
        // Other pending StepUpdates for the same activity are looked up as of this change set's
        // transaction date, keyed by ActivityStepId.
        BusinessObject[] pendingUpdates = loadPendingUpdatesForClass(StepUpdate.class,
                                            StepUpdateDef.FLD_ActivityId, (Date)cs.getValue(StepUpdateDef.FLD_TransactionDate),
                                            activityId, bo.getInt(1),
                                            StepUpdateDef.FLD_ActivityStepId, StepUpdateDef.FLD_StepUpdateId);

        return pendingUpdates;
    }    
    

    /**
     * Pull up HELD status from any existing pending updates for same activity
     */
    protected void pullUpHeldStatus(BusinessObject bo, BusinessObject[] existingPendingAssignments) throws PhoenixException
    {
        // Fall back to pending activity updates when no pending step updates were given
        if (existingPendingAssignments == null || existingPendingAssignments.length == 0) {
            // With no pending step updates, pending ActivityUpdates for the parent's activity are
            // checked instead, so a hold on the activity still applies to its steps.
            BusinessObject parent = loadParentBO(bo);
            
            BusinessObject cs = getChangeSet(bo.getInt(1));
            BusinessObject[] pendingActivityUpdates = loadPendingUpdatesForClass(ActivityUpdate.class,
                                                    ActivityUpdateDef.FLD_ActivityId, (Date)cs.getValue(StepUpdateDef.FLD_TransactionDate),
                                                    parent.getInt(1),
                                                    bo.getInt(1), ActivityUpdateDef.FLD_ActivityUpdateId);
            existingPendingAssignments = pendingActivityUpdates;
        }

        // If any existing pending update is HELD, this one is held as well, with the held date
        // taken from those updates.
        if (hasPendingHeldUdpates(existingPendingAssignments)) {
            bo.setValue(ActivityUpdateDef.FLD_ApprovalStatus, ApprovalStatus.HELD);
            bo.setValue(ActivityUpdateDef.FLD_HeldDate, getHeldDate(existingPendingAssignments));
        }        
    }
    

    /**
     * Load parent BO: StepUpdate.ActivityStepId -> ActivityStep
     */
    protected BusinessObject loadParentBO(BusinessObject child) throws PhoenixException
    {        
        ObjectId stepId = ((StepUpdate)child).getActivityStepId();
        
        // Loads every parent target column in the pending-to-parent map plus the key, WBS, review
        // and activity fields, so adding a mapping loads its column without further changes.
        BusinessObject as = ServerDAOFactory.getInstance().getDAO(ActivityStep.class).load(getPTransaction(),
                    StrUtil.collectionToCSV(s_pendingToParentFieldMap.values()) + "," +
                    StrUtil.toCSV(ActivityStepDef.FLD_ActivityStepId, ActivityStepDef.FLD_WbsId, 
                                  ActivityStepDef.FLD_ReviewRequired, ActivityStepDef.FLD_ActivityId), stepId);
        return as;
    }
    

    /**
     * Get WBS object id matching activity step for schedule updates
     */
    protected ObjectId getWbsId(BusinessObject bo) throws PhoenixException
    {
        // The inherited lookup is used when the object carries a WBS id; otherwise the WBS id
        // comes from the ActivityStep the object points to.
        if (bo.fieldExists(AssignmentUpdateDef.FLD_WbsId)) {        
            return super.getWbsId(bo);
        }
        else {            
            ObjectId actId = (ObjectId)bo.getValue(ActivityStepDef.FLD_ActivityStepId);
            ActivityStep a = ServerDAOFactory.getInstance().getDAO(ActivityStep.class).load(getPTransaction(),
                                            "ActivityStepId,WbsId", actId);            
            return (a.getWbsId());
        }
    }  
    
    
    /**
     * Get set of pending field names (lower case) to check for FieldUpdate of parent BO
     */
    protected Set<String> getLowerCasePendingFieldSet()
    {
        return s_pendingLowerFieldSet;
    }        
}
