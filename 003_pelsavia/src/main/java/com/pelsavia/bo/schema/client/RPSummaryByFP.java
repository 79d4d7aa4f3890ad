package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByFPDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByFP
    extends BusinessObject
    implements Serializable
{
    /**
     * Changing this value makes RPSummaryByFP instances serialized with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -42424474659L;


    public RPSummaryByFP(PSessionCommands session)
        throws PhoenixException
    {
        // Passes a null ObjectId; the two-argument constructor differs only in forwarding the
        // caller's id.
        super(session, RPSummaryByFPDef.RPSUMMARYBYFP_DEF, null);
    }


    public RPSummaryByFP()
    {
        super();
    }


    public RPSummaryByFP(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, RPSummaryByFPDef.RPSUMMARYBYFP_DEF, objID);
    }


    /**
     * Clone this object.
     * @return a copy of this object.
     */
    public RPSummaryByFP clone()
    {
        return (RPSummaryByFP)super.clone();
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
        // RPSummaryByFP use this definition.
        return BusinessObject.addIconFieldNames(
            RPSummaryByFPDef.RPSUMMARYBYFP_DEF, fields);
    }
}
