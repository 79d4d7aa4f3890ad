/*
 * Hands a request for a computed risk matrix score field to RiskMatrixScoreCE, chosen by the
 * numeric id RiskMatrixScoreDef gives the field name.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.RiskMatrixScoreCE;
import com.pelsavia.bo.schema.def.RiskMatrixScoreDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class RiskMatrixScoreCalcDispatch
{
  public RiskMatrixScoreCalcDispatch() {}
  
  public static void dispatchCalc(RiskMatrixScoreCE ce, String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = RiskMatrixScoreDef.RISKMATRIXSCORE_DEF.getFieldId(fieldName);
    

    // Only id 3 has a calculation. Every other field name returns without reading or writing the
    // row set.
    switch (fieldId)
    {
    case 3: 
      ce.calc_ProbabilityName(prs, fieldColMap);
    }
  }
}
