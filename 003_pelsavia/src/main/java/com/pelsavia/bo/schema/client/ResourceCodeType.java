package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client wrapper bound to RESOURCECODETYPE_DEF, with fields and behavior coming from
 * BusinessObject. Keep serialVersionUID unchanged, or earlier serialized forms fail to load.
 */
public class ResourceCodeType extends BusinessObject implements Serializable
{
  /**
   * Used when reading from and writing to serialized form.
   */
  private static final long serialVersionUID = 962857093968L;

  /**
   * Creates a new object of this type with default data.
   *
   * @param session  the client session to use
   */
  public ResourceCodeType(PSessionCommands session)
    throws PhoenixException
  {
    // Passes a null id, so no existing object is named.
    super(session, ResourceCodeTypeDef.RESOURCECODETYPE_DEF, null);
  }
  
  /** 
   * Constructs a new <code>ResourceCodeType</code> object.
   */
  public ResourceCodeType()
  {
    super();
  }

  /**
   * Constructs an <code>ResourceCodeType</code> object from an <code>ObjectId</code>
   */
  public ResourceCodeType(PSessionCommands session, ObjectId  objID) 
      throws PhoenixException
  {
      super(session, ResourceCodeTypeDef.RESOURCECODETYPE_DEF, objID);
  }

  /**
   * Returns <code>ResourceCodeType</code> by cloning an 
   * existing object.
   *
   * @return cloned object
   */
  public ResourceCodeType clone() 
  {
      // The cast holds only while the base clone returns an instance of this class.
      return (ResourceCodeType)super.clone();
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
      (ResourceCodeTypeDef.RESOURCECODETYPE_DEF, fieldNames);
   }

}
