/*
 * Resolves an attribute name through the user column definition and, for field id 4, has the
 * engine compute the value from the row set and column map.
 */
package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.UserColumnCE;
import com.pelsavia.bo.schema.def.UserColumnDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class UserColumnCalc
{
  public static void dispatchCalc(UserColumnCE         engine,
                                  String               attrName,
                                  PrmRowSet            rs,
                                  Map<String, Integer> colmap)
                           throws IOException, PhoenixException, SQLException
  {
    // The case label must track the definition's numbering for the attribute to be computed.
    int fid = UserColumnDef.USERCOLUMN_DEF.getFieldId(attrName);
    switch(fid)
    {
      case 4:
        engine.calc_ObjectName(rs, colmap);
        break;
      // Other ids return with nothing done.
      default:
        break;
    }
  }
}
