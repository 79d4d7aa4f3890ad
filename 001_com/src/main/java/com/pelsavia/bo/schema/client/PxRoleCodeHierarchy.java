/*
 * Wraps one row of the role code hierarchy as a BusinessObject tied to PxRoleCodeHierarchyDef.
 * Each row pairs a parent object id and a child object id with their names, short names, sequence
 * numbers and depths, plus the code type they belong to. All values, including depths, level
 * counts and flags, move as strings through the inherited setValue and getValue. Setters write
 * positions 0 to 16 in the definition's order, and getters read fields by named constant. Among
 * the record types in this package listing, it alone has no create or last update date accessors.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxRoleCodeHierarchyDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxRoleCodeHierarchy extends BusinessObject implements Serializable
{
	/**
	 * Serialization stream id; a new value would stop earlier serialized hierarchy rows from
	 * deserializing.
	 */
	private static final long serialVersionUID = 106735860481033L;

	/**
	 * Passes a null ObjectId; the three-argument constructor below binds the row to a given id
	 * instead.
	 */
	public PxRoleCodeHierarchy(PSessionCommands session) throws PhoenixException
	{
		super(session, PxRoleCodeHierarchyDef.PXROLECODEHIERARCHY_DEF, null);
	}

	/**
	 * Supplies neither a session nor a definition to the base class, unlike the other two
	 * constructors.
	 */
	public PxRoleCodeHierarchy()
	{
		super();
	}

	public PxRoleCodeHierarchy(PSessionCommands session, ObjectId objID) throws PhoenixException
	{
		super(session, PxRoleCodeHierarchyDef.PXROLECODEHIERARCHY_DEF, objID);
	}

	/**
	 * Hands PXROLECODEHIERARCHY_DEF and the caller's string to the base helper and returns its
	 * result unchanged.
	 */
	public static String addIconFieldNames(String s) throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(PxRoleCodeHierarchyDef.PXROLECODEHIERARCHY_DEF, s);
	}

	@Deprecated
	public void setParentObjectId(String parentObjectId) throws PhoenixException
	{
		// Parent and child ids are passed as String, not ObjectId, so this class does no id
		// conversion or checking.
		setValue(0, parentObjectId);
	}

	@Deprecated
	public void setChildObjectId(String childObjectId) throws PhoenixException
	{
		setValue(1, childObjectId);
	}

	@Deprecated
	public void setCodeTypeId(String codeTypeId) throws PhoenixException
	{
		setValue(2, codeTypeId);
	}

	@Deprecated
	public void setCodeTypeName(String codeTypeName) throws PhoenixException
	{
		setValue(3, codeTypeName);
	}

	@Deprecated
	public void setCodeTypeSequenceNumber(String codeTypeSequenceNumber) throws PhoenixException
	{
		setValue(4, codeTypeSequenceNumber);
	}

	/**
	 * The secure flag is a string like every other field here, and the text that counts as true is
	 * decided outside this class.
	 */
	@Deprecated
	public void setIsSecure(String isSecure) throws PhoenixException
	{
		setValue(5, isSecure);
	}

	@Deprecated
	public void setParentName(String parentName) throws PhoenixException
	{
		setValue(6, parentName);
	}

	@Deprecated
	public void setParentShortName(String parentShortName) throws PhoenixException
	{
		setValue(7, parentShortName);
	}

	@Deprecated
	public void setParentSequenceNumber(String parentSequenceNumber) throws PhoenixException
	{
		setValue(8, parentSequenceNumber);
	}

	@Deprecated
	public void setChildName(String childName) throws PhoenixException
	{
		setValue(9, childName);
	}

	@Deprecated
	public void setChildShortName(String childShortName) throws PhoenixException
	{
		setValue(10, childShortName);
	}

	@Deprecated
	public void setChildSequenceNumber(String childSequenceNumber) throws PhoenixException
	{
		setValue(11, childSequenceNumber);
	}

	@Deprecated
	public void setParentDepth(String parentDepth) throws PhoenixException
	{
		// Parent depth, child depth and levels between are stored as separate values, so writing
		// one does not update the others.
		setValue(12, parentDepth);
	}

	@Deprecated
	public void setChildDepth(String childDepth) throws PhoenixException
	{
		setValue(13, childDepth);
	}

	@Deprecated
	public void setLevelsBetween(String levelsBetween) throws PhoenixException
	{
		setValue(14, levelsBetween);
	}

	@Deprecated
	public void setChildHasChildren(String childHasChildren) throws PhoenixException
	{
		setValue(15, childHasChildren);
	}

	@Deprecated
	public void setFullPath(String fullPath) throws PhoenixException
	{
		// Index 16 is the last setter position; the full path is stored as given and not built
		// here from the parent and child names.
		setValue(16, fullPath);
	}

	@Deprecated
	public String getParentObjectId() throws PhoenixException
	{
		return getValue(PxRoleCodeHierarchyDef.FLD_ParentObjectId);
	}

	@Deprecated
	public String getChildObjectId() throws PhoenixException
	{
		return getValue(PxRoleCodeHierarchyDef.FLD_ChildObjectId);
	}

	@Deprecated
	public String getCodeTypeId() throws PhoenixException
	{
		return getValue(PxRoleCodeHierarchyDef.FLD_CodeTypeId);
	}

	@Deprecated
	public String getCodeTypeName() throws PhoenixException
	{
		return getValue(PxRoleCodeHierarchyDef.FLD_CodeTypeName);
	}

	@Deprecated
	public String getCodeTypeSequenceNumber() throws PhoenixException
	{
		return getValue(PxRoleCodeHierarchyDef.FLD_CodeTypeSequenceNumber);
	}

	@Deprecated
	public String getIsSecure() throws PhoenixException
	{
		return getValue(PxRoleCodeHierarchyDef.FLD_IsSecure);
	}

	@Deprecated
	public String getParentName() throws PhoenixException
	{
		return getValue(PxRoleCodeHierarchyDef.FLD_ParentName);
	}

	@Deprecated
	public String getParentShortName() throws PhoenixException
	{
		return getValue(PxRoleCodeHierarchyDef.FLD_ParentShortName);
	}

	@Deprecated
	public String getParentSequenceNumber() throws PhoenixException
	{
		return getValue(PxRoleCodeHierarchyDef.FLD_ParentSequenceNumber);
	}

	@Deprecated
	public String getChildName() throws PhoenixException
	{
		return getValue(PxRoleCodeHierarchyDef.FLD_ChildName);
	}

	@Deprecated
	public String getChildShortName() throws PhoenixException
	{
		return getValue(PxRoleCodeHierarchyDef.FLD_ChildShortName);
	}

	@Deprecated
	public String getChildSequenceNumber() throws PhoenixException
	{
		return getValue(PxRoleCodeHierarchyDef.FLD_ChildSequenceNumber);
	}

	@Deprecated
	public String getParentDepth() throws PhoenixException
	{
		return getValue(PxRoleCodeHierarchyDef.FLD_ParentDepth);
	}

	@Deprecated
	public String getChildDepth() throws PhoenixException
	{
		return getValue(PxRoleCodeHierarchyDef.FLD_ChildDepth);
	}

	@Deprecated
	public String getLevelsBetween() throws PhoenixException
	{
		return getValue(PxRoleCodeHierarchyDef.FLD_LevelsBetween);
	}

	@Deprecated
	public String getChildHasChildren() throws PhoenixException
	{
		return getValue(PxRoleCodeHierarchyDef.FLD_ChildHasChildren);
	}

	@Deprecated
	public String getFullPath() throws PhoenixException
	{
		return getValue(PxRoleCodeHierarchyDef.FLD_FullPath);
	}
}
