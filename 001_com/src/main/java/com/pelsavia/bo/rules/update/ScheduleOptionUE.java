/*
 * Saves a project's scheduling options: it checks a ScheduleOption, then writes the changed values
 * to the project row, to the user's settings blob and to the project's scheduling property blob.
 * performBizRule runs first. It range-checks the critical float threshold and may replace the key
 * activity id, collecting errors in bfe. performUpdatesWithinTransaction then issues up to four
 * writes in a fixed order: path type, threshold, user blob and project blob. The two pack methods
 * are static. They read an existing blob, or start a new document when it is absent, overwrite the
 * scheduling properties and serialize the result, leaving other properties in the blob untouched.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ScheduleOptionDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ScheduleOption;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.CriticalActivityPathType;
import com.pelsavia.enm.SchedProgActType;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.blobutils.BlobNode;

import java.util.List;

public class ScheduleOptionUE extends BOUpdateProcessor
{
  /**
   * Same range that validateCriticalFloatThreshold enforces with literal values, inclusive at both
   * ends.
   */
  public static final int MIN_THRESHOLD_DURATION = -1000000;
  public static final int MAX_THRESHOLD_DURATION = 1000000;
  public static final String STR_PROJECT_SCHEDULING_OPTIONS = "/";
  public static final String STR_IGNORE_INTERPROJECT_RELATIONSHIPS = "sched_outer_depend_type";
  public static final String STR_MAKE_OPEN_ENDED_ACTIVITIES_CRITICAL = "sched_open_critical_flag";
  public static final String STR_USE_EXPECTED_FINISH_DATES = "sched_use_expect_end_flag";
  public static final String STR_RETAINED_LOGIC = "sched_retained_logic";
  public static final String STR_PROGRESS_OVERRIDE = "sched_progress_override";
  public static final String STR_LAG_EARLY_START = "sched_lag_early_start_flag";
  public static final String STR_FLOAT_TYPE = "sched_float_type";
  public static final String STR_CALENDAR_ON_RELATIONSHIP_LAG = "sched_calendar_on_relationship_lag";
  public static final String STR_ENABLE_MULTIPLE_FLOAT_PATHS = "enable_multiple_longest_path_calc";
  public static final String STR_LIMIT_MULTIPLE_FLOAT_PATHS = "limit_multiple_longest_path_calc";
  public static final String STR_USE_TOTAL_FLOAT_FOR_MULTIPLE_FLOAT_PATHS = "use_total_float_multiple_longest_paths";
  public static final String STR_KEY_ACTIVITY_ID_FOR_MULTIPLE_FLOAT_PATHS = "key_activity_for_multiple_longest_paths";
  public static final String STR_KEY_ACTIVITY_NAME_FOR_MULTIPLE_FLOAT_PATHS = "key_activity_Name_for_multiple_longest_paths";
  public static final String STR_MAXIMUM_MULTIPLE_FLOAT_PATHS = "max_multiple_longest_path";
  public static final String STR_USE_PROJECT_END_DATE_FOR_FLOAT = "sched_use_project_end_date_for_float";
  public static final String STR_LEVELRESOURCELIST = "//LevelResourceList";
  public static final String STR_LEVELPRIORITYLIST = "//LevelPriorityList";
  public static final String STR_LEVELPRIORITYLIST_DEFAULT_VALUE = "(0||priority_type(sort_type|ASC|source_field|priority_type|alternate_sort_enabled|N|display_name|Activity Leveling Priority|alternate_sort_type|)())";
  public static final String STR_PRESERVE_SCHEDULED_EARLY_AND_LATE_DATES = "level_keep_sched_date_flag";
  public static final String STR_LEVEL_WITHIN_FLOAT = "level_within_float_flag";
  public static final String STR_MIN_FLOAT_TO_PRESERVE = "level_float_thrs_cnt";
  public static final String STR_OVER_ALLOCATION_PERCENTAGE = "level_over_alloc_pct";
  public static final String STR_LEVEL_ALL_RESOURCES = "level_all_rsrc_flag";
  public static final String STR_INCLUDE_EXTERNAL_RES_ASS = "level_outer_assign_flag";
  public static final String STR_EXTERNAL_PROJECT_PRIORITY_LIMIT = "level_outer_assign_priority";
  /**
   * Collects field errors from performBizRule's checks. Once it holds at least one entry,
   * performBizRule throws this same object.
   */
  public BOFieldException bfe = new BOFieldException();

  public ScheduleOptionUE(PTransaction pTran)
  {
    super(pTran);
  }

  /**
   * bInsert picks between creating a new userdata row, with a fresh id and topic "pm_settings",
   * and rewriting the stored text of the row matched by user id and topic. Any failure, including
   * a checked one, is rethrown as a PhoenixException.
   */
  public void updateUserDataPMSetting(String sUserId, String sBlob, boolean bInsert)
    throws PhoenixException
  {
    try
    {
      if (bInsert)
      {
        ObjectId userDataId = ObjectIdHelper.newObjectId(getDBID(), "userdata", "user_data_id");
        createUserDataRow(userDataId, sUserId, "pm_settings", sBlob);
      } else
      {
        // The user id goes into the WHERE clause as an unquoted value, so it must be the plain key
        // text taken from the option's object id.
        String sWhereClause = new StringBuilder().append("WHERE user_id = ").append(sUserId).append(" AND  topic_name = '").append("pm_settings").append("'").toString();

        updateUserDataClob(sBlob, sWhereClause);
      }
    } catch (Exception e)
    {
      throw new PhoenixException("Error in save schedule options.", e);
    }
  }

  /**
   * Same insert-or-update split as updateUserDataPMSetting, but for the project property named
   * "scheduling", matched by project id.
   */
  public void updateProjPropPMSetting(String sProjectId, String sBlob, boolean bInsert) throws PhoenixException
  {
    try
    {
      if (bInsert)
        createProjProp(sProjectId, "scheduling", sBlob);
      else
      {
        String sWhereClause = "WHERE proj_id = " + sProjectId + " AND prop_name = 'scheduling'";
        setProjPropClob(sBlob, sWhereClause);
      }
    }
    catch (Exception e)
    {
      throw new PhoenixException("Error in save schedule options.", e);
    }
  }

  /**
   * Writes the threshold straight into the project row. The type codes in types pair by position
   * with params, so both arrays must keep the same order as the "?" markers.
   */
  private void updateCriticalDurationThreshold(ObjectId projId, double threshold)
    throws PhoenixException
  {
    try
    {
      String strSql = "UPDATE project SET critical_drtn_hr_cnt=? WHERE proj_id=?";
      int[] types = { 8, 4 };
      // getPrimaryKeyValue can throw MultipartObjectIdException, which is wrapped so callers only
      // see PhoenixException.
      Object[] params = { threshold, projId.getPrimaryKeyValue() };
      executeSQL(strSql, types, params);
    } catch (MultipartObjectIdException e) {
      throw new PhoenixException("Invalid object id.", e);
    }
  }

  /**
   * Stores the path type's string form in the project row, using the same positional type/param
   * pairing as the threshold update.
   */
  private void updateCriticalPathType(ObjectId projId, String sType)
    throws PhoenixException
  {
    try
    {
      String strSql = "UPDATE project SET critical_path_type=? WHERE proj_id=?";
      int[] types = { 1, 4 };
      Object[] params = { sType, projId.getPrimaryKeyValue() };
      executeSQL(strSql, types, params);
    } catch (MultipartObjectIdException e) {
      throw new PhoenixException("Invalid object id.", e);
    }
  }

  @Override
  protected String getFieldsToLoad(BusinessObject bo) throws PhoenixException
  {
    // Names every field the pack and rule methods read, including the blobs UserData and
    // ProjPropData. A field used by new code must be added here too, or it will not be available
    // on the object.
    return "UserId, ProjectId, UserData, ProjPropData, ScheduleLevelAuto,ScheduleSyncResourcePrices, ScheduleIgnoreOuterDepend, SchedProgActType, ScheduleOpenCritical, ScheduleFloatType, ScheduleLagEarlyStart, CriticalActivityFloatThreshold, CriticalActivityPathType, ScheduleUseExpectedFinish, ScheduleRelationshipLagCalendar, EnableMultipleFloatPaths, UseTotalFloatForMultipleFloatPaths, MaximumMultipleFloatPaths, MultipleFloatPathsKeyActivityId, UseProjectEndDateForFloat, ResourceList, PreserveScheduledEarlyAndLateDates, LevelWithinFloat, MinFloatToPreserve, OverAllocationPercentage, LevelAllResources, IncludeExternalResAss, ExternalProjectPriorityLimit, PriorityList,MultipleFloatPathsKeyActivityShortName";
  }

  // True when any field stored in the project's scheduling properties has changed
  private boolean isProjPropUpdateNeeded(ScheduleOption so)
  {
    // Indices 6 and 28 are the ones packProjPropScheduleOption reads through getObject for the
    // priority and resource lists. Changing either list alone is therefore enough to repack the
    // project blob.
    return (so.isFieldChanged(9)) || (so.isFieldChanged(10)) || (so.isFieldChanged(11)) || (so.isFieldChanged(16)) || (so.isFieldChanged(13)) || (so.isFieldChanged(12)) || (so.isFieldChanged(17)) || (so.isFieldChanged(19)) || (so.isFieldChanged(20)) || (so.isFieldChanged(21)) || (so.isFieldChanged(25)) || (so.isFieldChanged(28)) || (so.isFieldChanged(27)) || (so.isFieldChanged(29)) || (so.isFieldChanged(30)) || (so.isFieldChanged(31)) || (so.isFieldChanged(32)) || (so.isFieldChanged(33)) || (so.isFieldChanged(34)) || (so.isFieldChanged(35)) || (so.isFieldChanged(6));
  }

  /**
   * A null or zero-length blob starts a new "ERPROP1" document; any other blob is parsed and only
   * two properties under /UserSettings/Scheduling are overwritten. For example, auto leveling on
   * and price sync off give LevelAutoFlag=Y and SchedSyncResourcePrices=N. isChanged, when given,
   * is always set to false.
   */
  public static String packUserDataScheduleOption(ScheduleOption so, String blob, boolean[] isChanged)
    throws PhoenixException
  {
    BlobDocument bpl;
    if ((blob == null) || (blob.length() == 0))
      bpl = new BlobDocument("ERPROP1");
    else {
      bpl = new BlobDocument(blob, false);
    }
    BlobNode scheduleNode = bpl.getNode("/UserSettings/Scheduling");
    boolean bAuto = so.getScheduleLevelAuto();
    scheduleNode.setProperty("LevelAutoFlag", bAuto ? "Y" : "N");
    boolean bSyncResourcePrices = so.getScheduleSyncResourcePrices();
    scheduleNode.setProperty("SchedSyncResourcePrices", bSyncResourcePrices ? "Y" : "N");

    blob = bpl.serialize();
    if (isChanged != null) {
      isChanged[0] = false;
    }
    return blob;
  }

  /**
   * The blob is trimmed before the emptiness check, so a blank value starts a new document just as
   * null does. Every scheduling and leveling property is then rewritten on the root node from the
   * option's current values.
   */
  public static String packProjPropScheduleOption(ScheduleOption so, String blob, boolean[] isChanged)
    throws PhoenixException
  {
    String sValue = null;
    blob = StrUtil.trim(blob);

    BlobDocument bpl;
    if (StrUtil.isEmpty(blob))
      bpl = new BlobDocument("ERPROP1");
    else {
      bpl = new BlobDocument(blob, false);
    }
    BlobNode projScheduleNode = bpl.getNode("/");

    boolean bIgnore = so.getScheduleIgnoreOuterDepend();
    // The flag is inverted into a dependency type: ignoring inter-project links stores "SD_None",
    // otherwise "SD_Both".
    sValue = bIgnore ? "SD_None" : "SD_Both";
    projScheduleNode.setProperty("sched_outer_depend_type", sValue);

    setProgressActivityFlags(so.getSchedProgActType(), projScheduleNode);

    boolean bOpen = so.getScheduleOpenCritical();
    projScheduleNode.setProperty("sched_open_critical_flag", bOpen ? "Y" : "N");

    sValue = so.getScheduleFloatType().toString();
    projScheduleNode.setProperty("sched_float_type", sValue);

    boolean bUse = so.getScheduleUseExpectedFinish();
    projScheduleNode.setProperty("sched_use_expect_end_flag", bUse ? "Y" : "N");

    boolean bLag = so.getScheduleLagEarlyStart();
    projScheduleNode.setProperty("sched_lag_early_start_flag", bLag ? "Y" : "N");

    sValue = so.getScheduleRelationshipLagCalendar().toString();
    projScheduleNode.setProperty("sched_calendar_on_relationship_lag", sValue);

    boolean bEnableMFP = so.getEnableMultipleFloatPaths();
    projScheduleNode.setProperty("enable_multiple_longest_path_calc", bEnableMFP ? "Y" : "N");

    boolean bUseTotalFloatMFP = so.getUseTotalFloatForMultipleFloatPaths();
    projScheduleNode.setProperty("use_total_float_multiple_longest_paths", bUseTotalFloatMFP ? "Y" : "N");

    // The key activity id is written only when field 21 has changed, so an unchanged id keeps
    // whatever the blob already held. A null id is written as a null property.
    if (so.isFieldChanged(21))
    {
      ObjectId keyActivity = so.getMultipleFloatPathsKeyActivityId();
      projScheduleNode.setProperty("key_activity_for_multiple_longest_paths", keyActivity == null ? null : keyActivity.toString());
    }
    if (so.isFieldChanged(22)) {
      String keyActivityShortName = so.getMultipleFloatPathsKeyActivityShortName();
      projScheduleNode.setProperty("key_activity_Name_for_multiple_longest_paths", keyActivityShortName);
    }
    int maxPathMFP = so.getMaximumMultipleFloatPaths();
    // Both properties derive from one number. For example, a max of 0 gives limit "N" and max "0",
    // and a max of 5 gives limit "Y" and max "5"; a negative max also gives "N".
    projScheduleNode.setProperty("limit_multiple_longest_path_calc", maxPathMFP > 0 ? "Y" : "N");
    projScheduleNode.setProperty("max_multiple_longest_path", String.valueOf(maxPathMFP));

    boolean bUseProjEndDateForFloat = so.getUseProjectEndDateForFloat();
    projScheduleNode.setProperty("sched_use_project_end_date_for_float", bUseProjEndDateForFloat ? "Y" : "N");

    boolean bValue = so.getPreserveScheduledEarlyAndLateDates();
    projScheduleNode.setProperty("level_keep_sched_date_flag", bValue ? "Y" : "N");

    bValue = so.getLevelWithinFloat();
    projScheduleNode.setProperty("level_within_float_flag", bValue ? "Y" : "N");

    int iValue = so.getMinFloatToPreserve();
    projScheduleNode.setProperty("level_float_thrs_cnt", String.valueOf(iValue));

    double dValue = so.getOverAllocationPercentage();
    projScheduleNode.setProperty("level_over_alloc_pct", String.valueOf(dValue));

    bValue = so.getLevelAllResources();
    projScheduleNode.setProperty("level_all_rsrc_flag", bValue ? "Y" : "N");

    bValue = so.getIncludeExternalResAss();
    projScheduleNode.setProperty("level_outer_assign_flag", bValue ? "Y" : "N");

    iValue = so.getExternalProjectPriorityLimit();
    projScheduleNode.setProperty("level_outer_assign_priority", String.valueOf(iValue));

    // Found anywhere in the document by the "//" search, or created under the root when absent. It
    // is then cleared, so the list is rebuilt from the option on every pack rather than merged
    // with old entries.
    BlobNode resourceListNode = bpl.findNode("//LevelResourceList");
    if (resourceListNode == null) {
      resourceListNode = new BlobNode("0", "", "LevelResourceList");
      projScheduleNode.addChild(resourceListNode);
    }
    resourceListNode.clearChildren();
    String[] strArr = (String[])(String[])so.getObject(28);

    if (strArr != null) {
      for (String resource : strArr) {
        // getChild avoids duplicates: ["A","B","A"] yields two children, A and B. A null array
        // leaves the list empty.
        BlobNode resourceNode = resourceListNode.getChild(resource);
        if (resourceNode == null) {
          resourceNode = new BlobNode("0", "", resource);
          resourceListNode.addChild(resourceNode);
        }
      }
    }

    BlobNode priorityListNode = bpl.findNode("//LevelPriorityList");
    if (priorityListNode == null) {
      priorityListNode = new BlobNode("0", "", "LevelPriorityList");
      projScheduleNode.addChild(priorityListNode);
    }
    priorityListNode.clearChildren();

    // Each priority entry is itself a serialized blob, parsed into its own document whose root
    // node is attached to the list.
    String[] tempPriorityFields = (String[])(String[])so.getObject(6);

    if (tempPriorityFields != null) {
      for (String tempPriorityField : tempPriorityFields) {
        BlobDocument bpl2 = new BlobDocument(tempPriorityField);
        priorityListNode.addChild(bpl2.getRoot());
      }
    }

    // As in packUserDataScheduleOption, isChanged is always reported false, whatever was written.
    blob = bpl.serialize();
    if (isChanged != null) {
      isChanged[0] = false;
    }
    return blob;
  }

  /**
   * Turns the progress type into two Y/N flags. RETAINED_LOGIC sets only sched_retained_logic,
   * PROGRESS_OVERRIDE sets only sched_progress_override, and any other value, null included, sets
   * both to "N".
   */
  private static void setProgressActivityFlags(SchedProgActType spat, BlobNode projScheduleNode)
  {
    if (spat == SchedProgActType.RETAINED_LOGIC) {
      projScheduleNode.setProperty("sched_retained_logic", "Y");
      projScheduleNode.setProperty("sched_progress_override", "N");
    } else if (spat == SchedProgActType.PROGRESS_OVERRIDE) {
      projScheduleNode.setProperty("sched_retained_logic", "N");
      projScheduleNode.setProperty("sched_progress_override", "Y");
    } else {
      projScheduleNode.setProperty("sched_retained_logic", "N");
      projScheduleNode.setProperty("sched_progress_override", "N");
    }
  }

  /**
   * The threshold check runs before the key activity lookup, and the lookup still runs when the
   * check fails, so the key activity id may already be replaced when bfe is thrown. Returns null,
   * adding no further business objects.
   */
  @Override
  public List<? extends BusinessObject> performBizRule(BusinessObject bo)
    throws PhoenixException
  {
    ScheduleOption sopt = (ScheduleOption)bo;
    validateCriticalFloatThreshold(sopt.getCriticalActivityFloatThreshold());
    resolveMultipleFloatPathsKeyActivity(sopt);
    if (bfe.getFieldErrors().size() >= 1) {
      throw bfe;
    }
    return null;
  }

  /**
   * Keeps the stored key activity id if it loads as an Activity. Otherwise it searches the
   * option's project for an activity whose code equals the stored short name and, if found,
   * replaces the id with the first match's. An id that is null or equals "0" is left alone, and a
   * failed name search also leaves the id unchanged.
   */
  private void resolveMultipleFloatPathsKeyActivity(ScheduleOption option)
    throws PhoenixException
  {
    ObjectId mfpKeyActivityId = option.getMultipleFloatPathsKeyActivityId();
    if ((mfpKeyActivityId != null) && (!ObjectId.fromString("0").equals(mfpKeyActivityId))) {
      Activity act;
      try {
        act = (Activity)ServerDAOFactory.getInstance().getDAO(Activity.class).load(getPTransaction(), "ActivityId,ProjectId", mfpKeyActivityId);
      }
      catch (PhoenixException e) {
        // A load that throws is treated like a missing activity, so control falls through to the
        // name search instead of failing the update.
        act = null;
      }
      if (act == null) {
        String keyActivityShortName = option.getMultipleFloatPathsKeyActivityShortName();
        if (keyActivityShortName != null) {
          // Single quotes are doubled because the name is placed inside a quoted SQL literal. For
          // example, O'Hara becomes O''Hara.
          keyActivityShortName = keyActivityShortName.replace("'", "''");
        }
        String filter = "task.TASK_CODE = '" + keyActivityShortName + "' AND task.PROJ_ID= " + option.getProjectId().toInteger();

        Activity[] acts = (Activity[])ServerDAOFactory.getInstance().getDAO(Activity.class).load(getPTransaction(), "ActivityId,ProjectId", filter, null);

        if ((acts != null) && (acts.length > 0)) {
          act = acts[0];
          option.setMultipleFloatPathsKeyActivityId(act.getActivityId());
        }
      }
    }
  }

  /**
   * A null threshold is checked as zero and passes. Both bounds are inclusive: 1000000 passes and
   * 1000000.5 fails. A failure adds a localized message keyed to the threshold field rather than
   * throwing.
   */
  private void validateCriticalFloatThreshold(Duration thresholdDuration)
  {
    Duration maxDuration = new Duration(1000000.0D);
    Duration minDuration = new Duration(-1000000.0D);

    if (thresholdDuration == null) thresholdDuration = new Duration(0.0D);
    if ((thresholdDuration.compareTo(maxDuration) <= 0) && (thresholdDuration.compareTo(minDuration) >= 0))
      return;
    bfe.getFieldErrors().put(ScheduleOptionDef.FLD_CriticalActivityFloatThreshold, getPTransaction().getStringLocalizer().getLocalString("Err.LargeDuration"));
  }

  /**
   * The four writes run in order inside the caller's transaction, each guarded by its own
   * changed-field test, so an option with no relevant changes writes nothing.
   */
  @Override
  public void performUpdatesWithinTransaction(BusinessObject bo)
    throws PhoenixException
  {
    ScheduleOption so = (ScheduleOption)bo;

    if (so.isFieldChanged(18)) {
      ObjectId projId = so.getProjectId();
      CriticalActivityPathType type = so.getCriticalActivityPathType();
      updateCriticalPathType(projId, type.toString());
    }

    // The threshold is saved only when the path type is CRITICAL_FLOAT and field 14 changed. A
    // null duration is stored as 0.0.
    if ((so.getCriticalActivityPathType() == CriticalActivityPathType.CRITICAL_FLOAT) && (so.isFieldChanged(14)))
    {
      ObjectId projId = so.getProjectId();
      Duration du = so.getCriticalActivityFloatThreshold();
      double dValue = du == null ? 0.0D : du.doubleValue();
      updateCriticalDurationThreshold(projId, dValue);
    }

    if ((so.isFieldChanged(7)) || (so.isFieldChanged(8)))
    {
      // Key part 0 of the option's object id is used as the user id, and part 1 (below) as the
      // project id.
      List<?> primaryKeys = so.getObjectId().getPrimaryKeyObjects();
      String sUserId = primaryKeys.get(0).toString();
      String sBlob = so.getUserData();

      boolean[] isChanged = new boolean[1];
      String sNewBlob = packUserDataScheduleOption(so, sBlob, isChanged);
      // Insert is chosen only when the loaded blob is null. An empty string still goes down the
      // update path, although packing it starts a new document.
      boolean bInsert = false;
      if (sBlob == null) {
        bInsert = true;
      }
      updateUserDataPMSetting(sUserId, sNewBlob, bInsert);
    }

    if (isProjPropUpdateNeeded(so))
    {
      List<?> primaryKeys = so.getObjectId().getPrimaryKeyObjects();
      String sProjectId = primaryKeys.get(1).toString();
      String sProjBlob = so.getProjPropData();
      boolean[] isChanged = new boolean[1];
      String sNewProjBlob = packProjPropScheduleOption(so, sProjBlob, isChanged);
      boolean bInsert = false;
      if (sProjBlob == null) {
        bInsert = true;
      }
      updateProjPropPMSetting(sProjectId, sNewProjBlob, bInsert);
    }
  }
}
