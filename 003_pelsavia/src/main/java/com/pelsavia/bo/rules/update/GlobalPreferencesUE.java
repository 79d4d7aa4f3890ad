package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.remotable.ReqMgr;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.TimesheetStatus;
import com.pelsavia.infr.db.PrmRowSet;

import java.sql.Date;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Update engine for the global preferences object. It validates the summarize and baseline fields,
 * rewrites timesheet and resource-hour statuses when the approval level changes, and copies
 * preference values into SYS_APPL_SETTING.
 */
public class GlobalPreferencesUE extends UpdateEngineImpl
{
	private static final String SETTING_INSERT = "insert into SYS_APPL_SETTING (SYS_APPL_SETTING_ID,APPL_SETTING_CATEGORY, APPL_SETTING_NAME,APPL_SETTING_VALUE) values (sys_appl_setting_seq.nextval,?, ?, ?)";
	
	  /* Update the Px safety date to null */
	  private static String UPDATE_PROJECT_SQL = "UPDATE project SET px_safety_date=NULL, px_next_date=? WHERE px_safety_date IS NOT NULL";
	  /* Delete the internal Px safety date settings */
	  private static String DELETE_SETTINGS_SQL = "DELETE FROM SYS_APPL_SETTING WHERE APPL_SETTING_NAME LIKE 'PxService.%.Task.LastSafetyDate' AND APPL_SETTING_CATEGORY = 'internal' ";
	  
	  // Update Timesheet statuses based on Timesheet Approval level
	  private static final String UPDATE_TIMESHEET_STATUS_SQL = "UPDATE timesht SET status_date=?, status_code=?";
	  /**
	   * The order must match the placeholders: status_date first, then status_code.
	   */
	  private static final int[] UPDATE_TIMESHEET_STATUS_BIND_TYPES = {Types.TIMESTAMP,Types.CHAR};
	  /**
	   * Switching to auto-approve moves timesheets in any of these statuses to APPROVED.
	   */
	  private static final TimesheetStatus AUTO_APPROVED_STATUSES[] = new TimesheetStatus[] {TimesheetStatus.SUBMITTED,TimesheetStatus.SUBMITTEDRM,TimesheetStatus.RESUBMITTED,TimesheetStatus.RESUBMITTEDRM,TimesheetStatus.RM_APPROVED,TimesheetStatus.PM_APPROVED};
	  // Copy the pending resource hours (the actual hours reported on timesheets)
	  // into the reported hours
	  private static final String UPDATE_RSRCHOUR_PENDING_SQL = "UPDATE rsrchour SET hr_cnt=pend_hr_cnt,ot_hr_cnt=pend_ot_hr_cnt, status_code=?";
	  private static final int[] UPDATE_RSRCHOUR_PENDING_BIND_TYPES = {Types.CHAR};
	  
	  /**
	   * Values returned by getTSApprovalLevels. A new level of 2 has no case in the switch below,
	   * so moving to it changes no rows.
	   */
	  private static final int AUTO_SUBMIT_TIMESHEET = -1;
	  private static final int AUTO_APPROVE_TIMESHEET = 0;
	  private static final int LEVEL_ONE_APPROVE = 1;
	  private static final int LEVEL_TWO_APPROVE = 2;
	
  final DateFormat m_dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                                                       Locale.ENGLISH);
  
  /**
  * Constructs a GlobalPreferencesUE
  *
  * @param pTransaction the current <code>PTransaction</code>
  */
  public GlobalPreferencesUE(final PTransaction pTransaction)
  {
    super(pTransaction);
  }

  /**
   * These checks repeat the ones in performBizRule, so the fields it reads are loaded along with
   * the change.
   */
  @Override
  protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException {
	 // The False fields trigger a get on the field and retrieve, since the getter 
	    // translates a YesNoValue to a boolean in data access coding.
	    if (bo.isFieldChanged(14) || bo.isFieldChanged(17)) {
	        fieldSet.add(GlobalPreferencesDef.FLD_SummarizeByCalendar);
	        fieldSet.add(GlobalPreferencesDef.FLD_SummarizeByFinancialPeriods);
	    }
	    // The per-project maximum is needed to validate the number of copied baselines.
	    if (bo.isFieldChanged(30)
	    	  && !bo.isFieldChanged(51)) {
    		fieldSet.add(GlobalPreferencesDef.FLD_MaxBaselinesPerProject);
	    }
  }

  /**
  * This update engine method contains the business rule to determine
  * whether a <code>GlobalPreference</code> object has consistent
  * values for the following properties:
  * 
  * (True/False)
  * SummarizeByFinancialPeriod, SummarizeByCalendarPeriod
  * 
  * @param bo an <code>BusinessObject</code>
  * @return list of BusinessObject containing additional BO changed as a result
  *                  of this performBizRule operation.  Null should be returned if
  *                  none.
  *                  
  * @throws BusinessRuleException if the above checking is not met
  * @throws com.pelsavia.PhoenixException if database operation fails
  */
  public List <? extends BusinessObject> performBizRule(BusinessObject bo)
    throws PhoenixException 
  {
    GlobalPreferences globalPref = (GlobalPreferences)bo;

    // check summarize properties.
    if(bo.isFieldChanged(14) || bo.isFieldChanged(
                           17))
    {
      boolean sByCalendar = globalPref.getSummarizeByCalendar();
      boolean sByFP = globalPref.getSummarizeByFinancialPeriods();

      if(sByCalendar == false && sByFP == false)
      {
        throw new PhoenixException("One of the fields: "
                                   + GlobalPreferencesDef.FLD_SummarizeByCalendar + " or "
                                   + GlobalPreferencesDef.FLD_SummarizeByFinancialPeriods +
                                   " must be set to true.");
      }
    }

    // Starts at 0 and is only assigned and compared when the copied-baselines field changed.
    int maxBaselinesPerProject = 0;
    if (bo.isFieldChanged(30)) {
    	if(bo.isFieldChanged(51)) {
    		maxBaselinesPerProject = globalPref.getMaxBaselinesPerProject();
    	} else {
    		// The per-project maximum is unchanged, so use its original value
    		maxBaselinesPerProject = (Integer)globalPref.getOriginalValue(51);
    	}
    	
    	if (globalPref.getMaxBaselinesCopiedWithProject()
    		 > maxBaselinesPerProject) {
		    throw new BusinessRuleException(
		             "The number of baselines copied with a project" +
		             " cannot exceed the number of baselines in a project.");
    	}
    }
    
    if (bo.isFieldChanged(44)) {
    	// The original level is checked before the new one. Leaving auto-submit approves every
    	// timesheet whatever the new level is, because no statuses means no WHERE clause.
    	if (originalTimesheetApprovalLevel(  globalPref ) == AUTO_SUBMIT_TIMESHEET) {
    		  // switching away from auto-submit approves all timesheets
    			updateTimesheetStatusAndResourceHours(TimesheetStatus.APPROVED);
    	} else {
	    	// There is no default case. A move from auto-approve to one level, or to two levels
	    	// from anywhere, queues no update.
	    	switch (globalPref.getTSApprovalLevels()) {
		      case AUTO_SUBMIT_TIMESHEET:	      
		      	  // mark all timesheets as submitted
		          updateTimesheetStatusAndResourceHours(TimesheetStatus.SUBMITTED);
		          break;  
		      case AUTO_APPROVE_TIMESHEET:
		      	// auto-approve any existing submitted or partly approved timesheets
		          updateTimesheetStatusAndResourceHours(TimesheetStatus.APPROVED, AUTO_APPROVED_STATUSES);
		          break;  
		      case LEVEL_ONE_APPROVE:
		          // when dropping from two approval levels, approve the timesheets
		      	  // already approved by the RM or PM
		    	  if (originalTimesheetApprovalLevel(  globalPref ) == LEVEL_TWO_APPROVE ) {
		    		  updateTimesheetStatusAndResourceHours(TimesheetStatus.APPROVED, TimesheetStatus.RM_APPROVED, TimesheetStatus.PM_APPROVED);
		    	  }
		          break;
	    	}
    	}
  	}
    // there is no additional BO changed as a result of this operation
    return null;
  }
  
  /**
   * Both updates are queued on the transaction with the same status filter. Timesheets and
   * resource hours therefore reach the new status in the same commit.
   */
  protected void updateTimesheetStatusAndResourceHours(TimesheetStatus newStatus, TimesheetStatus ... oldStatuses) throws PhoenixException  {
	  updateTimesheetStatus(newStatus, oldStatuses);
	  updateRsrcHourFromPendingValues(newStatus, oldStatuses);
  }
  
  protected int originalTimesheetApprovalLevel(GlobalPreferences globalPref) 
  	throws PhoenixException {
	  
  		return (Integer) globalPref.getOriginalValue(44);
  }
  
  protected void updateRsrcHourFromPendingValues(TimesheetStatus newStatus, TimesheetStatus ... matchingStatusesToUpdate) 
  		throws PhoenixException {
	  
	  	// The status is bound as its string form to match the CHAR bind type.
	  	Object[] UPDATE_RSRCHOUR_PENDING_PARAMS = new Object[]{newStatus.toString()};
	  	
	    addDMLSQLToTransaction(UPDATE_RSRCHOUR_PENDING_SQL + timesheetStatusFilter( matchingStatusesToUpdate ),
                UPDATE_RSRCHOUR_PENDING_BIND_TYPES, UPDATE_RSRCHOUR_PENDING_PARAMS);
  }

  protected void updateTimesheetStatus(TimesheetStatus newStatus, TimesheetStatus ... oldStatuses) 
  		throws PhoenixException {
	  
	    // The status date comes from this JVM's clock, not from the database date used for project
	    // recalculation.
	    Timestamp currentTime = new Timestamp(System.currentTimeMillis());
	    
	    Object[] bindParams = new Object[] {currentTime, newStatus};
	    
	    addDMLSQLToTransaction(UPDATE_TIMESHEET_STATUS_SQL + timesheetStatusFilter( oldStatuses ),
                UPDATE_TIMESHEET_STATUS_BIND_TYPES, bindParams);
  }
  
  protected String timesheetStatusFilter(TimesheetStatus ... oldStatuses) {
	  // With no statuses this returns "", so the UPDATE hits every row of the table. One or more
	  // statuses become a WHERE clause that ORs status_code matches.
	  return oldStatuses.length == 0 ? "" : " WHERE " + SQLStatementUtil.getORClause("status_code", Types.VARCHAR, (Object[]) oldStatuses);
  }
  
  /**
  * This update engine method is executed after the ue is run so that we have
  * a chance to apply additional updates that are outside of the current
  * business object.
  *
  * @param bo BusinessObject.
  * @throws com.pelsavia.PhoenixException if database to add the set of 
  *                                        SQL statements to execute
  */
  public void performUpdatesWithinTransaction(BusinessObject bo)
    throws PhoenixException
  {
	GlobalPreferences globalPref = (GlobalPreferences)bo;        
	
    // Retrieve the list of db stored settings that represent the preference objects.
    Set<String> settingsFields = new HashSet<String>(Arrays.asList(GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getDirectDependentFields
                                                                (GlobalPreferencesDef.FLD_PreferencesFromSettingsTable)));
    final String nameSpace = "application";
    updateSettings(globalPref, settingsFields, nameSpace);
    
    // This runs after updateSettings. If the start date is also in the settings set, the formatted
    // value written here replaces the empty value written there. A start date changed to null
    // leaves the stored row as it was.
    updateStartDate(globalPref);
    
    // Only changes to fields 10 through 13 trigger this.
    recalculateAllProjects(globalPref);

    // The row is written and the cached object refreshed only when the object itself has changes.
    // The settings and project statements above are queued either way.
    if (bo.isChanged()){
      PrmRowSet prs = bo.getPrmRowSet();

      updateObjects(bo.getBODef(), prs, bo.getCurrentPrmRowSet());
      m_pTransaction.cacheBusinessObject(bo);
    }
    
   }
  
  private void recalculateAllProjects(GlobalPreferences globalPref) throws PhoenixException {
	  	  
	  	boolean intervalFieldChanged = globalPref.isFieldChanged(13);
	    boolean startDateFieldChanged = globalPref.isFieldChanged(10);
	    boolean rollingIntervalFieldChanged = globalPref.isFieldChanged(11);
	    boolean rollingCountFieldChanged = globalPref.isFieldChanged(12);
	    if ( startDateFieldChanged 
	    		 || intervalFieldChanged 
	    		 || rollingIntervalFieldChanged
	    		 || rollingCountFieldChanged) {
	    	
	    	// The database clock is used so that px_next_date lines up with other server-side
	    	// dates.
	    	Timestamp dbDate = ReqMgr.getDBDate(m_pTransaction.getRequest());
	        final int[] bindParamTypes = new int[]{java.sql.Types.TIMESTAMP};
	        final Object[] bindParams = new Object[]{dbDate};
	        // This clears every project's safety date and sets the next run to now. The internal
	        // LastSafetyDate settings are then deleted so no stale value is used.
	        addDMLSQLToTransaction(UPDATE_PROJECT_SQL,bindParamTypes, bindParams);
	        
	        // Empty arrays are used because the delete has no placeholders.
	        final int[] bindParamTypesSettings = new int[]{};
	        final Object[] bindParamsSettings = new Object[]{};
	        addDMLSQLToTransaction(DELETE_SETTINGS_SQL,bindParamTypesSettings, bindParamsSettings);
	    }
}

private void updateStartDate(GlobalPreferences globalPref) throws PhoenixException {
	if (globalPref.isFieldChanged(10)) {
        Date startDate = globalPref.getStartDate();
        if (startDate != null) {
            final String nameSpace = "application";
            deleteSettingsData(GlobalPreferencesDef.FLD_StartDate, nameSpace);
            // The pattern gives a 24-hour timestamp with the time part included, using the English
            // locale.
            String dateString = m_dateFormat.format(startDate);
            insertSettingsData(GlobalPreferencesDef.FLD_StartDate, dateString, nameSpace);
        }
    }
}

private void updateSettings(GlobalPreferences globalPref, Set<String> settingsFields, String nameSpace) throws PhoenixException {
    for (String setting : settingsFields) {
        int fieldId = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getFieldId(setting);
        if (globalPref.isFieldChanged(fieldId)) {
            // A delete followed by an insert acts as an upsert. Each insert takes a new id from
            // sys_appl_setting_seq.
            deleteSettingsData(setting, nameSpace);
            FieldDef fd = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.findField(setting);
            String sValue = "";
            switch (fd.getSQLType()) {
            case Types.VARCHAR:
            case Types.CHAR:
                sValue = globalPref.getString(fieldId);
                break;
            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
                // Not used for the start date, which is handled separately.
                break;
            case Types.INTEGER:
                sValue = String.valueOf(globalPref.getInt(fieldId));
                break;
            case Types.DOUBLE:
                sValue = String.valueOf(globalPref.getDouble(fieldId));
                break;
            case Types.BOOLEAN:
                // Boolean fields are stored as the YesNo value's text, not "true"/"false".
                sValue = globalPref.getYesNo(fieldId).toString();
                break;
            default:
                sValue = globalPref.getString(fieldId);
                break;
            }
            insertSettingsData(setting, sValue, nameSpace);
        }
    }
}


private void deleteSettingsData(final String settingName, final String nameSpace) throws PhoenixException
{
  String sDelete;      
  final int[] bindParamTypes = new int[]{java.sql.Types.VARCHAR,java.sql.Types.VARCHAR};
  final Object[] bindParams = new Object[]{nameSpace, settingName};
  
  sDelete = "delete from SYS_APPL_SETTING where APPL_SETTING_CATEGORY=? and APPL_SETTING_NAME=?";
  addDMLSQLToTransaction(sDelete,bindParamTypes, bindParams);
}


private void insertSettingsData(String settingName, String settingValue, String nameSpace) throws PhoenixException
{


  final int[] bindParamTypes = new int[]{java.sql.Types.VARCHAR,
                                         java.sql.Types.VARCHAR,
                                         java.sql.Types.VARCHAR};
  final Object[] bindParams = new Object[]{nameSpace, settingName, settingValue};
  
  addDMLSQLToTransaction(SETTING_INSERT,
                         bindParamTypes,
                         bindParams);
}

@Override
public void doPostCommit(BusinessObject bo) throws PhoenixException {
  // The cache is cleared after commit so later reads reload the committed preferences.
  m_pTransaction.getGlobalCache().clearGlobalPreferences();  
  super.doPostCommit(bo);  
}
}
