package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.InitiationStageUserDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for InitiationStageUser, laid out by InitiationStageUserDef.INITIATIONSTAGEUSER_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class InitiationStageUser extends BusinessObject
{
    public InitiationStageUser()
        throws PhoenixException
    {
        // No accessors are declared, so this class only binds INITIATIONSTAGEUSER_DEF. The
        // no-argument form passes a null ObjectId in place of an id.
        super(InitiationStageUserDef.INITIATIONSTAGEUSER_DEF, null);
    }

    public InitiationStageUser(ObjectId objID)
        throws PhoenixException
    {
        super(InitiationStageUserDef.INITIATIONSTAGEUSER_DEF, objID);
    }

}
