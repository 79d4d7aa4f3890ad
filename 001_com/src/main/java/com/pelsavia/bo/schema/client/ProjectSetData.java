/*
 * Wraps a record under ProjectSetDataDef.PROJECTSETDATA_DEF with three String fields,
 * ProjectSetId, ProjectSetDataType and ProjectSetDataKey at positions 0, 1 and 2. Setters address
 * those positions by literal number while getters use the definition's FLD_ constants, so both
 * must agree on field order.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectSetDataDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * ProjectSetData business object, described by {@link ProjectSetDataDef#PROJECTSETDATA_DEF}.
 */
public class ProjectSetData extends BusinessObject implements Serializable
{

    //	----------------------------------------------------------------------------------------------------------------
    //	Constants and constructors
    //	----------------------------------------------------------------------------------------------------------------

    private static final long serialVersionUID = -8217585622L;

    /**
     * Binds the object to the session with a null ObjectId, so no record identity goes to the base
     * class.
     */
    public ProjectSetData(PSessionCommands session) throws PhoenixException
    {
        super(session, ProjectSetDataDef.PROJECTSETDATA_DEF, null);
    }

    /**
     * Passes no session or definition, leaving both to whatever the base no-argument constructor
     * sets up.
     */
    public ProjectSetData()
    {
        super();
    }

    /**
     * Same as the session-only constructor except that objID is forwarded instead of null.
     */
    public ProjectSetData(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, ProjectSetDataDef.PROJECTSETDATA_DEF, objID);
    }

    //	----------------------------------------------------------------------------------------------------------------
    //	Public methods
    //	----------------------------------------------------------------------------------------------------------------

    public static String addIconFieldNames(String sFieldList_) throws PhoenixException
    {
        // Pairs the caller's field list with this type's definition and returns the shared
        // helper's result unchanged.
        return BusinessObject.addIconFieldNames(ProjectSetDataDef.PROJECTSETDATA_DEF, sFieldList_);
    }

    /*	field name = ProjectSetId*/
    @Deprecated
    public void setProjectSetId(String projectSetId) throws PhoenixException
    {
        // Position 0 must keep matching FLD_ProjectSetId, which getProjectSetId reads.
        this.setValue(0, projectSetId);
    }

    /*	field name = ProjectSetDataType*/
    @Deprecated
    public void setProjectSetDataType(String projectSetDataType) throws PhoenixException
    {
        this.setValue(1, projectSetDataType);
    }

    /*	field name = ProjectSetDataKey*/
    @Deprecated
    public void setProjectSetDataKey(String projectSetDataKey) throws PhoenixException
    {
        // The data key at position 2 is written separately from the type at position 1; nothing
        // here keeps the two consistent.
        this.setValue(2, projectSetDataKey);
    }

    /*	field name = ProjectSetId*/
    @Deprecated
    public String getProjectSetId() throws PhoenixException
    {
        // Reads through a named constant, so it follows the definition if field order changes,
        // whereas the setters' literal positions do not.
        return this.getValue(ProjectSetDataDef.FLD_ProjectSetId);
    }

    /*	field name = ProjectSetDataType*/
    @Deprecated
    public String getProjectSetDataType() throws PhoenixException
    {
        return this.getValue(ProjectSetDataDef.FLD_ProjectSetDataType);
    }

    /*	field name = ProjectSetDataKey*/
    @Deprecated
    public String getProjectSetDataKey() throws PhoenixException
    {
        return this.getValue(ProjectSetDataDef.FLD_ProjectSetDataKey);
    }

}
