package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UserEngineDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.DBEngineType;

/**
 * Server-side business object for UserEngine, laid out by UserEngineDef.USERENGINE_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class UserEngine extends BusinessObject
{
    public UserEngine()
        throws PhoenixException
    {
        super(UserEngineDef.USERENGINE_DEF, null);
    }

    public UserEngine(ObjectId objID)
        throws PhoenixException
    {
        super(UserEngineDef.USERENGINE_DEF, objID);
    }

    /**
     * The engine type is kept as text in slot 3 and turned into a DBEngineType through its lookup
     * on every call.
     */
    public DBEngineType getDBEngineType()
        throws PhoenixException
    {
        return DBEngineType.getDBEngineType(getString(3));
    }

    /**
     * The user id is read from slot 1.
     */
    public ObjectId getUserId()
        throws PhoenixException
    {
        return getObjectId(1);
    }

}
