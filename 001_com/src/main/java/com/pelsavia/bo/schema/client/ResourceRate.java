package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.RateBusinessObject;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *
 *  This business object class represents a single Rate assigned to a
 *  Resource.
 *
 */

public
class ResourceRate
  extends RateBusinessObject implements Serializable
{
  /**
   * A fixed serial id keeps serialized rate objects readable after recompilation.
   */
  private static final long serialVersionUID = -96822384119567611L;

  /**
   * Builds the object against the ResourceRate definition with a null object id. It goes through
   * RateBusinessObject rather than BusinessObject directly.
   */
  public ResourceRate(PSessionCommands session)
    throws PhoenixException
  {
    super(session,com.pelsavia.bo.schema.def.ResourceRateDef.RESOURCERATE_DEF,null);
  }

   /**
   * Constructs an uninitialized business object of this class.
   */
  public ResourceRate(){}

  /**
   * Builds the object against the same definition, bound to the given object id.
   */
  public ResourceRate(PSessionCommands session, ObjectId objID)
    throws PhoenixException
  {
      super(session, com.pelsavia.bo.schema.def.ResourceRateDef.RESOURCERATE_DEF,objID);
  }

  /**
    * This method adds the related fields associated
    * with the multiIcon fields.
    *
    * @param fieldNames - The field names asked for by the client
    *
    * @return - the field names with the multiIcon related fields added
    */
   public static String addIconFieldNames(String fieldNames)
       throws PhoenixException
   {
       // Uses this class's definition so the icon fields added match ResourceRate's declared
       // fields.
       return addIconFieldNames(com.pelsavia.bo.schema.def.ResourceRateDef.RESOURCERATE_DEF,fieldNames);
   }

  /**
   * Sets the field 'ResourceRateId'
   *
   * @param ResourceRateId the new value of the ResourceRateId field
   */
   @Deprecated
  public void setResourceRateId(String ResourceRateId) throws PhoenixException
  {
    // Setters use positional indices 0 through 16 and then 22. Each index must match that field's
    // position in the ResourceRate definition, or a write lands on the wrong column.
    setValue(0, ResourceRateId);
  }

  /**
   * Sets the field 'ResourceId'
   *
   * @param ResourceId the new value of the ResourceId field
   */
   @Deprecated
  public void setResourceId(String ResourceId) throws PhoenixException
  {
    setValue(1, ResourceId);
  }

  /**
   * Sets the field 'ShiftPeriodId'
   *
   * @param ShiftPeriodId the new value of the ShiftPeriodId field
   */
   @Deprecated
  public void setShiftPeriodId(String ShiftPeriodId) throws PhoenixException
  {
    setValue(2, ShiftPeriodId);
  }

  /**
   * Sets the field 'ShiftStartTime'
   *
   * @param ShiftStartTime the new value of the ShiftStartTime field
   */
   @Deprecated
  public void setShiftStartTime(String ShiftStartTime) throws PhoenixException
  {
    setValue(3, ShiftStartTime);
  }

  /**
   * Sets the field 'StartDate'
   *
   * @param StartDate the new value of the StartDate field
   */
   @Deprecated
  public void setStartDate(String StartDate) throws PhoenixException
  {
    setValue(4, StartDate);
  }

  /**
   * Sets the field 'MaxUnitsPerTime'
   *
   * @param MaxUnitsPerTime the new value of the MaxUnitsPerTime field
   */
   @Deprecated
  public void setMaxUnitsPerTime(String MaxUnitsPerTime) throws PhoenixException
  {
    // Position 5 is MaxUnitsPerTime. The numeric value is still passed as a String.
    setValue(5, MaxUnitsPerTime);
  }

  /**
   * Sets the field 'CostPerQuantity'
   *
   * @param CostPerQuantity the new value of the CostPerQuantity field
   */
   @Deprecated
  public void setCostPerQuantity(String CostPerQuantity) throws PhoenixException
  {
    // Positions 6 to 10 hold CostPerQuantity through CostPerQuantity5 in order. Adding a field
    // between them would shift every later index.
    setValue(6, CostPerQuantity);
  }

  /**
   * Sets the field 'CostPerQuantity2'
   *
   * @param CostPerQuantity2 the new value of the CostPerQuantity2 field
   */
   @Deprecated
  public void setCostPerQuantity2(String CostPerQuantity2) throws PhoenixException
  {
    setValue(7, CostPerQuantity2);
  }

  /**
   * Sets the field 'CostPerQuantity3'
   *
   * @param CostPerQuantity3 the new value of the CostPerQuantity3 field
   */
   @Deprecated
  public void setCostPerQuantity3(String CostPerQuantity3) throws PhoenixException
  {
    setValue(8, CostPerQuantity3);
  }

  /**
   * Sets the field 'CostPerQuantity4'
   *
   * @param CostPerQuantity4 the new value of the CostPerQuantity4 field
   */
   @Deprecated
  public void setCostPerQuantity4(String CostPerQuantity4) throws PhoenixException
  {
    setValue(9, CostPerQuantity4);
  }

  /**
   * Sets the field 'CostPerQuantity5'
   *
   * @param CostPerQuantity5 the new value of the CostPerQuantity5 field
   */
   @Deprecated
  public void setCostPerQuantity5(String CostPerQuantity5) throws PhoenixException
  {
    setValue(10, CostPerQuantity5);
  }

  /**
   * Sets the field 'PricePerUnit'
   *
   * @param PricePerUnit the new value of the PricePerUnit field
   */
   @Deprecated
  public void setPricePerUnit(String PricePerUnit) throws PhoenixException
  {
    // Positions 11 to 15 hold PricePerUnit through PricePerUnit5 in order, right after the cost
    // fields.
    setValue(11, PricePerUnit);
  }

  /**
   * Sets the field 'PricePerUnit2'
   *
   * @param PricePerUnit2 the new value of the PricePerUnit2 field
   */
   @Deprecated
  public void setPricePerUnit2(String PricePerUnit2) throws PhoenixException
  {
    setValue(12, PricePerUnit2);
  }

  /**
   * Sets the field 'PricePerUnit3'
   *
   * @param PricePerUnit3 the new value of the PricePerUnit3 field
   */
   @Deprecated
  public void setPricePerUnit3(String PricePerUnit3) throws PhoenixException
  {
    setValue(13, PricePerUnit3);
  }

  /**
   * Sets the field 'PricePerUnit4'
   *
   * @param PricePerUnit4 the new value of the PricePerUnit4 field
   */
   @Deprecated
  public void setPricePerUnit4(String PricePerUnit4) throws PhoenixException
  {
    setValue(14, PricePerUnit4);
  }

  /**
   * Sets the field 'PricePerUnit5'
   *
   * @param PricePerUnit5 the new value of the PricePerUnit5 field
   */
   @Deprecated
  public void setPricePerUnit5(String PricePerUnit5) throws PhoenixException
  {
    setValue(15, PricePerUnit5);
  }

  /**
   * Sets the field 'CostQtyType'
   *
   * @param CostQtyType the new value of the CostQtyType field
   */
   @Deprecated
  public void setCostQtyType(String CostQtyType) throws PhoenixException
  {
    // Position 16 is CostQtyType and is the last contiguous setter index.
    setValue(16, CostQtyType);
  }

  /**
   * Sets the field 'UnitId'
   *
   * @param UnitId the new value of the UnitId field
   */
   @Deprecated
  public void setUnitId(String UnitId) throws PhoenixException
  {
    // UnitId is written at position 22, not 17. Positions 17 to 21 have no setter in this class,
    // so this index must be kept in step with the definition separately.
    setValue(22, UnitId);
  }

  /**
   * Gets the field 'ResourceRateId'
   *
   * @return The value of the ResourceRateId field
   */
   @Deprecated
  public String getResourceRateId() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceRateDef.FLD_ResourceRateId);
  }

  /**
   * Gets the field 'ResourceId'
   *
   * @return The value of the ResourceId field
   */
   @Deprecated
  public String getResourceId() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceRateDef.FLD_ResourceId);
  }

  /**
   * Gets the field 'ShiftPeriodId'
   *
   * @return The value of the ShiftPeriodId field
   */
   @Deprecated
  public String getShiftPeriodId() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceRateDef.FLD_ShiftPeriodId);
  }

  /**
   * Gets the field 'ShiftStartTime'
   *
   * @return The value of the ShiftStartTime field
   */
   @Deprecated
  public String getShiftStartTime() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceRateDef.FLD_ShiftStartTime);
  }

  /**
   * Gets the field 'StartDate'
   *
   * @return The value of the StartDate field
   */
   @Deprecated
  public String getStartDate() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceRateDef.FLD_StartDate);
  }

  /**
   * Gets the field 'MaxUnitsPerTime'
   *
   * @return The value of the MaxUnitsPerTime field
   */
   @Deprecated
  public String getMaxUnitsPerTime() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceRateDef.FLD_MaxUnitsPerTime);
  }

  /**
   * Gets the field 'CostPerQuantity'
   *
   * @return The value of the CostPerQuantity field
   */
   @Deprecated
  public String getCostPerQuantity() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceRateDef.FLD_CostPerQuantity);
  }

  /**
   * Gets the field 'CostPerQuantity2'
   *
   * @return The value of the CostPerQuantity2 field
   */
   @Deprecated
  public String getCostPerQuantity2() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceRateDef.FLD_CostPerQuantity2);
  }

  /**
   * Gets the field 'CostPerQuantity3'
   *
   * @return The value of the CostPerQuantity3 field
   */
   @Deprecated
  public String getCostPerQuantity3() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceRateDef.FLD_CostPerQuantity3);
  }

  /**
   * Gets the field 'CostPerQuantity4'
   *
   * @return The value of the CostPerQuantity4 field
   */
   @Deprecated
  public String getCostPerQuantity4() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceRateDef.FLD_CostPerQuantity4);
  }

  /**
   * Gets the field 'CostPerQuantity5'
   *
   * @return The value of the CostPerQuantity5 field
   */
   @Deprecated
  public String getCostPerQuantity5() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceRateDef.FLD_CostPerQuantity5);
  }

  /**
   * Gets the field 'PricePerUnit'
   *
   * @return The value of the PricePerUnit field
   */
   @Deprecated
  public String getPricePerUnit() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceRateDef.FLD_PricePerUnit);
  }

  /**
   * Gets the field 'PricePerUnit2'
   *
   * @return The value of the PricePerUnit2 field
   */
   @Deprecated
  public String getPricePerUnit2() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceRateDef.FLD_PricePerUnit2);
  }

  /**
   * Gets the field 'PricePerUnit3'
   *
   * @return The value of the PricePerUnit3 field
   */
   @Deprecated
  public String getPricePerUnit3() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceRateDef.FLD_PricePerUnit3);
  }

  /**
   * Gets the field 'PricePerUnit4'
   *
   * @return The value of the PricePerUnit4 field
   */
   @Deprecated
  public String getPricePerUnit4() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceRateDef.FLD_PricePerUnit4);
  }

  /**
   * Gets the field 'PricePerUnit5'
   *
   * @return The value of the PricePerUnit5 field
   */
   @Deprecated
  public String getPricePerUnit5() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceRateDef.FLD_PricePerUnit5);
  }

  /**
   * Gets the field 'CostQtyType'
   *
   * @return The value of the CostQtyType field
   */
   @Deprecated
  public String getCostQtyType() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceRateDef.FLD_CostQtyType);
  }

  /**
   * Gets the field 'ResourceShortName'
   *
   * @return The value of the ResourceShortName field
   */
   @Deprecated
  public String getResourceShortName() throws PhoenixException
  {
    // ResourceShortName, ResourceName, ResourceType and CalendarId have getters only in this
    // class.
    return getValue(com.pelsavia.bo.schema.def.ResourceRateDef.FLD_ResourceShortName);
  }

  /**
   * Gets the field 'ResourceName'
   *
   * @return The value of the ResourceName field
   */
   @Deprecated
  public String getResourceName() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceRateDef.FLD_ResourceName);
  }

  /**
   * Gets the field 'ResourceType'
   *
   * @return The value of the ResourceType field
   */
   @Deprecated
  public String getResourceType() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceRateDef.FLD_ResourceType);
  }

  /**
   * Gets the field 'CalendarId'
   *
   * @return The value of the CalendarId field
   */
   @Deprecated
  public String getCalendarId() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceRateDef.FLD_CalendarId);
  }

  /**
   * Gets the field 'UnitAbbrev'
   *
   * @return The value of the UnitAbbrev field
   */
  @Override
   @Deprecated
  public String getUnitAbbrev() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceRateDef.FLD_UnitAbbrev);
  }

  /**
   * Gets the field 'UnitId'
   *
   * @return The value of the UnitId field
   */
   @Deprecated
  public String getUnitId() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceRateDef.FLD_UnitId);
  }

  /**
   * Gets the field 'CreateDate'
   *
   * @return The value of the CreateDate field
   */
   @Deprecated
  public String getCreateDate() throws PhoenixException
  {
    // The audit fields here and below are read-only through this class.
    return getValue(com.pelsavia.bo.schema.def.ResourceRateDef.FLD_CreateDate);
  }

  /**
   * Gets the field 'LastUpdateDate'
   *
   * @return The value of the LastUpdateDate field
   */
   @Deprecated
  public String getLastUpdateDate() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceRateDef.FLD_LastUpdateDate);
  }

  /**
   * Gets the field 'CreateUser'
   *
   * @return The value of the CreateUser field
   */
   @Deprecated
  public String getCreateUser() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceRateDef.FLD_CreateUser);
  }

  /**
   * Gets the field 'LastUpdateUser'
   *
   * @return The value of the LastUpdateUser field
   */
   @Deprecated
  public String getLastUpdateUser() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceRateDef.FLD_LastUpdateUser);
  }
}
