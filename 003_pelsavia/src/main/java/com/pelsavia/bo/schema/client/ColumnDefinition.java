/*
 * Gives one record a serializable business object backed by the ColumnDefinitionDef definition,
 * which the session constructors and static icon-field helper hand to inherited BusinessObject
 * code.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ColumnDefinitionDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * A client side representation of a single record in the columnDefinition table.
 */
public class ColumnDefinition extends BusinessObject implements Serializable
{
    private static final long serialVersionUID = 9196491254545392821L;

    public ColumnDefinition(PSessionCommands session) throws PhoenixException
    {
        super(session, ColumnDefinitionDef.COLUMNDEFINITION_DEF, null);
    }

    /**
     * Supplies no session or definition here; only what the superclass no-argument constructor
     * sets is present afterwards.
     */
    public ColumnDefinition()
    {
        super();
    }

    public ColumnDefinition(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, ColumnDefinitionDef.COLUMNDEFINITION_DEF, objID);
    }

    public ColumnDefinition clone()
    {
        // Narrows the inherited copy to this type so callers need no cast; the cast throws
        // ClassCastException if the inherited clone returns another class.
        return (ColumnDefinition) super.clone();
    }

    public static String addIconFieldNames (String viewFieldNames) throws PhoenixException {
        return addIconFieldNames(ColumnDefinitionDef.COLUMNDEFINITION_DEF, viewFieldNames);
    }
}
