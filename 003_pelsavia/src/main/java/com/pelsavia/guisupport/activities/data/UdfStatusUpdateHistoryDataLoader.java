/*
 * Supplies the user-defined-value details that AbstractStatusUpdateHistoryDataLoader needs to load
 * status update history. The constructor passes the activity id, session and UDF load expressions
 * straight to that base class. The overrides tell it which business object class to load, which
 * fields to fetch, and which fields hold the approval status, approval date and transaction date.
 * All of these choices are fixed once, when the class loads, by the static initializer.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.client.UserDefinedValueUpdate;
import com.pelsavia.bo.schema.def.UserDefinedValueUpdateDef;

import java.util.HashSet;
import java.util.Set;

/**
 * Data loader for loading UDF update history for the activity.
 */

public class UdfStatusUpdateHistoryDataLoader extends
    AbstractStatusUpdateHistoryDataLoader
{

    private static final long         serialVersionUID = -7129434077875276002L;

    /**
     * One HashSet is shared by every instance and handed out as-is by getLoadFields, so a caller
     * that changes it changes it for all loaders; its iteration order is unspecified.
     */
    private static final Set<String>  s_udfUpdateLoadFields = new HashSet<String>();

    static
    {
        // General fields of an update record: its id, approval state, date and people, transaction
        // details, the UDF type and data type, the foreign key, and the UDF's start date, text and
        // UDFRAGType value.
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_UserDefinedValueUpdateId);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_ApprovalStatus);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_ApprovalUserActualName);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_ApprovalDate);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_RequestUserActualName);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_RequestUserName);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_TransactionDate);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_UDFTypeId);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_UDFTypeLabel);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_UDFDataType);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_ForeignKeyId);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_TransactionId);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_UDFRAGType);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_UDFStartDate);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_UDFText);
        
        
        // The pending values of each kind (code id, cost, end and start dates, integer, number,
        // text and UDFRAGType) are loaded as well.
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_PendingUdfCodeId);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_PendingUdfCost);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_PendingUdfEndDate);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_PendingUdfInteger);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_PendingUdfNumber);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_PendingUdfStartDate);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_PendingUdfText);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_PendingUDFRAGType);
        
        // The override values mirror the pending ones, one field for each of the eight pending
        // fields above.
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_OverrideUdfCodeId);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_OverrideUdfCost);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_OverrideUdfEndDate);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_OverrideUdfInteger);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_OverrideUdfNumber);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_OverrideUdfStartDate);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_OverrideUdfText);
        s_udfUpdateLoadFields.add(UserDefinedValueUpdateDef.FLD_OverrideUDFRAGType);
    }

    /**
     * Constructs a data loader for loading status update history for the activity.
     * @param activityId - the id of the activity.
     * @param session - PSession for loading.
     * @param udfLoadFields - array of userdefined field load expressions.
     */
    public UdfStatusUpdateHistoryDataLoader(String activityId, PSessionCommands session,
            String[] udfLoadFields)
    {
        // The arguments go to the base class unchanged, and nothing is checked here.
        super(activityId, session, udfLoadFields);
    }


    @Override
    public Class<? extends BusinessObject> getLoadClass()
    {

        // History rows are UserDefinedValueUpdate records, matching the field constants used in
        // the set above.
        return UserDefinedValueUpdate.class;
    }


    @Override
    public Set<String> getLoadFields()
    {

        return s_udfUpdateLoadFields;
    }


    /**
     * The status and date fields named by these three getters are all members of
     * s_udfUpdateLoadFields, so their values are always loaded.
     */
    @Override
    public String getApprovalStatusField()
    {

        return UserDefinedValueUpdateDef.FLD_ApprovalStatus;
    }


    @Override
    public String getApprovalDateField()
    {

        return UserDefinedValueUpdateDef.FLD_ApprovalDate;
    }


    @Override
    public String getTransactionDateField()
    {

        return UserDefinedValueUpdateDef.FLD_TransactionDate;
    }

}
