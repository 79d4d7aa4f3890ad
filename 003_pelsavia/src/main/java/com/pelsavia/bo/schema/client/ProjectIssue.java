package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**Retrieves a business object reference to the ProjectIssue entry 
 * associated to a Project entry.
 */
public class ProjectIssue extends UdfBO
    implements Serializable 
{
    /**
     * Keep this value fixed so that previously serialized ProjectIssue instances still
     * deserialize.
     */
    private static final long serialVersionUID = 4779084308045149679L;

    /**Creates an association to a new ProjectIssue entry in the remote database.*/
    public ProjectIssue(PSessionCommands session)
        throws PhoenixException
    {
        // A null ID is what separates this from the constructor below, which forwards the caller's
        // ObjectId.
        super(session, ProjectIssueDef.PROJECTISSUE_DEF, null);
    }

    /**Creates an instance that is not associated with a session.*/
    public ProjectIssue()
    {}

    /**
     * Creates an association to a ProjectIssue entry in the
     * remote database by providing the ID of the object.
     */
    public ProjectIssue(PSessionCommands session, 
        ObjectId objID)
        throws PhoenixException
    {
        super(session, ProjectIssueDef.PROJECTISSUE_DEF, objID);
    }

    /**
     * Callers need no cast; this cast holds only if super.clone() keeps the runtime class.
     */
    @Override
    public ProjectIssue clone()
    {
        return (ProjectIssue)super.clone();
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
        // Qualified with BusinessObject so the two-argument method there is called, even if UdfBO
        // declares one with the same signature.
        return BusinessObject.addIconFieldNames(ProjectIssueDef.PROJECTISSUE_DEF, fieldNames);
    }
}
