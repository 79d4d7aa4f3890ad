/*
 * Wraps a project set record under ProjectSetDef.PROJECTSET_DEF with three String fields,
 * ProjectSetId, ProjectSetName and UserId at positions 0, 1 and 2. Setters use those literal
 * positions and getters use the definition's FLD_ constants, so both must describe the same field
 * order.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectSetDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * ProjectSet business object, described by {@link ProjectSetDef#PROJECTSET_DEF}.
 */
public class ProjectSet extends BusinessObject implements Serializable
{

    //	----------------------------------------------------------------------------------------------------------------
    //	Constants and constructors
    //	----------------------------------------------------------------------------------------------------------------

    private static final long serialVersionUID = -5384016526L;

    /**
     * Binds the object to the session with a null ObjectId, giving the base class no record
     * identity.
     */
    public ProjectSet(PSessionCommands session) throws PhoenixException
    {
        super(session, ProjectSetDef.PROJECTSET_DEF, null);
    }

    /**
     * Supplies neither session nor definition, leaving both to the base no-argument constructor.
     */
    public ProjectSet()
    {
        super();
    }

    /**
     * Same as the session-only constructor except objID is forwarded instead of null.
     */
    public ProjectSet(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, ProjectSetDef.PROJECTSET_DEF, objID);
    }

    //	----------------------------------------------------------------------------------------------------------------
    //	Public methods
    //	----------------------------------------------------------------------------------------------------------------

    public static String addIconFieldNames(String sFieldList_) throws PhoenixException
    {
        // Pairs the caller's field list with this type's definition and returns the base helper's
        // string unchanged.
        return BusinessObject.addIconFieldNames(ProjectSetDef.PROJECTSET_DEF, sFieldList_);
    }

    /*	field name = ProjectSetId*/
    @Deprecated
    public void setProjectSetId(String projectSetId) throws PhoenixException
    {
        // Position 0 must keep matching FLD_ProjectSetId, which getProjectSetId reads.
        this.setValue(0, projectSetId);
    }

    /*	field name = ProjectSetName*/
    @Deprecated
    public void setProjectSetName(String projectSetName) throws PhoenixException
    {
        this.setValue(1, projectSetName);
    }

    /*	field name = UserId*/
    @Deprecated
    public void setUserId(String userId) throws PhoenixException
    {
        // UserId is written at position 2, the last field this class covers.
        this.setValue(2, userId);
    }

    /*	field name = ProjectSetId*/
    @Deprecated
    public String getProjectSetId() throws PhoenixException
    {
        // Reads by named constant rather than position, so it follows the definition if field
        // order changes.
        return getValue(ProjectSetDef.FLD_ProjectSetId);
    }

    /*	field name = ProjectSetName*/
    @Deprecated
    public String getProjectSetName() throws PhoenixException
    {
        return getValue(ProjectSetDef.FLD_ProjectSetName);
    }

    /*	field name = UserId*/
    @Deprecated
    public String getUserId() throws PhoenixException
    {
        return getValue(ProjectSetDef.FLD_UserId);
    }

}
