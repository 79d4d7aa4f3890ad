/*
 * Typed client-side wrapper over a generic business object whose layout comes from
 * RiskScoreMatrixDef. The constructors hand the session, that definition and an optional object id
 * to BusinessObject, and every accessor is a one-line pass-through. Setters write by numeric field
 * position through the inherited setValue, while getters read through the definition's FLD_
 * constants and cast the result to String. All stored state lives in the inherited BusinessObject;
 * the no-argument constructor passes neither a session nor a definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RiskScoreMatrixDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Risk scoring definitions for calculating the score of a risk.
 */
public class RiskScoreMatrix extends BusinessObject implements Serializable
{
    /**
     * Fixed stream identifier, so Java serialization keeps accepting saved instances after a
     * recompile as long as the class stays compatible. Change it only when old serialized forms
     * must be rejected.
     */
    private static final long serialVersionUID = 480803536845780L;

    /**
     * Passes null as the object id, whereas the two-argument constructor passes the caller's id.
     * Use this form when there is no existing id to bind the wrapper to.
     */
    public RiskScoreMatrix(PSessionCommands session) throws PhoenixException 
    {
        super(session, RiskScoreMatrixDef.RISKSCOREMATRIX_DEF, null);
    }

    /**
     * Binds the wrapper to the given object id under the matrix definition. Any PhoenixException
     * raised by the superclass propagates unchanged to the caller.
     */
    public RiskScoreMatrix(PSessionCommands session, ObjectId objID) throws PhoenixException 
    {
        super(session, RiskScoreMatrixDef.RISKSCOREMATRIX_DEF, objID);
    }

    /**
     * Calls BusinessObject's no-argument constructor, so no session or definition is supplied from
     * here. Accessors on such an instance depend entirely on the state that superclass constructor
     * sets up.
     */
    public RiskScoreMatrix() {
         super();
     }

    /**
     * Static, so callers can extend a field-name list before any instance exists. It only supplies
     * the matrix definition to the shared BusinessObject helper and returns that helper's result.
     */
    public static String addIconFieldNames(String fieldNames) throws PhoenixException 
    {
        return BusinessObject.addIconFieldNames(RiskScoreMatrixDef.RISKSCOREMATRIX_DEF,
                                                fieldNames);
    }

    /**
     * Field 'matrixId'.
     */
    @Deprecated
    public void setMatrixId(String matrixId) throws PhoenixException 
    {
        // Setters address fields by literal position (0 here) instead of by FLD_ constant. If the
        // definition's field order changes, every one of these numbers has to be updated by hand,
        // while the getters below follow the constants.
        setValue(0, matrixId);
    }


    /**
     * Field 'name'.
     */
    @Deprecated
    public void setName(String name) throws PhoenixException 
    {
        setValue(1, name);
    }


    /**
     * Field 'description'.
     */
    @Deprecated
    public void setDescription(String description) throws PhoenixException 
    {
        setValue(2, description);
    }


    /**
     * Field 'riskScoreMatrixMethod'.
     */
    @Deprecated
    public void setRiskScoreMatrixMethod(String riskScoreMatrixMethod) throws PhoenixException 
    {
        setValue(3, riskScoreMatrixMethod);
    }


    /**
     * Field 'probabilityId'.
     */
    @Deprecated
    public void setProbabilityId(String probabilityId) throws PhoenixException 
    {
        // Positions jump from 3 to 9, so no named setter in this class writes positions 4 to 8.
        setValue(9, probabilityId);
    }


    /**
     * Field 'probabilityName'.
     */
    @Deprecated
    public void setProbabilityName(String probabilityName) throws PhoenixException 
    {
        setValue(10, probabilityName);
    }


    /**
     * Field 'toleranceId'.
     */
    @Deprecated
    public void setToleranceId(String toleranceId) throws PhoenixException 
    {
        setValue(11, toleranceId);
    }


    /**
     * Field 'toleranceName'.
     */
    @Deprecated
    public void setToleranceName(String toleranceName) throws PhoenixException 
    {
        setValue(12, toleranceName);
    }


    /**
     * Field 'costId'.
     */
    @Deprecated
    public void setCostId(String costId) throws PhoenixException 
    {
        setValue(13, costId);
    }


    /**
     * Field 'scheduleId'.
     */
    @Deprecated
    public void setScheduleId(String scheduleId) throws PhoenixException 
    {
        setValue(14, scheduleId);
    }


    /**
     * Field 'impacts'.
     */
    @Deprecated
    public void setImpacts(String impacts) throws PhoenixException 
    {
        setValue(15, impacts);
    }


    /**
     * Field 'matrixSize'.
     */
    @Deprecated
    public void setMatrixSize(String matrixSize) throws PhoenixException 
    {
        // The size is taken as text like every other value here, so a caller holding a number must
        // convert it to a String first.
        setValue(16, matrixSize);
    }


    /**
     * Field 'impactLevel'.
     */
    @Deprecated
    public void setImpactLevel(String impactLevel) throws PhoenixException 
    {
        setValue(17, impactLevel);
    }


    /**
     * Field 'probabilityLevel'.
     */
    @Deprecated
    public void setProbabilityLevel(String probabilityLevel) throws PhoenixException 
    {
        setValue(18, probabilityLevel);
    }


    /**
     * Field 'matrixId'.
     */
    @Deprecated
    public String getMatrixId() throws PhoenixException 
    {
        // The cast throws ClassCastException if the stored value has another type. A null value
        // passes the cast and is returned as null.
        return (String) getValue(RiskScoreMatrixDef.FLD_MatrixId);
    }


    /**
     * Field 'name'.
     */
    @Deprecated
    public String getName() throws PhoenixException 
    {
        return (String) getValue(RiskScoreMatrixDef.FLD_Name);
    }


    /**
     * Field 'description'.
     */
    @Deprecated
    public String getDescription() throws PhoenixException 
    {
        return (String) getValue(RiskScoreMatrixDef.FLD_Description);
    }


    /**
     * Field 'riskScoreMatrixMethod'.
     */
    @Deprecated
    public String getRiskScoreMatrixMethod() throws PhoenixException 
    {
        return (String) getValue(RiskScoreMatrixDef.FLD_RiskScoreMatrixMethod);
    }


    /**
     * Field 'createDate'.
     */
    @Deprecated
    public String getCreateDate() throws PhoenixException 
    {
        // The four audit fields (create and last-update date and user) have getters but no setters
        // in this class, so they are read-only through this wrapper.
        return (String) getValue(RiskScoreMatrixDef.FLD_CreateDate);
    }


    /**
     * Field 'lastUpdateDate'.
     */
    @Deprecated
    public String getLastUpdateDate() throws PhoenixException 
    {
        return (String) getValue(RiskScoreMatrixDef.FLD_LastUpdateDate);
    }


    /**
     * Field 'createUser'.
     */
    @Deprecated
    public String getCreateUser() throws PhoenixException 
    {
        return (String) getValue(RiskScoreMatrixDef.FLD_CreateUser);
    }


    /**
     * Field 'lastUpdateUser'.
     */
    @Deprecated
    public String getLastUpdateUser() throws PhoenixException 
    {
        return (String) getValue(RiskScoreMatrixDef.FLD_LastUpdateUser);
    }


    /**
     * Field 'probabilityId'.
     */
    @Deprecated
    public String getProbabilityId() throws PhoenixException 
    {
        return (String) getValue(RiskScoreMatrixDef.FLD_ProbabilityId);
    }


    /**
     * Field 'probabilityName'.
     */
    @Deprecated
    public String getProbabilityName() throws PhoenixException 
    {
        return (String) getValue(RiskScoreMatrixDef.FLD_ProbabilityName);
    }


    /**
     * Field 'toleranceId'.
     */
    @Deprecated
    public String getToleranceId() throws PhoenixException 
    {
        return (String) getValue(RiskScoreMatrixDef.FLD_ToleranceId);
    }


    /**
     * Field 'toleranceName'.
     */
    @Deprecated
    public String getToleranceName() throws PhoenixException 
    {
        return (String) getValue(RiskScoreMatrixDef.FLD_ToleranceName);
    }


    /**
     * Field 'costId'.
     */
    @Deprecated
    public String getCostId() throws PhoenixException 
    {
        return (String) getValue(RiskScoreMatrixDef.FLD_CostId);
    }


    /**
     * Field 'scheduleId'.
     */
    @Deprecated
    public String getScheduleId() throws PhoenixException 
    {
        return (String) getValue(RiskScoreMatrixDef.FLD_ScheduleId);
    }


    /**
     * Field 'impacts'.
     */
    @Deprecated
    public String getImpacts() throws PhoenixException 
    {
        return (String) getValue(RiskScoreMatrixDef.FLD_Impacts);
    }


    /**
     * Field 'matrixSize'.
     */
    @Deprecated
    public String getMatrixSize() throws PhoenixException 
    {
        return (String) getValue(RiskScoreMatrixDef.FLD_MatrixSize);
    }


    /**
     * Field 'impactLevel'.
     */
    @Deprecated
    public String getImpactLevel() throws PhoenixException 
    {
        return (String) getValue(RiskScoreMatrixDef.FLD_ImpactLevel);
    }


    /**
     * Field 'probabilityLevel'.
     */
    @Deprecated
    public String getProbabilityLevel() throws PhoenixException 
    {
        return (String) getValue(RiskScoreMatrixDef.FLD_ProbabilityLevel);
    }


    /**
     * Field 'isAssigned'.
     */
    @Deprecated
    public String getIsAssigned() throws PhoenixException 
    {
        // Like the audit fields, isAssigned has no matching setter here. Its value comes back as a
        // String rather than a boolean, so any flag test must work on the returned text.
        return (String) getValue(RiskScoreMatrixDef.FLD_IsAssigned);
    }

}
