package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivityActivityCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class defines a PxActivityActivityCode business object. The PxActivityActivityCode business object represents an activity together with an assigned activity code.
 */
public class PxActivityActivityCode
    extends BusinessObject
    implements Serializable
{
    /**
     * Changing this value breaks deserialization of earlier PxActivityActivityCode instances.
     */
    private static final long serialVersionUID = 248310052285L;

    /**
     * Creates a PxActivityActivityCode object.
     * 
     * @param session
     *            PSessionCommands object used for the connection.
     * 
     * @throws PhoenixException
     * 
     */
    public PxActivityActivityCode(PSessionCommands session)
        throws PhoenixException
    {
        // A null ObjectId makes this a new activity and code pairing, not one loaded from storage.
        super(session, PxActivityActivityCodeDef.PXACTIVITYACTIVITYCODE_DEF, null);
    }

    /**
     * Creates a PxActivityActivityCode object without a session.
     */
    public PxActivityActivityCode()
    {
    }

    /**
     * Creates a PxActivityActivityCode object.
     * 
     * @param session
     *            PSessionCommands object used for the connection.
     * @param objectID
     *            The ObjectId of the object to be returned.
     * 
     * @throws PhoenixException
     */
    public PxActivityActivityCode(PSessionCommands session, ObjectId objectID)
        throws PhoenixException
    {
        super(session, PxActivityActivityCodeDef.PXACTIVITYACTIVITYCODE_DEF, objectID);
    }

    /**
     * Adds the icon field names of this business object to the given field names.
     * 
     * @param fieldNames
     *            the field names to add icon field names to.
     * @return the field names including the icon field names.
     * @throws PhoenixException
     * 
     */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(PxActivityActivityCodeDef.PXACTIVITYACTIVITYCODE_DEF, fieldNames);
    }

    /**
     * @deprecated Use {@link #setValue} with {@link PxActivityActivityCodeDef#FLD_ActivityId} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setActivityId(String activityId)
        throws PhoenixException
    {
        // Indices 0 to 7 must match the field order of PxActivityActivityCodeDef, because only the
        // getters go through FLD_ constants.
        setValue(0, activityId);
    }

    /**
     * @deprecated Use {@link #setValue} with {@link PxActivityActivityCodeDef#FLD_ActivityCodeTypeId} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setActivityCodeTypeId(String activityCodeTypeId)
        throws PhoenixException
    {
        setValue(1, activityCodeTypeId);
    }

    /**
     * @deprecated Use {@link #setValue} with {@link PxActivityActivityCodeDef#FLD_ActivityCodeName} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setActivityCodeName(String activityCodeName)
        throws PhoenixException
    {
        setValue(2, activityCodeName);
    }

    /**
     * @deprecated Use {@link #setValue} with {@link PxActivityActivityCodeDef#FLD_ActivityCodeTypeScope} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setActivityCodeTypeScope(String activityCodeTypeScope)
        throws PhoenixException
    {
        // The type scope and type name are separate fields from the code itself and are set
        // independently of it.
        setValue(3, activityCodeTypeScope);
    }

    /**
     * @deprecated Use {@link #setValue} with {@link PxActivityActivityCodeDef#FLD_ShortName} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setShortName(String shortName)
        throws PhoenixException
    {
        setValue(4, shortName);
    }

    /**
     * @deprecated Use {@link #setValue} with {@link PxActivityActivityCodeDef#FLD_ActivityCodeType} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setActivityCodeType(String activityCodeType)
        throws PhoenixException
    {
        setValue(5, activityCodeType);
    }

    /**
     * @deprecated Use {@link #setValue} with {@link PxActivityActivityCodeDef#FLD_ActivityCode} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setActivityCode(String activityCode)
        throws PhoenixException
    {
        setValue(6, activityCode);
    }

    /**
     * @deprecated Use {@link #setValue} with {@link PxActivityActivityCodeDef#FLD_ActivityName} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setActivityName(String activityName)
        throws PhoenixException
    {
        setValue(7, activityName);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxActivityActivityCodeDef#FLD_ActivityId} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getActivityId()
        throws PhoenixException
    {
        return getValue(PxActivityActivityCodeDef.FLD_ActivityId);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxActivityActivityCodeDef#FLD_ActivityCodeTypeId} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getActivityCodeTypeId()
        throws PhoenixException
    {
        return getValue(PxActivityActivityCodeDef.FLD_ActivityCodeTypeId);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxActivityActivityCodeDef#FLD_ActivityCodeName} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getActivityCodeName()
        throws PhoenixException
    {
        return getValue(PxActivityActivityCodeDef.FLD_ActivityCodeName);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxActivityActivityCodeDef#FLD_ActivityCodeTypeScope} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getActivityCodeTypeScope()
        throws PhoenixException
    {
        return getValue(PxActivityActivityCodeDef.FLD_ActivityCodeTypeScope);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxActivityActivityCodeDef#FLD_ShortName} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getShortName()
        throws PhoenixException
    {
        return getValue(PxActivityActivityCodeDef.FLD_ShortName);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxActivityActivityCodeDef#FLD_ActivityCodeType} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getActivityCodeType()
        throws PhoenixException
    {
        return getValue(PxActivityActivityCodeDef.FLD_ActivityCodeType);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxActivityActivityCodeDef#FLD_ActivityCode} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getActivityCode()
        throws PhoenixException
    {
        return getValue(PxActivityActivityCodeDef.FLD_ActivityCode);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxActivityActivityCodeDef#FLD_ActivityName} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getActivityName()
        throws PhoenixException
    {
        return getValue(PxActivityActivityCodeDef.FLD_ActivityName);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxActivityActivityCodeDef#FLD_CreateDate} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getCreateDate()
        throws PhoenixException
    {
        // CreateDate and LastUpdateDate have no setters here, so they can only be read through
        // this class.
        return getValue(PxActivityActivityCodeDef.FLD_CreateDate);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxActivityActivityCodeDef#FLD_LastUpdateDate} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getLastUpdateDate()
        throws PhoenixException
    {
        return getValue(PxActivityActivityCodeDef.FLD_LastUpdateDate);
    }

}
