/*
 * Update engine for schedule check options that reloads the stored options record by project id
 * before an update, not by the record's own key. processRequiredFields takes the field list from
 * getRequiredFields and loads matching rows inside this engine's transaction. It copies the
 * incoming object's changed values onto the first loaded row and returns that row in place of the
 * passed object. The public string constants give names for the check flags, their targets and a
 * few constraint settings.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ScheduleCheckOptionsDef;
import com.pelsavia.bo.schema.server.ScheduleCheckOptions;
import com.pelsavia.common.StrUtil;

public class ScheduleCheckOptionsUE
    extends UpdateEngineImpl
{
    /**
     * Constructor for ScheduleCheckOptionsUE.
     * 
     * @param tran
     */
    public ScheduleCheckOptionsUE(PTransaction tran)
    {
        super(tran);
    }

    public static final String STR_PROJECT_SCHEDULECHECK_OPTIONS = "/";
    /**
     * Names of the per-check flags; every flag down to LONG_LAGS has a matching target name in the
     * next group, while LINKS_TO_CLOSED_PROJECTS has none.
     */
    public static final String LOGIC = "check_logic";
    public static final String LAGS = "check_lag";
    public static final String NEGATIVE_LAGS = "check_negative_lag";
    public static final String RELATIONSHIPS = "check_relationships";
    public static final String HARD_CONSTRAINT = "check_hard_constraints";
    public static final String SOFT_CONSTRAINT = "check_soft_constraints";
    public static final String LARGE_FLOAT = "check_large_float";
    public static final String NEGATIVE_FLOAT = "check_negative_float";
    public static final String LARGE_DURATION = "check_large_duration";
    public static final String PROGRESS_DATE = "check_progress_duration";
    public static final String RESOURCES = "check_resources";
    public static final String LATE_ACTIVITIES = "check_late_activities";
    public static final String CPT = "check_cpt";
    public static final String CPLI = "check_cpli";
    public static final String BEI = "check_bei";
    public static final String LONG_LAGS = "check_long_lags";
    public static final String LINKS_TO_CLOSED_PROJECTS = "check_links_to_closed_projects";
    	
	public static final String LOGIC_TARGET = "logic_target";
	public static final String LAGS_TARGET = "lag_target";
	public static final String NEGATIVE_LAGS_TARGET = "negative_lag_target";
	public static final String RELATIONSHIPS_TARGET = "relationship_target";
 	public static final String HARD_CONSTRAINT_TARGET = "hard_constraint_target";
	public static final String SOFT_CONSTRAINT_TARGET = "soft_constraint_target";
	public static final String LARGE_FLOAT_TARGET = "large_float_target";
	public static final String NEGATIVE_FLOAT_TARGET = "negative_float_target";
	public static final String LARGE_DURATION_TARGET = "large_duration_target";
	public static final String PROGRESS_DATE_TARGET = "progress_date_target";
	public static final String RESOURCES_TARGET = "resouces_target"; // typo
	public static final String LATE_ACTIVITIES_TARGET = "late_activities_target";
	public static final String CPT_TARGET = "cpt_target";
	public static final String CPLI_TARGET = "cpli_target";
	public static final String BEI_TARGET = "bei_target";
	public static final String LONG_LAGS_TARGET = "long_lags_target";
	
	/**
	 * Constraint names exist for only four checks: large float, large duration, long lags and CPT.
	 */
	public static final String LARGE_FLOAT_CONSTRAINT = "large_float_constraint";
	public static final String LARGE_DURATION_CONSTRAINT ="large_durations_constraint" ;
	public static final String LONG_LAGS_CONSTRAINT = "long_lags_constraint";
	public static final String CPT_CONSTRAINT = "cpt_constraint";

   
    /**
     * Provides the list of fields that must be loaded for the update.
     */
    @Override
    protected String getRequiredFields(BusinessObject bo)
        throws PhoenixException
    {
        // This CSV becomes the field list that processRequiredFields passes to load, so the
        // reloaded object holds just these two fields from the database.
        return (StrUtil.toCSV(
                        ScheduleCheckOptionsDef.FLD_ScheduleCheckOptionsId,
                        ScheduleCheckOptionsDef.FLD_ProjectId
                    ));
    }
    
    /**
     * Replaces the base step that fetches required fields, so the object returned here is the one
     * that later update steps work on.
     */
    @Override
    public BusinessObject processRequiredFields(BusinessObject bo)
    throws PhoenixException
{
    String sFields = getRequiredFields(bo);

    // A null or empty field list skips the reload, and the passed object is returned unchanged.
    if((sFields != null) && (sFields.length() > 0))
    {
    	// The lookup keys on project id: project 42 gives the where clause ProjectId ='42', with
    	// the integer quoted as a string literal.
    	int i = ((ScheduleCheckOptions) bo).getProjectId().toInteger();
        String sWhere = "ProjectId ='" + i +"'";
        
        // Loads through the DAO for the object's runtime class, within the transaction this engine
        // was built with.
        BusinessObject boFromDB[] = ServerDAOFactory.getInstance().getDAO(
            bo.getClass()).load(m_pTransaction, sFields, sWhere);

        // A null result means no stored options exist for the project, which is reported as a
        // not-found error with a localized message.
        if(boFromDB == null)
        {
            String sError = getPTransaction().getStringLocalizer()
                .getLocalString(
                    "err.InstanceHasBeenDeletedWhenUpdate");
            throw new BONotFoundException(bo.getBODef(), sError);
        }

        // careful not to alter the values that come prepopulated
        // save off the changed values
      
        boFromDB[0].setChangedValues(bo);
       
         // The loaded row, now carrying the incoming changes, replaces the passed object, so
         // callers must use the return value.
         bo = boFromDB[0];

    }

    return bo;
}
}
