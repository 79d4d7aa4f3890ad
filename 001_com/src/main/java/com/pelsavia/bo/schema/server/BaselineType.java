/*
 * Wraps a baseline type record whose values sit in numbered field slots of the BusinessObject
 * base, laid out by BaselineTypeDef.BASELINETYPE_DEF. Each accessor forwards to the base for one
 * fixed slot, from 0 to 13. Slots 3 to 6 hold create and update dates and users and can only be
 * read. No setter checks or converts its argument.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.BaselineTypeDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

public class BaselineType extends BusinessObject
{
  /**
   * Builds an object on the baseline type definition with a null id handed to the base
   * constructor.
   */
  public BaselineType()
  throws PhoenixException
  {
    super(BaselineTypeDef.BASELINETYPE_DEF, null);
  }

  /**
   * Same as the no-argument form but passes the caller's id to the base.
   */
  public BaselineType(ObjectId objID)
  throws PhoenixException
  {
    super(BaselineTypeDef.BASELINETYPE_DEF, objID);
  }

  public void setBaselineTypeId(ObjectId baselineTypeId)
  throws PhoenixException
  {
    setObjectIdField(0, baselineTypeId);
  }

  public void setSequenceNum(int sequenceNum)
  throws PhoenixException
  {
    super.setInt(1, sequenceNum);
  }

  /**
   * The type goes into slot 2 as a free string with no validation, unlike the enum-backed type in
   * BOCalendar.
   */
  public void setType(String type)
  throws PhoenixException
  {
    setStringField(2, type);
  }

  /**
   * Setters skip from slot 2 to slot 7 because slots 3 to 6 are read-only in this class.
   */
  public void setEnterpriseDataUsage(int enterpriseDataUsage)
  throws PhoenixException
  {
    super.setInt(7, enterpriseDataUsage);
  }

  public void setProjectCount(int projectCount)
  throws PhoenixException
  {
    super.setInt(8, projectCount);
  }

  public void setLastDataUpdateDate(Date lastDataUpdateDate)
  throws PhoenixException
  {
    super.setDate(9, lastDataUpdateDate);
  }

  public void setLastProjectUpdateDate(Date lastProjectUpdateDate)
  throws PhoenixException
  {
    super.setDate(10, lastProjectUpdateDate);
  }

  public void setLastSummarizedDate(Date lastSummarizedDate)
  throws PhoenixException
  {
    super.setDate(11, lastSummarizedDate);
  }

  public void setLastPublishedDate(Date lastPublishedDate)
  throws PhoenixException
  {
    super.setDate(12, lastPublishedDate);
  }

  public void setLastScheduledDate(Date lastScheduledDate)
  throws PhoenixException
  {
    super.setDate(13, lastScheduledDate);
  }

  public ObjectId getBaselineTypeId()
  throws PhoenixException
  {
    return getObjectIdField(0);
  }

  public int getSequenceNum()
  throws PhoenixException
  {
    return super.getInt(1);
  }

  public String getType()
  throws PhoenixException
  {
    return super.getString(2);
  }

  /**
   * Slots 3 to 6 are filled by something other than this class, since it has no setter for any of
   * them.
   */
  public Date getCreateDate()
  throws PhoenixException
  {
    return super.getDate(3);
  }

  public Date getLastUpdateDate()
  throws PhoenixException
  {
    return super.getDate(4);
  }

  public String getCreateUser()
  throws PhoenixException
  {
    return super.getString(5);
  }

  public String getLastUpdateUser()
  throws PhoenixException
  {
    return super.getString(6);
  }

  public int getEnterpriseDataUsage()
  throws PhoenixException
  {
    return super.getInt(7);
  }

  public int getProjectCount()
  throws PhoenixException
  {
    return super.getInt(8);
  }

  public Date getLastDataUpdateDate()
  throws PhoenixException
  {
    return super.getDate(9);
  }

  public Date getLastProjectUpdateDate()
  throws PhoenixException
  {
    return super.getDate(10);
  }

  public Date getLastSummarizedDate()
  throws PhoenixException
  {
    return super.getDate(11);
  }

  public Date getLastPublishedDate()
  throws PhoenixException
  {
    return super.getDate(12);
  }

  /**
   * Slot 13 is the last slot this class reads or writes.
   */
  public Date getLastScheduledDate()
  throws PhoenixException
  {
    return super.getDate(13);
  }

}
