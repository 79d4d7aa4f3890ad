/*
 * Supplies the activity-code specifics to the inherited status update history loader: the business
 * object class to load, the fields to fetch, and the fields that hold the approval status,
 * approval date and transaction date. The superclass drives the loading and calls these methods,
 * and this class answers each one with a fixed value.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.client.ActivityCodeUpdate;
import com.pelsavia.bo.schema.def.ActivityCodeUpdateDef;

import java.util.HashSet;
import java.util.Set;

/**
 * Data loader class for ActivityCodeUpdate history.
 */
public class ActivityCodeStatusUpdateHistoryDataLoader extends AbstractStatusUpdateHistoryDataLoader {

    /** <code>serialVersionUID</code>*/
   private static final long serialVersionUID = -7129434077875276002L;

   /**
    * Built once in the static block and shared by every instance; getLoadFields hands out this
    * same set rather than a copy, so a change made to it through one loader is seen by all of
    * them.
    */
   private static final Set<String> s_codeUpdateLoadFields = new HashSet<String>();
    static {
        s_codeUpdateLoadFields.add(ActivityCodeUpdateDef.FLD_ApprovalStatus);
        s_codeUpdateLoadFields.add(ActivityCodeUpdateDef.FLD_ApprovalUserActualName);
        s_codeUpdateLoadFields.add(ActivityCodeUpdateDef.FLD_ApprovalDate);
        s_codeUpdateLoadFields.add(ActivityCodeUpdateDef.FLD_RequestUserActualName);
        s_codeUpdateLoadFields.add(ActivityCodeUpdateDef.FLD_RequestUserName);
        s_codeUpdateLoadFields.add(ActivityCodeUpdateDef.FLD_TransactionDate);
        s_codeUpdateLoadFields.add(ActivityCodeUpdateDef.FLD_ActivityId);
        s_codeUpdateLoadFields.add(ActivityCodeUpdateDef.FLD_ActivityCodeTypeId);
        s_codeUpdateLoadFields.add(ActivityCodeUpdateDef.FLD_ActivityCodeType);
        s_codeUpdateLoadFields.add(ActivityCodeUpdateDef.FLD_TransactionId);
        s_codeUpdateLoadFields.add(ActivityCodeUpdateDef.FLD_PendingActivityCodeId);
        s_codeUpdateLoadFields.add(ActivityCodeUpdateDef.FLD_PendingActivityCodeName);
        s_codeUpdateLoadFields.add(ActivityCodeUpdateDef.FLD_OverrideActivityCodeId);
        s_codeUpdateLoadFields.add(ActivityCodeUpdateDef.FLD_OverrideActivityCodeName);
    }

    /**
     * The activity id, session and user-defined field list all go straight to the superclass,
     * which keeps them.
     */
    public ActivityCodeStatusUpdateHistoryDataLoader(String activityId, PSessionCommands session, String[] udfLoadFields) {
        super(activityId, session, udfLoadFields);
    }

    /*
     * (non-Javadoc)
     * @see com.pelsavia.guisupport.activities.data.AbstractStatusUpdateHistoryDataLoader#getLoadFields()
     */
    @Override
    public Set<String> getLoadFields() {
        return s_codeUpdateLoadFields;
    }

    /*
     * (non-Javadoc)
     * @see com.pelsavia.guisupport.activities.data.AbstractStatusUpdateHistoryDataLoader#getLoadClass()
     */
    @Override
    public Class<? extends BusinessObject> getLoadClass() {
        return ActivityCodeUpdate.class;
    }

    /*
     * (non-Javadoc)
     * @see com.pelsavia.guisupport.activities.data.AbstractStatusUpdateHistoryDataLoader#getApprovalStatusField()
     */
    @Override
    public String getApprovalStatusField() {
        // The approval status, approval date and transaction date fields returned by these methods
        // are all in the load set, so the values they name are fetched with each record.
        return ActivityCodeUpdateDef.FLD_ApprovalStatus;
    }

    /*
     * (non-Javadoc)
     * @see com.pelsavia.guisupport.activities.data.AbstractStatusUpdateHistoryDataLoader#getApprovalDateField()
     */
    @Override
    public String getApprovalDateField() {
        return ActivityCodeUpdateDef.FLD_ApprovalDate;
    }

    /*
     * (non-Javadoc)
     * @see com.pelsavia.guisupport.activities.data.AbstractStatusUpdateHistoryDataLoader#getTransactionDateField()
     */
    @Override
    public String getTransactionDateField() {
        return ActivityCodeUpdateDef.FLD_TransactionDate;
    }
}
