/*
 * Wraps one record of the role rate table by binding RateBusinessObject, rather than
 * BusinessObject directly, to RoleRateDef.ROLERATE_DEF. An instance is created new from a session,
 * loaded by ObjectId, or left bare. Setters write Strings at the contiguous positions 0 to 14: ids
 * and start date, five cost-per-quantity tiers, five price-per-unit tiers and the cost quantity
 * type. Getters read named RoleRateDef fields, including role names and creation and update
 * columns that can only be read through this class.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.RateBusinessObject;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Class for interacting directly with the ROLE RATE table.
 * See {@link RoleRateDef} for more information
 * on creating or querying ROLE RATE records.
 */

public class RoleRate
   extends RateBusinessObject  implements Serializable
{
   /**
    * Fixed serialization identifier; altering it makes earlier serialized RoleRate instances
    * unreadable.
    */
   private static final long serialVersionUID = 65450782800501L;

   //==========================================================================
   // RoleRate  - initialization
   //==========================================================================

   /**
    * Creates a new RoleRate object with all fields uninitialized.
    *
    * @param session A valid session object
    */
   public RoleRate(PSessionCommands session)
      throws PhoenixException
   {
      // A null ObjectId means no stored rate row is bound at first.
      super(session, RoleRateDef.ROLERATE_DEF, null);
   }

   /**
    * Creates an empty RoleRate object.
    */
   public RoleRate()
   {
      super();
   }

   /**
    * Creates a RoleRate object from ObjectID.
    *
    * @param objID ObjectID
    *
    * @param session A valid session object
    */
   public RoleRate(PSessionCommands session, ObjectId objID)
      throws PhoenixException
   {
      // objID names the existing rate record to load.
      super(session, RoleRateDef.ROLERATE_DEF, objID);
   }

   public static String addIconFieldNames(String bitField)
      throws PhoenixException
   {
      // The call names BusinessObject explicitly, so the two-argument overload reached through
      // that class runs even though this class extends RateBusinessObject.
      return BusinessObject.addIconFieldNames(RoleRateDef.ROLERATE_DEF, bitField);
   }

   @Deprecated
   public void setRoleRateId(String roleRateId)
      throws PhoenixException
   {
      // Positions used by every setter here must follow the column order in RoleRateDef; nothing
      // checks that.
      setValue(0, roleRateId);
   }

   @Deprecated
   public void setRoleId(String roleId)
      throws PhoenixException
   {
      setValue(1, roleId);
   }

   @Deprecated
   public void setStartDate(String startDate)
      throws PhoenixException
   {
      setValue(2, startDate);
   }

   @Deprecated
   public void setMaxUnitsPerTime(String maxUnitsPerTime)
      throws PhoenixException
   {
      setValue(3, maxUnitsPerTime);
   }

   @Deprecated
   public void setCostPerQuantity(String costPerQuantity)
      throws PhoenixException
   {
      // The five cost tiers fill positions 4 to 8 in order, so cost 2 is at 5 and cost 5 is at 8.
      setValue(4, costPerQuantity);
   }

   @Deprecated
   public void setCostPerQuantity2(String costPerQuantity2)
      throws PhoenixException
   {
      setValue(5, costPerQuantity2);
   }

   @Deprecated
   public void setCostPerQuantity3(String costPerQuantity3)
      throws PhoenixException
   {
      setValue(6, costPerQuantity3);
   }

   @Deprecated
   public void setCostPerQuantity4(String costPerQuantity4)
      throws PhoenixException
   {
      setValue(7, costPerQuantity4);
   }

   @Deprecated
   public void setCostPerQuantity5(String costPerQuantity5)
      throws PhoenixException
   {
      setValue(8, costPerQuantity5);
   }

   @Deprecated
   public void setPricePerUnit(String pricePerUnit)
      throws PhoenixException
   {
      // The five price tiers follow at 9 to 13, one position after the last cost tier.
      setValue(9, pricePerUnit);
   }

   @Deprecated
   public void setPricePerUnit2(String pricePerUnit2)
      throws PhoenixException
   {
      setValue(10, pricePerUnit2);
   }

   @Deprecated
   public void setPricePerUnit3(String pricePerUnit3)
      throws PhoenixException
   {
      setValue(11, pricePerUnit3);
   }

   @Deprecated
   public void setPricePerUnit4(String pricePerUnit4)
      throws PhoenixException
   {
      setValue(12, pricePerUnit4);
   }

   @Deprecated
   public void setPricePerUnit5(String pricePerUnit5)
      throws PhoenixException
   {
      setValue(13, pricePerUnit5);
   }

   @Deprecated
   public void setCostQtyType(String costQtyType)
      throws PhoenixException
   {
      // Position 14 is the last writable column; amounts and this type are all kept as Strings
      // with no parsing here.
      setValue(14, costQtyType);
   }

   @Deprecated
   public String getRoleRateId()
      throws PhoenixException
   {
      return getValue(RoleRateDef.FLD_RoleRateId);
   }

   @Deprecated
   public String getRoleId()
      throws PhoenixException
   {
      return getValue(RoleRateDef.FLD_RoleId);
   }

   @Deprecated
   public String getStartDate()
      throws PhoenixException
   {
      return getValue(RoleRateDef.FLD_StartDate);
   }

   @Deprecated
   public String getMaxUnitsPerTime()
      throws PhoenixException
   {
      return getValue(RoleRateDef.FLD_MaxUnitsPerTime);
   }

   @Deprecated
   public String getCostPerQuantity()
      throws PhoenixException
   {
      return getValue(RoleRateDef.FLD_CostPerQuantity);
   }

   @Deprecated
   public String getCostPerQuantity2()
      throws PhoenixException
   {
      return getValue(RoleRateDef.FLD_CostPerQuantity2);
   }

   @Deprecated
   public String getCostPerQuantity3()
      throws PhoenixException
   {
      return getValue(RoleRateDef.FLD_CostPerQuantity3);
   }

   @Deprecated
   public String getCostPerQuantity4()
      throws PhoenixException
   {
      return getValue(RoleRateDef.FLD_CostPerQuantity4);
   }

   @Deprecated
   public String getCostPerQuantity5()
      throws PhoenixException
   {
      return getValue(RoleRateDef.FLD_CostPerQuantity5);
   }

   @Deprecated
   public String getPricePerUnit()
      throws PhoenixException
   {
      return getValue(RoleRateDef.FLD_PricePerUnit);
   }

   @Deprecated
   public String getPricePerUnit2()
      throws PhoenixException
   {
      return getValue(RoleRateDef.FLD_PricePerUnit2);
   }

   @Deprecated
   public String getPricePerUnit3()
      throws PhoenixException
   {
      return getValue(RoleRateDef.FLD_PricePerUnit3);
   }

   @Deprecated
   public String getPricePerUnit4()
      throws PhoenixException
   {
      return getValue(RoleRateDef.FLD_PricePerUnit4);
   }

   @Deprecated
   public String getPricePerUnit5()
      throws PhoenixException
   {
      return getValue(RoleRateDef.FLD_PricePerUnit5);
   }

   @Deprecated
   public String getCostQtyType()
      throws PhoenixException
   {
      return getValue(RoleRateDef.FLD_CostQtyType);
   }

   @Deprecated
   public String getRoleShortName()
      throws PhoenixException
   {
      // The role short name and role name have no setters, so they can only be read through this
      // class.
      return getValue(RoleRateDef.FLD_RoleShortName);
   }

   @Deprecated
   public String getRoleName()
      throws PhoenixException
   {
      return getValue(RoleRateDef.FLD_RoleName);
   }

   @Deprecated
   public String getCreateDate()
      throws PhoenixException
   {
      // The creation and update columns have no setters here and can only be read.
      return getValue(RoleRateDef.FLD_CreateDate);
   }

   @Deprecated
   public String getLastUpdateDate()
      throws PhoenixException
   {
      return getValue(RoleRateDef.FLD_LastUpdateDate);
   }

   @Deprecated
   public String getCreateUser()
      throws PhoenixException
   {
      return getValue(RoleRateDef.FLD_CreateUser);
   }

   @Deprecated
   public String getLastUpdateUser()
      throws PhoenixException
   {
      return getValue(RoleRateDef.FLD_LastUpdateUser);
   }

 
}
