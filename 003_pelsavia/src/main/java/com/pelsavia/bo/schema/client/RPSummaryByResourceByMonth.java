package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByResourceByMonthDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client wrapper bound to RPSUMMARYBYRESOURCEBYMONTH_DEF, with all fields and behavior coming from
 * BusinessObject. Changing serialVersionUID makes earlier serialized forms fail to read.
 */
public class RPSummaryByResourceByMonth extends BusinessObject implements Serializable
{
  /**
   * Used when reading from and writing to serialized form.
   */
  private static final long serialVersionUID = 1570732429L;

  /**
   * Creates a new object of this type with default data.
   *
   * @param session  the client session to use
   */
  public RPSummaryByResourceByMonth(PSessionCommands session)
    throws PhoenixException
  {
    // Passes a null id, unlike the ObjectId constructor, so no existing object is named.
    super(session, RPSummaryByResourceByMonthDef.RPSUMMARYBYRESOURCEBYMONTH_DEF, null);
  }
  
  /** 
   * Constructs a new <code>RPSummaryByResourceByMonth</code> object.
   */
  public RPSummaryByResourceByMonth()
  {
    super();
  }

  /**
   * Constructs an <code>RPSummaryByResourceByMonth</code> object from an <code>ObjectId</code>
   */
  public RPSummaryByResourceByMonth(PSessionCommands session, ObjectId  objID) 
      throws PhoenixException
  {
      super(session, RPSummaryByResourceByMonthDef.RPSUMMARYBYRESOURCEBYMONTH_DEF, objID);
  }

  /**
   * Returns <code>RPSummaryByResourceByMonth</code> by cloning an 
   * existing object.
   *
   * @return cloned object
   */
  public RPSummaryByResourceByMonth clone() 
  {
      // The cast holds only while the base clone keeps the runtime class, and throws
      // ClassCastException otherwise.
      return (RPSummaryByResourceByMonth)super.clone();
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
    // The method is static, so the definition used is fixed by the class named in the call.
    return BusinessObject.addIconFieldNames
      (RPSummaryByResourceByMonthDef.RPSUMMARYBYRESOURCEBYMONTH_DEF, fieldNames);
   }

}
