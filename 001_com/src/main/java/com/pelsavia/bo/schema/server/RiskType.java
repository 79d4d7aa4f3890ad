package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RiskTypeDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * A RiskType BusinessObject.
 */
public class RiskType extends BusinessObject
{
    /**
     * Constructs a new RiskType with the RISKTYPE_DEF.
     * @see com.pelsavia.bo.schema.def.RiskTypeDef
     */
    public RiskType()
      throws PhoenixException
{
        // Passing null as the ObjectId builds a new, unsaved risk type; every index below must
        // follow RiskTypeDef.
        super(RiskTypeDef.RISKTYPE_DEF, null);
}

    /**
     * Constructs a new RiskType with the specified ID.
     * @param objID the ObjectId.
     */
    public RiskType(ObjectId objID)
      throws PhoenixException
    {
        // This constructor binds the risk type to an existing identifier.
        super(RiskTypeDef.RISKTYPE_DEF, objID);
    }

    /**
     * Sets the riskTypeId field.
     * @param riskTypeId the riskTypeId.
     */
    public void setRiskTypeId(ObjectId riskTypeId)
      throws PhoenixException
    {
        setIdField(0, riskTypeId);
    }

    /**
     * Sets the sequence number field.
     * @param sequenceNumber the sequenceNumber.
     */
    public void setSequenceNumber(int sequenceNumber)
      throws PhoenixException
    {
        setInt(1, sequenceNumber);
    }

    /**
     * Sets the RiskType name field.
     * @param riskTypeName the RiskType name.
     */
    public void setRiskTypeName(String riskTypeName)
      throws PhoenixException
    {
        setStringField(2, riskTypeName);
    }

    /**
     * Sets the parent RiskType ID field.
     * @param parentRiskTypeId the parent RiskType ID.
     */
    public void setParentRiskTypeId(ObjectId parentRiskTypeId)
      throws PhoenixException
    {
        // Slot 3 holds the parent risk type identifier, which links one risk type to another.
        setIdField(3, parentRiskTypeId);
    }

    /**
     * Sets the enterpriseDataUsage field.
     * @param enterpriseDataUsage the enterpriseDataUsage.
     */
    public void setEnterpriseDataUsage(int enterpriseDataUsage)
      throws PhoenixException
    {
        // Setters skip slots 4 to 7, which hold the audit dates and users and can only be read.
        setInt(8, enterpriseDataUsage);
    }

    /**
     * Sets the used field.
     * @param used the used.
     */
    public void setUsed(String used)
      throws PhoenixException
    {
        // The used value in slot 9 is stored as a string.
        setStringField(9, used);
    }


    /**
     * Sets the currentProjectCount field.
     * @param currentProjectCount the currentProjectCount.
     */
    public void setCurrentProjectCount(String currentProjectCount)
      throws PhoenixException
    {
        // Project counts in slots 10 and 11 are stored as strings, not ints, so callers must
        // convert them to do arithmetic.
        setStringField(10, currentProjectCount);
    }

    /**
     * Sets the oldProjectCount field.
     * @param oldProjectCount the oldProjectCount.
     */
    public void setOldProjectCount(String oldProjectCount)
      throws PhoenixException
    {
        setStringField(11, oldProjectCount);
    }

    /**
     * Sets the lastUsedDate field.
     * @param lastUsedDate the lastUsedDate field.
     */
    public void setLastUsedDate(Date lastUsedDate)
      throws PhoenixException
    {
        // This class imports java.sql.Date, so the last used date is an SQL date like the other
        // date fields.
        setDate(12, lastUsedDate);
    }

    /**
     * Sets the SelectColumn field.
     * @param selectColumn the selectColumn field.
     */
    public void setSelectColumn(boolean selectColumn)
      throws PhoenixException
    {
        // Slot 13 is a Java boolean written with setBooleanField, not a YesNo value, and it is
        // read back with getBoolean.
        setBooleanField(13, selectColumn);
    }


    /**
     * Gets the RiskTypeId field.
     * @return the RiskTypeId.
     */
    public ObjectId getRiskTypeId()
      throws PhoenixException
{
        return getIdField(0);
}

    /**
     * Gets the sequence number field.
     * @return the sequence number.
     */
    public int getSequenceNumber()
      throws PhoenixException
    {
        return getInt(1);
    }

    /**
     * Gets the RiskType name field.
     * @return the RiskType name.
     */
    public String getRiskTypeName()
      throws PhoenixException
    {
        return getString(2);
    }

    /**
     * Gets the parent RiskType ID field.
     * @return the parent RiskType ID.
     */
    public ObjectId getParentRiskTypeId()
      throws PhoenixException
    {
        return getIdField(3);
    }

    /**
     * Gets the createDate field.
     * @return the createDate.
     */
    public java.sql.Date getCreateDate()
      throws PhoenixException
    {
        return getDate(4);
    }

    /**
     * Gets the lastUpdateDate field.
     * @return the lastUpdateDate.
     */
    public java.sql.Date getLastUpdateDate()
      throws PhoenixException
    {
        return getDate(5);
    }

    /**
     * Gets the createUser field.
     * @return the createUser.
     */
    public String getCreateUser()
      throws PhoenixException
    {
        return getString(6);
}

    /**
     * Gets the lastUpdateUser field.
     * @return the lastUpdateUser.
     */
    public String getLastUpdateUser()
      throws PhoenixException
    {
        return getString(7);
    }

    /**
     * Gets the enterpriseDataUsage field.
     * @return the enterpriseDataUsage.
     */
    public int getEnterpriseDataUsage()
      throws PhoenixException
    {
        return getInt(8);
    }

    /**
     * Gets the used field.
     * @return the used.
     */
    public String getUsed()
      throws PhoenixException
    {
        return getString(9);
    }


    /**
     * Gets the currentProjectCount field.
     * @return the currentProjectCount.
     */
    public String getCurrentProjectCount()
      throws PhoenixException
    {
        return getString(10);
    }

    /**
     * Gets the oldProjectCount field.
     * @return the oldProjectCount.
     */
    public String getOldProjectCount()
      throws PhoenixException
    {
        return getString(11);
    }

    /**
     * Gets the lastUsedDate field.
     * @return the lastUsedDate.
     */
    public Date getLastUsedDate()
      throws PhoenixException
    {
        return getDate(12);
    }

    /**
     * Gets the SelectColumn field.
     * @return the SelectColumn field.
     */
    public boolean getSelectColumn()
      throws PhoenixException
    {
        return getBoolean(13);
    }

}
