package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivityPeriodActualDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object for an activity's actuals in a financial period. It has three settable columns
 * plus read-only create and update dates.
 */
public class PxActivityPeriodActual extends BusinessObject implements Serializable
{
  /**
   * Keep this value fixed so serialized PxActivityPeriodActual instances still deserialize.
   */
  private static final long serialVersionUID = -33960235363L;

  /***************** Constructors *****************/

  /**
   *  Constructor for creation.
   *
   *  @param    session PSessionCommands.
   */
  public PxActivityPeriodActual(PSessionCommands session) throws PhoenixException
  {
    // A null object ID selects creation of a new record.
    super(session, PxActivityPeriodActualDef.PXACTIVITYPERIODACTUAL_DEF, null);
  }


  /**
   *  Constructor for deserialization.
   */
  public PxActivityPeriodActual()
  {
  }


  /**
   *  Constructor for reading.
   *
   *  @param    session   PSessionCommands.
   *  @param    objID     Requested object ID.
   */
  public PxActivityPeriodActual(PSessionCommands session, ObjectId objID) throws PhoenixException
  {
    // Reads the existing record identified by objID.
    super(session, PxActivityPeriodActualDef.PXACTIVITYPERIODACTUAL_DEF, objID);
  }


  /**
   * Extends the field list with icon fields from the period actual definition.
   */
  public static String addIconFieldNames(String fieldNames) throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(PxActivityPeriodActualDef.PXACTIVITYPERIODACTUAL_DEF, fieldNames);
  }


  /***************** Getters/Setters *****************/

  /**
   *  Set value for the following column: Financial Period ID
   *
   */
  @Deprecated
  public void setFinancialPeriodId(String financialPeriodId) throws PhoenixException
  {
    // Positions 0 to 2 must follow the field order in PxActivityPeriodActualDef, while getters use
    // the FLD_ constants.
    setValue(0, financialPeriodId);
  }


  /**
   *  Set value for the following column: Activity ID
   *
   */
  @Deprecated
  public void setActivityId(String activityId) throws PhoenixException
  {
    setValue(1, activityId);
  }


  /**
   *  Set value for the following column: WbsId
   *
   */
  @Deprecated
  public void setWbsId(String wbsId) throws PhoenixException
  {
    setValue(2, wbsId);
  }


  /**
   *  Get value of the property with id "FinancialPeriodId".
   *
   *  @return The Financial Period ID.
   */
  @Deprecated
  public String getFinancialPeriodId() throws PhoenixException
  {
    return getValue(PxActivityPeriodActualDef.FLD_FinancialPeriodId);
  }


  /**
   *  Get value of the property with id "ActivityId".
   *
   *  @return The Activity ID.
   */
  @Deprecated
  public String getActivityId() throws PhoenixException
  {
    return getValue(PxActivityPeriodActualDef.FLD_ActivityId);
  }


  /**
   *  Get value of the property with id "WbsId".
   *
   *  @return The WbsId.
   */
  @Deprecated
  public String getWbsId() throws PhoenixException
  {
    return getValue(PxActivityPeriodActualDef.FLD_WbsId);
  }


  /**
   *  Get value of the property with id "CreateDate".
   *
   *  @return The Create Date.
   */
  @Deprecated
  public String getCreateDate() throws PhoenixException
  {
    // Read-only here: no setter writes this field.
    return getValue(PxActivityPeriodActualDef.FLD_CreateDate);
  }


  /**
   *  Get value of the property with id "LastUpdateDate".
   *
   *  @return The Last Update Date.
   */
  @Deprecated
  public String getLastUpdateDate() throws PhoenixException
  {
    return getValue(PxActivityPeriodActualDef.FLD_LastUpdateDate);
  }
}
