/*
 * Resolves an attribute name against the summary assignment spread definition and, for field 65
 * only, asks the engine to compute the value from the row set and column map.
 */
package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.SummaryAssignmentSpreadCE;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class SummaryAssignmentSpreadCalc
{
  public static void dispatchCalc(SummaryAssignmentSpreadCE engine,
                                  String                    attrName,
                                  PrmRowSet                 rs,
                                  Map<String, Integer>      colmap)
                           throws IOException, PhoenixException, SQLException
  {
    // Exceptions declared on the method are not caught here, so failures from the lookup or the
    // engine go straight to the caller.
    int fid = SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF.getFieldId(attrName);
    switch(fid)
    {
      case 65:
        engine.calc_ProjectDataDate(rs, colmap);
        break;
      // Any id other than 65 returns without doing anything.
      default:
        break;
    }
  }
}
