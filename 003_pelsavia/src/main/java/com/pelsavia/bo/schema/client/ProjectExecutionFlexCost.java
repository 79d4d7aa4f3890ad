package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.ProjectExecutionFlexCostDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** Retrieves a business object reference to the ProjectExecutionFlexCost 
 * table. This table stores values for project costs expectation UDF.
 */
public class ProjectExecutionFlexCost extends UdfBO
    implements Serializable 
{
    /**
     * Other flex classes share this value, which causes no clash because it is checked per class;
     * it must still never change.
     */
    private static final long serialVersionUID = -16021287963L;

    /**Creates an association to a new ProjectExecutionFlexCost entry in the remote database.*/
    public ProjectExecutionFlexCost(PSessionCommands session)
        throws PhoenixException
    {
        // The null in place of an ObjectId is the only difference from the two-argument
        // constructor.
        super(session, ProjectExecutionFlexCostDef.PROJECTEXECUTIONFLEXCOST_DEF, null);
    }

    /**Creates an instance that is not associated with a session.*/
    public ProjectExecutionFlexCost()
    {}

    /**
     * Creates an association to a ProjectExecutionFlexCost entry in the
     * remote database by providing the ID of the object.
     */
    public ProjectExecutionFlexCost(PSessionCommands session, 
        ObjectId objID)
        throws PhoenixException
    {
        super(session, ProjectExecutionFlexCostDef.PROJECTEXECUTIONFLEXCOST_DEF, objID);
    }

    /**
     * Narrows the return type for callers; the cast is valid only if super.clone() keeps the
     * runtime class.
     */
    @Override
    public ProjectExecutionFlexCost clone()
    {
        return (ProjectExecutionFlexCost)super.clone();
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
        // The BusinessObject qualifier fixes the target to that class's two-argument method,
        // whatever UdfBO may add with the same signature.
        return BusinessObject.addIconFieldNames(ProjectExecutionFlexCostDef.PROJECTEXECUTIONFLEXCOST_DEF, fieldNames);
    }
}
