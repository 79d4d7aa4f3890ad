package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RiskScoreMatrixDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.RiskScoreMatrixMethod;

/**
 * A RiskScoreMatrix BusinessObject.
 */
public class RiskScoreMatrix extends BusinessObject
{
    /**
     * Constructs a new RiskScoreMatrix with the RISKSCOREMATRIX_DEF.
     */
    public RiskScoreMatrix()
      throws PhoenixException
    {
        // Passing null as the ObjectId builds a new, unsaved matrix; every index below must match
        // the slot order in RiskScoreMatrixDef.
        super(RiskScoreMatrixDef.RISKSCOREMATRIX_DEF, null);
    }

    /**
     * Constructs a new RiskScoreMatrix with the specified ID.
     * @param objID the ObjectId.
     */
    public RiskScoreMatrix(ObjectId objID)
      throws PhoenixException
    {
        // This constructor binds the matrix to an existing identifier.
        super(RiskScoreMatrixDef.RISKSCOREMATRIX_DEF, objID);
    }

    /**
     * Sets the matrixId field.
     * @param matrixId the matrixId.
     */
    public void setMatrixId(ObjectId matrixId)
      throws PhoenixException
    {
        // Setters skip slots 4 to 7, which hold the audit dates and users and can only be read.
        setIdField(0, matrixId);
    }


    /**
     * Sets the name field.
     * @param name the name.
     */
    public void setName(String name)
      throws PhoenixException
    {
        setStringField(1, name);
    }

    /**
     * Sets the description field.
     * @param description the description.
     */
    public void setDescription(String description)
      throws PhoenixException
    {
        setStringField(2, description);
    }

    /**
     * Sets the riskScoreMatrixMethod field.
     * @param riskScoreMatrixMethod the riskScoreMatrixMethod.
     * @throws PhoenixException if the riskScoreMatrixMethod is null.
     */
    public void setRiskScoreMatrixMethod(RiskScoreMatrixMethod riskScoreMatrixMethod)
      throws PhoenixException
    {
        // Both a Java null and the NULL enum constant are rejected before anything is written to
        // slot 3.
        if (riskScoreMatrixMethod == null || riskScoreMatrixMethod == RiskScoreMatrixMethod.NULL)
            throw new PhoenixException("RiskScoreMatrixMethod cannot be null.");

        // The method is stored as text, and getRiskScoreMatrixMethod converts that text back to
        // the enum.
        setStringField(3, riskScoreMatrixMethod.toString());
    }

    /**
     * Sets the groupCalc field.
     * @param groupCalc the groupCalc.
     */
    public void setGroupCalc(String groupCalc)
      throws PhoenixException
    {
        setStringField(8, groupCalc);
    }

    /**
     * Sets the probabilityId field.
     * @param probabilityId the probabilityId.
     */
    public void setProbabilityId(int probabilityId)
      throws PhoenixException
    {
        // Unlike the ObjectId identifiers in other risk objects, this identifier is an int in slot
        // 9, paired with the name in slot 10.
        setInt(9, probabilityId);
    }

    /**
     * Sets the probabilityName field.
     * @param probabilityName the probabilityName.
     */
    public void setProbabilityName(String probabilityName)
      throws PhoenixException
    {
        setStringField(10, probabilityName);
    }

    /**
     * Sets the toleranceId field.
     * @param toleranceId the toleranceId.
     */
    public void setToleranceId(int toleranceId)
      throws PhoenixException
    {
        // The tolerance identifier in slot 11 is also an int, paired with the name in slot 12.
        setInt(11, toleranceId);
    }

    /**
     * Sets the toleranceName field.
     * @param toleranceName the toleranceName.
     */
    public void setToleranceName(String toleranceName)
      throws PhoenixException
    {
        setStringField(12, toleranceName);
    }

    /**
     * Sets the costId field.
     * @param costId the costId.
     */
    public void setCostId(int costId)
      throws PhoenixException
    {
        // The cost and schedule identifiers in slots 13 and 14 are ints and have no name slots.
        setInt(13, costId);
    }

    /**
     * Sets the scheduleId field.
     * @param scheduleId the scheduleId.
     */
    public void setScheduleId(int scheduleId)
      throws PhoenixException
    {
        setInt(14, scheduleId);
    }

    /**
     * Sets the impacts field.
     * @param impacts the impacts.
     */
    public void setImpacts(String impacts)
      throws PhoenixException
    {
        // Impacts are held as one string in slot 15.
        setStringField(15, impacts);
    }

    /**
     * Sets the matrixSize field.
     * @param matrixSize the matrixSize.
     */
    public void setMatrixSize(String matrixSize)
      throws PhoenixException
    {
        // The matrix size is stored as a string, not as a number.
        setStringField(16, matrixSize);
    }

    /**
     * Sets the impactLevel field.
     * @param impactLevel the impactLevel.
     */
    public void setImpactLevel(int impactLevel)
      throws PhoenixException
    {
        // Slots 17 and 18 hold the impact level and the probability level as ints.
        setInt(17, impactLevel);
    }

    /**
     * Sets the probabilityLevel field.
     * @param probabilityLevel the probabilityLevel.
     */
    public void setProbabilityLevel(int probabilityLevel)
      throws PhoenixException
    {
        setInt(18, probabilityLevel);
    }

    /**
     * Gets the matrixId field.
     * @return the matrixId.
     */
    public ObjectId getMatrixId()
      throws PhoenixException
    {
        return getIdField(0);
    }

    /**
     * Gets the name field.
     * @return the name.
     */
    public String getName()
      throws PhoenixException
    {
        return getString(1);
    }

    /**
     * Gets the description field.
     * @return the description.
     */
    public String getDescription()
      throws PhoenixException
    {
        return getString(2);
    }

    /**
     * Gets the riskScoreMatrixMethod field.
     * @return the riskScoreMatrixMethod.
     */
    public RiskScoreMatrixMethod getRiskScoreMatrixMethod()
      throws PhoenixException
    {
        String sType = getString(3);
        return RiskScoreMatrixMethod.getRiskScoreMatrixMethod(sType);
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
     * Gets the groupCalc field.
     * @return the groupCalc.
     */
    public String getGroupCalc()
      throws PhoenixException
    {
        return getString(8);
    }

    /**
     * Gets the probabilityId field.
     * @return the probabilityId.
     */
    public int getProbabilityId()
      throws PhoenixException
    {
        return getInt(9);
    }

    /**
     * Gets the probabilityName field.
     * @return the probabilityName.
     */
    public String getProbabilityName()
      throws PhoenixException
    {
        return getString(10);
    }

    /**
     * Gets the toleranceId field.
     * @return the toleranceId.
     */
    public int getToleranceId()
      throws PhoenixException
    {
        return getInt(11);
    }

    /**
     * Gets the toleranceName field.
     * @return the toleranceName.
     */
    public String getToleranceName()
      throws PhoenixException
{
        return getString(12);
}

    /**
     * Gets the costId field.
     * @return the costId.
     */
    public int getCostId()
      throws PhoenixException
    {
        return getInt(13);
    }

    /**
     * Gets the scheduleId field.
     * @return the scheduleId.
     */
    public int getScheduleId()
      throws PhoenixException
    {
        return getInt(14);
    }

    /**
     * Gets the impacts field.
     * @return the impacts.
     */
    public String getImpacts()
      throws PhoenixException
{
        return getString(15);
}

    /**
     * Gets the matrixSize field.
     * @return the matrixSize.
     */
    public String getMatrixSize()
      throws PhoenixException
    {
        return getString(16);
    }

    /**
     * Gets the impactLevel field.
     * @return the impactLevel.
     */
    public int getImpactLevel()
      throws PhoenixException
    {
        return getInt(17);
    }

    /**
     * Gets the probabilityLevel field.
     * @return the probabilityLevel.
     */
    public int getProbabilityLevel()
      throws PhoenixException
    {
        return getInt(18);
    }

    /**
     * Gets the isAssigned field.
     * @return the isAssigned.
     */
    public YesNo getIsAssigned()
      throws PhoenixException
    {
        // Slot 19 has no setter, so the assigned flag can only be read through this class.
        return getYesNo(19);
    }
}
