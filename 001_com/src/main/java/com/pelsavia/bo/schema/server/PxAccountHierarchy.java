package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxAccountHierarchyDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Defines the {@code PxAccountHierarchy} server business object.
 *
 * @see PxAccountHierarchyDef
 */
public class PxAccountHierarchy extends BusinessObject
{
  // Constructors
  /**
   * Default constructor.
   *
   * @throws PhoenixException If the BO cannot be initialized from the
   *                          {@code definition}.
   */
  public PxAccountHierarchy()
    throws PhoenixException
  {
    // The null ID marks a new BO with no database row yet; the definition constant fixes the field
    // layout that every index below relies on.
    super(PxAccountHierarchyDef.PXACCOUNTHIERARCHY_DEF, null);
  }

  /**
   * Creates a BO loaded from the database.
   *
   * @param objID The ID of this BO loaded from the database
   *
   * @throws PhoenixException If the BO cannot be initialized from the
   *                          {@code definition}.
   */
  public PxAccountHierarchy(ObjectId objID)
    throws PhoenixException
  {
    // Passing the loaded ID ties this BO to an existing row; a null here behaves like the default
    // constructor.
    super(PxAccountHierarchyDef.PXACCOUNTHIERARCHY_DEF, objID);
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
     // Field indexes are positions in PxAccountHierarchyDef, not column names; reordering that
     // definition silently remaps every accessor here.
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
   * Set the ParentName of this BO.
   *
   * @param parentName The new ParentName
   *
   * @throws PhoenixException If the new ParentName of the BO cannot be set
   */
  public void setParentName(String parentName)
    throws PhoenixException
  {
     setStringField(2, parentName);
  }

  /**
   * Set the ParentID of this BO.
   *
   * @param parentId The new ParentID
   *
   * @throws PhoenixException If the new ParentID of the BO cannot be set
   */
  public void setParentId(String parentId)
    throws PhoenixException
  {
     setStringField(3, parentId);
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
     // Sequence numbers are stored as plain ints with no range check in this class.
     setInt(4, parentSequenceNumber);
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
     setStringField(5, childName);
  }

  /**
   * Set the ChildID of this BO.
   *
   * @param childId The new ChildID
   *
   * @throws PhoenixException If the new ChildID of the BO cannot be set
   */
  public void setChildId(String childId)
    throws PhoenixException
  {
     setStringField(6, childId);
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
     setInt(7, childSequenceNumber);
  }

  /**
   * Set the ParentLevelsBelowRoot of this BO.
   *
   * @param parentLevelsBelowRoot The new ParentLevelsBelowRoot
   *
   * @throws PhoenixException If the new ParentLevelsBelowRoot of the BO cannot 
   *                          be set
   */
  public void setParentLevelsBelowRoot(int parentLevelsBelowRoot)
    throws PhoenixException
  {
     // Depth counts are stored as given; nothing here checks them against LevelsBetween, so
     // callers keep the parent, child and between values consistent.
     setInt(8, parentLevelsBelowRoot);
  }

  /**
   * Set the ChildLevelsBelowRoot of this BO.
   *
   * @param childLevelsBelowRoot The new ChildLevelsBelowRoot
   *
   * @throws PhoenixException If the new ChildLevelsBelowRoot of the BO cannot 
   *                          be set
   */
  public void setChildLevelsBelowRoot(int childLevelsBelowRoot)
    throws PhoenixException
  {
     setInt(9, childLevelsBelowRoot);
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
     setInt(10, levelsBetween);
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
     // Stored through the boolean field setter, unlike the YesNo fields used by other BOs.
     setBooleanField(11, childHasChildren);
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
     // Index 12 is the last field of this definition; a new field would take index 13 and needs
     // matching getter and setter indexes.
     setStringField(12, fullPath);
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
    // Getters read the same indexes the setters write; keep each pair in step when the definition
    // changes.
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
   * Return the ParentName of this BO.
   *
   * @return This BO's ParentName
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getParentName()
    throws PhoenixException
  {
    return getString(2);
  }

  /**
   * Return the ParentID of this BO.
   *
   * @return This BO's ParentID
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getParentId()
    throws PhoenixException
  {
    return getString(3);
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
    return getInt(4);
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
    return getString(5);
  }

  /**
   * Return the ChildID of this BO.
   *
   * @return This BO's ChildID
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getChildId()
    throws PhoenixException
  {
    return getString(6);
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
    return getInt(7);
  }

  /**
   * Return the ParentLevelsBelowRoot of this BO.
   *
   * @return This BO's ParentLevelsBelowRoot
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public int getParentLevelsBelowRoot()
    throws PhoenixException
  {
    return getInt(8);
  }

  /**
   * Return the ChildLevelsBelowRoot of this BO.
   *
   * @return This BO's ChildLevelsBelowRoot
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public int getChildLevelsBelowRoot()
    throws PhoenixException
  {
    return getInt(9);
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
    return getInt(10);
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
    return getBoolean(11);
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
    return getString(12);
  }
}
