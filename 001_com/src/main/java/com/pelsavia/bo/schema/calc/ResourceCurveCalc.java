/*
 * Sends a calculated resource curve attribute to one of three engine methods, chosen by the field
 * id the curve definition assigns to the attribute name; rs and colmap are passed through as
 * received.
 */
package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceCurveCE;
import com.pelsavia.bo.schema.def.ResourceCurveDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourceCurveCalc
{
  public static void dispatchCalc(ResourceCurveCE      engine,
                                  String               attrName,
                                  PrmRowSet            rs,
                                  Map<String, Integer> colmap)
                           throws IOException, PhoenixException, SQLException
  {
    int fid = ResourceCurveDef.RESOURCECURVE_DEF.getFieldId(attrName);
    // Example: an attribute whose id is 9 runs only calc_CurveValues, because each case ends in
    // break; ids 6 and 14 select the other two methods.
    switch(fid)
    {
      case 6:
        engine.calc_CurveCalc(rs, colmap);
        break;
      case 9:
        engine.calc_CurveValues(rs, colmap);
        break;
      case 14:
        engine.calc_EnterpriseDataUsage(rs, colmap);
        break;
      // Other ids do nothing.
      default:
        break;
    }
  }
}
