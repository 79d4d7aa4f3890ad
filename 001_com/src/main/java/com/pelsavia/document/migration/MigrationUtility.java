/*
 * Renames content-repository folders whose titles are all digits to the matching project short
 * name, one database instance at a time. main starts the application, then migrateAllDatabases
 * loads each database's project id to short name map with SQL, logs into content management with a
 * session for the admin user found in the settings, finds the "Projects" folder under the root and
 * passes its children to processFolders. A rename that meets an already-exists conflict is queued
 * on folderStack and tried once more after all other children. migratedCount is shared by these
 * methods and reset for each database.
 */
package com.pelsavia.document.migration;

import com.pelsavia.bre.Application;
import com.pelsavia.bre.SubSystemFacade;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.srvcs.cr.CRContentAlreadyExistsException;
import com.pelsavia.infr.srvcs.cr.CRFolderTO;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;
import com.pelsavia.infr.srvcs.cr.CRTO;
import com.pelsavia.infr.srvcs.cr.ContentRepositoryException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MigrationUtility {

    /**
     * Holds folders whose first rename attempt threw CRContentAlreadyExistsException;
     * processFolders empties it after its first pass.
     */
    Stack<CRFolderTO> folderStack = new Stack<CRFolderTO>();
    /**
     * Net number of successful renames for the current database, since renameFolder takes back the
     * increment when an update fails.
     */
    int migratedCount = 0;

    static Log LOG = LogFactory.getLog(MigrationUtility.class);

    /**
     * Exits with status -1 when any exception escapes start-up or migration, otherwise with 0.
     */
    public static void main (String[] args)  {

        try {
            MigrationUtility tool = new MigrationUtility();

            String confLocation = "/com/pelsavia/document/migration/startup.xml";
            Application.init(confLocation);
            Application.getInstance().start();
            LOG.debug("Start Migration Task");

            tool.migrateAllDatabases(confLocation);

            Application.getInstance().stop();

        } catch (Exception e) {
            LOG.error("Migration process stopped due to Exception  : "+e);
            System.exit(-1);
        }

        LOG.debug("Migration Process is Done.");
        System.exit(0);

    }

    /**
     * An exception for one database is caught and logged inside the loop, so the remaining
     * databases are still processed.
     */
    private void migrateAllDatabases (String confLocation) throws SQLException, ContentRepositoryException {

        SystemFacade facade = SystemFacadeFactory.getSystemFacade();
        Collection<Map<String, String>> dbList = facade.getDBList();

        for(Map<String, String> db : dbList)
        {
            this.migratedCount = 0;
            String dbId = db.get("id");
            String dbName = db.get("Name");

            try {
                LOG.debug("***** Start Migration for DB Instance ID:"+dbId+" / Name:"+dbName+" *****");

                // Keys are project ids and values are short names; folder titles are looked up
                // against these keys.
                Map<String, String> projIdNameMap = loadProjectNames (facade.getDataSource(dbId));

                //Get the admin user name from the settings
                Map<String, String> map = facade.getAllSettingsMap();
                String name = null;
                String key = null;

                // The first settings key that contains "AdminUser" supplies the login name, so the
                // choice among several matches depends on the map's iteration order.
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    key = entry.getKey();
                    if(key.contains("AdminUser"))
                    {
                        name = entry.getValue();
                        break;
                    }
                }

                // Get content management facade for this database instance
                SubSystemFacade cm = SubSystemFacadeFactory.getSubSystemFacade(dbId);

                //Create session
                CRSessionTO cSession = createSession(name);

                /* Login into the content management */
                LOG.info("Log into the content management");
                cm.login(cSession, true);

                /* Find Projects Folder in the CM */
                CRFolderTO projectsHome = findProjectsFolder (cSession, cm);

                //Start processing projects folder
                processFolders (cm, cm.getFolderChildren(cSession, projectsHome, true), cSession, projIdNameMap);

                //End of the task
                if (migratedCount > 0) LOG.debug (migratedCount+" folders are migrated");
                else LOG.debug ("No folders are migrated");

                /* logout from the CM */
                LOG.info("Logout from content management");
                cm.logout(cSession);

                LOG.debug("***** Completed Migration for DB Instance ID:"+dbId+" / Name:"+dbName+" *****");

            } catch (Exception e) {
                LOG.error("***** Migration stopped due to exception while conneting to content management configuration for DB Instance ID:"+dbId+" / Name:"+dbName+"  *****");
            }

        }
    }  // End of Migration Process

    /**
     * A null or empty name falls back to "admin", so a database with no such setting still gets a
     * session.
     */
    private CRSessionTO createSession (String name) {

    	CRSessionTO cSession = new CRSessionTO();

        if(name==null || name.isEmpty()) name = "admin";

    	cSession.setLoginName(name);

        return cSession;
     }


    private Map<String, String> loadProjectNames (DataSource dataSource) throws SQLException {

        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;

        Map<String, String> projIdNameMap = null;

        try {

            if(dataSource != null)
            {
                // Load connection
                conn = dataSource.getConnection();

                // Keeps project rows whose WBS node is flagged and whose status is not
                // WS_Template, compared case-insensitively, and leaves out rows that have an
                // orig_proj_id.
                String sQuery="SELECT  p.proj_id, p.proj_short_name FROM PROJWBS pw join PROJECT p on p.proj_id = pw.proj_id where p.project_flag = 'Y' AND pw.proj_node_flag = 'Y' AND (UPPER(pw.status_code) <> UPPER('WS_Template')) AND p.orig_proj_id is null";

                stmt = conn.createStatement();
                rs = stmt.executeQuery(sQuery);

                projIdNameMap = new HashMap<String, String>();

                // Load projids and project names
                while ( rs.next() )
                {
                    // If two rows share a project id, the later row's name overwrites the earlier
                    // one.
                    projIdNameMap.put(rs.getString(1), rs.getString(2));
                }
            }

        } finally {
            DBCloserUtils.close(conn);
            DBCloserUtils.close(stmt);
            DBCloserUtils.close(rs);
        }

        return projIdNameMap;
    }


    /**
     * Searches only the direct children of the root node and returns null when none is titled
     * exactly "Projects".
     */
    private CRFolderTO findProjectsFolder (CRSessionTO cSession, SubSystemFacade cm) throws ContentRepositoryException {

        String uuid = cm.getRootNode(cSession, new CRFolderTO());
        CRFolderTO subFolder = new CRFolderTO();
        subFolder.setParentUuid(uuid);

        CRTO[] folders = cm.getFolderChildren(cSession, subFolder, true);
        for(CRTO crto : folders)
        {
            if(crto.getTitle().equals("Projects")) return (CRFolderTO)crto;
        }

        return null;
    }


    private boolean hasText (String text)
    {
        return (text !=null && !StrUtil.isEmpty(text));
    }

    /**
     * For example, a folder titled "1234" with the map entry "1234" -> "Alpha" is updated so that
     * Title becomes "Alpha" and ProjectId keeps "1234". A title with no map entry is left
     * untouched and is not counted.
     */
    private void renameFolder (SubSystemFacade cm, Map<String, String> projIdNameMap, CRSessionTO cSession, CRFolderTO folder, boolean retry) {

        String title = folder.getTitle();
        String projName = projIdNameMap.get(title);

        if (this.hasText(projName) && this.hasText(title))
        {
            Map <String, Object>prop = new HashMap<String, Object>();

            prop.put("Title", projName);
            prop.put("ProjectId", title);

            try {
                // The count goes up before the update and is taken back when the update fails.
                this.migratedCount++;
                cm.update(cSession, folder, prop, false, true);
                LOG.debug ("Folder Name : "+title+" is modified to :"+projName);

            } catch (ContentRepositoryException ce) {

                // Undo the count, the folder was not renamed
                this.migratedCount--;

                // On the first pass a name conflict queues the folder for one retry. On the retry
                // pass it is only logged for manual renaming, and other repository errors are
                // logged as errors.
                if(ce instanceof CRContentAlreadyExistsException)
                {
                    if(retry) pushFolder(folder);

                    else LOG.debug ("Folder Name : "+title+" needs to be manually modified to :"+projName);
                }
                else LOG.error ("Folder Name : "+title+" could not be modified to :"+projName+" : "+ce);

            }
        }
    }

    private void pushFolder (CRFolderTO folder) {
        this.folderStack.push(folder);
    }

    private void processFolders (SubSystemFacade cm, CRTO[] folders, CRSessionTO cSession, Map<String, String> projIdNameMap)  throws ContentRepositoryException  {

        for(CRTO folder : folders)
        {
            // "\\d*" also matches an empty title, but hasText rejects that first. "00123"
            // qualifies; "12a" does not.
            if(folder instanceof CRFolderTO && this.hasText(folder.getTitle()) && folder.getTitle().matches("\\d*")) 
                renameFolder (cm, projIdNameMap, cSession, (CRFolderTO)folder, true);
        }

        // Queued folders are retried with retry set to false, so a second conflict is never pushed
        // again and the loop always drains the stack.
        while (!this.folderStack.isEmpty()) 
            renameFolder (cm, projIdNameMap, cSession, this.folderStack.pop(), false);

    }

}
