package com.pelsavia.syncworkflowdocument;

import com.pelsavia.PhoenixException;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.common.workflows.WorkflowEngineException;
import com.pelsavia.enm.SyncActionType;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.srvcs.cr.CRSyncDeleteService;
import com.pelsavia.infr.srvcs.cr.ContentRepositoryService;
import com.pelsavia.infr.srvcs.cr.UniversalContentRepositoryImpl;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.sql.DataSource;

import org.slf4j.LoggerFactory;

/**
 * CR & Workflow synchronization service. On initialization, collaboration is enabled or disabled
 * depending on whether the Content Repository is initialized, and the service is scheduled for
 * periodic execution. Each execution processes all pending collaboration sync jobs in the jobsvc table.
 */

public class DocumentSyncService implements Executable<Object>, SettingsListener
{
    public final static int BLOB_BUFFER_SIZE = 1024;
    String m_sCollabDomain = null;
    
    public DocumentSyncService()
    {
        super();  // do initialization in init() method since this is invoked by Spring
    }
    
    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolMgr)
    {
        m_sqlConnectionPoolMgr = sqlConnectionPoolMgr;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setSettingsManager(SettingsManager settingsManager)
    {
        m_settingsManager = settingsManager;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setAdminManager(AdminMgr adminMgr)
    {
        m_adminManager = adminMgr;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setThreadPool(ThreadPool threadPool)
    {
        m_threadPool = threadPool;
    }
    
    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setContentRepositoryService(ContentRepositoryService crs)
    {
        m_contentRepositoryService = crs;
    }

    /**
     * Initialize the synchronization service: read the synchronization interval, listen for its
     * changes, enable or disable collaboration jobs and schedule this service if the Content
     * Repository is initialized.
     */
    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void init()
    {
        try
        {
            m_dataSource = m_sqlConnectionPoolMgr.getDataSource();
            if (m_dataSource == null) throw new PhoenixException("Datasource: is not available.");

            // Defaults to 5000 ms when the setting is absent.
            m_synchronizingInterval = m_settingsManager.getIntSetting("Services.CollaborationSyncService.SynchronizationInterval",
                5000);
            // updated() refreshes the interval field. delay() reads that field each time, so a
            // change applies to the next wait.
            m_adminManager.addSettingListener("Services.CollaborationSyncService.SynchronizationInterval", this);
            
            // Only schedule if the Content Repository is initialized
            if (!m_contentRepositoryService.isContentRepositoryInitialized()) {
                enableCollaborationJobs(false);
                return;
            } else {
                enableCollaborationJobs(true);
            }

            // Schedule this service for periodic execution
            m_threadPool.schedule(this, m_synchronizingInterval);
            LoggerFactory.getLogger(DocumentSyncService.class).info("ContentRepository & Workflow Sync Service initialized successfully for database");
        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(DocumentSyncService.class).error("Failure initializing ContentRepository & Workflow sync service for database", e);
        }
    }
    
    /**
     * Cleans up any instance state for this synchronization service. Note there is no
     * actual cleanup here for the threadpool job here, just set the flag which will cause it to finish its current 
     * cycle and not start another one.  See reschedule().
     */
    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void destroy()
    {
        m_terminate = true;
        LoggerFactory.getLogger(DocumentSyncService.class).info("ContentRepository & Workflow Sync Service destroyed successfully for database");
    }

    /**
     * Execute the synchronization service. Fetch collab sync service jobs one at a time
     * from the jobsvc table and perform each synchronization until no pending job is left,
     * then put failed jobs back to pending.
     */
    @Override
    public Object execute()
    {
        try
        {
            // nothing to synch if this is the case
            if (!m_contentRepositoryService.isContentRepositoryInitialized()) {
                return null;
            }
       
            SyncJobInfo sji;
            // Drains pending jobs one at a time, since each getJobInfo call claims and commits a
            // single row. The loop stops when no job is pending or a fetch fails.
            while ((sji = getJobInfo()) != null)
            {
                LoggerFactory.getLogger(DocumentSyncService.class).info("ContentRepository & Workflow Job Processed: " + sji.m_actionType.toString() + " " + sji.m_bOType);
                System.out.println(new SimpleDateFormat("yyyy-MMM-dd.hh:mm:ss").format(new Date()) + 
                        ": Collaboration Job Detected");
                // errorJob marks the job JS_Failed so it is not picked up again within this loop.
                // rependJobs in the finally block then returns it to pending for the next cycle.
                if (sync(sji)) finishJob(sji);
                else errorJob(sji);
            }
        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(DocumentSyncService.class).error("Failure executing ContentRepository & Workflow sync service job", e);
        }
        finally {
            // Runs on every exit, including the early return when the repository is not
            // initialized and any exception from sync. Every JS_Failed collab job is therefore
            // pending again before the next run.
            rependJobs();
        }
        
        return  null;
    }
    
    /**
     * Returns true if the synchronization service should be scheduled 
     * again for future execution.
     * 
     * @return true if the synchronization service should be rescheduled 
     */
    @Override
    public boolean reschedule()
    {
        // Returns false once destroy() has set the flag. The running cycle finishes but no new one
        // is scheduled.
        synchronized (this)
        {
            return !m_terminate;
        }
    }

    /**
     * Returns the time in milliseconds in which to have passed since the last job
     * execution, before executing the next job.
     * 
     * @return time delay to wait between job executions
     */
    @Override
    public long delay()
    {
        return m_synchronizingInterval;
    }

    /**
     * Updates the synchronization service on the following changed:
     * <p>
     * <ul>
     * <li>Configuration Manager - synchronizationInterval: The timing interval, in
     * milliseconds, in which to fetch and perform synchronizations.
     * </ul>
     * <p>
     * 
     * @param settingName The name of the setting which has changed
     * @param updateType The type of update which has occurred (e.g., added values, removed values, changed value)
     * 
     * @see com.pelsavia.infr.admin.SettingsListener#updated(String, int)
     */
    @Override
    public void updated(String settingName, int updateType)
    {
        if (settingName.equals("Services.CollaborationSyncService.SynchronizationInterval"))
        {
            m_synchronizingInterval = m_settingsManager.getIntSetting(
                "Services.CollaborationSyncService.SynchronizationInterval");
        }
    }

    /**
     * Enable or disable collaboration by adding or removing the collaboration entry
     * in the admin_config table.
     * 
     * @param enable if true then enable collaboration, otherwise set to disabled 
     */
    private void enableCollaborationJobs(boolean enable)
    {
        Connection c = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        
        try
        {
            String configName = "myprimavera.collab";
            c = m_dataSource.getConnection();
            
            if (enable)
            {
                // Check for previous parameter values  
                ps = c.prepareStatement("select config_name from admin_config where config_name like ? and config_type = 'COLLAB'");
                ps.setString(1, configName);
                rs = ps.executeQuery();
                
                if (rs.next())
                {
                    // Returning here still runs the finally block, which closes rs, ps and c.
                    return;  // Already in database
                }
                // The query's result set and statement are closed before ps is reused for the
                // insert. The finally block only closes what is still held.
                rs.close();
                rs = null;
                ps.close();
                ps = null;
                
                // Entry not in table, enable collaboration by inserting it into the table
                ps = c.prepareStatement("insert into admin_config (config_name, config_type) values ( ?, 'COLLAB')");
                ps.setString(1, configName);
                ps.executeUpdate();
            }
            else
            {
                // Remove the collaboration entry
                ps = c.prepareStatement("delete from admin_config where config_name = ? and config_type = 'COLLAB'");
                ps.setString(1, configName);
                ps.executeUpdate();
            }
        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(DocumentSyncService.class).error("Unable to adjust ContentRepository & Workflow jobs settings", e);
            return;
        }
        finally
        {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(ps);
            DBCloserUtils.close(c);
        }
    }

    /**
     * Fetch the next pending collaboration & workflow sync service job from the jobsvc, and return
     * its information. Null is returned if no collab sync service job was to be found.
     * 
     * @return the next pending collab sync service job, or null if none was found.
     */
    private SyncJobInfo getJobInfo()
    {
        Connection c = null;
        Statement s = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        BufferedReader br = null;

        try
        {
            // Get the data necessary to perform the job
            c = m_dataSource.getConnection();
            // Auto-commit is off so the row lock taken by the select lasts until the status update
            // commits. The select and the update to JS_Running form one transaction.
            c.setAutoCommit(false);
            s = c.createStatement(
                    ResultSet.TYPE_FORWARD_ONLY,
                    ResultSet.CONCUR_UPDATABLE);
            
            // Selects at most one pending collab sync job and locks the row with "for update". The
            // lock is held until the commit or rollback below.
            String sql = "select job_id, job_data from jobsvc where " +
                "job_type='JT_CollabSync' and status_code = 'JS_Pending' and rownum = 1 order by recur_type, seq_num, job_id for update";
            rs = s.executeQuery(sql);
            
            // If there are no jobs, there is nothing to synchronize
            if (!rs.next()) {
                // No row matched, so the rollback just ends the transaction without claiming
                // anything.
                c.rollback();
                return null;
            }
            
            // Found a job, lock the row, mark it running, and return it
            int jobId = rs.getInt(1);
            Blob blob = rs.getBlob(2);
            // Job data is decoded with the system facade encoding, using a buffer of
            // BLOB_BUFFER_SIZE (1024) chars.
            br = new BufferedReader(new InputStreamReader(blob.getBinaryStream(), 
                SystemFacadeFactory.getSystemFacade().getEncoding()),
                BLOB_BUFFER_SIZE);
            String jobData = StrUtil.characterStreamToString(br);
            // Set to null so the finally block does not close the reader a second time.
            br.close();
            br = null;

            // Once this row is JS_Running, the next getJobInfo call no longer matches it as
            // JS_Pending, so the loop in execute moves on to another job.
            ps = c.prepareStatement("update jobsvc set status_code = 'JS_Running' where job_id = ?");
            ps.setInt(1, jobId);
            ps.executeUpdate();
            
            // The commit comes before SyncJobInfo parses the data. If the constructor then throws,
            // the rollback in the catch block has nothing to undo. The row stays JS_Running and
            // null is returned, which ends the current loop in execute.
            c.commit();
            return new SyncJobInfo(jobId, jobData);
        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(DocumentSyncService.class).error("Failure retrieving next ContentRepository & Workflow sync service job", e);
            try {
 
                if (c != null)c.rollback();
            } catch (Exception ee) {}
            // Returning null on any failure ends the loop in execute for this cycle. The next
            // scheduled run tries again.
            return null;
        }
        finally
        {
            try {
                if (c != null) c.setAutoCommit(true);
            } catch (Exception e) {}
            // close resources
            try {
    	        IOCloserUtils.close(br);
    	        DBCloserUtils.close(rs);
    	        DBCloserUtils.close(ps);
    	        DBCloserUtils.close(s);
    	        DBCloserUtils.close(c);
            } catch (Exception e) {}
        }
    }

    /**
     * Put any workflow/CR jobs that failed back to the pending state
     * so they will be run next cycle
     */
    private void rependJobs()
    {
        Connection c = null;
        Statement s = null;

        try
        {
            c = m_dataSource.getConnection();
            
            s = c.createStatement();
            // Resets every failed collab job, including any left over when an earlier reset
            // failed.
            s.executeUpdate("update jobsvc set status_code = 'JS_Pending' where job_type = 'JT_CollabSync' and status_code = 'JS_Failed'");
        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(DocumentSyncService.class).error("Failure resetting ContentRepository & Workflow sync service job to pending", e);
            return;
        }
        finally
        {
            // close resources
            DBCloserUtils.close(s);
            DBCloserUtils.close(c);
        }            
    }
    
    /**
     * Synchronize the changes indicated in the given sync service job information. Three types of
     * synchronization actions can be requested; an add, a modification, or a deletion.
     * 
     * @param sji the sync service job information.
     * 
     * @return true if the synchronization succeeded, or false otherwise
     * @throws PhoenixException if the requested action is not implemented
     */
    private boolean sync(SyncJobInfo sji) throws PhoenixException
    {
        switch (sji.m_actionType)
        {
            case DELETE:
                return syncDelete(sji);
            // syncModify and syncAdd always throw. That exception leaves the loop before errorJob
            // is called, so the job keeps JS_Running and the remaining pending jobs wait for the
            // next run.
            case MODIFY:
                return syncModify(sji);
            case ADD:
                return syncAdd(sji);
            default:
                // An unknown action type returns false, so the job is marked failed and repended
                // every cycle.
                return false;
        }
    }

    /**
     * Synchronize the deletion of the object to be deleted with the Content Repository. This deletes
     * the defined collaborative folder. 
     * 
     * @param sji the sync service job information for which this synchronization is to be performed.
     * 
     * @return true if the deletion succeeded, or false otherwise
     */
    private boolean syncDelete(SyncJobInfo sji) 
    {
        // A job carrying neither ids nor external keys counts as done, so finishJob deletes it.
        if (sji.m_iDs.length == 0 && (sji.m_external_keys == null || sji.m_external_keys.length == 0)) return true;
        // Returning false here marks the job failed, so it is retried once the repository becomes
        // usable.
        if (!(m_contentRepositoryService instanceof UniversalContentRepositoryImpl) || 
            !m_contentRepositoryService.isContentRepositoryInitialized()) return false;
        
        boolean hadSuccess = false;
        CRSyncDeleteService deleteService = null;
        String[] items = null;
       
         items = sji.m_external_keys;
         if (items == null)
         {
             // Workflow jobs carry numeric ids instead of external keys
             items = new String[sji.m_iDs.length];
             for (int i = 0; i < items.length; i++) items[i] = String.valueOf(sji.m_iDs[i]);
         }
        
        
        for (String id : items)
        {
            try
            {
                // Checked again for each item. If the repository stops being initialized partway
                // through, the method returns false even though earlier keys were already deleted.
                if (!(m_contentRepositoryService instanceof UniversalContentRepositoryImpl) || 
                    !m_contentRepositoryService.isContentRepositoryInitialized()) return false;

               UniversalContentRepositoryImpl ucr = (UniversalContentRepositoryImpl)m_contentRepositoryService; 
               deleteService = ucr.getDeleteService();
               // With no delete service, the item still counts as a success even though nothing
               // was deleted.
               if (deleteService != null) deleteService.delete(id);  // an implementation may not be available as yet.
               hadSuccess = true;
            }
            catch (WorkflowEngineException wee)
            {
                // A message starting with "processInstance is null" is treated as an item that is
                // already gone, not as a failure.
                if (wee.getMessage().startsWith("processInstance is null"))
                {
                    hadSuccess = true; // Already done; not a problem
                }
                else
                {
                    LoggerFactory.getLogger(DocumentSyncService.class).error("Failed synchronizing delete of " + sji.m_bOType +
                        " id: " + id, wee);
                }
            }
            catch (Exception e)
            {
                LoggerFactory.getLogger(DocumentSyncService.class).error("Failed synchronizing delete of " + sji.m_bOType +
                    " id: " + id, e);
            }
        }
        // True if any one item succeeded. A single success among failures still lets finishJob
        // delete the whole job, so the failed keys are not retried.
        return hadSuccess;
    }

    
    /**
     * Synchronize the modification of the object to be modified with the Content Repository.
     * Not implemented; always throws.
     * 
     * @param sji the sync service job information for which this synchronization is to be performed.
     * 
     * @return never returns normally
     * @throws PhoenixException always, since the operation is not implemented
     */
    private boolean syncModify(SyncJobInfo sji) throws PhoenixException
    {
        throw new PhoenixException("syncModify not implemented");
    }

    /**
     * Synchronize the addition of the object to be added with the Content Repository.
     * Not implemented; always throws.
     * 
     * @param sji the sync service job information for which this synchronization is to be performed.
     * 
     * @return never returns normally
     * @throws PhoenixException always, since the operation is not implemented
     */
    private boolean syncAdd(SyncJobInfo sji) throws PhoenixException
    {
        throw new PhoenixException("syncAdd not implemented");
    }

    /**
     * Delete the given client job from the jobsvc table, in preparation for the next job to 
     * be fetched. This is only called when the collab sync service job appeared to have 
     * completed successfully.
     * 
     * @param sji the sync service job information for the job to be deleted.
     */
    private void finishJob(SyncJobInfo sji)
    {
        Connection c = null;
        PreparedStatement ps = null;

        try
        {
            c = m_dataSource.getConnection();
            
            ps = c.prepareStatement("delete from jobsvc where job_id = ?");
            ps.setInt(1, sji.getId());
            ps.executeUpdate();
            
            // Log the deleted job into the log
            StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(Locale.getDefault());
            // The message is localized with the JVM default locale and embeds sji.toString().
            String message = localizer.getFormattedLocalString("services.collab.deletion",
                sji.toString());
            LoggerFactory.getLogger(DocumentSyncService.class).info(message);
        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(DocumentSyncService.class).error("Failure deleting ContentRepository & Workflow sync service job on completion", e);
            return;
        }
        finally
        {
            // close resources
            DBCloserUtils.close(ps);
            DBCloserUtils.close(c);
        }        
    }
    
    /**
     * Set the given client job in the jobsvc table, to "error" status. This is called 
     * when the collab sync service job failed to complete successfully.
     * 
     * @param sji the sync service job information for the job that was in error.
     */
    private void errorJob(SyncJobInfo sji)
    {
        Connection c = null;
        PreparedStatement ps = null;

        try
        {
            c = m_dataSource.getConnection();
            // JS_Failed is a transient state. rependJobs at the end of the same execute call sets
            // it back to JS_Pending.
            ps = c.prepareStatement("update jobsvc set status_code = 'JS_Failed' where job_id = ?");
            ps.setInt(1, sji.getId());
            ps.executeUpdate();
        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(DocumentSyncService.class).error("Failure setting failed status of collaborative sync service job", e);
            return;
        }
        finally
        {
            // close resources
            DBCloserUtils.close(ps);
            DBCloserUtils.close(c);
        }        
    }
    
    private DataSource m_dataSource;  // Datasource for the database
    private boolean m_terminate = false;
    private int m_synchronizingInterval;
    private SQLConnectionPoolMgr m_sqlConnectionPoolMgr;
    private SettingsManager m_settingsManager;
    private AdminMgr m_adminManager;
    private ThreadPool m_threadPool;
    private ContentRepositoryService m_contentRepositoryService;

    //======================================================================
    // Inner Classes
    //======================================================================
    
    static class SyncJobInfo
    {
        String m_bOType;                // Name of type of object synchronizing
        SyncActionType m_actionType;    // Action to perform on object synchronizing (add, modify, or delete)
        Integer[] m_iDs;             // DB Id of the objects synchronizing
        String[] m_external_keys = null;
        private final int m_jobId;         // The id of the job to fetch for update
        
        /**
         * Construct a new sync service job information structure, by parsing the blob property data 
         * sufficiently to have all the required fields (action type, id, and business object type)
         * set.
         * 
         * @param jobId the job id which contains this job information.
         * @param jobData the blob property list for this job
         */
        public SyncJobInfo(int jobId, String jobData) throws PhoenixException
        {
            m_jobId = jobId;
            // The job data is parsed as a BlobPropertyList, and values are read by path.
            BlobPropertyList syncData = new BlobPropertyList(jobData, false);
            m_actionType = SyncActionType.getSyncActionType(syncData.getPropertyValue("//SyncActionType"));
            m_bOType = syncData.getPropertyValue("//SyncBOType");
            String[] children = syncData.getChildren("//Projects"); 
            // Always sized to the child count, even for non-Workflow types, whose entries then
            // stay null. toString skips those null entries.
            m_iDs = new Integer[children.length];

            // Workflow objects carry numeric ids; all others carry external keys
            if ("Workflow".equals(m_bOType))  
            {
                try 
                {
                    for (int i = 0; i < children.length; i++)
                   {    
                        // A non-numeric child makes Integer.valueOf throw. It is rethrown as
                        // PhoenixException, which getJobInfo catches after the job row has already
                        // been committed as JS_Running.
                        m_iDs[i] = Integer.valueOf(children[i]);
                    }
                }
                catch (NumberFormatException nfe)
                {
                    throw new PhoenixException("Invalid collaboration synchronization blob format", nfe);
                }
            }
            else
            {
                m_external_keys = children;
            }
        }

        /**
         * Returns the id of the job that this object models.
         * 
         * @return the id of the job.
         */
        public int getId()
        {
            return m_jobId;
        }

        /**
         * Returns the string representation of the information in this collab synch info object.
         * 
         * @return the string representation of this collab synch info data.
         */
        @Override
        public String toString()
        {
            // For example, Workflow ids 7 and 9 give "Workflow: (7,9)". Keys A and B of another
            // type T give "T: (external key:A,external key:B)".
            StringBuilder s = new StringBuilder(32);

            s.append(m_bOType);
            s.append(": (");
            // Starts empty so the first printed entry has no leading separator, whichever of the
            // two loops prints it.
            String comma = "";
            for (Integer m_id : m_iDs)
            {
                if (m_id != null)
                {
                    s.append(comma);
                    s.append(m_id);
                    comma = ",";
                }
            }
            for (String m_external_key : m_external_keys == null ? new String[0] : m_external_keys)
            {
                if (m_external_key != null)
                { 
                    s.append(comma).append("external key:").append(m_external_key);
                    comma = ",";
                }
            }
            
            s.append(')');
            return s.toString();
        }
    }
 }
