/*
 * Typed accessors over a BusinessObject defined by PxEpsHierarchyDef that record one parent–child
 * pair. For each side it holds an object id, project id, sequence number, name, short name and
 * depth, plus the levels between them, whether the child has children and a full path string.
 * Every slot from 0 to 14 has a setter and a getter forwarding to the inherited indexed accessors,
 * with ints at 3, 7, 10, 11 and 12 and a boolean at 13. Indexes must match PxEpsHierarchyDef's
 * field order.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxEpsHierarchyDef;
import com.pelsavia.common.value.ObjectId;

public class PxEpsHierarchy extends BusinessObject
{
	/**
	 * Passes a null id to the base constructor; the ObjectId form passes the caller's id.
	 */
	public PxEpsHierarchy()
		throws PhoenixException
	{
		super(PxEpsHierarchyDef.PXEPSHIERARCHY_DEF, null);
	}

	public PxEpsHierarchy(ObjectId objID)
		throws PhoenixException
	{
		super(PxEpsHierarchyDef.PXEPSHIERARCHY_DEF, objID);
	}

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

	public void setParentProjectId(ObjectId parentProjectId)
		throws PhoenixException
	{
		// Parent fields occupy 0 and 2 to 5, while child fields occupy 1 and 6 to 9, so the two
		// object ids are adjacent but the rest of each side is grouped separately.
		setIdField(2, parentProjectId);
	}

	public void setParentSequenceNumber(int parentSequenceNumber)
		throws PhoenixException
	{
		setInt(3, parentSequenceNumber);
	}

	public void setParentName(String parentName)
		throws PhoenixException
	{
		setStringField(4, parentName);
	}

	public void setParentShortName(String parentShortName)
		throws PhoenixException
	{
		setStringField(5, parentShortName);
	}

	public void setChildProjectId(ObjectId childProjectId)
		throws PhoenixException
	{
		setIdField(6, childProjectId);
	}

	public void setChildSequenceNumber(int childSequenceNumber)
		throws PhoenixException
	{
		setInt(7, childSequenceNumber);
	}

	public void setChildName(String childName)
		throws PhoenixException
	{
		setStringField(8, childName);
	}

	public void setChildShortName(String childShortName)
		throws PhoenixException
	{
		setStringField(9, childShortName);
	}

	public void setParentDepth(int parentDepth)
		throws PhoenixException
	{
		// The depths at 10 and 11 and the gap at 12 are each set on their own. Nothing here
		// derives levelsBetween from the two depths, so any consistency between them rests on the
		// caller.
		setInt(10, parentDepth);
	}

	public void setChildDepth(int childDepth)
		throws PhoenixException
	{
		setInt(11, childDepth);
	}

	public void setLevelsBetween(int levelsBetween)
		throws PhoenixException
	{
		setInt(12, levelsBetween);
	}

	public void setChildHasChildren(boolean childHasChildren)
		throws PhoenixException
	{
		// This slot uses a primitive boolean through setBooleanField and getBoolean, not a YesNo
		// value.
		setBooleanField(13, childHasChildren);
	}

	public void setFullPath(String fullPath)
		throws PhoenixException
	{
		// The full path is stored as one String at 14 with no parsing or building here.
		setStringField(14, fullPath);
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

	public ObjectId getParentProjectId()
		throws PhoenixException
	{
		return getIdField(2);
	}

	public int getParentSequenceNumber()
		throws PhoenixException
	{
		return getInt(3);
	}

	public String getParentName()
		throws PhoenixException
	{
		return getString(4);
	}

	public String getParentShortName()
		throws PhoenixException
	{
		return getString(5);
	}

	public ObjectId getChildProjectId()
		throws PhoenixException
	{
		return getIdField(6);
	}

	public int getChildSequenceNumber()
		throws PhoenixException
	{
		return getInt(7);
	}

	public String getChildName()
		throws PhoenixException
	{
		return getString(8);
	}

	public String getChildShortName()
		throws PhoenixException
	{
		return getString(9);
	}

	public int getParentDepth()
		throws PhoenixException
	{
		return getInt(10);
	}

	public int getChildDepth()
		throws PhoenixException
	{
		return getInt(11);
	}

	public int getLevelsBetween()
		throws PhoenixException
	{
		return getInt(12);
	}

	public boolean getChildHasChildren()
		throws PhoenixException
	{
		return getBoolean(13);
	}

	public String getFullPath()
		throws PhoenixException
	{
		return getString(14);
	}
}
