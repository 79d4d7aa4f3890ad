/*
 * Wraps one record described by ResourceCodeTypeDef.RESOURCECODETYPE_DEF as a BusinessObject,
 * exposing each field through a typed setter or getter that forwards a fixed positional index to
 * the inherited accessors. Every getter reads the same index its matching setter writes, so an
 * index change must be made in both places and must follow the field order of the definition.
 * Indexes 5 to 9, which hold the create and update stamps and the upper-case type text, have
 * getters here but no setters.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

import java.sql.Date;

public class ResourceCodeType extends BusinessObject
{
	/**
	 * Passes null as the id to the base constructor, while the ObjectId overload passes the
	 * caller's id; both bind the same definition.
	 */
	public ResourceCodeType() throws PhoenixException
	{
		super(ResourceCodeTypeDef.RESOURCECODETYPE_DEF, null);
	}

    public ResourceCodeType(ObjectId objID) throws PhoenixException
    {
        super(ResourceCodeTypeDef.RESOURCECODETYPE_DEF, objID);
    }

	public void setResourceCodeTypeId(ObjectId resourceCodeTypeId) throws PhoenixException
	{
		setIdField(0, resourceCodeTypeId);
	}
	public void setSequenceNum(int sequenceNum) throws PhoenixException
	{
		setInt(1, sequenceNum);
	}
	public void setResourceCodeType(String resourceCodeType) throws PhoenixException
	{
		setStringField(2, resourceCodeType);
	}
	public void setMaxCodeLength(int maxCodeLength) throws PhoenixException
	{
		setInt(3, maxCodeLength);
	}
	public void setSecureCodeFlag(YesNo secureCodeFlag) throws PhoenixException
	{
		setYesNo(4, secureCodeFlag);
	}
	/**
	 * The index jumps from 4 to 10 because indexes 5 to 9 are only read, through the getters
	 * below.
	 */
	public void setEnterpriseDataUsage(int enterpriseDataUsage) throws PhoenixException
	{
		setInt(10, enterpriseDataUsage);
	}
	public void setUsed(String used) throws PhoenixException
	{
		setStringField(11, used);
	}
    /**
     * Both project counts are stored and returned as strings, not ints, so callers must format and
     * parse them themselves.
     */
    public void setCurrentProjectCount(String currentProjectCount) throws PhoenixException
    {
        setStringField(12, currentProjectCount);
    }
    public void setOldProjectCount(String oldProjectCount) throws PhoenixException
    {
        setStringField(13, oldProjectCount);
    }
	public void setLastUsedDate(Date lastUsedDate) throws PhoenixException
	{
		setDate(14, lastUsedDate);
	}
	/**
	 * Uses the plain boolean accessor, not YesNo as the secure code flag at index 4 does.
	 */
	public void setSelectColumn(boolean selectColumn) throws PhoenixException
	{
		setBooleanField(15, selectColumn);
	}

	public ObjectId getResourceCodeTypeId() throws PhoenixException
    {
        return getIdField(0);
    }
	public int getSequenceNum() throws PhoenixException
    {
        return getInt(1);
    }
	public String getResourceCodeType() throws PhoenixException
    {
        return getString(2);
    }
	public int getMaxCodeLength() throws PhoenixException
    {
        return getInt(3);
    }
	public YesNo getSecureCodeFlag() throws PhoenixException
    {
        return getYesNo(4);
    }
	public Date getCreateDate() throws PhoenixException
    {
        return getDate(5);
    }
	public Date getLastUpdateDate() throws PhoenixException
    {
        return getDate(6);
    }
	public String getCreateUser() throws PhoenixException
    {
        return getString(7);
    }
	public String getLastUpdateUser() throws PhoenixException
    {
        return getString(8);
    }
	public String getUpperResourceCodeType() throws PhoenixException
    {
        return getString(9);
    }
	public int getEnterpriseDataUsage() throws PhoenixException
    {
        return getInt(10);
    }
	public String getUsed() throws PhoenixException
    {
        return getString(11);
    }
    public String getCurrentProjectCount() throws PhoenixException
    {
        return getString(12);
    }
    public String getOldProjectCount() throws PhoenixException
    {
        return getString(13);
    }
	public Date getLastUsedDate() throws PhoenixException
    {
        return getDate(14);
    }
	public boolean getSelectColumn() throws PhoenixException
	{
		return getBoolean(15);
	}

}
