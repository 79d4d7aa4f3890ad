/*
 * Resolves a field name through UNCEFACTTemplateDef and, when its id is 5, calls calc_GroupCalc on
 * the given UNCEFACTTemplateCE with the row set and column map unchanged.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.UNCEFACTTemplateCE;
import com.pelsavia.bo.schema.def.UNCEFACTTemplateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * UNCEFACTTemplateFieldCalc provides static methods which call UNCEFACTTemplateCE.calc_ methods.
 */
public class UNCEFACTTemplateFieldCalc
{
  /**
   * Call a calc_ method on UNCEFACTTemplateCE.
   */
  public static void calcField(UNCEFACTTemplateCE ce, String fieldNameArg, PrmRowSet searchRowSet, Map<String, Integer> fieldName2ColNum)
    throws IOException, PhoenixException, SQLException
  {
    int _fieldId = UNCEFACTTemplateDef.UNCEFACTTEMPLATE_DEF.getFieldId(fieldNameArg);
    // Ids other than 5 match no case, so the method returns without computing anything.
    switch (_fieldId)
    {
      case 5:
        ce.calc_GroupCalc(searchRowSet, fieldName2ColNum);
        break;

    }
  }
}
