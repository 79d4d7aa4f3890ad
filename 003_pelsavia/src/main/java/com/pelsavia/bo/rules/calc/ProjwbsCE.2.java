package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.ResourceRoleSummarySpreadCE;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Duration;
import com.pelsavia.enm.ProjectType;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class ProjwbsCE extends ResourceRoleSummarySpreadCE
{

  /**
   * Fills each row's portfolio id and name array columns from the portfolios linked to its
   * project's project node.
   */
  public void calc_Portfolios(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
    int colProjectId = findColumn(ProjwbsDef.FLD_ProjectId, fieldColMap);
    int colPortfolioIdArray = findColumn(ProjwbsDef.FLD_PortfolioIDArray, fieldColMap);
    int colPortfolioNameArray = findColumn(ProjwbsDef.FLD_PortfolioNameArray, fieldColMap);

    //build a map of project-id -> portfolio-id -> portfolio-name 
    Map<Number,Map<String,String>> projectToPortfolioMap = new HashMap<Number,Map<String,String>>();
    // One query covers every project in the row set rather than one query per row.
    List<Object> projectIds = prs.getColumnValues(colProjectId);
    PrmRowSet rs = null;
    try
    {
      String sQuery =
        "select co_project_wbs.proj_id, prpfolio.pfolio_id, pfolio.pfolio_name"+
        " from co_project_wbs, prpfolio, pfolio"+
        " where co_project_wbs.node_type = ? and co_project_wbs.wbs_id = prpfolio.wbs_id and prpfolio.pfolio_id = pfolio.pfolio_id and "+
        SQLStatementUtil.getKeyORClause("co_project_wbs.proj_id", projectIds);
      rs = m_dBEngine.executeSelect(sQuery, Types.VARCHAR, ProjectType.PROJECT.toString());
        
      while(rs.next())
      {
        // Keys are boxed Integer both here and at lookup. Integer.equals matches only Integer, so
        // a key of another Number type would never be found.
        Integer projId = rs.getInt(1);      
        Map<String,String> folioMap = projectToPortfolioMap.get(projId);
        if(folioMap == null)
        {
          // use a sorted map to ensure that portfolios are arranged by id
          folioMap = new TreeMap<String,String>(); 
          projectToPortfolioMap.put(projId, folioMap);
        }
        // A portfolio returned twice for a project keeps a single entry.
        folioMap.put(String.valueOf(rs.getInt(2)), rs.getString(3));
      }
    }
    finally
    {
      DBCloserUtils.close(rs);
    }
    
    // The row set cursor may already be past the end from earlier passes, so each loop rewinds
    // first.
    prs.beforeFirst();
    while(prs.next())
    {
      Integer projId = prs.getInt(ProjwbsDef.FLD_ProjectId);
      Map<String,String> folioMap = projectToPortfolioMap.get(projId);
      if(folioMap != null)
      {
        // A column index of -1 means the column is not in this row set.
        if (colPortfolioIdArray != -1)
          prs.updateObject(colPortfolioIdArray, folioMap.keySet().toArray(new String[folioMap.size()]));
        if (colPortfolioNameArray != -1)
          prs.updateObject(colPortfolioNameArray, folioMap.values().toArray(new String[folioMap.size()]));
      }
    }
  }

  /**
   * Computes the forecast start and finish dates for project and WBS rows.
   * Project rows use the project forecast start, or the remaining dates when it is not set.
   * WBS rows with a project forecast start are shifted by the distance between the
   * project's remaining start and its forecast start.
   * @param prs
   * @param fieldColMap
   * @throws SQLException
   * @throws IOException
   * @throws PrmRowSetException
   * @throws PhoenixException
   */
  public void calc_ForecastDates(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    int colForecastStartDate = findColumn(ProjwbsDef.FLD_ForecastStartDate, fieldColMap);
    int colForecastFinishDate = findColumn(ProjwbsDef.FLD_ForecastFinishDate, fieldColMap);
    int colProjwbsType = findColumn(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
    int colProjectForecastStart = findColumn(ProjwbsDef.FLD_ProjectForecastStart, fieldColMap);
    int colRemainingStart = findColumn(ProjwbsDef.FLD_RemainingStart, fieldColMap);
    int colRemainingFinish = findColumn(ProjwbsDef.FLD_RemainingFinish, fieldColMap);
    int colProjectCalendarId = findColumn(ProjwbsDef.FLD_ProjectCalendarId, fieldColMap);
    int colProjectId = findColumn(ProjwbsDef.FLD_ProjectId, fieldColMap);

    Set<String> hsProjIds = new HashSet<String>();
    CalendarFacade calendar = null;

    // With no calendar column every row uses the default calendar. Otherwise it is chosen per row
    // below, and ids of 0 or less fall back to the default.
    if (colProjectCalendarId < 0)
    {
      // Get default calendar
      calendar = m_dBEngine.getPTransaction().getDefaultCalendar();
    }

    // Cache the calendars used by the rows
    cacheCalendars(m_dBEngine.getPTransaction(), prs, colProjectCalendarId);
    
    prs.beforeFirst();
    while (prs.next())
    {
      // EPS rows get no forecast dates.
      ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
      if (type != ProjwbsType.EPS)
      {
        if (colProjectCalendarId >= 0)
        {
          int iCalendarId = prs.getInt(colProjectCalendarId);
          if (iCalendarId > 0)
          {
            calendar = m_dBEngine.getPTransaction().getCalendar(iCalendarId, m_dBEngine.getPTransaction());
          }
          else
          {
            calendar = m_dBEngine.getPTransaction().getDefaultCalendar();
          }
        }

        Timestamp tsProjectForecastStart = prs.getTimestamp(colProjectForecastStart);
        Timestamp tsRemainingStart = prs.getTimestamp(colRemainingStart);
        Timestamp tsRemainingFinish = prs.getTimestamp(colRemainingFinish);

        if (type == ProjwbsType.PROJECT)
        {
          if (colForecastStartDate >= 0)
          {
            if (tsProjectForecastStart != null)
              // Forecast Start = ProjectForecastStart
              prs.updateTimestamp(colForecastStartDate, tsProjectForecastStart);
            else
              // Forecast Start = RemainingStart
              prs.updateTimestamp(colForecastStartDate, tsRemainingStart);
          }

          if (colForecastFinishDate >= 0)
          {
            if (tsProjectForecastStart == null)
            {
              // Forecast Finish = RemainingFinish
              prs.updateTimestamp(colForecastFinishDate, tsRemainingFinish);
            }
            else
            {
              // Find the Duration
              if ((calendar != null) && (tsRemainingStart != null) && (tsRemainingFinish != null))
              {
                // Get the remaining duration
                Duration duration = CalendarUtil.getDuration(calendar, tsRemainingStart, tsRemainingFinish);
  
                // Forecast Finish = Forecast Start + remaining duration based on the project calendar
                Date date = CalendarUtil.getFinishDate(calendar, new Date(tsProjectForecastStart.getTime()), duration);
                prs.updateTimestamp(colForecastFinishDate, new Timestamp(date.getTime()));
              }
            }
          }
        }
        else if (type == ProjwbsType.WBS)
        {
          if (colForecastStartDate >= 0)
          {
            if (tsProjectForecastStart == null)
              // Forecast Start = RemainingStart
              prs.updateTimestamp(colForecastStartDate, tsRemainingStart);
            else
            {
              // A WBS shift depends on the project's own remaining start, which is not in the row.
              // So only the project id is collected here, and the dates are set in the second
              // pass.
              if (tsRemainingStart != null)
                // Forecast Start is resolved below from the project's remaining start
                hsProjIds.add(prs.getString(colProjectId));
            }
          }

          if (colForecastFinishDate >= 0)
          {
            if (tsProjectForecastStart == null)
              // Forecast Finish = RemainingFinish
              prs.updateTimestamp(colForecastFinishDate, tsRemainingFinish);
            else
            {
              // Forecast Finish = Forecast Start + remaining duration
              if ((tsRemainingStart != null) && (tsRemainingFinish != null))
                hsProjIds.add(prs.getString(colProjectId));
            }
          }
        }
      }
    }

    // No WBS row needs a project shift, so the summary query is skipped.
    if (hsProjIds.isEmpty())
      return;

    // Get remaining start and finish dates for the projects
    String filter = SQLStatementUtil.getKeyORClause("sumtask.wbs_id", hsProjIds);
    String sQuery = "select sumtask.proj_id, sumtask.restart_date, sumtask.reend_date from sumtask where " + filter;
    PrmRowSet rs = m_dBEngine.executeSelect(sQuery);
    PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
    // Column 1 is sumtask.proj_id, so summary rows are keyed by project id.
    keyColumn.setKeyColumn(1);
    prs.beforeFirst();
    
    while (prs.next())
    {
      ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
      if (type != ProjwbsType.WBS)
        continue;
        
      Timestamp tsProjectForecastStart = prs.getTimestamp(colProjectForecastStart);
      if (tsProjectForecastStart == null)
        continue;

      Timestamp tsRemainingStart = prs.getTimestamp(colRemainingStart);
      Timestamp tsRemainingFinish = prs.getTimestamp(colRemainingFinish);
      // The calendar is chosen per row as in the first pass. Without a calendar column, the
      // default calendar set before the first loop stays in use.
      if (colProjectCalendarId >= 0)
      {
        int iCalendarId = prs.getInt(colProjectCalendarId);
        if (iCalendarId > 0)
        {
          calendar = m_dBEngine.getPTransaction().getCalendar(iCalendarId, m_dBEngine.getPTransaction());
        }
        else
        {
          calendar = m_dBEngine.getPTransaction().getDefaultCalendar();
        }
      }

      int iProjId = prs.getInt(colProjectId);
      // Finds the project's summary row by proj_id. A result of 0 or less means no summary row,
      // and this WBS row keeps whatever forecast dates it already had.
      int iRow = keyColumn.findRowByKey(iProjId);
      if (iRow <= 0)
        continue;
      rs.absolute(iRow);
      Timestamp tsProjectRemainStart = rs.getTimestamp(2);
      // If the project has no remaining start or the WBS row has none, both forecast columns keep
      // their existing values.
      if ((tsProjectRemainStart != null) && (tsRemainingStart != null))
      {
        Date dateRemainingStart = new Date(tsRemainingStart.getTime());
        Date dateForecastStart;
        // The project's shift from remaining start to forecast start is measured in working time
        // on this row's calendar and applied to the WBS remaining start, forward with
        // getFinishDate or backward with getStartDate. For example, if the project forecast start
        // is 3 working days after its remaining start, the WBS remaining start moves 3 working
        // days later. Equal dates take the else branch.
        if (tsProjectRemainStart.before(tsProjectForecastStart))
        {
          // Forecast Start = WBS remaining start moved later by the Project Remaining Start to Project Forecast Start distance
          Duration duration = CalendarUtil.getDuration(calendar, tsProjectRemainStart, tsProjectForecastStart);
          dateForecastStart = CalendarUtil.getFinishDate(calendar, dateRemainingStart, duration);
        }
        else
        {
          // Forecast Start = WBS remaining start moved earlier by the Project Forecast Start to Project Remaining Start distance
          Duration duration = CalendarUtil.getDuration(calendar, tsProjectForecastStart, tsProjectRemainStart);
          dateForecastStart = CalendarUtil.getStartDate(calendar, dateRemainingStart, duration);
        }

        if (colForecastStartDate >= 0)
          prs.updateTimestamp(colForecastStartDate, new Timestamp(dateForecastStart.getTime()));

        if (colForecastFinishDate >= 0)
        {
          // A WBS row with no remaining finish keeps its existing forecast finish, even though its
          // forecast start was shifted.
          if (tsRemainingFinish != null)
          {
            // Forecast Finish = Forecast Start + remaining duration of the WBS
            Duration duration = CalendarUtil.getDuration(calendar, tsRemainingStart, tsRemainingFinish);
            Date date = CalendarUtil.getFinishDate(calendar, dateForecastStart, duration);
            prs.updateTimestamp(colForecastFinishDate, new Timestamp(date.getTime()));
          }
        }
      }
    }
  } // end calc_ForecastDates
  
  /**
   * Update the short name path column based on Wbs hierarchy
   * @param prs
   * @param fieldColMap
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calc_ShortNamePath(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colProjectWbsId = findColumn(ProjwbsDef.FLD_ProjectId, fieldColMap);
    int colWbsId = findColumn(ProjwbsDef.FLD_WbsId, fieldColMap);
    int colShortNamePath = findColumn(ProjwbsDef.FLD_ShortNamePath, fieldColMap);
    int colProjectNameSepChar = findColumn(ProjwbsDef.FLD_ProjectNameSepChar, fieldColMap);

    AbstractWbsHierCache wbsCache = ServerWbsHierCache.getServerWbsHierCache();
    prs.beforeFirst();
    while (prs.next())
    {
      String sep = prs.getString(colProjectNameSepChar);
      // The separator is read per row, so rows of different projects can use different separators.
      String strShortNamePath = wbsCache.getWbsShortNamePath(m_dBEngine.getPTransaction().getRequest(), prs.getString(colProjectWbsId), prs.getString(colWbsId), sep);
      prs.updateString(colShortNamePath,strShortNamePath);
    }
  }
  
  public void calc_ActivityPrimaryResoures(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
  {
    int colActivityPrimaryResoures = findColumn(ProjwbsDef.FLD_ActivityPrimaryResoures, fieldColMap);
    int colProjectId = findColumn(ProjwbsDef.FLD_ProjectId, fieldColMap);

    StringBuilder sb = new StringBuilder(256);
    String sQuery = "select distinct rsrc.rsrc_id, rsrc.rsrc_name from rsrc, task where task.rsrc_id=rsrc.rsrc_id and task.proj_id = ? order by rsrc.rsrc_name";
    
    // The statement is prepared once and rebound for each row, and it is closed in finally even if
    // a row fails.
    PreparedStatement stmt = m_dBEngine.prepareStatement(sQuery);
    try
    {
      prs.beforeFirst();
      while (prs.next())
      {
        // The buffer is reused across rows, so it is cleared for each project.
        sb.setLength(0);
        //Get resources for one project 
        String sProjectId = prs.getString(colProjectId);
        stmt.setString(1, sProjectId);
        ResultSet rs = m_dBEngine.executeQuery(stmt);
        while (rs.next())
        {
          // Entries are "id:name", ordered by resource name and joined by the separator literal.
          // For example, "12:Crane" is followed by the separator and then "15:Welder".
          if (sb.length() > 0)
            sb.append("{71411010132812}");
          
          String sId = rs.getString(1);
          // A null id or name is replaced by "-1" or "Unassigned", so every entry has both parts.
          if(sId == null)
            sId = "-1";
          String sName = rs.getString(2);
          if(sName == null)
            sName = "Unassigned";
          sb.append(sId);
          sb.append(':');
          sb.append(sName);
        }
        rs.close();
        // A project with no matching tasks gets an empty string, not null.
        prs.updateString(colActivityPrimaryResoures, sb.toString());
      }
    }finally
    {
      if(stmt != null)
        stmt.close();
    }
  }
  
  public void calc_ObsUserIds(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
  {
    int colObsUserID = findColumn(ProjwbsDef.FLD_ObsUserIds, fieldColMap);
    int colObsID = findColumn(ProjwbsDef.FLD_ObsId, fieldColMap);

    StringBuilder sb = new StringBuilder(256);
    String sQuery = "select distinct userobs.USER_ID from userobs where userobs.OBS_ID = ? ";
    
    PreparedStatement stmt = m_dBEngine.prepareStatement(sQuery);
    try
    {
      prs.beforeFirst();
      while (prs.next())
      {
        sb.setLength(0);
        //Get users for one OBS element 
        String sObsID = prs.getString(colObsID);
        stmt.setString(1, sObsID);
        ResultSet rs = m_dBEngine.executeQuery(stmt);
        while (rs.next())
        {
          String sId = rs.getString(1);
          // Null user ids are skipped, so the list never holds empty entries. For example, users 5
          // and 9 give "5,9", and an OBS with no users gets "".
          if(sId != null)
          {
            if(sb.length() > 0 )
              sb.append(',');
            sb.append(sId);
          }
        }
        rs.close();
        prs.updateString(colObsUserID, sb.toString());
      }
    }finally
    {
      if(stmt != null)
        stmt.close();
    }
  }
  
  public void calc_ToCompletePerformanceIndex(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    calcToCompletePerformanceIndex(prs, fieldColMap, CostType.Base);
  }

  public void calc_ToCompletePerformanceIndexP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    calcToCompletePerformanceIndex(prs, fieldColMap, CostType.Project);
  }

  private void calcToCompletePerformanceIndex(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws SQLException, PrmRowSetException
  {
    int coltcpi;
    int colbcwp;
    int colbaseCost;
    int coleac;
    int colacwp;
    // Project selects the project-currency columns. Any other cost type reads the base columns.
    switch (costType)
    {
      case Project:
        coltcpi = findColumn(ProjwbsDef.FLD_ToCompletePerformanceIndexP, fieldColMap);
        colbcwp = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWPP, fieldColMap);
        colbaseCost = findColumn(ProjwbsDef.FLD_BaselineCostP, fieldColMap);
        coleac = findColumn(ProjwbsDef.FLD_EstimateAtCompletionP, fieldColMap);
        colacwp = findColumn(ProjwbsDef.FLD_ActualCostACWPP, fieldColMap);
        break;
       default:
        coltcpi = findColumn(ProjwbsDef.FLD_ToCompletePerformanceIndex, fieldColMap);
        colbcwp = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
        colbaseCost = findColumn(ProjwbsDef.FLD_BaselineCost, fieldColMap);
        coleac = findColumn(ProjwbsDef.FLD_EstimateAtCompletion, fieldColMap);
        colacwp = findColumn(ProjwbsDef.FLD_ActualCostACWP, fieldColMap);
        break;
    }

    prs.beforeFirst();
    while (prs.next())
    {
      // TCPI = (baseline − BCWP) / (EAC − ACWP). For example, baseline 1000, BCWP 400, EAC 1200
      // and ACWP 450 give 600 / 750 = 0.8.
      Double dTcpi = calcSimpleDivision(
              calcSimpleSubtraction((Number)prs.getObject(colbaseCost),(Number)prs.getObject(colbcwp)),
              calcSimpleSubtraction((Number)prs.getObject(coleac),(Number)prs.getObject(colacwp)) );
      prs.updateObject(coltcpi, dTcpi );
    }
  }

  
  public void calc_ToCompletePerformanceIndexLU(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colTcpiWork = findColumn(ProjwbsDef.FLD_ToCompletePerformanceIndexLU, fieldColMap);
    int colActWorkQty = findColumn(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
    int colBaseWorkQty = findColumn(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);
    int colPerfWorkQty = findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
    int colEacWork = findColumn(ProjwbsDef.FLD_EstimateAtCompletionLaborUnits, fieldColMap);
    
    prs.beforeFirst();
    while (prs.next())
    {
      // This is the same ratio in labor units: (baseline units − earned units) / (EAC units −
      // actual units). For example, (200 − 80) / (250 − 100) = 0.8.
      Double dTcpiWork = calcSimpleDivision(
              calcSimpleSubtraction((Number)prs.getObject(colBaseWorkQty),(Number)prs.getObject(colPerfWorkQty)),
              calcSimpleSubtraction((Number)prs.getObject(colEacWork),(Number)prs.getObject(colActWorkQty)) );
      prs.updateObject(colTcpiWork, dTcpiWork );
    }     
  }
  
  public void calc_SchedulePerformanceIndex(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    calcSchedulePerformanceIndex(prs, fieldColMap, CostType.Base);
  }

  public void calc_SchedulePerformanceIndexP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    calcSchedulePerformanceIndex(prs, fieldColMap, CostType.Project);
  }

  private void calcSchedulePerformanceIndex(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType) throws SQLException, PrmRowSetException
  {
    int colSPI;
    int colBCWP;
    int colBCWS;
    switch (costType)
    {
      case Project:
        colSPI = findColumn(ProjwbsDef.FLD_SchedulePerformanceIndexP, fieldColMap);
        colBCWP =  findColumn(ProjwbsDef.FLD_EarnedValueCostBCWPP, fieldColMap);
        colBCWS =  findColumn(ProjwbsDef.FLD_PlannedValueCostBCWSP, fieldColMap);
        break;
      default:
        colSPI = findColumn(ProjwbsDef.FLD_SchedulePerformanceIndex, fieldColMap);
        colBCWP =  findColumn(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
        colBCWS =  findColumn(ProjwbsDef.FLD_PlannedValueCostBCWS, fieldColMap);
        break;
    }

    prs.beforeFirst();
    while (prs.next())
    {
      // SPI = BCWP / BCWS. For example, 450 / 500 = 0.9, a value below 1 meaning less work earned
      // than planned.
      Double dSPI = calcSimpleDivision( (Number)prs.getObject(colBCWP), (Number)prs.getObject(colBCWS) );
      prs.updateObject(colSPI, dSPI);
    }
  }

  public void calc_SchedPerfIndexLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colSPIWork = findColumn(ProjwbsDef.FLD_SchedPerfIndexLaborUnits, fieldColMap);
    int colPerfWorkQty =  findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
    int colSchedWorkQty =  findColumn(ProjwbsDef.FLD_PlannedValueLaborUnits, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // This is the same ratio in labor units: earned / planned. For example, 90 / 120 = 0.75.
      Double dSPIWork = calcSimpleDivision( (Number)prs.getObject(colPerfWorkQty), (Number)prs.getObject(colSchedWorkQty) );
      prs.updateObject(colSPIWork, dSPIWork);
    }
  }

  
  public void calc_EstimateAtCompletionLow(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    // Only base-cost columns are read, and there is no project-currency variant. The CPI used is
    // whatever value the row already holds.
    int colEacLow = findColumn(ProjwbsDef.FLD_EstimateAtCompletionLow, fieldColMap);
    int colBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
    int colACWP = findColumn(ProjwbsDef.FLD_ActualCostACWP, fieldColMap);
    int colBaseCost = findColumn(ProjwbsDef.FLD_BaselineCost, fieldColMap);
    int colcpi = findColumn(ProjwbsDef.FLD_CostPerformanceIndex, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Double dEacLow = calcStatisticalLowEAC((Number)prs.getObject(colBaseCost), (Number)prs.getObject(colBCWP), (Number)prs.getObject(colcpi), (Number)prs.getObject(colACWP) );
      prs.updateObject(colEacLow, dEacLow);
    }
  }

}
