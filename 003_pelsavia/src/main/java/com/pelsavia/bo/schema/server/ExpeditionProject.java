package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ExpeditionProjectDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for ExpeditionProject, laid out by ExpeditionProjectDef.EXPEDITIONPROJECT_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class ExpeditionProject extends BusinessObject
{
    public ExpeditionProject()
        throws PhoenixException
    {
        // No accessors are declared, so this class only binds EXPEDITIONPROJECT_DEF. The
        // no-argument form passes a null ObjectId.
        super(ExpeditionProjectDef.EXPEDITIONPROJECT_DEF, null);
    }

    public ExpeditionProject(ObjectId objID)
        throws PhoenixException
    {
        super(ExpeditionProjectDef.EXPEDITIONPROJECT_DEF, objID);
    }

}
