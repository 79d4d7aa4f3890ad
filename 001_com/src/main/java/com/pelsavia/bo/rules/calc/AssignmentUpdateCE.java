/*
 * Transaction engine for assignment updates that fills each row's comma-separated reviewer list
 * for its WBS. calc_ReviewerUserId issues one query for all WBS ids in the set, ordered by WBS. It
 * walks the result as a control break and writes each finished list into the row found by WBS id.
 * Two hooks give the base class approval-user field names, and other fields go to
 * AssignmentUpdateFieldCalc.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.fieldcalc.AssignmentUpdateFieldCalc;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public class AssignmentUpdateCE extends AbstractTransactionCE
{
  static
  {
    CalculateEngineImpl.prepareFields(AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF);
  }

  public AssignmentUpdateCE(LDBEngine rdbEngine)
  {
    super(rdbEngine, AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF);
  }

  @Override
  public void dispatch(String fieldName, PrmRowSet prs,
                       Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    AssignmentUpdateFieldCalc.calculateField(this, fieldName, prs, fieldColMap);
  }

  /**
   * Hands the base class the approval user id field name.
   */
  @Override
  protected String buildUserObsFilter()
  {
    return AssignmentUpdateDef.FLD_ApprovalUserId;
  }

  /**
   * Hands the base class the approval user actual name field name.
   */
  @Override
  protected String addCalendarHoursFields()
  {
    return  AssignmentUpdateDef.FLD_ApprovalUserActualName;
  }

  /**
   * Fill the reviewer list
   *
   * @param prs data set
   * @param fieldColMap column reference map
   * @throws SQLException
   * @throws PrmRowSetException
   * @throws PhoenixException
   */
  public void calc_ReviewerUserId(PrmRowSet prs,
                                  Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException, IOException
  {
    // An empty set needs no query.
    if(prs.size() == 0)
    {
      return;
    }
    int colWbsId = findColumnIndex(AssignmentUpdateDef.FLD_WbsId, fieldColMap);
    List<Object> wbsIds = prs.getColumnValues(colWbsId);

    // All WBS ids go into one OR clause; ordering by wbs_id keeps each WBS's reviewers adjacent,
    // which the loop below relies on, and sorts them by reviewer id within it.
    StringBuilder query =
      new StringBuilder("SELECT wbsreviewers.wbs_id,wbsreviewers.status_reviewer,users.user_name FROM wbsreviewers,users")
        .append(" WHERE wbsreviewers.status_reviewer=users.user_id and  ")
        .append(SQLStatementUtil.getKeyORClause("wbs_id", wbsIds))
        .append("  ORDER BY wbsreviewers.wbs_id,wbsreviewers.status_reviewer");


    ResultSet rsResource = dbEngine.executeSelect(query.toString(), getBindParams(1));

    int colResourceList = findColumnIndex(AssignmentUpdateDef.FLD_ReviewerUserId, fieldColMap);
    PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
    keyColumn.setKeyColumn(colWbsId);
    if (rsResource == null)
    {
      return;
    }
    StringBuilder sbReviewerList = new StringBuilder(64);
    // -1 marks the state before the first row and after the last. Column 2 reviewer ids are
    // appended while the WBS stays the same. When it changes or rows run out, the list is written
    // to the previous WBS's row and a new list starts. Rows (10,a), (10,b), (12,c) give a,b to WBS
    // 10 and c to WBS 12 at the end.
    int wbsId = -1;
    boolean bHasMoreRows = true;

    while (bHasMoreRows)
    {
      int prevwbsId = wbsId;
      if (!rsResource.next())
      {
        bHasMoreRows = false;
        wbsId = -1;
      }
      else
      {
        wbsId = rsResource.getInt(1);
      }

      if (bHasMoreRows && prevwbsId == wbsId)
      {
        if (sbReviewerList.length() > 0)
        {
          sbReviewerList.append(",");
        }

        sbReviewerList.append(rsResource.getString(2));
      }
      else
      {
        // prevwbsId > 0 skips the first change away from -1, so WBS ids of zero or below are never
        // written.
        if (prevwbsId > 0 && sbReviewerList.length() > 0)
        {
          int row = keyColumn.findRowByKey(prevwbsId);
          // A row is written only when the key lookup finds it and the reviewer column index is
          // not -1.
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
          sbReviewerList.delete(0, sbReviewerList.length());
          sbReviewerList.append(rsResource.getString(2));
        }
      }
    }

    rsResource.close();
  }
}
