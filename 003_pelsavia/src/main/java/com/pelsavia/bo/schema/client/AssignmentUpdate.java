/*
 * Binds a serializable client business object to the fixed AssignmentUpdateDef definition, and
 * both session constructors and the static icon-field helper hand that same definition to
 * inherited BusinessObject code.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * A client side representation of a single record in the assignmentUpdate table.
 */
public class AssignmentUpdate extends BusinessObject implements Serializable
{
    /**
     * Keeping this value fixed lets serialized instances still deserialize after recompiles;
     * changing it makes previously written streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -2049652809985920786L;

    public AssignmentUpdate(PSessionCommands session) throws PhoenixException
    {
        // Passes null where the two-argument constructor passes an object id.
        super(session, AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF, null);
    }

    public AssignmentUpdate()
    {
        super();
    }

    public AssignmentUpdate(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF, objID);
    }

    public AssignmentUpdate clone()
    {
        return (AssignmentUpdate) super.clone();
    }

    public static String addIconFieldNames (String viewFieldNames) throws PhoenixException {
        return addIconFieldNames(AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF, viewFieldNames);
    }
}
