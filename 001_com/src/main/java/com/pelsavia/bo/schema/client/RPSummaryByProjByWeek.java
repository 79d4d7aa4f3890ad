package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjByWeekDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Resource planning summary by project by week.
 */
public class RPSummaryByProjByWeek extends BusinessObject implements Serializable
{
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -8201295007L;

    /**
     * Creates a new object bound to the given session.
     *
     * @param sess Session the object belongs to.
     */
    public RPSummaryByProjByWeek(PSessionCommands sess) throws PhoenixException
    {
        // A null object id makes this a new object rather than one bound to an existing record.
        super(sess, RPSummaryByProjByWeekDef.RPSUMMARYBYPROJBYWEEK_DEF, null);
    }

    /**
     * Creates an object that is not bound to a session.
     */
    public RPSummaryByProjByWeek()
    {
    }

    /**
     * Binds the object to the existing record identified by objID, using the same definition as
     * the other constructors.
     */
    public RPSummaryByProjByWeek(PSessionCommands sess, ObjectId objID) throws PhoenixException {
        super(sess, RPSummaryByProjByWeekDef.RPSUMMARYBYPROJBYWEEK_DEF, objID);
    }

    /**
     * Returns the given field names together with their associated icon fields.
     *
     * @param fieldName the name of the field
     * @return the field names including the icon fields
     */
    public static String addIconFieldNames(String fieldName) throws PhoenixException
    {
        // Delegates with this class's definition, so icon fields are resolved against the
        // RPSummaryByProjByWeek fields only.
        return BusinessObject.addIconFieldNames(RPSummaryByProjByWeekDef.RPSUMMARYBYPROJBYWEEK_DEF, fieldName);
    }

    /**
     * Project ID.
     *
     * @param value Value to which the ProjectId field is to be set.
     * @deprecated
     */
    @Deprecated
    public void setProjectId(String value) throws PhoenixException
    {
        // Setters write by position; positions 0 to 2 must match the field order in
        // RPSummaryByProjByWeekDef.
        setValue(0, value);
    }

    /**
     * Week Start.
     *
     * @param value Value to which the WeekStart field is to be set.
     * @deprecated
     */
    @Deprecated
    public void setWeekStart(String value) throws PhoenixException
    {
        setValue(1, value);
    }

    /**
     * Quantity.
     *
     * @param value Value to which the Quantity field is to be set.
     * @deprecated
     */
    @Deprecated
    public void setQuantity(String value) throws PhoenixException
    {
        setValue(2, value);
    }

    /**
     * Project ID.
     *
     * @return The value of the ProjectId field.
     * @deprecated
     */
    @Deprecated
    public String getProjectId() throws PhoenixException
    {
        return getValue(RPSummaryByProjByWeekDef.FLD_ProjectId);
    }

    /**
     * Week Start.
     *
     * @return The value of the WeekStart field.
     * @deprecated
     */
    @Deprecated
    public String getWeekStart() throws PhoenixException
    {
        return getValue(RPSummaryByProjByWeekDef.FLD_WeekStart);
    }

    /**
     * Quantity.
     *
     * @return The value of the Quantity field.
     * @deprecated
     */
    @Deprecated
    public String getQuantity() throws PhoenixException
    {
        return getValue(RPSummaryByProjByWeekDef.FLD_Quantity);
    }

}
