/*
 * Binds the superclass business object to UserDefinedValueUpdateDef. The session constructors
 * forward that definition together with a null or given object id, and addIconFieldNames passes it
 * along with the caller's field names to the inherited helper.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UserDefinedValueUpdateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class represents the UserDefinedValueUpdate schema object.
 * The <code>UserDefinedValueUpdate</code> class is the client-side abstraction of the
 * UserDefinedValueUpdate schema object.
 */
public class UserDefinedValueUpdate extends BusinessObject implements Serializable
{
  /**
   * The serialization version; a change here stops instances written under the old value from
   * deserializing.
   */
  private static final long serialVersionUID = -3673370360902774243L;

  public UserDefinedValueUpdate(final PSessionCommands sessionCmds) throws PhoenixException
  {
    super(sessionCmds, UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF, null);
  }

  public UserDefinedValueUpdate()
  {
  }

  public UserDefinedValueUpdate(
    final PSessionCommands sessionCmds,
    final ObjectId objID)
      throws PhoenixException
  {
    // Passes the caller's object id, in contrast to the null used by the one-argument constructor.
    super(sessionCmds, UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF, objID);
  }

  public UserDefinedValueUpdate clone()
  {
    return (UserDefinedValueUpdate)super.clone();
  }

  /**
   * Static, so usable without an instance; its only contribution is USERDEFINEDVALUEUPDATE_DEF.
   */
  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    return addIconFieldNames(UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF, fieldNames);
  }
}
