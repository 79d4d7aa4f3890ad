package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxWbsStepDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxWbsStep
    extends BusinessObject
    implements Serializable
{
    /**
     * Serialized PxWbsStep instances carry this value; editing it makes older streams fail to
     * deserialize.
     */
    private static final long serialVersionUID = 55201259141L;


    public PxWbsStep(PSessionCommands session)
        throws PhoenixException
    {
        super(session, PxWbsStepDef.PXWBSSTEP_DEF, null);
    }


    public PxWbsStep()
    {
        super();
    }


    public PxWbsStep(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, PxWbsStepDef.PXWBSSTEP_DEF, objID);
    }


    /**
     * Clone this object.
     * @return a copy of this object.
     */
    public PxWbsStep clone()
    {
        // The covariant return type spares callers a cast; a ClassCastException follows if
        // super.clone() yields another type.
        return (PxWbsStep)super.clone();
    }


    /**
     * Get a field list string with icon field names added.
     * @param fields The original field name list.
     * @return A modified field name list with icon names added.
     */
    public static String addIconFieldNames(String fields)
        throws PhoenixException
    {
        // Static, so it is chosen by the class named at the call site rather than by an instance's
        // runtime type.
        return BusinessObject.addIconFieldNames(
            PxWbsStepDef.PXWBSSTEP_DEF, fields);
    }
}
