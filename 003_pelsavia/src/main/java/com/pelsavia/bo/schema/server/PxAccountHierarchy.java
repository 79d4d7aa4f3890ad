/*
 * Wraps a generic BusinessObject built from the PXACCOUNTHIERARCHY_DEF definition with named,
 * typed accessors, so callers need not know slot numbers. Each property is a fixed ordinal slot
 * from 0 to 13, read and written through the base class's type-specific calls. Slots 0 to 2 hold
 * ObjectIds, slots 3, 4, 6, 7 and 13 hold strings, slots 5 and 8 to 11 hold ints, and slot 12
 * holds a boolean. Every getter reads the same slot its matching setter writes, so the two must
 * keep their numbers in step.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxAccountHierarchyDef;
import com.pelsavia.common.value.ObjectId;

/**
 * PxAccountHierarchy
 * PxAccountHierarchy Business Object
 */
public class PxAccountHierarchy extends BusinessObject
{

   /**
    * Constructs a new PxAccountHierarchy.
    */
    public PxAccountHierarchy() throws PhoenixException
    {
        // The cast gives the null argument the static type ObjectId, which fixes the superclass
        // constructor overload the call binds to.
        super(PxAccountHierarchyDef.PXACCOUNTHIERARCHY_DEF, (ObjectId)null);
    }

   /**
    * Constructs a new PxAccountHierarchy.
    */
    public PxAccountHierarchy(ObjectId objID) throws PhoenixException
    {
        // The given id goes straight to the base constructor; any checks or loading it triggers
        // happen there.
        super(PxAccountHierarchyDef.PXACCOUNTHIERARCHY_DEF, objID);
    }

   /**
    * Sets the PxAccountHierarchyId.
    */
    public void setPxAccountHierarchyId(ObjectId pxAccountHierarchyId)
        throws PhoenixException
    {
        // The slot numbers must keep their order in the definition. Changing an index here, for
        // example 0 to 1, would make this setter overwrite the parent id slot instead.
        setObjectId(0, pxAccountHierarchyId);
    }

   /**
    * Sets the ParentObjectId.
    */
    public void setParentObjectId(ObjectId parentObjectId)
        throws PhoenixException
    {
        // Slots 1 and 2 pair the parent and child ObjectIds, so one instance describes a single
        // parent-child link.
        setObjectId(1, parentObjectId);
    }

   /**
    * Sets the ChildObjectId.
    */
    public void setChildObjectId(ObjectId childObjectId)
        throws PhoenixException
    {
        setObjectId(2, childObjectId);
    }

   /**
    * Sets the ParentName.
    */
    public void setParentName(String parentName)
        throws PhoenixException
    {
        // String slots use setString. Passing a value to a slot of another type depends on the
        // base class's checks, which raise PhoenixException.
        setString(3, parentName);
    }

   /**
    * Sets the ParentId.
    */
    public void setParentId(String parentId)
        throws PhoenixException
    {
        setString(4, parentId);
    }

   /**
    * Sets the ParentSequenceNumber.
    */
    public void setParentSequenceNumber(int parentSequenceNumber)
        throws PhoenixException
    {
        // Slot 5 is typed int, and its getter at slot 5 returns a primitive int, not an object.
        setInt(5, parentSequenceNumber);
    }

   /**
    * Sets the ChildName.
    */
    public void setChildName(String childName)
        throws PhoenixException
    {
        setString(6, childName);
    }

   /**
    * Sets the ChildId.
    */
    public void setChildId(String childId)
        throws PhoenixException
    {
        setString(7, childId);
    }

   /**
    * Sets the ChildSequenceNumber.
    */
    public void setChildSequenceNumber(int childSequenceNumber)
        throws PhoenixException
    {
        setInt(8, childSequenceNumber);
    }

   /**
    * Sets the ParentLevelsBelowRoot.
    */
    public void setParentLevelsBelowRoot(int parentLevelsBelowRoot)
        throws PhoenixException
    {
        setInt(9, parentLevelsBelowRoot);
    }

   /**
    * Sets the ChildLevelsBelowRoot.
    */
    public void setChildLevelsBelowRoot(int childLevelsBelowRoot)
        throws PhoenixException
    {
        setInt(10, childLevelsBelowRoot);
    }

   /**
    * Sets the LevelsBetween.
    */
    public void setLevelsBetween(int levelsBetween)
        throws PhoenixException
    {
        setInt(11, levelsBetween);
    }

   /**
    * Sets the ChildHasChildren.
    */
    public void setChildHasChildren(boolean childHasChildren)
        throws PhoenixException
    {
        // Slot 12 is the only boolean slot, and its getter reads it back through getBoolean.
        setBoolean(12, childHasChildren);
    }

   /**
    * Sets the FullPath.
    */
    public void setFullPath(String fullPath)
        throws PhoenixException
    {
        // Slot 13 is the last slot, so the definition needs at least 14 attributes for this call
        // to address a valid slot.
        setString(13, fullPath);
    }

   /**
    * Gets the PxAccountHierarchyId.
    */
    public ObjectId getPxAccountHierarchyId()
        throws PhoenixException
    {
        // Reads slot 0, which setPxAccountHierarchyId writes.
        return getObjectId(0);
    }

   /**
    * Gets the ParentObjectId.
    */
    public ObjectId getParentObjectId()
        throws PhoenixException
    {
        return getObjectId(1);
    }

   /**
    * Gets the ChildObjectId.
    */
    public ObjectId getChildObjectId()
        throws PhoenixException
    {
        return getObjectId(2);
    }

   /**
    * Gets the ParentName.
    */
    public String getParentName()
        throws PhoenixException
    {
        return getString(3);
    }

   /**
    * Gets the ParentId.
    */
    public String getParentId()
        throws PhoenixException
    {
        return getString(4);
    }

   /**
    * Gets the ParentSequenceNumber.
    */
    public int getParentSequenceNumber()
        throws PhoenixException
    {
        // Reads the int in slot 5 that setParentSequenceNumber writes.
        return getInt(5);
    }

   /**
    * Gets the ChildName.
    */
    public String getChildName()
        throws PhoenixException
    {
        return getString(6);
    }

   /**
    * Gets the ChildId.
    */
    public String getChildId()
        throws PhoenixException
    {
        return getString(7);
    }

   /**
    * Gets the ChildSequenceNumber.
    */
    public int getChildSequenceNumber()
        throws PhoenixException
    {
        return getInt(8);
    }

   /**
    * Gets the ParentLevelsBelowRoot.
    */
    public int getParentLevelsBelowRoot()
        throws PhoenixException
    {
        return getInt(9);
    }

   /**
    * Gets the ChildLevelsBelowRoot.
    */
    public int getChildLevelsBelowRoot()
        throws PhoenixException
    {
        return getInt(10);
    }

   /**
    * Gets the LevelsBetween.
    */
    public int getLevelsBetween()
        throws PhoenixException
    {
        // Reads slot 11, which setLevelsBetween writes. Slots 9 and 10 are read separately, so no
        // value is derived from them here.
        return getInt(11);
    }

   /**
    * Gets the ChildHasChildren.
    */
    public boolean getChildHasChildren()
        throws PhoenixException
    {
        return getBoolean(12);
    }

   /**
    * Gets the FullPath.
    */
    public String getFullPath()
        throws PhoenixException
    {
        // Returns the string in slot 13 exactly as the base class stores it. No path parsing
        // happens in this class.
        return getString(13);
    }

}
