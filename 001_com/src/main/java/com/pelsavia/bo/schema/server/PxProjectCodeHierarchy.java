/*
 * Represents one parent-to-child link in a project code hierarchy as a BusinessObject laid out by
 * PxProjectCodeHierarchyDef. Each property maps to a fixed slot from 0 to 20 through a typed base
 * method, and each setter has a getter on the same index. Parent-side values (names, sequence,
 * weight) sit in slots 8 to 11, and child-side values sit in slots 12 to 15. Depth values follow
 * in 16 to 18.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectCodeHierarchyDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

/**
 * Holds no state of its own; every value goes through the base-class slots.
 */
public class PxProjectCodeHierarchy extends BusinessObject
{
  /**
   * Passes null as the id to the base class, alongside the hierarchy definition.
   */
  public PxProjectCodeHierarchy()
    throws PhoenixException
  {
    super(PxProjectCodeHierarchyDef.PXPROJECTCODEHIERARCHY_DEF, null);
  }

  /**
   * Uses the same definition as the no-argument constructor with a caller-supplied id.
   */
  public PxProjectCodeHierarchy(ObjectId objID)
    throws PhoenixException
  {
    super(PxProjectCodeHierarchyDef.PXPROJECTCODEHIERARCHY_DEF, objID);
  }

  /**
   * The parent and child ids take slots 0 and 1, and the code type id takes slot 2. All three use
   * setIdField.
   */
  public void setParentObjectId(ObjectId parentObjectId)
    throws PhoenixException
  {
    setIdField(0, parentObjectId);
  }

  public void setChildObjectId(ObjectId childObjectId)
    throws PhoenixException
  {
    setIdField(1, childObjectId);
  }

  public void setCodeTypeId(ObjectId codeTypeId)
    throws PhoenixException
  {
    setIdField(2, codeTypeId);
  }

  public void setCodeTypeName(String codeTypeName)
    throws PhoenixException
  {
    setStringField(3, codeTypeName);
  }

  public void setCodeTypeSequenceNumber(int codeTypeSequenceNumber)
    throws PhoenixException
  {
    setInt(4, codeTypeSequenceNumber);
  }

  /**
   * This record has two flag styles. isSecure is a YesNo value stored through setYesNo in slot 5,
   * while childHasChildren is a primitive boolean stored through setBooleanField in slot 19.
   */
  public void setIsSecure(YesNo isSecure)
    throws PhoenixException
  {
    setYesNo(5, isSecure);
  }

  /**
   * Weights are primitive doubles stored through setDouble in slots 6, 7, 11 and 15, so none of
   * them can be set to null through these methods.
   */
  public void setMaxCodeValueWeight(double maxCodeValueWeight)
    throws PhoenixException
  {
    setDouble(6, maxCodeValueWeight);
  }

  public void setCodeTypeWeight(double codeTypeWeight)
    throws PhoenixException
  {
    setDouble(7, codeTypeWeight);
  }

  public void setParentName(String parentName)
    throws PhoenixException
  {
    setStringField(8, parentName);
  }

  public void setParentShortName(String parentShortName)
    throws PhoenixException
  {
    setStringField(9, parentShortName);
  }

  /**
   * The sequence numbers are primitive ints in slots 4, 10 and 14.
   */
  public void setParentSequenceNumber(int parentSequenceNumber)
    throws PhoenixException
  {
    setInt(10, parentSequenceNumber);
  }

  public void setParentCodeValueWeight(double parentCodeValueWeight)
    throws PhoenixException
  {
    setDouble(11, parentCodeValueWeight);
  }

  public void setChildName(String childName)
    throws PhoenixException
  {
    setStringField(12, childName);
  }

  public void setChildShortName(String childShortName)
    throws PhoenixException
  {
    setStringField(13, childShortName);
  }

  public void setChildSequenceNumber(int childSequenceNumber)
    throws PhoenixException
  {
    setInt(14, childSequenceNumber);
  }

  public void setChildCodeValueWeight(double childCodeValueWeight)
    throws PhoenixException
  {
    setDouble(15, childCodeValueWeight);
  }

  /**
   * The three depth-related ints sit in consecutive slots: parentDepth in 16, childDepth in 17 and
   * levelsBetween in 18. Any relation between them is not enforced by this class.
   */
  public void setParentDepth(int parentDepth)
    throws PhoenixException
  {
    setInt(16, parentDepth);
  }

  public void setChildDepth(int childDepth)
    throws PhoenixException
  {
    setInt(17, childDepth);
  }

  public void setLevelsBetween(int levelsBetween)
    throws PhoenixException
  {
    setInt(18, levelsBetween);
  }

  /**
   * setBooleanField writes slot 19, and getChildHasChildren reads it back with getBoolean.
   */
  public void setChildHasChildren(boolean childHasChildren)
    throws PhoenixException
  {
    setBooleanField(19, childHasChildren);
  }

  /**
   * Slot 20 is the last index this class uses.
   */
  public void setFullPath(String fullPath)
    throws PhoenixException
  {
    setStringField(20, fullPath);
  }

  /**
   * The getters mirror the setters slot for slot. For example, getChildName reads 12, which
   * setChildName writes.
   */
  public ObjectId getParentObjectId()
    throws PhoenixException
  {
    return getIdField(0);
  }

  public ObjectId getChildObjectId()
    throws PhoenixException
  {
    return getIdField(1);
  }

  public ObjectId getCodeTypeId()
    throws PhoenixException
  {
    return getIdField(2);
  }

  public String getCodeTypeName()
    throws PhoenixException
  {
    return getString(3);
  }

  public int getCodeTypeSequenceNumber()
    throws PhoenixException
  {
    return getInt(4);
  }

  public YesNo getIsSecure()
    throws PhoenixException
  {
    return getYesNo(5);
  }

  public double getMaxCodeValueWeight()
    throws PhoenixException
  {
    return getDouble(6);
  }

  public double getCodeTypeWeight()
    throws PhoenixException
  {
    return getDouble(7);
  }

  public String getParentName()
    throws PhoenixException
  {
    return getString(8);
  }

  public String getParentShortName()
    throws PhoenixException
  {
    return getString(9);
  }

  public int getParentSequenceNumber()
    throws PhoenixException
  {
    return getInt(10);
  }

  public double getParentCodeValueWeight()
    throws PhoenixException
  {
    return getDouble(11);
  }

  public String getChildName()
    throws PhoenixException
  {
    return getString(12);
  }

  public String getChildShortName()
    throws PhoenixException
  {
    return getString(13);
  }

  public int getChildSequenceNumber()
    throws PhoenixException
  {
    return getInt(14);
  }

  public double getChildCodeValueWeight()
    throws PhoenixException
  {
    return getDouble(15);
  }

  public int getParentDepth()
    throws PhoenixException
  {
    return getInt(16);
  }

  public int getChildDepth()
    throws PhoenixException
  {
    return getInt(17);
  }

  public int getLevelsBetween()
    throws PhoenixException
  {
    return getInt(18);
  }

  public boolean getChildHasChildren()
    throws PhoenixException
  {
    return getBoolean(19);
  }

  public String getFullPath()
    throws PhoenixException
  {
    return getString(20);
  }
}
