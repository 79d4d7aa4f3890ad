package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByResourceByWeekDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client wrapper bound to RPSUMMARYBYRESOURCEBYWEEK_DEF, with BusinessObject supplying every field
 * and behavior. Keep serialVersionUID fixed, or earlier serialized forms fail to deserialize.
 */
public class RPSummaryByResourceByWeek extends BusinessObject implements Serializable
{
  /**
   * Used when reading from and writing to serialized form.
   */
  private static final long serialVersionUID = -2060903659L;

  /**
   * Creates a new object of this type with default data.
   *
   * @param session  the client session to use
   */
  public RPSummaryByResourceByWeek(PSessionCommands session)
    throws PhoenixException
  {
    // The null id names no existing object, unlike the ObjectId constructor.
    super(session, RPSummaryByResourceByWeekDef.RPSUMMARYBYRESOURCEBYWEEK_DEF, null);
  }
  
  /** 
   * Constructs a new <code>RPSummaryByResourceByWeek</code> object.
   */
  public RPSummaryByResourceByWeek()
  {
    super();
  }

  /**
   * Constructs an <code>RPSummaryByResourceByWeek</code> object from an <code>ObjectId</code>
   */
  public RPSummaryByResourceByWeek(PSessionCommands session, ObjectId  objID) 
      throws PhoenixException
  {
      // The same definition as the session-only constructor, so both forms describe the same
      // fields.
      super(session, RPSummaryByResourceByWeekDef.RPSUMMARYBYRESOURCEBYWEEK_DEF, objID);
  }

  /**
   * Returns <code>RPSummaryByResourceByWeek</code> by cloning an 
   * existing object.
   *
   * @return cloned object
   */
  public RPSummaryByResourceByWeek clone() 
  {
      // The cast only succeeds if the base clone returns an instance of this runtime class.
      return (RPSummaryByResourceByWeek)super.clone();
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
    // The method is static, so this class's definition is always used.
    return BusinessObject.addIconFieldNames
      (RPSummaryByResourceByWeekDef.RPSUMMARYBYRESOURCEBYWEEK_DEF, fieldNames);
   }

}
