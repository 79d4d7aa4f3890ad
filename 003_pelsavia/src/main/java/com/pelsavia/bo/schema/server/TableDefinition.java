package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.TableDefinitionDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for TableDefinition, laid out by TableDefinitionDef.TABLEDEFINITION_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class TableDefinition extends BusinessObject
{
    /**
     * Both forms use TABLEDEFINITION_DEF. Here the ObjectId passed to BusinessObject is null, and
     * below it is the caller's objID.
     */
    public TableDefinition()
        throws PhoenixException
    {
        super(TableDefinitionDef.TABLEDEFINITION_DEF, null);
    }

    public TableDefinition(ObjectId objID)
        throws PhoenixException
    {
        super(TableDefinitionDef.TABLEDEFINITION_DEF, objID);
    }

}
