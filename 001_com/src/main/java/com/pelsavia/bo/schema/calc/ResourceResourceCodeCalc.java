/*
 * Resolves an attribute name through the resource code assignment definition and, when it yields
 * field 6, has the engine compute that value from the row set and column map; any other id is
 * ignored.
 */
package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceResourceCodeCE;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourceResourceCodeCalc
{
  public static void dispatchCalc(ResourceResourceCodeCE engine,
                                  String                 attrName,
                                  PrmRowSet              rs,
                                  Map<String, Integer>   colmap)
                           throws IOException, PhoenixException, SQLException
  {
    // The id numbering belongs to this definition, so case 6 here is unrelated to field 6 in other
    // definitions.
    int fid = ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF.getFieldId(attrName);
    switch(fid)
    {
      case 6:
        engine.calc_ResourceCodeConcatName(rs, colmap);
        break;
      // Returns quietly for any other id.
      default:
        break;
    }
  }
}
