package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ScheduleOptionDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ScheduleOption;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.CriticalActivityPathType;

import java.sql.Types;
import java.util.List;

/**
 * 
 * This UE validates schedule options and keeps the project's critical
 * activity settings in line with them.
 * 
 */
public class ScheduleOptionUE
    extends UpdateEngineImpl
{
    // Limits for the critical activity float threshold
    public static final int MIN_THRESHOLD_DURATION = -1000000;
    /**
     * Both limits are allowed: chkCriticalThreshold rejects only values strictly outside them.
     */
    public static final int MAX_THRESHOLD_DURATION = 1000000;
    
    // DB String BO Def Names
    public static final String STR_EXTERNAL_PROJECT_PRIORITY_LIMIT = "level_outer_assign_priority";

    /**
     * Collects the field errors of all checks; performBizRule throws it as soon as it holds one or
     * more.
     */
    public BOFieldException bfe = new BOFieldException();

    /**
     * Constructor for ScheduleOptionUE.
     * 
     * @param pTran
     */

    public ScheduleOptionUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Adds the DML statements that store the changed critical activity path
     * type and float threshold in the project settings.
     * 
     * @param bo
     *            BusinessObject The business object on which SQL statement
     *            need to be created
     */
    @Override
    public void performUpdatesWithinTransaction(BusinessObject bo)
        throws PhoenixException
    {
        ScheduleOption so = (ScheduleOption)bo;
        // critical activity path type
        if (so.isFieldChanged(30))
        {
            ObjectId projId = so.getProjectId();
            CriticalActivityPathType type = so.getCriticalActivityPathType();
            // The path type is stored as its toString text in the project setting table.
            updateCriticalActivityPathType(projId, type.toString());
        }
        
        //Only update critical activity float if the path type is
        //CRITICAL_FLOAT and the float threshold has changed.
        if ((so.fieldExists(ScheduleOptionDef.FLD_CriticalActivityPathType)
                && (so.getCriticalActivityPathType() == CriticalActivityPathType.CRITICAL_FLOAT))
            && so.isFieldChanged(29))
        {        
            // The threshold is stored only when the path type is loaded and is CRITICAL_FLOAT. A
            // changed threshold under any other path type is not written.
            ObjectId projId = so.getProjectId();
            Duration du = so.getCriticalActivityFloatThreshold();
            // A NULL threshold is stored as 0.0.
            double dValue  = ((du) == null ? 0.0 :du.doubleValue());
            // The value is stored as text through String.valueOf, so 8.0 becomes "8.0" and a null
            // threshold becomes "0.0".
            updateCriticalActivityFloatThreshold(projId, dValue);
        }

    }

    // Update pe_project_wbs_setting.proj_setting_value
    // wbs_id is schedule_option.proj_id 
    private void updateCriticalActivityFloatThreshold(ObjectId projId, double threshold)
        throws PhoenixException
    {
        // Both settings share one table and are told apart by the setting name. This is an update
        // only, so if no matching row exists nothing changes and no row is inserted.
        String strSql = "UPDATE pe_project_wbs_setting SET proj_setting_value = ? WHERE wbs_id = ? and proj_setting_name = ?";
        int[] types = { Types.VARCHAR, Types.INTEGER, Types.VARCHAR };
        // The project id is matched against wbs_id.
        Object[] params = { String.valueOf(threshold), projId.intValue(),
            ProjwbsDef.FLD_ProjectCriticalDrtnHrCnt };
        addDMLSQLToTransaction(strSql, types, params);
    }

    // Update pe_project_wbs_setting.proj_setting_value
    // wbs_id is schedule_option.proj_id 
    private void updateCriticalActivityPathType(ObjectId projId, String sType)
        throws PhoenixException
    {
        String strSql = "UPDATE pe_project_wbs_setting SET proj_setting_value = ? WHERE wbs_id = ? and proj_setting_name = ?";
        int[] types = { Types.VARCHAR, Types.INTEGER, Types.VARCHAR };
        Object[] params = { sType, projId.intValue(),
            ProjwbsDef.FLD_ProjectCriticalPathType };
        addDMLSQLToTransaction(strSql, types, params);
    }

    /**
     * Provides the list of fields that must be loaded for the update.
     */
    @Override
    protected String getRequiredFields(BusinessObject bo)
        throws PhoenixException
    {
        return (StrUtil.toCSV(
            ScheduleOptionDef.FLD_ScheduleOptionId,
            ScheduleOptionDef.FLD_UserId,
            ScheduleOptionDef.FLD_ProjectId,
            ScheduleOptionDef.FLD_ScheduleLevelAuto,
            ScheduleOptionDef.FLD_ScheduleSyncResourcePrices,
            ScheduleOptionDef.FLD_IgnoreOuterDependencies,
            ScheduleOptionDef.FLD_SchedProgActType,
            ScheduleOptionDef.FLD_ScheduleOpenCritical,
            ScheduleOptionDef.FLD_ScheduleFloatType,
            ScheduleOptionDef.FLD_ScheduleLagEarlyStart,
            ScheduleOptionDef.FLD_CriticalActivityFloatThreshold,
            ScheduleOptionDef.FLD_CriticalActivityPathType,
            ScheduleOptionDef.FLD_ScheduleUseExpectedFinish,
            ScheduleOptionDef.FLD_SchedRelationshipLagCalendar,
            ScheduleOptionDef.FLD_EnableMultipleFloatPaths,
            ScheduleOptionDef.FLD_UseTotalFloatForMultFloatPaths,
            ScheduleOptionDef.FLD_MaximumMultipleFloatPaths,
            ScheduleOptionDef.FLD_MultFloatPathsKeyActivityId,
            ScheduleOptionDef.FLD_UseProjectEndDateForFloat,
            ScheduleOptionDef.FLD_ResourceList,
            ScheduleOptionDef.FLD_PreserveSchedEarlyAndLateDates,
            ScheduleOptionDef.FLD_LevelWithinFloat,
            ScheduleOptionDef.FLD_MinFloatToPreserve,
            ScheduleOptionDef.FLD_OverAllocationPercentage,
            ScheduleOptionDef.FLD_LevelAllResources,
            ScheduleOptionDef.FLD_IncludeExtResourceAssignments,
            ScheduleOptionDef.FLD_ExternalProjectPriorityLimit,            
            ScheduleOptionDef.FLD_PriorityList
        ));
    }

    /**
     * This method is used to perform business rules that iterate over all
     * records to be inserted or updated into the DB.
     * 
     * @param bo
     *            the <code>BusinessObject</code>, where by typical dev uses bo
     *            to determine which BusinessObject is being updated. Using
     *            bo.isFieldChanged(), you can determine which Fields were
     *            updated.
     * @throws PhoenixException
     *             where framework will handle the exception accordingly.
     */
    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo)
        throws PhoenixException
    {
        ScheduleOption sopt = (ScheduleOption)bo;
        
		// The range check runs only when the threshold field is loaded.
		if (sopt
				.fieldExists(ScheduleOptionDef.FLD_CriticalActivityFloatThreshold)) {
			Duration criticalActivityFloatThreshold = sopt
					.getCriticalActivityFloatThreshold();
			chkCriticalThreshold(criticalActivityFloatThreshold);
		}

        // The multiple float path check runs whether or not the threshold was loaded.
        chkMultipleFloatPath(sopt);

        // Both checks run before throwing, so the caller gets every field error in one exception.
        if(bfe.getFieldErrors().size() >= 1)
            throw bfe;

        return null;
    }

    private void chkMultipleFloatPath(ScheduleOption option)
        throws PhoenixException
    {
        // The feature counts as disabled when its field is missing as well as when it is false.
        // Changing any of the listed fields is then an error.
        if (!((option.fieldExists(ScheduleOptionDef.FLD_EnableMultipleFloatPaths) && option
            .getEnableMultipleFloatPaths())))
        {
            // use total float, maximum paths and key activity fields
            int[] fieldsToCheck =
                { 15, 16, 19 };

            String errmsg =
                "Field cannot be set when calculate multiple float paths is disabled.";

            for(int element:fieldsToCheck)
            {
                if(option.isFieldChanged(element))
                    bfe.getFieldErrors().put(
                        ScheduleOptionDef.SCHEDULEOPTION_DEF.getFieldName(element),
                        errmsg);
            }
        }
        else
        {
            ObjectId mfpKeyActivityId = option
                .fieldExists(ScheduleOptionDef.FLD_MultFloatPathsKeyActivityId)
                ? option.getMultFloatPathsKeyActivityId()
                : null;
            // A null key activity or id 0 means no key activity is set, so no activity is loaded.
            if((mfpKeyActivityId != null)
                && !new ObjectId(Integer.parseInt("0")).equals(mfpKeyActivityId))
            {
                Activity act = null;
                try
                {
                    // Only the id and the project are needed to check membership. A load error is
                    // treated like a missing activity.
                    act = ServerDAOFactory.getInstance().getDAO(
                        Activity.class).load(
                        getPTransaction(),
                        "ActivityId,ProjectId",
                        mfpKeyActivityId);
                }
                catch(PhoenixException e)
                {
                    // an activity that cannot be loaded is reported below
                    act = null;
                }
                // The key activity must belong to the same project as these options.
                if(act == null || !act.getProjectId().equals(option.getProjectId()))
                {
                    String errmsg =
                        "Activity " + mfpKeyActivityId
                            + " cannot be used in multiple float paths calculation because it does not belong to project "
                            + option.getProjectId() + ".";
                    bfe
                        .getFieldErrors()
                        .put(
                            ScheduleOptionDef.FLD_MultFloatPathsKeyActivityId,
                            errmsg);

                }
            }
        }
    }
    
    /**
     * Check to ensure that the supplied duration lies between
     * MIN_THRESHOLD_DURATION and MAX_THRESHOLD_DURATION; a NULL duration
     * counts as 0.0. Otherwise a field error is recorded.
     * @param thresholdDuration
     */
    private void chkCriticalThreshold(Duration thresholdDuration)
    {
    	Duration maxDuration = new Duration((double) MAX_THRESHOLD_DURATION);
    	Duration minDuration = new Duration((double) MIN_THRESHOLD_DURATION);
    	// A null threshold is checked as 0.0, which lies within the limits, so null never records
    	// an error.
    	if (thresholdDuration == null) thresholdDuration = new Duration(0.0);
		// For example, 1000000.5 is rejected while -1000000 and 1000000 pass.
		if (thresholdDuration.compareTo(maxDuration) > 0 || thresholdDuration.compareTo(minDuration) < 0)
		{
			bfe.getFieldErrors().put(
					ScheduleOptionDef.FLD_CriticalActivityFloatThreshold,
					this.getPTransaction().getStringLocalizer().getLocalString("Err.LargeDuration"));

		}
    }
}
