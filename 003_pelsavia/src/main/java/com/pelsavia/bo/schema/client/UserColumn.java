/*
 * Binds the superclass business object to UserColumnDef. The constructors forward that definition
 * with a null or given object id, clone narrows the result type, and the static helper supplies
 * the definition with field names.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UserColumnDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class represents the UserColumn schema object.
 * The <code>UserColumn</code> class is the client-side abstraction of the
 * UserColumn schema object.
 */
public class UserColumn extends BusinessObject implements Serializable
{
  /**
   * Keep this value stable, or deserializing previously written instances fails.
   */
  private static final long serialVersionUID = -985588795659L;

  public UserColumn(final PSessionCommands sessionCmds) throws PhoenixException
  {
    super(sessionCmds, UserColumnDef.USERCOLUMN_DEF, null);
  }

  public UserColumn()
  {
  }

  public UserColumn(
    final PSessionCommands sessionCmds,
    final ObjectId objID)
      throws PhoenixException
  {
    // This constructor passes the supplied object id, where the one-argument form passes null.
    super(sessionCmds, UserColumnDef.USERCOLUMN_DEF, objID);
  }

  public UserColumn clone()
  {
    return (UserColumn)super.clone();
  }

  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    return addIconFieldNames(UserColumnDef.USERCOLUMN_DEF, fieldNames);
  }
}
