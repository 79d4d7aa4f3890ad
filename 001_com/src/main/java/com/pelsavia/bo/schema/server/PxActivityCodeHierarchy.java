package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivityCodeHierarchyDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

/**
 * Defines the {@code PxActivityCodeHierarchy} server business object.
 *
 * @see PxActivityCodeHierarchyDef
 */
public class PxActivityCodeHierarchy extends BusinessObject
{
  // Constructors
  /**
   * Default constructor.
   *
   * @throws PhoenixException If the BO cannot be initialized from the
   *                          {@code definition}.
   */
  public PxActivityCodeHierarchy()
    throws PhoenixException
  {
    // The null ID marks a new BO; PxActivityCodeHierarchyDef fixes the 19 field indexes, 0 to 18,
    // used below.
    super(PxActivityCodeHierarchyDef.PXACTIVITYCODEHIERARCHY_DEF, null);
  }

  /**
   * Creates a BO loaded from the database.
   *
   * @param objID The ID of this BO loaded from the database
   *
   * @throws PhoenixException If the BO cannot be initialized from the
   *                          {@code definition}.
   */
  public PxActivityCodeHierarchy(ObjectId objID)
    throws PhoenixException
  {
    // Passing the ID binds this BO to an existing row.
    super(PxActivityCodeHierarchyDef.PXACTIVITYCODEHIERARCHY_DEF, objID);
  }

  // Methods
  /**
   * Set the ParentObjectId of this BO.
   *
   * @param parentObjectId The new ParentObjectId
   *
   * @throws PhoenixException If the new ParentObjectId of the BO cannot be set
   */
  public void setParentObjectId(ObjectId parentObjectId)
    throws PhoenixException
  {
     // Indexes match PxActivityCodeHierarchyDef and differ from PxAccountHierarchy even for
     // same-named fields, for example FullPath is 18 here and 12 there.
     setIdField(0, parentObjectId);
  }

  /**
   * Set the ChildObjectId of this BO.
   *
   * @param childObjectId The new ChildObjectId
   *
   * @throws PhoenixException If the new ChildObjectId of the BO cannot be set
   */
  public void setChildObjectId(ObjectId childObjectId)
    throws PhoenixException
  {
     setIdField(1, childObjectId);
  }

  /**
   * Set the CodeTypeId of this BO.
   *
   * @param codeTypeId The new CodeTypeId
   *
   * @throws PhoenixException If the new CodeTypeId of the BO cannot be set
   */
  public void setCodeTypeId(ObjectId codeTypeId)
    throws PhoenixException
  {
     setIdField(2, codeTypeId);
  }

  /**
   * Set the CodeTypeName of this BO.
   *
   * @param codeTypeName The new CodeTypeName
   *
   * @throws PhoenixException If the new CodeTypeName of the BO cannot be set
   */
  public void setCodeTypeName(String codeTypeName)
    throws PhoenixException
  {
     setStringField(3, codeTypeName);
  }

  /**
   * Set the CodeTypeSequenceNumber of this BO.
   *
   * @param codeTypeSequenceNumber The new CodeTypeSequenceNumber
   *
   * @throws PhoenixException If the new CodeTypeSequenceNumber of the BO 
   *                          cannot be set
   */
  public void setCodeTypeSequenceNumber(int codeTypeSequenceNumber)
    throws PhoenixException
  {
     setInt(4, 
      codeTypeSequenceNumber);
  }

  /**
   * Set the IsSecure of this BO.
   *
   * @param isSecure The new IsSecure
   *
   * @throws PhoenixException If the new IsSecure of the BO cannot be set
   */
  public void setIsSecure(YesNo isSecure)
    throws PhoenixException
  {
     // IsSecure uses the YesNo value type, while ChildHasChildren at index 17 is a plain boolean;
     // each needs its own typed accessor.
     setYesNo(5, isSecure);
  }

  /**
   * Set the Scope of this BO.
   *
   * @param scope The new Scope
   *
   * @throws PhoenixException If the new Scope of the BO cannot be set
   */
  public void setScope(String scope)
    throws PhoenixException
  {
     setStringField(6, scope);
  }

  /**
   * Set the ProjectId of this BO.
   *
   * @param projectId The new ProjectId
   *
   * @throws PhoenixException If the new ProjectId of the BO cannot be set
   */
  public void setProjectId(ObjectId projectId)
    throws PhoenixException
  {
     setIdField(7, projectId);
  }

  /**
   * Set the ParentName of this BO.
   *
   * @param parentName The new ParentName
   *
   * @throws PhoenixException If the new ParentName of the BO cannot be set
   */
  public void setParentName(String parentName)
    throws PhoenixException
  {
     setStringField(8, parentName);
  }

  /**
   * Set the ParentShortName of this BO.
   *
   * @param parentShortName The new ParentShortName
   *
   * @throws PhoenixException If the new ParentShortName of the BO cannot be set
   */
  public void setParentShortName(String parentShortName)
    throws PhoenixException
  {
     setStringField(9, 
      parentShortName);
  }

  /**
   * Set the ParentSequenceNumber of this BO.
   *
   * @param parentSequenceNumber The new ParentSequenceNumber
   *
   * @throws PhoenixException If the new ParentSequenceNumber of the BO cannot 
   *                          be set
   */
  public void setParentSequenceNumber(int parentSequenceNumber)
    throws PhoenixException
  {
     setInt(10, 
      parentSequenceNumber);
  }

  /**
   * Set the ChildName of this BO.
   *
   * @param childName The new ChildName
   *
   * @throws PhoenixException If the new ChildName of the BO cannot be set
   */
  public void setChildName(String childName)
    throws PhoenixException
  {
     setStringField(11, childName);
  }

  /**
   * Set the ChildShortName of this BO.
   *
   * @param childShortName The new ChildShortName
   *
   * @throws PhoenixException If the new ChildShortName of the BO cannot be set
   */
  public void setChildShortName(String childShortName)
    throws PhoenixException
  {
     setStringField(12, childShortName);
  }

  /**
   * Set the ChildSequenceNumber of this BO.
   *
   * @param childSequenceNumber The new ChildSequenceNumber
   *
   * @throws PhoenixException If the new ChildSequenceNumber of the BO cannot 
   *                          be set
   */
  public void setChildSequenceNumber(int childSequenceNumber)
    throws PhoenixException
  {
     setInt(13, 
      childSequenceNumber);
  }

  /**
   * Set the ParentDepth of this BO.
   *
   * @param parentDepth The new ParentDepth
   *
   * @throws PhoenixException If the new ParentDepth of the BO cannot be set
   */
  public void setParentDepth(int parentDepth)
    throws PhoenixException
  {
     // ParentDepth and ChildDepth are stored as given; nothing here checks them against
     // LevelsBetween at index 16.
     setInt(14, parentDepth);
  }

  /**
   * Set the ChildDepth of this BO.
   *
   * @param childDepth The new ChildDepth
   *
   * @throws PhoenixException If the new ChildDepth of the BO cannot be set
   */
  public void setChildDepth(int childDepth)
    throws PhoenixException
  {
     setInt(15, childDepth);
  }

  /**
   * Set the LevelsBetween of this BO.
   *
   * @param levelsBetween The new LevelsBetween
   *
   * @throws PhoenixException If the new LevelsBetween of the BO cannot be set
   */
  public void setLevelsBetween(int levelsBetween)
    throws PhoenixException
  {
     setInt(16, levelsBetween);
  }

  /**
   * Set the ChildHasChildren of this BO.
   *
   * @param childHasChildren The new ChildHasChildren
   *
   * @throws PhoenixException If the new ChildHasChildren of the BO cannot be 
   *                          set
   */
  public void setChildHasChildren(boolean childHasChildren)
    throws PhoenixException
  {
     // Stored through the boolean field setter, not the YesNo setter used at index 5.
     setBooleanField(17, 
      childHasChildren);
  }

  /**
   * Set the FullPath of this BO.
   *
   * @param fullPath The new FullPath
   *
   * @throws PhoenixException If the new FullPath of the BO cannot be set
   */
  public void setFullPath(String fullPath)
    throws PhoenixException
  {
     setStringField(18, fullPath);
  }

  /**
   * Return the ParentObjectId of this BO.
   *
   * @return This BO's ParentObjectId
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public ObjectId getParentObjectId()
    throws PhoenixException
  {
    return getIdField(0);
  }

  /**
   * Return the ChildObjectId of this BO.
   *
   * @return This BO's ChildObjectId
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public ObjectId getChildObjectId()
    throws PhoenixException
  {
    return getIdField(1);
  }

  /**
   * Return the CodeTypeId of this BO.
   *
   * @return This BO's CodeTypeId
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public ObjectId getCodeTypeId()
    throws PhoenixException
  {
    return getIdField(2);
  }

  /**
   * Return the CodeTypeName of this BO.
   *
   * @return This BO's CodeTypeName
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getCodeTypeName()
    throws PhoenixException
  {
    return getString(3);
  }

  /**
   * Return the CodeTypeSequenceNumber of this BO.
   *
   * @return This BO's CodeTypeSequenceNumber
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public int getCodeTypeSequenceNumber()
    throws PhoenixException
  {
    return getInt(4);
  }

  /**
   * Return the IsSecure of this BO.
   *
   * @return This BO's IsSecure
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public YesNo getIsSecure()
    throws PhoenixException
  {
    // Must stay getYesNo to match setYesNo on the same index.
    return getYesNo(5);
  }

  /**
   * Return the Scope of this BO.
   *
   * @return This BO's Scope
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getScope()
    throws PhoenixException
  {
    return getString(6);
  }

  /**
   * Return the ProjectId of this BO.
   *
   * @return This BO's ProjectId
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public ObjectId getProjectId()
    throws PhoenixException
  {
    return getIdField(7);
  }

  /**
   * Return the ParentName of this BO.
   *
   * @return This BO's ParentName
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getParentName()
    throws PhoenixException
  {
    return getString(8);
  }

  /**
   * Return the ParentShortName of this BO.
   *
   * @return This BO's ParentShortName
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getParentShortName()
    throws PhoenixException
  {
    return getString(9);
  }

  /**
   * Return the ParentSequenceNumber of this BO.
   *
   * @return This BO's ParentSequenceNumber
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public int getParentSequenceNumber()
    throws PhoenixException
  {
    return getInt(10);
  }

  /**
   * Return the ChildName of this BO.
   *
   * @return This BO's ChildName
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getChildName()
    throws PhoenixException
  {
    return getString(11);
  }

  /**
   * Return the ChildShortName of this BO.
   *
   * @return This BO's ChildShortName
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getChildShortName()
    throws PhoenixException
  {
    return getString(12);
  }

  /**
   * Return the ChildSequenceNumber of this BO.
   *
   * @return This BO's ChildSequenceNumber
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public int getChildSequenceNumber()
    throws PhoenixException
  {
    return getInt(13);
  }

  /**
   * Return the ParentDepth of this BO.
   *
   * @return This BO's ParentDepth
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public int getParentDepth()
    throws PhoenixException
  {
    return getInt(14);
  }

  /**
   * Return the ChildDepth of this BO.
   *
   * @return This BO's ChildDepth
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public int getChildDepth()
    throws PhoenixException
  {
    return getInt(15);
  }

  /**
   * Return the LevelsBetween of this BO.
   *
   * @return This BO's LevelsBetween
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public int getLevelsBetween()
    throws PhoenixException
  {
    return getInt(16);
  }

  /**
   * Return the ChildHasChildren of this BO.
   *
   * @return This BO's ChildHasChildren
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public boolean getChildHasChildren()
    throws PhoenixException
  {
    return getBoolean(17);
  }

  /**
   * Return the FullPath of this BO.
   *
   * @return This BO's FullPath
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getFullPath()
    throws PhoenixException
  {
    return getString(18);
  }
}
