/*
 * Exposes the WBS spread field definitions under this class: the field list is copied once when
 * the class loads, and lookups go straight to WBSSpreadDef.
 */
package com.pelsavia.bo.spread;

import java.util.HashSet;
import java.util.Set;

public class EPSSpreadDef
{
  private static String[] s_spreadFields = null;

  public static SpreadFieldDef findSpreadFieldDef(String aFieldName)
  {
    // aFieldName must not be null; it is interned before the WBS lookup.
    return WBSSpreadDef.findSpreadFieldDef(aFieldName.intern());
  }

  public static String[] getSpreadFields()
  {
    return s_spreadFields;
  }

  static
  {
    // The set drops duplicate names, and the resulting array order follows HashSet iteration, not
    // WBSSpreadDef.
    Set<String> spreadFieldSet = new HashSet<String>();

    String[] wbsSpreadFields = WBSSpreadDef.getSpreadFields();
    for (String wbsSpreadField : wbsSpreadFields)
    {
      spreadFieldSet.add(wbsSpreadField);
    }

    s_spreadFields = spreadFieldSet.toArray(new String[spreadFieldSet.size()]);
  }
}
