package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectViewUsersDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class defines a Project View Users business object.
 */
public class ProjectViewUsers
    extends BusinessObject
    implements Serializable
{
    /**
     * Changing this value breaks deserialization of ProjectViewUsers instances that were
     * serialized earlier.
     */
    private static final long serialVersionUID = -1135567610L;

    /**
     * Creates a ProjectViewUsers object.
     * 
     * @param session
     *            PSessionCommands object used for the connection.
     * 
     * @throws PhoenixException
     * 
     */
    public ProjectViewUsers(PSessionCommands session)
        throws PhoenixException
    {
        // A null ObjectId passed to the base class marks this as a new record not yet tied to a
        // stored one.
        super(session, ProjectViewUsersDef.PROJECTVIEWUSERS_DEF, null);
    }

    /**
     * Creates a ProjectViewUsers object without a session.
     */
    public ProjectViewUsers()
    {
    }

    /**
     * Creates a ProjectViewUsers object.
     * 
     * @param session
     *            PSessionCommands object used for the connection.
     * @param objectID
     *            The ObjectId of the object to be returned.
     * 
     * @throws PhoenixException
     */
    public ProjectViewUsers(PSessionCommands session, ObjectId objectID)
        throws PhoenixException
    {
        super(session, ProjectViewUsersDef.PROJECTVIEWUSERS_DEF, objectID);
    }

    /**
     * Adds the icon field names of this business object to the given field names.
     * 
     * @param fieldNames
     *            the field names to add icon field names to.
     * @return the field names including the icon field names.
     * @throws PhoenixException
     * 
     */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(
            ProjectViewUsersDef.PROJECTVIEWUSERS_DEF, fieldNames);
    }

    /**
     * @deprecated Use
     *             {@link #setValue}
     *             with
     *             {@link ProjectViewUsersDef#FLD_ProjectViewId}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setProjectViewId(String projectViewId)
        throws PhoenixException
    {
        // Positional indices must match the field order in ProjectViewUsersDef; the getters use
        // FLD_ constants, so a mismatch would make a setter and its getter refer to different
        // fields.
        setValue(0, projectViewId);
    }

    /**
     * @deprecated Use
     *             {@link #setValue}
     *             with
     *             {@link ProjectViewUsersDef#FLD_UserId}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setUserId(String userId)
        throws PhoenixException
    {
        // Position 1 must remain the field that getUserId reads through FLD_UserId.
        setValue(1, userId);
    }

    /**
     * @deprecated Use
     *             {@link #getValue}
     *             with
     *             {@link ProjectViewUsersDef#FLD_ProjectViewId}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getProjectViewId()
        throws PhoenixException
    {
        return getValue(ProjectViewUsersDef.FLD_ProjectViewId);
    }

    /**
     * @deprecated Use
     *             {@link #getValue}
     *             with
     *             {@link ProjectViewUsersDef#FLD_UserId}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getUserId()
        throws PhoenixException
    {
        return getValue(ProjectViewUsersDef.FLD_UserId);
    }

}
