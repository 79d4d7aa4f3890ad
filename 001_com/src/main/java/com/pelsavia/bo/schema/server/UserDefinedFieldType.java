package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.enm.UDFDataType;

import java.sql.Date;

/**
 * Field slots follow USERDEFINEDFIELDTYPE_DEF. Slots 2, 3, 5 and 17 to 20 have getters only, and
 * the two enum properties are stored as strings.
 */
public class UserDefinedFieldType extends BusinessObject {

    public UserDefinedFieldType() throws PhoenixException {
        // A null id creates a new, unsaved field-type record.
        super(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF, null);
    }

    public UserDefinedFieldType(ObjectId objID) throws PhoenixException {
        super(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF, objID);
    }

    // setters

    /**
     * Sets UDF Type Id. UDF Type Id
     */
    public void setUDFTypeId(ObjectId uDFTypeId) throws PhoenixException {
        setIdField(0, uDFTypeId);
    }

    /**
     * Sets UDF Business Object Type Id. UDF Business Object Type Id
     */
    public void setUDFBusinessObjectType(UDFBusinessObjectType uDFBusinessObjectType) throws PhoenixException {
        // Rejects both a Java null and the enum's NULL constant, so slot 1 can never be written
        // empty through this method. The check also prevents the toString call on a null
        // reference.
        if (uDFBusinessObjectType == null || uDFBusinessObjectType == UDFBusinessObjectType.NULL) {
            throw new PhoenixException("UDFBusinessObjectType cannot be null.");
        }
        // The enum is stored through its toString form. The getter converts it back with
        // getUDFBusinessObjectType, so the two conversions must stay inverse to each other.
        setStringField(1, uDFBusinessObjectType.toString());
    }

    /**
     * Sets UDF Type Label. UDF Type Label
     */
    public void setUDFTypeLabel(String uDFTypeLabel) throws PhoenixException {
        // The index skips slots 2 and 3, which have getters only.
        setStringField(4, uDFTypeLabel);
    }

    /**
     * Sets UDF Data Type. UDF Data Type
     */
    public void setUDFDataType(UDFDataType uDFDataType) throws PhoenixException {
        // Uses the same guard as slot 1, rejecting both null and UDFDataType.NULL before toString
        // is called.
        if (uDFDataType == null || uDFDataType == UDFDataType.NULL) {
            throw new PhoenixException("UDFDataType cannot be null.");
        }
        // Stored as text and read back through UDFDataType.getUDFDataType, so both directions must
        // agree.
        setStringField(6, uDFDataType.toString());
    }

    /**
     * Sets Secure Code Flag. Secure Code Flag
     */
    public void setSecureCodeFlag(boolean secureCodeFlag) throws PhoenixException {
        // This class has its own secure code flag at slot 7, unlike UserDefinedCode, which only
        // reads it.
        setBooleanField(7, secureCodeFlag);
    }

    /**
     * Sets UDF Short Name Len. UDF Short Name Len
     */
    public void setUDFShortNameLen(int uDFShortNameLen) throws PhoenixException {
        // Here the short name length is an int. The same-named property in UserDefinedCode is an
        // ObjectId, so values cannot be copied between the two without conversion.
        setInt(8, uDFShortNameLen);
    }

    /**
     * Sets Is Calculated or won't Return Calculation formula. Is Calculated or won't Return Calculation formula
     */
    public void setIsCalculated(YesNo isCalculated) throws PhoenixException {
        // Takes a YesNo value rather than a boolean, and there is no null check on it.
        setYesNo(9, isCalculated);
    }

    /**
     * Sets Is Conditional or won't return Conditional Formula. Is Conditional or won't return Conditional Formula
     */
    public void setIsConditional(YesNo isConditional) throws PhoenixException {
        setYesNo(10, isConditional);
    }

    /**
     * Sets UDF Formula. UDF Formula
     */
    public void setFormula(String formula) throws PhoenixException {
        setStringField(11, formula);
    }

    /**
     * Sets UDF Indicator Expression. UDF Indicator Expression
     */
    public void setIndicatorExpression(String indicatorExpression) throws PhoenixException {
        setStringField(12, indicatorExpression);
    }

    /**
     * Sets Display Data Flag. Display Data Flag
     */
    public void setDisplayDataFlag(boolean displayDataFlag) throws PhoenixException {
        setBooleanField(13, displayDataFlag);
    }

    /**
     * Sets Display Indicator Flag. Display Indicator Flag
     */
    public void setDisplayIndicatorFlag(boolean displayIndicatorFlag) throws PhoenixException {
        setBooleanField(14, displayIndicatorFlag);
    }

    /**
     * Sets UDF Summary Indicator Expression. UDF Summary Indicator Expression
     */
    public void setSummaryIndicatorExpression(String summaryIndicatorExpression) throws PhoenixException {
        // Slots 15 and 16 are free text with no validation of the expression or the method name.
        setStringField(15, summaryIndicatorExpression);
    }

    /**
     * Sets UDF Summary Method. UDF Summary Method
     */
    public void setSummaryMethod(String summaryMethod) throws PhoenixException {
        setStringField(16, summaryMethod);
    }

    /**
     * Sets Enterprise Data Usage. Enterprise Data Usage
     */
    public void setEnterpriseDataUsage(int enterpriseDataUsage) throws PhoenixException {
        // The index jumps from 16 to 21 because slots 17 to 20 are read-only audit fields.
        setInt(21, enterpriseDataUsage);
    }

    /**
     * Sets Is UDF used. Is UDF used
     */
    public void setUsed(String used) throws PhoenixException {
        // The "used" indicator is a string, not a boolean. Its format is not checked here.
        setStringField(22, used);
    }

    /**
     * Sets Current Project Count With UDF Value. Current Project Count With UDF Value
     */
    public void setCurrentProjectCount(String currentProjectCount) throws PhoenixException {
        // The project counts are kept as strings, for example "12", so numeric comparison needs
        // parsing elsewhere.
        setStringField(23, currentProjectCount);
    }

    /**
     * Sets Old Projects Count With UDF Value. Old Projects Count With UDF Value
     */
    public void setOldProjectCount(String oldProjectCount) throws PhoenixException {
        setStringField(24, oldProjectCount);
    }

    /**
     * Sets Last UDF Used Date. Last UDF Used Date
     */
    public void setLastUsedDate(Date lastUsedDate) throws PhoenixException {
        // Uses java.sql.Date, so only the date part is kept.
        setDate(25, lastUsedDate);
    }

    /**
     * Sets Is to Select Column. Is to Select Column
     */
    public void setSelectColumn(boolean selectColumn) throws PhoenixException {
        setBooleanField(26, selectColumn);
    }

// getters

    /**
     * Gets UDF Type Id. UDF Type Id
     */
    public ObjectId getUDFTypeId() throws PhoenixException {
        return getIdField(0);
    }

    /**
     * Gets UDF Business Object Type Id. UDF Business Object Type Id
     */
    public UDFBusinessObjectType getUDFBusinessObjectType() throws PhoenixException {
        // The stored string may be any value. How an unknown or null value maps back to the enum
        // depends on getUDFBusinessObjectType.
        String sType = getString(1);
        return UDFBusinessObjectType.getUDFBusinessObjectType(sType);
    }

    /**
     * Gets UDF Type Name. UDF Type Name
     */
    public String getUDFTypeName() throws PhoenixException {
        return getString(2);
    }

    /**
     * Gets Upper UDF Type Name. Upper UDF Type Name
     */
    public String getUpperUDFTypeName() throws PhoenixException {
        // Slots 3 and 5 are read-only upper-case forms. The setter for slot 4 does not write slot
        // 5.
        return getString(3);
    }

    /**
     * Gets UDF Type Label. UDF Type Label
     */
    public String getUDFTypeLabel() throws PhoenixException {
        return getString(4);
    }

    /**
     * Gets Upper UDF Type Label. Upper UDF Type Label
     */
    public String getUpperUDFTypeLabel() throws PhoenixException {
        return getString(5);
    }

    /**
     * Gets UDF Data Type. UDF Data Type
     */
    public UDFDataType getUDFDataType() throws PhoenixException {
        // Converts the string in slot 6 back to the enum. The setter at slot 6 never writes the
        // NULL constant, but existing data may still hold other values.
        String sType = getString(6);
        return UDFDataType.getUDFDataType(sType);
    }

    /**
     * Gets Secure Code Flag. Secure Code Flag
     */
    public boolean getSecureCodeFlag() throws PhoenixException {
        return getBoolean(7);
    }

    /**
     * Gets UDF Short Name Len. UDF Short Name Len
     */
    public int getUDFShortNameLen() throws PhoenixException {
        return getInt(8);
    }

    /**
     * Gets Is Calculated or won't Return Calculation formula. Is Calculated or won't Return Calculation formula
     */
    public YesNo getIsCalculated() throws PhoenixException {
        return getYesNo(9);
    }

    /**
     * Gets Is Conditional or won't return Conditional Formula. Is Conditional or won't return Conditional Formula
     */
    public YesNo getIsConditional() throws PhoenixException {
        return getYesNo(10);
    }

    /**
     * Gets UDF Formula. UDF Formula
     */
    public String getFormula() throws PhoenixException {
        return getString(11);
    }

    /**
     * Gets UDF Indicator Expression. UDF Indicator Expression
     */
    public String getIndicatorExpression() throws PhoenixException {
        return getString(12);
    }

    /**
     * Gets Display Data Flag. Display Data Flag
     */
    public boolean getDisplayDataFlag() throws PhoenixException {
        return getBoolean(13);
    }

    /**
     * Gets Display Indicator Flag. Display Indicator Flag
     */
    public boolean getDisplayIndicatorFlag() throws PhoenixException {
        return getBoolean(14);
    }

    /**
     * Gets UDF Summary Indicator Expression. UDF Summary Indicator Expression
     */
    public String getSummaryIndicatorExpression() throws PhoenixException {
        return getString(15);
    }

    /**
     * Gets UDF Summary Method. UDF Summary Method
     */
    public String getSummaryMethod() throws PhoenixException {
        return getString(16);
    }

    /**
     * Gets Create Date. Create Date
     */
    public Date getCreateDate() throws PhoenixException {
        // Slots 17 to 20 hold audit values and have no setters in this class.
        return getDate(17);
    }

    /**
     * Gets Last Update Date. Last Update Date
     */
    public Date getLastUpdateDate() throws PhoenixException {
        return getDate(18);
    }

    /**
     * Gets Create User. Create User
     */
    public String getCreateUser() throws PhoenixException {
        return getString(19);
    }

    /**
     * Gets Last Update User. Last Update User
     */
    public String getLastUpdateUser() throws PhoenixException {
        return getString(20);
    }

    /**
     * Gets Enterprise Data Usage. Enterprise Data Usage
     */
    public int getEnterpriseDataUsage() throws PhoenixException {
        return getInt(21);
    }

    /**
     * Gets Is UDF used. Is UDF used
     */
    public String getUsed() throws PhoenixException {
        return getString(22);
    }

    /**
     * Gets Current Project Count With UDF Value. Current Project Count With UDF Value
     */
    public String getCurrentProjectCount() throws PhoenixException {
        return getString(23);
    }

    /**
     * Gets Old Projects Count With UDF Value. Old Projects Count With UDF Value
     */
    public String getOldProjectCount() throws PhoenixException {
        return getString(24);
    }

    /**
     * Gets Last UDF Used Date. Last UDF Used Date
     */
    public Date getLastUsedDate() throws PhoenixException {
        return getDate(25);
    }

    /**
     * Gets Is to Select Column. Is to Select Column
     */
    public boolean getSelectColumn() throws PhoenixException {
        return getBoolean(26);
    }

}
