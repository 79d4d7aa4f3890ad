package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.ProjectExecutionFlexTextDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Retrieves a business object reference to the ProjectExecutionFlexText table.
 * This table stores text-based UDF values for expectations.
 */
public class ProjectExecutionFlexText extends UdfBO
    implements Serializable 
{
    /**
     * Shared with other flex classes without conflict, since the check is per class; altering it
     * stops serialized instances from deserializing.
     */
    private static final long serialVersionUID = -16021287963L;

    /**
     * Creates an association to a new {@code ProjectExecutionFlexText} entry
     * in the remote database.
     */
    public ProjectExecutionFlexText(PSessionCommands session)
        throws PhoenixException
    {
        // A null ID is the only difference from the constructor that accepts an ObjectId.
        super(session, ProjectExecutionFlexTextDef.PROJECTEXECUTIONFLEXTEXT_DEF, null);
    }

    /**Creates an instance that is not associated with a session.*/
    public ProjectExecutionFlexText()
    {}

    /**
     * Creates an association to a ProjectExecutionFlexText entry in the
     * remote database by providing the ID of the object.
     */
    public ProjectExecutionFlexText(PSessionCommands session, 
        ObjectId objID)
        throws PhoenixException
    {
        super(session, ProjectExecutionFlexTextDef.PROJECTEXECUTIONFLEXTEXT_DEF, objID);
    }

    /**
     * The covariant return spares callers a cast; this cast relies on super.clone() keeping the
     * runtime class.
     */
    @Override
    public ProjectExecutionFlexText clone()
    {
        return (ProjectExecutionFlexText)super.clone();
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
        // The explicit BusinessObject qualifier binds this call to that class's two-argument
        // method, bypassing any same-signature method in UdfBO.
        return BusinessObject.addIconFieldNames(ProjectExecutionFlexTextDef.PROJECTEXECUTIONFLEXTEXT_DEF, fieldNames);
    }
}
