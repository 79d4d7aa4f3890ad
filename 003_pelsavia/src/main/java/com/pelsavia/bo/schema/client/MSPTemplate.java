package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.MSPTemplateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Extends UdfBO rather than BusinessObject directly, and is built on
 * MSPTemplateDef.MSPTEMPLATE_DEF in both session constructors.
 */
public class MSPTemplate extends UdfBO implements Serializable {

  /**
   * Changing this value makes instances serialized earlier fail to deserialize.
   */
  private final static long serialVersionUID = 6261735604287298482L;

  /**
   * 
   * @param session 
   * The <code>PSessionCommands</code> that owns this created object.
   * 
   *                <p>Constructs an <code>MSPTemplate</code> 
   *                that is a component of <code>session</code>.
   * @throws PhoenixException if user does not have access to this Business Object. 
   */
  public MSPTemplate(final PSessionCommands session)
    throws PhoenixException
  {
    // Passes a null id, whereas the two-argument constructor forwards objID.
    super(session, MSPTemplateDef.MSPTEMPLATE_DEF, null);
  }

  public MSPTemplate() {
    super();
  }

  /**
   * 
   * @param session 
   * The <code>PSessionCommands</code> that owns this created object.
   * 
   * @param objID 
   * The <code>ObjectId</code> that identifies the Business Object to be instantiated.
   * 
   * @throws PhoenixException if user does not have access to the Business Object specified by <code>objID</code>.
   */
  public MSPTemplate(final PSessionCommands session, final ObjectId objID)
    throws PhoenixException
  {
    super(session, MSPTemplateDef.MSPTEMPLATE_DEF, objID);
  }

  
  /**
   * 
   * Creates and returns an exact copy (clone) of this object.
   *
   * @return 
   * A clone of this instance.
   */
  @Override
  public MSPTemplate clone()
  {
    // The cast throws ClassCastException if super.clone() yields another class.
    return (MSPTemplate)super.clone();
  }

  /**
   * @param fieldNames fieldNames
   * @return The modified fieldNames
   * @throws PhoenixException if an error occurs
   */
  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    // The qualified call binds to BusinessObject's static method even though this class extends
    // UdfBO. The definition is fixed here, so callers pass only the field list.
    return BusinessObject.addIconFieldNames(
      MSPTemplateDef.MSPTEMPLATE_DEF, fieldNames);
  }
}
