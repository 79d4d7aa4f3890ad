package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ReportDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client wrapper bound to REPORT_DEF, with fields and behavior coming from BusinessObject.
 * Changing serialVersionUID makes earlier serialized forms unreadable.
 */
public class Report extends BusinessObject implements Serializable
{
  /**
   * Used when reading from and writing to serialized form.
   */
  private static final long serialVersionUID = -114121033958L;

  /**
   * Creates a new object of this type with default data.
   *
   * @param session  the client session to use
   */
  public Report(PSessionCommands session)
    throws PhoenixException
  {
    // A null id names no stored object, unlike the ObjectId form.
    super(session, ReportDef.REPORT_DEF, null);
  }
  
  /** 
   * Constructs a new <code>Report</code> object.
   */
  public Report()
  {
    super();
  }

  /**
   * Constructs an <code>Report</code> object from an <code>ObjectId</code>
   */
  public Report(PSessionCommands session, ObjectId  objID) 
      throws PhoenixException
  {
      super(session, ReportDef.REPORT_DEF, objID);
  }

  /**
   * Returns <code>Report</code> by cloning an 
   * existing object.
   *
   * @return cloned object
   */
  public Report clone() 
  {
      // The cast succeeds only while the base clone returns this class.
      return (Report)super.clone();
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
    // The method is static, so it always applies this class's definition.
    return BusinessObject.addIconFieldNames
      (ReportDef.REPORT_DEF, fieldNames);
   }

}
