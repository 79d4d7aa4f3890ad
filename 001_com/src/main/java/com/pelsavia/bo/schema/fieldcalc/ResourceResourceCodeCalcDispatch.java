/*
 * Hands a request for a computed field of a resource code record to the ResourceResourceCodeCE
 * calculation for that field, chosen by the field's numeric id from ResourceResourceCodeDef.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceResourceCodeCE;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourceResourceCodeCalcDispatch
{
  public ResourceResourceCodeCalcDispatch() {}
  
  public static void dispatchCalc(ResourceResourceCodeCE ce, String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF.getFieldId(fieldName);
    

    // Only id 6 is mapped, so any other field name returns without touching the row set.
    switch (fieldId)
    {
    case 6: 
      ce.calc_ResourceCodeConcatName(prs, fieldColMap);
    }
  }
}
