/*
 * Resolves a risk field name to its RiskDef id and runs the one matching RiskCE calculation
 * against the row set. Exceptions from the lookup or the calculation reach the caller uncaught.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.RiskCE;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class RiskCalcDispatch
{
  public RiskCalcDispatch() {}
  
  public static void dispatchCalc(RiskCE ce, String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = RiskDef.RISK_DEF.getFieldId(fieldName);
    

    // The ids are sparse, so only these five trigger work. For example, a name resolving to 37
    // runs calc_RiskExposure alone, because each case ends in a break.
    switch (fieldId)
    {
    case 10: 
      ce.calc_ActivityDependentFields(prs, fieldColMap);
      break;
    case 14: 
      ce.calc_CalcTotalCost(prs, fieldColMap);
      break;
    case 37: 
      ce.calc_RiskExposure(prs, fieldColMap);
      break;
    case 47: 
      ce.calc_ImpactThresholdValues(prs, fieldColMap);
      break;
    case 51: 
      ce.calc_ScoreValues(prs, fieldColMap);
    }
  }
}
