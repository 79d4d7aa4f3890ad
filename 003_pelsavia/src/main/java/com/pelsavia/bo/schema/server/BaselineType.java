package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.BaselineTypeDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * The BaselineType represents the physical table schema of a BaselineType.
 */
public class BaselineType extends BusinessObject
{
    /**
     * Constructor.
     */
    public BaselineType() throws PhoenixException
    {
        // Indices below are read against BASELINETYPE_DEF. Fields 0 to 2 are writable, and 3 to 6
        // are read-only audit fields.
        super(BaselineTypeDef.BASELINETYPE_DEF, null);
    }

    /**
     * Constructor.
     * 
     * @param objID
     *            The row identifier.
     */
    public BaselineType(ObjectId objID) throws PhoenixException
    {
        // Same definition as the no-argument constructor, with the row identifier supplied up
        // front.
        super(BaselineTypeDef.BASELINETYPE_DEF, objID);
    }

    /**
     * Set the value of <code>baselineTypeId</code>.
     * 
     * @param baselineTypeId
     *            The new value for <code>baselineTypeId</code>.
     */
    public void setBaselineTypeId(ObjectId baselineTypeId) throws PhoenixException
    {
        setObjectId(0, baselineTypeId);
    }

    /**
     * Set the value of <code>sequenceNum</code>.
     * 
     * @param sequenceNum
     *            The new value for <code>sequenceNum</code>.
     */
    public void setSequenceNum(int sequenceNum) throws PhoenixException
    {
        // sequenceNum is stored as a plain int. No range or uniqueness is checked at this point.
        setInt(1, sequenceNum);
    }

    /**
     * Set the value of <code>type</code>.
     * 
     * @param type
     *            The new value for <code>type</code>.
     */
    public void setType(String type) throws PhoenixException
    {
        setString(2, type);
    }

    /**
     * Get the value of <code>baselineTypeId</code>.
     * 
     * @return The value of <code>baselineTypeId</code>.
     */
    public ObjectId getBaselineTypeId() throws PhoenixException
    {
        return getObjectId(0);
    }

    /**
     * Get the value of <code>sequenceNum</code>.
     * 
     * @return The value of <code>sequenceNum</code>.
     */
    public int getSequenceNum() throws PhoenixException
    {
        return getInt(1);
    }

    /**
     * Get the value of <code>type</code>.
     * 
     * @return The value of <code>type</code>.
     */
    public String getType() throws PhoenixException
    {
        return getString(2);
    }

    /**
     * Get the value of <code>createDate</code>.
     * 
     * @return The value of <code>createDate</code>.
     */
    public Date getCreateDate() throws PhoenixException
    {
        // createDate, lastUpdateDate, createUser and lastUpdateUser at 3 to 6 have no setters in
        // this class.
        return getDate(3);
    }

    /**
     * Get the value of <code>lastUpdateDate</code>.
     * 
     * @return The value of <code>lastUpdateDate</code>.
     */
    public Date getLastUpdateDate() throws PhoenixException
    {
        return getDate(4);
    }

    /**
     * Get the value of <code>createUser</code>.
     * 
     * @return The value of <code>createUser</code>.
     */
    public String getCreateUser() throws PhoenixException
    {
        return getString(5);
    }

    /**
     * Get the value of <code>lastUpdateUser</code>.
     * 
     * @return The value of <code>lastUpdateUser</code>.
     */
    public String getLastUpdateUser() throws PhoenixException
    {
        return getString(6);
    }
}
