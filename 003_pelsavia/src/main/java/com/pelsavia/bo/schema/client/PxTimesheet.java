package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxTimesheetDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxTimesheet
    extends BusinessObject
    implements Serializable
{
    /**
     * Changing this value makes PxTimesheet instances serialized with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 25330442185L;


    public PxTimesheet(PSessionCommands session)
        throws PhoenixException
    {
        super(session, PxTimesheetDef.PXTIMESHEET_DEF, null);
    }


    public PxTimesheet()
    {
        super();
    }


    public PxTimesheet(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        // Forwards the given id with the PxTimesheet definition; the session-only constructor
        // passes null instead.
        super(session, PxTimesheetDef.PXTIMESHEET_DEF, objID);
    }


    /**
     * Clone this object.
     * @return a copy of this object.
     */
    public PxTimesheet clone()
    {
        return (PxTimesheet)super.clone();
    }


    /**
     * Get a field list string with icon field names added.
     * @param fields The original field name list.
     * @return A modified field name list with icon names added.
     */
    public static String addIconFieldNames(String fields)
        throws PhoenixException
    {
        // Static, so it hides the base method rather than overriding it; only calls through
        // PxTimesheet use this definition.
        return BusinessObject.addIconFieldNames(
            PxTimesheetDef.PXTIMESHEET_DEF, fields);
    }
}
