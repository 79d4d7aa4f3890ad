/*
 * Derives, for each user column row, the business object name that its physical user table name
 * maps to, using two parallel static arrays. The static block registers the definition's fields
 * once. Field routing goes through UserColumnCEDispatch, which receives this engine.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.UserColumnDef;
import com.pelsavia.bo.schema.dispatch.UserColumnCEDispatch;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class UserColumnCE extends CalculateEngineImpl
{
  /**
   * Parallel to s_intgNames: entry i here maps to entry i there, so both arrays must keep the same
   * length and order.
   */
  private static final String[] s_physicalNames =
  {"project", "projwbs", "rsrc", "rsrcrate", "task", "taskproc", "taskrsrc" };

  private static final String[] s_intgNames =
  {"Project", "WBS", "Resource", "ResourceRate", ActivityDef.ACTIVITY_BO_NAME, "ActivityStep", "ResourceAssignment" };

  // Initialize fields
  static
  {
    initFields(UserColumnDef.USERCOLUMN_DEF);
  }

  // Constructor
  public UserColumnCE(LDBEngine newEngine)
  {
    super(newEngine, UserColumnDef.USERCOLUMN_DEF);
  }

  @Override
  public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException
  {
    UserColumnCEDispatch.dispatch(this, fieldName, prs, fieldColMap );
  }
  
  public void calc_ObjectName(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    final int colObjectName = findColumn(UserColumnDef.FLD_ObjectName, fieldColMap );
    final int colTableName = findColumn(UserColumnDef.FLD_UserTableName, fieldColMap );

    prs.beforeFirst();

    while (prs.next() == true)
    {
      final String physicalName = prs.getString(colTableName);

      // A linear search that stops at the first match; for example "rsrc" matches index 2 and
      // writes "Resource". A table name that is not listed, or is null, leaves ObjectName
      // unchanged for that row.
      for (int i = 0; i < s_physicalNames.length; i++)
      {
        if (s_physicalNames[i].equals(physicalName) == true)
        {
          prs.updateString(colObjectName, s_intgNames[i]);

          break;
        }
      }
    }
  }
}
