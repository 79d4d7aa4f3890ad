/*
 * Binds the UdfBO superclass to UserDefinedFieldTypeDef, so each constructed instance carries that
 * definition together with a null or given object id. Unlike most sibling classes, this class
 * reaches the icon-field helper through an explicit BusinessObject qualifier.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class represents the UserDefinedFieldType schema object.
 * The <code>UserDefinedFieldType</code> class is the client-side abstraction of the
 * UserDefinedFieldType schema object.
 */
public class UserDefinedFieldType extends UdfBO implements Serializable
{
  private static final long serialVersionUID = 737459283527893L;

  public UserDefinedFieldType(final PSessionCommands sessionCmds) throws PhoenixException
  {
    super(sessionCmds, UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF, null);
  }

  public UserDefinedFieldType()
  {
  }

  public UserDefinedFieldType(
    final PSessionCommands sessionCmds,
    final ObjectId objID)
      throws PhoenixException
  {
    // The caller's object id replaces the null passed by the one-argument constructor.
    super(sessionCmds, UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF, objID);
  }

  public UserDefinedFieldType clone()
  {
    return (UserDefinedFieldType)super.clone();
  }

  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    // Qualifying the call with BusinessObject makes it call the two-argument static declared
    // there, even if UdfBO declares a method of the same name.
    return BusinessObject.addIconFieldNames(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF, fieldNames);
  }
}
