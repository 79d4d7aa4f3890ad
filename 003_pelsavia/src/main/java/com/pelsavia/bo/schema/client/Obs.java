package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object built on ObsDef.OBS_DEF, passed to the superclass by both session constructors.
 */
public class Obs extends BusinessObject implements Serializable {

  /**
   * Changing this value makes instances serialized earlier fail to deserialize.
   */
  private final static long serialVersionUID = 4100500401929L;

  /**
   * 
   * @param session 
   * The <code>PSessionCommands</code> that owns this created object.
   * 
   *                <p>Constructs an <code>Obs</code> 
   *                that is a component of <code>session</code>.
   * @throws PhoenixException if user does not have access to this Business Object. 
   */
  public Obs(final PSessionCommands session)
    throws PhoenixException
  {
    // Passes a null id, unlike the two-argument constructor, which forwards objID.
    super(session, ObsDef.OBS_DEF, null);
  }

  public Obs() {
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
  public Obs(final PSessionCommands session, final ObjectId objID)
    throws PhoenixException
  {
    super(session, ObsDef.OBS_DEF, objID);
  }

  
  /**
   * 
   * Creates and returns an exact copy (clone) of this object.
   *
   * @return 
   * A clone of this instance.
   */
  @Override
  public Obs clone()
  {
    // The cast throws ClassCastException if super.clone() yields another class.
    return (Obs)super.clone();
  }

  /**
   * @param fieldNames fieldNames
   * @return The modified fieldNames
   * @throws PhoenixException if an error occurs
   */
  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    // Static, so no instance or session is needed. The definition is fixed, and callers supply
    // only the field list.
    return BusinessObject.addIconFieldNames(
      ObsDef.OBS_DEF, fieldNames);
  }
}
