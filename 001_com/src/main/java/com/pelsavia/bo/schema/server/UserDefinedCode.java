package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UserDefinedCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * Field slots follow USERDEFINEDCODE_DEF. Slots 4, 6 and 10 to 14 have getters only, so callers
 * cannot write them through this class.
 */
public class UserDefinedCode extends BusinessObject {

    public UserDefinedCode() throws PhoenixException {
        // Passing null creates a new, unsaved code record.
        super(UserDefinedCodeDef.USERDEFINEDCODE_DEF, null);
    }

    public UserDefinedCode(ObjectId objID) throws PhoenixException {
        super(UserDefinedCodeDef.USERDEFINEDCODE_DEF, objID);
    }

    // setters

    /**
     * Sets UDF Code Id. UDF Code Id
     */
    public void setUDFCodeId(ObjectId uDFCodeId) throws PhoenixException {
        setIdField(0, uDFCodeId);
    }

    /**
     * Sets UDF Type Id. UDF Type Id
     */
    public void setUDFTypeId(ObjectId uDFTypeId) throws PhoenixException {
        setIdField(1, uDFTypeId);
    }

    /**
     * Sets UDF Type Name. UDF Type Name
     */
    public void setUDFTypeName(String uDFTypeName) throws PhoenixException {
        setStringField(2, uDFTypeName);
    }

    /**
     * Sets UDF Type Label. UDF Type Label
     */
    public void setUDFTypeLabel(String uDFTypeLabel) throws PhoenixException {
        setStringField(3, uDFTypeLabel);
    }

    /**
     * Sets UDF Short Name Len. UDF Short Name Len
     */
    public void setUDFShortNameLen(ObjectId uDFShortNameLen) throws PhoenixException {
        // Slot 5 is written and read as an ObjectId, not an int, despite the length-like name. The
        // getter at slot 5 must keep the same type.
        setIdField(5, uDFShortNameLen);
    }

    /**
     * Sets Sequence Num. Sequence Num
     */
    public void setSequenceNum(int sequenceNum) throws PhoenixException {
        // The index jumps from 5 to 7 because slot 6 is read-only and has no setter.
        setInt(7, sequenceNum);
    }

    /**
     * Sets Short Name. Short Name
     */
    public void setShortName(String shortName) throws PhoenixException {
        // Only the short name is writable. Its upper-case form in slot 10 has no setter.
        setStringField(8, shortName);
    }

    /**
     * Sets UDF Code Name. UDF Code Name
     */
    public void setUDFCodeName(String uDFCodeName) throws PhoenixException {
        setStringField(9, uDFCodeName);
    }

// getters

    /**
     * Gets UDF Code Id. UDF Code Id
     */
    public ObjectId getUDFCodeId() throws PhoenixException {
        return getIdField(0);
    }

    /**
     * Gets UDF Type Id. UDF Type Id
     */
    public ObjectId getUDFTypeId() throws PhoenixException {
        return getIdField(1);
    }

    /**
     * Gets UDF Type Name. UDF Type Name
     */
    public String getUDFTypeName() throws PhoenixException {
        return getString(2);
    }

    /**
     * Gets UDF Type Label. UDF Type Label
     */
    public String getUDFTypeLabel() throws PhoenixException {
        return getString(3);
    }

    /**
     * Gets Secure Code Flag. Secure Code Flag
     */
    public boolean getSecureCodeFlag() throws PhoenixException {
        // Slot 4 is read-only here, although UserDefinedFieldType has a setter for its own secure
        // code flag.
        return getBoolean(4);
    }

    /**
     * Gets UDF Short Name Len. UDF Short Name Len
     */
    public ObjectId getUDFShortNameLen() throws PhoenixException {
        return getIdField(5);
    }

    /**
     * Gets Business Object Type. Business Object Type
     */
    public String getBusinessObjectType() throws PhoenixException {
        return getString(6);
    }

    /**
     * Gets Sequence Num. Sequence Num
     */
    public int getSequenceNum() throws PhoenixException {
        return getInt(7);
    }

    /**
     * Gets Short Name. Short Name
     */
    public String getShortName() throws PhoenixException {
        return getString(8);
    }

    /**
     * Gets UDF Code Name. UDF Code Name
     */
    public String getUDFCodeName() throws PhoenixException {
        return getString(9);
    }

    /**
     * Gets Upper Short Name. Upper Short Name
     */
    public String getUpperShortName() throws PhoenixException {
        // Read-only. Writing slot 8 through setShortName does not update slot 10 in this class.
        return getString(10);
    }

    /**
     * Gets Create Date. Create Date
     */
    public Date getCreateDate() throws PhoenixException {
        // Slots 11 to 14 hold audit values and have no setters.
        return getDate(11);
    }

    /**
     * Gets Last Update Date. Last Update Date
     */
    public Date getLastUpdateDate() throws PhoenixException {
        return getDate(12);
    }

    /**
     * Gets Create User. Create User
     */
    public String getCreateUser() throws PhoenixException {
        return getString(13);
    }

    /**
     * Gets Last Update User. Last Update User
     */
    public String getLastUpdateUser() throws PhoenixException {
        return getString(14);
    }

}
