package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ScenarioUserDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for ScenarioUser, laid out by ScenarioUserDef.SCENARIOUSER_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class ScenarioUser extends BusinessObject
{
    /**
     * Both forms use SCENARIOUSER_DEF. Here the ObjectId passed to BusinessObject is null, and
     * below it is the caller's objID.
     */
    public ScenarioUser()
        throws PhoenixException
    {
        super(ScenarioUserDef.SCENARIOUSER_DEF, null);
    }

    public ScenarioUser(ObjectId objID)
        throws PhoenixException
    {
        super(ScenarioUserDef.SCENARIOUSER_DEF, objID);
    }

}
