/*
 * Gives typed access to one record of the role code type table by binding the BusinessObject base
 * to RoleCodeTypeDef.ROLECODETYPE_DEF. The constructors choose between a fresh record, an existing
 * record named by its ObjectId, and a bare instance with nothing bound. Every accessor is a
 * one-line wrapper that passes a String through the base class's setValue or getValue. Setters
 * address columns by position number, while getters use the named field constants from
 * RoleCodeTypeDef. Only six columns can be written here; the rest, such as the creation and
 * last-update columns, can only be read through this class.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RoleCodeTypeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Class for interacting directly with the ROLE CODE TYPE table.
 * See {@link RoleCodeTypeDef} for more information
 * on creating or querying ROLE CODE TYPE records.
 */

public class RoleCodeType
   extends BusinessObject  implements Serializable
{
   /**
    * A fixed stream identifier keeps already serialized instances readable across builds; changing
    * it makes Java serialization reject those instances.
    */
   private static final long serialVersionUID = -16985990953388L;

   //==========================================================================
   // RoleCodeType  - initialization
   //==========================================================================

   /**
    * Creates a new RoleCodeType object with all fields uninitialized.
    *
    * @param session A valid session object
    */
   public RoleCodeType(PSessionCommands session)
      throws PhoenixException
   {
      // A null ObjectId means the instance starts unbound to any stored row, with its fields unset
      // until the setters fill them.
      super(session, RoleCodeTypeDef.ROLECODETYPE_DEF, null);
   }

   /**
    * Creates an empty RoleCodeType object.
    */
   public RoleCodeType()
   {
      // Unlike the other two constructors, this one hands the base class no session and no table
      // definition.
      super();
   }

   /**
    * Creates a RoleCodeType object from ObjectID.
    *
    * @param objID ObjectID
    *
    * @param session A valid session object
    */
   public RoleCodeType(PSessionCommands session, ObjectId objID)
      throws PhoenixException
   {
      // Here objID names the existing record this instance stands for.
      super(session, RoleCodeTypeDef.ROLECODETYPE_DEF, objID);
   }

   public static String addIconFieldNames(String bitField)
      throws PhoenixException
   {
      // Delegates to the inherited two-argument static overload, supplying this table's definition
      // so callers need pass only the bit field string.
      return addIconFieldNames(RoleCodeTypeDef.ROLECODETYPE_DEF, bitField);
   }

   @Deprecated
   public void setRoleCodeTypeId(String roleCodeTypeId)
      throws PhoenixException
   {
      // Setters write by column position, so the numbers 0 to 4 must line up with the column order
      // in RoleCodeTypeDef; the value is stored as a String with no parsing here.
      setValue(0, roleCodeTypeId);
   }

   @Deprecated
   public void setSequenceNum(String sequenceNum)
      throws PhoenixException
   {
      setValue(1, sequenceNum);
   }

   @Deprecated
   public void setRoleCodeType(String roleCodeType)
      throws PhoenixException
   {
      setValue(2, roleCodeType);
   }

   @Deprecated
   public void setMaxCodeLength(String maxCodeLength)
      throws PhoenixException
   {
      setValue(3, maxCodeLength);
   }

   @Deprecated
   public void setSecureCodeFlag(String secureCodeFlag)
      throws PhoenixException
   {
      setValue(4, secureCodeFlag);
   }

   @Deprecated
   public void setSelectColumn(String selectColumn)
      throws PhoenixException
   {
      // Positions 5 to 14 have no setter, so the select column jumps straight to 15.
      setValue(15, selectColumn);
   }
   
   @Deprecated
   public String getRoleCodeTypeId()
      throws PhoenixException
   {
      return getValue(RoleCodeTypeDef.FLD_RoleCodeTypeId);
   }

   @Deprecated
   public String getSequenceNum()
      throws PhoenixException
   {
      return getValue(RoleCodeTypeDef.FLD_SequenceNum);
   }

   @Deprecated
   public String getRoleCodeType()
      throws PhoenixException
   {
      return getValue(RoleCodeTypeDef.FLD_RoleCodeType);
   }

   @Deprecated
   public String getMaxCodeLength()
      throws PhoenixException
   {
      return getValue(RoleCodeTypeDef.FLD_MaxCodeLength);
   }

   @Deprecated
   public String getSecureCodeFlag()
      throws PhoenixException
   {
      return getValue(RoleCodeTypeDef.FLD_SecureCodeFlag);
   }

   @Deprecated
   public String getCreateDate()
      throws PhoenixException
   {
      // This and the other getters below have no matching setter, so these columns can only be
      // read through this class.
      return getValue(RoleCodeTypeDef.FLD_CreateDate);
   }

   @Deprecated
   public String getLastUpdateDate()
      throws PhoenixException
   {
      return getValue(RoleCodeTypeDef.FLD_LastUpdateDate);
   }

   @Deprecated
   public String getCreateUser()
      throws PhoenixException
   {
      return getValue(RoleCodeTypeDef.FLD_CreateUser);
   }

   @Deprecated
   public String getLastUpdateUser()
      throws PhoenixException
   {
      return getValue(RoleCodeTypeDef.FLD_LastUpdateUser);
   }

   @Deprecated
   public String getUpperRoleCodeType()
      throws PhoenixException
   {
      return getValue(RoleCodeTypeDef.FLD_UpperRoleCodeType);
   }

   @Deprecated
   public String getSelectColumn()
      throws PhoenixException
   {
      return getValue(RoleCodeTypeDef.FLD_SelectColumn);
   }

}
