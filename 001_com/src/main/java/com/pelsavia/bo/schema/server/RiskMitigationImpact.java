package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RiskMitigationImpactDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

/**
 * A RiskMitigationImpact BusinessObject.
 */
public class RiskMitigationImpact extends BusinessObject
{
    /**
     * Constructs a new RiskMitigationImpact with the RISKMITIGATIONIMPACT_DEF.
     */
    public RiskMitigationImpact()
      throws PhoenixException
    {
        // Passing null as the ObjectId builds a business object without an identifier, the state a
        // new record is in before it is saved.
        super(RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF, null);
    }

    /**
     * Constructs a new RiskMitigationImpact with the specified ID.
     * @param objID the ObjectId.
     */
    public RiskMitigationImpact(ObjectId objID)
      throws PhoenixException
    {
        // This constructor binds the object to an existing identifier, and every field index below
        // must match the slot order declared in RiskMitigationImpactDef.
        super(RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF, objID);
    }

    /**
     * Sets the mitigationID field.
     * @param mitigationId the mitigationID.
     */
    public void setMitigationId(ObjectId mitigationId)
      throws PhoenixException
    {
        // Slot 0 is the mitigation identifier, and getMitigationId reads the same slot back, so
        // both must change together if the definition is reordered.
        setIdField(0, mitigationId);
    }

    /**
     * Sets the riskShortName field.
     * @param riskShortName the riskShortName.
     */
    public void setRiskShortName(String riskShortName)
      throws PhoenixException
    {
        // Index 4 is shared with getRiskShortName, and indexes 1 to 3 are exposed here only
        // through getters.
        setStringField(4, riskShortName);
    }

    /**
     * Sets the projectID field.
     * @param projectId the projectID.
     */
    public void setProjectId(ObjectId projectId)
      throws PhoenixException
    {
        // Index 5 holds the project identifier, and the setter and getter both depend on that
        // position in the definition.
        setIdField(5, projectId);
    }

    /**
     * Sets the scoreTypeID field.
     * @param scoreTypeId the scoreTypeID.
     */
    public void setScoreTypeId(ObjectId scoreTypeId)
      throws PhoenixException
    {
        // Index 9 stores the score type identifier, and getScoreTypeName reads its related text
        // from the next slot, index 10.
        setIdField(9, scoreTypeId);
    }

    /**
     * Sets the thresholdId field.
     * @param thresholdId the thresholdId.
     */
    public void setThresholdId(ObjectId thresholdId)
      throws PhoenixException
    {
        // Index 11 is the threshold identifier, and its short and full names are read from slots
        // 12 and 13.
        setIdField(11, thresholdId);
    }

    /**
     * Sets the isBaseline field.
     * @param isBaseline the isBaseline.
     */
    public void setIsBaseline(YesNo isBaseline)
      throws PhoenixException
    {
        // Slot 18 stores the baseline flag as a YesNo value, not as a Java boolean.
        setYesNo(18, isBaseline);
    }

    /**
     * Sets the isTemplate field.
     * @param isTemplate the isTemplate.
     */
    public void setIsTemplate(YesNo isTemplate)
      throws PhoenixException
    {
        // Slot 19 is the last slot in this definition, so any field added later must use an index
        // above 19.
        setYesNo(19, isTemplate);
    }

    /**
     * Gets the mitigationID field.
     * @return the mitigationID.
     */
    public ObjectId getMitigationId()
      throws PhoenixException
    {
        return getIdField(0);
    }

    /**
     * Gets the mitigationName field.
     * @return the mitigationName.
     */
    public String getMitigationName()
      throws PhoenixException
    {
        return getString(1);
    }

    /**
     * Gets the mitigationDescription field.
     * @return the mitigationDescription.
     */
    public String getMitigationDescription()
      throws PhoenixException
    {
        return getString(2);
    }

    /**
     * Gets the riskId field.
     * @return the riskID.
     */
    public ObjectId getRiskId()
      throws PhoenixException
    {
        return getIdField(3);
    }

    /**
     * Gets the riskShortName field.
     * @return the riskShortName.
     */
    public String getRiskShortName()
      throws PhoenixException
    {
        return getString(4);
    }

    /**
     * Gets the projectID field.
     * @return the projectID.
     */
    public ObjectId getProjectId()
      throws PhoenixException
    {
        return getIdField(5);
    }

    /**
     * Gets the projectShortName field.
     * @return the projectShortName.
     */
    public String getProjectShortName()
      throws PhoenixException
    {
        return getString(6);
    }

    /**
     * Gets the projectName field.
     * @return the projectName.
     */
    public String getProjectName()
      throws PhoenixException
    {
        return getString(7);
    }

    /**
     * Gets the wbsID field.
     * @return the wbsID.
     */
    public ObjectId getWbsId()
      throws PhoenixException
    {
        return getIdField(8);
    }

    /**
     * Gets the scoreTypeID field.
     * @return the scoreTypeID.
     */
    public ObjectId getScoreTypeId()
      throws PhoenixException
    {
        return getIdField(9);
    }

    /**
     * Gets the scoreTypeName field.
     * @return the scoreTypeName.
     */
    public String getScoreTypeName()
      throws PhoenixException
    {
        return getString(10);
    }

    /**
     * Gets the thresholdID field.
     * @return the thresholdID.
     */
    public ObjectId getThresholdId()
      throws PhoenixException
    {
        return getIdField(11);
    }

    /**
     * Gets the thresholdShortName field.
     * @return the thresholdShortName.
     */
    public String getThresholdShortName()
      throws PhoenixException
    {
        return getString(12);
    }

    /**
     * Gets the thresholdFullName field.
     * @return the thresholdFullName.
     */
    public String getThresholdFullName()
      throws PhoenixException
    {
        return getString(13);
    }

    /**
     * Gets the createDate field.
     * @return the createDate.
     */
    public java.sql.Date getCreateDate()
      throws PhoenixException
    {
        // The create and update dates occupy slots 14 and 15 and have no setters in this class.
        return getDate(14);
    }

    /**
     * Gets the lastUpdateDate field.
     * @return the lastUpdateDate.
     */
    public java.sql.Date getLastUpdateDate()
      throws PhoenixException
    {
        return getDate(15);
    }

    /**
     * Gets the createUser field.
     * @return the createUser.
     */
    public String getCreateUser()
      throws PhoenixException
{
        // The audit user names occupy slots 16 and 17 and can only be read through this class.
        return getString(16);
}

    /**
     * Gets the lastUpdateUser field.
     * @return the lastUpdateUser.
     */
    public String getLastUpdateUser()
      throws PhoenixException
    {
        return getString(17);
    }

    /**
     * Gets the isBaseline field.
     * @return the isBaseline.
     */
    public YesNo getIsBaseline()
      throws PhoenixException
    {
        return getYesNo(18);
    }

    /**
     * Gets the isTemplate field.
     * @return the isTemplate.
     */
    public YesNo getIsTemplate()
      throws PhoenixException
    {
        return getYesNo(19);
    }
}
