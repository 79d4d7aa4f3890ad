package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.common.value.NullableCost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.StrCostPerUnit;

import java.sql.Date;

/**
 * <p><b>Value Object</b> bean for <code>roleRate</code> records.</p>
 * <p>Provides both <b>get</b> and <b>set</b> access methods.</p>
 */
public class RoleRate extends BusinessObject
{
  /**
   * Create a new instance of this class.
   * @exception PhoenixException
   */
  public RoleRate()
    throws PhoenixException
  {
    // Passes no key. The ObjectId constructor below passes objID to the same ROLERATE_DEF
    // definition.
    super(RoleRateDef.ROLERATE_DEF, null);
  }

  /**
   * Create a new instance of this class using the primary key.
   * @param objID The role rate ID.
   * @exception PhoenixException
   */
  public RoleRate(ObjectId objID)
    throws PhoenixException
  {
    super(RoleRateDef.ROLERATE_DEF, objID);
  }

  /**
   * Set the <code>RoleRateID</code> column.
   * @param roleRateId The new <code>RoleRateID</code> value.
   * @exception PhoenixException
   */
  public void setRoleRateId(ObjectId roleRateId)
    throws PhoenixException
  {
    // RoleRateID is index 0 and RoleID is index 1. The getters read these same slots.
    setObjectId(0, roleRateId);
  }

  /**
   * Set the <code>RoleID</code> column.
   * @param roleId The new <code>RoleID</code> value.
   * @exception PhoenixException
   */
  public void setRoleId(ObjectId roleId)
    throws PhoenixException
  {
    setObjectId(1, roleId);
  }

  /**
   * Set the <code>CostPerQuantity</code> column.
   * @param costPerQuantity The new <code>CostPerQuantity</code> value.
   * @exception PhoenixException
   */
  public void setCostPerQuantity(NullableCost costPerQuantity)
    throws PhoenixException
  {
    // CostPerQuantity through CostPerQuantity5 take indexes 2 to 6 in order, so CostPerQuantityN
    // sits at index N+1. For example, CostPerQuantity3 is index 4.
    setNullableCost(2, costPerQuantity);
  }

  /**
   * Set the <code>CostPerQuantity2</code> column.
   * @param costPerQuantity2 The new <code>CostPerQuantity2</code> value.
   * @exception PhoenixException
   */
  public void setCostPerQuantity2(NullableCost costPerQuantity2)
    throws PhoenixException
  {
    setNullableCost(3, costPerQuantity2);
  }

  /**
   * Set the <code>CostPerQuantity3</code> column.
   * @param costPerQuantity3 The new <code>CostPerQuantity3</code> value.
   * @exception PhoenixException
   */
  public void setCostPerQuantity3(NullableCost costPerQuantity3)
    throws PhoenixException
  {
    setNullableCost(4, costPerQuantity3);
  }

  /**
   * Set the <code>CostPerQuantity4</code> column.
   * @param costPerQuantity4 The new <code>CostPerQuantity4</code> value.
   * @exception PhoenixException
   */
  public void setCostPerQuantity4(NullableCost costPerQuantity4)
    throws PhoenixException
  {
    setNullableCost(5, costPerQuantity4);
  }

  /**
   * Set the <code>CostPerQuantity5</code> column.
   * @param costPerQuantity5 The new <code>CostPerQuantity5</code> value.
   * @exception PhoenixException
   */
  public void setCostPerQuantity5(NullableCost costPerQuantity5)
    throws PhoenixException
  {
    setNullableCost(6, costPerQuantity5);
  }

  /**
   * Set the <code>PricePerUnit</code> column.
   * @param pricePerUnit The new <code>PricePerUnit</code> value.
   * @exception PhoenixException
   */
  public void setPricePerUnit(StrCostPerUnit pricePerUnit)
    throws PhoenixException
  {
    // PricePerUnit through PricePerUnit5 take indexes 7 to 11, and their V forms take 12 to 16.
    // Each V column therefore sits five places after its plain one: PricePerUnit3 is 9 and
    // PricePerUnit3V is 14.
    setStrCostPerUnit(7, pricePerUnit);
  }

  /**
   * Set the <code>PricePerUnit2</code> column.
   * @param pricePerUnit2 The new <code>PricePerUnit2</code> value.
   * @exception PhoenixException
   */
  public void setPricePerUnit2(StrCostPerUnit pricePerUnit2)
    throws PhoenixException
  {
    setStrCostPerUnit(8, pricePerUnit2);
  }

  /**
   * Set the <code>PricePerUnit3</code> column.
   * @param pricePerUnit3 The new <code>PricePerUnit3</code> value.
   * @exception PhoenixException
   */
  public void setPricePerUnit3(StrCostPerUnit pricePerUnit3)
    throws PhoenixException
  {
    setStrCostPerUnit(9, pricePerUnit3);
  }

  /**
   * Set the <code>PricePerUnit4</code> column.
   * @param pricePerUnit4 The new <code>PricePerUnit4</code> value.
   * @exception PhoenixException
   */
  public void setPricePerUnit4(StrCostPerUnit pricePerUnit4)
    throws PhoenixException
  {
    setStrCostPerUnit(10, pricePerUnit4);
  }

  /**
   * Set the <code>PricePerUnit5</code> column.
   * @param pricePerUnit5 The new <code>PricePerUnit5</code> value.
   * @exception PhoenixException
   */
  public void setPricePerUnit5(StrCostPerUnit pricePerUnit5)
    throws PhoenixException
  {
    setStrCostPerUnit(11, pricePerUnit5);
  }

  /**
   * Set the <code>PricePerUnitV</code> column.
   * @param pricePerUnitV The new <code>PricePerUnitV</code> value.
   * @exception PhoenixException
   */
  public void setPricePerUnitV(StrCostPerUnit pricePerUnitV)
    throws PhoenixException
  {
    // The V series starts here at index 12, directly after PricePerUnit5 at 11.
    setStrCostPerUnit(12, pricePerUnitV);
  }

  /**
   * Set the <code>PricePerUnit2V</code> column.
   * @param pricePerUnit2V The new <code>PricePerUnit2V</code> value.
   * @exception PhoenixException
   */
  public void setPricePerUnit2V(StrCostPerUnit pricePerUnit2V)
    throws PhoenixException
  {
    setStrCostPerUnit(13, pricePerUnit2V);
  }

  /**
   * Set the <code>PricePerUnit3V</code> column.
   * @param pricePerUnit3V The new <code>PricePerUnit3V</code> value.
   * @exception PhoenixException
   */
  public void setPricePerUnit3V(StrCostPerUnit pricePerUnit3V)
    throws PhoenixException
  {
    setStrCostPerUnit(14, pricePerUnit3V);
  }

  /**
   * Set the <code>PricePerUnit4V</code> column.
   * @param pricePerUnit4V The new <code>PricePerUnit4V</code> value.
   * @exception PhoenixException
   */
  public void setPricePerUnit4V(StrCostPerUnit pricePerUnit4V)
    throws PhoenixException
  {
    setStrCostPerUnit(15, pricePerUnit4V);
  }

  /**
   * Set the <code>PricePerUnit5V</code> column.
   * @param pricePerUnit5V The new <code>PricePerUnit5V</code> value.
   * @exception PhoenixException
   */
  public void setPricePerUnit5V(StrCostPerUnit pricePerUnit5V)
    throws PhoenixException
  {
    setStrCostPerUnit(16, pricePerUnit5V);
  }

  /**
   * Set the <code>CostQtyType</code> column.
   * @param costQtyType The new <code>CostQtyType</code> value.
   * @exception PhoenixException
   */
  public void setCostQtyType(String costQtyType)
    throws PhoenixException
  {
    // CostQtyType at 17 is the last settable column. Indexes 18 to 23 have getters only.
    setString(17, costQtyType);
  }

  /**
   * Get the<code>RoleRateID</code> column.
   * @return The <code>RoleRateID</code> value.
   * @exception PhoenixException
   */
  public ObjectId getRoleRateId()
    throws PhoenixException
  {
    return getObjectId(0);
  }

  /**
   * Get the<code>RoleID</code> column.
   * @return The <code>RoleID</code> value.
   * @exception PhoenixException
   */
  public ObjectId getRoleId()
    throws PhoenixException
  {
    return getObjectId(1);
  }

  /**
   * Get the<code>CostPerQuantity</code> column.
   * @return The <code>CostPerQuantity</code> value.
   * @exception PhoenixException
   */
  public NullableCost getCostPerQuantity()
    throws PhoenixException
  {
    // The cost getters read indexes 2 to 6, matching their setters one for one.
    return getNullableCost(2);
  }

  /**
   * Get the<code>CostPerQuantity2</code> column.
   * @return The <code>CostPerQuantity2</code> value.
   * @exception PhoenixException
   */
  public NullableCost getCostPerQuantity2()
    throws PhoenixException
  {
    return getNullableCost(3);
  }

  /**
   * Get the<code>CostPerQuantity3</code> column.
   * @return The <code>CostPerQuantity3</code> value.
   * @exception PhoenixException
   */
  public NullableCost getCostPerQuantity3()
    throws PhoenixException
  {
    return getNullableCost(4);
  }

  /**
   * Get the<code>CostPerQuantity4</code> column.
   * @return The <code>CostPerQuantity4</code> value.
   * @exception PhoenixException
   */
  public NullableCost getCostPerQuantity4()
    throws PhoenixException
  {
    return getNullableCost(5);
  }

  /**
   * Get the<code>CostPerQuantity5</code> column.
   * @return The <code>CostPerQuantity5</code> value.
   * @exception PhoenixException
   */
  public NullableCost getCostPerQuantity5()
    throws PhoenixException
  {
    return getNullableCost(6);
  }

  /**
   * Get the<code>PricePerUnit</code> column.
   * @return The <code>PricePerUnit</code> value.
   * @exception PhoenixException
   */
  public StrCostPerUnit getPricePerUnit()
    throws PhoenixException
  {
    // The price getters read 7 to 11 and the V getters read 12 to 16, mirroring the setters.
    return getStrCostPerUnit(7);
  }

  /**
   * Get the<code>PricePerUnit2</code> column.
   * @return The <code>PricePerUnit2</code> value.
   * @exception PhoenixException
   */
  public StrCostPerUnit getPricePerUnit2()
    throws PhoenixException
  {
    return getStrCostPerUnit(8);
  }

  /**
   * Get the<code>PricePerUnit3</code> column.
   * @return The <code>PricePerUnit3</code> value.
   * @exception PhoenixException
   */
  public StrCostPerUnit getPricePerUnit3()
    throws PhoenixException
  {
    return getStrCostPerUnit(9);
  }

  /**
   * Get the<code>PricePerUnit4</code> column.
   * @return The <code>PricePerUnit4</code> value.
   * @exception PhoenixException
   */
  public StrCostPerUnit getPricePerUnit4()
    throws PhoenixException
  {
    return getStrCostPerUnit(10);
  }

  /**
   * Get the<code>PricePerUnit5</code> column.
   * @return The <code>PricePerUnit5</code> value.
   * @exception PhoenixException
   */
  public StrCostPerUnit getPricePerUnit5()
    throws PhoenixException
  {
    return getStrCostPerUnit(11);
  }

  /**
   * Get the<code>PricePerUnitV</code> column.
   * @return The <code>PricePerUnitV</code> value.
   * @exception PhoenixException
   */
  public StrCostPerUnit getPricePerUnitV()
    throws PhoenixException
  {
    return getStrCostPerUnit(12);
  }

  /**
   * Get the<code>PricePerUnit2V</code> column.
   * @return The <code>PricePerUnit2V</code> value.
   * @exception PhoenixException
   */
  public StrCostPerUnit getPricePerUnit2V()
    throws PhoenixException
  {
    return getStrCostPerUnit(13);
  }

  /**
   * Get the<code>PricePerUnit3V</code> column.
   * @return The <code>PricePerUnit3V</code> value.
   * @exception PhoenixException
   */
  public StrCostPerUnit getPricePerUnit3V()
    throws PhoenixException
  {
    return getStrCostPerUnit(14);
  }

  /**
   * Get the<code>PricePerUnit4V</code> column.
   * @return The <code>PricePerUnit4V</code> value.
   * @exception PhoenixException
   */
  public StrCostPerUnit getPricePerUnit4V()
    throws PhoenixException
  {
    return getStrCostPerUnit(15);
  }

  /**
   * Get the<code>PricePerUnit5V</code> column.
   * @return The <code>PricePerUnit5V</code> value.
   * @exception PhoenixException
   */
  public StrCostPerUnit getPricePerUnit5V()
    throws PhoenixException
  {
    return getStrCostPerUnit(16);
  }

  /**
   * Get the<code>CostQtyType</code> column.
   * @return The <code>CostQtyType</code> value.
   * @exception PhoenixException
   */
  public String getCostQtyType()
    throws PhoenixException
  {
    return getString(17);
  }

  /**
   * Get the<code>RoleShortName</code> column.
   * @return The <code>RoleShortName</code> value.
   * @exception PhoenixException
   */
  public String getRoleShortName()
    throws PhoenixException
  {
    // RoleShortName (18) comes before RoleName (19) here. RoleRolePortfolio stores these two in
    // the reverse order, so index numbers cannot be copied between the classes.
    return getString(18);
  }

  /**
   * Get the<code>RoleName</code> column.
   * @return The <code>RoleName</code> value.
   * @exception PhoenixException
   */
  public String getRoleName()
    throws PhoenixException
  {
    return getString(19);
  }

  /**
   * Get the<code>CreateDate</code> column.
   * @return The <code>CreateDate</code> value.
   * @exception PhoenixException
   */
  public Date getCreateDate()
    throws PhoenixException
  {
    // Indexes 20 to 23 hold the create and update audit values and have no setters here.
    return getDate(20);
  }

  /**
   * Get the<code>LastUpdateDate</code> column.
   * @return The <code>LastUpdateDate</code> value.
   * @exception PhoenixException
   */
  public Date getLastUpdateDate()
    throws PhoenixException
  {
    return getDate(21);
  }

  /**
   * Get the<code>CreateUser</code> column.
   * @return The <code>CreateUser</code> value.
   * @exception PhoenixException
   */
  public String getCreateUser()
    throws PhoenixException
  {
    return getString(22);
  }

  /**
   * Get the<code>LastUpdateUser</code> column.
   * @return The <code>LastUpdateUser</code> value.
   * @exception PhoenixException
   */
  public String getLastUpdateUser()
    throws PhoenixException
  {
    return getString(23);
  }
}
