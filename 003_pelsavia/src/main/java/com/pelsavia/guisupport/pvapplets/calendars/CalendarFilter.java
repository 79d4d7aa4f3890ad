/*
 * Holds a filter type and id value that pick out calendars of resources, writes them as "type:id"
 * text and parses that text back. generateFilterString turns the resource code and resource team
 * types into a subquery that returns clndr_id values from rsrc; other types give null. The id must
 * parse as a long after trimming, and a null id throws NumberFormatException.
 */
package com.pelsavia.guisupport.pvapplets.calendars;

import java.io.Serializable;

public class CalendarFilter implements Serializable
{
  private static final long serialVersionUID = 7718367884625904556L;
  /**
   * Every generated subquery starts with this prefix, and each builder appends the rest, ending
   * with two closing parentheses.
   */
  private static final String FILTER_PREFIX = "(select clndr_id from rsrc where rsrc_id";

  private final CalendarFilterType m_filterType;
  private final String m_idValue;

  public CalendarFilter(CalendarFilterType filterType, String idValue)
  {
    m_filterType = filterType;
    m_idValue = idValue;
  } // end constructor

  public CalendarFilterType getFilterType()
  {
    return m_filterType;
  } // end getFilterType

  public String getIdValue()
  {
    return m_idValue;
  } // end getIdValue

  public String generateFilterString()
  {
    switch(m_filterType)
    {
      case RESOURCE_CODE:
        return getResourceCodeFilter();
      case RESOURCE_PORTFOLIO:
        return getResourceTeamFilter();
      default:
        break;
    }

    return null;
  } // end generateFilterString

  private String getResourceCodeFilter()
  {
    // Example: an id of " 15 " yields "(select clndr_id from rsrc where rsrc_id in (select rsrc_id
    // from rsrcrcat where rsrc_catg_id = 15))".
    return FILTER_PREFIX + " in (select rsrc_id from rsrcrcat where rsrc_catg_id = " + getNumericIdValue() + "))";
  } // end getResourceCodeFilter

  private String getResourceTeamFilter()
  {
    return FILTER_PREFIX + " in (select rsrc_id from rsrfolio where rfolio_id = " + getNumericIdValue() + "))";
  } // end getResourceTeamFilter

  private long getNumericIdValue()
  {
    if(m_idValue == null)
    {
      // Checked first because trim on null would throw NullPointerException; this keeps the
      // failure a NumberFormatException.
      throw new NumberFormatException("null");
    } // end if

    return Long.parseLong(m_idValue.trim());
  } // end getNumericIdValue

  @Override
  public String toString()
  {
    // NO_FILTER becomes an empty string, which getCalendarFilter parses back to null.
    if(m_filterType == CalendarFilterType.NO_FILTER)
    {
      return "";
    } // end if
    else
    {
      return m_filterType.toString() + ":" + m_idValue;
    } // end else
  } // end toString

  public static CalendarFilter getCalendarFilter(String filter)
  {
    // Only text that splits into exactly two parts is accepted: "x:5" works, but "x", "x:" and
    // "x:5:6" give null. An unknown type name gives a filter with a null type, and a null argument
    // throws NullPointerException.
    String[] filterValues = filter.split(":");

    if(filterValues != null && filterValues.length == 2)
    {
      CalendarFilterType type = CalendarFilterType.getCalendarFilterType(filterValues[0] );
      String idValue = filterValues[1];
      return new CalendarFilter(type, idValue);
    } // end if

    return null;
  } // end getCalendarFilter

} // end CalendarFilter
