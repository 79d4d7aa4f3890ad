package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PowerClientFilterDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object built on PowerClientFilterDef.POWERCLIENTFILTER_DEF, which both session
 * constructors pass to the superclass.
 */
public class PowerClientFilter extends BusinessObject implements Serializable {

  /**
   * Changing this value makes instances serialized earlier fail to deserialize.
   */
  private final static long serialVersionUID = -15512843797L;

  /**
   * 
   * @param session 
   * The <code>PSessionCommands</code> that owns this created object.
   * 
   *                <p>Constructs an <code>PowerClientFilter</code> 
   *                that is a component of <code>session</code>.
   * @throws PhoenixException if user does not have access to this Business Object. 
   */
  public PowerClientFilter(final PSessionCommands session)
    throws PhoenixException
  {
    // Passes a null id, whereas the two-argument constructor forwards objID.
    super(session, PowerClientFilterDef.POWERCLIENTFILTER_DEF, null);
  }

  public PowerClientFilter() {
    super();
  }

  /**
   * 
   * @param session 
   * The <code>PSessionCommands</code> that owns this created object.
   * 
   * @param objID 
   * The <code>ObjectId</code> that identifies the Business Object to be instantiated.
   * 
   * @throws PhoenixException if user does not have access to the Business Object specified by <code>objID</code>.
   */
  public PowerClientFilter(final PSessionCommands session, final ObjectId objID)
    throws PhoenixException
  {
    super(session, PowerClientFilterDef.POWERCLIENTFILTER_DEF, objID);
  }

  
  /**
   * 
   * Creates and returns an exact copy (clone) of this object.
   *
   * @return 
   * A clone of this instance.
   */
  @Override
  public PowerClientFilter clone()
  {
    // The cast throws ClassCastException if super.clone() returns an object of another class.
    return (PowerClientFilter)super.clone();
  }

  /**
   * @param fieldNames fieldNames
   * @return The modified fieldNames
   * @throws PhoenixException if an error occurs
   */
  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    // Static, so no instance or session is required. The definition is fixed, and callers give
    // only the field list.
    return BusinessObject.addIconFieldNames(
      PowerClientFilterDef.POWERCLIENTFILTER_DEF, fieldNames);
  }
}
