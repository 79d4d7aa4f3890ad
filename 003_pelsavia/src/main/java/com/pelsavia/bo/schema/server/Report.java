/*
 * Wraps REPORT_DEF in a BusinessObject and maps ten report fields to slots 0 through 9, each with
 * a setter and a getter at the same index. Enum fields are stored as text. The report type in slot
 * 1 and the report state in slot 7 are written with toString and turned back into enums by each
 * enum's own lookup method on read. The setters for those two enums reject null and the NULL
 * constant, so text written through this class always comes from a real enum value.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ReportDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ReportState;
import com.pelsavia.enm.ReportType;

/**
 * <p>
 * Report
 * </p>
 * 
 * <p>
 * Report Definitions that are used by a ReportJob
 * </p>
 * 
 */
public class Report extends BusinessObject
{
    public Report() throws PhoenixException
    {
        super(ReportDef.REPORT_DEF, null);
    }

    public Report(ObjectId objID) throws PhoenixException
    {
        super(ReportDef.REPORT_DEF, objID);
    }

    public void setReportId(ObjectId reportId) throws PhoenixException
    {
        this.setObjectId(0, reportId);
    }

    /**
     * Both a Java null and the ReportType.NULL constant throw PhoenixException before anything is
     * written, so a rejected call leaves slot 1 unchanged.
     */
    public void setReportType(ReportType reportType) throws PhoenixException
    {
        if (reportType == null || reportType == ReportType.NULL)
        {
            throw new PhoenixException("ReportType cannot be null.");
        }
        this.setString(1, reportType.toString());
    }

    public void setReportName(String reportName) throws PhoenixException
    {
        this.setString(2, reportName);
    }

    public void setGlobalFlag(String globalFlag) throws PhoenixException
    {
        this.setString(3, globalFlag);
    }

    public void setReportGroupId(ObjectId reportGroupId) throws PhoenixException
    {
        this.setObjectId(4, reportGroupId);
    }

    public void setReportGroupName(String reportGroupName) throws PhoenixException
    {
        this.setString(5, reportGroupName);
    }

    public void setProjectId(ObjectId projectId) throws PhoenixException
    {
        this.setObjectId(6, projectId);
    }

    /**
     * Same guard as setReportType: null or ReportState.NULL throws PhoenixException and slot 7
     * keeps its prior value.
     */
    public void setReportState(ReportState reportState) throws PhoenixException
    {
        if (reportState == null || reportState == ReportState.NULL)
        {
            throw new PhoenixException("ReportState cannot be null.");
        }
        this.setString(7, reportState.toString());
    }

    /**
     * Report data goes through setLongString rather than setString, so slot 8 is handled as a
     * LongString on both the write and the read side.
     */
    public void setReportData(LongString reportData) throws PhoenixException
    {
        this.setLongString(8, reportData);
    }

    public void setReportArea(String reportArea) throws PhoenixException
    {
        this.setString(9, reportArea);
    }

    public ObjectId getReportId() throws PhoenixException
    {
        return this.getObjectId(0);
    }

    /**
     * Reads slot 1 as text and hands it to ReportType.getReportType; what comes back for text not
     * written by setReportType depends on that lookup.
     */
    public ReportType getReportType() throws PhoenixException
    {
        String sType = (String) this.getString(1);
        return ReportType.getReportType(sType);
    }

    public String getReportName() throws PhoenixException
    {
        return this.getString(2);
    }

    public String getGlobalFlag() throws PhoenixException
    {
        return this.getString(3);
    }

    public ObjectId getReportGroupId() throws PhoenixException
    {
        return this.getObjectId(4);
    }

    public String getReportGroupName() throws PhoenixException
    {
        return this.getString(5);
    }

    public ObjectId getProjectId() throws PhoenixException
    {
        return this.getObjectId(6);
    }

    public ReportState getReportState() throws PhoenixException
    {
        String sType = (String) this.getString(7);
        return ReportState.getReportState(sType);
    }

    public LongString getReportData() throws PhoenixException
    {
        return this.getLongString(8);
    }

    public String getReportArea() throws PhoenixException
    {
        return this.getString(9);
    }
}
