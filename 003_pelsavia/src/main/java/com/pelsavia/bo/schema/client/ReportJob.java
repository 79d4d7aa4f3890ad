package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ReportJobDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client wrapper bound to REPORTJOB_DEF, with all fields and behavior in BusinessObject. Keep
 * serialVersionUID fixed or earlier serialized forms fail to read.
 */
public class ReportJob extends BusinessObject implements Serializable
{
  /**
   * Used when reading from and writing to serialized form.
   */
  private static final long serialVersionUID = 3151160746896632L;

  /**
   * Creates a new object of this type with default data.
   *
   * @param session  the client session to use
   */
  public ReportJob(PSessionCommands session)
    throws PhoenixException
  {
    // A null id names no existing object, unlike the ObjectId constructor.
    super(session, ReportJobDef.REPORTJOB_DEF, null);
  }
  
  /** 
   * Constructs a new <code>ReportJob</code> object.
   */
  public ReportJob()
  {
    super();
  }

  /**
   * Constructs an <code>ReportJob</code> object from an <code>ObjectId</code>
   */
  public ReportJob(PSessionCommands session, ObjectId  objID) 
      throws PhoenixException
  {
      super(session, ReportJobDef.REPORTJOB_DEF, objID);
  }

  /**
   * Returns <code>ReportJob</code> by cloning an 
   * existing object.
   *
   * @return cloned object
   */
  public ReportJob clone() 
  {
      // The cast holds only while the base clone keeps the runtime class.
      return (ReportJob)super.clone();
  }


  /**
   * Add icon field names to the specified field name string
   *
   *  @param fieldNames  original field name string
   * @return the new string
   */
  public static String addIconFieldNames(String fieldNames)
      throws PhoenixException
   {
    // The method is static, so it always uses this class's definition.
    return BusinessObject.addIconFieldNames
      (ReportJobDef.REPORTJOB_DEF, fieldNames);
   }

}
