package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ReferenceDeleteDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client wrapper bound to REFERENCEDELETE_DEF, with BusinessObject supplying all fields and
 * behavior. Changing serialVersionUID breaks reading of forms serialized earlier.
 */
public class ReferenceDelete extends BusinessObject implements Serializable
{
  /**
   * Used when reading from and writing to serialized form.
   */
  private static final long serialVersionUID = -19342325349L;

  /**
   * Creates a new object of this type with default data.
   *
   * @param session  the client session to use
   */
  public ReferenceDelete(PSessionCommands session)
    throws PhoenixException
  {
    // A null id, unlike the ObjectId constructor, so no existing object is named.
    super(session, ReferenceDeleteDef.REFERENCEDELETE_DEF, null);
  }
  
  /** 
   * Constructs a new <code>ReferenceDelete</code> object.
   */
  public ReferenceDelete()
  {
    super();
  }

  /**
   * Constructs an <code>ReferenceDelete</code> object from an <code>ObjectId</code>
   */
  public ReferenceDelete(PSessionCommands session, ObjectId  objID) 
      throws PhoenixException
  {
      super(session, ReferenceDeleteDef.REFERENCEDELETE_DEF, objID);
  }

  /**
   * Returns <code>ReferenceDelete</code> by cloning an 
   * existing object.
   *
   * @return cloned object
   */
  public ReferenceDelete clone() 
  {
      // The cast holds only while the base clone keeps the runtime class.
      return (ReferenceDelete)super.clone();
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
    // The method is static, so it always uses this class's definition.
    return BusinessObject.addIconFieldNames
      (ReferenceDeleteDef.REFERENCEDELETE_DEF, fieldNames);
   }

}
