package com.pelsavia.guisupport.pvapplets.calendars;

import java.io.Serializable;

/**
 * Serializable class that wraps additional information that can be passed in to
 * the data loader to determine how calendars should be loaded. 
 */
public class CalendarLoadOptions implements Serializable
{
  /**
   * Instances are serialized with the loader, so every field, including the CalendarFilter, must
   * be Serializable.
   */
  private static final long serialVersionUID = -5044196990376639505L;
  /**
   * All flags start false, so a new instance loads only what is asked for; every setter returns
   * this, so calls chain, e.g. new
   * CalendarLoadOptions().setLoadAllCalendars(true).setLoadUAC(true).
   */
  private boolean m_loadUserPrefs = false;
  private boolean m_loadUAC = false;
  /**
   * In the project loader this triggers opening the user's projects and listing their calendars;
   * in the resource loader, together with a personal calendar and no given ids, it selects the
   * user's own resource calendar.
   */
  private boolean m_loadAllCalendars = false;
  private boolean m_loadGlobalDefault = false;
  /**
   * Null means no filter was passed; the resource loader then rebuilds the filter saved on the
   * user, and a non-null value here is persisted on the user.
   */
  private CalendarFilter m_calendarsFilter;
  /**
   * Null or empty means no search; the project loader appends a search condition only when this is
   * non-empty.
   */
  private String m_searchCriteria;
  private boolean m_loadAllHolidays = false;
  
  
  /**
   * Access to the calendars filter
   * <br>
   * @return filter instance
   */
  public CalendarFilter getCalendarsFilter() {
    return m_calendarsFilter;
  }

  /**
   * Set calendar filter
   * <br>
   * @param calendarsFilter 
   *          instance of a filter to load
   *            
   * @return this instance (for chaining calls)
   */
  public CalendarLoadOptions setCalendarsFilter(CalendarFilter calendarsFilter) {
    m_calendarsFilter = calendarsFilter;
    return this;
  }
  
  /**
   * Access to the search criteria
   * <br>
   * @return search criteria
   */
  public String getSearchCriteria() {
    return m_searchCriteria;
  }

  /**
   * Set the search criteria
   * <br>
   * @param searchCriteria 
   *          criteria to be used
   *            
   * @return this instance (for chaining calls)
   */
  public CalendarLoadOptions setSearchCriteria(String searchCriteria) {
    m_searchCriteria = searchCriteria;
    return this;
  }
  
  /**
   * Verifies if the User's user preferences should be loaded
   * <br>
   * @return true if User's user prefs should be loaded
   */
  public boolean isLoadUserPrefs() {
    return m_loadUserPrefs;
  }

  /**
   * @param loadUserPrefs 
   *          if true, user's prefs will be loaded  
   * 
   * @return this instance (for chaining calls)
   */
  public CalendarLoadOptions setLoadUserPrefs(boolean loadUserPrefs) {
    this.m_loadUserPrefs = loadUserPrefs;
    return this;
  }

  /**
   * Verifies if UAC privileges on objects have to be loaded.
   * <br>
   * @return true if UAC has to be loaded
   */
  public boolean isLoadUAC() {
    return m_loadUAC;
  }

  /**
   * Sets whether UAC privileges on objects have to be loaded.
   * <br>
   * @param loadUAC 
   *          if true, UAC privileges will be loaded  
   * 
   * @return this instance (for chaining calls)
   */
  public CalendarLoadOptions setLoadUAC(boolean loadUAC) {
    this.m_loadUAC = loadUAC;
    return this;
  }
  
  /**
   * Verifies if all calendars have to be loaded.
   * <br>
   * @return true if all calendars have to be loaded
   */
  public boolean isLoadAllCalendars() {
    return m_loadAllCalendars;
  }

  /**
   * Sets whether all calendars have to be loaded.
   * <br>
   * @param loadAllCalendars 
   *          if true, all calendars will be loaded  
   * 
   * @return this instance (for chaining calls)
   */
  public CalendarLoadOptions setLoadAllCalendars(boolean loadAllCalendars) {
    this.m_loadAllCalendars = loadAllCalendars;
    return this;
  }

  /**
   * Verifies if Global default calendar should be loaded
   * <br>
   * @return true if Global default calendar has to be loaded
   */
  public boolean isLoadGlobalDefault() {
    return m_loadGlobalDefault;
  }
  
  /**
   * Enables the Global Default calendar to be loaded.
   * <br>
   * @param loadGlobalDefault 
   *             boolean indicating if the GlobalDefault calendar should be
   *             loaded
   *                  
   * @return this instance (for chaining calls)
   */
  public CalendarLoadOptions setLoadGlobalDefault(boolean loadGlobalDefault) {
    this.m_loadGlobalDefault = loadGlobalDefault;
    return this;
  }

  /**
   * Verifies if all holidays should be loaded
   * <br>
   * @return true if all holidays have to be loaded
   */
  public boolean isLoadAllHolidays() {
    return m_loadAllHolidays;
  }

  /**
   * Enables the loading of all holidays
   * <br>
   * @param loadAllHolidays 
   *          if true, all holidays will be loaded  
   * 
   * @return this instance (for chaining calls)
   */
  public CalendarLoadOptions setLoadAllHolidays(boolean loadAllHolidays) {
    this.m_loadAllHolidays = loadAllHolidays;
    return this;
  }
}
