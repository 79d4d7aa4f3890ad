/*
 * Binds the superclass business object to UserDefinedFieldValueDef. The constructors forward that
 * definition with a null or supplied object id, and the static helper hands the same definition,
 * with the caller's field names, to the inherited two-argument method.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class represents the UserDefinedFieldValue schema object.
 * The <code>UserDefinedFieldValue</code> class is the client-side abstraction of the
 * UserDefinedFieldValue schema object.
 */
public class UserDefinedFieldValue extends BusinessObject implements Serializable
{
  private static final long serialVersionUID = 178420726372568860L;

  public UserDefinedFieldValue(final PSessionCommands sessionCmds) throws PhoenixException
  {
    super(sessionCmds, UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, null);
  }

  /**
   * No arguments reach the superclass, so the object starts without a session or definition.
   */
  public UserDefinedFieldValue()
  {
  }

  public UserDefinedFieldValue(
    final PSessionCommands sessionCmds,
    final ObjectId objID)
      throws PhoenixException
  {
    super(sessionCmds, UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, objID);
  }

  /**
   * Callers get a UserDefinedFieldValue directly; the cast fails only if super.clone returns a
   * different type.
   */
  public UserDefinedFieldValue clone()
  {
    return (UserDefinedFieldValue)super.clone();
  }

  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    return addIconFieldNames(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, fieldNames);
  }
}
