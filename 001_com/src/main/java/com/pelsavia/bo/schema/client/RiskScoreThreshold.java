/*
 * Typed client wrapper for a threshold record laid out by RiskScoreThresholdDef. Constructors pass
 * the session, definition and optional id to BusinessObject; setters write by numeric position,
 * and getters read by FLD_ constant with a String cast. The field named value produces the
 * overloads setValue(String) and getValue(). These sit beside the inherited setValue and getValue
 * and are told apart only by argument count, which matters whenever either pair is edited.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RiskScoreThresholdDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Risk scoring definitions for specifying ranges for key impact assessments of risk score and specifying the color for the 
 * associated risks to easily grasp the assessment.
 */
public class RiskScoreThreshold extends BusinessObject implements Serializable
{
    /**
     * Explicit serialization identifier; keep it stable unless old serialized thresholds must stop
     * deserializing.
     */
    private static final long serialVersionUID = 155781717979435L;

    /**
     * Null object id: the wrapper is not bound to an existing record id, unlike the next
     * constructor, which passes the caller's id.
     */
    public RiskScoreThreshold(PSessionCommands session) throws PhoenixException 
    {
        super(session, RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF, null);
    }

    public RiskScoreThreshold(PSessionCommands session, ObjectId objID) throws PhoenixException 
    {
        super(session, RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF, objID);
    }

    /**
     * No session or definition is passed, so the superclass default constructor alone decides the
     * starting state.
     */
    public RiskScoreThreshold() {
         super();
     }

    /**
     * Supplies the threshold definition to the shared static helper, so a field list can be
     * extended with icon fields without an instance.
     */
    public static String addIconFieldNames(String fieldNames) throws PhoenixException 
    {
        return BusinessObject.addIconFieldNames(RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF,
                                                fieldNames);
    }

    /**
     * Field 'thresholdId'.
     */
    @Deprecated
    public void setThresholdId(String thresholdId) throws PhoenixException 
    {
        setValue(0, thresholdId);
    }


    /**
     * Field 'scoreTypeId'.
     */
    @Deprecated
    public void setScoreTypeId(String scoreTypeId) throws PhoenixException 
    {
        // No named setter writes position 2, so the numbering here jumps from 1 to 3.
        setValue(1, scoreTypeId);
    }


    /**
     * Field 'shortName'.
     */
    @Deprecated
    public void setShortName(String shortName) throws PhoenixException 
    {
        setValue(3, shortName);
    }


    /**
     * Field 'fullName'.
     */
    @Deprecated
    public void setFullName(String fullName) throws PhoenixException 
    {
        setValue(4, fullName);
    }


    /**
     * Field 'color'.
     */
    @Deprecated
    public void setColor(String color) throws PhoenixException 
    {
        setValue(5, color);
    }


    /**
     * Field 'riskScoreLevel'.
     */
    @Deprecated
    public void setRiskScoreLevel(String riskScoreLevel) throws PhoenixException 
    {
        setValue(6, riskScoreLevel);
    }


    /**
     * Field 'value'.
     */
    @Deprecated
    public void setValue(String value) throws PhoenixException 
    {
        // This is a two-argument call, so it resolves to the inherited positional setValue rather
        // than to this one-argument overload. Dropping the 7 would make the method call itself
        // until the stack overflows.
        setValue(7, value);
    }


    /**
     * Field 'cost'.
     */
    @Deprecated
    public void setCost(String cost) throws PhoenixException 
    {
        setValue(8, cost);
    }


    /**
     * Field 'schedule'.
     */
    @Deprecated
    public void setSchedule(String schedule) throws PhoenixException 
    {
        setValue(9, schedule);
    }


    /**
     * Field 'tolerance'.
     */
    @Deprecated
    public void setTolerance(String tolerance) throws PhoenixException 
    {
        setValue(10, tolerance);
    }


    /**
     * Field 'probability'.
     */
    @Deprecated
    public void setProbability(String probability) throws PhoenixException 
    {
        // Setters here cover positions 0, 1 and 3 to 11, with 11 the highest.
        setValue(11, probability);
    }


    /**
     * Field 'thresholdId'.
     */
    @Deprecated
    public String getThresholdId() throws PhoenixException 
    {
        return (String) getValue(RiskScoreThresholdDef.FLD_ThresholdId);
    }


    /**
     * Field 'scoreTypeId'.
     */
    @Deprecated
    public String getScoreTypeId() throws PhoenixException 
    {
        return (String) getValue(RiskScoreThresholdDef.FLD_ScoreTypeId);
    }


    /**
     * Field 'riskThresholdName'.
     */
    @Deprecated
    public String getRiskThresholdName() throws PhoenixException 
    {
        // Read-only through this class, because there is no setRiskThresholdName.
        return (String) getValue(RiskScoreThresholdDef.FLD_RiskThresholdName);
    }


    /**
     * Field 'shortName'.
     */
    @Deprecated
    public String getShortName() throws PhoenixException 
    {
        return (String) getValue(RiskScoreThresholdDef.FLD_ShortName);
    }


    /**
     * Field 'fullName'.
     */
    @Deprecated
    public String getFullName() throws PhoenixException 
    {
        return (String) getValue(RiskScoreThresholdDef.FLD_FullName);
    }


    /**
     * Field 'color'.
     */
    @Deprecated
    public String getColor() throws PhoenixException 
    {
        return (String) getValue(RiskScoreThresholdDef.FLD_Color);
    }


    /**
     * Field 'riskScoreLevel'.
     */
    @Deprecated
    public String getRiskScoreLevel() throws PhoenixException 
    {
        return (String) getValue(RiskScoreThresholdDef.FLD_RiskScoreLevel);
    }


    /**
     * Field 'value'.
     */
    @Deprecated
    public String getValue() throws PhoenixException 
    {
        // Passing FLD_Value selects the inherited one-argument getValue, so this no-argument
        // overload does not call itself. The cast then returns the stored value as a String and
        // fails with ClassCastException for any other type.
        return (String) getValue(RiskScoreThresholdDef.FLD_Value);
    }


    /**
     * Field 'cost'.
     */
    @Deprecated
    public String getCost() throws PhoenixException 
    {
        return (String) getValue(RiskScoreThresholdDef.FLD_Cost);
    }


    /**
     * Field 'schedule'.
     */
    @Deprecated
    public String getSchedule() throws PhoenixException 
    {
        return (String) getValue(RiskScoreThresholdDef.FLD_Schedule);
    }


    /**
     * Field 'tolerance'.
     */
    @Deprecated
    public String getTolerance() throws PhoenixException 
    {
        return (String) getValue(RiskScoreThresholdDef.FLD_Tolerance);
    }


    /**
     * Field 'probability'.
     */
    @Deprecated
    public String getProbability() throws PhoenixException 
    {
        return (String) getValue(RiskScoreThresholdDef.FLD_Probability);
    }


    /**
     * Field 'createDate'.
     */
    @Deprecated
    public String getCreateDate() throws PhoenixException 
    {
        // The audit getters from here on have no setters and are only read through this wrapper.
        return (String) getValue(RiskScoreThresholdDef.FLD_CreateDate);
    }


    /**
     * Field 'lastUpdateDate'.
     */
    @Deprecated
    public String getLastUpdateDate() throws PhoenixException 
    {
        return (String) getValue(RiskScoreThresholdDef.FLD_LastUpdateDate);
    }


    /**
     * Field 'createUser'.
     */
    @Deprecated
    public String getCreateUser() throws PhoenixException 
    {
        return (String) getValue(RiskScoreThresholdDef.FLD_CreateUser);
    }


    /**
     * Field 'lastUpdateUser'.
     */
    @Deprecated
    public String getLastUpdateUser() throws PhoenixException 
    {
        return (String) getValue(RiskScoreThresholdDef.FLD_LastUpdateUser);
    }


    /**
     * Field 'name'.
     */
    @Deprecated
    public String getName() throws PhoenixException 
    {
        // name and scoreType are also getter-only here, unlike shortName and fullName, which have
        // both a setter and a getter.
        return (String) getValue(RiskScoreThresholdDef.FLD_Name);
    }


    /**
     * Field 'scoreType'.
     */
    @Deprecated
    public String getScoreType() throws PhoenixException 
    {
        return (String) getValue(RiskScoreThresholdDef.FLD_ScoreType);
    }

}
