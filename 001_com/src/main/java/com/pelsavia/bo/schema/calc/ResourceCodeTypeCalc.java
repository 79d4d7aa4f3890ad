/*
 * Resolves an attribute name to its field id through the resource code type definition and, for
 * the one id handled here, asks the engine to compute that value from the current row set and
 * column map.
 */
package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceCodeTypeCE;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourceCodeTypeCalc
{
  public static void dispatchCalc(ResourceCodeTypeCE   engine,
                                  String               attrName,
                                  PrmRowSet            rs,
                                  Map<String, Integer> colmap)
                           throws IOException, PhoenixException, SQLException
  {
    // Any attribute that does not resolve to field 10 reaches default, so the call returns without
    // computing anything.
    int fid = ResourceCodeTypeDef.RESOURCECODETYPE_DEF.getFieldId(attrName);
    switch(fid)
    {
      case 10:
        engine.calc_EnterpriseDataUsage(rs, colmap);
        break;
      default:
        break;
    }
  }
}
