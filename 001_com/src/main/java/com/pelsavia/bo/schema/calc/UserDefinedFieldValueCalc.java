/*
 * Dispatches a calculated user-defined field value attribute: the definition gives the attribute a
 * field id, and ids 31 and 34 each select one engine method working on the given row set and
 * column map.
 */
package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.UserDefinedFieldValueCE;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class UserDefinedFieldValueCalc
{
  public static void dispatchCalc(UserDefinedFieldValueCE engine,
                                  String                  attrName,
                                  PrmRowSet               rs,
                                  Map<String, Integer>    colmap)
                           throws IOException, PhoenixException, SQLException
  {
    int fid = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getFieldId(attrName);
    // Each case ends in break, so an attribute resolving to 34 runs only calc_TaskCommon.
    switch(fid)
    {
      case 31:
        engine.calc_ConditionalIndicator(rs, colmap);
        break;
      case 34:
        engine.calc_TaskCommon(rs, colmap);
        break;
      // Ids 32 and 33 have no case and, like any other unmatched id, lead to no calculation.
      default:
        break;
    }
  }
}
