/*
 * Maps an attribute name to its field id via the resource portfolio membership definition and runs
 * the engine's availability calculation only for id 7, passing the row set and column map through.
 */
package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceResourcePortfolioCE;
import com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourceResourcePortfolioCalc
{
  public static void dispatchCalc(ResourceResourcePortfolioCE engine,
                                  String                      attrName,
                                  PrmRowSet                   rs,
                                  Map<String, Integer>        colmap)
                           throws IOException, PhoenixException, SQLException
  {
    // The same engine method name appears in the resource portfolio dispatcher under the same id,
    // but each lookup goes through its own definition, so the match is not shared.
    int fid = ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_DEF.getFieldId(attrName);
    switch(fid)
    {
      case 7:
        engine.calc_AvailabilityType(rs, colmap);
        break;
      // All other ids do nothing.
      default:
        break;
    }
  }
}
