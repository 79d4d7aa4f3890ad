package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivityCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * Defines the {@code PxActivityCode} server business object.
 *
 * @see PxActivityCodeDef
 */
public class PxActivityCode extends BusinessObject
{
  // Constructors
  /**
   * Default constructor.
   *
   * @throws PhoenixException If the BO cannot be initialized from the
   *                          {@code definition}.
   */
  public PxActivityCode()
    throws PhoenixException
  {
    // The null ID marks a new BO; PxActivityCodeDef defines the index layout.
    super(PxActivityCodeDef.PXACTIVITYCODE_DEF, null);
  }

  /**
   * Creates a BO loaded from the database.
   *
   * @param objID The ID of this BO loaded from the database
   *
   * @throws PhoenixException If the BO cannot be initialized from the
   *                          {@code definition}.
   */
  public PxActivityCode(ObjectId objID)
    throws PhoenixException
  {
    // Passing the ID binds this BO to an existing row.
    super(PxActivityCodeDef.PXACTIVITYCODE_DEF, objID);
  }

  // Methods
  /**
   * Set the ActivityCodeId of this BO.
   *
   * @param activityCodeId The new ActivityCodeId
   *
   * @throws PhoenixException If the new ActivityCodeId of the BO cannot be set
   */
  public void setActivityCodeId(ObjectId activityCodeId)
    throws PhoenixException
  {
     setIdField(0, activityCodeId);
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
     // In this BO the scope sits at index 1, unlike PxActivityActivityCode where it is index 3;
     // indexes are local to each definition.
     setStringField(1, 
      activityCodeTypeScope);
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
     setStringField(2, activityCodeType);
  }

  /**
   * Set the ProjectId of this BO.
   *
   * @param projectId The new ProjectId
   *
   * @throws PhoenixException If the new ProjectId of the BO cannot be set
   */
  public void setProjectId(ObjectId projectId)
    throws PhoenixException
  {
     setIdField(3, projectId);
  }

  /**
   * Return the ActivityCodeId of this BO.
   *
   * @return This BO's ActivityCodeId
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public ObjectId getActivityCodeId()
    throws PhoenixException
  {
    return getIdField(0);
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
    return getString(1);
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
    return getString(2);
  }

  /**
   * Return the ProjectId of this BO.
   *
   * @return This BO's ProjectId
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public ObjectId getProjectId()
    throws PhoenixException
  {
    return getIdField(3);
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
    // The two dates at indexes 4 and 5 have getters only in this class.
    return getDate(4);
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
    return getDate(5);
  }
}
