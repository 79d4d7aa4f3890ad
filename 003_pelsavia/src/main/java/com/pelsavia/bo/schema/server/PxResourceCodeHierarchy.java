package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxResourceCodeHierarchyDef;

/**
* PxResourceCodeHierarchy represents a row in the PXRESOURCECODEHIERARCHY table.
*/
public class PxResourceCodeHierarchy extends BusinessObject
{
  /**
   * Constructor.
   */
  public PxResourceCodeHierarchy( )
    throws com.pelsavia.PhoenixException
  {
    // A null id gives an object bound to PXRESOURCECODEHIERARCHY_DEF with no row read.
    super( PxResourceCodeHierarchyDef.PXRESOURCECODEHIERARCHY_DEF, null );
  }


  /**
   * Constructor that reads one instance.
   */
  public PxResourceCodeHierarchy(com.pelsavia.common.value.ObjectId objID)
    throws com.pelsavia.PhoenixException
  {
    // Reads the row whose id is objID.
    super( PxResourceCodeHierarchyDef.PXRESOURCECODEHIERARCHY_DEF, objID );
  }


  /**
   * Get the PxResourceCodeHierarchyId field.
   * @return PxResourceCodeHierarchyId field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.ObjectId getPxResourceCodeHierarchyId()
    throws com.pelsavia.PhoenixException
  {
    // Slots 0 to 3 are ObjectIds: the row's own id, then the parent, child and code type ids.
    return (com.pelsavia.common.value.ObjectId)getObjectId(0);
  }


  /**
   * Get the ParentObjectId field.
   * @return ParentObjectId field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.ObjectId getParentObjectId()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.ObjectId)getObjectId(1);
  }


  /**
   * Get the ChildObjectId field.
   * @return ChildObjectId field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.ObjectId getChildObjectId()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.ObjectId)getObjectId(2);
  }


  /**
   * Get the CodeTypeId field.
   * @return CodeTypeId field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.ObjectId getCodeTypeId()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.ObjectId)getObjectId(3);
  }


  /**
   * Get the CodeTypeName field.
   * @return CodeTypeName field
   * @exception PhoenixException .
   */
  public String getCodeTypeName()
    throws com.pelsavia.PhoenixException
  {
    // Slots 3 to 6 describe the code type: id, name, sequence number and the secure flag.
    return (String)getString(4);
  }


  /**
   * Get the CodeTypeSequenceNumber field.
   * @return CodeTypeSequenceNumber field
   * @exception PhoenixException .
   */
  public int getCodeTypeSequenceNumber()
    throws com.pelsavia.PhoenixException
  {
    // Returns a primitive int, so this getter cannot hand back null; whatever getInt yields for
    // slot 5 is passed through.
    return getInt(5);
  }


  /**
   * Get the IsSecure field.
   * @return IsSecure field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.YesNo getIsSecure()
    throws com.pelsavia.PhoenixException
  {
    // IsSecure is typed YesNo and read with getYesNo. ChildHasChildren at slot 16, by contrast, is
    // a primitive boolean.
    return (com.pelsavia.common.value.YesNo)getYesNo(6);
  }


  /**
   * Get the ParentName field.
   * @return ParentName field
   * @exception PhoenixException .
   */
  public String getParentName()
    throws com.pelsavia.PhoenixException
  {
    // The parent fields at slots 7 to 9 and the child fields at slots 10 to 12 mirror each other
    // as name, short name and sequence number. Each child slot is the matching parent slot plus 3;
    // for example, ParentName is 7 and ChildName is 10.
    return (String)getString(7);
  }


  /**
   * Get the ParentShortName field.
   * @return ParentShortName field
   * @exception PhoenixException .
   */
  public String getParentShortName()
    throws com.pelsavia.PhoenixException
  {
    return (String)getString(8);
  }


  /**
   * Get the ParentSequenceNumber field.
   * @return ParentSequenceNumber field
   * @exception PhoenixException .
   */
  public int getParentSequenceNumber()
    throws com.pelsavia.PhoenixException
  {
    return getInt(9);
  }


  /**
   * Get the ChildName field.
   * @return ChildName field
   * @exception PhoenixException .
   */
  public String getChildName()
    throws com.pelsavia.PhoenixException
  {
    return (String)getString(10);
  }


  /**
   * Get the ChildShortName field.
   * @return ChildShortName field
   * @exception PhoenixException .
   */
  public String getChildShortName()
    throws com.pelsavia.PhoenixException
  {
    return (String)getString(11);
  }


  /**
   * Get the ChildSequenceNumber field.
   * @return ChildSequenceNumber field
   * @exception PhoenixException .
   */
  public int getChildSequenceNumber()
    throws com.pelsavia.PhoenixException
  {
    return getInt(12);
  }


  /**
   * Get the ParentDepth field.
   * @return ParentDepth field
   * @exception PhoenixException .
   */
  public int getParentDepth()
    throws com.pelsavia.PhoenixException
  {
    // ParentDepth (13), ChildDepth (14) and LevelsBetween (15) are each stored independently.
    // Nothing here derives one from the others.
    return getInt(13);
  }


  /**
   * Get the ChildDepth field.
   * @return ChildDepth field
   * @exception PhoenixException .
   */
  public int getChildDepth()
    throws com.pelsavia.PhoenixException
  {
    return getInt(14);
  }


  /**
   * Get the LevelsBetween field.
   * @return LevelsBetween field
   * @exception PhoenixException .
   */
  public int getLevelsBetween()
    throws com.pelsavia.PhoenixException
  {
    return getInt(15);
  }


  /**
   * Get the ChildHasChildren field.
   * @return ChildHasChildren field
   * @exception PhoenixException .
   */
  public boolean getChildHasChildren()
    throws com.pelsavia.PhoenixException
  {
    // The value is cast to a primitive boolean, so callers never see a null for slot 16.
    return (boolean)getBoolean(16);
  }


  /**
   * Get the FullPath field.
   * @return FullPath field
   * @exception PhoenixException .
   */
  public String getFullPath()
    throws com.pelsavia.PhoenixException
  {
    // FullPath at slot 17 is the last slot of this row.
    return (String)getString(17);
  }


  // Write mutators


  /**
   * Set the PxResourceCodeHierarchyId field.
   * @param pxResourceCodeHierarchyId PxResourceCodeHierarchyId field
   * @exception PhoenixException .
   */
  public void setPxResourceCodeHierarchyId(com.pelsavia.common.value.ObjectId pxResourceCodeHierarchyId)
    throws com.pelsavia.PhoenixException
  {
    // Every setter below writes the same index as its getter, including the int and boolean slots.
    setObjectId(0, pxResourceCodeHierarchyId);
  }


  /**
   * Set the ParentObjectId field.
   * @param parentObjectId ParentObjectId field
   * @exception PhoenixException .
   */
  public void setParentObjectId(com.pelsavia.common.value.ObjectId parentObjectId)
    throws com.pelsavia.PhoenixException
  {
    setObjectId(1, parentObjectId);
  }


  /**
   * Set the ChildObjectId field.
   * @param childObjectId ChildObjectId field
   * @exception PhoenixException .
   */
  public void setChildObjectId(com.pelsavia.common.value.ObjectId childObjectId)
    throws com.pelsavia.PhoenixException
  {
    setObjectId(2, childObjectId);
  }


  /**
   * Set the CodeTypeId field.
   * @param codeTypeId CodeTypeId field
   * @exception PhoenixException .
   */
  public void setCodeTypeId(com.pelsavia.common.value.ObjectId codeTypeId)
    throws com.pelsavia.PhoenixException
  {
    setObjectId(3, codeTypeId);
  }


  /**
   * Set the CodeTypeName field.
   * @param codeTypeName CodeTypeName field
   * @exception PhoenixException .
   */
  public void setCodeTypeName(String codeTypeName)
    throws com.pelsavia.PhoenixException
  {
    setString(4, codeTypeName);
  }


  /**
   * Set the CodeTypeSequenceNumber field.
   * @param codeTypeSequenceNumber CodeTypeSequenceNumber field
   * @exception PhoenixException .
   */
  public void setCodeTypeSequenceNumber(int codeTypeSequenceNumber)
    throws com.pelsavia.PhoenixException
  {
    // The argument is a primitive int, so slot 5 cannot be cleared to null through this setter.
    setInt(5, codeTypeSequenceNumber);
  }


  /**
   * Set the IsSecure field.
   * @param isSecure IsSecure field
   * @exception PhoenixException .
   */
  public void setIsSecure(com.pelsavia.common.value.YesNo isSecure)
    throws com.pelsavia.PhoenixException
  {
    setYesNo(6, isSecure);
  }


  /**
   * Set the ParentName field.
   * @param parentName ParentName field
   * @exception PhoenixException .
   */
  public void setParentName(String parentName)
    throws com.pelsavia.PhoenixException
  {
    setString(7, parentName);
  }


  /**
   * Set the ParentShortName field.
   * @param parentShortName ParentShortName field
   * @exception PhoenixException .
   */
  public void setParentShortName(String parentShortName)
    throws com.pelsavia.PhoenixException
  {
    setString(8, parentShortName);
  }


  /**
   * Set the ParentSequenceNumber field.
   * @param parentSequenceNumber ParentSequenceNumber field
   * @exception PhoenixException .
   */
  public void setParentSequenceNumber(int parentSequenceNumber)
    throws com.pelsavia.PhoenixException
  {
    setInt(9, parentSequenceNumber);
  }


  /**
   * Set the ChildName field.
   * @param childName ChildName field
   * @exception PhoenixException .
   */
  public void setChildName(String childName)
    throws com.pelsavia.PhoenixException
  {
    setString(10, childName);
  }


  /**
   * Set the ChildShortName field.
   * @param childShortName ChildShortName field
   * @exception PhoenixException .
   */
  public void setChildShortName(String childShortName)
    throws com.pelsavia.PhoenixException
  {
    setString(11, childShortName);
  }


  /**
   * Set the ChildSequenceNumber field.
   * @param childSequenceNumber ChildSequenceNumber field
   * @exception PhoenixException .
   */
  public void setChildSequenceNumber(int childSequenceNumber)
    throws com.pelsavia.PhoenixException
  {
    setInt(12, childSequenceNumber);
  }


  /**
   * Set the ParentDepth field.
   * @param parentDepth ParentDepth field
   * @exception PhoenixException .
   */
  public void setParentDepth(int parentDepth)
    throws com.pelsavia.PhoenixException
  {
    setInt(13, parentDepth);
  }


  /**
   * Set the ChildDepth field.
   * @param childDepth ChildDepth field
   * @exception PhoenixException .
   */
  public void setChildDepth(int childDepth)
    throws com.pelsavia.PhoenixException
  {
    setInt(14, childDepth);
  }


  /**
   * Set the LevelsBetween field.
   * @param levelsBetween LevelsBetween field
   * @exception PhoenixException .
   */
  public void setLevelsBetween(int levelsBetween)
    throws com.pelsavia.PhoenixException
  {
    setInt(15, levelsBetween);
  }


  /**
   * Set the ChildHasChildren field.
   * @param childHasChildren ChildHasChildren field
   * @exception PhoenixException .
   */
  public void setChildHasChildren(boolean childHasChildren)
    throws com.pelsavia.PhoenixException
  {
    // The argument is a primitive boolean; slot 16 can only be set to true or false here.
    setBoolean(16, childHasChildren);
  }


  /**
   * Set the FullPath field.
   * @param fullPath FullPath field
   * @exception PhoenixException .
   */
  public void setFullPath(String fullPath)
    throws com.pelsavia.PhoenixException
  {
    setString(17, fullPath);
  }


}
