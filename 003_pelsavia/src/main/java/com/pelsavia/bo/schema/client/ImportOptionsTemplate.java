package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ImportOptionsTemplateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object built on ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF. Both session
 * constructors pass this definition to the superclass.
 */
public class ImportOptionsTemplate extends BusinessObject implements Serializable {

  /**
   * Changing this value makes instances serialized earlier fail to deserialize.
   */
  private final static long serialVersionUID = -12415729796L;

  /**
   * 
   * @param session 
   * The <code>PSessionCommands</code> that owns this created object.
   * 
   *                <p>Constructs an <code>ImportOptionsTemplate</code> 
   *                that is a component of <code>session</code>.
   * @throws PhoenixException if user does not have access to this Business Object. 
   */
  public ImportOptionsTemplate(final PSessionCommands session)
    throws PhoenixException
  {
    // Passes a null id, whereas the two-argument constructor passes the caller's objID.
    super(session, ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF, null);
  }

  public ImportOptionsTemplate() {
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
  public ImportOptionsTemplate(final PSessionCommands session, final ObjectId objID)
    throws PhoenixException
  {
    super(session, ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF, objID);
  }

  
  /**
   * 
   * Creates and returns an exact copy (clone) of this object.
   *
   * @return 
   * A clone of this instance.
   */
  @Override
  public ImportOptionsTemplate clone()
  {
    // The cast throws ClassCastException if super.clone() returns an object of another class.
    return (ImportOptionsTemplate)super.clone();
  }

  /**
   * @param fieldNames fieldNames
   * @return The modified fieldNames
   * @throws PhoenixException if an error occurs
   */
  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    // Static, so it needs no instance or session. The definition is fixed here, so callers pass
    // only the field list.
    return BusinessObject.addIconFieldNames(
      ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF, fieldNames);
  }
}
