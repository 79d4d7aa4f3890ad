package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectReportDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.ProjectReportJobRef;

import java.sql.Date;

/**
 * Assigns a report (field 2) to a project (field 1). Field 4, the report name, has only a getter,
 * so the setters jump from 3 to 5.
 */
public class ProjectReport extends BusinessObject
{
    public ProjectReport() throws PhoenixException
    {
        super(ProjectReportDef.PROJECTREPORT_DEF, null);
    }
    
    public ProjectReport(ObjectId objID) throws PhoenixException
    {
        super(ProjectReportDef.PROJECTREPORT_DEF, objID);
    }


    
    /**
      * <p>Description: Contains the project report assignment ID.</p>
      *
      */
    public void setProjectReportId(ObjectId projectReportId)
            throws PhoenixException
    {
        setObjectId(0, projectReportId);
    }
    /**
      * <p>Description: Contains the Project ID that the project report assignment is related to.</p>
      *
      */
    public void setProjectId(ObjectId projectId)
            throws PhoenixException
    {
        setObjectId(1, projectId);
    }
    /**
      * <p>Description: Contains the Report ID that the project report assignment is related to.</p>
      *
      */
    public void setReportId(ObjectId reportId)
            throws PhoenixException
    {
        setObjectId(2, reportId);
    }
    /**
      * <p>Description: Contains the Job ID that the project report assignment can use.</p>
      *
      */
    public void setReportJobRef(ProjectReportJobRef reportJobRef)
            throws PhoenixException
    {
        // Uses the dedicated ProjectReportJobRef setter rather than setObjectId. getReportJobRef
        // reads field 3 with the matching getter, so the two calls have to change together.
        setProjectReportJobRef(3, reportJobRef);
    }


    /**
      * <p>Description: Contains the Last Run Date of the report.</p>
      *
      */
    public void setLastRunDate(Date lastRunDate)
            throws PhoenixException
    {
        // Position 4 is skipped: getReportName reads it, but this class never writes it.
        setDate(5, lastRunDate);
    }

    /**
      * <p>Description: Contains the project report assignment ID.</p>
      *
      */
    public ObjectId getProjectReportId()
            throws PhoenixException
    {
        return getObjectId(0);
    }
    /**
      * <p>Description: Contains the Project ID that the project report assignment is related to.</p>
      *
      */
    public ObjectId getProjectId()
            throws PhoenixException
    {
        return getObjectId(1);
    }
    /**
      * <p>Description: Contains the Report ID that the project report assignment is related to.</p>
      *
      */
    public ObjectId getReportId()
            throws PhoenixException
    {
        return getObjectId(2);
    }
    /**
      * <p>Description: Contains the Job ID that the project report assignment can use.</p>
      *
      */
    public ProjectReportJobRef getReportJobRef()
            throws PhoenixException
    {
        return getProjectReportJobRef(3);
    }
    /**
      * <p>Description: Project specific report name.</p>
      *
      */
    public String getReportName()
            throws PhoenixException
    {
        // Read-only here; no method in this class sets the report name.
        return getString(4);
    }


    /**
      * <p>Description: Contains the Last Run Date of the report.</p>
      *
      */
    public Date getLastRunDate()
            throws PhoenixException
    {
        return getDate(5);
    }
}
