/*
 * Maps percent-complete kinds to short string codes and back. Each constant stores an index into
 * codes, which toString and getDescription use to produce the code or a localized label.
 * getPercentCompleteType turns a code back into a constant through codeMap and falls back to NULL.
 * The CSV helpers work on constant names instead, so text written by percentCompleteTypeArrayToCsv
 * reads back as the same constants.
 */
package com.pelsavia.enm;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/*****************************************************************************
* <p>
 * The PercentCompleteType type.
 ***************************************************************************/
public enum PercentCompleteType
{
  /**
   * Physical.
   */
  PHYSICAL(0),

  /**
   * Duration.
   */
  DURATION(1),

  /**
   * Units.
   */
  UNITS(2),

  /**
   * Scope.
   */
  SCOPE(3),
  
  /**
   * Null.
   */
  NULL(-1); // keep at end

  /**
   * Stays -1 for NULL and indexes codes for the others, so each position in codes must match the
   * number passed to its constant.
   */
  private int value=-1;
  private final static String[] codes = { "CP_Phys", "CP_Drtn", "CP_Units", "CP_Scope" };

  private static Map<String,PercentCompleteType> codeMap = new HashMap<String, PercentCompleteType>();
  static
  {
    codeMap.put("cp_phys", PercentCompleteType.PHYSICAL);
    codeMap.put("cp_drtn", PercentCompleteType.DURATION);
    codeMap.put("cp_units", PercentCompleteType.UNITS);
    codeMap.put("cp_scope", PercentCompleteType.SCOPE);
  }

  /**
   * Enum constants are built before the static fields below are set, so this must not touch codes
   * or codeMap; numbers outside 0 to 3 leave value at -1.
   */
  private PercentCompleteType(int type)
  {
    if ((type >= 0) && (type <= 3))
    {
      this.value = type;
    }
  }

  @Override
  public String toString()
  {
    if (value >= 0)
    {
      return codes[value];
    }
    return null;
  }

  public String getDescription(com.pelsavia.common.i18n.StringLocalizer sl)
  {
    if (value >= 0)
    {
      return sl.getLocalString("enm.PercentCompleteType." + codes[value].replace(' ', '_'));
    }
    return "";
  }

  public static PercentCompleteType getPercentCompleteType(String percentCompleteTypeEnumeration)
  {
    PercentCompleteType type = null;

    if (percentCompleteTypeEnumeration != null)
    {
      // Matching ignores case and treats spaces as underscores: "CP Units" becomes "cp_units" and
      // yields UNITS. Locale.ENGLISH keeps the lowercasing independent of the default locale.
      percentCompleteTypeEnumeration = percentCompleteTypeEnumeration.replace(' ',  '_');
      type = codeMap.get(percentCompleteTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }

    if (type == null)
    {
      type = PercentCompleteType.NULL;
    }
    return type;
  }

  public int rawValue()
  {
    return value;
  }

  public static String[] getEnumValues()
  {
    String[] fields = new String[codes.length];
    System.arraycopy(codes, 0, fields, 0, codes.length);
    return fields;
  }

  public static String[] getEnumDescriptions(com.pelsavia.common.i18n.StringLocalizer sl)
  {
    String[] fields = new String[codes.length];
    for (int i = 0; i < codes.length; i++)
    {
      fields[i] = sl.getLocalString("enm.PercentCompleteType." + codes[i].replace(' ', '_'));
    }
    return fields;
  }

  /**
   * Converts a CSV String to an 0-n PercentCompleteType[].
   *
   * @param csv The CSV (comma separated value) String.
   * @return An 0-n PercentCompleteType[].
   */
  public static PercentCompleteType[] csvToPercentCompleteTypeArray(String csv)
  {
    // Entries must be exact constant names such as "UNITS", not codes, and case and surrounding
    // spaces count, so " UNITS" or "cp_units" becomes NULL. A null csv throws, and "" yields one
    // NULL.
    String[] types = csv.split(",");
    PercentCompleteType[] percentCompleteTypes = new PercentCompleteType[types.length];

    for (int t=0; t < types.length; t++)
    {
      try
      {
        percentCompleteTypes[t] = Enum.valueOf(PercentCompleteType.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        percentCompleteTypes[t] = PercentCompleteType.NULL;
      }
    }
    return percentCompleteTypes;
  }

  /**
   * Converts an 0-n PercentCompleteType[] to a CSV String.
   *
   * @param enms The 0-n PercentCompleteType[] to convert.
   * @return A CSV (comma separated value) String version of the provided objects.
   */
  public static String percentCompleteTypeArrayToCsv(PercentCompleteType... enms)
  {
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";

    for (PercentCompleteType percentCompleteType : enms)
    {
      // Writes name() rather than the code, e.g. {PHYSICAL, SCOPE} gives "PHYSICAL,SCOPE"; an
      // empty argument list gives "".
      csv.append(comma).append(percentCompleteType.name());
      comma = ",";
    }
    return csv.toString();
  }
}
