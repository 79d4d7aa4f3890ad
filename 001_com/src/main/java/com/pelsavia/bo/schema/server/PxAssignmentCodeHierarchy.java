package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxAssignmentCodeHierarchyDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

/**
 * Business object bound to PxAssignmentCodeHierarchyDef. Each object holds one parent and child
 * pair of code values plus the child's name, depth and sequence data. This class defines no create
 * or last update date getters.
 */
public class PxAssignmentCodeHierarchy extends BusinessObject
{
	public PxAssignmentCodeHierarchy() throws PhoenixException {
		super(PxAssignmentCodeHierarchyDef.PXASSIGNMENTCODEHIERARCHY_DEF, null);
	}

	public PxAssignmentCodeHierarchy(ObjectId objID) throws PhoenixException {
		super(PxAssignmentCodeHierarchyDef.PXASSIGNMENTCODEHIERARCHY_DEF, objID);
	}

	/**
	 * The id of the parent code value
	 */
	public void setParentObjectId(ObjectId value) throws PhoenixException {
		// The parent ID (0) and child ID (1) share a type, so callers must keep them in order, or
		// the pair is recorded backwards.
		setIdField(0, value);
	}

	/**
	 * The id of the child code value
	 */
	public void setChildObjectId(ObjectId value) throws PhoenixException {
		setIdField(1, value);
	}

	/**
	 * The id of the code type
	 */
	public void setCodeTypeId(ObjectId value) throws PhoenixException {
		setIdField(2, value);
	}

	/**
	 * The name of the code type
	 */
	public void setCodeTypeName(String value) throws PhoenixException {
		setStringField(3, value);
	}

	/**
	 * The sequence number of the code type
	 */
	public void setCodeTypeSequenceNumber(int value) throws PhoenixException {
		// The int fields sit at 4, 8, 11, 12, 13 and 14. They are primitives, so a caller cannot
		// pass null and gets no type check between them.
		setInt(4, value);
	}

	/**
	 * Yes/No field that indicates if code type is secure or not
	 */
	public void setIsSecure(YesNo value) throws PhoenixException {
		// Takes a YesNo value rather than a boolean, unlike the child-has-children flag at index
		// 15.
		setYesNo(5, value);
	}

	/**
	 * The name of the parent code value
	 */
	public void setParentName(String value) throws PhoenixException {
		setStringField(6, value);
	}

	/**
	 * The short name of the parent code value
	 */
	public void setParentShortName(String value) throws PhoenixException {
		setStringField(7, value);
	}

	/**
	 * The sequence number of the parent code value
	 */
	public void setParentSequenceNumber(int value) throws PhoenixException {
		setInt(8, value);
	}

	/**
	 * The name of the child code value
	 */
	public void setChildName(String value) throws PhoenixException {
		setStringField(9, value);
	}

	/**
	 * The short name of the child code value
	 */
	public void setChildShortName(String value) throws PhoenixException {
		setStringField(10, value);
	}

	/**
	 * The sequence number of the child code value
	 */
	public void setChildSequenceNumber(int value) throws PhoenixException {
		setInt(11, value);
	}

	/**
	 * Depth number of the parent code value
	 */
	public void setParentDepth(int value) throws PhoenixException {
		setInt(12, value);
	}

	/**
	 * Depth number of the child code value
	 */
	public void setChildDepth(int value) throws PhoenixException {
		setInt(13, value);
	}

	/**
	 * Number of levels between the parent and child code values
	 */
	public void setLevelsBetween(int value) throws PhoenixException {
		// Nothing here ties this value to the two depths. For example, a parent depth of 1 and a
		// child depth of 3 would read as 2 levels between only if the caller sets it so.
		setInt(14, value);
	}

	/**
	 * Flag indicating if the child code value has children
	 */
	public void setChildHasChildren(boolean value) throws PhoenixException {
		setBooleanField(15, value);
	}

	/**
	 * The full path of the code value
	 */
	public void setFullPath(String value) throws PhoenixException {
		setStringField(16, value);
	}

	public ObjectId getParentObjectId() throws PhoenixException {
		return getIdField(0);
	}

	public ObjectId getChildObjectId() throws PhoenixException {
		return getIdField(1);
	}

	public ObjectId getCodeTypeId() throws PhoenixException {
		return getIdField(2);
	}

	public String getCodeTypeName() throws PhoenixException {
		return getString(3);
	}

	public int getCodeTypeSequenceNumber() throws PhoenixException {
		return getInt(4);
	}

	public YesNo getIsSecure() throws PhoenixException {
		return getYesNo(5);
	}

	public String getParentName() throws PhoenixException {
		return getString(6);
	}

	public String getParentShortName() throws PhoenixException {
		return getString(7);
	}

	public int getParentSequenceNumber() throws PhoenixException {
		return getInt(8);
	}

	public String getChildName() throws PhoenixException {
		return getString(9);
	}

	public String getChildShortName() throws PhoenixException {
		return getString(10);
	}

	public int getChildSequenceNumber() throws PhoenixException {
		return getInt(11);
	}

	public int getParentDepth() throws PhoenixException {
		return getInt(12);
	}

	public int getChildDepth() throws PhoenixException {
		return getInt(13);
	}

	public int getLevelsBetween() throws PhoenixException {
		return getInt(14);
	}

	public boolean getChildHasChildren() throws PhoenixException {
		return getBoolean(15);
	}

	public String getFullPath() throws PhoenixException {
		return getString(16);
	}

}
