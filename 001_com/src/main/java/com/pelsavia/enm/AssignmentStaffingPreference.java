/*
 * Maps three staffing choices to the labels "0", "1" and "2" and back, with a NULL constant for
 * anything unmatched. Each constant's code indexes the labels array, which feeds toString, the
 * localized-description keys and getEnumValues. getAssignmentStaffingPreference reads labels
 * through the lookup map. The CSV helpers work on constant names instead, so "EXISTING"
 * round-trips through them while "1" does not.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum AssignmentStaffingPreference
{

  NEW(0),
  EXISTING(1),
  ASKME(2),
  NULL(-1);

  /**
   * Stays -1 for NULL, since the constructor accepts only 0 to 2. Every method that reads labels
   * checks code >= 0 first.
   */
  private int code = -1;
  private static final String[] labels = new String[]{
         "0"
        ,"1"
        ,"2"
  };

  /**
   * Keys are the labels in lower case; here they are digits, so lowering changes nothing.
   */
  private static Map<String, AssignmentStaffingPreference> lookup =
        new HashMap<String, AssignmentStaffingPreference>();

  static {
        lookup.put("0", NEW);
        lookup.put("1", EXISTING);
        lookup.put("2", ASKME);
  }

  private AssignmentStaffingPreference(int type)
  {
    if ((type >= 0) && (type <= 2))
    {
      this.code = type;
    }
  }

  public String toString()
  {
    if (code >= 0)
      return labels[code];
    else
      return null;
  }

  public String getDescription(StringLocalizer sl)
  {
    if (code >= 0)
      return sl.getLocalString("enm.AssignmentStaffingPreference." + labels[code].replace(' ', '_') );
    else
      return "";
  }

  public static AssignmentStaffingPreference getAssignmentStaffingPreference(String assignmentStaffingPreferenceEnumeration)
  {
    AssignmentStaffingPreference type = null;

    if (assignmentStaffingPreferenceEnumeration != null)
    {
      // Spaces become underscores, then the text is lowercased with a fixed English locale so the
      // key does not shift with the default locale. "2" maps to ASKME, while null, "" or "3" fall
      // through to NULL.
      assignmentStaffingPreferenceEnumeration = assignmentStaffingPreferenceEnumeration.replace(' ', '_');
      type = lookup.get(assignmentStaffingPreferenceEnumeration.toLowerCase(Locale.ENGLISH));
    }

    if (type == null)
      type = AssignmentStaffingPreference.NULL;

    return type;
  }
  
  
  public int rawValue()
  {
    return this.code;
  }

  
  public static String[] getEnumValues()
  {
    String[] fields = new String[labels.length];
    System.arraycopy(labels, 0, fields, 0, labels.length);

    return fields;
  }

  
  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = new String[labels.length];
    for (int i = 0; i < labels.length; i++)
    {
      fields[i] = sl.getLocalString("enm.AssignmentStaffingPreference." + labels[i].replace(' ', '_') );
    }
    return fields;
  }

  
  public static AssignmentStaffingPreference[] csvToAssignmentStaffingPreferenceArray (String csv)
  {

    // Parts are not trimmed: "NEW, ASKME" gives NEW and NULL, because " ASKME" is not a constant
    // name.
    String types[] = csv.split(",");

    AssignmentStaffingPreference assignmentStaffingPreferences[] = new AssignmentStaffingPreference[types.length];

    for (int t = 0; t < types.length; t++)
    {

      try
      {
        assignmentStaffingPreferences[t] = Enum.valueOf(AssignmentStaffingPreference.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        assignmentStaffingPreferences[t] = AssignmentStaffingPreference.NULL;
      }
    }
    return assignmentStaffingPreferences;
  }

  
  public static String assignmentStaffingPreferenceArrayToCsv (AssignmentStaffingPreference... enms)
  {

    // Ten characters per entry is only a starting capacity; the builder grows as needed.
    StringBuilder csv = new StringBuilder(enms.length * 10);

    String comma = "";

    for (AssignmentStaffingPreference assignmentStaffingPreference : enms)
    {

      csv.append(comma);

      csv.append(assignmentStaffingPreference.name());

      comma = ",";

    }

    return csv.toString();

  }
}
