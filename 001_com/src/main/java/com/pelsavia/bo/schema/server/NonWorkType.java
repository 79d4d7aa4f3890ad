package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.NonWorkTypeDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * Business object for a non-work type.
 * Field values are addressed by their index in the non-work type definition.
 *
 * <p>
 * <code>NonWorkTypeDef</code>
 *
 */
public class NonWorkType extends BusinessObject
{

  /**
   * NonWorkType class constructor
   *
   * @exception com.pelsavia.PhoenixException
   */
  public NonWorkType()
    throws PhoenixException
  {
    // Passes a null object id to the base class. The ObjectId constructor binds the object to a
    // given id instead.
    super(NonWorkTypeDef.NONWORKTYPE_DEF, null);
  }

  /**
   * NonWorkType class constructor
   *
   * @param objID
   * @exception com.pelsavia.PhoenixException
   */
  public NonWorkType(ObjectId objID)
    throws PhoenixException
  {
    super(NonWorkTypeDef.NONWORKTYPE_DEF, objID);
  }

  /**
   * Sets the nonWorkTypeId field.
   *
   * @param nonWorkTypeId nonWorkTypeId to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setNonWorkTypeId(ObjectId nonWorkTypeId)
    throws PhoenixException
  {
    setObjectIdValue(0, nonWorkTypeId);
  }

  /**
   * Sets the nonWorkCode field.
   * <p>
   * <code>#getNonWorkCode()</code>
   *
   * @param nonWorkCode nonWorkCode to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setNonWorkCode(String nonWorkCode)
    throws PhoenixException
  {
    setStringValue(1, nonWorkCode);
  }

  /**
   * Sets the nonWorkType field.
   * <p>
   * <code>#getNonWorkType()</code>
   *
   * @param nonWorkType nonWorkType to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setNonWorkType(String nonWorkType)
    throws PhoenixException
  {
    setStringValue(2, nonWorkType);
  }

  /**
   * Sets the resourceHourId field.
   * <p>
   * <code>#getResourceHourId()</code>
   *
   * @param resourceHourId resourceHourId to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setResourceHourId(ObjectId resourceHourId)
    throws PhoenixException
  {
    // Indices 3, 4 and 5 each hold an ObjectId: resource hour, resource, timesheet. Their getters
    // read the same positions with getObjectIdValue.
    setObjectIdValue(3, resourceHourId);
  }

  /**
   * Sets the resourceId field.
   * <p>
   * <code>#getResourceId()</code>
   *
   * @param resourceId resourceId to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setResourceId(ObjectId resourceId)
    throws PhoenixException
  {
    setObjectIdValue(4, resourceId);
  }

  /**
   * Sets the timesheetId field.
   * <p>
   * <code>#getTimesheetId()</code>
   *
   * @param timesheetId timesheetId to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setTimesheetId(ObjectId timesheetId)
    throws PhoenixException
  {
    setObjectIdValue(5, timesheetId);
  }

  /**
   * Sets the pendingOverTimeHourCount field.
   * <p>
   * <code>#getPendingOverTimeHourCount()</code>
   *
   * @param pendingOverTimeHourCount pendingOverTimeHourCount to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setPendingOverTimeHourCount(double pendingOverTimeHourCount)
    throws PhoenixException
  {
    // Index 6 holds pending overtime hours and index 7 holds pending regular hours. Both are
    // doubles, so fractional hour counts are kept.
    setDouble(6,
              pendingOverTimeHourCount);
  }

  /**
   * Sets the pendingHourCount field.
   * <p>
   * <code>#getPendingHourCount()</code>
   *
   * @param pendingHourCount pendingHourCount to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setPendingHourCount(double pendingHourCount)
    throws PhoenixException
  {
    setDouble(7, pendingHourCount);
  }

  /**
   * Sets the sequenceNumber field.
   * <p>
   * <code>#getSequenceNumber()</code>
   *
   * @param sequenceNumber sequenceNumber to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setSequenceNumber(int sequenceNumber)
    throws PhoenixException
  {
    setInt(8, sequenceNumber);
  }

  /**
   * Sets the enterpriseDataUsage field.
   * <p>
   * <code>#getEnterpriseDataUsage()</code>
   *
   * @param enterpriseDataUsage enterpriseDataUsage to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setEnterpriseDataUsage(int enterpriseDataUsage)
    throws PhoenixException
  {
    // Setters jump from 8 to 13. Indices 9 to 12 (create date, last update date, create user, last
    // update user) only have getters.
    setInt(13, enterpriseDataUsage);
  }

  /**
   * Sets the timesheetCount field.
   * <p>
   * <code>#getTimesheetCount()</code>
   *
   * @param timesheetCount timesheetCount to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setTimesheetCount(int timesheetCount)
    throws PhoenixException
  {
    // Index 14 is the timesheet count and index 15 is the resource count. Both are ints, and their
    // getters use the same indices.
    setInt(14, timesheetCount);
  }

  /**
   * Sets the resourceCount field.
   * <p>
   * <code>#getResourceCount()</code>
   *
   * @param resourceCount resourceCount to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setResourceCount(int resourceCount)
    throws PhoenixException
  {
    setInt(15, resourceCount);
  }

  /**
   * Sets the lastDataUpdateDate field.
   * <p>
   * <code>#getLastDataUpdateDate()</code>
   *
   * @param lastDataUpdateDate lastDataUpdateDate to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setLastDataUpdateDate(Date lastDataUpdateDate)
    throws PhoenixException
  {
    setDate(16, lastDataUpdateDate);
  }

  /**
   * Sets the lastTimesheetUpdateDate field.
   * <p>
   * <code>#getLastTimesheetUpdateDate()</code>
   *
   * @param lastTimesheetUpdateDate lastTimesheetUpdateDate to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setLastTimesheetUpdateDate(Date lastTimesheetUpdateDate)
    throws PhoenixException
  {
    // Index 17 is the last field this class addresses. Both its setter and getter use
    // setDate/getDate.
    setDate(17,
            lastTimesheetUpdateDate);
  }

  /**
   * Gets the nonWorkTypeId field value.
   *
   * @return nonWorkTypeId
   * @exception com.pelsavia.PhoenixException
   */
  public ObjectId getNonWorkTypeId()
    throws PhoenixException
  {
    return getObjectIdValue(0);
  }

  /**
   * Gets the nonWorkCode field value.
   * <p>
   * <code>#setNonWorkCode()</code>
   *
   * @return nonWorkCode
   * @exception com.pelsavia.PhoenixException
   */
  public String getNonWorkCode()
    throws PhoenixException
  {
    return getString(1);
  }

  /**
   * Gets the nonWorkType field value.
   * <p>
   * <code>#setNonWorkType()</code>
   *
   * @return nonWorkType
   * @exception com.pelsavia.PhoenixException
   */
  public String getNonWorkType()
    throws PhoenixException
  {
    return getString(2);
  }

  /**
   * Gets the resourceHourId field value.
   * <p>
   * <code>#setResourceHourId()</code>
   *
   * @return resourceHourId
   * @exception com.pelsavia.PhoenixException
   */
  public ObjectId getResourceHourId()
    throws PhoenixException
  {
    return getObjectIdValue(3);
  }

  /**
   * Gets the resourceId field value.
   * <p>
   * <code>#setResourceId()</code>
   *
   * @return resourceId
   * @exception com.pelsavia.PhoenixException
   */
  public ObjectId getResourceId()
    throws PhoenixException
  {
    return getObjectIdValue(4);
  }

  /**
   * Gets the timesheetId field value.
   * <p>
   * <code>#setTimesheetId()</code>
   *
   * @return timesheetId
   * @exception com.pelsavia.PhoenixException
   */
  public ObjectId getTimesheetId()
    throws PhoenixException
  {
    return getObjectIdValue(5);
  }

  /**
   * Gets the pendingOverTimeHourCount field value.
   * <p>
   * <code>#setPendingOverTimeHourCount()</code>
   *
   * @return pendingOverTimeHourCount
   * @exception com.pelsavia.PhoenixException
   */
  public double getPendingOverTimeHourCount()
    throws PhoenixException
  {
    return getDouble(6);
  }

  /**
   * Gets the pendingHourCount field value.
   * <p>
   * <code>#setPendingHourCount()</code>
   *
   * @return pendingHourCount
   * @exception com.pelsavia.PhoenixException
   */
  public double getPendingHourCount()
    throws PhoenixException
  {
    return getDouble(7);
  }

  /**
   * Gets the sequenceNumber field value.
   * <p>
   * <code>#setSequenceNumber()</code>
   *
   * @return sequenceNumber
   * @exception com.pelsavia.PhoenixException
   */
  public int getSequenceNumber()
    throws PhoenixException
  {
    return getInt(8);
  }

  /**
   * Gets the createDate field value.
   *
   * @return createDate
   * @exception com.pelsavia.PhoenixException
   */
  public Date getCreateDate()
    throws PhoenixException
  {
    // Index 9 has no setter here. Neither do 10, 11 or 12, which are read-only through this class.
    return getDate(9);
  }

  /**
   * Gets the lastUpdateDate field value.
   *
   * @return lastUpdateDate
   * @exception com.pelsavia.PhoenixException
   */
  public Date getLastUpdateDate()
    throws PhoenixException
  {
    return getDate(10);
  }

  /**
   * Gets the createUser field value.
   *
   * @return createUser
   * @exception com.pelsavia.PhoenixException
   */
  public String getCreateUser()
    throws PhoenixException
  {
    return getString(11);
  }

  /**
   * Gets the lastUpdateUser field value.
   *
   * @return lastUpdateUser
   * @exception com.pelsavia.PhoenixException
   */
  public String getLastUpdateUser()
    throws PhoenixException
  {
    return getString(12);
  }

  /**
   * Gets the enterpriseDataUsage field value.
   * <p>
   * <code>#setEnterpriseDataUsage()</code>
   *
   * @return enterpriseDataUsage
   * @exception com.pelsavia.PhoenixException
   */
  public int getEnterpriseDataUsage()
    throws PhoenixException
  {
    return getInt(13);
  }

  /**
   * Gets the timesheetCount field value.
   * <p>
   * <code>#setTimesheetCount()</code>
   *
   * @return timesheetCount
   * @exception com.pelsavia.PhoenixException
   */
  public int getTimesheetCount()
    throws PhoenixException
  {
    return getInt(14);
  }

  /**
   * Gets the resourceCount field value.
   * <p>
   * <code>#setResourceCount()</code>
   *
   * @return resourceCount
   * @exception com.pelsavia.PhoenixException
   */
  public int getResourceCount()
    throws PhoenixException
  {
    return getInt(15);
  }

  /**
   * Gets the lastDataUpdateDate field value.
   * <p>
   * <code>#setLastDataUpdateDate()</code>
   *
   * @return lastDataUpdateDate
   * @exception com.pelsavia.PhoenixException
   */
  public Date getLastDataUpdateDate()
    throws PhoenixException
  {
    return getDate(16);
  }

  /**
   * Gets the lastTimesheetUpdateDate field value.
   * <p>
   * <code>#setLastTimesheetUpdateDate()</code>
   *
   * @return lastTimesheetUpdateDate
   * @exception com.pelsavia.PhoenixException
   */
  public Date getLastTimesheetUpdateDate()
    throws PhoenixException
  {
    return getDate(17);
  }

}
