/*
 * Binds the superclass business object to the ThresholdParameterDef definition constant for every
 * instance. The constructors differ only in the object id they hand on, and the static helper
 * passes the same constant along with the caller's field names.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ThresholdParameterDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class represents the ThresholdParameter schema object.
 * The <code>ThresholdParameter</code> class is the client-side abstraction of the
 * ThresholdParameter schema object.
 */
public class ThresholdParameter extends BusinessObject implements Serializable
{
  /**
   * Changing this value makes instances serialized under the old value fail to deserialize.
   */
  private static final long serialVersionUID = -2817889922363L;

  public ThresholdParameter(final PSessionCommands sessionCmds) throws PhoenixException
  {
    // Passes null as the object id, whereas the two-argument constructor forwards the id the
    // caller supplies.
    super(sessionCmds, ThresholdParameterDef.THRESHOLDPARAMETER_DEF, null);
  }

  public ThresholdParameter()
  {
  }

  public ThresholdParameter(
    final PSessionCommands sessionCmds,
    final ObjectId objID)
      throws PhoenixException
  {
    super(sessionCmds, ThresholdParameterDef.THRESHOLDPARAMETER_DEF, objID);
  }

  public ThresholdParameter clone()
  {
    return (ThresholdParameter)super.clone();
  }

  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    return addIconFieldNames(ThresholdParameterDef.THRESHOLDPARAMETER_DEF, fieldNames);
  }
}
