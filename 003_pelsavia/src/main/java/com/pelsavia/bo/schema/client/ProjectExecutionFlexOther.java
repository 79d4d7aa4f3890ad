package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.ProjectExecutionFlexOtherDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Retrieves a business object reference to the ProjectExecutionFlexOther table.
 * This table stores values for project other expectation UDF.
 */
public class ProjectExecutionFlexOther extends UdfBO
    implements Serializable 
{
    /**
     * The same number appears in other flex classes, which is harmless because the check is per
     * class; changing it breaks deserialization.
     */
    private static final long serialVersionUID = -16021287963L;

    /**
     * Creates an association to a new {@code ProjectExecutionFlexOther} entry
     * in the remote database.
     */
    public ProjectExecutionFlexOther(PSessionCommands session)
        throws PhoenixException
    {
        // Passing null rather than an ObjectId is what distinguishes this from the constructor
        // below.
        super(session, ProjectExecutionFlexOtherDef.PROJECTEXECUTIONFLEXOTHER_DEF, null);
    }

    /**Creates an instance that is not associated with a session.*/
    public ProjectExecutionFlexOther()
    {}

    /**
     * Creates an association to a ProjectExecutionFlexOther entry in the
     * remote database by providing the ID of the object.
     */
    public ProjectExecutionFlexOther(PSessionCommands session, 
        ObjectId objID)
        throws PhoenixException
    {
        super(session, ProjectExecutionFlexOtherDef.PROJECTEXECUTIONFLEXOTHER_DEF, objID);
    }

    /**
     * Callers get this type without casting; the cast holds only while super.clone() preserves the
     * runtime class.
     */
    @Override
    public ProjectExecutionFlexOther clone()
    {
        return (ProjectExecutionFlexOther)super.clone();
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
        // Qualified with BusinessObject so that class's two-argument method is always called, even
        // if UdfBO declares one of the same signature.
        return BusinessObject.addIconFieldNames(ProjectExecutionFlexOtherDef.PROJECTEXECUTIONFLEXOTHER_DEF, fieldNames);
    }
}
