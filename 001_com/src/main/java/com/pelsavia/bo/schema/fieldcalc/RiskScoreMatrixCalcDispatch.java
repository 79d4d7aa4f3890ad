/*
 * Maps a risk score matrix field name to its RiskScoreMatrixDef id and runs the group or matrix
 * size calculation on the supplied RiskScoreMatrixCE.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.RiskScoreMatrixCE;
import com.pelsavia.bo.schema.def.RiskScoreMatrixDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class RiskScoreMatrixCalcDispatch
{
  public RiskScoreMatrixCalcDispatch() {}
  
  public static void dispatchCalc(RiskScoreMatrixCE ce, String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = RiskScoreMatrixDef.RISKSCOREMATRIX_DEF.getFieldId(fieldName);
    

    // Id 8 runs only calc_GroupCalc because of its break, id 16 runs calc_MatrixSize, and all
    // other ids run nothing.
    switch (fieldId)
    {
    case 8: 
      ce.calc_GroupCalc(prs, fieldColMap);
      break;
    case 16: 
      ce.calc_MatrixSize(prs, fieldColMap);
    }
  }
}
