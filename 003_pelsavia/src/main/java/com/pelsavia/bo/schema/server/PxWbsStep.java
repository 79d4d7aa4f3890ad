package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxWbsStepDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for PxWbsStep, laid out by PxWbsStepDef.PXWBSSTEP_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class PxWbsStep extends BusinessObject
{
    /**
     * Both constructors bind PXWBSSTEP_DEF. This one passes a null ObjectId to BusinessObject, and
     * the overload passes objID as given.
     */
    public PxWbsStep()
        throws PhoenixException
    {
        super(PxWbsStepDef.PXWBSSTEP_DEF, null);
    }

    public PxWbsStep(ObjectId objID)
        throws PhoenixException
    {
        super(PxWbsStepDef.PXWBSSTEP_DEF, objID);
    }

}
