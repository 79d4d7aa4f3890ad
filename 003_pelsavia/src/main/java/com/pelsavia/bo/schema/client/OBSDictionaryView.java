package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.OBSDictionaryViewDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object built on OBSDictionaryViewDef.OBSDICTIONARYVIEW_DEF, which both session
 * constructors hand to the superclass.
 */
public class OBSDictionaryView extends BusinessObject implements Serializable {

  /**
   * Changing this value makes instances serialized earlier fail to deserialize.
   */
  private final static long serialVersionUID = -2974370922L;

  /**
   * 
   * @param session 
   * The <code>PSessionCommands</code> that owns this created object.
   * 
   *                <p>Constructs an <code>OBSDictionaryView</code> 
   *                that is a component of <code>session</code>.
   * @throws PhoenixException if user does not have access to this Business Object. 
   */
  public OBSDictionaryView(final PSessionCommands session)
    throws PhoenixException
  {
    // The id passed is null; the two-argument constructor is the one that forwards objID.
    super(session, OBSDictionaryViewDef.OBSDICTIONARYVIEW_DEF, null);
  }

  public OBSDictionaryView() {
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
  public OBSDictionaryView(final PSessionCommands session, final ObjectId objID)
    throws PhoenixException
  {
    super(session, OBSDictionaryViewDef.OBSDICTIONARYVIEW_DEF, objID);
  }

  
  /**
   * 
   * Creates and returns an exact copy (clone) of this object.
   *
   * @return 
   * A clone of this instance.
   */
  @Override
  public OBSDictionaryView clone()
  {
    // The cast throws ClassCastException if super.clone() returns an object of a different class.
    return (OBSDictionaryView)super.clone();
  }

  /**
   * @param fieldNames fieldNames
   * @return The modified fieldNames
   * @throws PhoenixException if an error occurs
   */
  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    // Static and needs no instance. It fixes the definition to
    // OBSDictionaryViewDef.OBSDICTIONARYVIEW_DEF, so callers pass only the field list.
    return BusinessObject.addIconFieldNames(
      OBSDictionaryViewDef.OBSDICTIONARYVIEW_DEF, fieldNames);
  }
}
