/*
 * Typed client wrapper that binds a BusinessObject to InitiationStageUserDef and exposes three
 * string fields. Each field has one setter, which writes by literal index 0 to 2, and one getter,
 * which reads by the Def's FLD_ constant.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.InitiationStageUserDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class InitiationStageUser extends BusinessObject implements Serializable
{
    /**
     * Fixed stream identifier; changing it stops older serialized instances from deserializing.
     */
    private static final long serialVersionUID = -3041613649L;

    /**
     * Uses a null ObjectId, whereas the two-argument overload binds to a given object's id.
     */
    public InitiationStageUser(PSessionCommands session)
        throws PhoenixException
    {
         super(session, InitiationStageUserDef.INITIATIONSTAGEUSER_DEF, null);
    }

    /**
     * Creates this instance with default values.
     */
    public InitiationStageUser()
    {
    }

    public InitiationStageUser(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, InitiationStageUserDef.INITIATIONSTAGEUSER_DEF, objID);
    }

    /**
     * Static helper that forwards fieldNames with INITIATIONSTAGEUSER_DEF to BusinessObject and
     * returns its result.
     */
    public static String addIconFieldNames(String fieldNames) throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(InitiationStageUserDef.INITIATIONSTAGEUSER_DEF, fieldNames);
    }

    @Deprecated
    public void setInitiationId(String initiationId)
        throws PhoenixException
    {
        setValue(0, initiationId);
    }

    @Deprecated
    public void setUserId(String userId)
        throws PhoenixException
    {
        setValue(1, userId);
    }

    @Deprecated
    public void setStageNumber(String stageNumber)
        throws PhoenixException
    {
        // Index 2 pairs with FLD_StageNumber in getStageNumber; both must name the same field.
        setValue(2, stageNumber);
    }

    @Deprecated
    public String getInitiationId()
        throws PhoenixException
    {
        return getValue(InitiationStageUserDef.FLD_InitiationId);
    }

    @Deprecated
    public String getUserId()
        throws PhoenixException
    {
        return getValue(InitiationStageUserDef.FLD_UserId);
    }

    @Deprecated
    public String getStageNumber()
        throws PhoenixException
    {
        return getValue(InitiationStageUserDef.FLD_StageNumber);
    }
}
