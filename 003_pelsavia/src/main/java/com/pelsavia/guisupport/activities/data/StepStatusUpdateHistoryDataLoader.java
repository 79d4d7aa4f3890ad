/*
 * Supplies the step-specific settings for AbstractStatusUpdateHistoryDataLoader: the StepUpdate
 * business object class, a fixed set of fields to load, and the names of the approval status,
 * approval date and transaction date fields. The constructor passes the activity ID, session and
 * UDF field list straight to the superclass.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.client.StepUpdate;
import com.pelsavia.bo.schema.def.StepUpdateDef;

import java.util.HashSet;
import java.util.Set;

public class StepStatusUpdateHistoryDataLoader
    extends AbstractStatusUpdateHistoryDataLoader
{

    private static final long serialVersionUID = -7129434077875276002L;

    /**
     * Filled once in the static block and shared by every instance. getLoadFields returns this
     * same mutable set, so callers must not change it.
     */
    private static final Set<String> s_stepUpdateLoadFields =
        new HashSet<String>();

    static
    {
        // ActivityStepId is loaded together with the pending and override step names and
        // percentages, so each update row carries its step ID and both sets of step values.
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_StepUpdateId);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_ApprovalStatus);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_ApprovalUserActualName);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_ApprovalDate);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_RequestUserActualName);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_RequestUserName);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_TransactionDate);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_TransactionId);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_ActivityStepId);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_PendingStepName);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_PendingPercentComplete);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_OverrideStepName);
        s_stepUpdateLoadFields.add(StepUpdateDef.FLD_OverridePercentComplete);
    }

    public StepStatusUpdateHistoryDataLoader(String activityId,
                                             PSessionCommands session,
                                             String[] udfLoadFields)
    {
        super(activityId, session, udfLoadFields);
    }

    public Set<String> getLoadFields()
    {
        return s_stepUpdateLoadFields;
    }

    public Class<? extends BusinessObject> getLoadClass()
    {
        return StepUpdate.class;
    }

    public String getApprovalStatusField()
    {
        return StepUpdateDef.FLD_ApprovalStatus;
    }

    public String getApprovalDateField()
    {
        return StepUpdateDef.FLD_ApprovalDate;
    }

    public String getTransactionDateField()
    {
        return StepUpdateDef.FLD_TransactionDate;
    }
}
