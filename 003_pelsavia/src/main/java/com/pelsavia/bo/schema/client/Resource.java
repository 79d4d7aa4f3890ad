package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.spread.ProjectResourceSpread;
import com.pelsavia.common.value.spread.WBSResourceSpread;

import java.io.Serializable;

/**
 * Extends UdfBO and adds typed getters over two spread sets, selected by 67 and 68. Changing
 * serialVersionUID makes earlier serialized forms unreadable.
 */
public class Resource extends UdfBO implements Serializable
{
  /**
   * Used when reading from and writing to serialized form.
   */
  private static final long serialVersionUID = 4290159719251038968L;

  /**
   * Creates a new object of this type with default data.
   *
   * @param session  the client session to use
   */
  public Resource(PSessionCommands session)
    throws PhoenixException
  {
    // Passes a null id, so no existing resource is named.
    super(session, ResourceDef.RESOURCE_DEF, null);
  }
  
  /** 
   * Constructs a new <code>Resource</code> object.
   */
  public Resource()
  {
    super();
  }

  /**
   * Constructs an <code>Resource</code> object from an <code>ObjectId</code>
   */
  public Resource(PSessionCommands session, ObjectId  objID) 
      throws PhoenixException
  {
      super(session, ResourceDef.RESOURCE_DEF, objID);
  }

  /**
   * Returns <code>Resource</code> by cloning an 
   * existing object.
   *
   * @return cloned object
   */
  public Resource clone() 
  {
      return (Resource)super.clone();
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
    return BusinessObject.addIconFieldNames
      (ResourceDef.RESOURCE_DEF, fieldNames);
   }

  /**
   * This method returns a ProjectResourceSpread object from the spread set.
   *
   * @param  n    the index into the project resource spread set.
   *
   * @return the requested spread.
   */
  public ProjectResourceSpread getProjectResourceSpread(int n) {
    // The value 67 selects the project resource spread set and must match the array getter below.
    // The cast fails if that set holds another spread type.
    return (ProjectResourceSpread) getBaseSpread(67, n);
  }

  /**
   * This method returns the array of ProjectResourceSpread objects.
   *
   * @return the projectResourceSpread array.
   */
  public ProjectResourceSpread[] getProjectResourceSpread()
  {
    // The array cast needs the stored array's runtime type to be ProjectResourceSpread[] or a
    // subtype. An Object[] throws even if every element fits.
    return (ProjectResourceSpread[]) getBaseSpreadArray(67);
  }

  /**
   * This method returns a WBSResourceSpread object from the spread set.
   *
   * @param  n    the index into the WBS resource spread set.
   *
   * @return the requested spread.
   */
  public WBSResourceSpread getWBSResourceSpread(int n) {
    // The value 68 selects the WBS resource spread set and must match the array getter below.
    return (WBSResourceSpread) getBaseSpread(68, n);
  }

  /**
   * This method returns the array of WBSResourceSpread objects.
   *
   * @return the wBSResourceSpread array.
   */
  public WBSResourceSpread[] getWBSResourceSpread()
  {
    // The cast throws ClassCastException unless the stored array was created as
    // WBSResourceSpread[] or a subtype.
    return (WBSResourceSpread[]) getBaseSpreadArray(68);
  }

}
