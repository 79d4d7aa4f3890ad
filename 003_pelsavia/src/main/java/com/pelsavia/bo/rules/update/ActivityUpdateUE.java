/*
 * Provides the activity-level rules for pending progress updates, which are held in a change set
 * identified by a transaction id. Static maps pair each pending field with the activity field it
 * targets and with the override field that goes with it, and a lower-case set of the pending field
 * names is derived from them once. The remaining methods load the parent activity, the change set
 * and any earlier pending updates for the same activity. They also resolve the WBS id. When a
 * sibling step update is held, this update is marked HELD as well.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.def.StepUpdateDef;
import com.pelsavia.bo.schema.server.Activity;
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
 * Overrides the AbstractTransactionUE hooks with activity-specific field maps and loaders; the
 * maps and the set it returns are shared static state and are not copied per call.
 */
public class ActivityUpdateUE extends AbstractTransactionUE
{
    /** Defines which columns are required to run update engine */
    public static final String ACTIVITY_LOADING_FIELDS =
        StrUtil.toCSV(ActivityDef.FLD_ActivityId, ActivityDef.FLD_ProjectId, ActivityDef.FLD_WbsId);

    /**
     * Maps each pending field to the activity field it targets; its values also form the field
     * list used when loading the parent activity.
     */
    private static Map<String, String> s_pendingToParentFieldMap = new LinkedHashMap<String, String>();
    /**
     * Maps each pending field to its override field; both its keys and its values are added to the
     * required field set.
     */
    private static Map<String, String> s_pendingToOverrideFieldMap = new LinkedHashMap<String, String>();
    /**
     * Lower-case form of the pending field names, built from the keys of the override map.
     */
    private static Set<String> s_pendingLowerFieldSet;

    static
    {
        s_pendingToParentFieldMap.put(ActivityUpdateDef.FLD_PendingRemainingDuration, ActivityDef.FLD_RemainingDuration);
        s_pendingToParentFieldMap.put(ActivityUpdateDef.FLD_PendingActualStart, ActivityDef.FLD_ActualStart);
        s_pendingToParentFieldMap.put(ActivityUpdateDef.FLD_PendingActualFinish, ActivityDef.FLD_ActualFinish);
        s_pendingToParentFieldMap.put(ActivityUpdateDef.FLD_PendingRemainingDuration, ActivityDef.FLD_RemainingDuration);

        s_pendingToParentFieldMap.put(ActivityUpdateDef.FLD_PendingRemainingLaborUnits,
            ActivityDef.FLD_RemainingLaborUnits);
        s_pendingToParentFieldMap.put(ActivityUpdateDef.FLD_PendingActualLaborUnits, ActivityDef.FLD_ActualLaborUnits);
        s_pendingToParentFieldMap.put(ActivityUpdateDef.FLD_PendingRemainingNonLaborUnits,
            ActivityDef.FLD_RemainingNonLaborUnits);
        s_pendingToParentFieldMap.put(ActivityUpdateDef.FLD_PendingActualNonLaborUnits,
            ActivityDef.FLD_ActualNonLaborUnits);

        s_pendingToParentFieldMap.put(ActivityUpdateDef.FLD_PendingExpectedFinish, ActivityDef.FLD_ExpectFinishDate);
        s_pendingToParentFieldMap.put(ActivityUpdateDef.FLD_PendingPercentComplete, ActivityDef.FLD_PercentComplete);

        s_pendingToOverrideFieldMap.put(ActivityUpdateDef.FLD_PendingRemainingDuration,
            ActivityUpdateDef.FLD_OverrideRemainingDuration);
        s_pendingToOverrideFieldMap.put(ActivityUpdateDef.FLD_PendingActualStart,
            ActivityUpdateDef.FLD_OverrideActualStart);
        s_pendingToOverrideFieldMap.put(ActivityUpdateDef.FLD_PendingActualFinish,
            ActivityUpdateDef.FLD_OverrideActualFinish);
        s_pendingToOverrideFieldMap.put(ActivityUpdateDef.FLD_PendingRemainingDuration,
            ActivityUpdateDef.FLD_OverrideRemainingDuration);

        s_pendingToOverrideFieldMap.put(ActivityUpdateDef.FLD_PendingRemainingLaborUnits,
            ActivityUpdateDef.FLD_OverrideRemainingLaborUnits);
        s_pendingToOverrideFieldMap.put(ActivityUpdateDef.FLD_PendingActualLaborUnits,
            ActivityUpdateDef.FLD_OverrideActualLaborUnits);
        s_pendingToOverrideFieldMap.put(ActivityUpdateDef.FLD_PendingRemainingNonLaborUnits,
            ActivityUpdateDef.FLD_OverrideRemainingNonLaborUnits);
        s_pendingToOverrideFieldMap.put(ActivityUpdateDef.FLD_PendingActualNonLaborUnits,
            ActivityUpdateDef.FLD_OverrideActualNonLaborUnits);

        s_pendingToOverrideFieldMap.put(ActivityUpdateDef.FLD_PendingExpectedFinish,
            ActivityUpdateDef.FLD_OverrideExpectedFinish);
        s_pendingToOverrideFieldMap.put(ActivityUpdateDef.FLD_PendingPercentComplete,
            ActivityUpdateDef.FLD_OverridePercentComplete);

        // Must run after every put above, because it copies the key set as it stands at that
        // moment.
        s_pendingLowerFieldSet = convertToLowerCase(s_pendingToOverrideFieldMap.keySet());
    }


    public ActivityUpdateUE(PTransaction pTran)
    {
        super(pTran);
    }


    @Override
    protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
        throws PhoenixException
    {
        // These fields are always loaded, whether or not they changed, so later steps can read
        // status, change set, activity and held date.
        fieldSet.add(ActivityUpdateDef.FLD_ApprovalStatus);
        fieldSet.add(ActivityUpdateDef.FLD_WbsId);
        fieldSet.add(ActivityUpdateDef.FLD_TransactionId);
        fieldSet.add(ActivityUpdateDef.FLD_TransactionDate);
        fieldSet.add(ActivityUpdateDef.FLD_ActivityId);
        fieldSet.add(ActivityUpdateDef.FLD_HeldDate);

        // Both each pending field and its matching override field are required, so they are read
        // together.
        fieldSet.addAll(s_pendingToOverrideFieldMap.keySet());
        fieldSet.addAll(s_pendingToOverrideFieldMap.values());

        // Request user id and name are only required when the row is being created.
        if (m_bCalledByCreateEngine)
        {
            fieldSet.add(ActivityUpdateDef.FLD_RequestUserId);
            fieldSet.add(ActivityUpdateDef.FLD_RequestUserName);
        }
    }


    @Override
    protected BusinessObject[] loadExistingPendingUpdates(BusinessObject bo,
        @SuppressWarnings("unused") BusinessObject parent) throws PhoenixException
    {
        // Field 1 holds the transaction id, field 2 the object id
        BusinessObject cs = getChangeSet(bo.getInt(1));
        // Existing pending activity updates are looked up by activity id, using the transaction
        // date taken from the change set that owns this row.
        return loadPendingUpdatesForClass(ActivityUpdate.class, ActivityUpdateDef.FLD_ActivityId,
            (Date) cs.getValue(ActivityUpdateDef.FLD_TransactionDate),
            bo.getInt(2),
            bo.getInt(1),
            ActivityUpdateDef.FLD_ActivityUpdateId);
    }


    @Override
    protected ObjectId getWbsId(BusinessObject bo)
        throws PhoenixException
    {
        // When the row carries a WBS id field the inherited lookup is used; otherwise the WBS id
        // is read from the activity loaded by the row's ActivityId.
        if (bo.fieldExists(AssignmentUpdateDef.FLD_WbsId))
        {
            return super.getWbsId(bo);
        }
        else
        {
            ObjectId actId = (ObjectId) bo.getValue(ActivityUpdateDef.FLD_ActivityId);
            Activity activity =
                ServerDAOFactory.getInstance().getDAO(Activity.class)
                    .load(getPTransaction(), "ActivityId,WbsId", actId);
            return activity.getWbsId();
        }
    }


    /**
     * To hold a parent transaction, there must be a held child transaction. The held state of a change set is inferred
     * from its children.
     */
    @Override
    protected void pullUpHeldStatus(BusinessObject bo, BusinessObject[] existingPendingAssignments)
        throws PhoenixException
    {
        // Get pending step updates if not already done
        if (existingPendingAssignments == null || existingPendingAssignments.length == 0)
        {
            // With no pending updates passed in, the pending step updates for the same activity
            // are loaded from the change set's transaction date and used instead.
            BusinessObject cs = getChangeSet(bo.getInt(1));
            existingPendingAssignments = loadPendingUpdatesForClass(StepUpdate.class, StepUpdateDef.FLD_ActivityId,
                (Date) cs.getValue(ActivityUpdateDef.FLD_TransactionDate),
                bo.getInt(2),
                bo.getInt(1),
                StepUpdateDef.FLD_StepUpdateId);
        }

        // A held sibling forces this row to HELD and copies the held date from those updates, so
        // the parent's held state follows its children.
        if (hasPendingHeldUdpates(existingPendingAssignments))
        {
            // There is a sibling held transaction, so set this transaction to held
            bo.setValue(ActivityUpdateDef.FLD_ApprovalStatus, ApprovalStatus.HELD);

            // Set heldDate
            bo.setValue(ActivityUpdateDef.FLD_HeldDate,
                getHeldDate(existingPendingAssignments));
        }

    }


    @Override
    protected Map<String, String> getPendingToParentFieldMap()
    {
        return s_pendingToParentFieldMap;
    }


    @Override
    protected Map<String, String> getPendingToOverrideFieldMap()
    {
        return s_pendingToOverrideFieldMap;
    }


    @Override
    protected BusinessObject loadParentBO(BusinessObject child)
        throws PhoenixException
    {
        // The load list is every activity field targeted by a pending field, joined with a comma
        // to the ids, type, status and review flag the engine reads.
        ObjectId actId = ((ActivityUpdate) child).getActivityId();

        // Load the corresponding parent
        return ServerDAOFactory.getInstance().getDAO(Activity.class).load(
            getPTransaction(),
            StrUtil.collectionToCSV(s_pendingToParentFieldMap.values()) + ","
                + StrUtil.toCSV(
                    ActivityDef.FLD_ActivityId,
                    ActivityDef.FLD_ProjectId,
                    ActivityDef.FLD_WbsId,
                    ActivityDef.FLD_ActivityType,
                    ActivityDef.FLD_ActivityStatus,
                    ActivityDef.FLD_ReviewRequired),
            actId);
    }


    @Override
    protected Set<String> getLowerCasePendingFieldSet()
    {
        return s_pendingLowerFieldSet;
    }
}
