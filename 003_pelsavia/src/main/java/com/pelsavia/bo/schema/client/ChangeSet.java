/*
 * Represents one record as a serializable business object whose session constructors pass the
 * ChangeSetDef definition and either null or a given object id to the superclass.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ChangeSetDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * A client side representation of a single record in the changeSet table.
 */
public class ChangeSet extends BusinessObject implements Serializable
{
    private static final long serialVersionUID = -262070023339L;

    public ChangeSet(PSessionCommands session) throws PhoenixException
    {
        super(session, ChangeSetDef.CHANGESET_DEF, null);
    }

    public ChangeSet()
    {
        super();
    }

    /**
     * Identical to the one-argument constructor except that objID replaces null; a
     * PhoenixException from the superclass escapes to the caller.
     */
    public ChangeSet(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, ChangeSetDef.CHANGESET_DEF, objID);
    }

    public ChangeSet clone()
    {
        return (ChangeSet) super.clone();
    }

    public static String addIconFieldNames (String viewFieldNames) throws PhoenixException {
        // Fixes the definition argument to ChangeSetDef and returns the inherited helper's result
        // unchanged.
        return addIconFieldNames(ChangeSetDef.CHANGESET_DEF, viewFieldNames);
    }
}
