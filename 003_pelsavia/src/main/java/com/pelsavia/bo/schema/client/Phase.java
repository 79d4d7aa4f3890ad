package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PhaseDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object built on PhaseDef.PHASE_DEF. Both session constructors hand this definition to
 * the superclass.
 */
public class Phase extends BusinessObject implements Serializable {

  /**
   * Changing this value makes instances serialized earlier fail to deserialize.
   */
  private final static long serialVersionUID = 13284995237L;

  /**
   * 
   * @param session 
   * The <code>PSessionCommands</code> that owns this created object.
   * 
   *                <p>Constructs an <code>Phase</code> 
   *                that is a component of <code>session</code>.
   * @throws PhoenixException if user does not have access to this Business Object. 
   */
  public Phase(final PSessionCommands session)
    throws PhoenixException
  {
    // The id passed is null; only the two-argument constructor forwards objID.
    super(session, PhaseDef.PHASE_DEF, null);
  }

  public Phase() {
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
  public Phase(final PSessionCommands session, final ObjectId objID)
    throws PhoenixException
  {
    super(session, PhaseDef.PHASE_DEF, objID);
  }

  
  /**
   * 
   * Creates and returns an exact copy (clone) of this object.
   *
   * @return 
   * A clone of this instance.
   */
  @Override
  public Phase clone()
  {
    // The cast throws ClassCastException if super.clone() returns a different class.
    return (Phase)super.clone();
  }

  /**
   * @param fieldNames fieldNames
   * @return The modified fieldNames
   * @throws PhoenixException if an error occurs
   */
  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    // Static, so it needs no instance or session. The definition is fixed here, and the caller
    // passes only the field list.
    return BusinessObject.addIconFieldNames(
      PhaseDef.PHASE_DEF, fieldNames);
  }
}
