/*
 * Gets the id of a calculated risk type field from the definition and, if it is 8, has the
 * calculator fill it from the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.RiskTypeCE;
import com.pelsavia.bo.schema.def.RiskTypeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class RiskTypeFieldCalc
{
  public RiskTypeFieldCalc()
  {
  }

  public static void applyFieldCalc(RiskTypeCE risktypece, String calcFieldName, PrmRowSet rowSet, Map<String, Integer> fieldToColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = RiskTypeDef.RISKTYPE_DEF.getFieldId(calcFieldName);
    switch (fieldId)
    {

      case 8:
        risktypece.calc_EnterpriseDataUsage(rowSet, fieldToColMap);
        break;

      // No other id does anything.
      default:
        break;
    }
  }
}
