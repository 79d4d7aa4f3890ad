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
 * Server-side jobs that copy, create, publish, import or export projects. Most methods take a
 * PRequest that supplies the person and privilege check information, and return an int
 * asynchronous job ID that identifies the queued job. The exceptions to this shape are worth
 * keeping in mind when calling or implementing: copyWBSFromTemplate returns the job name as a
 * String instead of an ID. addImportJob and exportProject take no PRequest, return nothing, and
 * may throw any Exception rather than only PhoenixException. exportProject writes its XML output
 * to the supplied stream. Callers obtain the implementation through BOJobsFactory, whose default
 * instance is DBBOJobs unless setClass replaces it.
 */
public interface BOJobs
{
    
    /**
     * Copy the specified project and assign the specified owner to the new project.
     * @param request          Request used to get person and privilege check info.
     * @param projectId        ID of the project to copy.
     * @param ownerId          The new owner of the project.
     * @param projectName      The name to be given to the newly created project.
     * @return Asynchronous job ID.
     * @exception PhoenixException
     */
    public int copyProject(PRequest request, ObjectId projectId, ObjectId ownerId, String projectName) throws PhoenixException;
    
    
    /**
     * Mark the specified Project as Opened by the  User.
     * @param request          Request used to get person and privilege check info.
     * @param projectId        ID of the opened project
     * @param openedBy         The User who opens the Project
     * @param accessLevel      The access level with which the Project is opened
     * @return Asynchronous job ID.
     * @exception PhoenixException
     */    
    public int markProjectAsOpened(PRequest request, ObjectId projectId,ObjectId openedBy, ProjectAccessLevel accessLevel) throws PhoenixException;
    
    /**
     * Add import data job into import and export queue.
     *
     * @param jobName               Name of the import job.
     * @param importProjInfo        ImportProjectInfo object describing the import.
     * @param clobberImportOptions  Options controlling how existing data is overwritten.
     * @exception Exception
     */
    void addImportJob(String jobName,
                             ImportProjectInfo importProjInfo,
                             List<ClobberImportOptions> clobberImportOptions) throws Exception;

    /**
     * Add export data job onto the import and export queue.
     * @param out    The OutputStream to be used to save the job output XML. 
     * @param exportProjInfo ExportProjectInfo object for export scope definition.
     * @exception Exception
     */
    void exportProject(OutputStream out,  ExportProjectInfo exportProjInfo) throws Exception;

    /**
     * Create and then copy the specified project to the baseline of the specified project.
     * @param request          Request used to get person and privilege check info.
     * @param  projectId        ID of the project to that will have the baseline created.
     * @param copyProjectId      ID of the project that will be copied to the specified project baseline.
     * @return Asynchronous job ID.
     * @exception PhoenixException
     */
    public int copyBaseline(PRequest request, ObjectId projectId, ObjectId copyProjectId) throws PhoenixException;

    /**
     * Copy the specified global activity to the specified project.
     * @param request          Request used to get person and privilege check info.
     * @param  sourceActivityId        ID of the activity to copy.
     * @param destinationProjectId     ID of the project that will get the specified activity.
     * @param newActivtyId             The ID of the newly created activity.
     * @param newActivityName          The name of the newly created activity.
     * @return Asynchronous job ID.
     * @exception PhoenixException
     */
    public int copyActivity(PRequest request, ObjectId sourceActivityId, ObjectId destinationProjectId, 
                            String newActivtyId, String newActivityName) throws PhoenixException;
    
    
    /**
     * Create a baselined schedule as a project template.
     * @param request          Request used to get person and privilege check info.
     * @param  scheduleId      ID of the schedule to convert.
     * @param ownerId          ID of the user that will be the owner of the new project template.
     * @param name             Name of the template to be created.
     * @return Asynchronous job ID.
     * @exception PhoenixException
     */
    public int createCopyAsTemplateProject(PRequest request, ObjectId scheduleId, 
                                           ObjectId ownerId, String name) throws PhoenixException;
    
                      
                      
    /**
     * Create a project from a template.
     * @param request          Request used to get person and privilege check info.
     * @param  templateId      ID of the project template that will be used to create a new project.
     * @param ownerId          ID of the user that will be the owner of the new project.
     * @param name             Name of the project to be created.
     * @return Asynchronous job ID.
     * @exception PhoenixException
     */
    public int createProjectFromTemplate(PRequest request, ObjectId templateId, 
                                         ObjectId ownerId, String name) throws PhoenixException;
                                                  
                      
    /**
     * Copy the WBS information from a template project to another project.
     * @param request          Request used to get person and privilege check info.
     * @param  templateId      ID of the project template whose WBS information will be copied.
     * @param destProjectId    ID of the destination project.
     * @return The name of the asynchronous job that was created.
     * @exception PhoenixException
     */
    public String copyWBSFromTemplate(PRequest request, ObjectId templateId, 
                                           ObjectId destProjectId) throws PhoenixException;

    /**
     * Publish the specified project.
     * @param request          Request used to get person and privilege check info.
     * @param  projectId       ID of the project to be published.
     * @param name             Name of the publication to be created.
     * @return Asynchronous job ID.
     * @exception PhoenixException
     */
    public int publishProject(PRequest request, ObjectId projectId, 
                                   String name) throws PhoenixException;

}
