package com.pelsavia.bo;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.infr.srvcs.impexp.ClobberImportOptions;
import com.pelsavia.infr.srvcs.impexp.ExportProjectInfo;
import com.pelsavia.infr.srvcs.impexp.ImportProjectInfo;

import java.io.OutputStream;
import java.util.List;

/**
 * Every method forwards to the static method of the same name on
 * com.pelsavia.bo.remotable.qproxy.BOJobs. The name is written out in full because this class
 * implements the BOJobs interface of its own package.
 */
public class DBBOJobs implements BOJobs
{
   /**
    * 
    * Runs the job and returns jobId.
    */
    public int copyProject(PRequest userSession, ObjectId projwbsId, ObjectId toParentProjwbsId, String sCopyOptions)
            throws PhoenixException
    {

        // sCopyOptions is passed on as an opaque string. The int returned is the job id.
        return com.pelsavia.bo.remotable.qproxy.BOJobs.copyProject(
                userSession, projwbsId, toParentProjwbsId, sCopyOptions);
    }

   /**
    * 
    * Runs the job and returns jobId.
    */
    public int markProjectAsOpened(PRequest userSession, ObjectId wbsId, ObjectId usessionId, ProjectAccessLevel accessLevel)
            throws PhoenixException
    {

        // usessionId and accessLevel are passed through untouched, and the result is the job id.
        return com.pelsavia.bo.remotable.qproxy.BOJobs.markProjectAsOpened(
                userSession, wbsId, usessionId, accessLevel);
    }
    
    /**
     * This method execute the copyBaseline job and returns the job id.
     * 
     * @param userSession PRequest
     * @param projectId ObjectId
     * @param baselineProjectId ObjectId
     * @return int 
     * @throws Phoenix exception
     */
    public int copyBaseline(PRequest userSession, ObjectId projectId,
            ObjectId baselineProjectId) throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.BOJobs.copyBaseline(userSession, projectId, baselineProjectId);
    }
    
    /**
     *  This method will create new Activity job
     */
    public int copyActivity(PRequest userSession, ObjectId activityId, ObjectId wbsId,
                            String sActivityID, String sCopyOptions) throws PhoenixException
    {

        return com.pelsavia.bo.remotable.qproxy.BOJobs.copyActivity(userSession,activityId,wbsId,sActivityID,sCopyOptions);
    }
    
    /**
     * 
     * Runs the job and returns jobId.
     */
     public int createCopyAsTemplateProject(PRequest userSession, ObjectId projId, ObjectId parentProjwbsWBSId, 
				     String sCopyOptions) throws PhoenixException
    {
		return com.pelsavia.bo.remotable.qproxy.BOJobs.createCopyAsTemplateProject(userSession, projId, parentProjwbsWBSId, sCopyOptions);
    }

    /**
     * 
     * Runs the job and returns jobId.
     */
    public int createProjectFromTemplate(PRequest userSession, ObjectId projId, ObjectId parentProjwbsWBSId, 
        String sCopyOptions) throws PhoenixException
    {
		return com.pelsavia.bo.remotable.qproxy.BOJobs.createProjectFromTemplate(userSession, projId, parentProjwbsWBSId, sCopyOptions);
    }

    /**
     *  This method will create the job for Import Project
     */
    public void addImportJob(String jobOwner, ImportProjectInfo options, List<ClobberImportOptions> detailedImportOptions)
            throws Exception
    {
        // Unlike the job methods above, this returns no job id and declares plain Exception.
        com.pelsavia.bo.remotable.qproxy.BOJobs.addImportJob(jobOwner,options,detailedImportOptions);
    }

     /**
     *  This method will create Job for Export project.
     */
    public void exportProject(OutputStream out, ExportProjectInfo options) throws Exception
    {
        // This method passes out on without closing it, so the caller still owns the stream.
        com.pelsavia.bo.remotable.qproxy.BOJobs.exportProject(out,options);
    }

    /**
     * This method executes copyWBSFromTemplate
     * 
     * @param userSession (PRequest)
     * @param sourceWbsId
     * @param destWbsId
     * @return String
     * @throws Phoenix Exception
     */
    public String copyWBSFromTemplate(PRequest userSession, ObjectId sourceWbsId, ObjectId destWbsId)
            throws PhoenixException
    {
        // This returns a String, not the int job id that the other copy methods return.
        return com.pelsavia.bo.remotable.qproxy.BOJobs.copyWBSFromTemplate(userSession, sourceWbsId, destWbsId);
    }
    
    /**
     * Runs the job and returns jobId.
     *
     * @param userSession
     * @param projectId
     * @param sPubOptions
     * @return int
     * @throws PhoenixException
     */
    public int publishProject(PRequest userSession, ObjectId projectId, String sPubOptions) throws PhoenixException 
    {
        // sPubOptions is passed on as an opaque string, and the result is the job id.
        return com.pelsavia.bo.remotable.qproxy.BOJobs.publishProject(userSession, projectId, sPubOptions);
    }
}
