/*
 * Wraps a report record under ProjectReportDef.PROJECTREPORT_DEF with String fields ProjectId,
 * ReportId and LastRunDate, a read-only ReportName, and a ReportJobRef held as an ObjectRef.
 * Setters write by numeric position (0, 1, 2 and 4) and getters read through the definition's FLD_
 * constants, so the two must agree on the layout. ReportJobRef is the one field read with
 * getTypedValue, since getValue returns a String.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectReportDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.ObjectRef;

import java.io.Serializable;

/**
 * ProjectReport business object, described by {@link ProjectReportDef#PROJECTREPORT_DEF}.
 */
public class ProjectReport extends BusinessObject implements Serializable
{

    //	----------------------------------------------------------------------------------------------------------------
    //	Constants and constructors
    //	----------------------------------------------------------------------------------------------------------------

    private static final long serialVersionUID = 17518806391L;

    /**
     * Binds the object to the session and passes null as the ObjectId, so no record identity
     * reaches the base class.
     */
    public ProjectReport(PSessionCommands session) throws PhoenixException
    {
        super(session, ProjectReportDef.PROJECTREPORT_DEF, null);
    }

    /**
     * Passes no session or definition; anything needing REPORT layout depends on the base
     * no-argument constructor.
     */
    public ProjectReport()
    {
        super();
    }

    /**
     * Forwards objID in place of the null used by the session-only constructor.
     */
    public ProjectReport(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, ProjectReportDef.PROJECTREPORT_DEF, objID);
    }

    //	----------------------------------------------------------------------------------------------------------------
    //	Public methods
    //	----------------------------------------------------------------------------------------------------------------

    public static String addIconFieldNames(String sFieldList_) throws PhoenixException
    {
        // Pairs the caller's field list with this type's definition and returns the shared
        // helper's result unchanged.
        return BusinessObject.addIconFieldNames(ProjectReportDef.PROJECTREPORT_DEF, sFieldList_);
    }

    /*	field name = ProjectId*/
    @Deprecated
    public void setProjectId(String projectId) throws PhoenixException
    {
        this.setValue(0, projectId);
    }

    /*	field name = ReportId*/
    @Deprecated
    public void setReportId(String reportId) throws PhoenixException
    {
        this.setValue(1, reportId);
    }

    /*	field name = ReportJobRef*/
    @Deprecated
    public void setReportJobRef(ObjectRef reportJobRef) throws PhoenixException
    {
        // Unlike the other setters this stores an ObjectRef rather than a String at position 2.
        this.setValue(2, reportJobRef);
    }

    /*	field name = LastRunDate*/
    @Deprecated
    public void setLastRunDate(String lastRunDate) throws PhoenixException
    {
        // Position 3 is skipped, so LastRunDate sits at 4; this class offers no setter for
        // position 3.
        this.setValue(4, lastRunDate);
    }

    /*	field name = ProjectId*/
    @Deprecated
    public String getProjectId() throws PhoenixException
    {
        return getValue(ProjectReportDef.FLD_ProjectId);
    }

    /*	field name = ReportId*/
    @Deprecated
    public String getReportId() throws PhoenixException
    {
        return getValue(ProjectReportDef.FLD_ReportId);
    }

    /*	field name = ReportJobRef*/
    @Deprecated
    public ObjectRef getReportJobRef() throws PhoenixException
    {
        // Uses getTypedValue because getValue returns a String elsewhere in this class, and this
        // field must come back as the ObjectRef that setReportJobRef stores.
        return getTypedValue(ProjectReportDef.FLD_ReportJobRef);
    }

    /*	field name = ReportName*/
    @Deprecated
    public String getReportName() throws PhoenixException
    {
        // ReportName has a getter only.
        return getValue(ProjectReportDef.FLD_ReportName);
    }

    /*	field name = LastRunDate*/
    @Deprecated
    public String getLastRunDate() throws PhoenixException
    {
        return getValue(ProjectReportDef.FLD_LastRunDate);
    }

}
