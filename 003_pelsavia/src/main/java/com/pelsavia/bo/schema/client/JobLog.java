package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.JobLogDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object built on JobLogDef.JOBLOG_DEF. Both session constructors pass this definition to
 * the superclass.
 */
public class JobLog extends BusinessObject implements Serializable {

  /**
   * Changing this value makes instances serialized earlier fail to deserialize.
   */
  private final static long serialVersionUID = 128044050416L;

  /**
   * 
   * @param session 
   * The <code>PSessionCommands</code> that owns this created object.
   * 
   *                <p>Constructs an <code>JobLog</code> 
   *                that is a component of <code>session</code>.
   * @throws PhoenixException if user does not have access to this Business Object. 
   */
  public JobLog(final PSessionCommands session)
    throws PhoenixException
  {
    // Passes a null id, whereas the two-argument constructor forwards objID.
    super(session, JobLogDef.JOBLOG_DEF, null);
  }

  public JobLog() {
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
  public JobLog(final PSessionCommands session, final ObjectId objID)
    throws PhoenixException
  {
    super(session, JobLogDef.JOBLOG_DEF, objID);
  }

  
  /**
   * 
   * Creates and returns an exact copy (clone) of this object.
   *
   * @return 
   * A clone of this instance.
   */
  @Override
  public JobLog clone()
  {
    // The cast throws ClassCastException if super.clone() yields a different class.
    return (JobLog)super.clone();
  }

  /**
   * @param fieldNames fieldNames
   * @return The modified fieldNames
   * @throws PhoenixException if an error occurs
   */
  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    // Static, with no instance or session needed. It fixes the definition to JobLogDef.JOBLOG_DEF,
    // so callers give only the field list.
    return BusinessObject.addIconFieldNames(
      JobLogDef.JOBLOG_DEF, fieldNames);
  }
}
