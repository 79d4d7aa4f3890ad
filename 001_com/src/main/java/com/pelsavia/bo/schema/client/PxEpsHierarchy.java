/*
 * Wraps a BusinessObject bound to PxEpsHierarchyDef.PXEPSHIERARCHY_DEF. It holds fields for a
 * parent side and a child side: object ids, project ids, sequence numbers, names, short names and
 * depths. Further fields hold a levels-between count, a child-has-children flag and a full path.
 * All fifteen are strings, with a setter by position 0 through 14 and a getter by named constant,
 * and every field has both. Written values read back only while positions and constants name the
 * same slots.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxEpsHierarchyDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxEpsHierarchy extends BusinessObject implements Serializable
{
  /**
   * Fixed Java serialization identifier; altering it breaks deserialization of instances stored
   * under the old one.
   */
  private static final long serialVersionUID = -34302015284247L;
 
 /**
  * Passes null as the object id; superclass failures surface as PhoenixException.
  */
 public PxEpsHierarchy(PSessionCommands session)throws PhoenixException {
    super(session,PxEpsHierarchyDef.PXEPSHIERARCHY_DEF,null);
  }


  /**
   * Binds neither session nor definition; only the other two constructors pass PXEPSHIERARCHY_DEF
   * up.
   */
  public PxEpsHierarchy() {}
  
  /**
   * Same definition as the session-only form, with the supplied objID passed up in place of null.
   */
  public PxEpsHierarchy(PSessionCommands session,ObjectId objID)
        throws PhoenixException {
    super(session,PxEpsHierarchyDef.PXEPSHIERARCHY_DEF, objID);
  }


  public static java.lang.String addIconFieldNames(String addtlFldList)
        throws PhoenixException {
    // Hands this class's definition to the static superclass helper so callers supply only the
    // extra field list.
    return BusinessObject.addIconFieldNames(PxEpsHierarchyDef.PXEPSHIERARCHY_DEF,addtlFldList);
  }

  @Deprecated
  public void setParentObjectId(String value) throws PhoenixException
  {
    // Position 0 pairs with FLD_ParentObjectId; positions track the definition's field order and
    // must move with it.
    setValue(0, value);
  }
  
  @Deprecated
  public void setChildObjectId(String value) throws PhoenixException
  {
    setValue(1, value);
  }
  
  @Deprecated
  public void setParentProjectId(String value) throws PhoenixException
  {
    setValue(2, value);
  }
  
  @Deprecated
  public void setParentSequenceNumber(String value) throws PhoenixException
  {
    // Sequence numbers, depths and the level count are strings here too; this class does no
    // arithmetic or comparison on them.
    setValue(3, value);
  }
  
  @Deprecated
  public void setParentName(String value) throws PhoenixException
  {
    setValue(4, value);
  }
  
  @Deprecated
  public void setParentShortName(String value) throws PhoenixException
  {
    setValue(5, value);
  }
  
  @Deprecated
  public void setChildProjectId(String value) throws PhoenixException
  {
    setValue(6, value);
  }
  
  @Deprecated
  public void setChildSequenceNumber(String value) throws PhoenixException
  {
    setValue(7, value);
  }
  
  @Deprecated
  public void setChildName(String value) throws PhoenixException
  {
    setValue(8, value);
  }
  
  @Deprecated
  public void setChildShortName(String value) throws PhoenixException
  {
    setValue(9, value);
  }
  
  @Deprecated
  public void setParentDepth(String value) throws PhoenixException
  {
    setValue(10, value);
  }
  
  @Deprecated
  public void setChildDepth(String value) throws PhoenixException
  {
    setValue(11, value);
  }
  
  @Deprecated
  public void setLevelsBetween(String value) throws PhoenixException
  {
    setValue(12, value);
  }
  
  @Deprecated
  public void setChildHasChildren(String value) throws PhoenixException
  {
    // The child-has-children flag is also a plain string, and this class applies no conversion to
    // whatever form the caller passes.
    setValue(13, value);
  }
  
  @Deprecated
  public void setFullPath(String value) throws PhoenixException
  {
    // Position 14 is the highest written; the fifteen setters pair one for one with the fifteen
    // getters below.
    setValue(14, value);
  }
  

  @Deprecated
  public java.lang.String getParentObjectId()
          throws PhoenixException
  {
    // Reads by PxEpsHierarchyDef constant rather than position, passing on any PhoenixException
    // from getValue.
    return getValue(PxEpsHierarchyDef.FLD_ParentObjectId);
  }

  @Deprecated
  public java.lang.String getChildObjectId()
          throws PhoenixException
  {
    return getValue(PxEpsHierarchyDef.FLD_ChildObjectId);
  }

  @Deprecated
  public java.lang.String getParentProjectId()
          throws PhoenixException
  {
    return getValue(PxEpsHierarchyDef.FLD_ParentProjectId);
  }

  @Deprecated
  public java.lang.String getParentSequenceNumber()
          throws PhoenixException
  {
    return getValue(PxEpsHierarchyDef.FLD_ParentSequenceNumber);
  }

  @Deprecated
  public java.lang.String getParentName()
          throws PhoenixException
  {
    return getValue(PxEpsHierarchyDef.FLD_ParentName);
  }

  @Deprecated
  public java.lang.String getParentShortName()
          throws PhoenixException
  {
    return getValue(PxEpsHierarchyDef.FLD_ParentShortName);
  }

  @Deprecated
  public java.lang.String getChildProjectId()
          throws PhoenixException
  {
    return getValue(PxEpsHierarchyDef.FLD_ChildProjectId);
  }

  @Deprecated
  public java.lang.String getChildSequenceNumber()
          throws PhoenixException
  {
    return getValue(PxEpsHierarchyDef.FLD_ChildSequenceNumber);
  }

  @Deprecated
  public java.lang.String getChildName()
          throws PhoenixException
  {
    return getValue(PxEpsHierarchyDef.FLD_ChildName);
  }

  @Deprecated
  public java.lang.String getChildShortName()
          throws PhoenixException
  {
    return getValue(PxEpsHierarchyDef.FLD_ChildShortName);
  }

  @Deprecated
  public java.lang.String getParentDepth()
          throws PhoenixException
  {
    return getValue(PxEpsHierarchyDef.FLD_ParentDepth);
  }

  @Deprecated
  public java.lang.String getChildDepth()
          throws PhoenixException
  {
    return getValue(PxEpsHierarchyDef.FLD_ChildDepth);
  }

  @Deprecated
  public java.lang.String getLevelsBetween()
          throws PhoenixException
  {
    return getValue(PxEpsHierarchyDef.FLD_LevelsBetween);
  }

  @Deprecated
  public java.lang.String getChildHasChildren()
          throws PhoenixException
  {
    return getValue(PxEpsHierarchyDef.FLD_ChildHasChildren);
  }

  @Deprecated
  public java.lang.String getFullPath()
          throws PhoenixException
  {
    // Last read; unlike several sibling classes, no field here is getter-only.
    return getValue(PxEpsHierarchyDef.FLD_FullPath);
  }

}
