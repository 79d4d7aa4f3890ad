package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByRoleByMonthDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client wrapper bound to RPSUMMARYBYROLEBYMONTH_DEF, with fields and behavior coming from
 * BusinessObject. Changing serialVersionUID breaks reading of earlier serialized forms.
 */
public class RPSummaryByRoleByMonth extends BusinessObject implements Serializable
{
  /**
   * Used when reading from and writing to serialized form.
   */
  private static final long serialVersionUID = -6188904595L;

  /**
   * Creates a new object of this type with default data.
   *
   * @param session  the client session to use
   */
  public RPSummaryByRoleByMonth(PSessionCommands session)
    throws PhoenixException
  {
    // A null id names no existing object, unlike the ObjectId constructor.
    super(session, RPSummaryByRoleByMonthDef.RPSUMMARYBYROLEBYMONTH_DEF, null);
  }
  
  /** 
   * Constructs a new <code>RPSummaryByRoleByMonth</code> object.
   */
  public RPSummaryByRoleByMonth()
  {
    super();
  }

  /**
   * Constructs an <code>RPSummaryByRoleByMonth</code> object from an <code>ObjectId</code>
   */
  public RPSummaryByRoleByMonth(PSessionCommands session, ObjectId  objID) 
      throws PhoenixException
  {
      super(session, RPSummaryByRoleByMonthDef.RPSUMMARYBYROLEBYMONTH_DEF, objID);
  }

  /**
   * Returns <code>RPSummaryByRoleByMonth</code> by cloning an 
   * existing object.
   *
   * @return cloned object
   */
  public RPSummaryByRoleByMonth clone() 
  {
      // The cast holds only while the base clone returns this same class. Otherwise it throws
      // ClassCastException.
      return (RPSummaryByRoleByMonth)super.clone();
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
    // The method is static, so it binds this class's definition, fixed by the class named in the
    // call.
    return BusinessObject.addIconFieldNames
      (RPSummaryByRoleByMonthDef.RPSUMMARYBYROLEBYMONTH_DEF, fieldNames);
   }

}
