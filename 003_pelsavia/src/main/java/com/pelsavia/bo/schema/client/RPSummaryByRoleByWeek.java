package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByRoleByWeekDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client wrapper bound to RPSUMMARYBYROLEBYWEEK_DEF, with all fields and behavior in
 * BusinessObject. Changing serialVersionUID makes earlier serialized forms unreadable.
 */
public class RPSummaryByRoleByWeek extends BusinessObject implements Serializable
{
  /**
   * Used when reading from and writing to serialized form.
   */
  private static final long serialVersionUID = 5765770741L;

  /**
   * Creates a new object of this type with default data.
   *
   * @param session  the client session to use
   */
  public RPSummaryByRoleByWeek(PSessionCommands session)
    throws PhoenixException
  {
    // A null id, unlike the ObjectId constructor, so no stored object is named.
    super(session, RPSummaryByRoleByWeekDef.RPSUMMARYBYROLEBYWEEK_DEF, null);
  }
  
  /** 
   * Constructs a new <code>RPSummaryByRoleByWeek</code> object.
   */
  public RPSummaryByRoleByWeek()
  {
    super();
  }

  /**
   * Constructs an <code>RPSummaryByRoleByWeek</code> object from an <code>ObjectId</code>
   */
  public RPSummaryByRoleByWeek(PSessionCommands session, ObjectId  objID) 
      throws PhoenixException
  {
      super(session, RPSummaryByRoleByWeekDef.RPSUMMARYBYROLEBYWEEK_DEF, objID);
  }

  /**
   * Returns <code>RPSummaryByRoleByWeek</code> by cloning an 
   * existing object.
   *
   * @return cloned object
   */
  public RPSummaryByRoleByWeek clone() 
  {
      // The cast succeeds only while the base clone keeps the runtime class.
      return (RPSummaryByRoleByWeek)super.clone();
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
    // The method is static, so the definition is fixed by the class named in the call.
    return BusinessObject.addIconFieldNames
      (RPSummaryByRoleByWeekDef.RPSUMMARYBYROLEBYWEEK_DEF, fieldNames);
   }

}
