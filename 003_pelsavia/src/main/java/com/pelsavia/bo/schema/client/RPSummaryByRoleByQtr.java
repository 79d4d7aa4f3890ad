package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByRoleByQtrDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client wrapper bound to RPSUMMARYBYROLEBYQTR_DEF, with BusinessObject supplying everything else.
 * Keep serialVersionUID unchanged or earlier serialized forms fail to read.
 */
public class RPSummaryByRoleByQtr extends BusinessObject implements Serializable
{
  /**
   * Used when reading from and writing to serialized form.
   */
  private static final long serialVersionUID = 5123233477L;

  /**
   * Creates a new object of this type with default data.
   *
   * @param session  the client session to use
   */
  public RPSummaryByRoleByQtr(PSessionCommands session)
    throws PhoenixException
  {
    // Passes a null id, so no existing object is named.
    super(session, RPSummaryByRoleByQtrDef.RPSUMMARYBYROLEBYQTR_DEF, null);
  }
  
  /** 
   * Constructs a new <code>RPSummaryByRoleByQtr</code> object.
   */
  public RPSummaryByRoleByQtr()
  {
    super();
  }

  /**
   * Constructs an <code>RPSummaryByRoleByQtr</code> object from an <code>ObjectId</code>
   */
  public RPSummaryByRoleByQtr(PSessionCommands session, ObjectId  objID) 
      throws PhoenixException
  {
      // Same definition as the session-only constructor, with only the id differing.
      super(session, RPSummaryByRoleByQtrDef.RPSUMMARYBYROLEBYQTR_DEF, objID);
  }

  /**
   * Returns <code>RPSummaryByRoleByQtr</code> by cloning an 
   * existing object.
   *
   * @return cloned object
   */
  public RPSummaryByRoleByQtr clone() 
  {
      // Throws ClassCastException if the base clone returns a different class.
      return (RPSummaryByRoleByQtr)super.clone();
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
      (RPSummaryByRoleByQtrDef.RPSUMMARYBYROLEBYQTR_DEF, fieldNames);
   }

}
