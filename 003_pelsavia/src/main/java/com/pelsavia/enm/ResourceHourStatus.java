package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An enumeration of ResourceHourStatus values.
 */
public enum ResourceHourStatus
{
  /**
   * Submitted
   */
  SUBMITTED(0),
  /**
   * Approved
   */
  APPROVED(1),
  /**
   * Resource Manager Approved
   */
  RM_APPROVED(2),
  /**
   * TimeSheet PM Approved status
   */
  PM_APPROVED(3),
  /**
   * Active
   */
  ACTIVE(4),
  /**
   * Rejected
   */
  REJECTED(5),
  /**
   * Resubmitted
   */
  RESUBMITTED(6),
  /**
   * Reactivated
   */
  REACTIVE(7),
  /**
   * Submitted to Resource Manager
   */
  SUBMITTEDRM(8),
  /**
   * Resubmitted to Resource Manager
   */
  RESUBMITTEDRM(9),
  /**
   * Null
   */
  NULL(-1);
  
  /**
   * Codes 0..9 are stored and NULL keeps -1. The code indexes RESOURCEHOURSTATUS_NAMES. A new
   * status therefore needs its name at the matching position, an entry in s_TypeMap and a wider
   * range here.
   */
  ResourceHourStatus(int type)
  {
    if ((type >= 0) && (type <= 9))
    {
      m_enumValue = type;
    }
  }
  
  private int m_enumValue = -1;
  
  /**
   * Names do not follow the constant names: SUBMITTED is "TS_Review" and SUBMITTEDRM is
   * "TS_ReviewRM".
   */
  private static final String[] RESOURCEHOURSTATUS_NAMES = new String[]
  {
    "TS_Review",
    "TS_Approv",
    "TS_RMApprov",
    "TS_PMApprov",
    "TS_Active",
    "TS_Reject",
    "TS_ReSubmit",
    "TS_ReActive",
    "TS_ReviewRM",
    "TS_ReSubmitRM"
  };
  
  /**
   * Return a string representation of the ResourceHourStatus.
   * @return String the value.
   */
  public String toString()
  {
    if (m_enumValue >= 0)
    {
      return RESOURCEHOURSTATUS_NAMES[m_enumValue];
    }
    // NULL returns null.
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
      // Example: RM_APPROVED gives "enm.ResourceHourStatus.TS_RMApprov".
      return sl.getLocalString("enm.ResourceHourStatus." + 
        RESOURCEHOURSTATUS_NAMES[m_enumValue].replace(' ', '_'));
    }
    return "";
  }
  
  /**
   * Static lookup table for mapping string representation to Enum type.
   */
  private static Map< String, ResourceHourStatus > s_TypeMap =
    new HashMap< String, ResourceHourStatus >();
  /**
   * Keys are the names in lowercase, and getResourceHourStatus lowercases its input before the
   * lookup.
   */
  static
  {
    s_TypeMap.put("ts_review", SUBMITTED);
    s_TypeMap.put("ts_approv", APPROVED);
    s_TypeMap.put("ts_rmapprov", RM_APPROVED);
    s_TypeMap.put("ts_pmapprov", PM_APPROVED);
    s_TypeMap.put("ts_active", ACTIVE);
    s_TypeMap.put("ts_reject", REJECTED);
    s_TypeMap.put("ts_resubmit", RESUBMITTED);
    s_TypeMap.put("ts_reactive", REACTIVE);
    s_TypeMap.put("ts_reviewrm", SUBMITTEDRM);
    s_TypeMap.put("ts_resubmitrm", RESUBMITTEDRM);
  }
  
  /**
   * Static method that converts a string value to the equivalent enum.
   * @param resourceHourStatusEnumeration the string value of the enum
   * @return the enum value or NULL
   */
  public static ResourceHourStatus getResourceHourStatus(String 
    resourceHourStatusEnumeration)
  {
    ResourceHourStatus type = null;

    if (resourceHourStatusEnumeration != null)
    {
      // Example: "TS_PMAPPROV" becomes "ts_pmapprov" and maps to PM_APPROVED. Locale.ENGLISH keeps
      // this mapping the same under any default locale. Null or unknown input gives NULL.
      resourceHourStatusEnumeration = resourceHourStatusEnumeration.replace(
          ' ', '_');
      type = s_TypeMap.get(resourceHourStatusEnumeration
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
    String[] fields = new String[RESOURCEHOURSTATUS_NAMES.length];
    // Returns a copy. NULL is absent.
    System.arraycopy(RESOURCEHOURSTATUS_NAMES, 0, fields, 0, 
      RESOURCEHOURSTATUS_NAMES.length);
    return fields;
  }
  
  /**
   * Returns the list of localized descriptions of the enum list.
   * @param sl the StringLocalizer
   * @return String[]
   */
  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = new String[RESOURCEHOURSTATUS_NAMES.length];
    for (int i = 0; i < RESOURCEHOURSTATUS_NAMES.length; i++)
    {
      fields[i] = sl.getLocalString("enm.ResourceHourStatus." + 
        RESOURCEHOURSTATUS_NAMES[i].replace(' ', '_'));
    }
    return fields;
  }
  
  /**
   * Converts the specified ResourceHourStatus CSV to a ResourceHourStatus array.
   * @param csv The ResourceHourStatus Comma Separated Value string
   * @return ResourceHourStatus[] The corresponding ResourceHourStatus array
   */
  public static ResourceHourStatus[] csvToResourceHourStatusArray(String csv)
  {
    // Tokens must be constant names such as "RM_APPROVED". Status codes like "TS_RMApprov",
    // lowercase text and padded text all become NULL. A null csv throws NullPointerException.
    String[] types = csv.split(",");
    
    ResourceHourStatus[] resourceHourStatuss = new ResourceHourStatus[types.length];
    for (int t = 0; t < types.length; t++)
    {
      try
      {
        resourceHourStatuss[t] = ResourceHourStatus.valueOf(ResourceHourStatus.class, 
          types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        resourceHourStatuss[t] = ResourceHourStatus.NULL;
      }
    }
    
    return resourceHourStatuss;
  }
  
  /**
   * Converts the specified ResourceHourStatus array to a CSV string value.
   * @param enms The ResourceHourStatus array
   * @return String The corresponding ResourceHourStatus Comma Separated Value string
   */
  public static String resourceHourStatusArrayToCsv(ResourceHourStatus ... enms)
  {
    // Writes name(), which csvToResourceHourStatusArray reads back. A null element throws
    // NullPointerException.
    StringBuilder csv = new StringBuilder(enms.length * 10);
    
    String comma = "";
    for (ResourceHourStatus resourceHourStatus : enms)
    {
      csv.append(comma);
      csv.append(resourceHourStatus.name());
      comma = ",";
    }
    
    return csv.toString();
  }
}
