package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.NotificationDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object built on NotificationDef.NOTIFICATION_DEF. Both session constructors pass this
 * definition to the superclass.
 */
public class Notification extends BusinessObject implements Serializable {

  /**
   * Changing this value makes instances serialized earlier fail to deserialize.
   */
  private final static long serialVersionUID = 1111898308291782579L;

  /**
   * 
   * @param session 
   * The <code>PSessionCommands</code> that owns this created object.
   * 
   *                <p>Constructs an <code>Notification</code> 
   *                that is a component of <code>session</code>.
   * @throws PhoenixException if user does not have access to this Business Object. 
   */
  public Notification(final PSessionCommands session)
    throws PhoenixException
  {
    // Passes a null id, whereas the two-argument constructor forwards objID.
    super(session, NotificationDef.NOTIFICATION_DEF, null);
  }

  public Notification() {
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
  public Notification(final PSessionCommands session, final ObjectId objID)
    throws PhoenixException
  {
    super(session, NotificationDef.NOTIFICATION_DEF, objID);
  }

  
  /**
   * 
   * Creates and returns an exact copy (clone) of this object.
   *
   * @return 
   * A clone of this instance.
   */
  @Override
  public Notification clone()
  {
    // The cast throws ClassCastException if super.clone() returns another class.
    return (Notification)super.clone();
  }

  /**
   * @param fieldNames fieldNames
   * @return The modified fieldNames
   * @throws PhoenixException if an error occurs
   */
  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    // Static, so it needs no instance or session. The definition is fixed here, and only the field
    // list comes from the caller.
    return BusinessObject.addIconFieldNames(
      NotificationDef.NOTIFICATION_DEF, fieldNames);
  }
}
