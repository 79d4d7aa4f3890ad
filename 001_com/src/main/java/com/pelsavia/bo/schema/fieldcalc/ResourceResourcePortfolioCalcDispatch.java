/*
 * Hands a request for a computed field of a resource portfolio record to the
 * ResourceResourcePortfolioCE calculation for that field, chosen by the numeric id
 * ResourceResourcePortfolioDef gives the field name.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceResourcePortfolioCE;
import com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourceResourcePortfolioCalcDispatch
{
  public ResourceResourcePortfolioCalcDispatch() {}
  
  public static void dispatchCalc(ResourceResourcePortfolioCE ce, String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_DEF.getFieldId(fieldName);
    

    // Id 7 runs calc_AvailabilityType; every other id leaves the row set and column map unchanged.
    switch (fieldId)
    {
    case 7: 
      ce.calc_AvailabilityType(prs, fieldColMap);
    }
  }
}
