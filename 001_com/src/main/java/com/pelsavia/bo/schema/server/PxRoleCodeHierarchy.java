/*
 * Exposes a BusinessObject built from PxRoleCodeHierarchyDef as a record of matching parent and
 * child fields. Slots 0 to 2 hold ids, and slots 3 to 16 hold the code type name, the sequence
 * numbers, the names, the depths, a flag and a path. Every slot from 0 to 16 has both a setter and
 * a getter using the same index and value type. Unlike the other records shown here, this one has
 * no create or last-update date getters.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxRoleCodeHierarchyDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

public class PxRoleCodeHierarchy extends BusinessObject
{
	/**
	 * Casting null to ObjectId selects the same superclass constructor that the id-taking form
	 * below uses.
	 */
	public PxRoleCodeHierarchy ()
		throws PhoenixException
	{
		super(PxRoleCodeHierarchyDef.PXROLECODEHIERARCHY_DEF, (ObjectId) null);
	}

	public PxRoleCodeHierarchy (ObjectId objID)
		throws PhoenixException
	{
		super(PxRoleCodeHierarchyDef.PXROLECODEHIERARCHY_DEF, objID);
	}

	/**
	 * Parent and child ids sit in separate slots 0 and 1. Nothing here checks that they differ or
	 * that either is non-null.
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

	/**
	 * The code type id in slot 2 and its name in slot 3 are set independently, with no check that
	 * they refer to the same thing.
	 */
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
	 * isSecure is stored as a YesNo value through setYesNo, while childHasChildren in slot 15 is a
	 * primitive boolean. The two flags use different types and accessors, so each getter must keep
	 * its own one.
	 */
	public void setIsSecure(YesNo isSecure)
		throws PhoenixException
	{
		setYesNo(5, isSecure);
	}

	public void setParentName(String parentName)
		throws PhoenixException
	{
		setStringField(6, parentName);
	}

	public void setParentShortName(String parentShortName)
		throws PhoenixException
	{
		setStringField(7, parentShortName);
	}

	public void setParentSequenceNumber(int parentSequenceNumber)
		throws PhoenixException
	{
		setInt(8, parentSequenceNumber);
	}

	public void setChildName(String childName)
		throws PhoenixException
	{
		setStringField(9, childName);
	}

	public void setChildShortName(String childShortName)
		throws PhoenixException
	{
		setStringField(10, childShortName);
	}

	public void setChildSequenceNumber(int childSequenceNumber)
		throws PhoenixException
	{
		setInt(11, childSequenceNumber);
	}

	/**
	 * Parent depth, child depth and levelsBetween (slots 12 to 14) are each set on their own, and
	 * none is derived from the others. For example, setting depths 1 and 3 leaves levelsBetween at
	 * whatever value was last written.
	 */
	public void setParentDepth(int parentDepth)
		throws PhoenixException
	{
		setInt(12, parentDepth);
	}

	public void setChildDepth(int childDepth)
		throws PhoenixException
	{
		setInt(13, childDepth);
	}

	public void setLevelsBetween(int levelsBetween)
		throws PhoenixException
	{
		setInt(14, levelsBetween);
	}

	/**
	 * This is a primitive boolean, so null cannot be stored through this setter.
	 * getChildHasChildren reads slot 15 back with getBoolean.
	 */
	public void setChildHasChildren(boolean childHasChildren)
		throws PhoenixException
	{
		setBooleanField(15, childHasChildren);
	}

	/**
	 * The full path is stored exactly as passed. It is not built from the parent and child names
	 * or ids.
	 */
	public void setFullPath(String fullPath)
		throws PhoenixException
	{
		setStringField(16, fullPath);
	}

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

	public String getParentName()
		throws PhoenixException
	{
		return getString(6);
	}

	public String getParentShortName()
		throws PhoenixException
	{
		return getString(7);
	}

	public int getParentSequenceNumber()
		throws PhoenixException
	{
		return getInt(8);
	}

	public String getChildName()
		throws PhoenixException
	{
		return getString(9);
	}

	public String getChildShortName()
		throws PhoenixException
	{
		return getString(10);
	}

	public int getChildSequenceNumber()
		throws PhoenixException
	{
		return getInt(11);
	}

	public int getParentDepth()
		throws PhoenixException
	{
		return getInt(12);
	}

	public int getChildDepth()
		throws PhoenixException
	{
		return getInt(13);
	}

	public int getLevelsBetween()
		throws PhoenixException
	{
		return getInt(14);
	}

	public boolean getChildHasChildren()
		throws PhoenixException
	{
		return getBoolean(15);
	}

	public String getFullPath()
		throws PhoenixException
	{
		return getString(16);
	}
}
