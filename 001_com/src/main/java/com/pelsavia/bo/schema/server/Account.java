/*
 * Exposes an account record as typed getters and setters over a BusinessObject built from
 * AccountDef.ACCOUNT_DEF. Each accessor reads or writes one fixed numbered slot through the base
 * class's typed methods (getObjectId, getString, getLongString, getInt, getDate), and any of them
 * can throw PhoenixException. Slots 0 to 5 and 10 to 16 have both a setter and a getter. Slots 6
 * to 9 (create and last-update date and user) have getters only, so nothing in this class writes
 * them.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AccountDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

public class Account extends BusinessObject {

    /**
     * Passes a null id to the base constructor along with the account definition, unlike the
     * overload below, which forwards its argument.
     */
    public Account() throws PhoenixException {
        super(AccountDef.ACCOUNT_DEF, null);
    }

    public Account(final ObjectId objID) throws PhoenixException {

        super(AccountDef.ACCOUNT_DEF, objID);
    }

    public void setAccountId(final ObjectId accountId) throws PhoenixException {
        // setAccountId and getAccountId share slot 0. A setter and its getter must keep the same
        // index, or reads would return a different field.
        setObjectId(0, accountId);
    }

    public void setParentAccountId(final ObjectId parentAccountId) throws PhoenixException {
        // The parent and own account ids are separate slots (1 and 0), so setting one never
        // changes the other.
        setObjectId(1, parentAccountId);
    }

    public void setAccountCode(final String accountCode) throws PhoenixException {
        setString(2, accountCode);
    }

    public void setAccountName(final String accountName) throws PhoenixException {
        setString(3, accountName);
    }

    public void setAccountDescription(final LongString accountDescription) throws PhoenixException {
        // The description is stored as a LongString through setLongString, unlike the plain String
        // slots 2 and 3.
        setLongString(4, accountDescription);
    }

    public void setSequenceNumber(final int sequenceNumber) throws PhoenixException {
        setInt(5, sequenceNumber);
    }

    public void setEnterpriseDataUsage(final int enterpriseDataUsage) throws PhoenixException {
        // Indices jump from 5 to 10 because slots 6 to 9 have no setter in this class; see the
        // getters from getCreateDate on.
        setInt(10, enterpriseDataUsage);
    }

    public void setProjectCount(final int projectCount) throws PhoenixException {
        setInt(11, projectCount);
    }

    public void setLastDataUpdateDate(final Date lastDataUpdateDate) throws PhoenixException {
        // Slots 12 to 16 all hold java.sql.Date values written through setDate.
        setDate(12, lastDataUpdateDate);
    }

    public void setLastProjectUpdateDate(final Date lastProjectUpdateDate) throws PhoenixException {
        setDate(13, lastProjectUpdateDate);
    }

    public void setLastSummarizedDate(final Date lastSummarizedDate) throws PhoenixException {
        setDate(14, lastSummarizedDate);
    }

    public void setLastPublishedDate(final Date lastPublishedDate) throws PhoenixException {
        setDate(15, lastPublishedDate);
    }

    public void setLastScheduledDate(final Date lastScheduledDate) throws PhoenixException {
        setDate(16, lastScheduledDate);
    }

    public ObjectId getAccountId() throws PhoenixException {
        return getObjectId(0);
    }

    public ObjectId getParentAccountId() throws PhoenixException {
        return getObjectId(1);
    }

    public String getAccountCode() throws PhoenixException {
        return getString(2);
    }

    public String getAccountName() throws PhoenixException {
        return getString(3);
    }

    public LongString getAccountDescription() throws PhoenixException {
        return getLongString(4);
    }

    public int getSequenceNumber() throws PhoenixException {
        return getInt(5);
    }

    public Date getCreateDate() throws PhoenixException {
        // Slots 6 to 9 have no setter here, so these four getters return only what the base object
        // already holds for them.
        return getDate(6);
    }

    public Date getLastUpdateDate() throws PhoenixException {
        return getDate(7);
    }

    public String getCreateUser() throws PhoenixException {
        return getString(8);
    }

    public String getLastUpdateUser() throws PhoenixException {
        return getString(9);
    }

    public int getEnterpriseDataUsage() throws PhoenixException {
        return getInt(10);
    }

    public int getProjectCount() throws PhoenixException {
        return getInt(11);
    }

    public Date getLastDataUpdateDate() throws PhoenixException {
        return getDate(12);
    }

    public Date getLastProjectUpdateDate() throws PhoenixException {
        return getDate(13);
    }

    public Date getLastSummarizedDate() throws PhoenixException {
        return getDate(14);
    }

    public Date getLastPublishedDate() throws PhoenixException {
        return getDate(15);
    }

    public Date getLastScheduledDate() throws PhoenixException {
        return getDate(16);
    }

}
