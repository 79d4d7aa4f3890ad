package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.dispatch.ResourceHourCEDispatch;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Calculate engine for ResourceHour rows. Each calc_ method changes the pending-update row set in
 * place, walking it from the first row and writing the derived column on each row it can resolve.
 */
public class ResourceHourCE extends CalculateEngineImpl
{
    static
    {
        // Runs once when the class is loaded, before any instance is constructed.
        initFields(ResourceHourDef.RESOURCEHOUR_DEF);
    }

    /**
      *    Constructor
      *    @param engine       reference to the database engine
      */
    public ResourceHourCE(LDBEngine engine)
    {
        super(engine, ResourceHourDef.RESOURCEHOUR_DEF);
    }

    /**
     *    Override of CalculateEngine
     *    Called from the common calculate code in CalculateEngine
     *    to dispatch the code for a particular calculated field
     *    @param fieldName      of field to calculate
     *    @param prs            PrmRowSet containing pending update values
     *    @param fieldColMap    maps fields to a corresponding index (1-based) within prs 
     */
    @Override
    public void dispatch(String fieldName, PrmRowSet prs,
                         Map<String, Integer> fieldColMap)
      throws IOException, PhoenixException, SQLException
    {
        // Dispatches the call to the correct method for the calculated field
        ResourceHourCEDispatch.dispatch(this, fieldName, 
                                        prs, fieldColMap);
    }

    /**
     * Calculation method for WbsId calculated field
     */
    public void calc_WbsId(PrmRowSet prs, Map<String, Integer> fieldColMap)
                    throws PrmRowSetException, PhoenixException, IOException
    {
        // Get the field columns
        int colActivityId = findColumn(ResourceHourDef.FLD_ActivityId, fieldColMap);
        int colWbsId = findColumn(ResourceHourDef.FLD_WbsId, fieldColMap);

        // Get all activity ids out.
        Set<Object> actIds = new HashSet<Object>();
        // The set collapses duplicate activity ids, so each task is queried once. Nulls are
        // dropped so they never reach the query.
        actIds.addAll(prs.getColumnValues(colActivityId));
        actIds.remove(null);

        // An empty set means no row has an activity, so no query runs and WbsId stays untouched.
        if (actIds.isEmpty())
        {
            // No activities to do.
            return;
        }

        // load the activities and stash them in a nice row set
        PrmRowSet rs;
        // A single id uses a bound parameter instead of a generated OR clause.
        if (actIds.size() == 1)
        {
            // Optimize for this case...
            String sQuery =
                    "SELECT task_id, wbs_id FROM task WHERE task_id = ?";

            rs = m_dBEngine.executeSelect(sQuery, java.sql.Types.INTEGER, 
                                          actIds.iterator().next());
        }
        else
        {
            // Larger case... 
            String sQuery =
                    "SELECT task_id, wbs_id FROM task WHERE " +
                        SQLStatementUtil.getKeyORClause("task_id", actIds);

            rs = m_dBEngine.executeSelect(sQuery);
        }

        // setup key column
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
        // Column 1 of the loaded set is task_id, so rows are looked up by activity id.
        keyColumn.setKeyColumn(1);

        // now walk the pending updates rowset.
        prs.beforeFirst();
        while (prs.next())
        {
            // find the activity in the load set
            int row = keyColumn.findRowByKey(prs.getInt(colActivityId));

            // When no positive row is found, the activity was not loaded and that row's WbsId
            // keeps its pending value.
            if (row > 0)
            {
                // set the result row to the row the activity is in...
                rs.absolute(row);
                // update the wbs id value
                int wbsId = rs.getInt(2);
                prs.updateInt(colWbsId, wbsId);
            }
        }
    }
  
     /**
     * Calculation method for AssignmentPendingHourCount calculated field
     */
    public void calc_AssignmentPendingHourCount(PrmRowSet prs, Map<String, Integer> fieldColMap)  
                    throws PrmRowSetException
    {    
        // calculated code goes here...that code will alter prs directly
        int colAssignmentId = findColumn(ResourceHourDef.FLD_AssignmentId,
                                            fieldColMap);
        int colPendingHourCount = findColumn(ResourceHourDef.FLD_PendingHourCount,
                                            fieldColMap);
        int colAssignmentPendingHourCount = findColumn(ResourceHourDef.FLD_AssignmentPendingHourCount,
                                             fieldColMap);

        prs.beforeFirst();
        while(prs.next())
        {
          // Only rows tied to an assignment carry their pending hours here. All other rows get 0,
          // so 6 pending hours on a non-work row give 0.
          if (prs.getString(colAssignmentId) != null)
          {
            prs.updateDouble(colAssignmentPendingHourCount, 
                            prs.getDouble(colPendingHourCount));
          }
          else
          {
            prs.updateDouble(colAssignmentPendingHourCount, 
                            0d);
          }
        }
    }
  
    /**
     * Calculation method for OverheadPendingHourCount calculated field
     */
    public void calc_OverheadPendingHourCount(PrmRowSet prs, Map<String, Integer> fieldColMap)
                    throws PrmRowSetException
    {    
        // calculated code goes here...that code will alter prs directly
        int colNonWorkTypeId = findColumn(ResourceHourDef.FLD_NonWorkTypeId,
                                            fieldColMap);
        int colPendingHourCount = findColumn(ResourceHourDef.FLD_PendingHourCount,
                                            fieldColMap);
        int colOverheadPendingHourCount = findColumn(ResourceHourDef.FLD_OverheadPendingHourCount,
                                             fieldColMap);

        prs.beforeFirst();
        while(prs.next())
        {
          // Rows with a non-work type count as overhead and copy their pending hours. Rows without
          // one get 0.
          if (prs.getString(colNonWorkTypeId) != null) 
          {
            prs.updateDouble(colOverheadPendingHourCount, 
                            prs.getDouble(colPendingHourCount));    
          }
          else
          {
            prs.updateDouble(colOverheadPendingHourCount, 
                        0d);
          }
        }    
    }

    /**
     * Calculation method for AssignmentPendingOverTimeHourCount calculated field
     */
    public void calc_AssignmentPendingOverTimeHourCount(PrmRowSet prs, Map<String, Integer> fieldColMap)
                    throws PrmRowSetException
    {      
        // calculated code goes here...that code will alter prs directly
        int colAssignmentId = findColumn(ResourceHourDef.FLD_AssignmentId,
                                            fieldColMap);
        int colPendingOverTimeHourCount = findColumn(ResourceHourDef.FLD_PendingOverTimeHourCount,
                                            fieldColMap);
        int colAssignmentPendingOverTimeHourCount = findColumn(ResourceHourDef.FLD_AssignmentPendingOverTimeHourCount,
                                             fieldColMap);

        prs.beforeFirst();
        while(prs.next())
        {
          // Same rule as the regular count: overtime hours are copied only for rows with an
          // assignment, and 0 otherwise.
          if (prs.getString(colAssignmentId) != null)
          {
            prs.updateDouble(colAssignmentPendingOverTimeHourCount, 
                            prs.getDouble(colPendingOverTimeHourCount));
          }
          else
          {
            prs.updateDouble(colAssignmentPendingOverTimeHourCount, 
                        0d);
          }
        }
    }

    /**
     * Calculation method for OverheadPendingOverTimeHourCount calculated field
     */
    public void calc_OverheadPendingOverTimeHourCount(PrmRowSet prs, Map<String, Integer> fieldColMap)
                    throws PrmRowSetException
    {      
        // calculated code goes here...that code will alter prs directly
        int colNonWorkTypeId = findColumn(ResourceHourDef.FLD_NonWorkTypeId,
                                            fieldColMap);
        int colPendingOverTimeHourCount = findColumn(ResourceHourDef.FLD_PendingOverTimeHourCount,
                                            fieldColMap);
        int colOverheadPendingOverTimeHourCount = findColumn(ResourceHourDef.FLD_OverheadPendingOverTimeHourCount,
                                             fieldColMap);

        prs.beforeFirst();
        while(prs.next())
        {
          // Overtime counts as overhead only for rows with a non-work type. Other rows get 0.
          if (prs.getString(colNonWorkTypeId) != null)
          {
            prs.updateDouble(colOverheadPendingOverTimeHourCount, 
                            prs.getDouble(colPendingOverTimeHourCount));       
          }
          else
          {
            prs.updateDouble(colOverheadPendingOverTimeHourCount, 
                        0d);  
          }
        }
    }

    /**
     * Calculation method for TotalHourCount calculated field
     */
    public void calc_TotalHourCount(PrmRowSet prs, Map<String, Integer> fieldColMap)
                    throws PrmRowSetException
    {      
        // calculated code goes here...that code will alter prs directly
        int colPendingHourCount = findColumn(ResourceHourDef.FLD_PendingHourCount,
                                            fieldColMap);   
        int colPendingOverTimeHourCount = findColumn(ResourceHourDef.FLD_PendingOverTimeHourCount,
                                            fieldColMap);
        int colTotalHourCount = findColumn(ResourceHourDef.FLD_TotalHourCount,
                                            fieldColMap);

        prs.beforeFirst();
        while(prs.next())
        {
           // The total is regular plus overtime, e.g. 6.0 + 2.0 gives 8.0. It is set on every row,
           // whether or not the row has an assignment or a non-work type.
           prs.updateDouble(colTotalHourCount, prs.getDouble(colPendingHourCount) +
                             prs.getDouble(colPendingOverTimeHourCount));                 
   
        }
    }
     
    /**
     * Calculation method for WorkDescription calculated field
     */
    public void calc_WorkDescription( PrmRowSet prs, Map<String, Integer> fieldColMap)
                    throws SQLException, IOException, PrmRowSetException,
                           PhoenixException,
                           PhoenixException
    {
        PrmRowSet prsDetails=null;
        String sQuery;
 
        if ( prs == null ) return;

        // calculation fields and other fields accordingly.
        int  idAssignmentIdCol    = findColumn(ResourceHourDef.FLD_AssignmentId,
                                            fieldColMap);
        int  idNonWorkTypeIdCol   = findColumn(ResourceHourDef.FLD_NonWorkTypeId,
                                            fieldColMap);
        int  idWorkDescriptionCol = findColumn(ResourceHourDef.FLD_WorkDescription,
                                            fieldColMap); 
        int  idWorkCode           = findColumn(ResourceHourDef.FLD_WorkCode,
                                            fieldColMap);

        //Loop for each of rows to set the value
        prs.beforeFirst();
        while ( prs.next() )
        {
          Object keyValue;
          // Rows with an assignment take code and description from the assignment's task. All
          // others are looked up by non-work type. One query runs per row.
          if (prs.getString(idAssignmentIdCol) != null)
          {
            sQuery = "SELECT task.task_code,task.task_name"; 
            sQuery = sQuery + " FROM task, taskrsrc ";
            sQuery = sQuery + " WHERE taskrsrc.task_id = task.task_id ";
            sQuery = sQuery + " AND taskrsrc_id = ?";
            keyValue = prs.getObject(idAssignmentIdCol);
          }
          else
          {               
            sQuery = "SELECT nonwork_code, nonwork_type, nonwork_code ";
            sQuery = sQuery + " FROM nonwork ";
            sQuery = sQuery + " WHERE nonwork_type_id = ?";
            keyValue = prs.getObject(idNonWorkTypeIdCol);
          }

          // Column 1 becomes WorkCode and column 2 WorkDescription. For an assignment that is
          // task_code and task_name; for a non-work type, nonwork_code and nonwork_type.
          prsDetails = m_dBEngine.executeSelect(sQuery, java.sql.Types.INTEGER,
                                                keyValue);

          // Check if we have a row and get the column values
          if (prsDetails != null  && prsDetails.size() > 0)
          {
             // Only the first detail row is used. When none is found, both fields keep their
             // pending values.
             prsDetails.beforeFirst();
             prsDetails.next();
             // Get first column value in a string
             prs.updateObject(idWorkCode, prsDetails.getString(1));                 

             prs.updateObject(idWorkDescriptionCol, prsDetails.getString(2)); 
          }
        }
    }
  
    /**
     * Calculation method for HoursForWeekDays calculated field
     */
    public void calc_HoursForWeekDays( PrmRowSet prs, Map<String, Integer> fieldColMap)
                    throws SQLException, PrmRowSetException
    {

      // Rows are grouped by assignment id, or by non-work type id when there is no assignment,
      // compared case-insensitively. A group ends at the first row with a different id, so rows of
      // one object must be adjacent. Each group writes its week values into its first row only.
      String strValue="";
      String strMondayVal = "";
      String strTuesdayVal = "";
      String strWednesdayVal = "";
      String strThursdayVal = "";
      String strFridayVal = "";
      String strSaturdayVal = "";
      String strSundayVal = "";
      String strObjectId = "";
      String strTempObjectId = "";
      int iDayOfTheWeek;
      int iRowToUpdate = 1;
      int iCurrentRow = 0;

      if ( prs == null ) return; 

      int  idHoursForWeekDaysCol  = findColumn(ResourceHourDef.FLD_HoursForWeekDays,
                                            fieldColMap);
      int  idAssignmentIdCol      = findColumn(ResourceHourDef.FLD_AssignmentId,
                                            fieldColMap);
      int  idNonWorkTypeIdCol     = findColumn(ResourceHourDef.FLD_NonWorkTypeId,
                                            fieldColMap);
      int  idMondayCol            = findColumn(ResourceHourDef.FLD_Monday,
                                            fieldColMap);
      int  idTuesdayCol           = findColumn(ResourceHourDef.FLD_Tuesday,
                                            fieldColMap);
      int  idWednesdayCol         = findColumn(ResourceHourDef.FLD_Wednesday,
                                            fieldColMap);  
      int  idThursdayCol          = findColumn(ResourceHourDef.FLD_Thursday,
                                            fieldColMap);
      int  idFridayCol            = findColumn(ResourceHourDef.FLD_Friday,
                                            fieldColMap); 
      int  idSaturdayCol          = findColumn(ResourceHourDef.FLD_Saturday,
                                            fieldColMap); 
      int  idSundayCol            = findColumn(ResourceHourDef.FLD_Sunday,
                                            fieldColMap); 
      int  idPendingHourCountCol  = findColumn(ResourceHourDef.FLD_PendingHourCount,
                                            fieldColMap); 
      int  idPendingOverTimeHourCountCol = findColumn(ResourceHourDef.FLD_PendingOverTimeHourCount,
                                            fieldColMap); 
      int  idWorkDateCol          = findColumn(ResourceHourDef.FLD_WorkDate,
                                            fieldColMap);


      //Loop for each of rows to set the value

      Calendar  c = Calendar.getInstance();
      
      prs.beforeFirst();
      while ( prs.next() )
      {
        do
        {
          // Getting assignment id or non work type id value   
          strObjectId = prs.getString(idAssignmentIdCol) != null ?  
              prs.getString(idAssignmentIdCol) : 
              prs.getString(idNonWorkTypeIdCol);
     
          // Getting respective assignment work date of the week day
          Date workDate = prs.getDate(idWorkDateCol);
          // The weekday follows the default time zone of Calendar.getInstance().
          c.setTime(workDate);
    
          //Getting day of the week
          iDayOfTheWeek = c.get(Calendar.DAY_OF_WEEK);
  
          //Get Pending Hour Count and Pending Over Time Hour Count to combine.
          double dPendingHourCount = prs.getDouble(idPendingHourCountCol);
          double dPendingOTHourCount = prs.getDouble(idPendingOverTimeHourCountCol);
  
          // Each day shows regular and overtime hours joined by a slash, e.g. 8.0 and 1.5 give
          // "8.0/1.5".
          strValue = dPendingHourCount + "/" + dPendingOTHourCount;
      
          // Select value to concatenate from using the current weekday
          switch ( iDayOfTheWeek )
          {
                  // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). If a group has two rows on
                  // the same weekday, the later row's value wins.
                  case 1:   strSundayVal = strValue;
                                  break;
                  case 2:  strMondayVal = strValue;
                                   break;
                  case 3: strTuesdayVal = strValue;
                                  break;
                  case 4: strWednesdayVal = strValue;
                                   break;
                  case 5: strThursdayVal = strValue;
                                  break;
                  case 6: strFridayVal = strValue;
                                 break;
                  case 7: strSaturdayVal = strValue;
                                  break;
          }
        
          strTempObjectId = strObjectId;
          // iCurrentRow counts every row consumed, so it holds the absolute position of the
          // group's last row.
          iCurrentRow++;
        }
        // This next() already moves onto the following row. When that row belongs to another
        // object the loop stops there, and the outer loop must not skip it.
        while ( prs.next() && strTempObjectId.equalsIgnoreCase(prs.getString(
          idAssignmentIdCol) != null ? prs.getString(idAssignmentIdCol) : 
          prs.getString(idNonWorkTypeIdCol)) );
        
        // Go back to the group's first row, the only row that receives the week values. Days with
        // no row stay empty strings.
        if (prs.absolute(iRowToUpdate))
        {
          // Checking it has an assignment id or non work type id then attach its type which is used later for the week days calculation
          if (prs.getString(idAssignmentIdCol) != null)
          {
            prs.updateObject(idHoursForWeekDaysCol, "T");
          } 
          else
          {
            prs.updateObject(idHoursForWeekDaysCol, "N");
          }
          // Update week days
          prs.updateObject(idSundayCol, strSundayVal);
          prs.updateObject(idMondayCol, strMondayVal);
          prs.updateObject(idTuesdayCol, strTuesdayVal);
          prs.updateObject(idWednesdayCol, strWednesdayVal);
          prs.updateObject(idThursdayCol, strThursdayVal);
          prs.updateObject(idFridayCol, strFridayVal);
          prs.updateObject(idSaturdayCol, strSaturdayVal);
          // Reset so the next group starts with empty days.
          strSundayVal = "";
          strMondayVal = "";
          strTuesdayVal = "";
          strWednesdayVal = "";
          strThursdayVal = "";
          strFridayVal = "";
          strSaturdayVal = "";
        }
        // Step back to the group's last row so the outer next() lands on the next group's first
        // row. For example, group rows 1-3 leave the cursor on row 3, and the next group starts at
        // row 4.
        prs.absolute(iCurrentRow);
        iRowToUpdate = iCurrentRow + 1;
      }
    }
}
