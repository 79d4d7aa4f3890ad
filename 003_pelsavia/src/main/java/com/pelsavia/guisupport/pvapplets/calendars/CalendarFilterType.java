/*
 * Lists the kinds of calendar filter, each with a string key taken from a business-object name
 * constant, or "noFilter". toString returns that key, and getCalendarFilterType finds a type by
 * its key with a linear scan.
 */
package com.pelsavia.guisupport.pvapplets.calendars;

import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourcePortfolioDef;

public enum CalendarFilterType
{
  RESOURCE(ResourceDef.RESOURCE_BO_NAME),
  RESOURCE_CODE(ResourceCodeDef.RESOURCECODE_BO_NAME),
  RESOURCE_PORTFOLIO(ResourcePortfolioDef.RESOURCEPORTFOLIO_BO_NAME),
  NO_FILTER("noFilter");

  private String m_key;

  CalendarFilterType(String key)
  {
    m_key = key;
  } // end constructor

  @Override
  public String toString()
  {
    return m_key;
  } // end toString

  /**
   * The key must match exactly; a null or unknown key returns null.
   */
  public static CalendarFilterType getCalendarFilterType(String key)
  {
    CalendarFilterType[] items = values();
    for (CalendarFilterType item : items)
    {
      if (item.toString().equals(key))
      {
        return item;
      } // end if
    } // end for

    return null;
  } // end getCalendarFilterType

} // end CalendarFilterType
