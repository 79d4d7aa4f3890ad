/*
 * Keeps one recycler per database id and, while automatic recycling is on, runs as a scheduled job
 * that purges trash from the collaboration and initiation workspaces through a collaboration
 * session. getService builds the instance lazily. The constructor reads the Automatic and
 * RecycleInterval settings, subscribes to changes, finds the database's CollaborationDomain and
 * schedules the first run. reschedule decides whether another run follows, and jobScheduled,
 * guarded by the instance lock, records whether a job is still live, so switching Automatic back
 * on does not start a second one.
 */
package com.pelsavia.oriweb.srvcs;

import com.pelsavia.collaboration.cal.CollaborationSession;
import com.pelsavia.collaboration.cal.CollaborationSessionManager;
import com.pelsavia.collaboration.cal.imanageImpl.CollaborationSpaceImpl;
import com.pelsavia.common.strcon.ConnectionStringProvider;
import com.pelsavia.infr.SysServicesFactory;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.srvcs.CollaborativeService;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CollaborationRecyclerService implements CollaborativeService, SettingsListener, ConnectionStringProvider {

    /**
     * Keyed by database id; all access happens while holding this map's own monitor.
     */
    private static Map<String, CollaborationRecyclerService> instances = new HashMap<String, CollaborationRecyclerService>();
    private static AdminMgr adminMgr = AdminMgr.getAdminMgr();
    /**
     * Stays null when no Database.Instance entry has a matching id, and is passed as-is to
     * getSession.
     */
    String collaborationDomain = null;
    private String databaseId;
    private boolean autoRecycle;
    private int recycleInterval;
    /**
     * Set only by the database-removal callback and never cleared, so once true every later
     * reschedule returns false.
     */
    private boolean removed = false;
    /**
     * True from the moment a job is scheduled until reschedule declines to run again; read and
     * written only under the instance lock.
     */
    private boolean jobScheduled = false;

    private CollaborationRecyclerService(String id) {
        databaseId = id;

        SettingsManager cfgMgr;

        try {
            cfgMgr = SysServicesFactory.getSysServices().getCfgMgr();

            // The second arguments are the fallbacks used here: recycling off and an interval of
            // Integer.MAX_VALUE.
            autoRecycle = cfgMgr.getBooleanSetting("Application.CollaborationRecyclerService.Automatic", false);

            recycleInterval = cfgMgr.getIntSetting("Application.CollaborationRecyclerService.RecycleInterval", Integer.MAX_VALUE);

            adminMgr.addSettingListener("Application.CollaborationRecyclerService.Automatic", this);
            adminMgr.addSettingListener("Application.CollaborationRecyclerService.RecycleInterval", this);

            // Subscribing to the duplicated Database.Instance setting is what delivers the removal
            // event to the four-argument updated.
            adminMgr.addDuplicatedSettingListener("Database.Instance", this);
            Collection<Map<String, String>> databases = cfgMgr.getDuplicatedSettingMap("Database.Instance");
            for (Map<String, String> theDatabase : databases) {
                // An entry without an id throws here; the catch below then leaves the service
                // non-recycling.
                if (theDatabase.get("id").equals(id)) {
                    collaborationDomain = theDatabase.get("CollaborationDomain");
                    break;
                }
            }
            if (autoRecycle) {
                synchronized (this) {
                    // The flag is raised before scheduleJob, so an Automatic change handled
                    // concurrently sees a job as already scheduled and does not add another.
                    jobScheduled = true;
                }
                SysServicesFactory.getSysServices().scheduleJob(this, recycleInterval);
            }

        } catch (Exception eP3) {
            // Any failure leaves an inert service (not scheduled, recycling off, interval at the
            // maximum), while any subscriptions made before the failure stay in place.
            synchronized (this) {
                jobScheduled = false;
            }
            autoRecycle = false;
            recycleInterval = Integer.MAX_VALUE;
        }


    }

    /**
     * On any exception the error is logged and null is returned, and nothing is cached, so a later
     * call for the same id tries again.
     */
    public static CollaborationRecyclerService getService(String id) {
        CollaborationRecyclerService recyclerService = null;
        try {
            synchronized (instances) {
                recyclerService = instances.get(id);

                if (recyclerService == null) {
                    recyclerService = new CollaborationRecyclerService(id);
                    instances.put(id, recyclerService);
                }
            }
        } catch (Exception eP3) {
            SysServicesFactory.getSysServices().error("Failure getting collaborative recycler service for database " + id, eP3);
        }

        return recyclerService;
    }

    /**
     * Settings are re-read on every run, and the session opened here is closed in finally whatever
     * happens in between.
     */
    public void execute() {
        CollaborationSession collaborationSession = null;

        try {
            SettingsManager cfgMgr = SysServicesFactory.getSysServices().getCfgMgr();
            String collaborationServer = cfgMgr.getStringSetting("Application.CollaborationServer.ServerName");
            String collaborationLibrary = cfgMgr.getStringSetting("Application.CollaborationServer.LibraryName");

            // A session is opened only when both the server name and the library name are set.
            if (collaborationServer != null && collaborationLibrary != null) {
                collaborationSession = CollaborationSessionManager.getInstance().getSession(collaborationDomain);
                String collaborationWorkspaceName = cfgMgr.getStringSetting("Application.CollaborationServer.CollaborationWorkspaceName");
                if (null != collaborationWorkspaceName) {
                    try {
                        ((CollaborationSpaceImpl) (collaborationSession.getLibrary())).getWorkspace(collaborationWorkspaceName).purge();
                        // Logged only after purge returns; a purge failure goes to the warning
                        // below and does not stop the initiation purge.
                        SysServicesFactory.getSysServices().debug("Collaboration Recycler Purging Trash items from library " +
                            collaborationLibrary +
                            " on database " +
                            collaborationServer);
                    } catch (Exception eP3) {
                        SysServicesFactory.getSysServices().warn("Failure Recycling Collaborative trash items", eP3);
                    }
                }
            }
            // Checked independently of the collaboration workspace: it needs only the server name
            // and an initiation workspace name.
            String initiationWorkspaceName = cfgMgr.getStringSetting("Application.CollaborationServer.InitiationWorkspaceName");
            if (collaborationServer != null && initiationWorkspaceName != null) {
                try {
                    ((CollaborationSpaceImpl) (collaborationSession.getLibrary())).getWorkspace(initiationWorkspaceName).purge();
                    SysServicesFactory.getSysServices().debug("Initiation Recycler Purging Trash items from library " +
                        initiationWorkspaceName +
                        " on database " +
                        collaborationServer);
                } catch (Exception eP3) {
                    SysServicesFactory.getSysServices().warn("Failure Recycling Initiation trash items", eP3);
                }

            }
        } catch (Exception eP3) {
            SysServicesFactory.getSysServices().error("Failure performing collaborative recycling work", eP3);
        } finally {
            if (collaborationSession != null)
                collaborationSession.close();
        }
    }

    /**
     * Example: with Automatic switched off, the next call returns false and clears jobScheduled;
     * switching Automatic on later then lets updated schedule a fresh job.
     */
    public boolean reschedule() {
        synchronized (this) {
            boolean again = !removed && autoRecycle;
            if (!again) jobScheduled = false;
            return again;
        }
    }
    /**
     * Returns the current field, so a new RecycleInterval applies from the next scheduling; the
     * int is widened to long.
     */
    public long delay() {
        return recycleInterval;
    }
    /**
     * Only key 3 is acted on, and num is compared in decimal form: num 7 matches databaseId "7"
     * but not "07".
     */
    public void updated(String setting, int key, int num, Collection c) {
        Integer integer = new Integer(num);
        if (key == 3 && databaseId.compareToIgnoreCase(integer.toString()) == 0) {
            synchronized (this) {
                removed = true;
            }
        }
    }
    public void updated(String setting, int key) {
        SettingsManager settingsManager = SysServicesFactory.getSysServices().getCfgMgr();
        if (setting.equals("Application.CollaborationRecyclerService.Automatic")) {
            synchronized (this) {
                autoRecycle = settingsManager.getBooleanSetting("Application.CollaborationRecyclerService.Automatic");
                // Switching automatic on schedules a new job unless one is still rescheduling;
                // switching it off only takes effect when reschedule returns false.
                if (autoRecycle && !jobScheduled) {
                    SysServicesFactory.getSysServices().scheduleJob(this, recycleInterval);
                    jobScheduled = true;
                }
            }
        } else if (setting.equals("Application.CollaborationRecyclerService.RecycleInterval")) {
            // Written without the lock; the new value is used the next time delay is read.
            recycleInterval = settingsManager.getIntSetting("Application.CollaborationRecyclerService.RecycleInterval");
        }
    }
}
