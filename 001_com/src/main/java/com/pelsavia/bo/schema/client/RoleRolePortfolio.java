package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RoleRolePortfolioDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Class for interacting directly with the ROLE ROLE PORTFOLIO table.
 * See {@link RoleRolePortfolioDef} for more information
 * on creating or querying ROLE ROLE PORTFOLIO records.
 */

public class RoleRolePortfolio
   extends BusinessObject  implements Serializable
{
   /**
    * Changing this value makes serialized RoleRolePortfolio instances written earlier fail to
    * deserialize.
    */
   private static final long serialVersionUID = 80361951100L;

   //==========================================================================
   // RoleRolePortfolio  - initialization
   //==========================================================================

   /**
    * Creates a new RoleRolePortfolio object with all fields uninitialized.
    *
    * @param session A valid session object
    */
   public RoleRolePortfolio(PSessionCommands session)
      throws PhoenixException
   {
      // A null ObjectId binds the object to the ROLE ROLE PORTFOLIO definition without naming an
      // existing record.
      super(session, RoleRolePortfolioDef.ROLEROLEPORTFOLIO_DEF, null);
   }

   /**
    * Creates an empty RoleRolePortfolio object.
    */
   public RoleRolePortfolio()
   {
      // No session or definition is bound here, so it must be supplied before fields are used.
      super();
   }

   /**
    * Creates a RoleRolePortfolio object from ObjectID.
    *
    * @param objID ObjectID
    *
    * @param session A valid session object
    */
   public RoleRolePortfolio(PSessionCommands session, ObjectId objID)
      throws PhoenixException
   {
      super(session, RoleRolePortfolioDef.ROLEROLEPORTFOLIO_DEF, objID);
   }

   public static String addIconFieldNames(String bitField)
      throws PhoenixException
   {
      return addIconFieldNames(RoleRolePortfolioDef.ROLEROLEPORTFOLIO_DEF, bitField);
   }

   /**
    * Only positions 0 and 1 are writable, and they must match the column order in
    * RoleRolePortfolioDef.
    */
   @Deprecated
   public void setPortfolioId(String portfolioId)
      throws PhoenixException
   {
      setValue(0, portfolioId);
   }

   @Deprecated
   public void setRoleId(String roleId)
      throws PhoenixException
   {
      setValue(1, roleId);
   }
   
   
   
   @Deprecated
   public String getPortfolioId()
      throws PhoenixException
   {
      return getValue(RoleRolePortfolioDef.FLD_PortfolioId);
   }

   @Deprecated
   public String getRoleId()
      throws PhoenixException
   {
      return getValue(RoleRolePortfolioDef.FLD_RoleId);
   }

   /**
    * The name, user and availability fields below have no setter and are read-only through this
    * class.
    */
   @Deprecated
   public String getRoleName()
      throws PhoenixException
   {
      return getValue(RoleRolePortfolioDef.FLD_RoleName);
   }
   
   @Deprecated
   public String getRoleShortName()
      throws PhoenixException
   {
      return getValue(RoleRolePortfolioDef.FLD_RoleShortName);
   }
   
   @Deprecated
   public String getPortfolioName()
      throws PhoenixException
   {
      return getValue(RoleRolePortfolioDef.FLD_PortfolioName);
   }

   @Deprecated
   public String getUserId()
      throws PhoenixException
   {
      return getValue(RoleRolePortfolioDef.FLD_UserId);
   }

   @Deprecated
   public String getAvailabilityType()
      throws PhoenixException
   {
      return getValue(RoleRolePortfolioDef.FLD_AvailabilityType);
   }


}
