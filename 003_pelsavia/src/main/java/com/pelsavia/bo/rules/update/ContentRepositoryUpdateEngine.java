/*
 * Base for update engines whose rows are tied to content repository documents. It builds a
 * repository session for the transaction's user. addContentRepositoryWorkgroupActivity sends a
 * workgroup's activity documents to the active content management provider. It then queues updates
 * that store each returned document key on the matching taskwksp row within the transaction.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ContentManagement;
import com.pelsavia.bo.ContentManagementFactory;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.srvcs.cr.CRFolderTO;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;
import com.pelsavia.infr.srvcs.cr.ContentRepositoryException;

import java.io.IOException;
import java.sql.Types;
import java.util.List;
import java.util.Map;

/**
 * A common superclass for update engines for tables managed by the content repository
 */
public class ContentRepositoryUpdateEngine extends UpdateEngineImpl
{
    public ContentRepositoryUpdateEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * The session carries the transaction's user id and that user's login name, which is loaded
     * again on each call.
     */
    protected CRSessionTO getCRSession() throws PhoenixException
    {
        CRSessionTO crSession = new CRSessionTO();
        crSession.setUserId(getPTransaction().getUserId().toString());
        crSession.setLoginName(getUserName());
        crSession.setPassword("");
        return crSession;
    }
    
    protected String getUserName() throws PhoenixException
    {
        ObjectId userId = getPTransaction().getUserId();
        // Only the name and id fields are loaded for the current user.
        User currUser = ServerDAOFactory.getInstance().getDAO(User.class).load(getPTransaction(), "UserName,UserId",userId);
        return currUser.getUserName();
    }
    
    // Add workgroup activity documents to the content repository associated with the passed project.
    protected void addContentRepositoryWorkgroupActivity(String projectId, 
                                                   Integer workgroupId,
                                                   Map<Integer, List<String>> activityDocMap) throws PhoenixException
    {
        // Only content repository failures are wrapped here; a PhoenixException from the name
        // lookups passes through, and a projectId that is not an integer throws
        // NumberFormatException from Integer.valueOf.
        try
        {
            // Use the ContentManagementFactory to find the active provider  
            ContentManagement cm = ContentManagementFactory.getContentManagement();
            
            // Get the project name from the data base
            String projectName = getProjectName(projectId);
            
            // Call the add activity documents method in the content provider, returning a list 
            // of document id and activity id pairs 
            List<CRFolderTO> actUuidInformation = 
                cm.addActivityWorkgroupDocuments(getCRSession(),
                                                 Integer.valueOf(projectId), projectName, 
                                                 workgroupId, activityDocMap);
            
            // Loop through document id and activity id pairs, to update the corresponding UUIDs in the database table
            final String sqlUpdate = 
                "update taskwksp set cr_external_key = ? where task_id = ? and workspace_id = ?";
            // The types line up with the three placeholders: the document key as text, then the
            // activity and workgroup ids as integers.
            final int[] bindParamTypes = 
            { Types.VARCHAR, Types.INTEGER, Types.INTEGER };

            for(CRFolderTO actUuid : actUuidInformation)
            {
                final Object[] bindParams = 
                { actUuid.getUuid(), actUuid.getActivityId(), actUuid.getWorkgroupId(), };
                
                // Each statement is queued with the transaction rather than run at once, one per
                // returned folder entry.
                addDMLSQLToTransaction(sqlUpdate, bindParamTypes, bindParams);
            }
        }
        catch(ContentRepositoryException e)
        {
            throw new PhoenixException ("Content Repository error handling Workgroup Activity Documents", e);
        }
    }   

    @Deprecated
    private String getProjectName(final String projectId) throws PhoenixException
    {
        try
        {
            // Several WBS rows may share the project id; the first one with a non-null code is
            // used as the project name.
            final PrmRowSet wbs = executeSelect("select wbs_code from co_project_wbs where proj_id = ?",
                                                   new PrmBindParam[] {
                                                       new PrmBindParam(Types.INTEGER, Integer.valueOf(projectId)) } );
            // Resets the cursor so the scan starts at the first row.
            wbs.beforeFirst();
            while(wbs.next())
            {
                String projectName = wbs.getString(1);
                if(projectName != null)
                {
                    return projectName; // just return first non-null
                }
            }
        }
        catch(IOException e)
        {
            throw new PhoenixException ("Communication exception handling Workgroup Activity Documents, projectId : "+projectId, e);
        }
        catch(PrmRowSetException e)
        {
            throw new PhoenixException("Database exception handling Workgroup Activity Documents", e);
        }
        // Null when the project has no WBS rows or when all their codes are null.
        return null;
    }
}
