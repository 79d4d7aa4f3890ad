/*
 * Implements the project job operations (copying projects, baselines, activities and WBS, building
 * and using templates, publishing, marking a project opened, and queuing import, export,
 * enterprise-data and report jobs) by forwarding each call to the static method of the same name
 * on the qproxy BOJobs class. No argument is checked or altered, and each result is returned as
 * the qproxy method gives it. The class has no fields, so its behaviour depends only on the
 * arguments and on that class.
 */
package com.pelsavia.bo;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.infr.srvcs.impexp.ClobberImportOptions;
import com.pelsavia.infr.srvcs.impexp.ExportProjectInfo;
import com.pelsavia.infr.srvcs.impexp.ImportProjectInfo;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * The delegate is written with its full package name because the bare name BOJobs would resolve to
 * the interface this class implements in its own package.
 */
public class DBBOJobs implements BOJobs
{

    @Override
    public int copyProject(PRequest req, ObjectId projwbsId, ObjectId toParentProjwbsId, String sCopyOptions)
            throws PhoenixException {
        // Returns the int from the qproxy call unchanged, so its meaning is set there; a
        // PhoenixException is not caught and passes straight to the caller.
        return com.pelsavia.bo.remotable.qproxy.BOJobs.copyProject(req, projwbsId, toParentProjwbsId, sCopyOptions);
    }

    @Override
    public int markProjectAsOpened(PRequest req, ObjectId wbsId, ObjectId usessionId, ProjectAccessLevel
            accessLevel) throws PhoenixException {
        return com.pelsavia.bo.remotable.qproxy.BOJobs.markProjectAsOpened(req, wbsId, usessionId,
                accessLevel);
    }

    @Override
    public void addImportJob(String dbId, String userId, ImportProjectInfo options,
                             List<ClobberImportOptions> detailedImportOptions) throws Exception {
        // This overload passes no input stream, while the one below forwards the caller's stream
        // as given; neither overload reads or closes a stream itself.
        com.pelsavia.bo.remotable.qproxy.BOJobs.addImportJob(dbId, userId, options,
                detailedImportOptions);
    }

    @Override
    public void addImportJob(String dbId, String userId, ImportProjectInfo options,
                             List<ClobberImportOptions> detailedImportOptions, InputStream fileInputStream)
            throws Exception {
        com.pelsavia.bo.remotable.qproxy.BOJobs.addImportJob(dbId, userId, options,
                detailedImportOptions, fileInputStream);
    }

    @Override
    public void addExportJob(String dbId, OutputStream os, ExportProjectInfo exportOptions) throws Exception {
        // The output stream is neither flushed nor closed here, so closing it is left to the
        // caller or the qproxy side.
        com.pelsavia.bo.remotable.qproxy.BOJobs.addExportJob(dbId, os, exportOptions);
    }

    @Override
    public int copyBaseline(PRequest req, ObjectId projectObjectId, ObjectId baselineObjectId)
            throws PhoenixException {
        return com.pelsavia.bo.remotable.qproxy.BOJobs.copyBaseline(req, projectObjectId, baselineObjectId);
    }

    @Override
    public int copyActivity(PRequest req, ObjectId activityObjectId, ObjectId wbsObjectId, String newId,
                            String sCopyOptions) throws PhoenixException {
        return com.pelsavia.bo.remotable.qproxy.BOJobs.copyActivity(req, activityObjectId, wbsObjectId, newId,
                sCopyOptions);
    }

    @Override
    public int createCopyAsTemplateProject(PRequest req, ObjectId projId, ObjectId parentProjwbsWBSId,
                                           String sCopyOptions) throws PhoenixException {
        return com.pelsavia.bo.remotable.qproxy.BOJobs.createCopyAsTemplateProject(req, projId,
                parentProjwbsWBSId, sCopyOptions);
    }

    @Override
    public int createProjectFromTemplate(PRequest req, ObjectId projId, ObjectId parentProjwbsWBSId,
                                         String sCopyOptions) throws PhoenixException {
        return com.pelsavia.bo.remotable.qproxy.BOJobs.createProjectFromTemplate(req, projId,
                parentProjwbsWBSId, sCopyOptions);
    }

    @Override
    public String copyWBSFromTemplate(PRequest req, ObjectId sourceWbsId, ObjectId destWbsId,
                                      String sCopyOptions) throws PhoenixException {
        // Unlike the other copy operations, this one returns a String, passed back exactly as the
        // qproxy call returns it.
        return com.pelsavia.bo.remotable.qproxy.BOJobs.copyWBSFromTemplate(req, sourceWbsId, destWbsId,
                sCopyOptions);
    }

    @Override
    public int publishProject(PRequest req, ObjectId projId, String sPubOptions) throws PhoenixException {
        return com.pelsavia.bo.remotable.qproxy.BOJobs.publishProject(req, projId, sPubOptions);
    }

    @Override
    public void importEnterpriseData(String dbId, String userId, String fileName, String blobData, InputStream fileInputStream)
            throws Exception {
        // blobData and fileInputStream are both forwarded; nothing here chooses between them or
        // checks that either is non-null.
        com.pelsavia.bo.remotable.qproxy.BOJobs.importEnterpriseData(dbId, userId, fileName, blobData, fileInputStream);
    }

    @Override
    public void addReportsJob(String dbId, String userId, String blobData, String fileName) throws Exception {
        com.pelsavia.bo.remotable.qproxy.BOJobs.addReportsJob(dbId, userId, blobData, fileName);
    }

}
