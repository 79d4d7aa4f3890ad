/*
 * Queues a job of type JobType.SENDTOFUSION for selected projects, after validating the request
 * and filtering the projects by privilege. send calls isValid first, then builds a JobService
 * named from the current time and the first wbs id. It loads the project rows matching the given
 * wbs ids and, when a project plan is included, drops projects the user lacks the privilege on.
 * The remaining project ids go into the job, which is created only if at least one remains, and
 * the ids of the dropped projects are returned.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.ExceptionTypes;
import com.pelsavia.PhoenixException;
import com.pelsavia.TypedPhoenixException;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.JobService;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class FusionRequest
{
    
    public static Collection<ObjectId> send(PRequest request, Collection<ObjectId> wbsIds, boolean projectPlan, boolean billingEvent)
        throws TypedPhoenixException, PhoenixException
    {
        // Collects the project ids skipped for lack of privilege. This is the return value, and it
        // stays empty when every project passes.
        Collection<ObjectId> failedProjects = new ArrayList<ObjectId>();
        
        // First of all, validate.
        
        ExceptionTypes invalidReason = isValid( request, wbsIds, projectPlan, billingEvent );
        // A non-null ExceptionTypes from isValid is thrown inside a TypedPhoenixException, so
        // nothing below runs and no job is created.
        if (invalidReason != null)
        {
            throw new TypedPhoenixException( invalidReason );
        }
        
        // All is well.
        
        JobService job = new JobService();
        job.setUserId( request.getUserId() );
        
        // Combines whole seconds since the epoch with the first wbs id; for example, 5000 ms and
        // an id printing as 12 give WEB5__12__. wbsIds must be non-empty, or the iterator call
        // throws NoSuchElementException.
        String jobName = "WEB" + System.currentTimeMillis()/1000 + "__" + wbsIds.iterator().next() + "__";

        job.setName( jobName );
        job.setJobType( JobType.SENDTOFUSION );
        job.setJobRecurringType( JobRecurringType.WEBASAP );
        
        // Determine the list of valid projects that can be sent.
        
        Collection<Projwbs> projectObjects = loadProjectWbsObjects( request, wbsIds );
        
        Collection<ObjectId> projectObjectIds = new ArrayList<ObjectId>();
        
        Iterator<Projwbs> projIterator = projectObjects.iterator();
        
        while ( projIterator.hasNext() )
        {
            Projwbs projwbs = projIterator.next();
            // The privilege is checked only when a project plan is requested; with projectPlan
            // false, every loaded project is kept. The check uses the wbs id, while the project id
            // is what gets recorded.
            if ( projectPlan && !userHasFusionPrivilege( request, projwbs.getWbsId().toString() ) )
            {
                // Record projects that lack the fusion privilege as failed.
                failedProjects.add( projwbs.getProjectId() );
                
                continue;
            }
            
            projectObjectIds.add( projwbs.getProjectId() );
        }
        
        // With no project ids left, no job is stored, yet the failed list is still returned.
        if ( projectObjectIds.size() > 0 )
        {
            // The project list and both flags are set only here, just before creation, so they
            // reflect the filtered ids.
            job.setProjectList( StrUtil.collectionToCSV( projectObjectIds ) );
            job.setIncludeBillingEvent( billingEvent );
            job.setIncludeProjectPlan( projectPlan );
    
            ServerDAOFactory.getInstance().getDAO( JobService.class ).create( PTransactionFactory.createPTransaction( request, false, false ), job );
        }
        return failedProjects;
    }

    private static boolean userHasFusionPrivilege(PRequest request, String wbsId)
    {
        // Delegates to the privilege handler with a fixed privilege code; the user comes from the
        // request.
        return PrivilegeHdlrFactory.getPrivilegeHdlr().userHasPrivOnProject( request, wbsId, "57" );
    }
    
    /**
     * @param dbId of the database
     * @return true if Fusion is enabled and false otherwise.
     */
    public static boolean isServiceEnabled(String dbId)
    {
        return false;
    }
    
    private static Collection<Projwbs> loadProjectWbsObjects(PRequest req, Collection<ObjectId> wbsIds)
        throws PhoenixException
    {
        Collection<Projwbs> projectsCollection = new ArrayList<Projwbs>();
        // The where clause is an OR over the wbs ids followed by the project-flag filter, and only
        // the ProjectId and WbsId fields are loaded.
        StringBuilder sb = new StringBuilder( SQLStatementUtil.getKeyORClause( ProjwbsDef.FLD_WbsId, wbsIds ) );
        sb.append( "and ProjectFlag = 'Y' and ProjectProjectFlag = 'Y'" );
        
        Projwbs[] projects = (Projwbs[]) ServerDAOFactory.getInstance().getDAO( Projwbs.class ).load(PTransactionFactory.createPTransaction( req, false, false ), ProjwbsDef.FLD_ProjectId + "," + ProjwbsDef.FLD_WbsId, sb.toString());
        
        for ( Projwbs p : projects)
        {
            // Rows without a loaded WbsId field are dropped, because send reads the wbs id for the
            // privilege check.
            if ( p.fieldExists( ProjwbsDef.FLD_WbsId ) ) projectsCollection.add( p );
        }
        
        return projectsCollection;
    }
    
    public static ExceptionTypes isValid(PRequest req, Collection<ObjectId> wbsIds, boolean projectPlan, boolean billingEvent)
        throws TypedPhoenixException, PhoenixException
    {
        throw new PhoenixException( "Fusion integration not supported." );
    }
    
}
