/*
 * Chooses which engine method computes a UI view attribute, from the field id the UI view
 * definition assigns to the attribute name. The row set and column map pass to the engine
 * unchanged.
 */
package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.UIViewCE;
import com.pelsavia.bo.schema.def.UIViewDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class UIViewCalc
{
  public static void dispatchCalc(UIViewCE             engine,
                                  String               attrName,
                                  PrmRowSet            rs,
                                  Map<String, Integer> colmap)
                           throws IOException, PhoenixException, SQLException
  {
    int fid = UIViewDef.UIVIEW_DEF.getFieldId(attrName);
    // Ids 8 through 13 each map to one method; for example, an attribute resolving to 12 runs only
    // calc_DefaultUIViewName, since every case ends in break.
    switch(fid)
    {
      case 9:
        engine.calc_Dashboards(rs, colmap);
        break;
      case 10:
        engine.calc_GroupCalc(rs, colmap);
        break;
      case 11:
        engine.calc_IsDefault(rs, colmap);
        break;
      case 12:
        engine.calc_DefaultUIViewName(rs, colmap);
        break;
      case 13:
        engine.calc_DefaultUIViewID(rs, colmap);
        break;
      // Id 8 is listed last, which has no effect on matching.
      case 8:
        engine.calc_Users(rs, colmap);
        break;
      // Any other id returns with nothing computed.
      default:
        break;
    }
  }
}
