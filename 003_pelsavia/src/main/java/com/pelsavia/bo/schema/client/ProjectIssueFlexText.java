package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.ProjectIssueFlexTextDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**Retrieves a business object reference to the ProjectIssueFlexText table.
 * This table stores values for project issues text UDF.
 */
public class ProjectIssueFlexText extends UdfBO
    implements Serializable 
{
    /**
     * The same value appears in other flex classes, which is harmless because it is checked per
     * class; altering it breaks deserialization.
     */
    private static final long serialVersionUID = -16021287963L;

    /**Creates an association to a new ProjectIssueFlexText entry in the remote database.*/
    public ProjectIssueFlexText(PSessionCommands session)
        throws PhoenixException
    {
        // A null ID is the only difference from the constructor that accepts an ObjectId.
        super(session, ProjectIssueFlexTextDef.PROJECTISSUEFLEXTEXT_DEF, null);
    }

    /**Creates an instance that is not associated with a session.*/
    public ProjectIssueFlexText()
    {}

    /**
     * Creates an association to a ProjectIssueFlexText entry in the
     * remote database by providing the ID of the object.
     */
    public ProjectIssueFlexText(PSessionCommands session, 
        ObjectId objID)
        throws PhoenixException
    {
        super(session, ProjectIssueFlexTextDef.PROJECTISSUEFLEXTEXT_DEF, objID);
    }

    /**
     * Callers receive this type with no cast; the cast relies on super.clone() keeping the runtime
     * class.
     */
    @Override
    public ProjectIssueFlexText clone()
    {
        return (ProjectIssueFlexText)super.clone();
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
        // The explicit BusinessObject qualifier fixes the target to that class's two-argument
        // method, whatever UdfBO may declare.
        return BusinessObject.addIconFieldNames(ProjectIssueFlexTextDef.PROJECTISSUEFLEXTEXT_DEF, fieldNames);
    }
}
