/*
 * Looks up the id of the named calculated field in the definition and runs the matching calculator
 * method, for ids 1 and 4, against the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ProjPropCE;
import com.pelsavia.bo.schema.def.ProjPropDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ProjPropFieldCalc
{
  public ProjPropFieldCalc()
  {
  }

  public static void applyFieldCalc(ProjPropCE projpropce, String calcFieldName, PrmRowSet rowSet, Map<String, Integer> fieldToColMap)
    throws IOException, PhoenixException, SQLException {
    int fieldId = ProjPropDef.PROJPROP_DEF.getFieldId(calcFieldName);
    switch (fieldId)
    {
      case 1:
        projpropce.calc_ProjPropTypeInt(rowSet, fieldToColMap);
        break;

      case 4:
        projpropce.calc_PropertyList(rowSet, fieldToColMap);
        break;

      // Ids 2 and 3, like any other unlisted id, reach here and nothing is computed.
      default:
        break;
    }
  }
}
