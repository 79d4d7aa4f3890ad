package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**Retrieves a business object reference to the ProjectCode entry 
 * that represents a single code in an hierarchy of Project Codes. */
public class ProjectCode extends BusinessObject
    implements Serializable 
{
    /**
     * Keep fixed; instances serialized under this value would otherwise no longer deserialize.
     */
    private static final long serialVersionUID = 222414413851445L;

    /**Creates an association to a new ProjectCode entry in the remote database.*/
    public ProjectCode(PSessionCommands session)
        throws PhoenixException
    {
        // A null ID distinguishes this constructor from the one below, which forwards the caller's
        // ObjectId.
        super(session, ProjectCodeDef.PROJECTCODE_DEF, null);
    }

    /**Creates an instance that is not associated with a session.*/
    public ProjectCode()
    {}

    /**
     * Creates an association to a ProjectCode entry in the
     * remote database by providing the ID of the object.
     */
    public ProjectCode(PSessionCommands session, 
        ObjectId objID)
        throws PhoenixException
    {
        super(session, ProjectCodeDef.PROJECTCODE_DEF, objID);
    }

    /**
     * The covariant return avoids casts at call sites; the cast holds only if super.clone() keeps
     * the runtime class.
     */
    @Override
    public ProjectCode clone()
    {
        return (ProjectCode)super.clone();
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
        // Resolves to the inherited two-argument overload and does not call this method again.
        return addIconFieldNames(ProjectCodeDef.PROJECTCODE_DEF, fieldNames);
    }
}
