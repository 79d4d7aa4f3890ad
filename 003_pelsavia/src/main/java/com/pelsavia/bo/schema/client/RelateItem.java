package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RelateItemDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client wrapper bound to RELATEITEM_DEF, with all state and behavior in BusinessObject. Keep
 * serialVersionUID unchanged or earlier serialized forms fail to load.
 */
public class RelateItem extends BusinessObject implements Serializable
{
  /**
   * Used when reading from and writing to serialized form.
   */
  private static final long serialVersionUID = 24103070327L;

  /**
   * Creates a new object of this type with default data.
   *
   * @param session  the client session to use
   */
  public RelateItem(PSessionCommands session)
    throws PhoenixException
  {
    // Passes a null id, so no existing object is named.
    super(session, RelateItemDef.RELATEITEM_DEF, null);
  }
  
  /** 
   * Constructs a new <code>RelateItem</code> object.
   */
  public RelateItem()
  {
    super();
  }

  /**
   * Constructs an <code>RelateItem</code> object from an <code>ObjectId</code>
   */
  public RelateItem(PSessionCommands session, ObjectId  objID) 
      throws PhoenixException
  {
      super(session, RelateItemDef.RELATEITEM_DEF, objID);
  }

  /**
   * Returns <code>RelateItem</code> by cloning an 
   * existing object.
   *
   * @return cloned object
   */
  public RelateItem clone() 
  {
      // Throws ClassCastException unless the base clone returns this class.
      return (RelateItem)super.clone();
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
      (RelateItemDef.RELATEITEM_DEF, fieldNames);
   }

}
