package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivityCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class defines a PxActivityCode business object. The PxActivityCode business object represents an activity code.
 */
public class PxActivityCode
    extends BusinessObject
    implements Serializable
{
    /**
     * Changing this value makes earlier serialized PxActivityCode instances fail to deserialize.
     */
    private static final long serialVersionUID = 2204719577L;

    /**
     * Creates a PxActivityCode object.
     * 
     * @param session
     *            PSessionCommands object used for the connection.
     * 
     * @throws PhoenixException
     * 
     */
    public PxActivityCode(PSessionCommands session)
        throws PhoenixException
    {
        // A null ObjectId makes this a new activity code record.
        super(session, PxActivityCodeDef.PXACTIVITYCODE_DEF, null);
    }

    /**
     * Creates a PxActivityCode object without a session.
     */
    public PxActivityCode()
    {
    }

    /**
     * Creates a PxActivityCode object.
     * 
     * @param session
     *            PSessionCommands object used for the connection.
     * @param objectID
     *            The ObjectId of the object to be returned.
     * 
     * @throws PhoenixException
     */
    public PxActivityCode(PSessionCommands session, ObjectId objectID)
        throws PhoenixException
    {
        super(session, PxActivityCodeDef.PXACTIVITYCODE_DEF, objectID);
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
        return BusinessObject.addIconFieldNames(PxActivityCodeDef.PXACTIVITYCODE_DEF, fieldNames);
    }

    /**
     * @deprecated Use {@link #setValue} with {@link PxActivityCodeDef#FLD_ActivityCodeId} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setActivityCodeId(String activityCodeId)
        throws PhoenixException
    {
        // Indices 0 to 3 must match PxActivityCodeDef's field order, since the matching getters
        // resolve fields by FLD_ constant instead of by position.
        setValue(0, activityCodeId);
    }

    /**
     * @deprecated Use {@link #setValue} with {@link PxActivityCodeDef#FLD_ActivityCodeTypeScope} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setActivityCodeTypeScope(String activityCodeTypeScope)
        throws PhoenixException
    {
        setValue(1, activityCodeTypeScope);
    }

    /**
     * @deprecated Use {@link #setValue} with {@link PxActivityCodeDef#FLD_ActivityCodeType} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setActivityCodeType(String activityCodeType)
        throws PhoenixException
    {
        setValue(2, activityCodeType);
    }

    /**
     * @deprecated Use {@link #setValue} with {@link PxActivityCodeDef#FLD_ProjectId} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setProjectId(String projectId)
        throws PhoenixException
    {
        // The project id is stored as a String field at position 3 and is not checked against the
        // type scope here.
        setValue(3, projectId);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxActivityCodeDef#FLD_ActivityCodeId} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getActivityCodeId()
        throws PhoenixException
    {
        return getValue(PxActivityCodeDef.FLD_ActivityCodeId);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxActivityCodeDef#FLD_ActivityCodeTypeScope} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getActivityCodeTypeScope()
        throws PhoenixException
    {
        return getValue(PxActivityCodeDef.FLD_ActivityCodeTypeScope);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxActivityCodeDef#FLD_ActivityCodeType} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getActivityCodeType()
        throws PhoenixException
    {
        return getValue(PxActivityCodeDef.FLD_ActivityCodeType);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxActivityCodeDef#FLD_ProjectId} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getProjectId()
        throws PhoenixException
    {
        return getValue(PxActivityCodeDef.FLD_ProjectId);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxActivityCodeDef#FLD_CreateDate} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getCreateDate()
        throws PhoenixException
    {
        // The create and last-update dates can only be read here; no setter writes them.
        return getValue(PxActivityCodeDef.FLD_CreateDate);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxActivityCodeDef#FLD_LastUpdateDate} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getLastUpdateDate()
        throws PhoenixException
    {
        return getValue(PxActivityCodeDef.FLD_LastUpdateDate);
    }

}
