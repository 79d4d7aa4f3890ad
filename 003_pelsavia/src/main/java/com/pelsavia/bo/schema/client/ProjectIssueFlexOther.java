package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.ProjectIssueFlexOtherDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Retrieves a business object reference to the ProjectIssueFlexOther table.
 * This table stores values for project issues other UDF.
 */
public class ProjectIssueFlexOther extends UdfBO
    implements Serializable 
{
    /**
     * Shared with other flex classes without clash, since the check is per class; it must not
     * change, or serialized instances stop loading.
     */
    private static final long serialVersionUID = -16021287963L;

    /**Creates an association to a new ProjectIssueFlexOther entry in the remote database.*/
    public ProjectIssueFlexOther(PSessionCommands session)
        throws PhoenixException
    {
        // Passing null instead of an ObjectId is what distinguishes this from the constructor
        // below.
        super(session, ProjectIssueFlexOtherDef.PROJECTISSUEFLEXOTHER_DEF, null);
    }

    /**Creates an instance that is not associated with a session.*/
    public ProjectIssueFlexOther()
    {}

    /**
     * Creates an association to a ProjectIssueFlexOther entry in the
     * remote database by providing the ID of the object.
     */
    public ProjectIssueFlexOther(PSessionCommands session, 
        ObjectId objID)
        throws PhoenixException
    {
        super(session, ProjectIssueFlexOtherDef.PROJECTISSUEFLEXOTHER_DEF, objID);
    }

    /**
     * Narrows the return type for callers; the cast is valid only while super.clone() preserves
     * the runtime class.
     */
    @Override
    public ProjectIssueFlexOther clone()
    {
        return (ProjectIssueFlexOther)super.clone();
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
        // Qualified with BusinessObject so that class's two-argument method is used, even if UdfBO
        // declares one with the same signature.
        return BusinessObject.addIconFieldNames(ProjectIssueFlexOtherDef.PROJECTISSUEFLEXOTHER_DEF, fieldNames);
    }
}
