package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByWeekDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client wrapper bound to RPSUMMARYBYWEEK_DEF, with fields and behavior coming from
 * BusinessObject. Keep serialVersionUID fixed, or earlier serialized forms will not load.
 */
public class RPSummaryByWeek extends BusinessObject implements Serializable
{
  /**
   * Used when reading from and writing to serialized form.
   */
  private static final long serialVersionUID = 19738883725L;

  /**
   * Creates a new object of this type with default data.
   *
   * @param session  the client session to use
   */
  public RPSummaryByWeek(PSessionCommands session)
    throws PhoenixException
  {
    // A null id names no existing object, unlike the ObjectId constructor.
    super(session, RPSummaryByWeekDef.RPSUMMARYBYWEEK_DEF, null);
  }
  
  /** 
   * Constructs a new <code>RPSummaryByWeek</code> object.
   */
  public RPSummaryByWeek()
  {
    super();
  }

  /**
   * Constructs an <code>RPSummaryByWeek</code> object from an <code>ObjectId</code>
   */
  public RPSummaryByWeek(PSessionCommands session, ObjectId  objID) 
      throws PhoenixException
  {
      super(session, RPSummaryByWeekDef.RPSUMMARYBYWEEK_DEF, objID);
  }

  /**
   * Returns <code>RPSummaryByWeek</code> by cloning an 
   * existing object.
   *
   * @return cloned object
   */
  public RPSummaryByWeek clone() 
  {
      // The cast holds only while the base clone returns an instance of this class.
      return (RPSummaryByWeek)super.clone();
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
      (RPSummaryByWeekDef.RPSUMMARYBYWEEK_DEF, fieldNames);
   }

}
