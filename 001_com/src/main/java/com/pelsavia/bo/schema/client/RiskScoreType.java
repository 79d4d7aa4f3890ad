/*
 * Typed client wrapper for a score type record described by RiskScoreTypeDef, built on the same
 * pattern as its sibling wrappers. Constructors forward the session, definition and optional id to
 * BusinessObject, and accessors delegate to its positional setValue and constant-keyed getValue.
 * Setters cover the contiguous positions 0 to 3, and each getter casts its result to String.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RiskScoreTypeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Risk Score Type details.
 */
public class RiskScoreType extends BusinessObject implements Serializable
{
    /**
     * Fixed serialization identifier, so recompiled classes still read previously serialized
     * instances.
     */
    private static final long serialVersionUID = -260311531195L;

    /**
     * Creates the wrapper with a null object id rather than binding it to an existing one.
     */
    public RiskScoreType(PSessionCommands session) throws PhoenixException 
    {
        super(session, RiskScoreTypeDef.RISKSCORETYPE_DEF, null);
    }

    public RiskScoreType(PSessionCommands session, ObjectId objID) throws PhoenixException 
    {
        super(session, RiskScoreTypeDef.RISKSCORETYPE_DEF, objID);
    }

    /**
     * Supplies no session or definition, leaving setup to BusinessObject's default constructor.
     */
    public RiskScoreType() {
         super();
     }

    /**
     * Uses the shared static icon-field helper, passing this type's definition.
     */
    public static String addIconFieldNames(String fieldNames) throws PhoenixException 
    {
        return BusinessObject.addIconFieldNames(RiskScoreTypeDef.RISKSCORETYPE_DEF,
                                                fieldNames);
    }

    /**
     * Field 'scoreTypeId'.
     */
    @Deprecated
    public void setScoreTypeId(String scoreTypeId) throws PhoenixException 
    {
        // Position 0 is hard-coded, so renumbering the definition requires editing each setter's
        // literal index.
        setValue(0, scoreTypeId);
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
     * Field 'scoreType'.
     */
    @Deprecated
    public void setScoreType(String scoreType) throws PhoenixException 
    {
        setValue(2, scoreType);
    }


    /**
     * Field 'impactLevel'.
     */
    @Deprecated
    public void setImpactLevel(String impactLevel) throws PhoenixException 
    {
        setValue(3, impactLevel);
    }


    /**
     * Field 'scoreTypeId'.
     */
    @Deprecated
    public String getScoreTypeId() throws PhoenixException 
    {
        return (String) getValue(RiskScoreTypeDef.FLD_ScoreTypeId);
    }


    /**
     * Field 'name'.
     */
    @Deprecated
    public String getName() throws PhoenixException 
    {
        return (String) getValue(RiskScoreTypeDef.FLD_Name);
    }


    /**
     * Field 'scoreType'.
     */
    @Deprecated
    public String getScoreType() throws PhoenixException 
    {
        return (String) getValue(RiskScoreTypeDef.FLD_ScoreType);
    }


    /**
     * Field 'impactLevel'.
     */
    @Deprecated
    public String getImpactLevel() throws PhoenixException 
    {
        // Returned as a String like the rest, so a numeric impact level must be parsed by the
        // caller.
        return (String) getValue(RiskScoreTypeDef.FLD_ImpactLevel);
    }


    /**
     * Field 'createDate'.
     */
    @Deprecated
    public String getCreateDate() throws PhoenixException 
    {
        // The four audit fields from here down have no setters in this class.
        return (String) getValue(RiskScoreTypeDef.FLD_CreateDate);
    }


    /**
     * Field 'lastUpdateDate'.
     */
    @Deprecated
    public String getLastUpdateDate() throws PhoenixException 
    {
        return (String) getValue(RiskScoreTypeDef.FLD_LastUpdateDate);
    }


    /**
     * Field 'createUser'.
     */
    @Deprecated
    public String getCreateUser() throws PhoenixException 
    {
        return (String) getValue(RiskScoreTypeDef.FLD_CreateUser);
    }


    /**
     * Field 'lastUpdateUser'.
     */
    @Deprecated
    public String getLastUpdateUser() throws PhoenixException 
    {
        return (String) getValue(RiskScoreTypeDef.FLD_LastUpdateUser);
    }

}
