package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**Retrieves a business object reference to the ProjectProjectCode, which associates
 * projects to a ProjectCode entry. */
public class ProjectProjectCode extends BusinessObject
    implements Serializable 
{
    /**
     * Must stay fixed, or ProjectProjectCode instances serialized with it fail to deserialize.
     */
    private static final long serialVersionUID = -376700980424600502L;

    /**Creates an association to a new ProjectProjectCode entry in the remote database.*/
    public ProjectProjectCode(PSessionCommands session)
        throws PhoenixException
    {
        // A null ID is what sets this apart from the constructor below, which forwards the
        // caller's ObjectId.
        super(session, ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF, null);
    }

    /**Creates an instance that is not associated with a session.*/
    public ProjectProjectCode()
    {}

    /**
     * Creates an association to a ProjectProjectCode entry in the
     * remote database by providing the ID of the object.
     */
    public ProjectProjectCode(PSessionCommands session, 
        ObjectId objID)
        throws PhoenixException
    {
        super(session, ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF, objID);
    }

    /**
     * Narrowed return type for callers; the cast is valid only if super.clone() returns this
     * runtime class.
     */
    @Override
    public ProjectProjectCode clone()
    {
        return (ProjectProjectCode)super.clone();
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
        // Resolves by argument count to the inherited two-argument overload, so there is no
        // recursion.
        return addIconFieldNames(ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF, fieldNames);
    }


    public String getProjectCodeId() throws PhoenixException
    {
        return this.getValue(ProjectProjectCodeDef.FLD_ProjectCodeId);
    }

    public String getProjectId() throws PhoenixException
    {
        return this.getValue(ProjectProjectCodeDef.FLD_ProjectId);
    }

    public void setProjectId(String projectId) throws PhoenixException
    {
        this.setValue(1, projectId);
    }
}
