package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RiskScoreTypeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ScoreType;

/**
 * A RiskScoreType BusinessObject.
 */
public class RiskScoreType extends BusinessObject
{
    /**
     * Constructs a new RiskScoreType with the RISKSCORETYPE_DEF.
     */
    public RiskScoreType()
      throws PhoenixException
    {
        // Passing null as the ObjectId builds a new, unsaved score type; every index below must
        // follow RiskScoreTypeDef.
        super(RiskScoreTypeDef.RISKSCORETYPE_DEF, null);
    }

    /**
     * Constructs a new RiskScoreType with the specified ID.
     * @param objID the ObjectId.
     */
    public RiskScoreType(ObjectId objID)
      throws PhoenixException
{
        // This constructor binds the score type to an existing identifier.
        super(RiskScoreTypeDef.RISKSCORETYPE_DEF, objID);
}

    /**
     * Sets the scoreTypeId field.
     * @param scoreTypeId the scoreTypeId.
     */
    public void setScoreTypeId(ObjectId scoreTypeId)
      throws PhoenixException
    {
        setIdField(0, scoreTypeId);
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
     * Sets the scoreType field.
     * @param scoreType the scoreType.
     * @throws PhoenixException if the scoreType is null.
     */
    public void setScoreType(ScoreType scoreType)
      throws PhoenixException
    {
        // Both a Java null and the NULL enum constant are rejected before anything is written to
        // slot 2.
        if (scoreType == null || scoreType == ScoreType.NULL)
            throw new PhoenixException("ScoreType cannot be null.");

        // The enum is stored as its toString text, and getScoreType parses it back with
        // ScoreType.getScoreType.
        setStringField(2, scoreType.toString());
    }

    /**
     * Sets the impactLevel field.
     * @param impactLevel the impactLevel.
     */
    public void setImpactLevel(int impactLevel)
      throws PhoenixException
    {
        // The impact level is kept as an int in slot 3.
        setInt(3, impactLevel);
    }

    /**
     * Gets the scoreTypeId field.
     * @return the scoreTypeId.
     */
    public ObjectId getScoreTypeId()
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
     * Gets the scoreType field.
     * @return the scoreType.
     */
    public ScoreType getScoreType()
      throws PhoenixException
    {
        String sType = getString(2);
        return ScoreType.getScoreType(sType);
    }

    /**
     * Gets the impactLevel field.
     * @return the impactLevel.
     */
    public int getImpactLevel()
      throws PhoenixException
    {
        return getInt(3);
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

}
