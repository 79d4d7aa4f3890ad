package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectCostDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** Retrieves a business object value reference to a ProjectCost entry 
 * associated to a Project entry.
 */
public class ProjectCost extends BusinessObject
    implements Serializable 
{
    /**
     * Keep this value fixed so that ProjectCost instances serialized under it still deserialize.
     */
    private static final long serialVersionUID = -4592147484L;

    /**Creates an association to a new ProjectCost entry in the remote database.*/
    public ProjectCost(PSessionCommands session)
        throws PhoenixException
    {
        // A null ID is the only thing that sets this apart from the ObjectId constructor below.
        super(session, ProjectCostDef.PROJECTCOST_DEF, null);
    }

    /**Creates an instance that is not associated with a session.*/
    public ProjectCost()
    {}

    /**
     * Creates an association to a ProjectCost entry in the
     * remote database by providing the ID of the object.
     */
    public ProjectCost(PSessionCommands session, 
        ObjectId objID)
        throws PhoenixException
    {
        super(session, ProjectCostDef.PROJECTCOST_DEF, objID);
    }

    /**
     * The covariant return type spares callers a cast; the cast holds only while super.clone()
     * keeps the runtime class.
     */
    @Override
    public ProjectCost clone()
    {
        return (ProjectCost)super.clone();
    }

    /**
     * Adds to a field name string the icon-related field names that this
     * business object requires.
     *
     * @param fieldNames the field names to extend
     *
     * @return the field names combined with the icon-related field names.
     */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Resolves to the inherited two-argument overload, not to this method.
        return addIconFieldNames(ProjectCostDef.PROJECTCOST_DEF, fieldNames);
    }
}
