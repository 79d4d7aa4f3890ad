package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.ProjectIssueFlexCostDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**Retrieves a business object reference to the ProjectIssueFlexCost table.
 * This table stores values for project issues cost UDF.
 */
public class ProjectIssueFlexCost extends UdfBO
    implements Serializable 
{
    /**
     * Other flex classes use the same number, which is harmless because it is checked per class;
     * changing it breaks deserialization.
     */
    private static final long serialVersionUID = -16021287963L;

    /**Creates an association to a new ProjectIssueFlexCost entry in the remote database.*/
    public ProjectIssueFlexCost(PSessionCommands session)
        throws PhoenixException
    {
        // The null in place of an ObjectId is the only difference from the two-argument
        // constructor.
        super(session, ProjectIssueFlexCostDef.PROJECTISSUEFLEXCOST_DEF, null);
    }

    /**Creates an instance that is not associated with a session.*/
    public ProjectIssueFlexCost()
    {}

    /**
     * Creates an association to a ProjectIssueFlexCost entry in the
     * remote database by providing the ID of the object.
     */
    public ProjectIssueFlexCost(PSessionCommands session, 
        ObjectId objID)
        throws PhoenixException
    {
        super(session, ProjectIssueFlexCostDef.PROJECTISSUEFLEXCOST_DEF, objID);
    }

    /**
     * The covariant return type avoids casts at call sites; the cast depends on super.clone()
     * keeping the runtime class.
     */
    @Override
    public ProjectIssueFlexCost clone()
    {
        return (ProjectIssueFlexCost)super.clone();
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
        // The explicit BusinessObject qualifier binds the call to that class's two-argument
        // method, regardless of any same-signature method in UdfBO.
        return BusinessObject.addIconFieldNames(ProjectIssueFlexCostDef.PROJECTISSUEFLEXCOST_DEF, fieldNames);
    }
}
