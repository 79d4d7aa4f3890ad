/*
 * Wraps one record of the role portfolio table by binding the BusinessObject base to
 * RolePortfolioDef.ROLEPORTFOLIO_DEF. An instance is created new from a session, loaded by
 * ObjectId, or left bare. Each setter writes a String at a fixed column position, and each getter
 * reads a named RolePortfolioDef field. Several columns the getters expose, such as the user name,
 * availability type, role names and creation details, have no setter and can only be read through
 * this class.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RolePortfolioDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Class for interacting directly with the ROLE PORTFOLIO table.
 * See {@link RolePortfolioDef} for more information
 * on creating or querying ROLE PORTFOLIO records.
 */

public class RolePortfolio
   extends BusinessObject  implements Serializable
{
   /**
    * Fixed serialization identifier; changing it breaks deserializing earlier RolePortfolio
    * instances.
    */
   private static final long serialVersionUID = -19146488893323L;

   //==========================================================================
   // RolePortfolio  - initialization
   //==========================================================================

   /**
    * Creates a new RolePortfolio object with all fields uninitialized.
    *
    * @param session A valid session object
    */
   public RolePortfolio(PSessionCommands session)
      throws PhoenixException
   {
      // With a null ObjectId the instance refers to no stored row yet.
      super(session, RolePortfolioDef.ROLEPORTFOLIO_DEF, null);
   }

   /**
    * Creates an empty RolePortfolio object.
    */
   public RolePortfolio()
   {
      super();
   }

   /**
    * Creates a RolePortfolio object from ObjectID.
    *
    * @param objID ObjectID
    *
    * @param session A valid session object
    */
   public RolePortfolio(PSessionCommands session, ObjectId objID)
      throws PhoenixException
   {
      // objID picks the existing portfolio record.
      super(session, RolePortfolioDef.ROLEPORTFOLIO_DEF, objID);
   }

   public static String addIconFieldNames(String bitField)
      throws PhoenixException
   {
      // Passes this table's definition to the inherited two-argument overload.
      return addIconFieldNames(RolePortfolioDef.ROLEPORTFOLIO_DEF, bitField);
   }

   @Deprecated
   public void setPortfolioId(String portfolioId)
      throws PhoenixException
   {
      // The portfolio id and the four setters after it take positions 0 to 4, which must match the
      // column order in RolePortfolioDef.
      setValue(0, portfolioId);
   }

   @Deprecated
   public void setUserId(String userId)
      throws PhoenixException
   {
      setValue(1, userId);
   }

   @Deprecated
   public void setPortfolioName(String portfolioName)
      throws PhoenixException
   {
      setValue(2, portfolioName);
   }

   @Deprecated
   public void setPortfolioType(String portfolioType)
      throws PhoenixException
   {
      setValue(3, portfolioType);
   }

   @Deprecated
   public void setPortfolioDescription(String portfolioDescription)
      throws PhoenixException
   {
      setValue(4, portfolioDescription);
   }

   @Deprecated
   public void setRoleList(String roleList)
      throws PhoenixException
   {
      // Positions 5 to 7 are skipped; the role list is written at 8.
      setValue(8, roleList);
   }

   @Deprecated
   public String getPortfolioId()
      throws PhoenixException
   {
      return getValue(RolePortfolioDef.FLD_PortfolioId);
   }

   @Deprecated
   public String getUserId()
      throws PhoenixException
   {
      return getValue(RolePortfolioDef.FLD_UserId);
   }

   @Deprecated
   public String getPortfolioName()
      throws PhoenixException
   {
      return getValue(RolePortfolioDef.FLD_PortfolioName);
   }

   @Deprecated
   public String getPortfolioType()
      throws PhoenixException
   {
      return getValue(RolePortfolioDef.FLD_PortfolioType);
   }

   @Deprecated
   public String getPortfolioDescription()
      throws PhoenixException
   {
      return getValue(RolePortfolioDef.FLD_PortfolioDescription);
   }

   @Deprecated
   public String getUserName()
      throws PhoenixException
   {
      // The user name has no setter, so it can only be read through this class.
      return getValue(RolePortfolioDef.FLD_UserName);
   }

   @Deprecated
   public String getAvailabilityType()
      throws PhoenixException
   {
      return getValue(RolePortfolioDef.FLD_AvailabilityType);
   }

   @Deprecated
   public String getRoleList()
      throws PhoenixException
   {
      // The role list can be set and read, while the role name list next to it can only be read.
      return getValue(RolePortfolioDef.FLD_RoleList);
   }

   @Deprecated
   public String getRoleNameList()
      throws PhoenixException
   {
      return getValue(RolePortfolioDef.FLD_RoleNameList);
   }

   @Deprecated
   public String getUpperPortfolioName()
      throws PhoenixException
   {
      // This upper-case name and the creation and update columns below have no setters, so they
      // can only be read through this class.
      return getValue(RolePortfolioDef.FLD_UpperPortfolioName);
   }

   @Deprecated
   public String getCreateDate()
      throws PhoenixException
   {
      return getValue(RolePortfolioDef.FLD_CreateDate);
   }

   @Deprecated
   public String getLastUpdateDate()
      throws PhoenixException
   {
      return getValue(RolePortfolioDef.FLD_LastUpdateDate);
   }

   @Deprecated
   public String getCreateUser()
      throws PhoenixException
   {
      return getValue(RolePortfolioDef.FLD_CreateUser);
   }

   @Deprecated
   public String getLastUpdateUser()
      throws PhoenixException
   {
      return getValue(RolePortfolioDef.FLD_LastUpdateUser);
   }


}
