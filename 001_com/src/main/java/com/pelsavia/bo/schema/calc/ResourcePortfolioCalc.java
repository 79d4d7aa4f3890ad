/*
 * Dispatches a calculated resource portfolio attribute by field id: the definition maps the name
 * to an id, and ids 7, 8 and 9 each select one engine method that works on the given row set and
 * column map.
 */
package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourcePortfolioCE;
import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourcePortfolioCalc
{
  public static void dispatchCalc(ResourcePortfolioCE  engine,
                                  String               attrName,
                                  PrmRowSet            rs,
                                  Map<String, Integer> colmap)
                           throws IOException, PhoenixException, SQLException
  {
    int fid = ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF.getFieldId(attrName);
    // Each case ends in break, so exactly one method runs per matched id.
    switch(fid)
    {
      case 7:
        engine.calc_AvailabilityType(rs, colmap);
        break;
      case 8:
        engine.calc_ResourceList(rs, colmap);
        break;
      case 9:
        engine.calc_ResourcePortfolioList(rs, colmap);
        break;
      // Unmatched ids fall through to here and the method returns without work or error.
      default:
        break;
    }
  }
}
