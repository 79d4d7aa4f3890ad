/*
 * Binds the superclass business object to UserDefinedCodeDef. Both session constructors forward
 * that definition, paired with either null or a caller-given object id, and the static
 * addIconFieldNames supplies it to the inherited two-argument method.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UserDefinedCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class represents the UserDefinedCode schema object.
 * The <code>UserDefinedCode</code> class is the client-side abstraction of the
 * UserDefinedCode schema object.
 */
public class UserDefinedCode extends BusinessObject implements Serializable
{
  private static final long serialVersionUID = 12656002210805L;

  public UserDefinedCode(final PSessionCommands sessionCmds) throws PhoenixException
  {
    super(sessionCmds, UserDefinedCodeDef.USERDEFINEDCODE_DEF, null);
  }

  /**
   * Only the implicit superclass no-argument constructor runs; no session or definition is set.
   */
  public UserDefinedCode()
  {
  }

  public UserDefinedCode(
    final PSessionCommands sessionCmds,
    final ObjectId objID)
      throws PhoenixException
  {
    super(sessionCmds, UserDefinedCodeDef.USERDEFINEDCODE_DEF, objID);
  }

  /**
   * This covariant override returns UserDefinedCode and throws ClassCastException if super.clone
   * yields another type.
   */
  public UserDefinedCode clone()
  {
    return (UserDefinedCode)super.clone();
  }

  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    return addIconFieldNames(UserDefinedCodeDef.USERDEFINEDCODE_DEF, fieldNames);
  }
}
