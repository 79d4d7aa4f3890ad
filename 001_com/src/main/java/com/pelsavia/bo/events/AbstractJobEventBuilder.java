/*
 * Provides shared helpers for builders that write job service events as XML. It maps a finished
 * job status to a status string, writes a single project or a source and target project pair as
 * elements, and loads projects by object id inside a new transaction. The two loaders run the same
 * query and differ only in whether they keep projects with or without an original id, which the
 * comments mark as the non-baseline and baseline cases.
 */
package com.pelsavia.bo.events;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.infr.events.EventConfigException;
import com.pelsavia.infr.events.XmlMessageBuilder;

public class AbstractJobEventBuilder  extends XmlMessageBuilder
{
    /**
     * The four columns the project writers read: project id, short name, name and WBS id.
     */
    protected static final String projectColumns = 
        				ProjwbsDef.FLD_ProjectId + "," +
        				ProjwbsDef.FLD_ProjectShortName + "," +
        				ProjwbsDef.FLD_Name + "," + 
        				ProjwbsDef.FLD_WbsId;
    
    /**
     * COMPLETE maps to "Completed", FAILED to "Failed" and COMPLETEDWITHERRORS to its enum string;
     * any other status throws before anything is written.
     */
    protected void writeJobStatus(JobStatus jobStatus) throws EventConfigException
    {
        String sJobStatus = null;
        switch (jobStatus)
        {
            case COMPLETE:
                sJobStatus = "Completed";
                break;

            case COMPLETEDWITHERRORS:
                sJobStatus = JobStatus.COMPLETEDWITHERRORS.toString();
                break;

            case FAILED:
                sJobStatus = "Failed";
                break;
            default:
                throw new EventConfigException("Invalid job status for job service event: " + jobStatus);
        } // switch
        
        writeString("Status", sJobStatus);
    }
    
    protected void writeProject(Projwbs proj) throws PhoenixException
    {
        startElement("Project");
        
        // Id carries the short name, while ObjectId carries the project id.
        writeString("Id", proj.getProjectShortName());
        writeString("Name", proj.getName());
        writeObjectId("ObjectId", proj.getProjectId());
        
        endElement("Project");
    }

    // Writes a source project element followed by a target project element
    protected void writeProjectPair(Projwbs srcProj, Projwbs tarProj, String eventType) throws PhoenixException
    {
        // Write source project information
        startElement("SourceProject");
        
        writeString("Id", srcProj.getProjectShortName());
        writeString("Name", srcProj.getName());
        writeObjectId("ProjectObjectId", srcProj.getProjectId());
        
        endElement("SourceProject");
        
        // Write target project information
        startElement(eventType);
        
        writeString("Id", tarProj.getProjectShortName());
        writeString("Name", tarProj.getName());
        writeObjectId("ProjectObjectId", tarProj.getProjectId());
        // Only the target element gets a WBS object id, and the target's element name comes from
        // eventType, so the caller picks that tag.
        writeObjectId("WBSObjectId", tarProj.getWbsId());
        
        endElement(eventType);
    }
    
    // Load the project for the parameter object ids
    protected Projwbs[] loadProjects(PRequest preq, ObjectId[] projIds) 
    throws PhoenixException, MultipartObjectIdException
    {
        // Null or empty ids return null before any transaction is created.
        if (projIds == null || projIds.length == 0)
            return null;
        
        PTransaction pTran = PTransactionFactory.createPTransaction(preq, false, false);
        
        ServerDAO<Projwbs> projwbsDAO = ServerDAOFactory.getInstance().getDAO(Projwbs.class);
        
        // Load the projects, ignore baseline projects
        Projwbs[] projs = projwbsDAO.load(pTran, projectColumns,
            "(" + SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId, projIds) + ")" +
            " and ProjectFlag = 'Y' and ProjectProjectFlag = 'Y' and ProjectOriginalId is null ");
        
        
        // No matching rows yield null rather than an empty array, so callers must test for null in
        // both the empty-input and no-match cases.
        if (projs == null || projs.length == 0)
            return null;
        
        return projs;
    }
    
    /**
     * Same query as loadProjects except it requires a non-null ProjectOriginalId; both still
     * require ProjectFlag and ProjectProjectFlag to be 'Y', and the key OR clause is wrapped in
     * parentheses so those tests apply to every id.
     */
    protected Projwbs[] loadBaselineProjects(PRequest preq, ObjectId[] projIds) 
    throws PhoenixException, MultipartObjectIdException
    {
        if (projIds == null || projIds.length == 0)
            return null;
        
        PTransaction pTran = PTransactionFactory.createPTransaction(preq, false, false);
        
        ServerDAO<Projwbs> projwbsDAO = ServerDAOFactory.getInstance().getDAO(Projwbs.class);
        
        // Load only the baseline projects
        Projwbs[] projs = projwbsDAO.load(pTran, projectColumns,
            "(" + SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId, projIds) + ")" +
            " and ProjectFlag = 'Y' and ProjectProjectFlag = 'Y' and ProjectOriginalId is not null ");
        
        
        if (projs == null || projs.length == 0)
            return null;
        
        return projs;
    }

}
