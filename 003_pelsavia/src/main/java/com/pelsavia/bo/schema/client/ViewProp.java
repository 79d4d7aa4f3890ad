/*
 * Binds the superclass business object to ViewPropDef. The session constructors pass that
 * definition along with a null or caller-supplied object id, and the static helper reuses it for
 * field names.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ViewPropDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class represents the ViewProp schema object.
 * The <code>ViewProp</code> class is the client-side abstraction of the
 * ViewProp schema object.
 */
public class ViewProp extends BusinessObject implements Serializable
{
  private static final long serialVersionUID = 3773342908327L;

  public ViewProp(final PSessionCommands sessionCmds) throws PhoenixException
  {
    super(sessionCmds, ViewPropDef.VIEWPROP_DEF, null);
  }

  public ViewProp()
  {
  }

  public ViewProp(
    final PSessionCommands sessionCmds,
    final ObjectId objID)
      throws PhoenixException
  {
    // Differs from the one-argument constructor only in forwarding objID instead of null.
    super(sessionCmds, ViewPropDef.VIEWPROP_DEF, objID);
  }

  public ViewProp clone()
  {
    return (ViewProp)super.clone();
  }

  /**
   * Supplies VIEWPROP_DEF and otherwise defers entirely to the inherited helper.
   */
  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    return addIconFieldNames(ViewPropDef.VIEWPROP_DEF, fieldNames);
  }
}
