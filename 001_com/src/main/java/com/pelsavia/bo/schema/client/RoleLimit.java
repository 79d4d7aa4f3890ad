/*
 * Wraps one record of the role limit table by binding the BusinessObject base to
 * RoleLimitDef.ROLELIMIT_DEF. A record is built new from a session, loaded by ObjectId, or left
 * bare with the no-argument constructor. Four setters write columns 0 to 3 by position, and
 * getters read named RoleLimitDef fields, including creation and last-update columns that cannot
 * be set here.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RoleLimitDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Class for interacting directly with the ROLE LIMIT table.
 * See {@link RoleLimitDef} for more information
 * on creating or querying ROLE LIMIT records.
 */

public class RoleLimit
   extends BusinessObject  implements Serializable
{
   /**
    * Fixed serialization identifier; altering it stops earlier serialized RoleLimit instances from
    * deserializing.
    */
   private static final long serialVersionUID = -201149876587L;

   //==========================================================================
   // RoleLimit  - initialization
   //==========================================================================

   /**
    * Creates a new RoleLimit object with all fields uninitialized.
    *
    * @param session A valid session object
    */
   public RoleLimit(PSessionCommands session)
      throws PhoenixException
   {
      // A null ObjectId binds the instance to no existing row, so it starts empty.
      super(session, RoleLimitDef.ROLELIMIT_DEF, null);
   }

   /**
    * Creates an empty RoleLimit object.
    */
   public RoleLimit()
   {
      super();
   }

   /**
    * Creates a RoleLimit object from ObjectID.
    *
    * @param objID ObjectID
    *
    * @param session A valid session object
    */
   public RoleLimit(PSessionCommands session, ObjectId objID)
      throws PhoenixException
   {
      // objID selects the stored role limit record to work with.
      super(session, RoleLimitDef.ROLELIMIT_DEF, objID);
   }

   public static String addIconFieldNames(String bitField)
      throws PhoenixException
   {
      // Supplies this table's definition to the inherited two-argument overload.
      return addIconFieldNames(RoleLimitDef.ROLELIMIT_DEF, bitField);
   }

   @Deprecated
   public void setRoleLimitId(String roleLimitId)
      throws PhoenixException
   {
      // Positions 0 to 3 used by the setters must match the column order in RoleLimitDef.
      setValue(0, roleLimitId);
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
      // The maximum is kept as a String; no numeric check or conversion happens here.
      setValue(3, maxUnitsPerTime);
   }

   
   @Deprecated
   public String getRoleLimitId()
      throws PhoenixException
   {
      return getValue(RoleLimitDef.FLD_RoleLimitId);
   }

   @Deprecated
   public String getRoleId()
      throws PhoenixException
   {
      return getValue(RoleLimitDef.FLD_RoleId);
   }

   @Deprecated
   public String getStartDate()
      throws PhoenixException
   {
      return getValue(RoleLimitDef.FLD_StartDate);
   }

   @Deprecated
   public String getMaxUnitsPerTime()
      throws PhoenixException
   {
      return getValue(RoleLimitDef.FLD_MaxUnitsPerTime);
   }

   @Deprecated
   public String getCreateDate()
      throws PhoenixException
   {
      // From here on the getters have no setter counterpart, so these columns can only be read
      // through this class.
      return getValue(RoleLimitDef.FLD_CreateDate);
   }

   @Deprecated
   public String getLastUpdateDate()
      throws PhoenixException
   {
      return getValue(RoleLimitDef.FLD_LastUpdateDate);
   }

   @Deprecated
   public String getCreateUser()
      throws PhoenixException
   {
      return getValue(RoleLimitDef.FLD_CreateUser);
   }

   @Deprecated
   public String getLastUpdateUser()
      throws PhoenixException
   {
      return getValue(RoleLimitDef.FLD_LastUpdateUser);
   }


}
