/*
 * Validates and saves updates to the global preferences object. performBizRule checks and adjusts
 * changed values before anything is written: it rejects invalid combinations, encrypts secret
 * fields, derives the gateway enabled flag, and rewrites timesheet and resource-hour statuses when
 * the approval level changes. performUpdatesWithinTransaction then copies changed fields into the
 * SETTINGS table under several namespaces and into admin_config for consent messages, resets
 * project safety dates, and writes the object's remaining changed row. addExtraFields adds the
 * companion fields of certain changed fields to the base class's field set, and doPostCommit
 * clears the cached global preferences after commit.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.remotable.ReqMgr;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmStoredProcParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.TimesheetStatus;
import com.pelsavia.infr.db.PrmRowSet;

import java.sql.Date;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
  The business rule for updating the GlobalPreferences business object
 */
public class GlobalPreferencesUE extends BOUpdateProcessor
{
  /**
   * SETTINGS namespace that saveSettings uses for the fields that depend on
   * FLD_PreferencesFromSettingsTable.
   */
  public static final String ADMINISTRATOR_SETTINGS_NAME_SPACE = "Administrator_Settings";

  /**
   * SETTINGS namespace for the fields that depend on FLD_ApplicationServicesSettingsTable.
   */
  public static final String PUBLISH_PROJECT_SETTINGS_NAME_SPACE =
    "PxService.Project.Arbiter";

  /**
   * SETTINGS namespace for the date range fields; writeStartDateSetting also passes it to the
   * settings_write_date procedure.
   */
  public static final String DATE_RANGE_SETTINGS_NAME_SPACE =
    "PxService.DateRange";

  public static final String TIME_DISTRIBUTION_SETTINGS_NAME_SPACE =
    "PxService.TimeDistribution";

  /**
   * Clears every set safety date and moves the next date to the bound timestamp; rows with a NULL
   * safety date are left unchanged.
   */
  private static String safetyDateUpdateSql = "UPDATE project SET px_safety_date=NULL, px_next_date=? WHERE px_safety_date IS NOT NULL";

  /**
   * Removes the LastSafetyDate setting from every namespace that starts with "PxService." and ends
   * with ".Task", so none survives a schedule change.
   */
  private static String lastSafetyDateDeleteSql = "DELETE FROM SETTINGS WHERE namespace LIKE "+
                                                  "'PxService.%.Task' AND setting_name = 'LastSafetyDate' ";

  /**
   * Bind types for the status_date and status_code placeholders in updateTimesheetRecords, in that
   * order.
   */
  private static final int[] timesheetUpdateParamTypes = new int[] {Types.TIMESTAMP, Types.CHAR};

  /**
   * Statuses that count as awaiting approval; all of them become APPROVED when the approval level
   * changes to 0.
   */
  private static final TimesheetStatus[] pendingApprovalStatuses = new TimesheetStatus[] {
      TimesheetStatus.SUBMITTED,
      TimesheetStatus.SUBMITTEDRM,
      TimesheetStatus.RESUBMITTED,
      TimesheetStatus.RESUBMITTEDRM,
      TimesheetStatus.RM_APPROVED,
      TimesheetStatus.PM_APPROVED
  };

  /**
   * Bind type for the single status_code placeholder in updateRsrcHourStatuses.
   */
  private static final int[] rsrcHourUpdateParamTypes = new int[] {Types.CHAR};

  /**
   Constructor.
   @param pTran The current Transaction for this object
   @see BOUpdateProcessor#BOUpdateProcessor(PTransaction)
   */
  public GlobalPreferencesUE(PTransaction pTran)
  {
    super(pTran);
  }

  @Override
  protected void addExtraFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException {
    // The two summarize flags are checked together in performBizRule, so a change to field 25 or
    // 26 pulls in both.
    if(bo.isFieldChanged(25)
        || bo.isFieldChanged(26)) {
      fieldSet.add(GlobalPreferencesDef.FLD_SummarizeByCalendar);
      fieldSet.add(GlobalPreferencesDef.FLD_SummarizeByFinancialPeriods);
    }

    // The gateway completeness check reads all six gateway values, so a change to any of fields 51
    // to 56 adds all six.
    if(bo.isFieldChanged(51)
        || bo.isFieldChanged(52)
        || bo.isFieldChanged(53)
        || bo.isFieldChanged(54)
        || bo.isFieldChanged(55)
        || bo.isFieldChanged(56)) {
      fieldSet.add(GlobalPreferencesDef.FLD_GatewayApiUrl);
      fieldSet.add(GlobalPreferencesDef.FLD_GatewayUsername);
      fieldSet.add(GlobalPreferencesDef.FLD_GatewayPassword);
      fieldSet.add(GlobalPreferencesDef.FLD_GatewayP6DeploymentName);
      fieldSet.add(GlobalPreferencesDef.FLD_GatewayImportUnifierSyncName);
      fieldSet.add(GlobalPreferencesDef.FLD_GatewayExportUnifierSyncName);
    }

    // When field 49 changes without field 87, only the original of 87 is available in
    // performBizRule, so MaxBaselinesPerProject is added to the set.
    if (bo.isFieldChanged(49) &&
        !bo.isFieldChanged(87)) {
      fieldSet.add(GlobalPreferencesDef.FLD_MaxBaselinesPerProject);
    }

  }
  /**
   Override performBizRule().

   @param bo The current Business Object being updated

   @exception PhoenixException If the new values break a business rule
   */
  @Override
  public List<? extends BusinessObject> performBizRule(BusinessObject bo)
    throws PhoenixException
  {
    GlobalPreferences globalPref = (GlobalPreferences)bo;

    if(bo.isFieldChanged(25)
      || bo.isFieldChanged(26)) {

      boolean summarizeByCalendar = globalPref.getSummarizeByCalendar();
      boolean summarizeByFinancialPeriods = globalPref.getSummarizeByFinancialPeriods();

      // At least one summarize flag must stay true; clearing both throws before anything is
      // written.
      if(!summarizeByCalendar && !summarizeByFinancialPeriods) {
        throw new PhoenixException("One of the fields: "+GlobalPreferencesDef.FLD_SummarizeByCalendar + " or " +
                                   GlobalPreferencesDef.FLD_SummarizeByFinancialPeriods + " must be set to true.");
      }
    }

    // The password is encrypted here, before the completeness check below, which only tests it for
    // emptiness.
    if(bo.isFieldChanged(53)) {
      String password = globalPref.getGatewayPassword();
      globalPref.setGatewayPassword(PasswordCipher.encryptWithAes(password));
    }

    if (bo.isFieldChanged(51)
        || bo.isFieldChanged(52)
        || bo.isFieldChanged(54)
        || bo.isFieldChanged(53)
        || bo.isFieldChanged(55)
        || bo.isFieldChanged(56)) {
      // The enabled flag is recomputed on every gateway change. It is true only when all six
      // values are non-empty, so clearing any one of them turns the gateway off.
      if(!StrUtil.isEmpty(globalPref.getGatewayApiUrl())
          && !StrUtil.isEmpty(globalPref.getGatewayUsername())
          && !StrUtil.isEmpty(globalPref.getGatewayP6DeploymentName())
          && !StrUtil.isEmpty(globalPref.getGatewayPassword())
          && !StrUtil.isEmpty(globalPref.getGatewayImportUnifierSyncName())
          && !StrUtil.isEmpty(globalPref.getGatewayExportUnifierSyncName())) {
        globalPref.setGatewayUnifierEnabled(true);
      }
      else {
        globalPref.setGatewayUnifierEnabled(false);
      }
    }

    // A changed copy limit is checked against the current per-project limit if that changed, else
    // against its original. Example: copied set to 3 while the per-project original is 2 throws
    // BusinessRuleException.
    if (bo.isFieldChanged(49)) {
      int maxBaselinesPerProject = 0;
      if (bo.isFieldChanged(87)) {
        maxBaselinesPerProject = globalPref.getMaxBaselinesPerProject();
      } else {
        maxBaselinesPerProject = (Integer) globalPref.getOriginalValue(87);
      }
      if (globalPref.getMaxBaselinesCopiedWithProject() > maxBaselinesPerProject) {
        throw new BusinessRuleException("The number of baselines copied with a project cannot exceed the number of baselines in a project.");
      }
    }

    if (bo.isFieldChanged(80)) {
      // Leaving level -1 approves every timesheet: the empty status list adds no WHERE clause.
      if (getOriginalTSApprovalLevels(globalPref) == -1) {
        updateTimesheetStatuses(TimesheetStatus.APPROVED, new TimesheetStatus[] {});
      } else {
        // Handles the new level. -1 sets every row to SUBMITTED. 0 approves all pending statuses.
        // 1 approves RM_APPROVED and PM_APPROVED rows, but only when coming from level 2. Any
        // other level changes nothing.
        switch (globalPref.getTSApprovalLevels()) {
          case -1:
            updateTimesheetStatuses(TimesheetStatus.SUBMITTED, new TimesheetStatus[] {});
            break;
          case 0:
            updateTimesheetStatuses(TimesheetStatus.APPROVED, pendingApprovalStatuses);
            break;
          case 1:
            if (getOriginalTSApprovalLevels(globalPref) == 2) {
              updateTimesheetStatuses(TimesheetStatus.APPROVED, new TimesheetStatus[] {TimesheetStatus.RM_APPROVED, TimesheetStatus.PM_APPROVED});
            }
            break;
          default:
        }
      }
    }

    // Each changed secret below is replaced by its AES-encrypted form before the row is written.
    if(bo.isFieldChanged(157)) {
      String jmsPassword = globalPref.getJMSPassword();
      globalPref.setJMSPassword(PasswordCipher.encryptWithAes(jmsPassword));
    }

    if(bo.isFieldChanged(62)) {
      String unifierAuthCode = globalPref.getUnifierAuthCode();
      globalPref.setJMSPassword(PasswordCipher.encryptWithAes(unifierAuthCode));
    }

    if(bo.isFieldChanged(161)) {
      String credentials = globalPref.getCredentials();
      globalPref.setCredentials(PasswordCipher.encryptWithAes(credentials));
    }

    if(bo.isFieldChanged(63)) {
      String password = globalPref.getUnifierIntegrationPassword();
      String encryptedPassword = PasswordCipher.encryptWithAes(password);
      globalPref.setUnifierIntegrationPassword(encryptedPassword);
    }
    return null;
  }

  /**
   * Timesheets are updated first, then resource hours, with the same status filter for both.
   */
  protected void updateTimesheetStatuses(TimesheetStatus newStatus, TimesheetStatus ... oldStatuses) throws PhoenixException {
    updateTimesheetRecords(newStatus, oldStatuses);
    updateRsrcHourStatuses(newStatus, oldStatuses);
  }

  /**
   * Unboxes the pre-change value of field 80, the approval level compared against -1 and 2 above.
   */
  protected int getOriginalTSApprovalLevels(GlobalPreferences globalPref) throws PhoenixException {
    return (Integer)globalPref.getOriginalValue(80);
  }

  /**
   * Moves the pending regular and overtime hours into the live counts and sets the new status,
   * limited to the given old statuses. With none given, every rsrchour row is updated.
   */
  protected void updateRsrcHourStatuses(TimesheetStatus newStatus, TimesheetStatus ... matchingStatusesToUpdate) throws PhoenixException {
    Object[] UPDATE_RSRCHOUR_PENDING_PARAMS = new Object[] {newStatus.toString()};

    // The status is bound as its string form, matching the single CHAR type in
    // rsrcHourUpdateParamTypes.
    executeSQL("UPDATE rsrchour SET hr_cnt=pend_hr_cnt,ot_hr_cnt=pend_ot_hr_cnt, status_code=?" + buildStatusWhereClause(matchingStatusesToUpdate),
        rsrcHourUpdateParamTypes,
        UPDATE_RSRCHOUR_PENDING_PARAMS);
  }

  protected void updateTimesheetRecords(TimesheetStatus newStatus, TimesheetStatus ... oldStatuses) throws PhoenixException {
    // status_date uses the application server clock, while updateSafetyDates takes its date from
    // the database.
    Timestamp currentTime = new Timestamp(System.currentTimeMillis());
    Object[] bindParams = new Object[] {currentTime, newStatus};
    executeSQL("UPDATE timesht SET status_date=?, status_code=?" + buildStatusWhereClause(oldStatuses), timesheetUpdateParamTypes, bindParams);
  }

  protected String buildStatusWhereClause(TimesheetStatus ... oldStatuses) {
    // No statuses means an empty string, so the UPDATE has no filter and touches every row.
    // Otherwise it becomes " WHERE " plus an OR of status_code tests, one for each status given.
    return oldStatuses.length == 0 ? "" : (" WHERE " + SQLStatementUtil.getORClause("status_code", Types.VARCHAR, (Object[]) oldStatuses));
  }

  /**
   Override performUpdatesWithinTransaction().

   @param bo The current Business Object being updated

   @exception PhoenixException If an error occurs while writing out the new
   settings
   */
  @Override
  public void performUpdatesWithinTransaction(BusinessObject bo)
    throws PhoenixException
  {
    // Builds the field sets for each storage target from the fields that depend on a marker field
    // in the definition.
    GlobalPreferences globalPref = (GlobalPreferences)bo;
    Set<String> consentMessageFields =
      new HashSet<String>(Arrays.asList(GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getDirectDependentFields(GlobalPreferencesDef.FLD_MessageFromAdminConfigTable)));
    Set<String> settingsFields =
      new HashSet<String>(Arrays.asList(GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getDirectDependentFields(GlobalPreferencesDef.FLD_PreferencesFromSettingsTable)));
    Set<String> dateRangeSettingsFields =
      new HashSet<String>(Arrays.asList(GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getDirectDependentFields(GlobalPreferencesDef.FLD_DateRangeApplicationServicesSettings)));
    Set<String> timeDistributionSettingsFields =
      new HashSet<String>(Arrays.asList(GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getDirectDependentFields(GlobalPreferencesDef.FLD_TimeDistributionApplicationServicesSettings)));

    Set<String> publishProjectSettingsFields =
      new HashSet<String>(Arrays.asList(GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getDirectDependentFields(GlobalPreferencesDef.FLD_ApplicationServicesSettingsTable)));

    // StartDate gets only an empty value from saveSettings, since date types are skipped there.
    // writeStartDateSetting runs right after the date range settings to queue the real date
    // through the stored procedure.
    saveSettings(globalPref, settingsFields, GlobalPreferencesUE.ADMINISTRATOR_SETTINGS_NAME_SPACE);
    saveSettings(globalPref, publishProjectSettingsFields, GlobalPreferencesUE.PUBLISH_PROJECT_SETTINGS_NAME_SPACE);
    saveSettings(globalPref, dateRangeSettingsFields, GlobalPreferencesUE.DATE_RANGE_SETTINGS_NAME_SPACE);
    writeStartDateSetting(globalPref);
    saveSettings(globalPref, timeDistributionSettingsFields, GlobalPreferencesUE.TIME_DISTRIBUTION_SETTINGS_NAME_SPACE);
    saveConsentMessages(globalPref, consentMessageFields);

    // Runs after the settings writes, so the interval and start date values just saved are current
    // when the next dates are reset.
    updateSafetyDates(globalPref);

    // Write the remaining changed fields of the object and refresh its cached copy
  if (bo.isChanged()) {
    // Writes the row from the changed and current row sets and then caches the object in the
    // transaction.
    PrmRowSet prs = bo.getPrmRowSet();
    updateObjects(bo.getBODef(), prs, bo.getCurrentPrmRowSet());
    transaction.cacheBusinessObject(bo);

  }
}

  private void updateSafetyDates(GlobalPreferences globalPref) throws PhoenixException {
    boolean intervalFieldChanged =
      globalPref.isFieldChanged(GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getFieldId(GlobalPreferencesDef.FLD_Interval));
    boolean startDateFieldChanged =
      globalPref.isFieldChanged(GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getFieldId(GlobalPreferencesDef.FLD_StartDate));
    boolean rollingIntervalFieldChanged =
      globalPref.isFieldChanged(GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getFieldId(GlobalPreferencesDef.FLD_RollingInterval));
    boolean rollingCountFieldChanged =
      globalPref.isFieldChanged(GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getFieldId(GlobalPreferencesDef.FLD_RollingCount));

    // Any one of the four schedule fields triggers the reset. Nothing is deleted when none of them
    // changed.
    if (startDateFieldChanged || intervalFieldChanged || rollingIntervalFieldChanged ||
        rollingCountFieldChanged) {

      // The new px_next_date is the database's current date, taken through the request.
      Timestamp dbDate = ReqMgr.getDBDate(transaction.getRequest());
      int[] bindParamTypes = {Types.TIMESTAMP};
      Object[] bindParams = {dbDate};
      executeSQL(safetyDateUpdateSql, bindParamTypes, bindParams);
      int[] bindParamTypesSettings = {};
      Object[] bindParamsSettings = {};
      // Runs with empty bind arrays because lastSafetyDateDeleteSql has no placeholders.
      executeSQL(lastSafetyDateDeleteSql, bindParamTypesSettings, bindParamsSettings);
    }
  }

  private void writeStartDateSetting(GlobalPreferences globalPref) throws
    PhoenixException {
    // A null start date queues nothing, so an existing stored date is kept.
    if (globalPref.isFieldChanged(GlobalPreferencesDef.GLOBALPREFERENCES_DEF.
                                  getFieldId(GlobalPreferencesDef.FLD_StartDate))) {
      Date startDate = globalPref.getStartDate();
      if (startDate != null) {
        // Procedure parameters in order: the date as a timestamp, the date range namespace and the
        // setting name.
        PrmStoredProcParam[] spParams = new PrmStoredProcParam[] {
          new PrmStoredProcParam(Types.TIMESTAMP, new Timestamp(startDate.getTime())),
          new PrmStoredProcParam(Types.VARCHAR, GlobalPreferencesUE.DATE_RANGE_SETTINGS_NAME_SPACE),
          new PrmStoredProcParam(Types.VARCHAR, GlobalPreferencesDef.FLD_StartDate)
        };
        // Queued on the transaction instead of run through executeSQL like the other settings
        // writes.
        addDMLSQLToTransaction(new DMLSQLClause("settings_write_date", spParams));
      }
    }
  }

  private void saveSettings(GlobalPreferences globalPref,
                            Set<String> settingsFields, String nameSpace) throws PhoenixException {
    // Only changed fields are written. Each one is first deleted by name in its namespace and then
    // inserted again, so a setting keeps one row per namespace.
    for (String setting : settingsFields) {
      int fieldId = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getFieldId(setting);

      if(globalPref.isFieldChanged(fieldId)) {
        trackSql(setting, nameSpace);
        FieldDef fd = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.findField(setting);
        String sValue = "";
        // Values are stored as text. Integers and doubles use String.valueOf, booleans use the
        // yes/no value's string, and date types keep "" because the procedure writes them.
        switch (fd.getSQLType()) {
          case Types.INTEGER:
            sValue = String.valueOf(globalPref.getInt(fieldId));
            break;
          case Types.DOUBLE:
            sValue = String.valueOf(globalPref.getDouble(fieldId));
            break;
          case Types.BOOLEAN:
            sValue = globalPref.getYesNo(fieldId).toString();
            break;
          case Types.TIMESTAMP:
          case Types.TIME:
          case Types.DATE:
            //date handing done via procedure
            break;
          default:
            sValue = globalPref.getString(fieldId);
        }

        if(setting.equalsIgnoreCase("AllowedMaxImagesCount")){//Mapping between the field name and the setting name in the SETTINGS table
          setting = "MaxAllowedStoredImagesCount";
        }
        // Height and width share one setting, stored as height "X" width, for example 600 and 800
        // become "600X800". If both change, the second pass deletes the first row and inserts the
        // same combined value again.
        if(setting.equalsIgnoreCase("ImagesMaxHeight") || setting.equalsIgnoreCase("ImagesMaxWidth")){//Mapping between the field name and the setting name in the SETTINGS table
          setting = "MaxStoredImagesDimension";
          int imagesMaxHeight = globalPref.getImagesMaxHeight();
          int imagesMaxWidth = globalPref.getImagesMaxWidth();
          sValue = String.valueOf(imagesMaxHeight) + "X" + String.valueOf(imagesMaxWidth);
        }
        insertSetting(setting, sValue, nameSpace);
      }
    }
  }

  /**
   * Maps names the same way saveSettings does before deleting, so the delete matches the row that
   * will be inserted next.
   */
  private void trackSql(String settingName, String nameSpace) throws PhoenixException{
    //Used dumb mechanism of column mapping here: 'SettingName' in the GP is 'AllowedMaxImagesCount'
    //and in the settings table, it is 'MaxAllowedStoredImagesCount'. Used same mech for the others too.
    if(settingName.equalsIgnoreCase("AllowedMaxImagesCount"))//Mapping between the field name and the setting name in the SETTINGS table
        settingName = "MaxAllowedStoredImagesCount";
    if(settingName.equalsIgnoreCase("ImagesMaxHeight") || settingName.equalsIgnoreCase("ImagesMaxWidth"))//Mapping between the field name and the setting name in the SETTINGS table
        settingName = "MaxStoredImagesDimension";

    int[] bindParamTypes = {Types.VARCHAR, Types.VARCHAR};
    Object[] bindParams = {nameSpace, settingName};
    String sDelete = "delete from SETTINGS where NAMESPACE=? and SETTING_NAME=?";
    executeSQL(sDelete, bindParamTypes, bindParams);
  }

  /**
   * Insert only. The caller deletes any existing row first through trackSql.
   */
  private void insertSetting(String settingName, String settingValue,String nameSpace) throws PhoenixException{
      int[] bindParamTypes = {Types.VARCHAR,Types.VARCHAR, Types.VARCHAR};
      Object[] bindParams = {nameSpace,settingName, settingValue};
      String sInsert = "insert into SETTINGS (NAMESPACE, SETTING_NAME, SETTING_VALUE) values (?, ?, ?)";
      executeSQL(sInsert, bindParamTypes, bindParams);
  }

  private void saveConsentMessages(GlobalPreferences globalPref,
                                   Set<String> consentMessageFields) throws
    PhoenixException {
    // Each changed message is replaced by a delete and insert under config type "CM", with the
    // value read as a string.
    for (String setting : consentMessageFields) {
      int fieldId = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getFieldId(setting);

      if (globalPref.isFieldChanged(fieldId)) {
        //update the value or add new value as necessary
        deleteAdminConfig(setting, "CM");
        String sValue = globalPref.getString(fieldId);
        insertAdminConfig(setting, "CM", sValue);
      }
    }
  }

  private void deleteAdminConfig(String configName, String configType) throws
    PhoenixException {
    int[] bindParamTypes = {Types.VARCHAR, Types.VARCHAR};
    Object[] bindParams = {configName, configType};
    String sDelete = "delete from admin_config where config_name=? and config_type=?";
    executeSQL(sDelete, bindParamTypes, bindParams);
  }

  /**
   * Oracle inserts an empty_blob() placeholder and then queues a CLOB update that fills
   * config_data. Other databases bind the text directly as a CLOB.
   */
  protected void insertAdminConfig(String configName, String configType,
                                   String sBlob) throws PhoenixException {
    String sql;
    int[] types;
    Object[] params;

    //need to handle BLOB specially for each DBDriver

    if (getDBType() == DBType.Oracle) {
      sql =
          "INSERT INTO admin_config (config_name, config_type, config_data) VALUES (?, ?, empty_blob())";
      types = new int[] {Types.VARCHAR, Types.VARCHAR};
      params = new Object[] {configName, configType};
    } else { // non-Oracle databases
      sql =
          "INSERT INTO admin_config (config_name, config_type, config_data) VALUES (?, ?, ?)";
      types = new int[] {Types.VARCHAR, Types.VARCHAR, Types.CLOB};
      params = new Object[] {configName, configType, sBlob};
    }
    executeSQL(sql, types, params);

    if (getDBType() == DBType.Oracle) {
      //handle BLOB update here for Oracle DB.
      queueOracleClobUpdate("admin_config", "config_data",
                            sBlob, "WHERE config_name='" +
                            configName + "' and config_type='" +
                            configType + "'");
    }
  }

  @Override
  public void doPostCommit(BusinessObject bo) throws PhoenixException
  {
    // Runs only after commit, so the cache is dropped only once the new values are stored.
    transaction.getGlobalCache().clearGlobalPreferences();
    super.doPostCommit(bo);
  }

}
