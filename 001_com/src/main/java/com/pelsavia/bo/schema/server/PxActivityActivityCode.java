package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivityActivityCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * Defines the {@code PxActivityActivityCode} server business object.
 *
 * @see PxActivityActivityCodeDef
 */
public class PxActivityActivityCode extends BusinessObject
{
  // Constructors
  /**
   * Default constructor.
   *
   * @throws PhoenixException If the BO cannot be initialized from the
   *                          {@code definition}.
   */
  public PxActivityActivityCode()
    throws PhoenixException
  {
    // The null ID marks a new BO; PxActivityActivityCodeDef fixes the meaning of each index used
    // below.
    super(PxActivityActivityCodeDef.PXACTIVITYACTIVITYCODE_DEF, null);
  }

  /**
   * Creates a BO loaded from the database.
   *
   * @param objID The ID of this BO loaded from the database
   *
   * @throws PhoenixException If the BO cannot be initialized from the
   *                          {@code definition}.
   */
  public PxActivityActivityCode(ObjectId objID)
    throws PhoenixException
  {
    // Passing the ID binds this BO to an existing database row.
    super(PxActivityActivityCodeDef.PXACTIVITYACTIVITYCODE_DEF, objID);
  }

  // Methods
  /**
   * Set the ActivityId of this BO.
   *
   * @param activityId The new ActivityId
   *
   * @throws PhoenixException If the new ActivityId of the BO cannot be set
   */
  public void setActivityId(ObjectId activityId)
    throws PhoenixException
  {
     // Index 0 holds the activity reference; indexes follow the order in
     // PxActivityActivityCodeDef.
     setIdField(0, activityId);
  }

  /**
   * Set the ActivityCodeTypeId of this BO.
   *
   * @param activityCodeTypeId The new ActivityCodeTypeId
   *
   * @throws PhoenixException If the new ActivityCodeTypeId of the BO cannot be 
   *                          set
   */
  public void setActivityCodeTypeId(ObjectId activityCodeTypeId)
    throws PhoenixException
  {
     setIdField(1, 
      activityCodeTypeId);
  }

  /**
   * Set the ActivityCodeName of this BO.
   *
   * @param activityCodeName The new ActivityCodeName
   *
   * @throws PhoenixException If the new ActivityCodeName of the BO cannot be 
   *                          set
   */
  public void setActivityCodeName(String activityCodeName)
    throws PhoenixException
  {
     setStringField(2, 
      activityCodeName);
  }

  /**
   * Set the ActivityCodeTypeScope of this BO.
   *
   * @param activityCodeTypeScope The new ActivityCodeTypeScope
   *
   * @throws PhoenixException If the new ActivityCodeTypeScope of the BO cannot 
   *                          be set
   */
  public void setActivityCodeTypeScope(String activityCodeTypeScope)
    throws PhoenixException
  {
     setStringField(3, 
      activityCodeTypeScope);
  }

  /**
   * Set the ShortName of this BO.
   *
   * @param shortName The new ShortName
   *
   * @throws PhoenixException If the new ShortName of the BO cannot be set
   */
  public void setShortName(String shortName)
    throws PhoenixException
  {
     setStringField(4, shortName);
  }

  /**
   * Set the ActivityCodeType of this BO.
   *
   * @param activityCodeType The new ActivityCodeType
   *
   * @throws PhoenixException If the new ActivityCodeType of the BO cannot be 
   *                          set
   */
  public void setActivityCodeType(String activityCodeType)
    throws PhoenixException
  {
     setStringField(5, 
      activityCodeType);
  }

  /**
   * Set the ActivityCode of this BO.
   *
   * @param activityCode The new ActivityCode
   *
   * @throws PhoenixException If the new ActivityCode of the BO cannot be set
   */
  public void setActivityCode(String activityCode)
    throws PhoenixException
  {
     setStringField(6, activityCode);
  }

  /**
   * Set the ActivityName of this BO.
   *
   * @param activityName The new ActivityName
   *
   * @throws PhoenixException If the new ActivityName of the BO cannot be set
   */
  public void setActivityName(String activityName)
    throws PhoenixException
  {
     setStringField(7, activityName);
  }

  /**
   * Return the ActivityId of this BO.
   *
   * @return This BO's ActivityId
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public ObjectId getActivityId()
    throws PhoenixException
  {
    return getIdField(0);
  }

  /**
   * Return the ActivityCodeTypeId of this BO.
   *
   * @return This BO's ActivityCodeTypeId
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public ObjectId getActivityCodeTypeId()
    throws PhoenixException
  {
    return getIdField(1);
  }

  /**
   * Return the ActivityCodeName of this BO.
   *
   * @return This BO's ActivityCodeName
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getActivityCodeName()
    throws PhoenixException
  {
    return getString(2);
  }

  /**
   * Return the ActivityCodeTypeScope of this BO.
   *
   * @return This BO's ActivityCodeTypeScope
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getActivityCodeTypeScope()
    throws PhoenixException
  {
    return getString(3);
  }

  /**
   * Return the ShortName of this BO.
   *
   * @return This BO's ShortName
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getShortName()
    throws PhoenixException
  {
    return getString(4);
  }

  /**
   * Return the ActivityCodeType of this BO.
   *
   * @return This BO's ActivityCodeType
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getActivityCodeType()
    throws PhoenixException
  {
    return getString(5);
  }

  /**
   * Return the ActivityCode of this BO.
   *
   * @return This BO's ActivityCode
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getActivityCode()
    throws PhoenixException
  {
    return getString(6);
  }

  /**
   * Return the ActivityName of this BO.
   *
   * @return This BO's ActivityName
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getActivityName()
    throws PhoenixException
  {
    return getString(7);
  }

  /**
   * Return the CreateDate of this BO.
   *
   * @return This BO's CreateDate
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public Date getCreateDate()
    throws PhoenixException
  {
    // CreateDate and LastUpdateDate, at indexes 8 and 9, have getters but no setters in this
    // class, so these two fields are read only through this BO.
    return getDate(8);
  }

  /**
   * Return the LastUpdateDate of this BO.
   *
   * @return This BO's LastUpdateDate
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public Date getLastUpdateDate()
    throws PhoenixException
  {
    return getDate(9);
  }
}
