package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.CPPTemplateCE;
import com.pelsavia.bo.schema.def.CPPTemplateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches each calculated field of CPPTemplateDef to its calc method on CPPTemplateCE.
 */
public class CppTemplateDispatcher
{
  public static void dispatch(CPPTemplateCE          engine,
                                  String               fieldName,
                                  PrmRowSet            rs,
                                  Map<String, Integer> colmap)
                           throws IOException, PhoenixException, SQLException
  {
    // Ids come from CPPTemplateDef, so a field renumbered there needs its case changed below.
    int fid = CPPTemplateDef.CPPTEMPLATE_DEF.getFieldId(fieldName);
    switch(fid)
    {
      // Id 4 is computed by calc_GroupCalc from the row and its column map.
      case 4:
        engine.calc_GroupCalc(rs, colmap);
        break;
      // Other ids return silently.
      default:
        break;
    }
  }
}
