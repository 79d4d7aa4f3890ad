package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByYearDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client wrapper bound to RPSUMMARYBYYEAR_DEF, with all state and behavior in BusinessObject.
 * Changing serialVersionUID makes earlier serialized forms fail to read.
 */
public class RPSummaryByYear extends BusinessObject implements Serializable
{
  /**
   * Used when reading from and writing to serialized form.
   */
  private static final long serialVersionUID = -17745888293L;

  /**
   * Creates a new object of this type with default data.
   *
   * @param session  the client session to use
   */
  public RPSummaryByYear(PSessionCommands session)
    throws PhoenixException
  {
    // Passes a null id, so no stored object is named.
    super(session, RPSummaryByYearDef.RPSUMMARYBYYEAR_DEF, null);
  }
  
  /** 
   * Constructs a new <code>RPSummaryByYear</code> object.
   */
  public RPSummaryByYear()
  {
    super();
  }

  /**
   * Constructs an <code>RPSummaryByYear</code> object from an <code>ObjectId</code>
   */
  public RPSummaryByYear(PSessionCommands session, ObjectId  objID) 
      throws PhoenixException
  {
      super(session, RPSummaryByYearDef.RPSUMMARYBYYEAR_DEF, objID);
  }

  /**
   * Returns <code>RPSummaryByYear</code> by cloning an 
   * existing object.
   *
   * @return cloned object
   */
  public RPSummaryByYear clone() 
  {
      // Throws ClassCastException if the base clone returns a different class.
      return (RPSummaryByYear)super.clone();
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
      (RPSummaryByYearDef.RPSUMMARYBYYEAR_DEF, fieldNames);
   }

}
