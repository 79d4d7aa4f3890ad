/*
 * Routes integration job requests for a server session to the business layer and turns their
 * results into replies. Copy, template and publish requests run at once through the BOJobs service
 * and return the new object id. The other job types are written as one new JobService row whose
 * name starts with "API", which is the prefix getUserJobs later filters on. cancelJob and
 * getJobStatus read and update that row, and getJobLog renders the JobLog row as plain text:
 * scheduling and leveling logs through ProjectReport2 sections, all others through LogReport
 * entries. Both entry points run checkJobPrivileges before anything else, and the class keeps no
 * state between calls.
 */
package com.pelsavia.integration.server.mediator;

import com.pelsavia.PhoenixException;
import com.pelsavia.ServerException;
import com.pelsavia.bo.BOJobsFactory;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.SimpleFormatter;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.JobLogDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.security.BoSecurityException;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.delegate.projecttools.GenericJobLogHelper;
import com.pelsavia.delegate.projecttools.JobLogDataProvider;
import com.pelsavia.delegate.projecttools.SchedJobLogHelper;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.ProjPropType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.integration.client.bo.enm.JobStatus;
import com.pelsavia.integration.client.bo.enm.JobType;
import com.pelsavia.integration.common.JobId;
import com.pelsavia.integration.common.JobInfo;
import com.pelsavia.integration.common.JobProperties;
import com.pelsavia.integration.server.ServerSession;
import com.pelsavia.report.LogReport;
import com.pelsavia.report.LogReport.Section;
import com.pelsavia.report.NamedCode;
import com.pelsavia.report.ProjectReport2;
import com.pelsavia.report.ProjectReport2.ActivityInfo;
import com.pelsavia.report.ProjectReport2.ResourceActivity;
import com.pelsavia.report.ProjectReport2.SortCriterion;

import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields. Every method works only through the ServerSession passed in and inherited
 * helpers such as create, update, getWbsIdForProject and getProjectIdsForWbs.
 */
public class JobMediator	extends	BusinessObjectMediator
{
    /**
     * Runs one of seven job types in the calling thread and returns its result. Copy-as-template
     * and create-from-template return the new project's ObjectId, WBS copy and publish return
     * whatever BOJobs returns, and the rest return an ObjectId, or null when the copy gives a
     * non-positive id. objIds[0] is always passed first; objIds[1] is the second id for every type
     * except publish, which needs only one.
     */
    public Object runJobSynchronously(ServerSession serverSession, JobProperties jobProperties) throws ServerException
	{
        // Privileges are checked before the job type is validated. For the seven types accepted
        // here, checkJobPrivileges returns at once, since it only covers asynchronous job types.
        checkJobPrivileges(serverSession, jobProperties);
        
		int	iJobType = jobProperties.getJobType();
		// Any type outside this whitelist is rejected, so asynchronous types such as schedule or
		// summarize can't run through this path.
		if	( (iJobType != JobProperties.JOB_COPY_PROJECT) &&      // copy project
		      (iJobType != JobProperties.JOB_COPY_BASELINE) &&     // copy baseline
              (iJobType != JobProperties.JOB_COPY_ACTIVITY) &&     // copy activity
              (iJobType != JobProperties.JOB_COPY_AS_TEMPLATE) &&     // create copy as template
              (iJobType != JobProperties.JOB_COPY_PROJECT_FROM_TEMPLATE) &&     // create project from template
              (iJobType != JobProperties.JOB_COPY_WBS_FROM_TEMPLATE) &&     // copy wbs from template
              (iJobType != JobProperties.JOB_PUBLISH_PROJECT) )      // publish project
		{
			throw	new	MediatorException("Only Copy Project can only be invoked synchronously.");
		}
		
		ObjectId	[]	objIds		= jobProperties.getObjectIds();
		// Because && binds tighter than ||, a null array is always rejected, while fewer than two
		// ids is rejected only when the job is not publish; publish passes with one id.
		if	( (objIds == null) || objIds.length < 2 && iJobType != JobProperties.JOB_PUBLISH_PROJECT )
		{
			throw	new	MediatorException("Invalid input parameters.");
		}

		// Default copy options, kept unless the first extra parameter is a String. The value is
		// passed unchanged to the copy, template and publish calls.
		String	sCopyOptions		= "000000000000000000000";
		Object	[]	objs			= jobProperties.getExtraParams();
		if	( (objs != null) && (objs.length > 0) && (objs[0] instanceof String) )
		{
			sCopyOptions			= (String) objs[0];
		}
		
		PRequestOptions	options	= null;
        // The user session id is forwarded only when a license exists and its id is positive.
        // Otherwise options stays null, and each getPRequest call below gets no extra option.
        if  ( serverSession.getLicense() != null )
        {
            int iUSession   = serverSession.getLicense().getUSessionID();
            if  ( iUSession > 0 )
            {
                options         = new   PRequestOptions(PRequestOptionItem.PM_USESSION_ID, Integer.toString(iUSession));
            }
        }
		String	newActivityId	= null;
        // For copy activity the second extra parameter is the new activity id. It must be a String
        // or null, since the cast throws ClassCastException on any other type; with fewer than two
        // extra parameters it stays null.
        if  ( iJobType == JobProperties.JOB_COPY_ACTIVITY )
        {
        	if	( (objs != null) && (objs.length > 1) )
        	{
        		newActivityId	= (String) objs[1];
        	}
        }
        else
        {
        	if	( (objs != null) && (objs.length > 1) && (objs[1] instanceof Boolean) )
        	{
        		if	( ((Boolean) objs[1]).equals(Boolean.TRUE) )
        		{
        			// nothing is done for this flag
        		}
        	}
        }
		
        int	iNewProjId	= -1;
		if	( iJobType == JobProperties.JOB_COPY_ACTIVITY )
		{
			// The destination WBS is chosen in order: an explicit third object id, else the WBS of
			// the project in objIds[1], else the call fails. For example {act, proj, null} looks
			// up proj's WBS, while {act, proj, wbs} uses wbs directly.
			ObjectId	wbsObjId	= null;
			if	( (objIds.length > 2) && (objIds[2] != null) )
			{
				wbsObjId	= objIds[2];
			}
			else if	( objIds[1] != null )
			{
				// The cast to RemoteTXId selects the inherited overload that takes a transaction
				// id, here none.
				wbsObjId	= getWbsIdForProject(serverSession, objIds[1], (RemoteTXId) null);
			}
			else
			{
				throw	new	MediatorException("Invalid project object ID or wbs object ID.");
			}
			iNewProjId	= BOJobsFactory.getBOJobs().copyActivity(
				serverSession.getPRequest(options, null), objIds[0], 
				wbsObjId, newActivityId, sCopyOptions);
		}
        else
		if	( iJobType == JobProperties.JOB_COPY_BASELINE )
		{
			iNewProjId	= BOJobsFactory.getBOJobs().copyBaseline(
				serverSession.getPRequest(options, null), objIds[0], objIds[1]);
		}
        else
        if ( iJobType == JobProperties.JOB_COPY_AS_TEMPLATE )
        {
            // Creating a template needs super user rights or the global privilege checked in
            // hasCreateTemplatePrivilege, on top of the general job checks.
            if (!hasCreateTemplatePrivilege(serverSession))
            {
                throw new BoSecurityException("You do not have privilege to create a template project.");
            }
                        
            // The returned integer becomes a project ObjectId through getProjectObjectId, which
            // looks it up via getProjectIdsForWbs and yields null unless exactly one match is
            // found.
            iNewProjId = BOJobsFactory.getBOJobs().createCopyAsTemplateProject(
                    serverSession.getPRequest(options, null), objIds[0], objIds[1], sCopyOptions);
            ObjectId newProjObjId = getProjectObjectId(serverSession, iNewProjId);

            try
            {
                // MultipartObjectIdException from reading the primary key is wrapped, so callers
                // only see ServerException subclasses.
                handleNewProject(serverSession, newProjObjId.getPrimaryKeyValue());
            }
            catch (MultipartObjectIdException ex)
            {
                throw new MediatorException(ex.getMessage(), ex);
            }
            return newProjObjId;
        }
        else
        if ( iJobType == JobProperties.JOB_COPY_PROJECT_FROM_TEMPLATE )
        {
            // The privilege is checked against objIds[1], the destination passed to
            // createProjectFromTemplate, not against the template in objIds[0].
            if (!hasCreateFromTemplatePrivilege(serverSession, objIds[1]))
            {
                throw new BoSecurityException("You do not have privilege to create a project from a template project.");
            }
            
            
            iNewProjId = BOJobsFactory.getBOJobs().createProjectFromTemplate(
                    serverSession.getPRequest(options, null), objIds[0], objIds[1], sCopyOptions);
            ObjectId newProjObjId = getProjectObjectId(serverSession, iNewProjId);

            try
            {
                handleNewProject(serverSession, newProjObjId.getPrimaryKeyValue());
            }
            catch (MultipartObjectIdException ex)
            {
                throw new MediatorException(ex.getMessage(), ex);
            }

            return newProjObjId;
        }
        else
        if ( iJobType == JobProperties.JOB_COPY_WBS_FROM_TEMPLATE )
        {
            // The target WBS in objIds[1] is checked by its string form; super users pass without
            // the WBS privilege.
            if (!hasCopyWbsPrivilege(serverSession, objIds[1].toString()))
            {
                throw new BoSecurityException("You do not have privilege to copy a template wbs to the specified destination wbs.");
            }
            
            // Returns the BOJobs result directly, so the non-positive check at the end does not
            // apply to this path.
            return BOJobsFactory.getBOJobs().copyWBSFromTemplate(
                    serverSession.getPRequest(options, null), objIds[0], objIds[1]);
        }
        else
        if(iJobType == JobProperties.JOB_PUBLISH_PROJECT)      
        {
              // Publish reads only objIds[0] and the copy options string, and its result is
              // returned unchanged.
              return   BOJobsFactory.getBOJobs().publishProject(
                      serverSession.getPRequest(options,null), objIds[0], sCopyOptions);
        } 
        else
		{
			// Reached only for JOB_COPY_PROJECT, the one whitelisted type not handled by an
			// earlier branch.
			iNewProjId	= BOJobsFactory.getBOJobs().copyProject(
                    serverSession.getPRequest(options, null), 
			        objIds[0], objIds[1], sCopyOptions);
			
			if (!jobProperties.isCopyBaseline())
			{
	            handleNewProject(serverSession, iNewProjId);
			}
		}
		
		// Copy activity, copy baseline and copy project end here. A result of zero or below means
		// no new object and is reported as null rather than as an id.
		if	( iNewProjId <= 0 )
		{
			return	null;
		}
		
		return new ObjectId(iNewProjId);
	}
    
    private void handleNewProject(ServerSession serverSession, int iNewProjId) throws ServerException
    {
        // No post-processing is done for new projects.
    }
    
    /**
     * Queues an asynchronous job by inserting one JobService row built from jobProperties, and
     * returns its id paired with the job type. The row always carries the user id, the
     * comma-joined object ids, recurring type WEBASAP, ShowLog true and a generated name. Each
     * branch below adds the job type and the columns that type needs. Copy project is refused, and
     * an unknown type fails before any row is written.
     */
    public JobId submitAsyncJob(ServerSession serverSession, JobProperties jobProperties) throws ServerException
	{
        checkJobPrivileges(serverSession, jobProperties);
        
		int	iJobType	= jobProperties.getJobType();
		if	( iJobType == JobProperties.JOB_COPY_PROJECT )
		{
			throw	new	MediatorException("Copy Project can only be invoked synchronously.");
		}
		
		ObjectId	[]	objIds		= jobProperties.getObjectIds();
		// Every branch reads objIds[0], so an empty list is refused before the row is built.
		if	( (objIds == null) || (objIds.length == 0) )
		{
			throw	new	MediatorException("Unable to add job; project object id must be specified.");
		}
		
		ObjectId	projectId		= objIds[0];
		
		// Joins the string form of every object id with commas; three ids give "a,b,c".
		// getUserJobs later puts this text inside an SQL IN list, and the CBS and update baseline
		// branches reuse it as JobTypeKey.
		StringBuilder	sbProjects = new	StringBuilder();
		for	( int i=0; i<objIds.length; i++ )
		{
			if	( i != 0 )
			{
				sbProjects.append(',');
			}
			sbProjects.append(objIds[i].toString());
		}
		
		String	sProjectIds		= sbProjects.toString();
		
		PrmRowSet rs = null;
        try
        {
            // The column indexes returned by appendField are kept for every later update. Per-type
            // columns are appended after addNew and are set on the same single new row.
            rs = new PrmRowSet();
            int iJobTypeCol = rs.appendField("JobType", FieldType.getSQLType(4011));
            int iUserIdCol = rs.appendField("UserId", FieldType.getSQLType(4006));
            int iNameCol = rs.appendField("Name", FieldType.getSQLType(4010));
            int iProjectListCol = rs.appendField("ProjectList", FieldType.getSQLType(4010));
            int iJobRecurringType = rs.appendField("JobRecurringType", FieldType.getSQLType(4010));
            int iShowLog = rs.appendField("ShowLog", FieldType.getSQLType(4009));
            rs.addNew();
            rs.updateInt(iUserIdCol, serverSession.getUserID());
        
            rs.updateString(iProjectListCol, sProjectIds);
            rs.updateString(iJobRecurringType, JobRecurringType.WEBASAP.toString());
            rs.updateObject(iShowLog, Boolean.TRUE);
            // The name is "API", then the current time in whole seconds, then the first object id
            // between double underscores. For example, 12,345,678 ms gives "API12345__", the id,
            // then "__". The "API" prefix is what getUserJobs filters on.
            Date todate = new Date();
            String strJobName = "API" + todate.getTime()/1000 + "__" + projectId.toString() + "__";              
            rs.updateString(iNameCol, strJobName);
        
            if  ( iJobType == JobProperties.JOB_APPLY_ACTUALS )   // apply actuals
            {
                // Template projects are rejected with a BusinessRuleException before any
                // job-specific column is set.
                checkNotTemplate(serverSession, projectId, "Template projects do not support apply actuals.");
                
                rs.updateString(iJobTypeCol, JobType.APPLY_ACTUALS.getValue());
                Timestamp timestamp = null;
                // DataDate is appended only when the caller supplies one; otherwise the row has no
                // such column.
                if (jobProperties.getDataDate() != null)
                {
                    int iDataDateCol = rs.appendField("DataDate", FieldType.getSQLType(4001));
                    timestamp = new Timestamp(jobProperties.getDataDate().getTime());
                    rs.updateTimestamp(iDataDateCol, timestamp);
                }
                int iRespectDurationTypeCol = rs.appendField("RespectDurationType", FieldType.getSQLType(4009));
                // Looks up the project's apply-actuals property row, binding project id and
                // property type as parameters, to copy its RespectDurationType into the job.
                PRequestOptions options = new PRequestOptions();
                options.addBindParam(Types.INTEGER, projectId.getPrimaryKeyObject());
                options.addBindParam(Types.VARCHAR, ProjPropType.APPLYACTUALS.toString());
                PrmRowSet rsTestProp = ReqMgrFactory.getReqMgr().getObjects(serverSession.getPRequest(options, null), "ProjProp", "ProjectId, RespectDurationType", "ProjectId = ? AND ProjPropType = ?");
                // Defaults to "N" when the project has no such property row; with several rows,
                // only the first is used.
                String sResDurType = "N";
                if (rsTestProp!=null && rsTestProp.getRecordCount()>0)
                {
                    rsTestProp.first();
                    sResDurType = rsTestProp.getString("RespectDurationType");
                }
                rs.updateString(iRespectDurationTypeCol, sResDurType);
                rs.updateString(iJobRecurringType, JobRecurringType.WEBASAP.toString());
            }
            else if ( iJobType == JobProperties.JOB_SCHEDULE )   // schedule
            {
                rs.updateString(iJobTypeCol, JobType.SCHEDULE.getValue());
                rs.updateString(iJobRecurringType, JobRecurringType.WEBASAP.toString());
                // Unlike apply actuals, schedule always writes a DataDate: the caller's date with
                // UseSameDataDate "true", or else the project's stored date with "false". The flag
                // is the text from Boolean.toString, not Y/N.
                int iUseSameDataDate = rs.appendField("UseSameDataDate", FieldType.getSQLType(4009));
                
                int iDataDateCol = rs.appendField("DataDate", FieldType.getSQLType(4001));
                if (jobProperties.getDataDate() != null)
                {
                    Timestamp timestamp = new Timestamp(jobProperties.getDataDate().getTime());
                    rs.updateTimestamp(iDataDateCol, timestamp);
                    rs.updateString(iUseSameDataDate, Boolean.TRUE.toString());
                }
                else
                {
                    // Fall back to the project's own data date.
                    Date dataDate = getProjectDataDate(serverSession, objIds[0]);
                    Timestamp timestamp = new Timestamp(dataDate.getTime());
                    rs.updateTimestamp(iDataDateCol, timestamp);                    
                    rs.updateString(iUseSameDataDate, Boolean.FALSE.toString());
                }
                // DefaultProjectId is the integer primary key of the first object id; the leveling
                // and schedule-check branches set it the same way.
                int iDefaultProjectIdCol = rs.appendField("DefaultProjectId", FieldType.getSQLType(4006));
                rs.updateInt(iDefaultProjectIdCol, objIds[0].getPrimaryKeyValue());
            }
            else if ( iJobType == JobProperties.JOB_STORE_PERIOD_PERFORMANCE )   // store period performance
            {
                checkNotTemplate(serverSession, projectId, "Template projects do not support store period performance.");
                
                rs.updateString(iJobTypeCol, JobType.STORE_PERIOD_PERFORMANCE.getValue());
                rs.updateString(iJobRecurringType, JobRecurringType.WEBASAP.toString());
                int iFinPerIdCol = rs.appendField("FinancialPeriodId", FieldType.getSQLType(4006));
                // Precondition: the first extra parameter must be an ObjectId whose first primary
                // key part is an Integer. Otherwise the casts throw ClassCastException, and a
                // missing extra parameter array throws as well.
                ObjectId finPerObjId = (ObjectId) jobProperties.getExtraParams()[0];
                rs.updateInt( iFinPerIdCol, ((Integer) finPerObjId.getPrimaryKeyObjects().get(0)).intValue() );
            }
            else if ( iJobType == JobProperties.JOB_SYNC_ACTUAL_AND_ACTUAL_THIS_PERIOD )   // sync actual this period
            {
                rs.updateString(iJobTypeCol, JobType.SYNC_ACTUAL_THIS_PERIOD.getValue());
                rs.updateString(iJobRecurringType, JobRecurringType.WEBASAP.toString());
            }
            else if ( iJobType == JobProperties.JOB_SUMMARIZE )   // summarize
            {
                checkNotTemplate(serverSession, projectId, "Template projects do not support summarization.");
                
                rs.updateString(iJobTypeCol, JobType.SUMMARIZE.getValue());
                rs.updateString(iJobRecurringType, JobRecurringType.WEBASAP.toString());
                // UseEnterpriseSummary is written only when an extra parameter is given. That
                // parameter must then be a non-null Boolean, stored as "Y" or "N".
                Object[] extraParam = jobProperties.getExtraParams();
                if (extraParam != null && extraParam.length > 0)
                {
                    boolean bUseEnterpriseSummary = (Boolean)extraParam[0];                    
                    int iCol = rs.appendField("UseEnterpriseSummary", FieldType.getSQLType(4009));
                    rs.updateString(iCol, bUseEnterpriseSummary ? "Y" : "N");
                }
            }
            else if ( iJobType == JobProperties.JOB_RECALC_ASSIGNMENT_COST )   // recalculate assignment costs
            {
                rs.updateString(iJobTypeCol, JobType.RECALCULATE_ASSIGNMENT_COSTS.getValue());
                rs.updateString(iJobRecurringType, JobRecurringType.WEBASAP.toString());
                // Unlike summarize, the extra parameter is required here: it is unboxed with no
                // null check, so a missing or null value throws before the row is saved.
                Boolean syncOTFactor = (Boolean) jobProperties.getExtraParams()[0];
                int isyncOTFactorCol = rs.appendField("SyncOTFactor",FieldType.getSQLType(4010));
                rs.updateString(isyncOTFactorCol,syncOTFactor?"Y":"N" );
            }
            else if ( iJobType == JobProperties.JOB_LEVEL )   // level
            {
                rs.updateString(iJobTypeCol, JobType.LEVEL.getValue());
                rs.updateString(iJobRecurringType, JobRecurringType.WEBASAP.toString());
                int iDefaultProjectIdCol = rs.appendField("DefaultProjectId", FieldType.getSQLType(4006));
                rs.updateInt(iDefaultProjectIdCol, objIds[0].getPrimaryKeyValue());                 
            }            
            else if ( iJobType == JobProperties.JOB_SEND_TO_UNIFIER )   // send to unifier
            {
                rs.updateString(iJobTypeCol, JobType.SEND_TO_UNIFIER.getValue());
                rs.updateString(iJobRecurringType, JobRecurringType.WEBASAP.toString());
            }
            else if(iJobType == JobProperties.JOB_SCHEDULE_CHECK)   // schedule check
            {
                rs.updateString(iJobTypeCol,JobType.SCHEDULECHECK.getValue());
                rs.updateString(iJobRecurringType,JobRecurringType.WEBASAP.toString());
                int iDefaultProjectIdCol = rs.appendField("DefaultProjectId", FieldType.getSQLType(4006));
                rs.updateInt(iDefaultProjectIdCol, objIds[0].getPrimaryKeyValue());
            }
            else if(iJobType == JobProperties.JOB_SUMMARIZE_CBS)   // project CBS service
            {
                // The project id list goes to JobTypeKey and the schedule type string to JobData.
                // ProjectList is then removed from the row, so getUserJobs reports empty project
                // and EPS arrays for these jobs.
                int iJobTypeKey = rs.appendField("JobTypeKey", FieldType.getSQLType(4010)); 
                int iJobData = rs.appendField( "JobData", FieldType.getSQLType(4010));
                String  scheduleType = (String)jobProperties.getExtraParams()[0];
                rs.updateString(iJobTypeCol, JobType.PROJECTCBSSERVICE.getValue());
                rs.updateString(iJobRecurringType, JobRecurringType.WEBASAP.toString());
                rs.updateString(iJobTypeKey,sProjectIds);
                rs.updateString(iJobData, scheduleType);
                rs.removeColumn(iProjectListCol); 
            }
            else if ( iJobType == JobProperties.JOB_UPDATEBASELINE )   // update baseline
            {
                // Same key layout as the CBS branch, but ProjectList is kept; the first extra
                // parameter must be a String or null.
                int iJobTypeKey = rs.appendField("JobTypeKey", FieldType.getSQLType(4010)); 
                int iJobData = rs.appendField( "JobData", FieldType.getSQLType(4010));
                String  ubo = (String)jobProperties.getExtraParams()[0];
                rs.updateString(iJobTypeCol, JobType.UPDATE_BASELINE.getValue());
                rs.updateString(iJobRecurringType, JobRecurringType.WEBASAP.toString());
                rs.updateString(iJobTypeKey,sProjectIds);
                rs.updateString(iJobData, ubo);
            }            
            else
            {
                // Thrown inside the try, before create, so no row is written for an unrecognised
                // type.
                throw new MediatorException("Invalid asynchronous job type: " + iJobType);
            }
    
            ReqMgrFactory.getReqMgr().forceTimestampChange(serverSession.getPRequest(null, null));
            // create returns the ids of the inserted rows; the single row added above gives
            // ids[0].
            ObjectId[] ids = super.create(serverSession, "JobService", rs, null, null);
            return new JobId(ids[0], iJobType);
        }
        catch (PrmRowSetException ex)
        {
            throw new MediatorException(ex.getMessage(), ex);
        }    
        catch (MultipartObjectIdException ex)
        {
            throw new MediatorException(ex.getMessage(), ex);
        }
	}
	
	/**
	 * Marks a queued job as cancelled unless it has already ended. It returns the stored status
	 * unchanged when that is complete, failed or cancelled (compared ignoring case), the cancelled
	 * value after updating the row, or the NULL status value when no job row matches.
	 */
	public String   cancelJob( ServerSession serverSession, JobId jobId ) throws ServerException
	{
        try
        {
            PRequestOptions options = new PRequestOptions();
            options.addBindParam(Types.INTEGER, jobId.getPrimaryKeyObject());

            PrmRowSet rs = ReqMgrFactory.getReqMgr().getObjects(serverSession.getPRequest(options, null), "JobService", "JobId,JobStatus", "JobId = ?");
            // A null rowset or one with no row gives the NULL status rather than an error.
            if (rs != null && rs.first())
            {
                int iJobStatusCol = rs.getColumnIndex("JobStatus");
                String strStatus = rs.getString(iJobStatusCol);
                if (strStatus.compareToIgnoreCase(JobStatus.COMPLETE.getValue()) == 0 || 
                        strStatus.compareToIgnoreCase(JobStatus.FAILED.getValue()) == 0 ||
                        strStatus.compareToIgnoreCase(JobStatus.CANCELLED.getValue()) == 0)
                {
                    return strStatus;
                }
                // Only the status column changes; the row is written back through the inherited
                // update on JobService.
                rs.updateString(iJobStatusCol, JobStatus.CANCELLED.getValue());
                super.update(serverSession, "JobService", rs, null, null);
                return JobStatus.CANCELLED.getValue();
            }
            else
            {
                return JobStatus.NULL.getValue();
            }
        }
        catch (PrmRowSetException e)
        {
            throw new MediatorException(e.getMessage(), e);
        }
        catch (MultipartObjectIdException ex)
        {
            throw new MediatorException(ex.getMessage(), ex);
        }        
	}

	
	/**
	 * Gets the status of the job.
	 * 
	 * @param serverSession the server session supplying information necessary for 
	 * fetching data on the server
	 * @param jobId the job identifier
	 * @return String containing the text of the job status.
	 * @throws ServerException 
	 */
	public String getJobStatus(ServerSession serverSession, JobId jobId) throws ServerException
	{
        try
        {
            PRequestOptions options = new PRequestOptions();
            options.addBindParam(Types.INTEGER, jobId.getPrimaryKeyObject());

            PrmRowSet rs = ReqMgrFactory.getReqMgr().getObjects(serverSession.getPRequest(options, null), "JobService", "JobType, UserId, JobStatus", "JobId = ?");
            // Unlike cancelJob, a missing job is an error here rather than a NULL status.
            if (rs.size() > 0)
            {
                rs.first();
                int iJobStatusCol = rs.getColumnIndex("JobStatus");
                String strJobStatus = rs.getString(iJobStatusCol);
                return strJobStatus;
            }
            else
            {
                throw new MediatorException("Unable to find job with id " + jobId.getPrimaryKeyValue());
            }
        }
        catch (PrmRowSetException e)
        {
            throw new MediatorException(e.getMessage(), e);
        }
        catch (MultipartObjectIdException ex)
        {
            throw new MediatorException(ex.getMessage(), ex);
        }        
	}

	
	/**
	 * Gets the contents of the job log.
	 * 
	 * @param serverSession the server session supplying information necessary for 
	 * fetching data on the server
	 * @param jobId the job identifier
	 * @return String containing the contents of the log, or null if there is no log.
	 * @throws ServerException 
	 */
	public String getJobLog(ServerSession serverSession, JobId jobId) throws ServerException
	{
        try
        {
            PRequestOptions options = new PRequestOptions();
            options.addBindParam(Types.INTEGER, jobId.getPrimaryKeyObject());

            PrmRowSet rs = ReqMgrFactory.getReqMgr().getObjects(serverSession.getPRequest(options, null), 
                    "JobLog", 
                    "JobType,LogDate,JobLogData", 
                    "JobId = ?");
            // Only the first JobLog row for the job is read; no row gives null rather than an
            // error.
            if (rs.size() > 0)
            {
                rs.first();
                String data = rs.getString("JobLogData");
                JobType jt = JobType.getJobType(rs.getString("JobType"));
                Date logdate = rs.getDate("LogDate");
                
                String log = null;
                // Schedule and leveling logs share the ProjectReport2 formatter; every other value
                // goes to the generic formatter.
                if (jt != JobType.SCHEDULE && jt != JobType.LEVEL)
                {
                    log = formatGenericLog(serverSession, jobId, jt, logdate, data);
                }
                else
                {                    
                    log = formatScheduleLog(serverSession, jobId, jt, logdate, data);
                }
                
                return log;
            }
            else
            {
                return null;
            }
        }
        catch (PrmRowSetException e)
        {
            throw new MediatorException(e.getMessage(), e);
        }
        catch (MultipartObjectIdException ex)
        {
            throw new MediatorException(ex.getMessage(), ex);
        }
	}
	
    // Format SCHEDULE log / LEVEL log.
    private String formatScheduleLog(ServerSession serverSession,
                                     JobId jobId,
                                     JobType jobType, 
                                     Date logDate,
                                     String log)
            throws PhoenixException
    {
        // The helper loads the job's log through the session-backed data provider and exposes it
        // as a ProjectReport2. Sections are appended in a fixed order, and the leveling sections
        // add nothing unless the report is marked leveled. The logDate and raw log arguments are
        // not read here.
        StringBuilder sb = new StringBuilder();        
        
        // Labels always come from the en-US INTG bundle, whatever the session's locale.
        StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer("en", "US", "INTG");
        SchedJobLogHelper logHelper = 
            new SchedJobLogHelper(localizer, 
                                  new SimpleFormatter(), 
                                  jobId.toString(),
                                  new ServerJobLogDataProvider(serverSession));
        ProjectReport2 to = (ProjectReport2) logHelper.getJobLogTO();
                
        // Without a report only the error messages are shown.
        if (!logHelper.hasReport())
        {
            // With no report, only the error messages are written, each indented two spaces; if
            // there are none, the result is an empty string.
            List<String> errorList = to.getErrorMessages();
            if (errorList != null && !errorList.isEmpty())
            {
                for (String error : errorList)
                {
                    sb.append("  ").append(error).append("\n");
                }    
            }        
            return sb.toString();
        }        
        
        // The scheduling title is used for SCHEDULE and the leveling title for any other type. The
        // title is formatted with the report's scheduled date.
        String titleKey = jobType == JobType.SCHEDULE ? "scheduling.log" + ".title" : "leveling.log" + ".title"; 
        
        sb.append(localizer.getFormattedLocalString(titleKey, to.getScheduledDate())).append("\n\n");
        sb.append(localizer.getLocalString("joblog.project.title")).append("\n");                
        // Lists each project in the report as "  name - short name".
        for (NamedCode projTo : to.getItems())
        {
            sb.append("  ").append(projTo.getName()).append(" - ").append(projTo.getShortName()).append("\n");
        }
        
        appendScheduleSettings(to, sb, localizer);        
        appendLevelingSettings(to, sb, localizer);
        appendScheduleStatistics(to, sb, localizer);
        appendScheduleErrors(to, sb, localizer);
        appendScheduleWarnings(to, sb, localizer);
        appendLevelingWarnings(to, sb, localizer);
        appendScheduleResults(to, sb, localizer);
        appendLevelingResults(to, sb, localizer);
        appendScheduleExceptions(to, sb, localizer);
        
        return sb.toString();
    }

    /**
     * Writes the scheduling settings block, one "  label: value" line per setting through the
     * append*Setting helpers.
     */
    private void appendScheduleSettings(ProjectReport2 to, StringBuilder sb, StringLocalizer localizer)
    {
        String prefix = "scheduling.log" + ".";
        
        sb.append("\n").append(localizer.getLocalString(prefix + "settings")).append("\n");
        appendBooleanSetting(prefix + "general.ignorerelationships", to.isIgnoreExternalDependencies(), sb, localizer);
        appendBooleanSetting(prefix + "general.openendedcritical", to.isOpenEndCritical(), sb, localizer);
        appendBooleanSetting(prefix + "general.useexpectedfinish", to.isUseExpectedFinish(), sb, localizer);
        appendStringSetting(prefix + "general.progressedactivities",to.getProgressedActivities(), sb, localizer);
        
        // The start-lag line shows a localized early start or actual start label, chosen by
        // isLagEarlyStart.
        String startDateField = to.isLagEarlyStart() ? localizer.getLocalString(prefix + "general.earlystart") : localizer.getLocalString(prefix+ "general.actualstart");
        appendStringSetting(prefix + "general.startlagcalc", startDateField, sb, localizer); 
        
        // Key and value are chosen together. With critical defined by total float, the label is
        // the float one and the value is the threshold as a double, so 0.0 prints "0.0"; otherwise
        // the plain label is paired with the localized longest-path text.
        String criticalAsTotalFloatKey = to.isDefineCriticalAsTotalFloat() ? prefix + "general.definecriticalfloat" : prefix + "general.definecritical";
        String criticalAsTotalFloatValue = to.isDefineCriticalAsTotalFloat() ? Double.toString(to.getCriticalTotalFloat()) : localizer.getLocalString(prefix + "general.longestpath");
        appendStringSetting(criticalAsTotalFloatKey, criticalAsTotalFloatValue, sb, localizer);
        appendStringSetting(prefix + "general.computetotalfloat", to.getComputeTotalFloat() , sb, localizer);
                                        
        // The stored calendar value becomes part of a resource key: a value "x" is looked up as
        // "scheduling.log.general.x", so every possible value needs a matching bundle entry.
        String relationshiplagcalValueKey = prefix + "general." + to.getRelationshipLagCalendar();
        appendStringSetting(prefix + "general.relationshiplagcal", localizer.getLocalString(relationshiplagcalValueKey), sb, localizer);
                
        appendBooleanSetting(prefix + "advanced.multiplefloatpaths", to.isShowMultipleFloatPaths(), sb, localizer);
        appendBooleanSetting(prefix + "general.recalcassignmentcosts", to.isRecalcAssignmentCosts(), sb, localizer);
        
        // The project status line is skipped when the status is null or empty.
        String projectStatus = to.getProjectStatus();
        if (projectStatus != null && !projectStatus.isEmpty())
            appendStringSetting(prefix + "project.status", projectStatus, sb, localizer);
    }
    
    
    /**
     * Writes leveling settings only for leveled reports, and dependent settings appear only when
     * their parent flags are on. For example, min float and over-allocation show only when both
     * preserve-dates and level-within-float are true.
     */
    private void appendLevelingSettings(ProjectReport2 to, StringBuilder sb, StringLocalizer localizer)
    {
        if (!to.isLeveled())
            return;
        
        String prefix = "leveling.log" + ".";

        sb.append("\n").append(localizer.getLocalString(prefix + "settings")).append("\n");
        appendBooleanSetting(prefix + "settings." + "preserveScheduledEarlyAndLateDates", to.isPreserveScheduledEarlyAndLateDates(), sb, localizer);
        if ( to.isPreserveScheduledEarlyAndLateDates() )
        {
            appendBooleanSetting(prefix + "settings." +"levelWithinFloat", to.isLevelWithinFloat(), sb, localizer);
            if ( to.isLevelWithinFloat() )
            {
                appendIntSetting(prefix + "settings." +"minFloatToPreserve", to.getMinFloatToPreserve(), sb, localizer);
                appendDoubleSetting(prefix + "settings." +"overAllocationPercentage", to.getOverAllocationPercentage(), sb, localizer);
            }
        }
        appendBooleanSetting(prefix + "settings." +"includeExternalResAss", to.isIncludeExternalResAss(), sb, localizer);
        if ( to.isIncludeExternalResAss() )
        {
            appendIntSetting(prefix + "settings." +"externalProjectPriorityLimit", to.getExternalProjectPriorityLimit(), sb, localizer);
        }
        appendBooleanSetting(prefix + "settings." +"levelOnAllResources", to.isLevelOnAllResources(), sb, localizer);
        // When leveling is limited to some resources, each resource is listed on its own line with
        // a four-space indent.
        if ( !to.isLevelOnAllResources() )
        {
            sb.append("  ").append(localizer.getLocalString(prefix + "settings." +"ResourcesToLevelOn")).append(": ").append("\n");
            for(String rsrc : to.getResourceToLevelOn())
            {
                sb.append("    ").append(rsrc).append("\n");
            }        
        }
        sb.append("  ").append(localizer.getLocalString(prefix + "settings." +"Priorities")).append(": ").append("\n");
        List<SortCriterion> levelPriorityInfoList = to.getLevelingPriorities();
        // A null or empty priority list prints the shared "none" label. Otherwise a header line
        // comes first, then one "field - order" line per criterion.
        if(levelPriorityInfoList == null || levelPriorityInfoList.isEmpty())
        {
            sb.append("    ").append(localizer.getLocalString("scheduling.log" + ".none")).append("\n");
        }
        else
        {
            sb.append("    ").append(localizer.getLocalString(prefix + "settings." +"Priorities.FieldName")).append(" - ").append(localizer.getLocalString(prefix + "settings." +"Priorities.SortOrder")).append("\n");
            for(SortCriterion lInfo : levelPriorityInfoList )
            {
                sb.append("    ").append(lInfo.getFieldName()).append(" - ").append(lInfo.getSortOrder()).append("\n");
            }
        }
    }

    private void appendScheduleStatistics(ProjectReport2 to, StringBuilder sb, StringLocalizer localizer)
    {
        String prefix = "scheduling.log" + ".";

        // Statistics are six counts taken straight from the report.
        sb.append("\n").append(localizer.getLocalString(prefix + "statistics")).append("\n");
        appendIntSetting(prefix + "statistics.numactivities", to.getNumActivities(), sb, localizer);
        appendIntSetting(prefix + "statistics.numnotstarted", to.getNumNotStartedActivities(), sb, localizer);
        appendIntSetting(prefix + "statistics.numinprogress", to.getNumInProgressActivities(), sb, localizer);
        appendIntSetting(prefix + "statistics.numcompleted", to.getNumCompletedActivities(), sb, localizer);
        appendIntSetting(prefix + "statistics.numrelationships", to.getNumRelationships(), sb, localizer);
        appendIntSetting(prefix + "statistics.numactivitieswithconstraints", to.getNumActivitiesWithConstraints(), sb, localizer);
    }

    /**
     * Error messages come first, then status messages under a project status heading when any
     * exist, then looped activities, which print "none" when empty.
     */
    private void appendScheduleErrors(ProjectReport2 to, StringBuilder sb, StringLocalizer localizer)
    {
        String prefix = "scheduling.log" + ".";

        sb.append("\n").append(localizer.getLocalString(prefix + "errors")).append("\n");
        
        List<String> errorMsgs = to.getErrorMessages();
        if (errorMsgs != null && !errorMsgs.isEmpty())
        {
            for (String error : errorMsgs)
            {
                sb.append("  ").append(error).append("\n");
            }
        }
        
        List<String> statusMsgs = to.getStatusMessages();
        if (statusMsgs != null && !statusMsgs.isEmpty())
        {
            sb.append("  ").append(localizer.getLocalString(prefix + "project.status")).append("\n");
            for (String status : statusMsgs)
            {
                sb.append("    ").append(status).append("\n");
            }
        }
        
        appendActivityList(prefix + "errors.loopedactivities", to.getLoopedActivities(), sb, localizer);                
    }
    
    /**
     * Each warning list gets a heading even when empty. The predecessor warning is filled from
     * getActivities and the successor warning from getUnlinkedActivities.
     */
    private void appendScheduleWarnings(ProjectReport2 to, StringBuilder sb, StringLocalizer localizer)
    {
        String prefix = "scheduling.log" + ".";

        sb.append("\n").append(localizer.getLocalString(prefix + "warnings")).append("\n");
        appendActivityList(prefix + "warnings.activitieswithoutpredecessors", to.getActivities(), sb, localizer);
        appendActivityList(prefix + "warnings.activitieswithoutsuccessors", to.getUnlinkedActivities(), sb, localizer);
        appendActivityList(prefix + "warnings.outofsequenceactivities", to.getOutOfSequenceActivities(), sb, localizer);
        appendActivityList(prefix + "warnings.activitieswithactualsafterdata", to.getActivitiesWithActualsAfterDataDate(), sb, localizer);
        appendActivityList(prefix + "warnings.milestoneswithinvalidrelationships", to.getMilestonesWithInvalidRelationships(), sb, localizer);
    }

    private void appendLevelingWarnings(ProjectReport2 to, StringBuilder sb, StringLocalizer localizer)
    {
        // Lists only resource assignments moved off activities, and only for leveled reports.
        if (!to.isLeveled())
            return;
        
        String prefix = "leveling.log" + ".";

        sb.append("\n").append(localizer.getLocalString(prefix + "warnings")).append("\n");
        appendResourceAssignments(prefix + "warnings." + "ResAssMovedOffActivitiesByLeveling", to.getResAssMovedOffActivitiesByLeveling(), sb, localizer);        
    }

    /**
     * Counts are printed as integers; the dates are printed as the strings the report already
     * holds.
     */
    private void appendScheduleResults(ProjectReport2 to, StringBuilder sb, StringLocalizer localizer)
    {
        String prefix = "scheduling.log" + ".";

        sb.append("\n").append(localizer.getLocalString(prefix + "results")).append("\n");
        appendIntSetting(prefix + "results.numactivitiesscheduled", to.getNumActivitiesScheduled(), sb, localizer);
        appendIntSetting(prefix + "results.relationshipswithotherprojects", to.getNumExternalDependencies(), sb, localizer);
        appendStringSetting(prefix + "results.datadate", to.getDataDate(), sb, localizer);
        appendStringSetting(prefix + "results.earliestearlystartdate", to.getEarliestEarlyStart(), sb, localizer);
        appendStringSetting(prefix + "results.latestearlyfinishdate", to.getLatestEarlyFinish(), sb, localizer);
    }

    private void appendLevelingResults(ProjectReport2 to, StringBuilder sb, StringLocalizer localizer)
    {
        // Lists activities that could not be leveled and those delayed directly or indirectly; the
        // whole section is skipped when the report is not leveled.
        if (!to.isLeveled())
            return;
        
        String prefix = "leveling.log" + ".";

        sb.append("\n").append(localizer.getLocalString(prefix + "results")).append("\n");
        appendActivityList(prefix + "results.activitiesthatcannotbeleveled", to.getActivitiesThatCannotBeLeveled(), sb, localizer);
        appendActivityList(prefix + "results.activitiesdelayedbyleveling", to.getActivitiesDelayedByLeveling(), sb, localizer);
        appendActivityList(prefix + "results.activitiesindirectlydelayedbyleveling", to.getActivitiesIndirectlyDelayedByLeveling(), sb, localizer);
    }

    /**
     * Exception counts close the log and are written for schedule and leveling logs alike.
     */
    private void appendScheduleExceptions(ProjectReport2 to, StringBuilder sb, StringLocalizer localizer)
    {
        String prefix = "scheduling.log" + ".";

        sb.append("\n").append(localizer.getLocalString(prefix + "exceptions")).append("\n");
        appendIntSetting(prefix + "exceptions.criticalactivities", to.getNumCriticalActivities(), sb, localizer);
        appendIntSetting(prefix + "exceptions.numunsatisfiedconstraints", to.getNumUnsatisfiedConstraints(), sb, localizer);
        appendIntSetting(prefix + "exceptions.numunsatisfiedrelationships", to.getNumUnsatisfiedRelationships(), sb, localizer);
        appendIntSetting(prefix + "exceptions.numactivitieswithexternaldates", to.getNumActivitiesWithExternalDates(), sb, localizer);
    }

    /**
     * Prints a heading, then either "none" or one block per assignment with its project, activity
     * and resource fields, each block ended by a dashed line.
     */
    private void appendResourceAssignments(String titleKey, List<ResourceActivity> assignInfoList, StringBuilder sb, StringLocalizer localizer)
    {
        sb.append("  ").append(localizer.getLocalString(titleKey)).append("\n");                
        if (assignInfoList == null || assignInfoList.isEmpty())
        {
            sb.append("    ").append(localizer.getLocalString("scheduling.log" + ".none")).append("\n");
        }
        else
        {
            for (ResourceActivity assignInfo : assignInfoList)
            {
                sb.append("    ").append(localizer.getLocalString("fld.Projwbs.ProjectShortName")).append(": ").append(assignInfo.getProjectShortName()).append("\n");
                sb.append("    ").append(localizer.getLocalString("fld.Projwbs.ProjectName")).append(": ").append(assignInfo.getProjectName()).append("\n");
                sb.append("    ").append(localizer.getLocalString("fld.Activity.ActivityCode")).append(": ").append(assignInfo.getCode()).append("\n");
                sb.append("    ").append(localizer.getLocalString("fld.Activity.ActivityName")).append(": ").append(assignInfo.getName()).append("\n");
                sb.append("    ").append(localizer.getLocalString("fld.Resource.ResourceId")).append(": ").append(assignInfo.getResourceId()).append("\n");
                sb.append("    ").append(localizer.getLocalString("fld.Resource.ResourceName")).append(": ").append(assignInfo.getResourceName()).append("\n");
                sb.append("    ").append("-----------------------------\n");
            }
        }
    }
    

    /**
     * Same layout as appendResourceAssignments without the two resource lines; used for every
     * activity list in both the schedule and leveling sections.
     */
    private void appendActivityList(String titleKey, List<ActivityInfo> actInfoList, StringBuilder sb, StringLocalizer localizer)
    {
        sb.append("  ").append(localizer.getLocalString(titleKey)).append("\n");                
        if (actInfoList == null || actInfoList.isEmpty())
        {
            sb.append("    ").append(localizer.getLocalString("scheduling.log" + ".none")).append("\n");
        }
        else
        {
            for (ActivityInfo actInfo : actInfoList)
            {
                sb.append("    ").append(localizer.getLocalString("fld.Projwbs.ProjectShortName")).append(": ").append(actInfo.getProjectShortName()).append("\n");
                sb.append("    ").append(localizer.getLocalString("fld.Projwbs.ProjectName")).append(": ").append(actInfo.getProjectName()).append("\n");
                sb.append("    ").append(localizer.getLocalString("fld.Activity.ActivityCode")).append(": ").append(actInfo.getCode()).append("\n");
                sb.append("    ").append(localizer.getLocalString("fld.Activity.ActivityName")).append(": ").append(actInfo.getName()).append("\n");
                sb.append("    ").append("-----------------------------\n");
            }
        }
    }
    
    /**
     * All four setting helpers write the same "  label: value" line, looking the label up by key
     * and appending the value as is.
     */
    private void appendIntSetting(String key, int value, StringBuilder sb, StringLocalizer localizer)
    {
        sb.append("  ");
        sb.append(localizer.getLocalString(key));
        sb.append(": ");
        sb.append(value);
        sb.append("\n");
    }
    
    private void appendDoubleSetting(String key, double value, StringBuilder sb, StringLocalizer localizer)
    {
        sb.append("  ");
        sb.append(localizer.getLocalString(key));
        sb.append(": ");
        sb.append(value);
        sb.append("\n");
    }
    
    /**
     * A null value is appended by StringBuilder as the text "null".
     */
    private void appendStringSetting(String key, String value, StringBuilder sb, StringLocalizer localizer)
    {
        sb.append("  ");
        sb.append(localizer.getLocalString(key));
        sb.append(": ");
        sb.append(value);
        sb.append("\n");
    }
    
    /**
     * Booleans are shown with the localized yes or no labels rather than true/false.
     */
    private void appendBooleanSetting(String key, boolean value, StringBuilder sb, StringLocalizer localizer)
    {
        sb.append("  ");
        sb.append(localizer.getLocalString(key));
        sb.append(": ");
        sb.append(value ? localizer.getLocalString("boolean.yes") : localizer.getLocalString("boolean.no")); 
        sb.append("\n");
    }

    /**
     * Adapts a ServerSession to JobLogDataProvider, so the log helpers read business object rows
     * through the request manager under this session's request and database id.
     */
    private static class ServerJobLogDataProvider implements JobLogDataProvider
    {
        private final ServerSession session;
        
        public ServerJobLogDataProvider(ServerSession session)
        {
            this.session = session;
        }
        
        @Override
        public String getDBID()
        {
            return session.getDbID();
        }

        @Override
        public Map<String, Object> load(String boName, String fields, ObjectId objId) throws PhoenixException
        {
            // Returns the first row whose JobId equals the given id as a field-to-value map, or
            // null when nothing matches. The id goes into the filter text by its string form, and
            // any exception is wrapped in PhoenixException.
            try
            {
                Map<String, Object> res = null;

                PrmRowSet rs = ReqMgrFactory.getReqMgr().getObjects(session.getPRequest(null, null), 
                        boName, 
                        fields, 
                        "JobId = " + objId.toString());            
                rs.beforeFirst();
                if (rs.next())
                {
                    String[] fieldNames = fields.split(",");
                    res = toRowMap(rs, fieldNames);
                }
                rs.close();
                return res;
            }
            catch (Exception ex)
            {
                throw new PhoenixException(ex.getMessage(), ex);
            }
        }
        
        @Override
        public List<Map<String, Object>> load(String boName, String fields, String filter, PRequestOptions options) throws PhoenixException
        {
            // Returns every matching row, in rowset order, as a map keyed by the trimmed field
            // names. An empty result gives an empty list, never null, and the filter and bind
            // options pass straight to getObjects.
            try
            {
                List<Map<String, Object>> res = new ArrayList<Map<String, Object>>();

                String[] fieldNames = fields.split(",");
                PrmRowSet rs = ReqMgrFactory.getReqMgr().getObjects(session.getPRequest(options, null), 
                        boName, 
                        fields, 
                        filter);            
                rs.beforeFirst();
                while (rs.next())
                {
                    res.add(toRowMap(rs, fieldNames));
                }
                rs.close();
                return res;
            }
            catch (Exception ex)
            {
                throw new PhoenixException(ex.getMessage(), ex);
            }
        }
        
        /**
         * Field names are trimmed before use, so a list such as "JobType, LogDate" yields the keys
         * "JobType" and "LogDate". A name that appears twice is read twice and keeps one map
         * entry.
         */
        private Map<String, Object> toRowMap(PrmRowSet rs, String[] fieldNames) throws PrmRowSetException
        {
            Map<String, Object> res = new HashMap<String, Object>();
            for (String fieldName : fieldNames)
            {
                fieldName = fieldName.trim();
                res.put(fieldName, rs.getObject(fieldName));
            }
            return res;
        }
    }

	// Format some generic job logs
	private String formatGenericLog( ServerSession serverSession, JobId jobId, JobType jobType, Date logDate, String log ) throws PhoenixException
	{
		// Builds "<description> Log", an optional run-time line, then the report body taken from
		// the generic helper's LogReport.
		StringBuilder sb	= new	StringBuilder();
		
        GenericJobLogHelper logHelper = 
            new GenericJobLogHelper(StringLocalizerFactory.getStringLocalizer("en", "US", "INTG"), 
                                  	new SimpleFormatter(), 
                                  	jobId.toString(),
                                  	new ServerJobLogDataProvider(serverSession));
        // The cast expects the generic helper to return a LogReport or null; the null case is
        // handled below.
        LogReport to = (LogReport) logHelper.getJobLogTO();
        
		sb.append(jobType.getDescription()).append(" Log\n");
		if ( logDate != null )
		{
			// Formats as abbreviated month, day, year and 24-hour time in the default locale and
			// time zone. No newline is added here, since every body branch starts with one.
			sb.append("  Run on ").append((new SimpleDateFormat("MMM-dd-yyyy HH:mm")).format(logDate));
		}
		
		Map<String, Section> sectionMap = to == null ? null : to.getSections();
		List<Map.Entry<String, String>> toItems = to == null ? null : to.getEntries();
		// The body comes from the first source found: named sections, each headed by its name in
		// the map's iteration order; else flat entries; else, only when there is no report at all,
		// the raw JobLogData field. A report with neither sections nor entries adds nothing.
		if ( sectionMap != null && !sectionMap.isEmpty() )
		{
		    for (Map.Entry<String, Section> entry : sectionMap.entrySet())
	        {
                sb.append("\n").append(entry.getKey()).append("\n");                
                appendItems(sb, entry.getValue().getEntries());
	        }
		}
		else if ( toItems != null && !toItems.isEmpty() )
		{
		    sb.append("\n");
		    appendItems(sb, toItems);
		}
		//As fallback try the JobLogData field
		else if ( to == null && logHelper.getLog().get(JobLogDef.FLD_JobLogData) != null )
		{
		    sb.append("\n").append(logHelper.getLog().get(JobLogDef.FLD_JobLogData));
		}
	
		return	sb.toString();
	}
	
    /**
     * Writes "  key value" per entry, or just "  key" when the value is null.
     */
    private void appendItems(StringBuilder sb, List<Map.Entry<String, String>> items)
    {        
        for (Map.Entry<String, String> item : items)
        {
            if (item.getValue() != null)
                sb.append("  ").append(item.getKey()).append(" ").append(item.getValue()).append("\n");
            else 
                sb.append("  ").append(item.getKey()).append("\n");
        }
    }
	
	/**
	 * Gets the jobs that the current user has submitted through the API.
	 * 
	 * @param serverSession the server session supplying information necessary for 
	 * fetching data on the server 
	 * @return an array of JobInfo objects containing information about submitted jobs
	 * @throws ServerException 
	 */
	public JobInfo [] getUserJobs( ServerSession serverSession ) throws ServerException
	{
		// Lists only this user's JobService rows whose name starts with "API", the prefix
		// submitAsyncJob gives every job it creates; jobs created by other means are not returned.
		PRequestOptions options = new PRequestOptions();
        options.addBindParam(Types.INTEGER, Integer.valueOf(serverSession.getUserID()));

		PrmRowSet rs = ReqMgrFactory.getReqMgr().getObjects(
		    serverSession.getPRequest(options, null), 
		        "JobService", 
		        "JobId,JobType,JobStatus,LastRunDate,SubmittedDate,ProjectList,WorkerHost", 
		        "UserId = ? and Name like 'API%'");

		try
		{
			// The result array is sized from the row count, so each row fills exactly one slot in
			// rowset order.
			int		iSize	= rs.size();
			if		( iSize == 0 )
			{
				return	new	JobInfo[0];
			}
			
			JobInfo [] jobInfos		= new	JobInfo[iSize];
				
			int		iJobIdCol		= rs.getColumnIndex("JobId");
			int		iJobTypeCol		= rs.getColumnIndex("JobType");
			int		iJobStatusCol	= rs.getColumnIndex("JobStatus");
			int		iSubmittedDateCol	= rs.getColumnIndex("SubmittedDate");
			int		projectListCol	= rs.getColumnIndex("ProjectList");
			int		iLastRunDateCol	= rs.getColumnIndex("LastRunDate");
			int		workerHostCol = rs.getColumnIndex("WorkerHost");
			int		iIndex			= 0;
			
			rs.beforeFirst();
			// iIndex tracks the array slot. Each JobInfo takes the job id, the parsed type and
			// status, both dates, the project and EPS ids, and the worker host.
			while ( rs.next() )
			{
				int		iJobId			= rs.getInt(iJobIdCol);
				JobType	jobType			= JobType.getJobType(rs.getString(iJobTypeCol));
				JobStatus	jobStatus		= JobStatus.getJobStatus(rs.getString(iJobStatusCol));
			 
				Date		submittedDate	= rs.getDate(iSubmittedDateCol);
				Date		lastRunDate		= rs.getDate(iLastRunDateCol);
				String projectList =   rs.getString(projectListCol);
				List<ObjectId> projObjIdList = new ArrayList<ObjectId>();
				List<ObjectId> epsObjIdList = new ArrayList<ObjectId>();
				String       workerHost    = rs.getString(workerHostCol);
				// A stored ProjectList is the comma-joined id text from submitAsyncJob and is
				// spliced into an IN filter. A null or blank list, as for CBS jobs, gives empty
				// arrays.
				if(projectList!=null && projectList.trim().length()> 0)
				{
				    String sProjWbsFilter = "ProjectFlag = 'Y' and ProjectId in  (" + projectList + ")"; 
				    PrmRowSet rsWBS = ReqMgrFactory.getReqMgr().getObjects(serverSession.getPRequest(null, null), "Projwbs", "ProjectId, WbsId, ProjectProjectFlag", sProjWbsFilter);
				    rsWBS.beforeFirst();
		            while(rsWBS.next())
		            {
		                // Rows flagged as projects add their ProjectId; all other rows add their
		                // WbsId to the EPS list.
		                if  ("Y".equalsIgnoreCase(rsWBS.getString("ProjectProjectFlag")))
		                {
		                    projObjIdList.add(ObjectId.fromString(rsWBS.getString("ProjectId")));
		                }
		                else
		                {
		                    epsObjIdList.add(ObjectId.fromString(rsWBS.getString("WbsId")));
		                }
		            }
		        rsWBS.close();
				}
				jobInfos[iIndex]	= new	JobInfo(new ObjectId(iJobId), jobType, jobStatus, 
				                                        submittedDate, lastRunDate,
				                                        projObjIdList.toArray(new ObjectId[projObjIdList.size()]),
				                                        epsObjIdList.toArray(new ObjectId[epsObjIdList.size()]),
				                                        workerHost);
				iIndex++;
			}
			
			return	jobInfos;
		}
		catch (PrmRowSetException e)
		{
	        throw new MediatorException(e.getMessage(), e);
		}
	}
	
    /**
     * Maps six asynchronous job types to a display name and checks every object id; any other type
     * returns at once with no check. The first id that fails throws BoSecurityException naming the
     * service and that id, with msg2 appended for the two types that need two privileges.
     */
    private void checkJobPrivileges(ServerSession session, JobProperties prop)
            throws ServerException
    {
        String msg = null;
        String msg2 = null;
        
        if (prop.getJobType() == JobProperties.JOB_SUMMARIZE)
        {
            msg = "Summarize";
        }
        else if (prop.getJobType() == JobProperties.JOB_SCHEDULE)
        {
            msg = "Schedule";
        }
        else if (prop.getJobType() == JobProperties.JOB_STORE_PERIOD_PERFORMANCE)
        {
            msg = "Store Period Performance";
            msg2 = "The privileges 'Store Period Performance' and 'Add or Edit Project Activities Except Relationships' are both required.";
        }
        else if (prop.getJobType() == JobProperties.JOB_APPLY_ACTUALS)
        {
            msg = "Apply Actuals";
        }
        else if (prop.getJobType() == JobProperties.JOB_LEVEL)
        {
            msg = "Level";
        }
        else if (prop.getJobType() == JobProperties.JOB_RECALC_ASSIGNMENT_COST)
        {
            msg = "Recalculate Assignment Costs";
            msg2 = "The privileges 'View Project Costs and Financials' and 'Add Edit Activities Except Relationships' are both required.";
        }
        else
        {
            return;
        }

        ObjectId[] projIds = prop.getObjectIds();
        // Every id in the array is checked, not just the first, so one project lacking the
        // privilege rejects the whole request.
        for (int i = 0; i < projIds.length; i++)
        {
            if (!hasJobPrivilege(session, projIds[i], prop))
            {
                StringBuilder exMsg = new StringBuilder("User has insufficient privileges to use the ");
                exMsg.append(msg).append(" job service on project: ").append(projIds[i]);
                if (msg2 != null)
                {
                    exMsg.append(".  ").append(msg2);
                }
                throw new BoSecurityException(exMsg.toString());
            }
        }
    }

    /**
     * Uses the same type dispatch as checkJobPrivileges; types it does not list are allowed.
     */
    private boolean hasJobPrivilege(ServerSession session, ObjectId projectId, JobProperties jp) throws ServerException
    {
        if (jp.getJobType() == JobProperties.JOB_SUMMARIZE)
        {
            return hasSummarizePrivilege(session, projectId);
        }
        else if (jp.getJobType() == JobProperties.JOB_SCHEDULE)
        {
            return hasSchedulePrivilege(session, projectId);
        }
        else if (jp.getJobType() == JobProperties.JOB_STORE_PERIOD_PERFORMANCE)
        {
            return hasStorePeriodPrivilege(session, projectId);
        }
        else if (jp.getJobType() == JobProperties.JOB_APPLY_ACTUALS)
        {
            return hasApplyActualsPrivilege(session, projectId);
        }
        else if (jp.getJobType() == JobProperties.JOB_LEVEL)
        {
            return hasLevelPrivilege(session, projectId);
        }
        else if (jp.getJobType() == JobProperties.JOB_RECALC_ASSIGNMENT_COST)
        {
            return hasRecalcCostPrivilege(session, projectId);
        }
        else
        {
            return true;
        }
    }

    /**
     * Each per-project privilege helper first resolves the project's WBS id and returns false when
     * there is none. It then asks the privilege handler about the given code on that project.
     */
    private boolean hasSummarizePrivilege(ServerSession session,  ObjectId projectId) throws ServerException
    {
        ObjectId wbsId = getWbsIdForProject(session, projectId, (RemoteTXId) null);
        if (wbsId == null)
        {
            return false;
        }

        return PrivilegeHdlrFactory.getPrivilegeHdlr().userHasPrivOnProject( session.getPRequest(null, null), wbsId.toString(), "57" );
    }

    private boolean hasSchedulePrivilege( ServerSession session, ObjectId projectId ) throws ServerException
 	{
        ObjectId wbsId = getWbsIdForProject(session, projectId, (RemoteTXId) null);
        if (wbsId == null)
            return false;
        
        return PrivilegeHdlrFactory.getPrivilegeHdlr().userHasPrivOnProject( session.getPRequest(null, null), wbsId.toString(), "6" );
 	}
    
    private boolean hasStorePeriodPrivilege( ServerSession session, ObjectId projectId ) throws ServerException
 	{
        ObjectId wbsId = getWbsIdForProject(session, projectId, (RemoteTXId) null);
        if (wbsId == null)
            return false;
        
        // Both privileges are required; && skips the second lookup when the first fails.
        return   PrivilegeHdlrFactory.getPrivilegeHdlr().userHasPrivOnProject( session.getPRequest(null, null), wbsId.toString(), "107" )
               &&PrivilegeHdlrFactory.getPrivilegeHdlr().userHasPrivOnProject( session.getPRequest(null, null), wbsId.toString(), "20" );
 	}
        
    private boolean hasApplyActualsPrivilege( ServerSession session, ObjectId projectId ) throws ServerException
 	{
        ObjectId wbsId = getWbsIdForProject(session, projectId, (RemoteTXId) null);
        if (wbsId == null)
            return false;
        
     	return PrivilegeHdlrFactory.getPrivilegeHdlr().userHasPrivOnProject( session.getPRequest(null, null), wbsId.toString(), "123" );
 	}
        
    private boolean hasLevelPrivilege( ServerSession session, ObjectId projectId ) throws ServerException
 	{
        ObjectId wbsId = getWbsIdForProject(session, projectId, (RemoteTXId) null);
        if (wbsId == null)
            return false;
        
     	return PrivilegeHdlrFactory.getPrivilegeHdlr().userHasPrivOnProject( session.getPRequest(null, null), wbsId.toString(), "122" );
 	}

    private boolean hasRecalcCostPrivilege( ServerSession session, ObjectId projectId ) throws ServerException
 	{
        ObjectId wbsId = getWbsIdForProject(session, projectId, (RemoteTXId) null);
        if (wbsId == null)
            return false;
        
        // Also requires two privileges, and shares the second code with hasStorePeriodPrivilege.
        return   PrivilegeHdlrFactory.getPrivilegeHdlr().userHasPrivOnProject( session.getPRequest(null, null), wbsId.toString(), "12" )
               &&PrivilegeHdlrFactory.getPrivilegeHdlr().userHasPrivOnProject( session.getPRequest(null, null), wbsId.toString(), "20" );
 	}
        
    private boolean hasCreateTemplatePrivilege(ServerSession session) throws ServerException
    {
        PrivilegeHdlr ph = PrivilegeHdlrFactory.getPrivilegeHdlr();
        // Super users pass; anyone else needs the global privilege, which is not tied to any
        // project.
        return ph.isUserSuperUser(session.getPRequest(null, null)) || 
               ph.userHasGlobalPriv(session.getPRequest(null, null), "158");
    }
    
    private boolean hasCreateFromTemplatePrivilege(ServerSession session, ObjectId epsId) throws ServerException
    {
        PrivilegeHdlr ph = PrivilegeHdlrFactory.getPrivilegeHdlr();
        // Checked on the id passed in, which is objIds[1] of the request, by its string form.
        return ph.isUserSuperUser(session.getPRequest(null, null)) || 
               ph.userHasPrivOnProject(session.getPRequest(null, null), epsId.toString(), "64");
    }
    
    private boolean hasCopyWbsPrivilege(ServerSession session, String wbsId) throws ServerException
    {
        // A null id is denied without asking the privilege handler.
        if (wbsId == null)
            return false;
        
        PrivilegeHdlr ph = PrivilegeHdlrFactory.getPrivilegeHdlr();
        return ph.isUserSuperUser(session.getPRequest(null, null)) || 
               ph.userHasPrivOnWbs(session.getPRequest(null, null), wbsId, "14");
    }

    private ObjectId getProjectObjectId(ServerSession session, int id) throws ServerException
    {
        // Treats the integer as a WBS id and maps it to its project; zero or several matches give
        // null.
        ObjectId[] ids = getProjectIdsForWbs(session, new ObjectId[]{new ObjectId(id)}, null);
        if (ids.length == 1)
            return ids[0];
        else
            return null;
    }
    
    private void checkNotTemplate(ServerSession session, ObjectId projectId, String msg) throws ServerException
    {
        // Shared guard for apply actuals, store period performance and summarize. The thrown
        // message is the fixed prefix followed by the caller's text.
        if (isTemplateProject(session, projectId))
        {
            throw new BusinessRuleException("The project specified is a template project. " + msg);
        }
    }
    
    private boolean isTemplateProject(ServerSession session, ObjectId projectId) throws ServerException
    {
        try
        {
            boolean isTemplate = false;
            // Filters on the project id's integer value and reads only the first row. Only exactly
            // "Y" counts as a template, a case-sensitive test unlike the ProjectProjectFlag test
            // in getUserJobs.
            String sProjWbsFilter = "ProjectFlag = 'Y' and ProjectId=" + projectId.toInteger(); 
            PrmRowSet rsWBS = ReqMgrFactory.getReqMgr().getObjects(session.getPRequest(null, null), "Projwbs", "IsTemplate", sProjWbsFilter);
            rsWBS.beforeFirst();
            rsWBS.next();
            isTemplate = "Y".equals(rsWBS.getString("IsTemplate"));
            rsWBS.close();
            return isTemplate;
        }
        catch (Exception ex)
        {
            // Any failure of the query or read is wrapped as MediatorException.
            throw new MediatorException(ex.getMessage(), ex);
        }
    }    
    
    /**
     * Reads the stored data date from the project's first Projwbs row; the schedule branch uses it
     * when the caller gives no date. Any failure is wrapped as MediatorException.
     */
    private Date getProjectDataDate(ServerSession session, ObjectId projectId) throws ServerException
    {
        Date dataDate = null;
        try
        {
            
            String sProjWbsFilter = "ProjectFlag = 'Y' and ProjectId=" + projectId.toInteger(); 
            PrmRowSet rs = ReqMgrFactory.getReqMgr().getObjects(session.getPRequest(null, null), ProjwbsDef.PROJWBS_BO_NAME, ProjwbsDef.FLD_ProjectDataDate, sProjWbsFilter);
            rs.beforeFirst();
            rs.next();
            dataDate = rs.getDate(ProjwbsDef.FLD_ProjectDataDate);
            rs.close();
            return dataDate;
        }
        catch (Exception ex)
        {
            throw new MediatorException(ex.getMessage(), ex);
        }
    }
}
