package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.NonWorkTypeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object built on NonWorkTypeDef.NONWORKTYPE_DEF, which both session constructors pass to
 * the superclass.
 */
public class NonWorkType extends BusinessObject implements Serializable {

  /**
   * Changing this value makes instances serialized earlier fail to deserialize.
   */
  private final static long serialVersionUID = 1166890893573L;

  /**
   * 
   * @param session 
   * The <code>PSessionCommands</code> that owns this created object.
   * 
   *                <p>Constructs an <code>NonWorkType</code> 
   *                that is a component of <code>session</code>.
   * @throws PhoenixException if user does not have access to this Business Object. 
   */
  public NonWorkType(final PSessionCommands session)
    throws PhoenixException
  {
    // The id passed is null; only the two-argument constructor forwards objID.
    super(session, NonWorkTypeDef.NONWORKTYPE_DEF, null);
  }

  public NonWorkType() {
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
  public NonWorkType(final PSessionCommands session, final ObjectId objID)
    throws PhoenixException
  {
    super(session, NonWorkTypeDef.NONWORKTYPE_DEF, objID);
  }

  
  /**
   * 
   * Creates and returns an exact copy (clone) of this object.
   *
   * @return 
   * A clone of this instance.
   */
  @Override
  public NonWorkType clone()
  {
    // The cast throws ClassCastException if super.clone() returns an object of another class.
    return (NonWorkType)super.clone();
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
      NonWorkTypeDef.NONWORKTYPE_DEF, fieldNames);
  }
}
