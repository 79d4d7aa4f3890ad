/*
 * Binds the superclass business object to the UPKDef definition. The constructors forward it with
 * a null or given object id, and the static helper reuses it for field names.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UPKDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class represents the UPK schema object.
 * The <code>UPK</code> class is the client-side abstraction of the
 * UPK schema object.
 */
public class UPK extends BusinessObject implements Serializable
{
  private static final long serialVersionUID = 10840457285L;

  public UPK(final PSessionCommands sessionCmds) throws PhoenixException
  {
    super(sessionCmds, UPKDef.UPK_DEF, null);
  }

  public UPK()
  {
  }

  public UPK(
    final PSessionCommands sessionCmds,
    final ObjectId objID)
      throws PhoenixException
  {
    // Forwards the caller's object id, whereas the one-argument constructor passes null.
    super(sessionCmds, UPKDef.UPK_DEF, objID);
  }

  public UPK clone()
  {
    return (UPK)super.clone();
  }

  /**
   * Callable without an instance; the only thing it supplies is UPK_DEF.
   */
  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    return addIconFieldNames(UPKDef.UPK_DEF, fieldNames);
  }
}
