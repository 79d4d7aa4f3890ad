package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByResourceByYearDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client wrapper bound to RPSUMMARYBYRESOURCEBYYEAR_DEF, with all data and behavior held by
 * BusinessObject. Changing serialVersionUID stops earlier serialized forms from loading.
 */
public class RPSummaryByResourceByYear extends BusinessObject implements Serializable
{
  /**
   * Used when reading from and writing to serialized form.
   */
  private static final long serialVersionUID = 3287111235L;

  /**
   * Creates a new object of this type with default data.
   *
   * @param session  the client session to use
   */
  public RPSummaryByResourceByYear(PSessionCommands session)
    throws PhoenixException
  {
    // Passes a null id, so no stored object is named, unlike the ObjectId form below.
    super(session, RPSummaryByResourceByYearDef.RPSUMMARYBYRESOURCEBYYEAR_DEF, null);
  }
  
  /** 
   * Constructs a new <code>RPSummaryByResourceByYear</code> object.
   */
  public RPSummaryByResourceByYear()
  {
    super();
  }

  /**
   * Constructs an <code>RPSummaryByResourceByYear</code> object from an <code>ObjectId</code>
   */
  public RPSummaryByResourceByYear(PSessionCommands session, ObjectId  objID) 
      throws PhoenixException
  {
      super(session, RPSummaryByResourceByYearDef.RPSUMMARYBYRESOURCEBYYEAR_DEF, objID);
  }

  /**
   * Returns <code>RPSummaryByResourceByYear</code> by cloning an 
   * existing object.
   *
   * @return cloned object
   */
  public RPSummaryByResourceByYear clone() 
  {
      // Throws ClassCastException unless the base clone keeps the runtime class. The covariant
      // type saves callers a cast.
      return (RPSummaryByResourceByYear)super.clone();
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
    // The method is static, so the result always reflects this class's definition.
    return BusinessObject.addIconFieldNames
      (RPSummaryByResourceByYearDef.RPSUMMARYBYRESOURCEBYYEAR_DEF, fieldNames);
   }

}
