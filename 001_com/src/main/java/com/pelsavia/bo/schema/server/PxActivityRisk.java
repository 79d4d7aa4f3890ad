package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivityRiskDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * Defines the {@code PxActivityRisk} server business object.
 *
 * @see PxActivityRiskDef
 */
public class PxActivityRisk extends BusinessObject
{
  // Constructors
  /**
   * Default constructor.
   *
   * @throws PhoenixException If the BO cannot be initialized from the
   *                          {@code definition}.
   */
  public PxActivityRisk()
    throws PhoenixException
  {
    // The null ID marks a new BO; PxActivityRiskDef defines the index layout.
    super(PxActivityRiskDef.PXACTIVITYRISK_DEF, null);
  }

  /**
   * Creates a BO loaded from the database.
   *
   * @param objID The ID of this BO loaded from the database
   *
   * @throws PhoenixException If the BO cannot be initialized from the
   *                          {@code definition}.
   */
  public PxActivityRisk(ObjectId objID)
    throws PhoenixException
  {
    // Passing the ID binds this BO to an existing row.
    super(PxActivityRiskDef.PXACTIVITYRISK_DEF, objID);
  }

  // Methods
  /**
   * Set the RiskId of this BO.
   *
   * @param riskId The new RiskId
   *
   * @throws PhoenixException If the new RiskId of the BO cannot be set
   */
  public void setRiskId(ObjectId riskId)
    throws PhoenixException
  {
     // Risk and activity IDs at indexes 0 and 1 link the two objects; the names after them are
     // stored copies not checked against those IDs here.
     setIdField(0, riskId);
  }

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
     setIdField(1, activityId);
  }

  /**
   * Set the ProjectName of this BO.
   *
   * @param projectName The new ProjectName
   *
   * @throws PhoenixException If the new ProjectName of the BO cannot be set
   */
  public void setProjectName(String projectName)
    throws PhoenixException
  {
     setStringField(2, projectName);
  }

  /**
   * Set the RiskTitle of this BO.
   *
   * @param riskTitle The new RiskTitle
   *
   * @throws PhoenixException If the new RiskTitle of the BO cannot be set
   */
  public void setRiskTitle(String riskTitle)
    throws PhoenixException
  {
     setStringField(3, riskTitle);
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
     setStringField(4, activityCode);
  }

  /**
   * Set the ProjectShortName of this BO.
   *
   * @param projectShortName The new ProjectShortName
   *
   * @throws PhoenixException If the new ProjectShortName of the BO cannot be 
   *                          set
   */
  public void setProjectShortName(String projectShortName)
    throws PhoenixException
  {
     setStringField(5, projectShortName);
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
     setStringField(6, activityName);
  }

  /**
   * Return the RiskId of this BO.
   *
   * @return This BO's RiskId
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public ObjectId getRiskId()
    throws PhoenixException
  {
    return getIdField(0);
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
    return getIdField(1);
  }

  /**
   * Return the ProjectName of this BO.
   *
   * @return This BO's ProjectName
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getProjectName()
    throws PhoenixException
  {
    return getString(2);
  }

  /**
   * Return the RiskTitle of this BO.
   *
   * @return This BO's RiskTitle
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getRiskTitle()
    throws PhoenixException
  {
    return getString(3);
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
    return getString(4);
  }

  /**
   * Return the ProjectShortName of this BO.
   *
   * @return This BO's ProjectShortName
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getProjectShortName()
    throws PhoenixException
  {
    return getString(5);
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
    return getString(6);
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
    // The dates at indexes 7 and 8 have getters only in this class.
    return getDate(7);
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
    return getDate(8);
  }
}
