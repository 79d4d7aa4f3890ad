package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.CalcEngineBase;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.PrmTimestamp;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Calculated-field engine for project/WBS rows. Each calc_ method walks the whole row set from the
 * first row and writes one derived column in place, so the columns it reads must already be filled
 * in.
 */
public class ProjwbsCE extends CalcEngineBase
{

  public void calc_RolledUpFinishDate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colReendDate = getColumnIndex(ProjwbsDef.FLD_RemainingFinish, fieldColMap);
    int colActEndDate = getColumnIndex(ProjwbsDef.FLD_ActualFinish, fieldColMap);
    int colEndDate = getColumnIndex(ProjwbsDef.FLD_RolledUpFinishDate, fieldColMap);
    int colProjwbsType = getColumnIndex(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
    int colHasActivities = getColumnIndex(ProjwbsDef.FLD_ActivityCount, fieldColMap);
    int colAnticipatedFinish = getColumnIndex(ProjwbsDef.FLD_AnticipatedFinish, fieldColMap);
    int colIsScenario = getColumnIndex(ProjwbsDef.FLD_IsScenario, fieldColMap);
    int colProjectId = getColumnIndex(ProjwbsDef.FLD_ProjectId, fieldColMap);
    int colWbsId = getColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));

      int activityCount = prs.getInt(colHasActivities);
      String isScenarioString = prs.getString(colIsScenario);
      Timestamp anticipatedFinish = prs.getTimestamp(colAnticipatedFinish);

      // A project with no activities that is not a scenario takes its anticipated finish as-is and
      // skips the activity rollup. This holds only when the scenario flag equals YesNo.NO exactly,
      // so a null flag falls through to the normal path.
      if (type == ProjwbsType.PROJECT && activityCount == 0 && YesNo.NO.toString().equals(isScenarioString) && anticipatedFinish != null)
      {
        prs.updateTimestamp(colEndDate, anticipatedFinish);
        continue;
      }

      Timestamp actEndDate = null;
      Timestamp remEndDate = null;
      Timestamp ts = null;
      boolean bActual = false;

      // WBS rows get their finish from a rollup over that WBS's activities within the same
      // project, not from the row's own columns.
      if (type == ProjwbsType.WBS)
      {
        ServerDAO<Activity> dao = ServerDAOFactory.getInstance().getDAO(Activity.class);
        PTransaction transaction = context.getPTransaction();

        try
        {
          Activity activity = dao.loadRollup(transaction, "RemainingFinish,ActualFinish", ActivityDef.FLD_WbsId,
              prs.getString(colWbsId), "ProjectId = " + prs.getString(colProjectId), true);

          actEndDate = activity.getActualFinish() == null ? null : new Timestamp(activity.getActualFinish().getTime());
          bActual = actEndDate != null;
          remEndDate = activity.getRemainingFinish() == null ? null : new Timestamp(activity.getRemainingFinish().getTime());

          // The WBS branch takes the earlier of the rolled-up remaining and actual finish, while
          // other rows take the later one.
          ts = earlierTimestamp(remEndDate, actEndDate);
        }
        catch (PhoenixException e)
        {
          LogFactory.getLogger(ProjwbsCE.class).error("Error rolling up RemainingFinish  and ActualFinish ", e);
        }
      }
      else
      {
        actEndDate = prs.getTimestamp(colActEndDate);
        bActual = actEndDate != null;
        ts = laterTimestamp(prs.getTimestamp(colReendDate), actEndDate);
      }

      // When an actual date took part, the value is wrapped in PrmTimestamp. Otherwise the plain
      // Timestamp, or null, is written.
      if (ts != null && bActual)
        prs.updateTimestamp(colEndDate, new PrmTimestamp(ts));
      else
        prs.updateTimestamp(colEndDate, ts);
    }
  }

  /**
   * Derives the start date of each row from its remaining and actual start; projects without activities use the
   * anticipated start, and projects without any start date fall back to the planned start.
   * 
   * @param prs The PrmRowSet to operate on.
   * @param fieldColMap this is the name/index pair for each column in the PrmRowSet.
   * 
   * @throws java.sql.SQLException
   * @throws com.pelsavia.infr.db.PrmRowSetException
   */
  public void calc_StartDate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colProjectPlannedStart = getColumnIndex(ProjwbsDef.FLD_ProjectPlannedStart, fieldColMap);
    int colRestartDate = getColumnIndex(ProjwbsDef.FLD_RemainingStart, fieldColMap);
    int colActStartDate = getColumnIndex(ProjwbsDef.FLD_ActualStart, fieldColMap);
    int colStartDate = getColumnIndex(ProjwbsDef.FLD_StartDate, fieldColMap);
    int colProjwbsType = getColumnIndex(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
    int colProjHasActivities = getColumnIndex(ProjwbsDef.FLD_ActivityCount, fieldColMap);
    int colAnticipatedStart = getColumnIndex(ProjwbsDef.FLD_AnticipatedStart, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Timestamp actStartDate = prs.getTimestamp(colActStartDate);
      // The start is the earlier of remaining and actual start. It is worked out before the
      // anticipated-start check, but that early branch does not use it.
      Timestamp ts = earlierTimestamp(prs.getTimestamp(colRestartDate), actStartDate);

      ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
      int count = prs.getInt(colProjHasActivities);
      if (type == ProjwbsType.PROJECT && count == 0 && prs.getTimestamp(colAnticipatedStart) != null)
      {
        prs.updateTimestamp(colStartDate, prs.getTimestamp(colAnticipatedStart));
        continue;
      }
      boolean bActual = (actStartDate != null);
      // Only projects fall back to the planned start when both start dates are null. WBS and EPS
      // rows stay null.
      if (ts == null && type == ProjwbsType.PROJECT)
        ts = prs.getTimestamp(colProjectPlannedStart);

      if (ts != null && bActual)
        prs.updateTimestamp(colStartDate, new PrmTimestamp(ts));
      else
        prs.updateTimestamp(colStartDate, ts);
    }
  }

  /**
   * Derives the rolled-up start date of each row. For WBS rows the remaining and actual start are rolled up from
   * the activities of the WBS; other rows use their own remaining and actual start.
   * 
   * @param prs The PrmRowSet to operate on.
   * @param fieldColMap this is the name/index pair for each column in the PrmRowSet.
   * 
   * @throws java.sql.SQLException
   * @throws com.pelsavia.infr.db.PrmRowSetException
   * 
   */
  public void calc_RolledUpStartDate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colProjectPlannedStart = getColumnIndex(ProjwbsDef.FLD_ProjectPlannedStart, fieldColMap);
    int colRestartDate = getColumnIndex(ProjwbsDef.FLD_RemainingStart, fieldColMap);
    int colActStartDate = getColumnIndex(ProjwbsDef.FLD_ActualStart, fieldColMap);
    int colStartDate = getColumnIndex(ProjwbsDef.FLD_RolledUpStartDate, fieldColMap);
    int colProjwbsType = getColumnIndex(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
    int colProjHasActivities = getColumnIndex(ProjwbsDef.FLD_ActivityCount, fieldColMap);
    int colAnticipatedStart = getColumnIndex(ProjwbsDef.FLD_AnticipatedStart, fieldColMap);
    int colProjectId = getColumnIndex(ProjwbsDef.FLD_ProjectId, fieldColMap);
    int colWbsId = getColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Timestamp actStartDate = null;
      Timestamp remStartDate = null;
      Timestamp ts = null;

      ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
      if (type == ProjwbsType.WBS)
      {
        ServerDAO<Activity> dao = ServerDAOFactory.getInstance().getDAO(Activity.class);
        PTransaction transaction = context.getPTransaction();

        try
        {
          Activity activity = dao.loadRollup(transaction, "RemainingStart,ActualStart", ActivityDef.FLD_WbsId,
              prs.getString(colWbsId), "ProjectId = " + prs.getString(colProjectId), true);

          actStartDate = activity.getActualStart() == null ? null : new Timestamp(activity.getActualStart().getTime());
          remStartDate = activity.getRemainingStart() == null ? null : new Timestamp(activity.getRemainingStart().getTime());
          ts = earlierTimestamp(remStartDate, actStartDate);
        }
        catch (PhoenixException e)
        {
          LogFactory.getLogger(ProjwbsCE.class).error("Error rolling up RemainingStart and ActualStart ", e);
        }
      }
      else
      {
        actStartDate = prs.getTimestamp(colActStartDate);
        ts = earlierTimestamp(prs.getTimestamp(colRestartDate), actStartDate);
      }

      // The anticipated-start shortcut comes after the WBS rollup, so for projects the rollup
      // value is thrown away. Since only WBS rows roll up, the two paths do not overlap.
      int count = prs.getInt(colProjHasActivities);
      if (type == ProjwbsType.PROJECT && count == 0 && prs.getTimestamp(colAnticipatedStart) != null)
      {
        prs.updateTimestamp(colStartDate, prs.getTimestamp(colAnticipatedStart));
        continue;
      }
      // For WBS rows this flag comes from the rolled-up actual start, not from the row's own
      // actual start column.
      boolean bActual = (actStartDate != null);
      if (ts == null && type == ProjwbsType.PROJECT)
        ts = prs.getTimestamp(colProjectPlannedStart);

      if (ts != null && bActual)
        prs.updateTimestamp(colStartDate, new PrmTimestamp(ts));
      else
        prs.updateTimestamp(colStartDate, ts);
    }
  }

  /**
   * Uses finish_date and the baseline finish date to update the finish_variance value for wbs. Failures are logged.
   * 
   * @param prs The PrmRowSet to operate on.
   * @param fieldColMap this is the name/index pair for each column in the PrmRowSet.
   */
  public void calc_FinishDateVariance(PrmRowSet prs, Map<String, Integer> fieldColMap)
  {
    // The first failing row stops the whole pass. Rows after it are left unchanged and the failing
    // row's values are logged.
    try
    {
      prs.beforeFirst();
      while (prs.next())
        calcDateVariance(prs, fieldColMap, ProjwbsDef.FLD_ProjectCalendarId, ProjwbsDef.FLD_FinishDate, ProjwbsDef.FLD_BLFinish, ProjwbsDef.FLD_FinishDateVariance);
    }
    catch (Exception e)
    {
      Object[] values = null;
      try
      {
        // If the row values can't be read either, an empty array is logged, so logging never
        // throws.
        values = prs.getRowValues(prs.getRow());
      }
      catch (Exception ee)
      {
        values = new Object[0];
      }
      LogFactory.getLogger(ProjwbsCE.class).error("Failed calculating finish date variance for row: " + Arrays.toString(values), e);
    }
  }

  /**
   * Uses start_date and the baseline start date to update the start_variance value for wbs. Failures are logged.
   * 
   * @param prs The PrmRowSet to operate on.
   * @param fieldColMap this is the name/index pair for each column in the PrmRowSet.
   */
  public void calc_StartDateVariance(PrmRowSet prs, Map<String, Integer> fieldColMap)
  {
    try
    {
      prs.beforeFirst();
      while (prs.next())
        calcDateVariance(prs, fieldColMap, ProjwbsDef.FLD_ProjectCalendarId, ProjwbsDef.FLD_StartDate, ProjwbsDef.FLD_BLStart, ProjwbsDef.FLD_StartDateVariance);
    }
    catch (Exception e)
    {
      Object[] values = null;
      try
      {
        values = prs.getRowValues(prs.getRow());
      }
      catch (Exception ee)
      {
        values = new Object[0];
      }
      LogFactory.getLogger(ProjwbsCE.class).error("Failed calculating start date variance for row: " + Arrays.toString(values), e);
    }
  }

  public void calc_ProjectDataDate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colNodeType = getColumnIndex(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
    int colPlanStartDate = getColumnIndex(ProjwbsDef.FLD_ProjectPlannedStart, fieldColMap);
    int colLastRecalcDate = getColumnIndex(ProjwbsDef.FLD_ProjectLastRecalcDate, fieldColMap);
    int colDataDate = getColumnIndex(ProjwbsDef.FLD_ProjectDataDate, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Timestamp dataDate = null;
      ProjwbsType nodeType = ProjwbsType.getProjwbsType(prs.getString(colNodeType));

      // The data date is the later of planned start and last recalc date, only for PROJECT and WBS
      // rows. Other types are set to null.
      if (nodeType == ProjwbsType.PROJECT || nodeType == ProjwbsType.WBS)
      {
        dataDate = laterTimestamp(prs.getTimestamp(colPlanStartDate), prs.getTimestamp(colLastRecalcDate));
      }

      prs.updateTimestamp(colDataDate, dataDate);
    }
  }

  /**
   * 
   * update Type field for the wbs table
   * 
   * @param prs
   * @param fieldColMap
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calc_ProjwbsType(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colProjectFlag = getColumnIndex(ProjwbsDef.FLD_ProjectFlag, fieldColMap);
    int colProjectProjectFlag = getColumnIndex(ProjwbsDef.FLD_ProjectProjectFlag, fieldColMap);
    int colType = getColumnIndex(ProjwbsDef.FLD_ProjwbsType, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // Both flag columns must be non-null, because equalsIgnoreCase is called on the value read.
      // Project flag Y with project-project flag Y gives PROJECT, Y with anything else gives EPS,
      // and anything else gives WBS.
      boolean bProjectFlag = prs.getString(colProjectFlag).equalsIgnoreCase("Y");
      boolean bProjectProjectFlag = prs.getString(colProjectProjectFlag).equalsIgnoreCase("Y");

      ProjwbsType type = ProjwbsType.WBS;
      if (bProjectFlag)
      {
        if (bProjectProjectFlag)
        {
          type = ProjwbsType.PROJECT;
        }
        else
        {
          type = ProjwbsType.EPS;
        }
      }

      prs.updateString(colType, type.toString());
    }
  }

  public void calc_BaselineType(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException,
    PhoenixException
  {
    int colBaselineType = getColumnIndex(ProjwbsDef.FLD_BaselineType, fieldColMap);
    int colBasetypeId = getColumnIndex(ProjwbsDef.FLD_BasetypeId, fieldColMap);
    int colType = getColumnIndex(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
    prs.beforeFirst();
    Set<String> baseTypeSet = new HashSet<String>();

    // collect all type ids
    while (prs.next())
    {
      ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colType));

      // Only project rows get a baseline type. Every other row keeps whatever colBaselineType
      // already held, and the second loop maps any non-null value it finds there.
      if (type != ProjwbsType.PROJECT)
        continue; // only projects have basetype id
      if (prs.wasNull())
        continue;
      int iBasetypeId = prs.getInt(colBasetypeId);
      if (prs.wasNull())
        continue;// if there is base type id
      String sBasetypeId = Integer.toString(iBasetypeId);
      baseTypeSet.add(sBasetypeId);
      // The numeric id is written into the baseline type column for now and replaced by its type
      // name in the second loop.
      prs.updateString(colBaselineType, sBasetypeId);

    }

    if (baseTypeSet.isEmpty())
      return;

    // query to get the type values
    String baseTypeIdString = baseTypeSet.toString();
    baseTypeIdString = baseTypeIdString.replace("[", "");
    baseTypeIdString = baseTypeIdString.replace("]", "");
    String sQuery = "SELECT base_type_id, base_type FROM basetype where base_type_id in (" + baseTypeIdString + ")";
    ResultSet rs = context.executeSelect(sQuery);

    // set the type values for each id
    Map<String, String> hmIdToType = new HashMap<String, String>();

    rs.beforeFirst();
    while (rs.next())
    { 
      String sBasetypeId = rs.getString(1);
      String sBasetype = rs.getString(2);
      hmIdToType.put(sBasetypeId, sBasetype);
    }

    // update the ids with the type values
    prs.beforeFirst();
    while (prs.next())
    {
      String str = prs.getString(colBaselineType);
      // An id with no matching basetype row becomes null, because map lookups miss.
      if (str != null)
        prs.updateString(colBaselineType, hmIdToType.get(str));
    }
  }

  public void calc_DurationPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colBaseDrtnHrCnt = getColumnIndex(ProjwbsDef.FLD_PlannedDuration, fieldColMap);
    int colRemainDrtnHrCnt = getColumnIndex(ProjwbsDef.FLD_RemainingDuration, fieldColMap);
    int colDrtnCompletePct = getColumnIndex(ProjwbsDef.FLD_DurationPercentComplete, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // Duration % complete = (planned - remaining) / planned. For example, planned 100h and
      // remaining 40h give 0.6. Negative results, when remaining is more than planned, are clamped
      // to 0.
      Double drtnCompletePct = ratio(subtract((Number) prs.getObject(colBaseDrtnHrCnt), (Number) prs.getObject(colRemainDrtnHrCnt)),
          (Number) prs.getObject(colBaseDrtnHrCnt));
      if (drtnCompletePct != null && drtnCompletePct < 0)
        drtnCompletePct = 0.0;
      prs.updateObject(colDrtnCompletePct, drtnCompletePct);
    }
  }

  /**
   * This is the function to calculate a progress finish date using a percent duration complete and the start and finish dates
   * of the WBS.
   * 
   * @param prs
   * @param fieldColMap
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calc_ProgressFinishDate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colStartDate = getColumnIndex(ProjwbsDef.FLD_StartDate, fieldColMap);
    int colEndDate = getColumnIndex(ProjwbsDef.FLD_FinishDate, fieldColMap);
    int colDrtnCompletePct = getColumnIndex(ProjwbsDef.FLD_DurationPercentComplete, fieldColMap);
    int colProgressEndDate = getColumnIndex(ProjwbsDef.FLD_ProgressFinishDate, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // A linear step between start and finish. For example, start 0, finish 1000 ms and pct 0.25
      // give 250 ms.
      double startdate = getTimestampMillis(prs, colStartDate);
      double enddate = getTimestampMillis(prs, colEndDate);
      double pct = prs.getDouble(colDrtnCompletePct);
      enddate = (startdate + pct * (enddate - startdate));

      Timestamp ts = null;
      // No progress date is written unless it lies strictly after the start, so 0% or a finish on
      // or before the start gives null.
      if (enddate > startdate)
        ts = new Timestamp((long) enddate);

      prs.updateTimestamp(colProgressEndDate, ts);
    }
  }

  /**
   * Update project must finish field. Logic: if node is project = planned finish, else null
   * 
   * @param prs
   * @param fieldColMap
   * @throws java.sql.SQLException
   * @throws com.pelsavia.infr.db.PrmRowSetException
   */
  public void calc_ProjectMustFinish(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colNodeType = getColumnIndex(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
    int colPlanEndDate = getColumnIndex(ProjwbsDef.FLD_ProjectPlannedFinish, fieldColMap);
    int colMustFinishDate = getColumnIndex(ProjwbsDef.FLD_ProjectMustFinish, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Timestamp mustFinishDate = null;
      ProjwbsType nodeType = ProjwbsType.getProjwbsType(prs.getString(colNodeType));

      if (nodeType == ProjwbsType.PROJECT)
      {
        mustFinishDate = prs.getTimestamp(colPlanEndDate);
      }
      prs.updateTimestamp(colMustFinishDate, mustFinishDate);
    }
  }

  /**
   * calculate the percent of budget spent from actual cost and baseline cost using formula: % AC against budget =
   * AC / BAC
   * 
   * @param prs PrmRowSet
   * @param fieldColMap - Map
   * @throws java.sql.SQLException
   * @throws com.pelsavia.infr.db.PrmRowSetException
   */
  public void calc_CostPercentOfBudget(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colAcwp = getColumnIndex(ProjwbsDef.FLD_ActualCostACWP, fieldColMap);
    int colBaseCost = getColumnIndex(ProjwbsDef.FLD_BaselineCost, fieldColMap);
    int colActPctSpent = getColumnIndex(ProjwbsDef.FLD_CostPercentOfBudget, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // Actual cost divided by baseline cost. For example, 50 / 200 gives 0.25, and the null and
      // zero handling is left to ratio.
      Double actPctSpent = ratio((Number) prs.getObject(colAcwp), (Number) prs.getObject(colBaseCost));
      prs.updateObject(colActPctSpent, actPctSpent);
    }
  }

  public void calc_CostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colAcwp = getColumnIndex(ProjwbsDef.FLD_ActualCostACWP, fieldColMap);
    int colRemainingCost = getColumnIndex(ProjwbsDef.FLD_RemainingCost, fieldColMap);
    int colCostPctComplete = getColumnIndex(ProjwbsDef.FLD_CostPercentComplete, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // Cost % complete = actual / (actual + remaining). For example, 30 / (30 + 70) gives 0.3.
      Double actPctSpent = ratio((Number) prs.getObject(colAcwp),
          add((Number) prs.getObject(colAcwp), (Number) prs.getObject(colRemainingCost)));
      prs.updateObject(colCostPctComplete, actPctSpent);
    }
  }

  /**
   * calculate the labor units percent complete: actual units / (actual units + remaining units).
   * 
   * @param prs PrmRowSet
   * @param fieldColMap - Map
   * @throws java.sql.SQLException
   * @throws com.pelsavia.infr.db.PrmRowSetException
   */
  public void calc_LaborUnitsPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colActWorkQty = getColumnIndex(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
    int colRemainWorkQty = getColumnIndex(ProjwbsDef.FLD_RemainingLaborUnits, fieldColMap);
    int colWorkCompletePct = getColumnIndex(ProjwbsDef.FLD_LaborUnitsPercentComplete, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // For example, 20 actual and 60 remaining labor units give 20 / 80 = 0.25.
      Double workCompletePct = ratio((Number) prs.getObject(colActWorkQty),
          add((Number) prs.getObject(colActWorkQty), (Number) prs.getObject(colRemainWorkQty)));
      prs.updateObject(colWorkCompletePct, workCompletePct);
    }

  }

  public void calc_StepPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colWbsId = getColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);
    int colStepPercent = getColumnIndex(ProjwbsDef.FLD_StepPercentComplete, fieldColMap);

    // Map<String wbsId, Integer rowInProjwbsRowSet>
    final HashMap<String, Integer> rowMapping = new HashMap<String, Integer>();
    prs.beforeFirst();
    while (prs.next())
    {
      // Every row first gets 0.0, so rows with no wbsstep records, or left alone after a query
      // failure, still end with a value instead of a stale one.
      prs.updateObject(colStepPercent, 0.0d);// default for WBS with no steps
      String wbsId = prs.getString(colWbsId);
      // Only the first row index of each wbsId is kept, so if a wbsId appears on more than one
      // row, only that first row gets the step ratio and the others keep 0.0.
      if (!rowMapping.containsKey(wbsId)) // only get the first row of a given wbsId
        rowMapping.put(wbsId, prs.getRow());
    }

    ResultSet rsSubQuery = null;
    try
    {
      String sWbsIdFilter = SQLStatementUtil.getKeyORClause("wbsstep.wbs_id", rowMapping.keySet());
      String sQuery = "SELECT step_wt, complete_flag, wbs_id from wbsstep where " + sWbsIdFilter + " order by wbsstep.wbs_id";
      rsSubQuery = context.executeSelect(sQuery);
      if (rsSubQuery != null)
      {
        String lastWbsId = null;
        double total = 0.0;
        double completed = 0.0;
        while (rsSubQuery.next())
        {
          double stepWeight = rsSubQuery.getDouble(1);
          String isCompleted = rsSubQuery.getString(2);
          String wbsId = rsSubQuery.getString(3);
          // Rows arrive ordered by wbs_id, so a change of wbs_id means the previous WBS is
          // complete and its ratio can be written back before the totals reset. Without the ORDER
          // BY, one WBS could be split into several runs and only the last run would be kept.
          if (!wbsId.equals(lastWbsId))
          {
            if (lastWbsId != null)
            {
              // greedy write back
              prs.absolute(rowMapping.get(lastWbsId));
              prs.updateObject(colStepPercent, ratio(completed, total));
            }
            lastWbsId = wbsId;
            total = 0;
            completed = 0;
          }
          total += stepWeight;
          // Only a complete_flag of exactly "Y" counts as complete. For example, weights 2 (Y) and
          // 3 (N) give 2 / 5 = 0.4.
          if ("Y".equals(isCompleted))
            completed += stepWeight;
        }
        // The loop writes back only when the wbs_id changes, so the last WBS in the result set
        // must be written here or it would keep the 0.0 default.
        if (lastWbsId != null)
        {
          // greedy write back
          prs.absolute(rowMapping.get(lastWbsId));
          prs.updateObject(colStepPercent, ratio(completed, total));
        }
      }
    }
    catch (Exception e)
    {
      LogFactory.getLogger(ProjwbsCE.class).error(e.getMessage(), e);
    }
    finally
    {
      // The result set is closed even when the loop throws, and the failure itself is only logged.
      if (rsSubQuery != null)
        rsSubQuery.close();// make sure to close the resultSet to release resources
    }
  }
}
