package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalcEngineBase;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Duration;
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
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Calculation engine for project/WBS rows. Each calc_ method walks the whole row set and writes a
 * derived column in place, using the column positions from fieldColMap.
 */
public class ProjwbsCE
  extends CalcEngineBase
{

  /**
   * Looks up the names for the ids held in colName from tableName and stores
   * them in targetFieldName of the matching rows.
   */
  private void setLookupNames(
      PrmRowSet prs,
      Map<String, Integer> fieldColMap, 
      String colName, 
      String idColumn, 
      String nameColumn, 
      String tableName,
      String targetFieldName)
      throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    int colResolvedId = getColumnIndex(colName, fieldColMap);
    int colWbsId = getColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);
 
    // Maps each looked-up id to every wbs id carrying it, because many rows can share one id and
    // the lookup query returns each id only once.
    Map<String, Collection<Integer>> costAccountMap = new HashMap<String, Collection<Integer>>();
    prs.beforeFirst();
    while (prs.next())
    {
      String costAccountId = prs.getString(colResolvedId);
      int wbsId = prs.getInt(colWbsId);
      // wasNull reports on the wbs id just read, so rows without a wbs id are skipped, as are rows
      // without a lookup id.
      if (!prs.wasNull() && (costAccountId != null))
      {
        Collection<Integer> wbsIds = costAccountMap.get(costAccountId);
        if (wbsIds == null)
        {
          wbsIds = new LinkedList<Integer>();
          costAccountMap.put(costAccountId, wbsIds);
        }
        wbsIds.add(wbsId);
      }
    }
 
    // With no ids collected, no query is run and the rows are left untouched.
    if (costAccountMap.size() > 0)
    {
      String costIdFilter = SQLStatementUtil.getKeyORClause(idColumn, costAccountMap.keySet()); 
      String sQuery = "select " + idColumn + ", " +
                             nameColumn + " from " + tableName +
                             " where " + costIdFilter;
      PrmRowSet rs = dbHelper.executeSelect(sQuery);
      // Row positions are found by wbs id. findRowByKey returns a positive row number only for a
      // match, and other ids are skipped.
      PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
      keyColumn.setKeyColumn(ProjwbsDef.FLD_WbsId);
 
      prs.beforeFirst();
      while (rs.next())
      {
        String id = rs.getString(idColumn);
        String name = rs.getString(nameColumn);
        Collection<Integer> wbsIds = costAccountMap.get(id);
        if (wbsIds != null)
        {
          for (Iterator<Integer> iter = wbsIds.iterator(); iter.hasNext();)
          {
            Integer wbsId = iter.next();
            if (wbsId != null)
            {
              int row = keyColumn.findRowByKey(wbsId.intValue());
              if (row > 0)
              {
                prs.absolute(row);
                prs.updateObject(targetFieldName, name);
              }
            }
          }
        }
      }
    }
  }
 
 
  // Sets the portfolio name of each row from its portfolio id.
  @Deprecated
  public void calc_PortfolioName(
      PrmRowSet prs,
      Map<String, Integer> fieldColMap)
      throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    setLookupNames(prs, fieldColMap, 
                   ProjwbsDef.FLD_PortfolioId, 
                   "pfolio_id", "pfolio_name", "pfolio", ProjwbsDef.FLD_PortfolioName);
  }
  
  public void calc_Portfolios(
      PrmRowSet prs,
      Map<String, Integer> fieldColMap)
      throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    int colProjectId = getColumnIndex(ProjwbsDef.FLD_ProjectId, fieldColMap);
    int colPortfolioIdArray = getColumnIndex(ProjwbsDef.FLD_PortfolioIDArray, fieldColMap);
    int colPortfolioNameArray = getColumnIndex(ProjwbsDef.FLD_PortfolioNameArray, fieldColMap);
    
    Map<Number, Map<String,String>> projectToPortfolioMap = new HashMap<Number, Map<String,String>>();
    
    List<Object> projectIds = prs.getColumnValues(colProjectId);
    
    PrmRowSet rs = null;
    PrmRowSet rsUser = null;
    try
    {
    	String sQuery = "select projwbs.proj_id, prpfolio.pfolio_id, pfolio.pfolio_name,pfolio.user_id" +
    		" from projwbs, prpfolio, pfolio" +
    		" where projwbs.proj_node_flag = ?" +
    		" and projwbs.wbs_id = prpfolio.wbs_id" +
    		" and prpfolio.pfolio_id = pfolio.pfolio_id" +
    		" and " + SQLStatementUtil.getKeyORClause("projwbs.proj_id", projectIds);
    	rs = dbHelper.executeSelect(sQuery, 1, Character.valueOf('Y'));
    	int userId = dbHelper.getPTransaction().getUserId().toInteger();
    	String sQueryUser = "select users.prof_id from users where users.user_id = ?";
    	rsUser = dbHelper.executeSelect(sQueryUser, 4, Integer.valueOf(userId));
    	int prof_id = 0;
        // The last row read wins. prof_id stays 0 when the user has no row.
        while (rsUser.next())
        {
          prof_id = rsUser.getInt(1);
        }
        
      while (rs.next())
      {
        Integer projId = rs.getInt(1);
        Map<String,String> folioMap = projectToPortfolioMap.get(projId);
        
        if (folioMap == null)
        {
          // A TreeMap keeps the portfolio ids sorted, so the id array and the name array written
          // below come out in the same order and line up index by index.
          folioMap = new TreeMap<String,String>();
          projectToPortfolioMap.put(projId, folioMap);
        }
        // Portfolios owned by another user show up as restricted, unless the
        // portfolio has no owner or the user has profile 12.
        if ((rs.getInt(4) == 0) || (rs.getInt(4) == userId) || (prof_id == 12))
        {
          folioMap.put(String.valueOf(rs.getInt(2)), rs.getString(3));
        }
        else
        {	
          // All restricted portfolios of a project collapse into the single "restricted" key, so
          // the project shows one restricted entry however many there are.
          folioMap.put("restricted", dbHelper.getPTransaction().getStringLocalizer().getLocalString("projectHome.projectsFromRestrictedPortfolio"));
        }
      }
    }
    finally
    {
      // Only the portfolio result set is closed here.
      DBCloserUtils.close(rs);
    }
    
    prs.beforeFirst();
    while(prs.next())
    {
      Integer projId = prs.getInt(ProjwbsDef.FLD_ProjectId);
      Map<String,String> folioMap = projectToPortfolioMap.get(projId);
      if (folioMap != null)
      {
        if (colPortfolioIdArray != -1)
        {
          // A column index of -1 means the column was not requested. Rows whose project has no
          // portfolio keep their old values.
          prs.updateObject(colPortfolioIdArray, folioMap.keySet().toArray(new String[folioMap.size()]));
        }
        if (colPortfolioNameArray != -1)
        {
          prs.updateObject(colPortfolioNameArray, folioMap.values().toArray(new String[folioMap.size()]));
        }
      }
    }
  }

  public void calc_ProjectWbsId(
	  PrmRowSet prs,
	  Map<String, Integer> fieldColMap)
	  throws SQLException, IOException, PrmRowSetException, PhoenixException
	{
	  Map<String, Object> projIdToWbsIdMap = new HashMap<String, Object>();

	  // Get column positions
	  int colProjectId = getColumnIndex(ProjwbsDef.FLD_ProjectId, fieldColMap);
	  int colProjectWbsId = getColumnIndex(ProjwbsDef.FLD_ProjectWbsId, fieldColMap);
	  int colProjectFlag = getColumnIndex(ProjwbsDef.FLD_ProjectFlag, fieldColMap);
	  int colWbsId = getColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);

	  // Populate map of projects (proj_id | wbs_id)
	  // only for rows where we know its a project
	  // and build up a set containing all the unique project ids where
	  // its unknown that it is a project or not
	  Set<String> projectIdArray = new HashSet<String>();

	  prs.beforeFirst();
	  while (prs.next())
	  {
	      String projectId = prs.getString(colProjectId);
	      // check we know its the project wbs id row
	      if ((colProjectFlag > 0) && (colWbsId > 0) && prs.getString(colProjectFlag).equals("Y"))
	      {
	    	  // populate our map for later use.
	    	  projIdToWbsIdMap.put(projectId, prs.getObject(colWbsId));
	    	  // if its already in our unknown set, remove it as we know it is a proj id
	           if (projectIdArray.contains(projectId)){
	         	  projectIdArray.remove(projectId);
	           }
	      } else if (!prs.wasNull()
	  	      && !projIdToWbsIdMap.containsKey(projectId)
	  		  && !projectIdArray.contains(projectId))
	  	  {
	    	  projectIdArray.add(projectId);
	  	  }
	  }

	  /*
	   * Query db for proj_id, wbs_id from projwbs when project_flag is Y and
	   * proj_id is in our unknown set.
	   */
	  PrmRowSet prsWbs = null;
	  if (projectIdArray.size() > 0) {
		  // Requery projwbs to determine the corresponding project node
        if (projectIdArray.size() == 1)
        {
          PrmBindParam [] pbp = new PrmBindParam[]
          {
            new PrmBindParam(4, Integer.valueOf((String)projectIdArray.iterator().next())),
            new PrmBindParam(1, Character.valueOf('Y'))
          };
          
          prsWbs = dbHelper.executeSelect(
        		  "select proj_id, wbs_id from projwbs where proj_id = ? and proj_node_flag = ?", pbp);
        }
        else
        {
    		  // With more ids, they are expanded into an OR clause instead of bound parameters.
    		  String projectIdFilter = SQLStatementUtil.getKeyORClause("proj_id", projectIdArray);
    		  prsWbs = dbHelper.executeSelect(
    		                             "select proj_id, wbs_id from projwbs" +
    		  						                         " where " + projectIdFilter + " and proj_node_flag = 'Y'");
        }
	  }

	  // extract the results from the database query and add it to our map
	  if (prsWbs != null) {
	      while (prsWbs.next()) {
	          projIdToWbsIdMap.put(prsWbs.getString(1), prsWbs.getObject(2));
	      }
	  }

	  // Now update prs with the data from the map.
	  if (!projIdToWbsIdMap.isEmpty()) {
	      prs.beforeFirst();
	      while (prs.next()) {
			  // Every row is written. A row whose project node was not found gets null.
			  prs.updateObject(colProjectWbsId, projIdToWbsIdMap.get(prs.getString(colProjectId)));
	      }
	  }
	}

  public void calc_ForecastDates(PrmRowSet prs, Map<String,Integer> fieldColMap)
      throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    // get the column positions to update
    int colForecastStartDate = getColumnIndex(ProjwbsDef.FLD_ForecastStartDate, fieldColMap);
    int colForecastFinishDate = getColumnIndex(ProjwbsDef.FLD_ForecastFinishDate, fieldColMap);

    int colProjwbsType = getColumnIndex(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
    int colProjectForecastStart = getColumnIndex(ProjwbsDef.FLD_ProjectForecastStart, fieldColMap);
    int colRemainingStart = getColumnIndex(ProjwbsDef.FLD_RemainingStart, fieldColMap);
    int colRemainingFinish = getColumnIndex(ProjwbsDef.FLD_RemainingFinish, fieldColMap);

    int colProjectCalendarId = getColumnIndex(ProjwbsDef.FLD_ProjectCalendarId, fieldColMap);
    int colProjectId = getColumnIndex(ProjwbsDef.FLD_ProjectId, fieldColMap);

    Set<String> hsProjIds = new HashSet<String>();

    //
    // Pass 1 for populate forecast start, forecast finish dates for
    // project and wbs
    //
    CalendarFacade calendar = null;
    // Without a calendar column, the default calendar is used for every row. With one, it is
    // picked per row, and a calendar id of 0 or less falls back to the default.
    if (colProjectCalendarId < 0)
    {
      calendar = dbHelper.getPTransaction().getDefaultCalendar();
    }

    // Calendars are loaded up front so the per-row getCalendar calls below do not each go to the
    // database.
    preloadCalendars(dbHelper.getPTransaction(), prs, colProjectCalendarId);

    prs.beforeFirst();
    while (prs.next())
    {
      ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));

      // EPS rows keep their forecast columns untouched.
      if (type == ProjwbsType.EPS)
      {
        // EPS type does not have any forecast dates
        continue;
      }


      if (colProjectCalendarId >= 0)
      {
        int iCalendarId = prs.getInt(colProjectCalendarId);
        if (iCalendarId > 0)
        {
          calendar = dbHelper.getPTransaction().getCalendar(iCalendarId);
        }
        else
        {
          calendar = dbHelper.getPTransaction().getDefaultCalendar();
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
          {
            prs.updateTimestamp(colForecastStartDate, tsProjectForecastStart);
          }
          else
          {
            prs.updateTimestamp(colForecastStartDate, tsRemainingStart);
          }
        }

        if (colForecastFinishDate >= 0)
        {
          if (tsProjectForecastStart == null)
          {
            prs.updateTimestamp(colForecastFinishDate, tsRemainingFinish);
          }
          else
          {
            if (calendar != null && tsRemainingStart != null && tsRemainingFinish != null)
            {
              // The project forecast finish is the forecast start plus the remaining
              // start-to-finish duration on the project calendar. If any input is missing, the
              // column is left as it was.
              Duration duration = CalendarUtil.getDuration(calendar, tsRemainingStart, tsRemainingFinish);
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
          {
            prs.updateTimestamp(colForecastStartDate, tsRemainingStart);
          }
          else
          {
            if (tsRemainingStart != null)
            {
              // A WBS row under a project with a forecast start is handled in pass 2. That pass
              // needs the project's own remaining start, which is read from sumtask.
              hsProjIds.add(prs.getString(colProjectId));
            }
          }
        }

        if (colForecastFinishDate >= 0)
        {
          if (tsProjectForecastStart == null)
          {
            prs.updateTimestamp(colForecastFinishDate, tsRemainingFinish);
          }
          else
          {
            if (tsRemainingStart != null && tsRemainingFinish != null)
            {
              // This row is queued for pass 2 for the same reason, and only when both remaining
              // dates exist, because the finish is derived from their span.
              hsProjIds.add(prs.getString(colProjectId));
            }
          }
        }
      }
    }

    // if there aren't any projects, don't bother selecting value for pass 2
    if (hsProjIds.isEmpty())
      return;

    //
    // Pass 2: derive the forecast dates of wbs rows from the remaining
    // start of their project
    //
    String filter = SQLStatementUtil.getKeyORClause(
                            "projwbs.proj_id", hsProjIds);
    // The rows returned are the summary rows of the project nodes of the queued projects, one per
    // proj_id, so they can be keyed by project.
    String sQuery = "select sumtask.proj_id, sumtask.restart_date, sumtask.reend_date" +
                    " from sumtask" +
                    " where sumtask.wbs_id in (" +
                    "select projwbs.wbs_id from projwbs" +
                    " where projwbs.proj_node_flag = ? and " + filter + ")";

    PrmRowSet rs = dbHelper.executeSelect(sQuery, 1, Character.valueOf('Y'));
    // Rows are keyed on column 1 (proj_id). findRowByKey returns a positive row number only when a
    // match exists.
    PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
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

      // The calendar is chosen again for each row, because pass 2 may see rows in any order and
      // the calendar left from pass 1 belongs to the last row of that pass.
      if (colProjectCalendarId >= 0)
      {
        int iCalendarId = prs.getInt(colProjectCalendarId);
   
        if (iCalendarId > 0)
        {
          calendar = dbHelper.getPTransaction().getCalendar(iCalendarId);
        }
        else
        {
          calendar = dbHelper.getPTransaction().getDefaultCalendar();
        }
      }

      int iProjId = prs.getInt(colProjectId);
      int iRow = keyColumn.findRowByKey(iProjId);
      if (iRow <= 0)
        continue;

      rs.absolute(iRow);
      Timestamp tsProjectRemainStart = rs.getTimestamp(2);

      // Without both remaining starts there is no offset to apply, and the row keeps its pass-1
      // values.
      if (tsProjectRemainStart == null || tsRemainingStart == null)
        continue;

      Date dateForecastStart;
      Date dateRemainingStart = new Date(tsRemainingStart.getTime());

      // A project remaining start before its forecast start means the forecast is later, so the
      // WBS remaining start moves forward by the same amount of work time. Otherwise it moves
      // back. For example, with a project remaining start on Mon, a forecast start on Wed and a
      // WBS remaining start on Tue, the gap is 2 work days and the WBS forecast start is Thu.
      if (tsProjectRemainStart.before(tsProjectForecastStart))
      {
        Duration duration = CalendarUtil.getDuration(calendar, tsProjectRemainStart, tsProjectForecastStart);
        dateForecastStart = CalendarUtil.getFinishDate(calendar, dateRemainingStart, duration);
      }
      else
      {
        Duration duration = CalendarUtil.getDuration(calendar, tsProjectForecastStart, tsProjectRemainStart);
        dateForecastStart = CalendarUtil.getStartDate(calendar, dateRemainingStart, duration);
      }

      if (colForecastStartDate >= 0)
      {
        prs.updateTimestamp(colForecastStartDate, new Timestamp(dateForecastStart.getTime()));
      }

      if (colForecastFinishDate >= 0 && tsRemainingFinish != null)
      {
        // The WBS keeps its own remaining duration, measured in work time on the row's calendar,
        // and that duration is laid out from the shifted start.
        Duration duration = CalendarUtil.getDuration(calendar, tsRemainingStart, tsRemainingFinish);
        Date date = CalendarUtil.getFinishDate(calendar, dateForecastStart, duration);

        prs.updateTimestamp(colForecastFinishDate, new Timestamp(date.getTime()));
      }
    }
  }

/**
 * Computes the ShortNamePath of each project/wbs row and saves it.
 *
 * @param prs the row set of project/wbs rows.
 * @param fieldColMap field -> column map.
 * @throws SQLException - Thrown for any database access errors.
 * @throws PrmRowSetException - Thrown for any invalid cursor positioning or
 *                              incorrect data type coercions by row access
 *                              methods.
 */
  
  public void calc_ShortNamePath(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    // get the column position to update

    int colProjectWbsId = getColumnIndex(ProjwbsDef.FLD_ProjectWbsId, fieldColMap);
    int colWbsId = getColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);

    int colShortNamePath = getColumnIndex(ProjwbsDef.FLD_ShortNamePath, fieldColMap);
    int colProjectNameSepChar = getColumnIndex(ProjwbsDef.FLD_ProjectNameSepChar, fieldColMap);

    // The hierarchy cache is per database, and paths are built from it rather than by querying
    // each row.
    AbstractWbsHierCache wbsCache = ServerWbsHierCache.getCache(dbHelper.getPTransaction().getDBID());

    prs.beforeFirst();
    while (prs.next())
    {
      // Each row supplies its own separator, so paths from different projects may use different
      // separators.
      String sep = prs.getString(colProjectNameSepChar);
      prs.updateString(colShortNamePath,
                       wbsCache.getShortNamePath(dbHelper.getPTransaction().getRequest(),
                                                 prs.getString(colProjectWbsId),
                                                 prs.getString(colWbsId),
                                                 sep));
    }
  }

   /**  
    * This computes the Primary Resource IDs of all the resources assigned to activities of the project/wbs
	* the result will be "rsrc id:rsrc name" pairs joined by a separator string.
   */
   public void calc_ActivityPrimaryResoures(PrmRowSet prs, Map<String,Integer> fieldColMap)
     throws SQLException, PrmRowSetException, PhoenixException
  {
    // get the column positions to update
   int colActivityPrimaryResoures = getColumnIndex(ProjwbsDef.FLD_ActivityPrimaryResoures, fieldColMap);
   int colProjectId = getColumnIndex(ProjwbsDef.FLD_ProjectId, fieldColMap);

   StringBuilder sb = new StringBuilder(256);

   // The statement is prepared once and re-executed with each row's project id. It is closed in
   // finally even if a row fails.
   final String sQuery =
    "select distinct rsrc.rsrc_id, rsrc.rsrc_name from rsrc, " +
    "task where task.rsrc_id=rsrc.rsrc_id and task.proj_id = ? order by rsrc.rsrc_name";

   PreparedStatement stmt =  dbHelper.prepareStatement(sQuery);
   try
   {
     String sProjectId,sId,sName;
     prs.beforeFirst();
     while (prs.next())
     {
	   // The buffer is reused across rows and must be emptied before each project.
	   sb.setLength(0);
       sProjectId = prs.getString(colProjectId);
       stmt.setString(1, sProjectId);

       ResultSet rs = dbHelper.executeQuery(stmt);
       while (rs.next())
       {
         // The separator goes before every pair except the first, so one resource gives "id:name"
         // with no separator.
         if (sb.length() > 0) sb.append("{71411010132812}");
		 sId = rs.getString(1);
         // A null id becomes "-1" and a null name becomes "Unassigned", so every pair keeps the
         // id:name shape.
         if (sId == null)  sId = "-1";
         sName = rs.getString(2);
         if (sName == null)  sName = "Unassigned";
		 sb.append(sId);
         sb.append(':');
		 sb.append(sName);
       }
       rs.close();

	   // A project with no resources gets an empty string, not null.
	   prs.updateString(colActivityPrimaryResoures,sb.toString());
	 }
   }
   finally
   {
	 if (stmt != null) stmt.close();
   }
  }  

  
  /**
   * This computes the OBS user IDs of all the assigned users for the OBS Id assigned to the project/wbs
 * Result will be comma-delimited list. Ex: 12345,12367,12382
  */
  public void calc_ObsUserIds(PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException
  {
    // get the column positions to update
    int colObsUserID = getColumnIndex(ProjwbsDef.FLD_ObsUserIds, fieldColMap);
    int colObsID = getColumnIndex(ProjwbsDef.FLD_ObsId, fieldColMap);

    StringBuilder sb = new StringBuilder(256);

    final String sQuery =
     "select distinct userobs.USER_ID from userobs where userobs.OBS_ID = ? ";

    PreparedStatement stmt =  dbHelper.prepareStatement(sQuery);
    try
    {
      String sObsID,sId;
      prs.beforeFirst();
      while (prs.next())
      {
 	    sb.setLength(0);
        sObsID = prs.getString(colObsID);
        stmt.setString(1, sObsID);

        ResultSet rs = dbHelper.executeQuery(stmt);
        while (rs.next())
        {
          sId = rs.getString(1);
          if (sId != null)
          {
            // Null user ids are skipped. The result is comma-joined, or an empty string when the
            // OBS has no users.
            if (sb.length() > 0) sb.append(',');
            sb.append(sId);
          }
        }
        rs.close();
 	    prs.updateString(colObsUserID,sb.toString());
      }
    }
    finally
    {
      if (stmt != null) stmt.close();
    }
  }

  /*
   * Calculates TCPI (cost) based on baseline cost (BAC), earned value (BCWP),
   * Estimate at Complete (EAC), and Actual Cost (ACWP).
   *
   * TCPI = (BAC - BCWP) / (EAC - ACWP)
   */
   public void calc_ToCompletePerformanceIndex(PrmRowSet prs, Map<String,Integer> fieldColMap)
      throws SQLException, PrmRowSetException
  {
    int coltcpi = getColumnIndex(ProjwbsDef.FLD_ToCompletePerformanceIndex, fieldColMap);
    int colbcwp = getColumnIndex(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
    int colbaseCost = getColumnIndex(ProjwbsDef.FLD_BaselineCost, fieldColMap);
    int coleac = getColumnIndex(ProjwbsDef.FLD_EstimateAtCompletion, fieldColMap);
    int colacwp = getColumnIndex(ProjwbsDef.FLD_ActualCostACWP, fieldColMap);

    prs.beforeFirst();

    while (prs.next())
    {
        // TCPI = (baseline cost - BCWP) / (EAC - ACWP). For example, (1000 - 400) / (900 - 500) =
        // 1.5.
        Double dTcpi = divide(subtract((Number)prs.getObject(colbaseCost),(Number)prs.getObject(colbcwp)),
                              subtract((Number)prs.getObject(coleac),(Number)prs.getObject(colacwp)));
        prs.updateObject(coltcpi, dTcpi);
    }
  }

   /*
   * Calculates TCPI (labor) based on baseline labor units,
   * earned value labor units, estimate at completion labor units
   * and actual labor units
   *
   *  TCPI = (baseline labor - earned value labor) / (EAC labor - actual labor)
   */

  public void calc_ToCompletePerformanceIndexLU(PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int colTcpiWork = getColumnIndex(ProjwbsDef.FLD_ToCompletePerformanceIndexLU, fieldColMap);
    int colActWorkQty = getColumnIndex(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
    int colBaseWorkQty = getColumnIndex(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);
    int colPerfWorkQty = getColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
    int colEacWork = getColumnIndex(ProjwbsDef.FLD_EstimateAtCompletionLaborUnits, fieldColMap);

    prs.beforeFirst();

    while (prs.next())
    {
       // For example, (200 - 80) / (180 - 100) = 1.5 with labor units in place of costs.
       Double dTcpiWork = divide(subtract((Number)prs.getObject(colBaseWorkQty),(Number)prs.getObject(colPerfWorkQty)),
                                 subtract((Number)prs.getObject(colEacWork),(Number)prs.getObject(colActWorkQty)));
       prs.updateObject(colTcpiWork, dTcpiWork);
    }
  }

  public void calc_SchedulePerformanceIndex(PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
      int colSPI = getColumnIndex(ProjwbsDef.FLD_SchedulePerformanceIndex, fieldColMap);
      int colBCWP = getColumnIndex(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
      int colBCWS = getColumnIndex(ProjwbsDef.FLD_PlannedValueCostBCWS, fieldColMap);

      prs.beforeFirst();

      while (prs.next())
      {
          // SPI = BCWP / BCWS. For example, 400 / 500 = 0.8.
          Double dSPI = divide((Number)prs.getObject(colBCWP),(Number)prs.getObject(colBCWS));
          prs.updateObject(colSPI, dSPI);
      }
  }
}
