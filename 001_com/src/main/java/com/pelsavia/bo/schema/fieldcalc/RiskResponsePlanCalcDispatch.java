/*
 * Resolves a risk response plan field name to its RiskResponsePlanDef id and runs the matching
 * mitigation or impact rollup on the supplied RiskResponsePlanCE.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.RiskResponsePlanCE;
import com.pelsavia.bo.schema.def.RiskResponsePlanDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class RiskResponsePlanCalcDispatch
{
  public RiskResponsePlanCalcDispatch() {}
  
  public static void dispatchCalc(RiskResponsePlanCE ce, String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = RiskResponsePlanDef.RISKRESPONSEPLAN_DEF.getFieldId(fieldName);
    

    // The break after id 13 keeps the mitigation rollup from also triggering the impact rollup;
    // ids other than 13 and 21 do nothing.
    switch (fieldId)
    {
    case 13: 
      ce.calc_RollupMitigationValues(prs, fieldColMap);
      break;
    case 21: 
      ce.calc_RollupImpactValues(prs, fieldColMap);
    }
  }
}
