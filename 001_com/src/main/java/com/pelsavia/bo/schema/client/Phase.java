package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PhaseDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object class Phase.
 */

public class Phase extends BusinessObject implements Serializable
{
    /**
     * Changing this value makes previously serialized Phase instances fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 13284995237L;

    /** 
     * Phase
     * constructor.
     *
     * @param     session Current session
     */
    public Phase(PSessionCommands session)
        throws PhoenixException
    {
        // A null ObjectId builds a Phase with no identity bound to it, unlike the two-argument
        // constructor.
        super(session, PhaseDef.PHASE_DEF, null);
    }

    /** 
     * Phase
     * no-argument constructor.
     */
    public Phase()
    {
        // No session and no PhaseDef are passed, so this instance has nothing bound to it until
        // the base class supplies them.
        super();
    }

    /** 
     * Phase
     * invalidated object constructor.
     *
     * @param     session Current session
     * @param            objID Object ObjectId
     */
    public Phase(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        // The given ObjectId identifies an existing Phase; the object is built without loading its
        // field values.
        super(session, PhaseDef.PHASE_DEF, objID);
    }

   /**
    * Returns the fieldNames list with all necessary fields required for icon processing
    * added or fieldNames which represent a valid icon report field.
    *
    * @param   fieldNames       Field names
    * @return                   Updated field names
    */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Delegates with PhaseDef.PHASE_DEF, so the icon fields added are those of the Phase
        // definition and never those of another type.
        return BusinessObject.addIconFieldNames(
            PhaseDef.PHASE_DEF, fieldNames);
    }


    /**
     *
     * The Phase id
     *
     * @param phaseId
     */
    @Deprecated
    public void setPhaseId(String phaseId)
        throws PhoenixException
    {
        // Setters write by position while getters read by FLD_ constant, so index 0 must stay the
        // slot that FLD_PhaseId names in PhaseDef.
        setValue(0,
            phaseId);
    }

    /**
     *
     * The wbs category name
     *
     * @param wBSCategoryName
     */
    @Deprecated
    public void setWBSCategoryName(String wBSCategoryName)
        throws PhoenixException
    {
        // Index 1 must match the slot that FLD_WBSCategoryName reads, or a set value will not come
        // back from getWBSCategoryName.
        setValue(1,
            wBSCategoryName);
    }

    /**
     *
     * The Phase sequence number
     *
     * @param sequenceNumber
     */
    @Deprecated
    public void setSequenceNumber(String sequenceNumber)
        throws PhoenixException
    {
        // The sequence number is passed and stored as a String; no numeric check happens here.
        setValue(2,
            sequenceNumber);
    }

    /**
     * The Phase id
     *
     *
     * @return String value
     */
    @Deprecated
    public String getPhaseId()
        throws PhoenixException
    {
        // The cast throws ClassCastException if the stored value is not a String, and a null value
        // is returned as null.
        return (String)(getValue(
            PhaseDef.FLD_PhaseId));
    }

    /**
     * The wbs category
     * name
     *
     *
     * @return String value
     */
    @Deprecated
    public String getWBSCategoryName()
        throws PhoenixException
    {
        return (String)(getValue(
            PhaseDef.FLD_WBSCategoryName));
    }

    /**
     * The Phase sequence
     * number
     *
     *
     * @return String value
     */
    @Deprecated
    public String getSequenceNumber()
        throws PhoenixException
    {
        return (String)(getValue(
            PhaseDef.FLD_SequenceNumber));
    }

    /**
     * The Phase create date and time
     *
     *
     * @return String value
     */
    @Deprecated
    public String getCreateDate()
        throws PhoenixException
    {
        // The create date and time come back as a String, not a date type. No setter exists for
        // this field here.
        return (String)(getValue(
            PhaseDef.FLD_CreateDate));
    }

    /**
     * The Phase last update date and time
     *
     *
     * @return String value
     */
    @Deprecated
    public String getLastUpdateDate()
        throws PhoenixException
    {
        return (String)(getValue(
            PhaseDef.FLD_LastUpdateDate));
    }

    /**
     * The Phase object user identifier
     *
     *
     * @return String value
     */
    @Deprecated
    public String getCreateUser()
        throws PhoenixException
    {
        // The create user, like the other audit fields below, has only a getter in this class.
        return (String)(getValue(
            PhaseDef.FLD_CreateUser));
    }

    /**
     * The Phase object user identifier
     *
     *
     * @return String value
     */
    @Deprecated
    public String getLastUpdateUser()
        throws PhoenixException
    {
        return (String)(getValue(
            PhaseDef.FLD_LastUpdateUser));
    }

}
