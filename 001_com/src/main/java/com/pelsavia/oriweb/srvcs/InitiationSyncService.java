package com.pelsavia.oriweb.srvcs;

import com.imanage.cms.api.workteam.Container;
import com.imanage.cms.api.workteam.Document;
import com.imanage.cms.api.workteam.EnterpriseSession;
import com.imanage.cms.api.workteam.Folder;
import com.imanage.cms.api.workteam.Item;
import com.imanage.cms.api.workteam.Library;
import com.imanage.cms.api.workteam.Version;
import com.imanage.cms.exceptions.workteam.WorkteamException;
import com.pelsavia.PhoenixException;
import com.pelsavia.collaboration.initiation.engine.InitiationEngineFactory;
import com.pelsavia.common.strcon.ConnectionStringProvider;
import com.pelsavia.enm.SyncActionType;
import com.pelsavia.infr.SysServices;
import com.pelsavia.infr.SysServicesFactory;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.MetaCfg;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.blobutils.BlobPropertySource;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.srvcs.CollaborativeService;

import java.io.BufferedReader;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

/**
 ** This class services the queue of Initiation synchronization requests kept in the jobsvc table.
 ** It claims pending jobs one at a time and processes them against the collaboration server,
 ** removing a job on success and marking it as failed otherwise.
 **/
public class InitiationSyncService
    implements CollaborativeService, SettingsListener, ConnectionStringProvider
{

    public static final int BLOB_BUFFER_SIZE = 1024;

    private static Map<String, InitiationSyncService> instances = new HashMap<String, InitiationSyncService>();
    private static AdminMgr adminMgr = AdminMgr.getAdminMgr();
    String collaborationDomain = null;

    /**
     ** DataSource to use for connection to the infrastructure DB.
     **/
    private DataSource dataSource;

    private boolean stopped = false;

    private int syncInterval;

    private String databaseId;

    /**
     ** Constructor of InitiationSyncService. 
     ** 
     ** @param dbId   the identifier of the database spawning the service.
     **/
    private InitiationSyncService(final String dbId)
        throws PhoenixException
    {
        super();

        databaseId = dbId;

        dataSource = 
            SysServicesFactory.
                getSysServices().
                    getLongRunningDataSource(databaseId);

        if (this.dataSource == null)
        {
            throw new PhoenixException("Datasource: " + databaseId + " is not available.");
        }

        SettingsManager mgr = 
            SysServicesFactory.
                getSysServices().
                    getCfgMgr();

        syncInterval =
            mgr.getIntSetting("Application.CollaborationSyncService.SynchronizationInterval",
                              3600000);

        adminMgr.addSettingListener("Application.CollaborationSyncService.SynchronizationInterval", this);
        adminMgr.addDuplicatedSettingListener("Database.Instance", this);

        Collection<HashMap> setting_values_list =
            (Collection<HashMap>) (Collection) mgr.getDuplicatedSettingMap("Database.Instance");

        for (HashMap mapDatabaseInfo : setting_values_list)
        {
            String instanceId = (String) mapDatabaseInfo.get("id");

            // A setting entry without an "id" would throw a NullPointerException here. That
            // exception propagates out of the constructor and is caught by getService.
            if (instanceId.equals(databaseId))
            {
                this.collaborationDomain = 
                    (String) mapDatabaseInfo.
                        get("CollaborationDomain");

                break;
            }
        }
        
        // Without a collaboration domain, the instance is still created and cached by getService
        // but is never scheduled, so execute never runs for this database.
        if ((collaborationDomain == null) || (collaborationDomain.length() == 0))
        {
            // No collaboration domain. Do not schedule the service.
            return;
        }

        SysServicesFactory.getSysServices().scheduleJob(this, syncInterval);
    }

    /**
     ** Service factory method. 
     **
     ** @param   dbId                 the identifier of the database spawning the service.
     **
     ** @return  the service.
     **/
    public static InitiationSyncService getService(final String dbId)
    {
        InitiationSyncService service = null;

        try
        {
            // Locking on the map makes the check and the insert one step, so two threads asking
            // for the same dbId share a single instance.
            synchronized (instances)
            {
                service = instances.get(dbId);

                if(service == null)
                {
                    // guarantee one instance per data source
                    service = new InitiationSyncService(dbId);
                    instances.put(dbId, service);
                }
            }
        }
        catch(Exception e)
        {
            // If construction fails, nothing is cached and null is returned, so a later call with
            // the same dbId tries again.
            SysServicesFactory.getSysServices().error("Failure initiation collaborative sync service for database " + dbId, e);
        }

        return service;
    }


    /**
     ** Method from CollaborativeService interface. 
     */
    public void execute()
    {
        // Claim the next entry of the queue and process it through the Initiation session.
        // When no further entries can be found, log off the session that may have been created
        // and put failed entries back to pending.

        EnterpriseSession session = null;
        SyncJobInfo jobinfo = null;

        // Each claimed job leaves the pending set, either by being deleted or by being marked
        // JS_Failed. This keeps the loop from claiming the same row again within one run.
        while ((jobinfo = claimNextJob()) != null)
        {
            try
            {
                // The session is created lazily, so that a run with no pending jobs never logs on
                // to the collaboration server.
                if(session == null)
                {
                    session = InitiationEngineFactory.getInstance().createSession(collaborationDomain);
                }
                SysServicesFactory.
                    getSysServices().
                        info("Initiation Job Processed: " + jobinfo.actionType.toString());

                if(processJob(session, jobinfo))
                {
                    removeJob(jobinfo);
                }
                else
                {
                    markJobFailed(jobinfo);
                }
            }
            catch(PhoenixException e)
            {
                SysServicesFactory.
                    getSysServices().
                        error("Initiation Sync Service failed to cleanup job " + jobinfo.getId(), e);

                markJobFailed(jobinfo);
            }
        }

        if(session != null)
        {
            try
            {
                session.logoff();
            }
            catch(Exception e)
            {
                SysServicesFactory.
                    getSysServices().
                        error("InitiationSyncService: Unable to logoff EnterpriseSession", e);
            }
        }

        // Failed jobs are put back to pending only after the loop has drained the queue. Doing it
        // inside the loop would make the same failing jobs be claimed again forever.
        resetFailedJobs();
    }

    public boolean reschedule()
    {
        boolean reschedule;

        // stopped is written by the setting listener thread and read by the scheduler thread, so
        // both sides synchronize on this instance.
        synchronized (this)
        {
            reschedule = !this.stopped;
        }

        return reschedule;
    }

    public long delay()
    {
        return this.syncInterval;
    }

    public void updated(String string, int i, int iInstId, Collection collection)
    {
        Integer instId = new Integer(iInstId);

        // Only a change of kind 3 to the Database.Instance entry whose id equals this databaseId
        // stops rescheduling. The comparison ignores case.
        if(i == 3 &&
           databaseId.compareToIgnoreCase(instId.toString()) == 0)                          // matching the database ID
        {
            synchronized(this)
            {
                this.stopped = true;
            }
        }
    }

    public void updated(String string, int i)
    {
        if (string.equals("Application.CollaborationSyncService.SynchronizationInterval"))
        {
            // The new interval takes effect through delay() the next time the job is scheduled.
            syncInterval = SysServices.getIntSetting("Application.CollaborationSyncService.SynchronizationInterval");
        }
    }

    /**
     ** Registers or removes the collaboration entry of the current configuration in admin_config.
     **/
    private void registerCollabSettings(boolean bRegister)
    {
        Connection dbConn = null;
        PreparedStatement prepStat = null;
        ResultSet rs = null;       

        try
        {
            String adminCfgName = "myprimavera.collab." + MetaCfg.getCurrentLocalCfgName();
            dbConn = dataSource.getConnection();            

            // verify if already exists
            if (bRegister)
            {
                // The name is matched with "like", so any '%' or '_' characters in the
                // configuration name act as wildcards in this existence check.
                prepStat = dbConn.prepareStatement("select config_name from admin_config where config_name like ? and config_type = 'COLLAB'");
                prepStat.setString(1, adminCfgName);
                rs = prepStat.executeQuery();

                // Returning here still runs the finally block, so the result set, statement and
                // connection are released.
                if (rs.next())
                    return;

                rs.close();
                rs = null;
                prepStat.close();
                prepStat = null;

                // Register the collaboration setting.
                prepStat = dbConn.prepareStatement("insert into admin_config (config_name, config_type) values ( ?, 'COLLAB')");
                prepStat.setString(1, adminCfgName);
                prepStat.executeUpdate();
            }
            else // remove
            {
                prepStat = dbConn.prepareStatement("delete from admin_config where config_name = ? and config_type = 'COLLAB'");
                prepStat.setString(1, adminCfgName);
                prepStat.executeUpdate();
            }
        }
        catch(Exception e)
        {
            SysServicesFactory.
                getSysServices().
                    error("Unable to adjust initation jobs settings", e);
        }
        finally
        {
            // release data
            DBCloserUtils.close(rs);
            DBCloserUtils.close(prepStat);
            DBCloserUtils.close(dbConn);
        }
    }

    /**
     ** Retrieves the first job in the queue marking it as running
     **
     ** @return a claimed SyncJobInfo or null if none available.
     **/
    private SyncJobInfo claimNextJob()
    {
        // Claim the first pending entry in queue order
        Connection dbConn = null;
        Statement stmt = null;
        PreparedStatement prepStat = null;
        ResultSet rs = null;
        BufferedReader reader = null;

        try
        {
            dbConn = dataSource.getConnection();
            dbConn.setAutoCommit(false);

            // select record for updating
            stmt = dbConn.createStatement(ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_UPDATABLE);

            String selectJobQuery;

            String drvrName = dbConn.getMetaData().getDatabaseProductName();
            // Oracle has no "top 1", so the Oracle branch limits with rownum instead; the test
            // looks for "racle" so that the match works whatever the case of the first letter.
            if (drvrName.indexOf("racle") >= 0)
            {
                // In Oracle, rownum = 1 is applied before "order by", so this picks one pending
                // row and then sorts it; it is not always the first row in queue order.
                selectJobQuery = "select job_id, job_data from jobsvc " +
                                  "where job_type='JT_InitiationSync' " +
                                  "and status_code = 'JS_Pending' and rownum = 1 " +
                                  "order by recur_type, seq_num, job_id for update";
            }
            else // other databases
            {
                selectJobQuery = "select top 1 job_id, job_data from jobsvc " +
                                  "where job_type='JT_InitiationSync' " +
                                  "and status_code = 'JS_Pending' " +
                                  "order by recur_type, seq_num, job_id for update";
            }

            // The connection is not in auto-commit mode, so the "for update" lock is held until
            // the commit or rollback below, and another worker cannot claim the same row at the
            // same time.
            rs = stmt.executeQuery(selectJobQuery);
            SyncJobInfo claimedJob = null;
            int iLenRead;

            if (rs.next())
            {
                // get xml from clob
                int job_id = rs.getInt(1);
                Clob clob = rs.getClob(2);

                // The clob length is cast to int, so this read assumes the job data holds fewer
                // than Integer.MAX_VALUE characters.
                int iClobLen = (int)clob.length();
                char[] clobBuff = new char[iClobLen];

                reader = new BufferedReader(clob.getCharacterStream(), BLOB_BUFFER_SIZE);     

                // A single read may return fewer characters than asked for, so the loop below
                // keeps reading until the buffer is full. For a 3000-character clob, the first
                // read might return 1024, and later reads fill the remaining 1976.
                iLenRead = reader.read(clobBuff);
                
                while ((iClobLen-iLenRead) > 0)
                {
                    iLenRead += reader.read(clobBuff,iLenRead,iClobLen-iLenRead);
                }
                
                String requestXML = new String(clobBuff);

                // close clob reader
                reader.close();
                reader = null;

                // Setting the row to JS_Running takes it out of the pending set, so later claims
                // skip it. The commit also releases the row lock.
                prepStat = dbConn.prepareStatement("update jobsvc set status_code = 'JS_Running' where job_id = ?");
                prepStat.setInt(1, job_id);
                prepStat.executeUpdate();

                // The commit happens before SyncJobInfo parses the XML. If parsing throws, the row
                // is left in JS_Running, the catch below rolls back nothing, and null is returned.
                dbConn.commit();
                claimedJob = new SyncJobInfo(job_id, requestXML);
            }
            else
            {
                // No pending row was found. Rolling back ends the transaction that was opened when
                // auto-commit was turned off.
                dbConn.rollback();
            }

            return claimedJob;
        }
        catch(Exception e)
        {
            // try again next time
          try
          {
            // If getConnection itself failed, dbConn is still null here. The empty catch then
            // absorbs the exception and the method returns null.
            dbConn.rollback();
          } catch (Exception rb)
          {
          }
        }
        finally
        {
            // release data
            try
            {
              if (reader != null)
              {
                reader.close();
              }
            } catch (Exception ir)
            {
            }

            DBCloserUtils.close(rs);
            DBCloserUtils.close(prepStat);
            DBCloserUtils.close(stmt);                    
            DBCloserUtils.close(dbConn);
        }

        // Reached only after an exception. The caller treats null as "queue empty", so execute
        // stops its loop for this run.
        return null;
    }

    /**
     ** Puts all failed Initiation jobs back to pending.
     **/
    private void resetFailedJobs()
    {
        Connection dbConn = null;
        Statement stmt = null;

        try
        {
            dbConn = dataSource.getConnection();
            stmt = dbConn.createStatement();
            stmt.executeUpdate("update jobsvc set status_code = 'JS_Pending' " +
                               "where job_type = 'JT_InitiationSync' and status_code = 'JS_Failed'");
        }
        catch (Exception e)
        {
        }
        finally
        {
            // release data
            DBCloserUtils.close(stmt);                    
            DBCloserUtils.close(dbConn);
        }
    }

    /**
     ** Process a synchronize job
     **
     ** @param jobInfo The Sync Job Info to process
     **
     ** @return true if success false if failure.
     **/
    private boolean processJob(final EnterpriseSession session,
                               final SyncJobInfo jobInfo)
      throws PhoenixException
    {
        // dispatch by action type
        if (jobInfo.actionType.equals(SyncActionType.DELETE))
        {
            return deleteObjects(session, jobInfo);
        }
        else if(jobInfo.actionType.equals(SyncActionType.MODIFY))
        {
            return syncModify(session, jobInfo);
        }
        else if(jobInfo.actionType.equals(SyncActionType.ADD))
        {
            return syncAdd(session, jobInfo);
        }

        // Is an unknown Sync action type so return false
        return false;
    }

    /**
     ** Delete synched items from cms
     **
     ** @return true if success false if failure
     **
     ** @throws PhoenixException
     **/
    private boolean deleteObjects(final EnterpriseSession session, final SyncJobInfo jobInfo)
      throws PhoenixException
    {
        // Nothing to delete
        if (jobInfo.projectIds.length == 0)
        {
            return true;
        }

        try
        {
            // This becomes true if at least one id was handled without an exception, so a job with
            // a mix of successful and failing ids still counts as a success and is removed.
            boolean deleted = false;
            Library lib = session.getLoggedOnUser().getPreferencesFacility().getLibrary();

            for(int i = 0; i < jobInfo.projectIds.length; i++)
            {
                String objId = jobInfo.projectIds[i];

                try
                {
                    // try to get the object out of whatever class it is
                    Object obj = lib.getObjectById(objId);

                    // Children are deleted before their parent, so the parent is empty by the time
                    // it is removed.
                    if((obj != null) && (obj instanceof Container))
                    {
                        // delete the children first
                        deleteChildrenRecursively((Container)obj);
                    }

                    // delete the object
                    if(obj instanceof Document)
                    {
                        // need to delete the document from the folder
                        ((Folder)((Item)obj).getParent()).deleteDocument((Document)obj);
                    }
                    else if(obj instanceof Item)
                    {
                        // assume the parent is a container
                        ((Container)((Item)obj).getParent()).deleteChild((Item)obj);
                    }

                    deleted = true;
                }
                catch(Exception errInner)
                {
                    SysServicesFactory.
                        getSysServices().
                            error("Failed synchronizing delete of Initation object id: " + objId, errInner);
                }
            }

            return deleted;
        }
        catch(Exception err)
        {
            SysServicesFactory.
                getSysServices().
                    error("InitiationSyncService failed to delete object", err);
            return false;
        }
    }

    /**
     ** Modify synched items in cms
     **
     ** @return true if success false if failure
     **
     ** @throws PhoenixException
     **/
    private boolean syncModify(final EnterpriseSession session,
                               final SyncJobInfo jobInfo)
      throws PhoenixException
    {
        // Not implemented
        throw new PhoenixException("syncModify not implemented");
    }

    /**
     ** Add synched items to cms
     **
     ** @return true if success false if failure
     **
     ** @throws PhoenixException
     **/
    private boolean syncAdd(final EnterpriseSession session,
                            final SyncJobInfo jobInfo)
      throws PhoenixException
    {
        // Not implemented
        throw new PhoenixException("syncAdd not implemented");
    }

    /**
     ** Remove the job from the queue.
     **
     ** @param   jobInfo the job info object that was added to the queue previously.
     **/
    private void removeJob(final SyncJobInfo jobInfo)
    {
        Connection dbConn = null;
        PreparedStatement prepStat = null;

        try
        {
          dbConn = dataSource.getConnection();

          prepStat = dbConn.prepareStatement("delete from jobsvc where job_id = ?");
          prepStat.setInt(1, jobInfo.getId());
          prepStat.executeUpdate();

          // add info entry to the log
          String text = SysServices.getLocalString(111, jobInfo.toString());
          SysServicesFactory.getSysServices().info(text);
        }
        catch (Exception e)
        {
        }
        finally
        {
            // release data
            DBCloserUtils.close(prepStat);
            DBCloserUtils.close(dbConn);
        }
    }

    /**
     ** When a queue entry fails then transition its state to JS_Failed
     **
     ** @param   jobInfo  the job info object
     **/
    private void markJobFailed(final SyncJobInfo jobInfo)
    {
        Connection dbConn = null;
        PreparedStatement prepStat = null;

        try
        {
            dbConn = dataSource.getConnection();

            prepStat = dbConn.prepareStatement("update jobsvc set status_code = 'JS_Failed' where job_id = ?");
            prepStat.setInt(1, jobInfo.getId());
            prepStat.executeUpdate();
        }
        catch (Exception e)
        {
        }
        finally
        {
            DBCloserUtils.close(prepStat);
            DBCloserUtils.close(dbConn);
        }
    }

    /**
     ** Recursively delete all children of the container
     **
     ** @param   container the container entity to remove the children from
     **/
    private void deleteChildrenRecursively(final Container container)
    {
        try
        {
            // Before a document is deleted, its reviews are ended and its check-outs undone.
            if(container instanceof Document)
            {
                releaseVersions((Document)container);
            }

            Folder parent;

            // Sub-containers are emptied first. Documents are deleted through the container
            // itself, which is cast to Folder. deleteAllChildren then removes everything that is
            // left.
            for(Item item : (Collection<Item>) (Collection) container.getAllChildren())
            {
                if(item instanceof Container)
                {
                    // need to recurse down into
                    deleteChildrenRecursively((Container)item);
                }

                if(item instanceof Document)
                {
                    // need to delete document through its parent folder
                    // assume all parents are folders
                    parent = (Folder)container;
                    parent.deleteDocument((Document)item);
                }
            }

            // now delete the children
            container.deleteAllChildren();

        }
        catch(Exception err)
        {
            SysServicesFactory.
                getSysServices().
                    error("InitiationSyncService:deleteChildrenRecursively", err);
        }
    }

    /**
     ** Terminates running reviews and undoes check-outs on all versions of the document.
     **/
    private void releaseVersions(final Document document)
      throws WorkteamException
    {
        for(Version version : (Collection<Version>) (Collection) document.getAllVersions())
        {
            // Each change to a version is saved with update() right away, so a version that is
            // both under review and checked out is updated twice.
            if(version.getReviewStatus().equals(Version.ReviewStatus.UNDER_REVIEW))
            {
                version.terminateReview();
                version.update();
            }

            if(version.isCheckedOut_b())
            {
                version.undoCheckOut();
                version.update();
            }
        }
    }

  static class SyncJobInfo
  {
    private int jobId;
    SyncActionType actionType;
    String[] projectIds;

    public SyncJobInfo(int job_id, String requestXML)
      throws PhoenixException
    {
            jobId = job_id;

            // parse XML
            BlobPropertySource requestXMLPS = new BlobPropertySource(requestXML, false);
        // The action type comes from the first SyncActionType element of the request XML. Every
        // Projects element found is kept as an id to process.
        actionType = SyncActionType.getSyncActionType(requestXMLPS.getPropertyValue("//SyncActionType"));
            projectIds = requestXMLPS.getPropertyValues("//Projects");
    }

    public int getId()
    {
      return jobId;
    }

        @Override
        public String toString()
        {
            // Builds the project ids as a comma-separated list in parentheses. For example, ids
            // "A" and "B" give "(A,B)", and no ids give "()".
            StringBuilder jobDescrip = new StringBuilder(32);

            // add ids
            jobDescrip.append("(");
            String separator = "";
            for(int i = 0; i < projectIds.length; i++)
            {
                jobDescrip.append(separator);
                jobDescrip.append(projectIds[i]);
                separator = ",";
            }
            jobDescrip.append(")");

            return jobDescrip.toString();
        }
    }
}
