package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RiskScoreThresholdDef;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.enm.ScoreType;

/**
 * A RiskScoreThreshold BusinessObject.
 */
public class RiskScoreThreshold extends BusinessObject
{
    /**
     * Constructs a new RiskScoreThreshold with the RISKSCORETHRESHOLD_DEF.
     */
    public RiskScoreThreshold()
      throws PhoenixException
    {
        // Passing null as the ObjectId builds a new, unsaved threshold; every index below must
        // follow RiskScoreThresholdDef.
        super(RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF, null);
    }

    /**
     * Constructs a new RiskScoreThreshold with the specified ID.
     * @param objID the ObjectId.
     */
    public RiskScoreThreshold(ObjectId objID)
      throws PhoenixException
{
        // This constructor binds the threshold to an existing identifier.
        super(RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF, objID);
}

    /**
     * Sets the thresholdId field.
     * @param thresholdId the thresholdId.
     */
    public void setThresholdId(ObjectId thresholdId)
      throws PhoenixException
    {
        setIdField(0, thresholdId);
    }

    /**
     * Sets the scoreTypeId field.
     * @param scoreTypeId the scoreTypeId.
     */
    public void setScoreTypeId(ObjectId scoreTypeId)
      throws PhoenixException
    {
        setIdField(1, scoreTypeId);
    }

    /**
     * Sets the short name field.
     * @param shortName the short name.
     */
    public void setShortName(String shortName)
      throws PhoenixException
    {
        // Slot 2, the threshold name, is skipped here and can only be read through
        // getRiskThresholdName.
        setStringField(3, shortName);
    }

    /**
     * Sets the full name field.
     * @param fullName the full name.
     */
    public void setFullName(String fullName)
      throws PhoenixException
    {
        setStringField(4, fullName);
    }

    /**
     * Sets the color field.
     * @param color the color.
     */
    public void setColor(String color)
      throws PhoenixException
    {
        setStringField(5, color);
    }

    /**
     * Sets the riskScoreLevel field.
     * @param riskScoreLevel the riskScoreLevel.
     */
    public void setRiskScoreLevel(int riskScoreLevel)
      throws PhoenixException
    {
        // The score level is kept as an int in slot 6.
        setInt(6, riskScoreLevel);
}

    /**
     * Sets the value field.
     * @param value the value.
     */
    public void setValue(String value)
      throws PhoenixException
    {
        setStringField(7, value);
    }

    /**
     * Sets the cost field.
     * @param cost the cost.
     */
    public void setCost(Cost cost)
      throws PhoenixException
    {
        // This instance method has the same name as the base setCost(int, Cost) helper and passes
        // the fixed slot 8 to it, so removing the index argument would make the method call
        // itself.
        setCost(8, cost);
    }

    /**
     * Sets the schedule field.
     * @param schedule the schedule.
     */
    public void setSchedule(Duration schedule)
      throws PhoenixException
    {
        // The schedule value in slot 9 is stored as a Duration.
        setDuration(9, schedule);
    }

    /**
     * Sets the tolerance field.
     * @param tolerance the tolerance.
     */
    public void setTolerance(int tolerance)
      throws PhoenixException
    {
        // The tolerance in slot 10 is a plain int.
        setInt(10, tolerance);
    }

    /**
     * Sets the probability field.
     * @param probability the probability.
     */
    public void setProbability(Percent probability)
      throws PhoenixException
    {
        // The probability in slot 11 is stored as a Percent.
        setPercent(11, probability);
    }

    /**
     * Gets the thresholdId field.
     * @return the thresholdId.
     */
    public ObjectId getThresholdId()
      throws PhoenixException
{
        return getIdField(0);
}

    /**
     * Gets the scoreTypeId field.
     * @return the scoreTypeId.
     */
    public ObjectId getScoreTypeId()
      throws PhoenixException
    {
        return getIdField(1);
    }

    /**
     * Gets the riskThresholdName field.
     * @return the riskThresholdName.
     */
    public String getRiskThresholdName()
      throws PhoenixException
    {
        return getString(2);
    }

    /**
     * Gets the short name field.
     * @return the short name.
     */
    public String getShortName()
      throws PhoenixException
    {
        return getString(3);
    }

    /**
     * Gets the full name field.
     * @return the full name.
     */
    public String getFullName()
      throws PhoenixException
    {
        return getString(4);
    }

    /**
     * Gets the color field.
     * @return the color.
     */
    public String getColor()
      throws PhoenixException
    {
        return getString(5);
    }

    /**
     * Gets the riskScoreLevel field.
     * @return the riskScoreLevel.
     */
    public int getRiskScoreLevel()
      throws PhoenixException
    {
        return getInt(6);
    }

    /**
     * Gets the value field.
     * @return the value.
     */
    public String getValue()
      throws PhoenixException
    {
        return getString(7);
    }

    /**
     * Gets the cost field.
     * @return the cost.
     */
    public Cost getCost()
      throws PhoenixException
{
        // Like setCost, this getter calls the inherited indexed overload for slot 8, not itself.
        return getCost(8);
}

    /**
     * Gets the schedule field.
     * @return the schedule.
     */
    public Duration getSchedule()
      throws PhoenixException
    {
        return getDuration(9);
    }

    /**
     * Gets the tolerance field.
     * @return the tolerance.
     */
    public int getTolerance()
      throws PhoenixException
    {
        return getInt(10);
    }

    /**
     * Gets the probability field.
     * @return the probability.
     */
    public Percent getProbability()
      throws PhoenixException
    {
        return getPercent(11);
    }

    /**
     * Gets the createDate field.
     * @return the createDate.
     */
    public java.sql.Date getCreateDate()
      throws PhoenixException
    {
        return getDate(12);
    }

    /**
     * Gets the lastUpdateDate field.
     * @return the lastUpdateDate.
     */
    public java.sql.Date getLastUpdateDate()
      throws PhoenixException
    {
        return getDate(13);
    }

    /**
     * Gets the createUser field.
     * @return the createUser.
     */
    public String getCreateUser()
      throws PhoenixException
{
        return getString(14);
}

    /**
     * Gets the lastUpdateUser field.
     * @return the lastUpdateUser.
     */
    public String getLastUpdateUser()
      throws PhoenixException
    {
        return getString(15);
    }

    /**
     * Gets the name field.
     * @return the name.
     */
    public String getName()
      throws PhoenixException
    {
        // Slot 16 is a separate name field and is distinct from the threshold name in slot 2.
        return getString(16);
    }

    /**
     * Gets the scoreType field.
     * @return the scoreType.
     */
    public ScoreType getScoreType()
      throws PhoenixException
    {
        // The score type is read only, taken from text in slot 17 and mapped to the enum.
        String sType = getString(17);
        return ScoreType.getScoreType(sType);
    }
}
