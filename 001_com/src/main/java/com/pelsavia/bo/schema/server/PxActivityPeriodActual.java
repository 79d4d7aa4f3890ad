package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivityPeriodActualDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * Defines the {@code PxActivityPeriodActual} server business object.
 *
 * @see PxActivityPeriodActualDef
 */
public class PxActivityPeriodActual extends BusinessObject
{
  // Constructors
  /**
   * Default constructor.
   *
   * @throws PhoenixException If the BO cannot be initialized from the
   *                          {@code definition}.
   */
  public PxActivityPeriodActual()
    throws PhoenixException
  {
    // The null ID marks a new BO; PxActivityPeriodActualDef defines the index layout.
    super(PxActivityPeriodActualDef.PXACTIVITYPERIODACTUAL_DEF, null);
  }

  /**
   * Creates a BO loaded from the database.
   *
   * @param objID The ID of this BO loaded from the database
   *
   * @throws PhoenixException If the BO cannot be initialized from the
   *                          {@code definition}.
   */
  public PxActivityPeriodActual(ObjectId objID)
    throws PhoenixException
  {
    // Passing the ID binds this BO to an existing row.
    super(PxActivityPeriodActualDef.PXACTIVITYPERIODACTUAL_DEF, objID);
  }

  // Methods
  /**
   * Set the FinancialPeriodId of this BO.
   *
   * @param financialPeriodId The new FinancialPeriodId
   *
   * @throws PhoenixException If the new FinancialPeriodId of the BO cannot be 
   *                          set
   */
  public void setFinancialPeriodId(ObjectId financialPeriodId)
    throws PhoenixException
  {
     // This BO holds only three ID references and two dates; every field is a reference or a
     // timestamp.
     setIdField(0, 
      financialPeriodId);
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
   * Set the WbsId of this BO.
   *
   * @param wbsId The new WbsId
   *
   * @throws PhoenixException If the new WbsId of the BO cannot be set
   */
  public void setWbsId(ObjectId wbsId)
    throws PhoenixException
  {
     setIdField(2, wbsId);
  }

  /**
   * Return the FinancialPeriodId of this BO.
   *
   * @return This BO's FinancialPeriodId
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public ObjectId getFinancialPeriodId()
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
   * Return the WbsId of this BO.
   *
   * @return This BO's WbsId
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public ObjectId getWbsId()
    throws PhoenixException
  {
    return getIdField(2);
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
    // The dates at indexes 3 and 4 have getters only in this class.
    return getDate(3);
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
    return getDate(4);
  }
}
