package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ReportGroupDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client wrapper bound to REPORTGROUP_DEF, with BusinessObject holding all state and behavior.
 * Changing serialVersionUID breaks deserialization of forms written earlier.
 */
public class ReportGroup extends BusinessObject implements Serializable
{
  /**
   * Used when reading from and writing to serialized form.
   */
  private static final long serialVersionUID = 4791501077L;

  /**
   * Creates a new object of this type with default data.
   *
   * @param session  the client session to use
   */
  public ReportGroup(PSessionCommands session)
    throws PhoenixException
  {
    // Passes a null id, so no existing object is named, unlike the ObjectId constructor.
    super(session, ReportGroupDef.REPORTGROUP_DEF, null);
  }
  
  /** 
   * Constructs a new <code>ReportGroup</code> object.
   */
  public ReportGroup()
  {
    super();
  }

  /**
   * Constructs an <code>ReportGroup</code> object from an <code>ObjectId</code>
   */
  public ReportGroup(PSessionCommands session, ObjectId  objID) 
      throws PhoenixException
  {
      super(session, ReportGroupDef.REPORTGROUP_DEF, objID);
  }

  /**
   * Returns <code>ReportGroup</code> by cloning an 
   * existing object.
   *
   * @return cloned object
   */
  public ReportGroup clone() 
  {
      // Throws ClassCastException if the base clone returns another class.
      return (ReportGroup)super.clone();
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
      (ReportGroupDef.REPORTGROUP_DEF, fieldNames);
   }

}
