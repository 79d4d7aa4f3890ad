/*
 * Resolves a risk matrix score type field name to its RiskMatrixScoreTypeDef id and runs the
 * matching RiskMatrixScoreTypeCE calculation on the row set.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.RiskMatrixScoreTypeCE;
import com.pelsavia.bo.schema.def.RiskMatrixScoreTypeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class RiskMatrixScoreTypeCalcDispatch
{
  public RiskMatrixScoreTypeCalcDispatch() {}
  
  public static void dispatchCalc(RiskMatrixScoreTypeCE ce, String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF.getFieldId(fieldName);
    

    // Id 9 runs calc_GroupCalc. Any other id, including one for an unknown name, leaves the row
    // set untouched.
    switch (fieldId)
    {
    case 9: 
      ce.calc_GroupCalc(prs, fieldColMap);
    }
  }
}
