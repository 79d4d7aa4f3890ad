package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxResourceDef;

/**
* PxResource represents a row in the PXRESOURCE table.
*/
public class PxResource extends BusinessObject
{
  /**
   * Constructor.
   */
  public PxResource( )
    throws com.pelsavia.PhoenixException
  {
    // A null id builds the object against PXRESOURCE_DEF without reading any stored row.
    super( PxResourceDef.PXRESOURCE_DEF, null );
  }


  /**
   * Constructor that reads one instance.
   */
  public PxResource(com.pelsavia.common.value.ObjectId objID)
    throws com.pelsavia.PhoenixException
  {
    // Reads the single row whose id is objID, using the same definition as the no-argument
    // constructor.
    super( PxResourceDef.PXRESOURCE_DEF, objID );
  }


  /**
   * Get the ResourceId field.
   * @return ResourceId field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.ObjectId getResourceId()
    throws com.pelsavia.PhoenixException
  {
    // Accessors address columns by position in PxResourceDef. Slot 0 is the id, slots 1 to 7 are
    // strings and slots 8 and 9 are dates. Reordering the definition silently remaps every getter
    // and setter.
    return (com.pelsavia.common.value.ObjectId)getObjectId(0);
  }


  /**
   * Get the CurrencyCode field.
   * @return CurrencyCode field
   * @exception PhoenixException .
   */
  public String getCurrencyCode()
    throws com.pelsavia.PhoenixException
  {
    return (String)getString(1);
  }


  /**
   * Get the PrimaryRoleShortName field.
   * @return PrimaryRoleShortName field
   * @exception PhoenixException .
   */
  public String getPrimaryRoleShortName()
    throws com.pelsavia.PhoenixException
  {
    return (String)getString(2);
  }


  /**
   * Get the CalendarName field.
   * @return CalendarName field
   * @exception PhoenixException .
   */
  public String getCalendarName()
    throws com.pelsavia.PhoenixException
  {
    return (String)getString(3);
  }


  /**
   * Get the UserLoginName field.
   * @return UserLoginName field
   * @exception PhoenixException .
   */
  public String getUserLoginName()
    throws com.pelsavia.PhoenixException
  {
    return (String)getString(4);
  }


  /**
   * Get the PrimaryRoleName field.
   * @return PrimaryRoleName field
   * @exception PhoenixException .
   */
  public String getPrimaryRoleName()
    throws com.pelsavia.PhoenixException
  {
    return (String)getString(5);
  }


  /**
   * Get the CurrName field.
   * @return CurrName field
   * @exception PhoenixException .
   */
  public String getCurrName()
    throws com.pelsavia.PhoenixException
  {
    return (String)getString(6);
  }


  /**
   * Get the TSManagerName field.
   * @return TSManagerName field
   * @exception PhoenixException .
   */
  public String getTSManagerName()
    throws com.pelsavia.PhoenixException
  {
    return (String)getString(7);
  }


  /**
   * Get the CreateDate field.
   * @return CreateDate field
   * @exception PhoenixException .
   */
  public java.sql.Date getCreateDate()
    throws com.pelsavia.PhoenixException
  {
    // CreateDate (slot 8) and LastUpdateDate (slot 9) have getters only; this class defines no
    // mutator for either slot.
    return (java.sql.Date)getDate(8);
  }


  /**
   * Get the LastUpdateDate field.
   * @return LastUpdateDate field
   * @exception PhoenixException .
   */
  public java.sql.Date getLastUpdateDate()
    throws com.pelsavia.PhoenixException
  {
    return (java.sql.Date)getDate(9);
  }


  // Write mutators


  /**
   * Set the ResourceId field.
   * @param resourceId ResourceId field
   * @exception PhoenixException .
   */
  public void setResourceId(com.pelsavia.common.value.ObjectId resourceId)
    throws com.pelsavia.PhoenixException
  {
    // Writes key slot 0, the same slot getResourceId reads, so a changed id is what later reads
    // return.
    setObjectId(0, resourceId);
  }


  /**
   * Set the CurrencyCode field.
   * @param currencyCode CurrencyCode field
   * @exception PhoenixException .
   */
  public void setCurrencyCode(String currencyCode)
    throws com.pelsavia.PhoenixException
  {
    setString(1, currencyCode);
  }


  /**
   * Set the PrimaryRoleShortName field.
   * @param primaryRoleShortName PrimaryRoleShortName field
   * @exception PhoenixException .
   */
  public void setPrimaryRoleShortName(String primaryRoleShortName)
    throws com.pelsavia.PhoenixException
  {
    setString(2, primaryRoleShortName);
  }


  /**
   * Set the CalendarName field.
   * @param calendarName CalendarName field
   * @exception PhoenixException .
   */
  public void setCalendarName(String calendarName)
    throws com.pelsavia.PhoenixException
  {
    setString(3, calendarName);
  }


  /**
   * Set the UserLoginName field.
   * @param userLoginName UserLoginName field
   * @exception PhoenixException .
   */
  public void setUserLoginName(String userLoginName)
    throws com.pelsavia.PhoenixException
  {
    setString(4, userLoginName);
  }


  /**
   * Set the PrimaryRoleName field.
   * @param primaryRoleName PrimaryRoleName field
   * @exception PhoenixException .
   */
  public void setPrimaryRoleName(String primaryRoleName)
    throws com.pelsavia.PhoenixException
  {
    setString(5, primaryRoleName);
  }


  /**
   * Set the CurrName field.
   * @param currName CurrName field
   * @exception PhoenixException .
   */
  public void setCurrName(String currName)
    throws com.pelsavia.PhoenixException
  {
    setString(6, currName);
  }


  /**
   * Set the TSManagerName field.
   * @param tSManagerName TSManagerName field
   * @exception PhoenixException .
   */
  public void setTSManagerName(String tSManagerName)
    throws com.pelsavia.PhoenixException
  {
    // Slot 7 is the highest slot this class writes. The setters stop before the two date slots.
    setString(7, tSManagerName);
  }


}
