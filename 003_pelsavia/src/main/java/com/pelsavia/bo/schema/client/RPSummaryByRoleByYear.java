package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByRoleByYearDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client wrapper bound to RPSUMMARYBYROLEBYYEAR_DEF, with BusinessObject holding all state and
 * behavior. Changing serialVersionUID breaks deserialization of forms written earlier.
 */
public class RPSummaryByRoleByYear extends BusinessObject implements Serializable
{
  /**
   * Used when reading from and writing to serialized form.
   */
  private static final long serialVersionUID = -8297455453L;

  /**
   * Creates a new object of this type with default data.
   *
   * @param session  the client session to use
   */
  public RPSummaryByRoleByYear(PSessionCommands session)
    throws PhoenixException
  {
    // Passes a null id, so no existing object is named, unlike the ObjectId form.
    super(session, RPSummaryByRoleByYearDef.RPSUMMARYBYROLEBYYEAR_DEF, null);
  }
  
  /** 
   * Constructs a new <code>RPSummaryByRoleByYear</code> object.
   */
  public RPSummaryByRoleByYear()
  {
    super();
  }

  /**
   * Constructs an <code>RPSummaryByRoleByYear</code> object from an <code>ObjectId</code>
   */
  public RPSummaryByRoleByYear(PSessionCommands session, ObjectId  objID) 
      throws PhoenixException
  {
      super(session, RPSummaryByRoleByYearDef.RPSUMMARYBYROLEBYYEAR_DEF, objID);
  }

  /**
   * Returns <code>RPSummaryByRoleByYear</code> by cloning an 
   * existing object.
   *
   * @return cloned object
   */
  public RPSummaryByRoleByYear clone() 
  {
      // Throws ClassCastException unless the base clone returns this class. The covariant type
      // saves a cast.
      return (RPSummaryByRoleByYear)super.clone();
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
      (RPSummaryByRoleByYearDef.RPSUMMARYBYROLEBYYEAR_DEF, fieldNames);
   }

}
