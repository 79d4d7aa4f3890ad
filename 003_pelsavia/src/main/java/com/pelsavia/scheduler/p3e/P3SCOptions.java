/*
 * Loads one user's schedule options for a project and copies them into the fields inherited from
 * SCOptionsAdapter. The constructor queries ScheduleOption through the DAO layer for the user ID
 * and default project ID taken from ScheduleData, then passes the first row to setOptionsFromBO.
 * It then settles the recalculate-assignment-cost flag: the value from ScheduleData is used when
 * it is set, and otherwise a direct JDBC read in getUserRecalcCosts supplies it. Any exception
 * during loading is logged and swallowed, so construction still succeeds with whatever fields were
 * set before the failure.
 */
package com.pelsavia.scheduler.p3e;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.util.PriorityField;
import com.pelsavia.bo.schema.def.ScheduleOptionDef;
import com.pelsavia.bo.schema.server.ScheduleOption;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.SchedProgActType;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.scheduler.ScheduleData;
import com.pelsavia.scheduler.adapter.SCOptionsAdapter;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.HashSet;

import javax.sql.DataSource;

import org.slf4j.LoggerFactory;

public class P3SCOptions extends SCOptionsAdapter
{
  /**
   * Column list handed to the DAO load, deciding which ScheduleOption columns are fetched for
   * setOptionsFromBO to read.
   */
  public static final String SCHEDULE_OPTION_FIELDS = StrUtil.toCSV
    (ScheduleOptionDef.FLD_UserId,
     ScheduleOptionDef.FLD_ProjectId,
     ScheduleOptionDef.FLD_ScheduleLevelAuto,
     ScheduleOptionDef.FLD_ScheduleSyncResourcePrices,
     ScheduleOptionDef.FLD_IgnoreOuterDependencies,
     ScheduleOptionDef.FLD_SchedProgActType,
     ScheduleOptionDef.FLD_ScheduleOpenCritical,
     ScheduleOptionDef.FLD_ScheduleFloatType,
     ScheduleOptionDef.FLD_CriticalActivityPathType,
     ScheduleOptionDef.FLD_ScheduleLagEarlyStart,
     ScheduleOptionDef.FLD_CriticalActivityFloatThreshold,
     ScheduleOptionDef.FLD_ScheduleUseExpectedFinish,
     ScheduleOptionDef.FLD_SchedRelationshipLagCalendar,
     ScheduleOptionDef.FLD_UseProjectEndDateForFloat,
     ScheduleOptionDef.FLD_EnableMultipleFloatPaths,
     ScheduleOptionDef.FLD_UseTotalFloatForMultFloatPaths,
     ScheduleOptionDef.FLD_LimitMultipleFloatPaths,
     ScheduleOptionDef.FLD_MaximumMultipleFloatPaths,
     ScheduleOptionDef.FLD_MultFloatPathsKeyActivityId,
     ScheduleOptionDef.FLD_MultFloatPathsKeyActivityName,
     ScheduleOptionDef.FLD_ResourceList,
     ScheduleOptionDef.FLD_PreserveSchedEarlyAndLateDates,
     ScheduleOptionDef.FLD_LevelWithinFloat,
     ScheduleOptionDef.FLD_MinFloatToPreserve,
     ScheduleOptionDef.FLD_OverAllocationPercentage,
     ScheduleOptionDef.FLD_LevelAllResources,
     ScheduleOptionDef.FLD_IncludeExtResourceAssignments,
     ScheduleOptionDef.FLD_ExternalProjectPriorityLimit,
     ScheduleOptionDef.FLD_PriorityList);

  public P3SCOptions(DataSource ds, ScheduleData scheduleData)
  {
    // Assigned before the try block so the user ID is in place even when loading the options
    // throws.
    m_userId = scheduleData.getUserID();
    try
    {
      PTransaction trans =
        PTransactionFactory.createPTransaction(new PRequest(new ObjectId(-1), new ObjectId(-1)),
                                            false);

      // Bind values are in the same order as the two placeholders of the "UserId=? and
      // ProjectId=?" filter below.
      PrmBindParam[] pbp = {
        new PrmBindParam(Types.INTEGER, scheduleData.getUserID()),
        new PrmBindParam(Types.INTEGER,
                         scheduleData.getDefaultProjectID())};

      ScheduleOption scOptions[] =
                                   ServerDAOFactory.getInstance()
                                                   .getDAO(ScheduleOption.class)
                                                   .load(trans,
                                                         SCHEDULE_OPTION_FIELDS,
                                                         "UserId=? and ProjectId=?",
                                                         pbp,
                                                         null);


      // When no row is stored for this user and project, setOptionsFromBO is skipped and the
      // option fields keep their earlier values. When several rows match, only the first is used.
      if (scOptions != null && scOptions.length > 0)
      {
        setOptionsFromBO(scOptions[0]);
      }

      // A non-null value from ScheduleData takes precedence. Only a null falls back to the stored
      // schedule_sync_rsrc_price, which itself gives false when the row or value is missing.
      Boolean recalcCosts = scheduleData.getRecalcCosts();
      if (null == recalcCosts)
      {
        recalcCosts = getUserRecalcCosts(ds, getUserId(), scheduleData.getDefaultProjectID());
      }

      setRecalcAssignmentCost(recalcCosts);
    }
    catch (Exception e)
    {
      // Errors are logged, not rethrown. A failure inside setOptionsFromBO, such as a non-numeric
      // resource ID, therefore leaves the later fields and the recalc-cost flag unset.
      LoggerFactory.getLogger(P3SCOptions.class)
        .error("Failure getting project options for project " + scheduleData.getDefaultProjectID(), e);
    }
  }

  /**
   * Maps one ScheduleOption row onto the scheduler's option fields, turning enums and codes into
   * flags, strings, a set and an array.
   */
  private void setOptionsFromBO(ScheduleOption bo)
    throws Exception
  {
    m_schedOpenCriticalFlag = bo.getScheduleOpenCritical();

    // The three progress modes are exclusive. RETAINED_LOGIC sets only m_schedRetainedLogic,
    // PROGRESS_OVERRIDE sets only m_schedProgressOverride, and any other type sets only
    // m_schedUseActualDates.
    m_schedRetainedLogic =
      (bo.getSchedProgActType() == SchedProgActType.RETAINED_LOGIC);
    m_schedProgressOverride = (bo.getSchedProgActType()
                               == SchedProgActType.PROGRESS_OVERRIDE);
    m_schedUseActualDates = (!m_schedRetainedLogic && !m_schedProgressOverride);

    m_schedUseExpectedEndFlag = bo.getScheduleUseExpectedFinish();
    m_schedLagEarlyStartFlag = bo.getScheduleLagEarlyStart();

    String val = bo.getScheduleFloatType().toString();

    if (val != null)
      m_schedFloatType = val;

    m_schedOuterDependType =
      bo.getIgnoreOuterDependencies() ? "SD_None" : "SD_Both";
    val = bo.getSchedRelationshipLagCalendar().toString();

    if (val != null)
      m_lagCalendarType = val;

    m_useProjectEndDateForFloat  = bo.getUseProjectEndDateForFloat();

    m_enableMLP = bo.getEnableMultipleFloatPaths();
    m_limitMLP = bo.getLimitMultipleFloatPaths();
    m_maxMLP = bo.getMaximumMultipleFloatPaths();
    m_useTotalFloatForMLP = bo.getUseTotalFloatForMultFloatPaths();

    ObjectId oid = bo.getMultFloatPathsKeyActivityId();

    // When no key activity is stored, m_keyActivityMLP keeps its prior value instead of being
    // cleared.
    if (oid != null)
      m_keyActivityMLP = oid.toInteger();

    m_preserveScheduledEarlyAndLateDates =
      bo.getPreserveSchedEarlyAndLateDates();

    m_levelWithinFloat = bo.getLevelWithinFloat();
    m_minFloatToPreserve = bo.getMinFloatToPreserve();
    // The value is stored as a percentage and kept as a fraction, so 150 becomes 1.5 and 100
    // becomes 1.0.
    m_overAllocationPercentage = bo.getOverAllocationPercentage() /
                                 100.0;

    m_levelOnAllResources = bo.getLevelAllResources();
    m_includeExternalResAss = bo.getIncludeExtResourceAssignments();
    m_externalProjectPriorityLimit = bo.getExternalProjectPriorityLimit();
    m_scheduleLevelAuto = bo.getScheduleLevelAuto();

    // The resource list arrives as a comma-separated string. Each entry must parse as an integer;
    // otherwise Integer.valueOf throws NumberFormatException and none of the fields below are set.
    String[] strArr = StrUtil.csvToArray((String) bo.getObject(21));

    // A fresh set is built each time, and a null array leaves it empty.
    m_resourcesToLevelOn = new HashSet<Integer>();

    if (strArr != null)
    {
      for (String resId : strArr)
      {
        m_resourcesToLevelOn.add(Integer.valueOf(resId));
      }
    }

    // Priority entries also arrive comma-separated, and each becomes a PriorityField in the same
    // order. A null string gives a zero-length array rather than null.
    String priorityFields[] = StrUtil.csvToArray((String) bo.getObject(6));

    m_priorityFields =
      new PriorityField[priorityFields != null ? priorityFields.length : 0];

    int index = 0;

    if (priorityFields != null)
    {
      for (String priorityField : priorityFields)
      {
        m_priorityFields[index] = new PriorityField(priorityField);
        index++;
      }
    }
  }

  /**
   * Reads schedule_sync_rsrc_price for the user and project straight from sys_schedule_option over
   * JDBC. It returns the YesNo value as a Boolean, and Boolean.FALSE when there is no row or the
   * value is empty.
   */
  private Boolean getUserRecalcCosts(DataSource dataSource,
                                  int prmUserId,
                                  int prmProjectId)
    throws Exception
  {
    PreparedStatement ps = null;
    ResultSet rs = null;
    Connection c = null;
    try
    {
      c = dataSource.getConnection();
      // Auto-commit is switched off for the query. The finally block commits and restores it on
      // both the normal and the failure path before the connection is closed.
      c.setAutoCommit(false);

      final String sql =
        "select schedule_sync_rsrc_price from sys_schedule_option where sec_user_id = ? and co_project_id = ?";
      ps = c.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY,
                              ResultSet.CONCUR_READ_ONLY);
      ps.setInt(1, prmUserId);
      ps.setInt(2, prmProjectId);

      rs = ps.executeQuery();

      // Only the first matching row is read; any further rows for the same user and project are
      // ignored.
      if (rs.next())
      {
        final String yesNo = rs.getString(1);
        if (!StrUtil.isEmpty(yesNo))
        {
          return YesNo.getYesNo(yesNo).getBoolean();
        }
      }
    }
    catch (Exception e)
    {
      // On failure the connection is rolled back and the original exception is rethrown to the
      // constructor, where it is logged.
      if (c != null)
      {
        c.rollback();
      }
      throw e;
    }
    finally
    {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(ps);
      if (c != null)
      {
        c.commit();
        c.setAutoCommit(true);
      }
      DBCloserUtils.close(c);
    }
    return Boolean.FALSE;
  }

}
