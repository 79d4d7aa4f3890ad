/*
 * Maps an attribute name to its field id through the user-defined field type definition and, only
 * for id 21, asks the engine to compute that value from the row set and column map.
 */
package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.UserDefinedFieldTypeCE;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class UserDefinedFieldTypeCalc
{
  public static void dispatchCalc(UserDefinedFieldTypeCE engine,
                                  String                 attrName,
                                  PrmRowSet              rs,
                                  Map<String, Integer>   colmap)
                           throws IOException, PhoenixException, SQLException
  {
    // Other dispatchers handle a method of the same name under different ids, so 21 belongs to
    // this definition alone.
    int fid = UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF.getFieldId(attrName);
    switch(fid)
    {
      case 21:
        engine.calc_EnterpriseDataUsage(rs, colmap);
        break;
      // Every other id returns without work.
      default:
        break;
    }
  }
}
