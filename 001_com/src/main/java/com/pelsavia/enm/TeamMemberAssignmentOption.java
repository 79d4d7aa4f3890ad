/*
 * Translates team-member assignment options between constants, short stored codes such as
 * "TMAO_ACTOWNR" and localized descriptions. The int index of each constant selects its code in
 * names, and byName maps lower-cased codes back to constants. NULL marks an unknown value and has
 * no code: toString gives null, getDescription gives "", and lookups fall back to it. The CSV pair
 * reads and writes the Java constant names, so its output round-trips through itself but not
 * through getTeamMemberAssignmentOption.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum TeamMemberAssignmentOption {

  RESOURCEASSIGNMENT (0), ACTIVITYOWNER (1), RESOURCEASSIGNMENTANDACTIVITYOWNER (2), NULL (-1);


  /**
   * Index into names, or -1 for NULL; rawValue exposes it unchanged.
   */
  private int value = -1;
  private static final String[] names =
  {
    "TMAO_RESASSN", "TMAO_ACTOWNR", "TMAO_RESASSN_AND_ACTOWNR"
  };
  private static Map<String,TeamMemberAssignmentOption> byName = new HashMap<String,TeamMemberAssignmentOption>();
  static
  {
    byName.put("tmao_resassn", RESOURCEASSIGNMENT);
    byName.put("tmao_actownr", ACTIVITYOWNER);
    byName.put("tmao_resassn_and_actownr", RESOURCEASSIGNMENTANDACTIVITYOWNER);
  }

  private TeamMemberAssignmentOption(int type)
  {
    // The upper bound 2 must equal names.length - 1, or a new constant would keep -1 and behave
    // like NULL.
    if ((type >= 0) && (type <= 2))
      this.value = type;
  }

  public String toString()
  {
    if (value >= 0)
      return names[value];
    return null;
  }
  public String getDescription(StringLocalizer sl)
  {
    if (value >= 0)
    {
      return sl.getLocalString(
        "enm."+"TeamMemberAssignmentOption"+"."+names[value].replace(' ', '_'));
    }
    return "";
  }

  public static TeamMemberAssignmentOption getTeamMemberAssignmentOption(String teamMemberAssignmentOptionEnumeration)
  {
    TeamMemberAssignmentOption type = null;
    if (teamMemberAssignmentOptionEnumeration != null)
    {
      // "TMAO RESASSN AND ACTOWNR" becomes "tmao_resassn_and_actownr" after these two steps and
      // resolves to RESOURCEASSIGNMENTANDACTIVITYOWNER.
      teamMemberAssignmentOptionEnumeration =
        teamMemberAssignmentOptionEnumeration.replace(' ', '_');
      type = byName.get(
        teamMemberAssignmentOptionEnumeration.toLowerCase(Locale.ENGLISH));
    }
    if (type == null)
      type = NULL;
    return type;
  }

  public int rawValue()
  {
    return this.value;
  }

  public static String[] getEnumValues()
  {
    String[] fields = new String[names.length];
    // Returns a fresh array, so callers writing into it cannot change the shared names table.
    System.arraycopy(names, 0, fields, 0, names.length);
    return fields;
  }
  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = new String[names.length];
    for (int i=0; i<names.length; i++)
    {
      fields[i] = sl.getLocalString(
        "enm."+"TeamMemberAssignmentOption"+"."+names[i].replace(' ', '_'));
    }
    return fields;
  }
  /**
   * Given a String of comma-delimited enum names, returns a TeamMemberAssignmentOption Array
   * @param csv string containing the enum names
   * @return array of TeamMemberAssignmentOption enums
   */
  public static TeamMemberAssignmentOption[] csvToTeamMemberAssignmentOptionArray(String csv)
  {
    // csv must not be null; an empty string splits into one empty token, which valueOf rejects,
    // giving a one-element array holding NULL.
    String[] types = csv.split(",");
    TeamMemberAssignmentOption[] teamMemberAssignmentOptions = new TeamMemberAssignmentOption[types.length];
    for (int t = 0;t < types.length;t++)
    {
      try
      {
        teamMemberAssignmentOptions[t] = Enum.valueOf(TeamMemberAssignmentOption.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        teamMemberAssignmentOptions[t] = TeamMemberAssignmentOption.NULL;
      }
    }
    return teamMemberAssignmentOptions;
  }

  /**
   * Returns a string containing the comma-delimited names
   * of the TeamMemberAssignmentOption[].
   * @param enms the {@link TeamMemberAssignmentOption} enums
   * @return string of comma-delimited enums
   */
  public static String teamMemberAssignmentOptionArrayToCsv(TeamMemberAssignmentOption... enms)
  {
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";
    for (TeamMemberAssignmentOption teamMemberAssignmentOption : enms)
    {
      csv.append(comma);
      // NULL is written as "NULL", which csvToTeamMemberAssignmentOptionArray reads back as NULL,
      // since that is also a constant name.
      csv.append(teamMemberAssignmentOption.name());
      comma = ",";
    }
    return csv.toString();
  }
}
