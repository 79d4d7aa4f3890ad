/*
 * Binds the superclass business object to UnitMeasureDef. The session constructors pass that
 * definition and a null or explicit object id, and addIconFieldNames forwards the same constant
 * with the caller's field names.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UnitMeasureDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class represents the UnitMeasure schema object.
 * The <code>UnitMeasure</code> class is the client-side abstraction of the
 * UnitMeasure schema object.
 */
public class UnitMeasure extends BusinessObject implements Serializable
{
  private static final long serialVersionUID = 158839583813L;

  public UnitMeasure(final PSessionCommands sessionCmds) throws PhoenixException
  {
    super(sessionCmds, UnitMeasureDef.UNITMEASURE_DEF, null);
  }

  public UnitMeasure()
  {
  }

  public UnitMeasure(
    final PSessionCommands sessionCmds,
    final ObjectId objID)
      throws PhoenixException
  {
    // Identical to the one-argument constructor apart from the object id, which is the caller's
    // rather than null.
    super(sessionCmds, UnitMeasureDef.UNITMEASURE_DEF, objID);
  }

  /**
   * Returns UnitMeasure so callers need no cast of their own.
   */
  public UnitMeasure clone()
  {
    return (UnitMeasure)super.clone();
  }

  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    return addIconFieldNames(UnitMeasureDef.UNITMEASURE_DEF, fieldNames);
  }
}
