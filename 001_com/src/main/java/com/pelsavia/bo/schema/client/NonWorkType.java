package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.NonWorkTypeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side record bound to NONWORKTYPE_DEF. Each typed setter writes a positional slot of that
 * definition, and each getter reads a named FLD_ constant. Both must stay aligned with the
 * definition's field order.
 */
public class NonWorkType extends BusinessObject
        implements Serializable {
    /**
     * Passes a null ID, so the instance is not tied to an existing object id. This is the form for
     * building a new record.
     */
    public NonWorkType(PSessionCommands api_commands)
            throws PhoenixException {
        super(api_commands, com.pelsavia.bo.schema.def.NonWorkTypeDef.NONWORKTYPE_DEF, null);
    }

    /**
     * Leaves the base class unbound to a session or definition. It exists for deserialization and
     * reflective creation. Typed accessors on such an instance depend on the base class's
     * behaviour without a definition.
     */
    public NonWorkType() {
    }

    /**
     * Binds the record to the given object id under the same definition.
     */
    public NonWorkType(PSessionCommands api_commands, ObjectId ID)
            throws PhoenixException {
        super(api_commands, com.pelsavia.bo.schema.def.NonWorkTypeDef.NONWORKTYPE_DEF, ID);
    }

    /**
     * Extends a caller's field-name list with the icon fields this definition needs. It delegates
     * with this class's definition so callers need not name it.
     */
    public static String addIconFieldNames(String fieldNameList) throws PhoenixException {
        return BusinessObject.addIconFieldNames(
                NonWorkTypeDef.NONWORKTYPE_DEF, fieldNameList);
    }

    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setNonWorkTypeId(String value)
            throws PhoenixException {
        // Setters address fields by index, not by FLD_ constant. If a field is inserted or
        // reordered in the definition, this value silently lands in another field.
        this.setValue(0, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setNonWorkCode(String value)
            throws PhoenixException {
        this.setValue(1, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setNonWorkType(String value)
            throws PhoenixException {
        this.setValue(2, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setResourceHourId(String value)
            throws PhoenixException {
        this.setValue(3, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setResourceId(String value)
            throws PhoenixException {
        this.setValue(4, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setTimesheetId(String value)
            throws PhoenixException {
        this.setValue(5, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setPendingOverTimeHourCount(String value)
            throws PhoenixException {
        this.setValue(6, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setPendingHourCount(String value)
            throws PhoenixException {
        this.setValue(7, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setSequenceNumber(String value)
            throws PhoenixException {
        this.setValue(8, value);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getNonWorkTypeId()
            throws PhoenixException {
        // The cast assumes the stored value is a String. Any other type stored under this field
        // throws ClassCastException here.
        return (String) this.getValue(NonWorkTypeDef.FLD_NonWorkTypeId);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getNonWorkCode()
            throws PhoenixException {
        return (String) this.getValue(NonWorkTypeDef.FLD_NonWorkCode);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getNonWorkType()
            throws PhoenixException {
        return (String) this.getValue(NonWorkTypeDef.FLD_NonWorkType);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getResourceHourId()
            throws PhoenixException {
        return (String) this.getValue(NonWorkTypeDef.FLD_ResourceHourId);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getResourceId()
            throws PhoenixException {
        return (String) this.getValue(NonWorkTypeDef.FLD_ResourceId);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getTimesheetId()
            throws PhoenixException {
        return (String) this.getValue(NonWorkTypeDef.FLD_TimesheetId);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getPendingOverTimeHourCount()
            throws PhoenixException {
        return (String) this.getValue(NonWorkTypeDef.FLD_PendingOverTimeHourCount);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getPendingHourCount()
            throws PhoenixException {
        return (String) this.getValue(NonWorkTypeDef.FLD_PendingHourCount);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getSequenceNumber()
            throws PhoenixException {
        return (String) this.getValue(NonWorkTypeDef.FLD_SequenceNumber);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getCreateDate()
            throws PhoenixException {
        // The audit fields (create and last-update date and user) have getters but no setters
        // here, so this class offers no typed way to write them.
        return (String) this.getValue(NonWorkTypeDef.FLD_CreateDate);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getLastUpdateDate()
            throws PhoenixException {
        return (String) this.getValue(NonWorkTypeDef.FLD_LastUpdateDate);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getCreateUser()
            throws PhoenixException {
        return (String) this.getValue(NonWorkTypeDef.FLD_CreateUser);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getLastUpdateUser()
            throws PhoenixException {
        return (String) this.getValue(NonWorkTypeDef.FLD_LastUpdateUser);
    }

    /**
     * Changing this value breaks deserialization of instances serialized under the old value.
     */
    private static final long serialVersionUID = 1166890893573l; 
}
