package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.StepUpdateFieldCalc;
import com.pelsavia.bo.schema.def.StepUpdateDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * Calculate engine for step update objects; approval field names and reviewer lists are supplied
 * per WBS.
 */
public class StepUpdateCE extends AbstractTransactionCE 
{
    //
    // Register the business object definition
    //
    static
    {
        // Registration runs once when the class is loaded, so the definition is known before any
        // instance is built.
        CalculateEngineImpl.registerDef(StepUpdateDef.STEPUPDATE_DEF);
    }

    /**
     * Constructor taking LDBEngine.
     * 
     * @param e
     *           LDBEngine instance
     */
    public StepUpdateCE(LDBEngine e)
    {
        super(e, StepUpdateDef.STEPUPDATE_DEF);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dispatch(String fieldName, 
                         PrmRowSet prs,
                         Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException
    {
        // Each calculated field is routed through the generated field calculator, which calls back
        // into this engine.
        StepUpdateFieldCalc.calcField(this, fieldName, prs, fieldColMap);
    }


      /**
       * Returns the approval user id field name.
       * 
       * @return String
       * 	The approval user id field name
       */
      @Override
      protected String buildUserObsFilter()
      {
          // This override supplies the approval user id field name to the base class rather than
          // building a filter.
          return StepUpdateDef.FLD_ApprovalUserId;
      }
      /**
       * Returns the approval user actual name field name.
       * 
       * @return field name of the actual user
       */
      @Override
      protected String addCalendarHoursFields()
      {
                // This override supplies the approval user actual name field name rather than
                // adding calendar fields.
                return StepUpdateDef.FLD_ApprovalUserActualName;
      }

     /**
       * Calculate Reviewer User IDs for the given result set
       * 
       * @param prs 
       * 	PrmRowSet containing the 
       *           result set
       * @param fieldColMap 
       *           Map containing field 
       *           name, position pairs
       * 
       * @exception SQLException 
       *           if JDBC operation fails.
       * 
       * @exception PrmRowSetException 
       *           Wraps SQLExceptions
       * 
       * @exception java.io.IOException 
       *           if I/O operation fails.
       */
      public void calc_ReviewerUserId(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws SQLException, PrmRowSetException, PhoenixException, IOException
      {
          // An empty row set would produce an empty key clause, so the query is never built.
          if (prs.size() == 0)
          {
              //
              // Tuple is empty. Nothing to do, return.
              //
              return;
          }
          ResultSet rsResource;
  
          // Get the WBS id column position from the prs Map
          int colWbsId = findColumnIndex(StepUpdateDef.FLD_WbsId, fieldColMap);
          List<Object> wbsIds = prs.getColumnValues(colWbsId);
  
          int wbsId = -1;
          
          // Ordering by WBS id is required: the loop below groups reviewers by detecting when the
          // WBS id changes.
          StringBuilder query =
               new StringBuilder("SELECT wbsreviewers.wbs_id,wbsreviewers.status_reviewer,users.user_name FROM wbsreviewers,users WHERE wbsreviewers.status_reviewer=users.user_id and  ") 
                      .append(SQLStatementUtil.getKeyORClause("wbs_id", wbsIds))
                      .append("  ORDER BY wbsreviewers.wbs_id,wbsreviewers.status_reviewer");
  
                 // The bind parameters come from the base class; the key clause itself is built
                 // inline from the WBS ids.
                 rsResource =
                      dbEngine.executeSelect(query.toString(), getBindParams(1));
              
          // ...and get the position of the reviewer list column in PrmRowSet
          // 
          int colResourceList = findColumnIndex(StepUpdateDef.FLD_ReviewerUserId, fieldColMap);
          
  
          PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
          keyColumn.setKeyColumn(colWbsId);
          
          // With no result set the row set is left unchanged.
          if (rsResource == null)
          {
              return;
          }
          StringBuilder sbReviewerList = new StringBuilder(64);
          boolean bHasMoreRows = true;
          // Control-break loop: one extra pass after the last row flushes the final WBS group.
          while (bHasMoreRows)
          {
              int prevwbsId = wbsId; 
              //Table:wbsreviewers 
              //field:status_reviewer 
              if (rsResource.next() == false) 
              { 
                  bHasMoreRows = false; 
                  // Resetting to -1 forces the change test to fire on the final pass.
                  wbsId = -1; 
              } 
              else 
              { 
                  wbsId = rsResource.getInt(1); 
              } 

              // store the collected reviewers when the WBS changes or
              // there are no more rows
              // 
              if (!bHasMoreRows || prevwbsId != wbsId)
              {
                  //Table: wbsreviewers 
                  //Field: status_reviewer 
                  if (prevwbsId > 0 && sbReviewerList.length() > 0 ) 
                  { 
                      int row = keyColumn.findRowByKey((int)prevwbsId);
                    
                      // Rows are found by key; a result of 0 or less means the WBS is not in this
                      // row set and the list is dropped.
                      if (row > 0)
                      {
                          prs.absolute(row);
                          if (colResourceList != -1)
                          {
                            prs.updateString(colResourceList, sbReviewerList.toString());
                          }
  
                      }
                  }
                  if (bHasMoreRows)
                  {
                    // A new group starts with the current row's reviewer, so no leading comma is
                    // written.
                    sbReviewerList.delete(0,sbReviewerList.length());
                    
                    sbReviewerList.append(rsResource.getString(2));
                     
                  }
              }
              else
              {

              	// Same WBS: reviewers are joined with commas, for example "alice,bob".
              	if (sbReviewerList.length() > 0)
    			{
              		sbReviewerList.append(",");
    			}
                     
                  sbReviewerList.append(rsResource.getString(2));
                 
              }
          }
          // close the result set
          // 
          rsResource.close();
      }
}
