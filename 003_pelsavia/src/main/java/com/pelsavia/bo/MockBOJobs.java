/*
 * Gives tests a BOJobs whose every method fails fast: each of the ten methods throws
 * UnsupportedOperationException with one shared message, so a test must subclass and override
 * exactly the methods its code path reaches. The exception is unchecked, so throwing it fits the
 * declared throws clauses and needs no new ones.
 */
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

public class MockBOJobs implements BOJobs
{

    /**
     * Built once at class initialization; getName yields the fully qualified class name, so the
     * message names MockBOJobs even when a subclass inherits the throwing method.
     */
    private static final String NOT_IMPLEMENTED_MSG = "This class (" + MockBOJobs.class.getName() + ") is provided for testing purposes only." +
    " The method called has not been implemented. Override this method by a subclass during testing";
    
    /**
     * No parameter is read before the throw, so null or any other argument gives the same
     * exception.
     */
    public void addImportJob(String userId, ImportProjectInfo options,
            List<ClobberImportOptions> detailedImportOptions) throws Exception
    {
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }

    public int copyActivity(PRequest req, ObjectId activityObjectId,
            ObjectId wbsObjectId, String newId, String sCopyOptions)
            throws PhoenixException
    {
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }

    public int copyBaseline(PRequest req, ObjectId projectObjectId,
            ObjectId baselineObjectId) throws PhoenixException
    {
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }

    public int copyProject(PRequest req, ObjectId projId,
            ObjectId toParentProjwbsWBSId, String sCopyOptions)
            throws PhoenixException
    {
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }

    public int createCopyAsTemplateProject(PRequest req, ObjectId projId,
            ObjectId parentProjwbsWBSId, String sCopyOptions)
            throws PhoenixException
    {
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }

    public int createProjectFromTemplate(PRequest req, ObjectId projId,
            ObjectId parentProjwbsWBSId, String sCopyOptions)
            throws PhoenixException
    {
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }

    /**
     * The stream is never written or closed here; the caller keeps ownership of it.
     */
    public void exportProject(OutputStream os, ExportProjectInfo exportOptions)
            throws Exception
    {
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }

    public int markProjectAsOpened(PRequest req, ObjectId wbsId,
            ObjectId usessionId, ProjectAccessLevel accessLevel)
            throws PhoenixException
    {
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }

    public String copyWBSFromTemplate(PRequest req, ObjectId sourceWbsId,
            ObjectId destWbsId) throws PhoenixException
    {
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }

    public int publishProject(PRequest req, ObjectId projId, String sPubOptions)
            throws PhoenixException
    {
        throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }
    
}
