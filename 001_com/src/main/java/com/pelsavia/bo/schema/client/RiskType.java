/*
 * Typed client wrapper for a risk type record described by RiskTypeDef, where each record stores
 * the id of its parent in parentRiskTypeId. As in the other wrappers, constructors forward the
 * session, definition and optional id to BusinessObject. Setters write by literal position, and
 * getters read by FLD_ constant and cast the result to String.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RiskTypeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Tree hierarchy used to organize risks.
 */
public class RiskType extends BusinessObject implements Serializable
{
    /**
     * Fixed serialization identifier; keep it unchanged while older serialized instances must
     * still load.
     */
    private static final long serialVersionUID = -10177238885740L;

    /**
     * Passes null as the object id, so the wrapper starts unbound to any existing record.
     */
    public RiskType(PSessionCommands session) throws PhoenixException 
    {
        super(session, RiskTypeDef.RISKTYPE_DEF, null);
    }

    /**
     * Binds to the caller's object id; a PhoenixException from the superclass propagates
     * unchanged.
     */
    public RiskType(PSessionCommands session, ObjectId objID) throws PhoenixException 
    {
        super(session, RiskTypeDef.RISKTYPE_DEF, objID);
    }

    /**
     * Supplies no session or definition, so the superclass default constructor alone sets the
     * state.
     */
    public RiskType() {
         super();
     }

    /**
     * Static delegation that supplies the risk type definition to the shared helper.
     */
    public static String addIconFieldNames(String fieldNames) throws PhoenixException 
    {
        return BusinessObject.addIconFieldNames(RiskTypeDef.RISKTYPE_DEF,
                                                fieldNames);
    }

    /**
     * Field 'riskTypeId'.
     */
    @Deprecated
    public void setRiskTypeId(String riskTypeId) throws PhoenixException 
    {
        setValue(0, riskTypeId);
    }


    /**
     * Field 'sequenceNumber'.
     */
    @Deprecated
    public void setSequenceNumber(String sequenceNumber) throws PhoenixException 
    {
        // The order value is accepted only as text, so a numeric sequence must be converted to a
        // String before calling.
        setValue(1, sequenceNumber);
    }


    /**
     * Field 'riskTypeName'.
     */
    @Deprecated
    public void setRiskTypeName(String riskTypeName) throws PhoenixException 
    {
        setValue(2, riskTypeName);
    }


    /**
     * Field 'parentRiskTypeId'.
     */
    @Deprecated
    public void setParentRiskTypeId(String parentRiskTypeId) throws PhoenixException 
    {
        // Only the given text is stored; nothing in this class checks that the parent exists or
        // that following parents never leads back to the same record.
        setValue(3, parentRiskTypeId);
    }


    /**
     * Field 'selectColumn'.
     */
    @Deprecated
    public void setSelectColumn(String selectColumn) throws PhoenixException 
    {
        // Positions jump from 3 to 13, so positions 4 to 12 have no named setter here.
        setValue(13, selectColumn);
    }


    /**
     * Field 'riskTypeId'.
     */
    @Deprecated
    public String getRiskTypeId() throws PhoenixException 
    {
        return (String) getValue(RiskTypeDef.FLD_RiskTypeId);
    }


    /**
     * Field 'sequenceNumber'.
     */
    @Deprecated
    public String getSequenceNumber() throws PhoenixException 
    {
        return (String) getValue(RiskTypeDef.FLD_SequenceNumber);
    }


    /**
     * Field 'riskTypeName'.
     */
    @Deprecated
    public String getRiskTypeName() throws PhoenixException 
    {
        return (String) getValue(RiskTypeDef.FLD_RiskTypeName);
    }


    /**
     * Field 'parentRiskTypeId'.
     */
    @Deprecated
    public String getParentRiskTypeId() throws PhoenixException 
    {
        return (String) getValue(RiskTypeDef.FLD_ParentRiskTypeId);
    }


    /**
     * Field 'createDate'.
     */
    @Deprecated
    public String getCreateDate() throws PhoenixException 
    {
        return (String) getValue(RiskTypeDef.FLD_CreateDate);
    }


    /**
     * Field 'lastUpdateDate'.
     */
    @Deprecated
    public String getLastUpdateDate() throws PhoenixException 
    {
        return (String) getValue(RiskTypeDef.FLD_LastUpdateDate);
    }


    /**
     * Field 'createUser'.
     */
    @Deprecated
    public String getCreateUser() throws PhoenixException 
    {
        return (String) getValue(RiskTypeDef.FLD_CreateUser);
    }


    /**
     * Field 'lastUpdateUser'.
     */
    @Deprecated
    public String getLastUpdateUser() throws PhoenixException 
    {
        return (String) getValue(RiskTypeDef.FLD_LastUpdateUser);
    }


    /**
     * Field 'selectColumn'.
     */
    @Deprecated
    public String getSelectColumn() throws PhoenixException 
    {
        // Reads through FLD_SelectColumn while the setter writes position 13, so both must keep
        // naming the same field if the definition changes.
        return (String) getValue(RiskTypeDef.FLD_SelectColumn);
    }

}
