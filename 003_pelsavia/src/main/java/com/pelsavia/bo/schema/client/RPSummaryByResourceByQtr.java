package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByResourceByQtrDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client wrapper bound to RPSUMMARYBYRESOURCEBYQTR_DEF, with all state and behavior living in
 * BusinessObject. Changing serialVersionUID breaks reading of forms written earlier.
 */
public class RPSummaryByResourceByQtr extends BusinessObject implements Serializable
{
  /**
   * Used when reading from and writing to serialized form.
   */
  private static final long serialVersionUID = -471998427L;

  /**
   * Creates a new object of this type with default data.
   *
   * @param session  the client session to use
   */
  public RPSummaryByResourceByQtr(PSessionCommands session)
    throws PhoenixException
  {
    // Passes a null id, so no existing object is named, unlike the ObjectId constructor below.
    super(session, RPSummaryByResourceByQtrDef.RPSUMMARYBYRESOURCEBYQTR_DEF, null);
  }
  
  /** 
   * Constructs a new <code>RPSummaryByResourceByQtr</code> object.
   */
  public RPSummaryByResourceByQtr()
  {
    super();
  }

  /**
   * Constructs an <code>RPSummaryByResourceByQtr</code> object from an <code>ObjectId</code>
   */
  public RPSummaryByResourceByQtr(PSessionCommands session, ObjectId  objID) 
      throws PhoenixException
  {
      super(session, RPSummaryByResourceByQtrDef.RPSUMMARYBYRESOURCEBYQTR_DEF, objID);
  }

  /**
   * Returns <code>RPSummaryByResourceByQtr</code> by cloning an 
   * existing object.
   *
   * @return cloned object
   */
  public RPSummaryByResourceByQtr clone() 
  {
      // The covariant return spares callers a cast. It throws ClassCastException if the base clone
      // returns another class.
      return (RPSummaryByResourceByQtr)super.clone();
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
      (RPSummaryByResourceByQtrDef.RPSUMMARYBYRESOURCEBYQTR_DEF, fieldNames);
   }

}
