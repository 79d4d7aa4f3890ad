/*
 * Dispatches a derived attribute of a step user-defined value update: the definition turns the
 * attribute name into a field id, and ids 33 and 43 select one engine method each, working on the
 * given row set and column map.
 */
package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.StepUserDefinedValueUpdateCE;
import com.pelsavia.bo.schema.def.StepUserDefinedValueUpdateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class StepUserDefinedValueUpdateCalc
{
  public static void dispatchCalc(StepUserDefinedValueUpdateCE engine,
                                  String                       attrName,
                                  PrmRowSet                    rs,
                                  Map<String, Integer>         colmap)
                           throws IOException, PhoenixException, SQLException
  {
    // The companion user-defined value update dispatcher calls the same two method names under ids
    // 31 and 41, so ids must be read against this definition only.
    int fid = StepUserDefinedValueUpdateDef.STEPUSERDEFINEDVALUEUPDATE_DEF.getFieldId(attrName);
    switch(fid)
    {
      case 33:
        engine.calc_ApprovalUserActualName(rs, colmap);
        break;
      case 43:
        engine.calc_UpdatedSinceHeld(rs, colmap);
        break;
      // Unmatched ids return with nothing computed.
      default:
        break;
    }
  }
}
