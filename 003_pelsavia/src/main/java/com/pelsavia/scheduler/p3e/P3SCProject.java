/*
 * Loads project nodes with their scheduling settings and writes scheduling results back.
 * loadProjects reads co_project_wbs rows of node type PROJECT in chunks of up to ten IDs. For each
 * row it runs a separate settings query and passes both result sets to the private constructor,
 * which copies the columns, consumes the matching setting rows and derives the data date.
 * updateProjects writes the scheduled end and last recalculation dates of changed projects in one
 * batched transaction.
 */
package com.pelsavia.scheduler.p3e;

import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.scheduler.SCFields;
import com.pelsavia.scheduler.adapter.SCProjectDataAdapter;
import com.pelsavia.scheduler.inf.SCProjectData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

public final class P3SCProject extends SCProjectDataAdapter
{
  /**
   * The constructor reads these columns by position, in this order.
   */
  public static final String SCHEDULER_PROJECT_FIELDS
    = "wbs_id, wbs_code, last_recalc_date, plan_start_date, plan_end_date, scd_end_date, wbs_name, orig_proj_id, wbs_status ";
  public static final String SCHEDULER_PROJECT_UPDATE_FIELDS
    = "set scd_end_date = ?, last_recalc_date = ?";
  /**
   * Parameters are 1 the scheduled end date, 2 the last recalculation date and 3 the wbs_id, bound
   * in that order by updateProjects.
   */
  public static final String SCHEDULER_PROJECT_UPDATE
    = "update co_project_wbs "+SCHEDULER_PROJECT_UPDATE_FIELDS+" where wbs_id = ?";

  public static final String SCHEDULER_PROJECT_SETTINGS_FIELDS
    = "proj_id, proj_setting_name, proj_setting_value";
  /**
   * Quoted, comma-separated names spliced into the settings query's IN list. Only these seven
   * settings are fetched and handled by the constructor.
   */
  public static final String SCHEDULER_PS_KEYS = "'"
    + "ProjectDefaultCostPerQty" + "', '"
    + "ProjectPhysicalPctCptUseSteps" + "', '"
    + "ProjectAllowCompleteFlag" + "', '"
    + "ProjectCriticalPathType" + "', '"
    + "ProjectCriticalDrtnHrCnt" + "', '"
    + "ProjectCalendarId" + "', '"
    + "ProjectLinkRemainingToPlanned" + "'";

  /**
   * Precondition: settingsRS is null or already on its first row. Columns of wbsRS are read by position in
   * SCHEDULER_PROJECT_FIELDS order.
   */
  private P3SCProject(ResultSet wbsRS, ResultSet settingsRS)
    throws SQLException
  {
    m_projID = SCFields.getRSInteger(wbsRS, 1);
    m_projectShortName = wbsRS.getString(2);
    m_lastRecalcDate = SCFields.getRSDate(wbsRS, 3);
    m_planStartDate = SCFields.getRSDate(wbsRS, 4);
    m_planEndDate = SCFields.getRSDate(wbsRS, 5);
    m_sCDEndDate = SCFields.getRSDate(wbsRS, 6);
    m_projectName = wbsRS.getString(7);
    m_origProjID = SCFields.getRSInteger(wbsRS, 8);
    m_statusCode = wbsRS.getString(9);

    // Consumes consecutive settings rows whose proj_id equals this project's ID, stopping at the
    // first different ID or at the end of the result set. A setting repeated across rows keeps the
    // last value.
    while (settingsRS != null && m_projID.equals(SCFields.getRSInteger(settingsRS, "proj_id")))
    {
      String settingName = settingsRS.getString("proj_setting_name");
      String settingValue = settingsRS.getString("proj_setting_value");
      if ("ProjectDefaultCostPerQty".equals(settingName))
      {
        // Numeric settings are parsed from text, so a non-numeric value throws
        // NumberFormatException, which escapes loadProjects unchecked.
        m_defCostPerQty = settingValue == null ? null : Double.valueOf(settingValue);
      }
      else if ("ProjectPhysicalPctCptUseSteps".equals(settingName))
      {
        m_stepCompleteFlag = settingValue;
      }
      else if ("ProjectAllowCompleteFlag".equals(settingName))
      {
        m_allowCompleteFlag = settingValue;
      }
      else if ("ProjectCriticalPathType".equals(settingName))
      {
        m_criticalPathType = settingValue;
      }
      else if ("ProjectCriticalDrtnHrCnt".equals(settingName))
      {
        m_criticalDrtnHrCnt = settingValue == null ? null : Double.valueOf(settingValue);
      }
      else if ("ProjectCalendarId".equals(settingName))
      {
        m_clndrID = settingValue == null ? null : Integer.valueOf(settingValue);
      }
      else if ("ProjectLinkRemainingToPlanned".equals(settingName))
      {
        m_remainingTargetLinkFlag = settingValue;
      }

      if (!settingsRS.next())
      {
        break;
      }
    }

    // The data date is the later of last recalculation and plan start, or whichever one is
    // non-null. Equal dates pick plan start because after is strict, and two nulls leave it null.
    if (m_planStartDate == null)
      m_dataDate = m_lastRecalcDate;
    else if (m_lastRecalcDate == null)
      m_dataDate = m_planStartDate;
    else if (m_lastRecalcDate.after(m_planStartDate))
      m_dataDate = m_lastRecalcDate;
    else
      m_dataDate = m_planStartDate;
  }

  static SCProjectData[] loadProjects(DataSource ds,
                                      int[] projIDs)
    throws SQLException
  {
    Connection c = null;
    PreparedStatement wbsPS = null;
    PreparedStatement settingsPS = null;
    ResultSet wbsRS = null;
    ResultSet settingsRS = null;
    List<P3SCProject> projects = new ArrayList<P3SCProject>();

    int curSize;
    int curProject;
    int remainingProjects;
    // One ID uses the wbs_id query with one parameter; several IDs use the ten-placeholder IN
    // query.
    boolean useBatching = (projIDs.length > 1);

    try
    {
      c = ds.getConnection();

      curProject = 0;
      remainingProjects = projIDs.length;

      if (useBatching) {
        wbsPS = c.prepareStatement(
          "select " + SCHEDULER_PROJECT_FIELDS + " from co_project_wbs where wbs_id in (?,?,?,?,?,?,?,?,?,?) and node_type='PROJECT' order by wbs_id");
        settingsPS = c
          .prepareStatement(
            "select " + SCHEDULER_PROJECT_SETTINGS_FIELDS + " from pe_project_wbs_setting where wbs_id = ? and proj_setting_name in (" + SCHEDULER_PS_KEYS + ") order by wbs_id");
      }
      else {
        wbsPS = c.prepareStatement(
          "select " + SCHEDULER_PROJECT_FIELDS + " from co_project_wbs where wbs_id = ? and node_type='PROJECT' order by wbs_id");
        settingsPS = c
          .prepareStatement(
            "select " + SCHEDULER_PROJECT_SETTINGS_FIELDS + " from pe_project_wbs_setting where wbs_id = ? and proj_setting_name in (" + SCHEDULER_PS_KEYS + ") order by wbs_id");
      }

      while (remainingProjects > 0)
      {
        curSize = (remainingProjects > 10) ? 10 : remainingProjects;

        int i;
        int projId;

        for (i = 0; i < curSize; i++)
        {
          projId = projIDs[curProject++];

          wbsPS.setInt(i + 1, projId);
        }

        if (useBatching) {
          // Unused IN placeholders are bound to -1 so that all ten parameters are set. A chunk of
          // 4 IDs binds six -1 values.
          for (; i < 10; i++) {
            wbsPS.setInt(i + 1, -1);
          }
        }

        wbsRS = wbsPS.executeQuery();

        // Only projects that are found come back, ordered by wbs_id, so the result can be shorter
        // than projIDs and in a different order.
        while (wbsRS.next())
        {
          // The settings query runs once per project row, so a full chunk of ten projects costs
          // eleven queries.
          settingsPS.setInt(1, SCFields.getRSInteger(wbsRS, 1));
          settingsRS = settingsPS.executeQuery();
          // The cursor is advanced here to meet the constructor's precondition. With no rows, null
          // is passed and the settings loop is skipped.
          boolean hasSettings = settingsRS.next();

          P3SCProject project = new P3SCProject(wbsRS, hasSettings ? settingsRS : null);
          projects.add(project);
          settingsRS.close();
        }

        wbsRS.close();
        wbsRS = null;
        settingsRS = null;
        remainingProjects -= curSize;
      }

      return projects.toArray(new SCProjectData[projects.size()]);
    }
    finally
    {
      DBCloserUtils.close(wbsRS);
      DBCloserUtils.close(wbsPS);
      DBCloserUtils.close(settingsRS);
      DBCloserUtils.close(settingsPS);
      DBCloserUtils.close(c);
    }
  }

  /**
   * Every element must be a P3SCProject because each one is cast. Projects whose isChanged is
   * false are left out of the batch.
   */
  public static void updateProjects(DataSource dataSource,
                                    SCProjectData[] projects)
    throws SQLException
  {
    Connection c = null;
    PreparedStatement ps = null;

    try
    {
      c = dataSource.getConnection();
      c.setAutoCommit(false);

      ps = c.prepareStatement(SCHEDULER_PROJECT_UPDATE);
      boolean hasChanges = false;

      for (SCProjectData project : projects)
      {
        P3SCProject p = (P3SCProject) project;

        if (p.isChanged())
        {
          SCFields.setRSDate(ps, 1, p.m_sCDEndDate);
          SCFields.setRSDate(ps, 2, p.m_lastRecalcDate);
          ps.setInt(3, p.m_projID);
          ps.addBatch();
          hasChanges = true;
        }
      }

      // executeBatch is skipped when nothing changed, but the commit still happens.
      if (hasChanges)
        ps.executeBatch();

      ps.close();
      ps = null;
      c.commit();
    }
    catch (SQLException e)
    {
      // Only SQLException triggers a rollback, which undoes any batched updates before the
      // exception is rethrown.
      if (c != null)
        c.rollback();
      throw e;
    }
    finally
    {
      DBCloserUtils.close(ps);

      if (c != null)
      {
        // Auto-commit is restored before closing so the connection is returned in its default
        // mode.
        c.setAutoCommit(true);
        c.close();
      }
    }
  }
}
