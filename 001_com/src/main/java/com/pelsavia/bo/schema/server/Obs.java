/*
 * Gives typed access to one record described by ObsDef.OBS_DEF by mapping named setters and
 * getters onto fixed indices in the generic storage of BusinessObject. Each accessor is a single
 * call to the base-class method that matches the field's type (id, int, string, long string, date
 * or boolean), using a hard-coded index. Values pass through with no conversion or checking here,
 * and each method passes on the PhoenixException its base-class call may raise. The indices are
 * the only link to the definition, so if the definition's fields are reordered, every accessor
 * here reads or writes the wrong slot.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

// Field indices are positions of the fields in ObsDef.OBS_DEF.
public class Obs extends BusinessObject
{
    /**
     * Hands null to the base constructor in place of an id, while the other constructor passes the
     * caller's id through unchanged; both bind the same definition.
     */
    public Obs() throws PhoenixException
    {
        super(ObsDef.OBS_DEF, null);
    }

    public Obs(ObjectId objID) throws PhoenixException
    {
        super(ObsDef.OBS_DEF, objID);
    }

    public void setObsId(ObjectId obsId)
        throws PhoenixException
    {
        // Index 0 holds this record's own id, written and read as an id field rather than as text.
        setIdField(0, obsId);
    }

    public void setParentObsId(ObjectId parentObsId)
        throws PhoenixException
    {
        // The parent reference at index 1 uses the same ObjectId type as the record's own id at
        // index 0, so both go through setIdField and getIdField.
        setIdField(1, parentObsId);
    }

    public void setSequenceNum(int sequenceNum)
        throws PhoenixException
    {
        // Stored as a plain int, with no range check in this class.
        setInt(2, sequenceNum);
    }

    public void setObsName(String obsName)
        throws PhoenixException
    {
        setStringField(3, obsName);
    }

    public void setObsDescription(LongString obsDescription)
        throws PhoenixException
    {
        // Index 5 goes through setLongString, not setStringField, so the value is a LongString and
        // comes back only through getObsDescription at the same index.
        setLongString(5, obsDescription);
    }

    public void setGuid(String guid)
        throws PhoenixException
    {
        setStringField(6, guid);
    }

    public void setProjWbsNames(String projWbsNames)
        throws PhoenixException
    {
        // Held as one string field rather than a list, so any splitting of several names is left
        // to the caller.
        setStringField(9, projWbsNames);
    }

    public void setUserNames(String userNames)
        throws PhoenixException
    {
        setStringField(10, userNames);
    }

    public void setEnterpriseDataUsage(int enterpriseDataUsage)
        throws PhoenixException
    {
        setInt(13, enterpriseDataUsage);
    }

    public void setUsed(String used)
        throws PhoenixException
    {
        setStringField(14, used);
    }

    public void setCurrentProjectCount(String currentProjectCount)
        throws PhoenixException
    {
        // The counts at indices 15 and 16 are stored as strings, not ints, so a caller doing
        // arithmetic must parse them and deal with text that is not a number.
        setStringField(15, currentProjectCount);
    }

    public void setOldProjectCount(String oldProjectCount)
        throws PhoenixException
    {
        setStringField(16, oldProjectCount);
    }

    public void setLastUsedDate(Date lastUsedDate)
        throws PhoenixException
    {
        // Takes java.sql.Date, as imported above, not java.util.Date.
        setDate(17, lastUsedDate);
    }

    public void setSelectColumn(boolean selectColumn)
        throws PhoenixException
    {
        // Written with setBooleanField and read back with getBoolean at the same index 18.
        setBooleanField(18, selectColumn);
    }

    public ObjectId getObsId()
        throws PhoenixException
    {
        return getIdField(0);
    }

    public ObjectId getParentObsId()
        throws PhoenixException
    {
        return getIdField(1);
    }

    public int getSequenceNum()
        throws PhoenixException
    {
        return getInt(2);
    }

    public String getObsName()
        throws PhoenixException
    {
        return getString(3);
    }

    public LongString getObsDescription()
        throws PhoenixException
    {
        return getLongString(5);
    }

    public String getGuid()
        throws PhoenixException
    {
        return getString(6);
    }

    public Date getCreateDate()
        throws PhoenixException
    {
        // Indices 7, 8, 11 and 12 have getters but no setters in this class, so these values are
        // only read through it.
        return getDate(7);
    }

    public Date getLastUpdateDate()
        throws PhoenixException
    {
        return getDate(8);
    }

    public String getProjWbsNames()
        throws PhoenixException
    {
        return getString(9);
    }

    public String getUserNames()
        throws PhoenixException
    {
        return getString(10);
    }

    public String getCreateUser()
        throws PhoenixException
    {
        return getString(11);
    }

    public String getLastUpdateUser()
        throws PhoenixException
    {
        return getString(12);
    }

    public int getEnterpriseDataUsage()
        throws PhoenixException
    {
        return getInt(13);
    }

    public String getUsed()
        throws PhoenixException
    {
        return getString(14);
    }

    public String getCurrentProjectCount()
        throws PhoenixException
    {
        return getString(15);
    }

    public String getOldProjectCount()
        throws PhoenixException
    {
        return getString(16);
    }

    public Date getLastUsedDate()
        throws PhoenixException
    {
        return getDate(17);
    }

    public boolean getSelectColumn()
        throws PhoenixException
    {
        return getBoolean(18);
    }
}
