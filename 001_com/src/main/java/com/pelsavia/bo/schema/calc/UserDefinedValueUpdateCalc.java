/*
 * Routes a derived user-defined value update attribute to the engine: the definition maps its name
 * to a field id, and ids 31 and 41 select one engine method each.
 */
package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.UserDefinedValueUpdateCE;
import com.pelsavia.bo.schema.def.UserDefinedValueUpdateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class UserDefinedValueUpdateCalc
{
  public static void dispatchCalc(UserDefinedValueUpdateCE engine,
                                  String                   attrName,
                                  PrmRowSet                rs,
                                  Map<String, Integer>     colmap)
                           throws IOException, PhoenixException, SQLException
  {
    // The step version of this dispatcher calls the same two method names under ids 33 and 43, so
    // each switch must follow its own definition.
    int fid = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getFieldId(attrName);
    switch(fid)
    {
      case 31:
        engine.calc_ApprovalUserActualName(rs, colmap);
        break;
      case 41:
        engine.calc_UpdatedSinceHeld(rs, colmap);
        break;
      // Unmatched ids return without computing anything or raising an error.
      default:
        break;
    }
  }
}
