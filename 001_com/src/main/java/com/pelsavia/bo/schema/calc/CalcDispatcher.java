package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.PhaseCE;
import com.pelsavia.bo.schema.def.PhaseDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches each calculated field of PhaseDef to its calc method on PhaseCE.
 */
public class CalcDispatcher
{
  public static void dispatchField(PhaseCE          engine,
                                  String               fieldName,
                                  PrmRowSet            rs,
                                  Map<String, Integer> colmap)
                           throws IOException, PhoenixException, SQLException
  {
    // Ids come from PhaseDef, so a field renumbered there needs its case changed below.
    int fid = PhaseDef.PHASE_DEF.getFieldId(fieldName);
    switch(fid)
    {
      // Id 7 is computed by calc_EnterpriseDataUsage from the row and its column map.
      case 7:
        engine.calc_EnterpriseDataUsage(rs, colmap);
        break;
      // Other ids return silently.
      default:
        break;
    }
  }
}
