package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UserColumnDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for UserColumn, laid out by UserColumnDef.USERCOLUMN_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class UserColumn extends BusinessObject
{
    /**
     * Both forms use USERCOLUMN_DEF. This one passes a null ObjectId, and the overload passes
     * objID.
     */
    public UserColumn()
        throws PhoenixException
    {
        super(UserColumnDef.USERCOLUMN_DEF, null);
    }

    public UserColumn(ObjectId objID)
        throws PhoenixException
    {
        super(UserColumnDef.USERCOLUMN_DEF, objID);
    }

    /**
     * Slot 0 holds this column's own id, and the label comes from slot 5.
     */
    public ObjectId getUserColumnId()
        throws PhoenixException
    {
        return getObjectId(0);
    }

    public String getUserColumnLabel()
        throws PhoenixException
    {
        return getString(5);
    }

}
