/*
 * Chooses which engine method computes a resource rate attribute, from the field id the rate
 * definition assigns to the attribute name. The engine methods receive the row set and column map
 * unchanged.
 */
package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceRateCE;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourceRateCalc
{
  public static void dispatchCalc(ResourceRateCE       engine,
                                  String               attrName,
                                  PrmRowSet            rs,
                                  Map<String, Integer> colmap)
                           throws IOException, PhoenixException, SQLException
  {
    int fid = ResourceRateDef.RESOURCERATE_DEF.getFieldId(attrName);
    // Ids 11 through 15 map in sequence to the five price-per-unit methods; for example, an
    // attribute resolving to 13 runs calc_PricePerUnit3.
    switch(fid)
    {
      case 11:
        engine.calc_PricePerUnit(rs, colmap);
        break;
      case 12:
        engine.calc_PricePerUnit2(rs, colmap);
        break;
      case 13:
        engine.calc_PricePerUnit3(rs, colmap);
        break;
      case 14:
        engine.calc_PricePerUnit4(rs, colmap);
        break;
      case 15:
        engine.calc_PricePerUnit5(rs, colmap);
        break;
      // Ids 16 to 20 have no case and reach default.
      case 21:
        engine.calc_UnitAbbrev(rs, colmap);
        break;
      // Nothing is computed for an unmatched id.
      default:
        break;
    }
  }
}
