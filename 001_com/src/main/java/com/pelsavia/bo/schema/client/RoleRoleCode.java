/*
 * Wraps one record of the table that links a role to a role code by binding the BusinessObject
 * base to RoleRoleCodeDef.ROLEROLECODE_DEF. An instance is created new from a session, loaded by
 * ObjectId, or left bare. Only the three link columns, the role id, the role code type id and the
 * role code id, can be written, at positions 0 to 2. Getters read those plus parent code, names,
 * type, secure flag and creation and update fields, all taken from named RoleRoleCodeDef
 * constants.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RoleRoleCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Class for interacting directly with the ROLE ROLE CODE table.
 * See {@link RoleRoleCodeDef} for more information
 * on creating or querying ROLE ROLE CODE records.
 */

public class RoleRoleCode
   extends BusinessObject  implements Serializable
{
   /**
    * Fixed serialization identifier; changing it breaks deserializing earlier RoleRoleCode
    * instances.
    */
   private static final long serialVersionUID = -66899481735499L;

   //==========================================================================
   // RoleRoleCode  - initialization
   //==========================================================================

   /**
    * Creates a new RoleRoleCode object with all fields uninitialized.
    *
    * @param session A valid session object
    */
   public RoleRoleCode(PSessionCommands session)
      throws PhoenixException
   {
      // A null ObjectId leaves the link unbound to any stored row.
      super(session, RoleRoleCodeDef.ROLEROLECODE_DEF, null);
   }

   /**
    * Creates an empty RoleRoleCode object.
    */
   public RoleRoleCode()
   {
      super();
   }

   /**
    * Creates a RoleRoleCode object from ObjectID.
    *
    * @param objID ObjectID
    *
    * @param session A valid session object
    */
   public RoleRoleCode(PSessionCommands session, ObjectId objID)
      throws PhoenixException
   {
      // objID names the existing link record.
      super(session, RoleRoleCodeDef.ROLEROLECODE_DEF, objID);
   }

   public static String addIconFieldNames(String bitField)
      throws PhoenixException
   {
      // Passes this table's definition to the inherited two-argument overload.
      return addIconFieldNames(RoleRoleCodeDef.ROLEROLECODE_DEF, bitField);
   }

   @Deprecated
   public void setRoleId(String roleId)
      throws PhoenixException
   {
      // The three setters write positions 0 to 2, which must match the column order in
      // RoleRoleCodeDef.
      setValue(0, roleId);
   }

   @Deprecated
   public void setRoleCodeTypeId(String roleCodeTypeId)
      throws PhoenixException
   {
      setValue(1, roleCodeTypeId);
   }

   @Deprecated
   public void setRoleCodeId(String roleCodeId)
      throws PhoenixException
   {
      // This is the last writable column; every getter below it except the first three has no
      // setter.
      setValue(2, roleCodeId);
   }


   @Deprecated
   public String getRoleId()
      throws PhoenixException
   {
      return getValue(RoleRoleCodeDef.FLD_RoleId);
   }

   @Deprecated
   public String getRoleCodeTypeId()
      throws PhoenixException
   {
      return getValue(RoleRoleCodeDef.FLD_RoleCodeTypeId);
   }

   @Deprecated
   public String getRoleCodeId()
      throws PhoenixException
   {
      return getValue(RoleRoleCodeDef.FLD_RoleCodeId);
   }

   @Deprecated
   public String getParentRoleCodeId()
      throws PhoenixException
   {
      // The parent code and the names after it have no setters, so they can only be read through
      // this class.
      return getValue(RoleRoleCodeDef.FLD_ParentRoleCodeId);
   }

   @Deprecated
   public String getRoleCodeType()
      throws PhoenixException
   {
      return getValue(RoleRoleCodeDef.FLD_RoleCodeType);
   }

   @Deprecated
   public String getRoleCodeName()
      throws PhoenixException
   {
      return getValue(RoleRoleCodeDef.FLD_RoleCodeName);
   }

   @Deprecated
   public String getRoleCodeConcatName()
      throws PhoenixException
   {
      return getValue(RoleRoleCodeDef.FLD_RoleCodeConcatName);
   }

   @Deprecated
   public String getRoleCodeShortName()
      throws PhoenixException
   {
      return getValue(RoleRoleCodeDef.FLD_RoleCodeShortName);
   }

   @Deprecated
   public String getRoleName()
      throws PhoenixException
   {
      return getValue(RoleRoleCodeDef.FLD_RoleName);
   }

   @Deprecated
   public String getRoleShortName()
      throws PhoenixException
   {
      return getValue(RoleRoleCodeDef.FLD_RoleShortName);
   }

   @Deprecated
   public String getUPPERRoleCodeType()
      throws PhoenixException
   {
      // The getter name keeps the capitals of its field constant, FLD_UPPERRoleCodeType.
      return getValue(RoleRoleCodeDef.FLD_UPPERRoleCodeType);
   }

   @Deprecated
   public String getSecureCodeFlag()
      throws PhoenixException
   {
      // The flag comes back as a raw String; no boolean conversion happens here.
      return getValue(RoleRoleCodeDef.FLD_SecureCodeFlag);
   }

   @Deprecated
   public String getCreateDate()
      throws PhoenixException
   {
      return getValue(RoleRoleCodeDef.FLD_CreateDate);
   }

   @Deprecated
   public String getLastUpdateDate()
      throws PhoenixException
   {
      return getValue(RoleRoleCodeDef.FLD_LastUpdateDate);
   }

   @Deprecated
   public String getCreateUser()
      throws PhoenixException
   {
      return getValue(RoleRoleCodeDef.FLD_CreateUser);
   }

   @Deprecated
   public String getLastUpdateUser()
      throws PhoenixException
   {
      return getValue(RoleRoleCodeDef.FLD_LastUpdateUser);
   }


}
