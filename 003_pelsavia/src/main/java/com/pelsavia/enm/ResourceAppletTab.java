package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An enumeration of ResourceAppletTab values.
 */
public enum ResourceAppletTab
{
  /**
   * Resources
   */
  RESOURCES(0),
  /**
   * Resource Teams
   */
  RESOURCETEAMS(1),
  /**
   * Roles
   */
  ROLES(2),
  /**
   * Role Teams
   */
  ROLETEAMS(3),
  /**
   * Null
   */
  NULL(-1);
  
  /**
   * Codes 0..3 are stored and NULL keeps -1. The names array is indexed by this code.
   */
  ResourceAppletTab(int type)
  {
    if ((type >= 0) && (type <= 3))
    {
      m_enumValue = type;
    }
  }
  
  private int m_enumValue = -1;
  
  /**
   * Each name is its code written in digits, so toString gives "2" for ROLES.
   */
  private static final String[] RESOURCEAPPLETTAB_NAMES = new String[]
  {
    "0",
    "1",
    "2",
    "3"
  };
  
  /**
   * Return a string representation of the ResourceAppletTab.
   * @return String the value.
   */
  public String toString()
  {
    if (m_enumValue >= 0)
    {
      return RESOURCEAPPLETTAB_NAMES[m_enumValue];
    }
    return null;
  }
  
  /**
   * Returns an localized string description of the type.
   * @param sl the StringLocalizer
   * @return String
   */
  public String getDescription(StringLocalizer sl)
  {
    if (m_enumValue >= 0)
    {
      // Key example: ROLETEAMS gives "enm.ResourceAppletTab.3".
      return sl.getLocalString("enm.ResourceAppletTab." + 
        RESOURCEAPPLETTAB_NAMES[m_enumValue].replace(' ', '_'));
    }
    return "";
  }
  
  /**
   * Static lookup table for mapping string representation to Enum type.
   */
  private static Map< String, ResourceAppletTab > s_TypeMap =
    new HashMap< String, ResourceAppletTab >();
  /**
   * Keys are digit strings, so the lowercasing and space replacement in getResourceAppletTab
   * cannot alter a valid key.
   */
  static
  {
    s_TypeMap.put("0", RESOURCES);
    s_TypeMap.put("1", RESOURCETEAMS);
    s_TypeMap.put("2", ROLES);
    s_TypeMap.put("3", ROLETEAMS);
  }
  
  /**
   * Static method that converts a string value to the equivalent enum.
   * @param resourceAppletTabEnumeration the string value of the enum
   * @return the enum value or NULL
   */
  public static ResourceAppletTab getResourceAppletTab(String 
    resourceAppletTabEnumeration)
  {
    ResourceAppletTab type = null;

    if (resourceAppletTabEnumeration != null)
    {
      // "1" gives RESOURCETEAMS. " 1" becomes "_1" and so gives NULL, as do null and any other
      // text.
      resourceAppletTabEnumeration = resourceAppletTabEnumeration.replace(' ', 
          '_');
      type = s_TypeMap.get(resourceAppletTabEnumeration
          .toLowerCase(Locale.ENGLISH));
    }

    if (type == null)
    {
      type = NULL;
    }
    
    return type;
  }
  
  /**
   * Returns the integer value of the enum.
   * @return the integer value of the enum.
   */
  public int rawValue()
  {
    return m_enumValue;
  }
  
  /**
   * Returns the locale-neutral list of enumeration values of the enum list.
   * @return String[]
   */
  public static String[] getEnumValues()
  {
    String[] fields = new String[RESOURCEAPPLETTAB_NAMES.length];
    // Returns a copy. NULL is absent.
    System.arraycopy(RESOURCEAPPLETTAB_NAMES, 0, fields, 0, 
      RESOURCEAPPLETTAB_NAMES.length);
    return fields;
  }
  
  /**
   * Returns the list of localized descriptions of the enum list.
   * @param sl the StringLocalizer
   * @return String[]
   */
  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = new String[RESOURCEAPPLETTAB_NAMES.length];
    for (int i = 0; i < RESOURCEAPPLETTAB_NAMES.length; i++)
    {
      fields[i] = sl.getLocalString("enm.ResourceAppletTab." + 
        RESOURCEAPPLETTAB_NAMES[i].replace(' ', '_'));
    }
    return fields;
  }
  
  /**
   * Converts the specified ResourceAppletTab CSV to a ResourceAppletTab array.
   * @param csv The ResourceAppletTab Comma Separated Value string
   * @return ResourceAppletTab[] The corresponding ResourceAppletTab array
   */
  public static ResourceAppletTab[] csvToResourceAppletTabArray(String csv)
  {
    // Unlike getResourceAppletTab, this reads constant names, so "ROLES" gives ROLES but "2" gives
    // NULL. Tokens are not trimmed. A null csv throws NullPointerException, and split drops
    // trailing empty tokens.
    String[] types = csv.split(",");
    
    ResourceAppletTab[] resourceAppletTabs = new ResourceAppletTab[types.length];
    for (int t = 0; t < types.length; t++)
    {
      try
      {
        resourceAppletTabs[t] = ResourceAppletTab.valueOf(ResourceAppletTab.class, 
          types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        resourceAppletTabs[t] = ResourceAppletTab.NULL;
      }
    }
    
    return resourceAppletTabs;
  }
  
  /**
   * Converts the specified ResourceAppletTab array to a CSV string value.
   * @param enms The ResourceAppletTab array
   * @return String The corresponding ResourceAppletTab Comma Separated Value string
   */
  public static String resourceAppletTabArrayToCsv(ResourceAppletTab ... enms)
  {
    // Writes names such as "ROLES", not the digit codes that toString returns.
    StringBuilder csv = new StringBuilder(enms.length * 10);
    
    String comma = "";
    for (ResourceAppletTab resourceAppletTab : enms)
    {
      csv.append(comma);
      csv.append(resourceAppletTab.name());
      comma = ",";
    }
    
    return csv.toString();
  }
}
