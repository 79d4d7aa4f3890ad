package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectFundingDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** Retrieves a business object value reference to a ProjectFunding entry 
 * associated to a Project entry.
 */
public class ProjectFunding extends BusinessObject
    implements Serializable 
{
    /**
     * Must stay fixed, or ProjectFunding instances serialized with it no longer deserialize.
     */
    private static final long serialVersionUID = -65593598248654L;

    /**Creates an association to a new ProjectFunding entry in the remote database.*/
    public ProjectFunding(PSessionCommands session)
        throws PhoenixException
    {
        // Passing null in place of an ObjectId is the sole difference from the two-argument
        // constructor.
        super(session, ProjectFundingDef.PROJECTFUNDING_DEF, null);
    }

    /**Creates an instance that is not associated with a session.*/
    public ProjectFunding()
    {}

    /**
     * Creates an association to a ProjectFunding entry in the
     * remote database by providing the ID of the object.
     */
    public ProjectFunding(PSessionCommands session, 
        ObjectId objID)
        throws PhoenixException
    {
        super(session, ProjectFundingDef.PROJECTFUNDING_DEF, objID);
    }

    /**
     * Narrowed return type for callers; the cast is valid only while super.clone() returns this
     * runtime class.
     */
    @Override
    public ProjectFunding clone()
    {
        return (ProjectFunding)super.clone();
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
        // Resolves to the inherited two-argument overload by argument count and does not recurse.
        return addIconFieldNames(ProjectFundingDef.PROJECTFUNDING_DEF, fieldNames);
    }
}
