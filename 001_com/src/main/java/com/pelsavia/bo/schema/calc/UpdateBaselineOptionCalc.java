/*
 * Maps an attribute name to its field id via the baseline update option definition and, for id 2
 * only, asks the engine to compute that value from the given row set and column map.
 */
package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.UpdateBaselineOptionCE;
import com.pelsavia.bo.schema.def.UpdateBaselineOptionDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class UpdateBaselineOptionCalc
{
  public static void dispatchCalc(UpdateBaselineOptionCE engine,
                                  String                 attrName,
                                  PrmRowSet              rs,
                                  Map<String, Integer>   colmap)
                           throws IOException, PhoenixException, SQLException
  {
    // The case label is tied to the definition's numbering, so both must change together.
    int fid = UpdateBaselineOptionDef.UPDATEBASELINEOPTION_DEF.getFieldId(attrName);
    switch(fid)
    {
      case 2:
        engine.calc_UpdateBaselineSettings(rs, colmap);
        break;
      // Any other id returns without computing anything.
      default:
        break;
    }
  }
}
