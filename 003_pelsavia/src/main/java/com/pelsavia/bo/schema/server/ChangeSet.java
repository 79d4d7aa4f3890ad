package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ChangeSetDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * The ChangeSet represents the physical table schema of a ChangeSet.
 */
public class ChangeSet extends BusinessObject
{
    /**
     * Constructor.
     */
    public ChangeSet() throws PhoenixException
    {
        // Fields 0 to 3 are writable, and the audit fields at 4 to 7 are read-only.
        super(ChangeSetDef.CHANGESET_DEF, null);
    }

    /**
     * Constructor.
     * 
     * @param objID
     *            The row identifier.
     */
    public ChangeSet(ObjectId objID) throws PhoenixException
    {
        // Same definition as the no-argument constructor, bound to the given row identifier.
        super(ChangeSetDef.CHANGESET_DEF, objID);
    }

    /**
     * Set the value of <code>transactionId</code>.
     * 
     * @param transactionId
     *            The new value for <code>transactionId</code>.
     */
    public void setTransactionId(ObjectId transactionId) throws PhoenixException
    {
        setObjectId(0, transactionId);
    }

    /**
     * Set the value of <code>transactionDate</code>.
     * 
     * @param transactionDate
     *            The new value for <code>transactionDate</code>.
     */
    public void setTransactionDate(Date transactionDate) throws PhoenixException
    {
        // transactionDate at 1 is set explicitly. It is separate from createDate at 4, which
        // cannot be set here.
        setDate(1, transactionDate);
    }

    /**
     * Set the value of <code>requestUserId</code>.
     * 
     * @param requestUserId
     *            The new value for <code>requestUserId</code>.
     */
    public void setRequestUserId(ObjectId requestUserId) throws PhoenixException
    {
        // requestUserId at 2 and requestUserName at 3 are independent. Setting one never fills in
        // the other, so callers set both.
        setObjectId(2, requestUserId);
    }

    /**
     * Set the value of <code>requestUserName</code>.
     * 
     * @param requestUserName
     *            The new value for <code>requestUserName</code>.
     */
    public void setRequestUserName(String requestUserName) throws PhoenixException
    {
        setString(3, requestUserName);
    }

    /**
     * Get the value of <code>transactionId</code>.
     * 
     * @return The value of <code>transactionId</code>.
     */
    public ObjectId getTransactionId() throws PhoenixException
    {
        return getObjectId(0);
    }

    /**
     * Get the value of <code>transactionDate</code>.
     * 
     * @return The value of <code>transactionDate</code>.
     */
    public Date getTransactionDate() throws PhoenixException
    {
        return getDate(1);
    }

    /**
     * Get the value of <code>requestUserId</code>.
     * 
     * @return The value of <code>requestUserId</code>.
     */
    public ObjectId getRequestUserId() throws PhoenixException
    {
        return getObjectId(2);
    }

    /**
     * Get the value of <code>requestUserName</code>.
     * 
     * @return The value of <code>requestUserName</code>.
     */
    public String getRequestUserName() throws PhoenixException
    {
        return getString(3);
    }

    /**
     * Get the value of <code>createDate</code>.
     * 
     * @return The value of <code>createDate</code>.
     */
    public Date getCreateDate() throws PhoenixException
    {
        // The audit fields at 4 to 7 have getters only in this class.
        return getDate(4);
    }

    /**
     * Get the value of <code>lastUpdateDate</code>.
     * 
     * @return The value of <code>lastUpdateDate</code>.
     */
    public Date getLastUpdateDate() throws PhoenixException
    {
        return getDate(5);
    }

    /**
     * Get the value of <code>createUser</code>.
     * 
     * @return The value of <code>createUser</code>.
     */
    public String getCreateUser() throws PhoenixException
    {
        return getString(6);
    }

    /**
     * Get the value of <code>lastUpdateUser</code>.
     * 
     * @return The value of <code>lastUpdateUser</code>.
     */
    public String getLastUpdateUser() throws PhoenixException
    {
        return getString(7);
    }
}
