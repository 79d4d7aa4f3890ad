/*
 * Calculation engine for summary assignment spread rows. A static block registers the business
 * object definition when the class loads, the constructor binds an LDBEngine to that same
 * definition, and dispatch passes each requested field to
 * SummaryAssignmentSpreadFieldCalc.calcField. calc_ProjectDataDate derives each row's project data
 * date from its planned start and remaining start. It then writes that date in the form the target
 * column's SQL type requires.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.SummaryAssignmentSpreadFieldCalc;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class SummaryAssignmentSpreadCE extends CalculateEngineImpl 
{
    //
    // Register the business object definition
    //
    static
    {
        // Runs once when the class loads, so the definition is registered before any instance is
        // created.
        CalculateEngineImpl.registerDef(SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF);
    }

    /**
     * Constructor taking LDBEngine.
     * 
     * @param e
     *           LDBEngine instance
     */
    public SummaryAssignmentSpreadCE(LDBEngine e)
    {
        super(e, SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dispatch(String fieldName, 
                         PrmRowSet prs,
                         Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException
    {
        SummaryAssignmentSpreadFieldCalc.calcField(this, fieldName, prs, fieldColMap);
    }

     /**
      * Calculate the  values: ProjectDataDate
      * 
      * @param prs 
      *           PrmRowSet containing the 
      *           ProjectPlannedStart, ProjectRemainingStart and ProjectDataDate fields
      * @param fieldColMap 
      *           Map containing field 
      *           name, position pairs
      * 
      * @exception SQLException 
      *           if JDBC operation fails.
      * 
      * @exception PrmRowSetException 
      *            Wraps SQLExceptions
      */
     public void calc_ProjectDataDate(PrmRowSet prs, 
     															Map<String, Integer> fieldColMap)
     throws SQLException, PrmRowSetException
     {
     	  java.util.Date projPlannedStart;
     	  java.util.Date projRestartDate;
     	  java.util.Date dataDate;
    	    
   	    java.sql.Date ProjectPlannedStartDate;
   	    java.sql.Date ProjectRestartDate;    	    
   	    java.sql.Date DataDate;
   	    
   	    // Column positions are resolved once from fieldColMap, before the row loop, and reused for
   	    // every row.
   	    int colProjPlannedStart = findColumnIndex(SummaryAssignmentSpreadDef.FLD_ProjectPlannedStart, fieldColMap);
   	    int colProjRestartDate = findColumnIndex(SummaryAssignmentSpreadDef.FLD_ProjectRemainingStart, fieldColMap);
   	    int colDataDate = findColumnIndex(SummaryAssignmentSpreadDef.FLD_ProjectDataDate, fieldColMap);

       // 
       // The column type of the data date decides how the value is stored
       // 
       PrmRowSetMetaData rsmd = (PrmRowSetMetaData)prs.getMetaData();
       // The SQL type belongs to the column, not to the row, so it is read once here and not
       // inside the loop.
       int colDataDateType = rsmd.getColumnType(colDataDate);
       
       // Rewinding makes the loop cover every row wherever the cursor was left.
       prs.beforeFirst();
       while (prs.next())
       {

			   ProjectPlannedStartDate = prs.getDate(colProjPlannedStart);
			   ProjectRestartDate = prs.getDate(colProjRestartDate);	    
			   
			   projPlannedStart = ProjectPlannedStartDate;
			   projRestartDate = ProjectRestartDate;
			        
			    // The remaining start wins when it is present and is not earlier than the planned
			    // start, or when there is no planned start; otherwise the planned start is used.
			    // With a planned start on day 10, a remaining start on day 12 gives day 12, and
			    // one on day 8 gives day 10.
			    if ((projRestartDate != null) &&
			        ((projPlannedStart == null) || (projRestartDate.before(projPlannedStart) == false)) )
			    {
			        	dataDate = projRestartDate;
			    }
			    else
			    {
			        	dataDate = projPlannedStart;
			    }
			        
			    // The result is null only when both starts are null, and the column is then
			    // cleared.
			    if (dataDate == null)
			    {
			    	prs.updateObject(colDataDate, null);
			    }
			    else
			    {
				       //
				       // Store the data date according to the column type
				       //
				       switch (colDataDateType)
				       {
					       // Each branch turns the chosen date's millisecond value into the JDBC
					       // type the column holds; for a column of any other type the row is left
					       // unchanged.
					       case java.sql.Types.DATE:
					       {
					           DataDate = new java.sql.Date(dataDate.getTime());
					           prs.updateDate(colDataDate, DataDate);
					           break;
					       }
					       case java.sql.Types.TIME:
					       {
					           java.sql.Time t = new java.sql.Time(dataDate.getTime());
					           prs.updateTime(colDataDate, t);
					           break;
					       }
					
					       case java.sql.Types.TIMESTAMP:
					       {
					           java.sql.Timestamp ts = new java.sql.Timestamp(dataDate.getTime());
					           prs.updateTimestamp(colDataDate, ts);
					           break;
					       }
					    }
				}

		}
  }
}
