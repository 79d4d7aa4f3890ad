/*
 * Fills the Roles column of assignment summary rows. For each row, one reused prepared statement
 * fetches the distinct role names that the row's resource has on the row's project in taskrsrc,
 * and the names are joined with commas. Field definitions are prepared once at class load, and
 * other field calculations go to AssignmentSummaryFieldCalc.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.AssignmentSummaryDef;
import com.pelsavia.bo.schema.fieldcalc.AssignmentSummaryFieldCalc;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

public class AssignmentSummaryCE
  extends OriCalculateEngine
{
  static
  {
    CalculateEngineImpl.prepareFields(AssignmentSummaryDef.ASSIGNMENTSUMMARY_DEF);
  }

  /**
   * Constructor
   *
   * @param rdbEngine - database engine
   */
  public AssignmentSummaryCE(LDBEngine rdbEngine)
  {
    super(rdbEngine, AssignmentSummaryDef.ASSIGNMENTSUMMARY_DEF);
  }

  /**
   * Dispatcher
   *
   * @param fieldName - field name
   * @param prs - data set
   * @param fieldColMap - column reference map
   * @throws IOException
   * @throws PhoenixException
   * @throws SQLException
   */
  @Override
  public void dispatch(String fieldName, PrmRowSet prs,
                       Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    AssignmentSummaryFieldCalc.calculateField(this, fieldName, prs, fieldColMap);
  }

  /**
   * Calculate field Roles
   *
   * @param prs - data set
   * @param fieldColMap - column reference map
   * @throws SQLException
   * @throws PrmRowSetException
   * @throws PhoenixException
   */
  public void calc_Roles(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException
  {
    int colRoles = findColumnIndex(AssignmentSummaryDef.FLD_Roles, fieldColMap);
    int colResourceId = findColumnIndex(AssignmentSummaryDef.FLD_ResourceId, fieldColMap);
    int colProjectId = findColumnIndex(AssignmentSummaryDef.FLD_ProjectId, fieldColMap);

    StringBuilder sb = new StringBuilder(256);
    String sQuery =
      "SELECT distinct roles.role_name " +
      "from taskrsrc, roles where taskrsrc.role_id = roles.role_id " +
      "and taskrsrc.proj_id = ? and taskrsrc.rsrc_id = ?";

    // Prepared once and rebound per row, so the SQL is prepared once however many rows prs holds;
    // the finally block closes it even when a row fails.
    PreparedStatement stmt = dbEngine.prepareStatement(sQuery);
    try
    {
      // Starts before the first row so every row is processed.
      prs.beforeFirst();
      while(prs.next())
      {
        // Cleared per row so one row's roles never carry into the next.
        sb.setLength(0);
        stmt.setString(1, prs.getString(colProjectId));
        stmt.setString(2, prs.getString(colResourceId));

        ResultSet rs = dbEngine.executeQuery(stmt);

        while(rs.next())
        {
          // Commas go only between names: roles A and B give A,B, and no matching role writes an
          // empty string.
          if(sb.length() > 0)
            sb.append(',');
          sb.append(rs.getString(1));
        }

        // Each result set is closed before the same statement runs again for the next row.
        rs.close();
        prs.updateObject(colRoles, sb.toString());
      }
    }
    finally
    {
      DBCloserUtils.close(stmt);
    }

  }
}
