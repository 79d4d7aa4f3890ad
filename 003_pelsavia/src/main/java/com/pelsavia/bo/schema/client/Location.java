package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.LocationDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object built on LocationDef.LOCATION_DEF, passed to the superclass by both session
 * constructors.
 */
public class Location extends BusinessObject implements Serializable {

  /**
   * Changing this value makes instances serialized earlier fail to deserialize.
   */
  private final static long serialVersionUID = 54721880592765L;

  /**
   * 
   * @param session 
   * The <code>PSessionCommands</code> that owns this created object.
   * 
   *                <p>Constructs an <code>Location</code> 
   *                that is a component of <code>session</code>.
   * @throws PhoenixException if user does not have access to this Business Object. 
   */
  public Location(final PSessionCommands session)
    throws PhoenixException
  {
    // Passes a null id, unlike the two-argument constructor, which forwards objID.
    super(session, LocationDef.LOCATION_DEF, null);
  }

  public Location() {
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
  public Location(final PSessionCommands session, final ObjectId objID)
    throws PhoenixException
  {
    super(session, LocationDef.LOCATION_DEF, objID);
  }

  
  /**
   * 
   * Creates and returns an exact copy (clone) of this object.
   *
   * @return 
   * A clone of this instance.
   */
  @Override
  public Location clone()
  {
    // The cast throws ClassCastException if super.clone() returns a different class.
    return (Location)super.clone();
  }

  /**
   * @param fieldNames fieldNames
   * @return The modified fieldNames
   * @throws PhoenixException if an error occurs
   */
  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    // Static and needs no instance or session. It fixes the definition to
    // LocationDef.LOCATION_DEF, so callers pass only the field list.
    return BusinessObject.addIconFieldNames(
      LocationDef.LOCATION_DEF, fieldNames);
  }
}
