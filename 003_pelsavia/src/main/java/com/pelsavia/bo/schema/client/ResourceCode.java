package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client wrapper bound to RESOURCECODE_DEF, with BusinessObject supplying all state and behavior.
 * Changing serialVersionUID breaks reading of earlier serialized forms.
 */
public class ResourceCode extends BusinessObject implements Serializable
{
  /**
   * Used when reading from and writing to serialized form.
   */
  private static final long serialVersionUID = 444746518062037L;

  /**
   * Creates a new object of this type with default data.
   *
   * @param session  the client session to use
   */
  public ResourceCode(PSessionCommands session)
    throws PhoenixException
  {
    // A null id, unlike the ObjectId constructor, so no stored object is named.
    super(session, ResourceCodeDef.RESOURCECODE_DEF, null);
  }
  
  /** 
   * Constructs a new <code>ResourceCode</code> object.
   */
  public ResourceCode()
  {
    super();
  }

  /**
   * Constructs an <code>ResourceCode</code> object from an <code>ObjectId</code>
   */
  public ResourceCode(PSessionCommands session, ObjectId  objID) 
      throws PhoenixException
  {
      super(session, ResourceCodeDef.RESOURCECODE_DEF, objID);
  }

  /**
   * Returns <code>ResourceCode</code> by cloning an 
   * existing object.
   *
   * @return cloned object
   */
  public ResourceCode clone() 
  {
      // Throws ClassCastException unless the base clone returns this class.
      return (ResourceCode)super.clone();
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
    // The method is static, so this class's definition is always applied.
    return BusinessObject.addIconFieldNames
      (ResourceCodeDef.RESOURCECODE_DEF, fieldNames);
   }

}
