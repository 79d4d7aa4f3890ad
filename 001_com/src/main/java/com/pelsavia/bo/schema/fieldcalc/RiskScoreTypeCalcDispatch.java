/*
 * Hands a request for a computed risk score type field to RiskScoreTypeCE, chosen by the numeric
 * id RiskScoreTypeDef gives the field name.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.RiskScoreTypeCE;
import com.pelsavia.bo.schema.def.RiskScoreTypeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class RiskScoreTypeCalcDispatch
{
  public RiskScoreTypeCalcDispatch() {}
  
  public static void dispatchCalc(RiskScoreTypeCE ce, String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = RiskScoreTypeDef.RISKSCORETYPE_DEF.getFieldId(fieldName);
    

    // Id 3 runs calc_ImpactLevel; any other field returns with the row set unchanged.
    switch (fieldId)
    {
    case 3: 
      ce.calc_ImpactLevel(prs, fieldColMap);
    }
  }
}
