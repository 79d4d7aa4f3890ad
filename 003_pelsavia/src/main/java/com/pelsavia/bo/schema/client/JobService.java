package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object built on JobServiceDef.JOBSERVICE_DEF, which both session constructors hand to
 * the superclass.
 */
public class JobService extends BusinessObject implements Serializable {

  /**
   * Changing this value makes instances serialized earlier fail to deserialize.
   */
  private final static long serialVersionUID = 4272505842679957557L;

  /**
   * 
   * @param session 
   * The <code>PSessionCommands</code> that owns this created object.
   * 
   *                <p>Constructs an <code>JobService</code> 
   *                that is a component of <code>session</code>.
   * @throws PhoenixException if user does not have access to this Business Object. 
   */
  public JobService(final PSessionCommands session)
    throws PhoenixException
  {
    // The id passed is null; only the two-argument constructor forwards a caller's objID.
    super(session, JobServiceDef.JOBSERVICE_DEF, null);
  }

  public JobService() {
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
  public JobService(final PSessionCommands session, final ObjectId objID)
    throws PhoenixException
  {
    super(session, JobServiceDef.JOBSERVICE_DEF, objID);
  }

  
  /**
   * 
   * Creates and returns an exact copy (clone) of this object.
   *
   * @return 
   * A clone of this instance.
   */
  @Override
  public JobService clone()
  {
    // The cast throws ClassCastException if super.clone() returns an object of another class.
    return (JobService)super.clone();
  }

  /**
   * @param fieldNames fieldNames
   * @return The modified fieldNames
   * @throws PhoenixException if an error occurs
   */
  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    // Static, so it needs no instance. The definition is fixed here, and the caller supplies only
    // the field list.
    return BusinessObject.addIconFieldNames(
      JobServiceDef.JOBSERVICE_DEF, fieldNames);
  }


    public String getUserId()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_UserId);
    }
}
