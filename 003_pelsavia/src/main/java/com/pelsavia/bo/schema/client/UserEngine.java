/*
 * Binds the superclass business object to UserEngineDef. Constructors forward that definition with
 * a null or given object id, and the static helper supplies it together with field names.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UserEngineDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class represents the UserEngine schema object.
 * The <code>UserEngine</code> class is the client-side abstraction of the
 * UserEngine schema object.
 */
public class UserEngine extends BusinessObject implements Serializable
{
  private static final long serialVersionUID = 227388578981L;

  public UserEngine(final PSessionCommands sessionCmds) throws PhoenixException
  {
    super(sessionCmds, UserEngineDef.USERENGINE_DEF, null);
  }

  /**
   * Only the superclass no-argument constructor runs, so neither a session nor a definition is
   * supplied.
   */
  public UserEngine()
  {
  }

  public UserEngine(
    final PSessionCommands sessionCmds,
    final ObjectId objID)
      throws PhoenixException
  {
    super(sessionCmds, UserEngineDef.USERENGINE_DEF, objID);
  }

  /**
   * This covariant override spares callers a cast to UserEngine.
   */
  public UserEngine clone()
  {
    return (UserEngine)super.clone();
  }

  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    return addIconFieldNames(UserEngineDef.USERENGINE_DEF, fieldNames);
  }
}
