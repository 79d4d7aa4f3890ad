/*
 * Resolves an attribute name through the template definition and, when the field id is 5, has the
 * engine compute the value from the row set and column map.
 */
package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.UNCEFACTTemplateCE;
import com.pelsavia.bo.schema.def.UNCEFACTTemplateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class UNCEFACTTemplateCalc
{
  public static void dispatchCalc(UNCEFACTTemplateCE   engine,
                                  String               attrName,
                                  PrmRowSet            rs,
                                  Map<String, Integer> colmap)
                           throws IOException, PhoenixException, SQLException
  {
    // Exceptions from the lookup or the engine call are not caught and reach the caller.
    int fid = UNCEFACTTemplateDef.UNCEFACTTEMPLATE_DEF.getFieldId(attrName);
    switch(fid)
    {
      case 5:
        engine.calc_GroupCalc(rs, colmap);
        break;
      // Every other id returns without work.
      default:
        break;
    }
  }
}
