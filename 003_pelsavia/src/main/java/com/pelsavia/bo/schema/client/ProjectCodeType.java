package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**Retrieves a business object reference to the ProjectCodeType entry 
 * that represents a single hierarchy of Project codes. */
public class ProjectCodeType extends BusinessObject
    implements Serializable 
{
    /**
     * Changing this value stops previously serialized ProjectCodeType instances from
     * deserializing.
     */
    private static final long serialVersionUID = 3078122207270L;

    /**Creates an association to a new ProjectCodeType entry in the remote database.*/
    public ProjectCodeType(PSessionCommands session)
        throws PhoenixException
    {
        // The only difference from the two-argument constructor is this null in place of an
        // ObjectId.
        super(session, ProjectCodeTypeDef.PROJECTCODETYPE_DEF, null);
    }

    /**Creates an instance that is not associated with a session.*/
    public ProjectCodeType()
    {}

    /**
     * Creates an association to a ProjectCodeType entry in the
     * remote database by providing the ID of the object.
     */
    public ProjectCodeType(PSessionCommands session, 
        ObjectId objID)
        throws PhoenixException
    {
        super(session, ProjectCodeTypeDef.PROJECTCODETYPE_DEF, objID);
    }

    /**
     * Narrowed return type for callers; the cast is valid only while super.clone() returns this
     * runtime class.
     */
    @Override
    public ProjectCodeType clone()
    {
        return (ProjectCodeType)super.clone();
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
        // Picks the inherited two-argument overload by argument count; this is not a recursive
        // call.
        return addIconFieldNames(ProjectCodeTypeDef.PROJECTCODETYPE_DEF, fieldNames);
    }
}
