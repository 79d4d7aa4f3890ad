/*
 * Polls the jobsvc table for pending collaboration sync jobs and applies each one to the content
 * repository. Injected setters must run before setDatabaseId, which calls init to register setting
 * listeners, record enablement in admin_config and schedule this object on the thread pool. Each
 * scheduled execute run claims jobs one at a time by moving them from JS_Pending to JS_Running,
 * then dispatches them by action type. A job that succeeds is deleted, and one that fails is
 * marked JS_Failed. The run's finally step puts every failed job back to pending. SyncJobInfo
 * parses a job's XML payload, and CopyProjectParameter carries the source key and target project
 * for each copy pair.
 */
package com.pelsavia.syncworkflowdocument;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.workflow.WorkflowException;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.DocumentType;
import com.pelsavia.enm.SyncActionType;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.MetaConfigProvider;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.db.CharSetConnection;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.log.LogContentSupplier;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.DatabaseService;
import com.pelsavia.infr.srvcs.cr.CRDocumentTO;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;
import com.pelsavia.infr.srvcs.cr.CRSyncDeleteService;
import com.pelsavia.infr.srvcs.cr.CRTO;
import com.pelsavia.infr.srvcs.cr.ContentRepositoryService;
import com.pelsavia.infr.srvcs.cr.DummyContentRepositoryService;
import com.pelsavia.infr.srvcs.cr.UniversalContentRepositoryImpl;
import com.pelsavia.infr.threadpool.LongRunningExecutable;
import com.pelsavia.infr.threadpool.ThreadPool;
import com.pelsavia.ucr.RepositoryType;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.sql.DataSource;

/**
 * Serves as a settings listener, a log content supplier, a per-database service and a repeating
 * thread-pool task; the pool keeps calling execute while reschedule returns true.
 */
public class DocumentSyncService
implements SettingsListener, LogContentSupplier, DatabaseService, LongRunningExecutable<Object> {
	/**
	 * Character buffer size of the reader that pulls the job_data LOB into a String.
	 */
	public static final int BLOB_BUFFER_SIZE = 1024;
	String label = null;
	
	
	/**
	 * Long-running data source obtained in init; every SQL method opens and closes its own
	 * connection from it.
	 */
	private DataSource dataSource;
	private String databaseId;
	/**
	 * Set by the four-argument updated callback and read by reschedule, both under the lock on
	 * this, so the pool thread sees the change.
	 */
	private boolean databaseChanged = false;
	/**
	 * Run delay returned by delay(); it is refreshed when the interval setting changes, so a new
	 * value applies from the next reschedule.
	 */
	private int syncInterval;
	
	private SQLConnectionPoolMgr connectionPoolMgr;
	private SettingsManager settingsManager;
	private AdminMgr adminManager;
	private ThreadPool threadPool;
	private ContentRepositoryService contentRepositoryService;
	private MetaConfigProvider metaConfigProvider;
	
	/**
	 * Looked up from the pool manager on each call, so fetchNextJob can pick Oracle or non-Oracle
	 * SQL for the current database id.
	 */
	private DBType getDbType() {
		return connectionPoolMgr.getDBType(databaseId);
	}
	
	/**
	 * Starts the service as a side effect, so the pool manager, settings, admin, thread pool,
	 * repository and meta config collaborators must already be set.
	 */
	@Override
	public void setDatabaseId(String dbId) {
		this.databaseId = dbId;
		init();
	}
	
	public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolMgr) {
		this.connectionPoolMgr = sqlConnectionPoolMgr;
	}
	
	public void setSettingsManager(SettingsManager settingsManager) {
		this.settingsManager = settingsManager;
	}

	public void setAdminManager(AdminMgr adminMgr) {
		this.adminManager = adminMgr;
	}
	
	public void setThreadPool(ThreadPool threadPool) {
		this.threadPool = threadPool;
	}
	
	public void setContentRepositoryService(ContentRepositoryService crs ) {
		this.contentRepositoryService = crs;
	}

	public void setMetaConfigProvider(MetaConfigProvider mcp) {
		this.metaConfigProvider = mcp;
	}
	
	
	/**
	 * Errors here, including a missing data source, are only logged. In that case the service is
	 * never scheduled, and init does not rethrow.
	 */
	public void init() {
    	try {
    		this.dataSource = connectionPoolMgr.getLongRunningDataSource(databaseId);
    	
    		if ( dataSource == null ) {
    			throw new PhoenixException("Datasource: " + databaseId + 
    									   " is not available." );
    		}
    	
    		// Falls back to 5000 when the interval setting is absent.
    		syncInterval = settingsManager.getIntSetting("Services.CollaborationSyncService.SynchronizationInterval", 5000);
    	
    		adminManager.addSettingListener("Services.CollaborationSyncService.SynchronizationInterval", this);
    		// Database.Instance changes arrive through the four-argument updated, which can stop
    		// rescheduling for this database.
    		adminManager.addDuplicatedSettingListener("Database.Instance",this);
    	
    		// An uninitialized dummy repository removes this config's COLLAB row and returns
    		// before scheduling, so no job run ever starts for it.
    		if (contentRepositoryService.isContentRepositoryInitialized() == false && contentRepositoryService instanceof DummyContentRepositoryService)
    		{
    			setCollabJobsEnabled(false);
    			return;
    		}
    		else setCollabJobsEnabled(true);

    		// Only reached when the repository is real or already initialized; the pool later
    		// calls execute and reschedules using delay().
    		threadPool.schedule(this, syncInterval);	
    	    
    		LogFactory.getLogger(DocumentSyncService.class)
    			.info("ContentRepository & Workflow Sync Service initialized successfully for database " + databaseId );
    	} catch (Exception e) {
    		LogFactory.getLogger(DocumentSyncService.class)
				.error("Failure initializing ContentRepository & Workflow sync service for database " +
						databaseId, e);
    	}
	}
	
	@Override
	public void setUp() {
	}
	
	/**
	 * Only logs; rescheduling stops through reschedule, not here.
	 */
	public void  destroy() {		
		LogFactory.getLogger(DocumentSyncService.class)
			.info("ContentRepository & Workflow Sync Service destroyed successfully for database " + databaseId);
	}
	

	/**
	 * Always returns null; the value serves only to satisfy the executable interface.
	 */
	@Override
	public Object execute() {
		try {
			
			// Only the object store can be logged into lazily per job; any other uninitialized
			// repository skips the run entirely. The tests compare string contents.
			if ((contentRepositoryService.isContentRepositoryInitialized() == false) &&
					!RepositoryType.OBJECTSTORE.toString().equals(contentRepositoryService.getRepositoryType())) {
				return null;
			}
			SyncJobInfo sji;
			// fetchNextJob returns null both when no pending job remains and when claiming fails,
			// and either case ends the run.
			while ((sji = fetchNextJob()) != null) {
				
				// The object store is logged into as the job's own user, so each job can run under
				// a different session.
				if ( (contentRepositoryService.isContentRepositoryInitialized() == false) && 
						RepositoryType.OBJECTSTORE.toString().equals(contentRepositoryService.getRepositoryType()) ) {
					CRSessionTO to = new CRSessionTO();
					to.setUserId(String.valueOf(sji.userId));
					to.setDbId(databaseId);
					contentRepositoryService.login(to);
				}
				
				// Stops the run when login did not initialize the repository. The claimed job
				// is marked failed, so it goes back to pending.
				if (contentRepositoryService.isContentRepositoryInitialized() == false) {
					markJobFailed(sji);
					return null;
				}
				
				LogFactory.getLogger(DocumentSyncService.class)
					.info("ContentRepository & Workflow Job Processed: " + sji.actionType.toString() + " " + sji.syncBoType);
					
					// A false result marks the job failed, and an exception escapes to the outer
					// catch, which ends the whole run.
					if (dispatchJob(sji)) {
						deleteJob(sji);
					} else {
						markJobFailed(sji);
					}
			}
		} catch (Exception e) {
			LogFactory.getLogger(DocumentSyncService.class)
				.error("Failure executing ContentRepository & Workflow sync service job", e);
		} finally {
			// Runs even after an exception, so jobs marked failed during this run become pending
			// again for the next run.
			resetFailedJobs();
		}
		return null;
	}
	
	/**
	 * Returns false once the database-instance callback has flagged this database, which stops
	 * further scheduling.
	 */
	@Override
	public boolean reschedule() {
		synchronized (this) { 
			return !databaseChanged;
		}
	}
	
	/**
	 * The pool waits this value between runs; it reflects the latest interval setting.
	 */
	@Override
	public long delay() {
		return syncInterval;
	}
	
	/**
	 * Only update type 3 for an id matching databaseId, compared as text ignoring case, sets the
	 * flag. For example, databaseId "2" and id 2 match.
	 */
	@Override
	public void updated(String settingName, int updateType, int id, Collection<String> changedItem) {
		// for the database instance settings only
		Integer iID = id;
		if (updateType == 3 && databaseId.compareToIgnoreCase(iID.toString()) == 0 ) {
			synchronized (this) {
				databaseChanged = true;
			}
		}
	}
	
	/**
	 * Reads the setting without a default, unlike init.
	 */
	@Override
	public void updated(String settingName, int updateType) {
		if (settingName.equals("Services.CollaborationSyncService.SynchronizationInterval")) {
			syncInterval = settingsManager.getIntSetting("Services.CollaborationSyncService.SynchronizationInterval");
		}
	}


	/**
	 * Keeps a COLLAB row named "myprimavera.collab." plus the local config name in admin_config.
	 * Enabling inserts it only when a LIKE lookup finds none, and disabling deletes the exact
	 * name. Failures are only logged.
	 */
	private void setCollabJobsEnabled(boolean enable)
	{
		Connection c = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			String configName = "myprimavera.collab." + metaConfigProvider.getMetaConfig().getCurrentLocalCfgName();
			c = dataSource.getConnection();
			if (enable == true) {
				ps = c.prepareStatement("select config_name from admin_config where config_name like ? and config_type = 'COLLAB'");
				ps.setString(1, configName);
				rs = ps.executeQuery();
				// Returning here still runs finally, so the result set, statement and connection
				// are closed.
				if (rs.next())
					return; //record already existing
				rs.close();
				rs = null;
				ps.close();
				ps = null;
				ps = c.prepareStatement("insert into admin_config (config_name, config_type) values ( ?, 'COLLAB')");
				ps.setString(1, configName);
				ps.executeUpdate();
			}
			else {
				ps = c.prepareStatement("delete from admin_config where config_name = ? and config_type = 'COLLAB'");
				ps.setString(1, configName);
				ps.executeUpdate();
			}
		} catch (Exception e) {
			LogFactory.getLogger(DocumentSyncService.class)
			.error("Unable to adjust ContentRepository & Workflow jobs settings", e);
		}
		finally {
			DBCloserUtils.close(rs);
			DBCloserUtils.close(ps);
			DBCloserUtils.close(c);
		}
		
	}
	/**
	 * Claims the first pending JT_CollabSync job ordered by recur_type, seq_num and job_id. The
	 * selected row is locked, switched to JS_Running and committed in a single transaction.
	 * Returns null when no row is found or on any failure.
	 */
	private SyncJobInfo fetchNextJob() {
		Connection c = null;
		Statement s = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		BufferedReader br = null;
		try {			
			c = dataSource.getConnection();
			// Manual commit keeps the row lock from the select until the status update is
			// committed.
			c.setAutoCommit(false);
			// Locking is necessary to ensure that concurrent processes do not process
			// the same job in parallel
			s = c.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
			String sql = null;
			if (getDbType() == DBType.Oracle) {
				sql = "select job_id, job_data,user_id from jobsvc where job_type='JT_CollabSync' and status_code = 'JS_Pending' and rownum = 1 order by recur_type, seq_num, job_id for update";
			} else {
				sql = "select top 1 job_id, job_data,user_id from jobsvc where job_type='JT_CollabSync' and status_code = 'JS_Pending' order by recur_type, seq_num, job_id for update";
			}
			rs = s.executeQuery(sql);
			if (rs.next()) {
				int jobId = rs.getInt(1);
				String jobData = null;
				int userId = 0;
				// Oracle returns job_data as a Blob, which is decoded with the connection's
				// character set; this needs the connection to be a CharSetConnection. Other
				// databases return a Clob read as characters.
				if (getDbType() == DBType.Oracle) {
					Blob blob = rs.getBlob(2);    				
					br = new BufferedReader(new InputStreamReader(
							blob.getBinaryStream(), ((CharSetConnection) c).getCharSetEncoding()), BLOB_BUFFER_SIZE);
				} else {
					Clob clob = rs.getClob(2);
					br = new BufferedReader(clob.getCharacterStream(), BLOB_BUFFER_SIZE);
				}
				jobData = StrUtil.characterStreamToString(br);
				userId = rs.getInt(3);
				br.close();
				br = null;
				// Lock the job as being in process
				ps = c.prepareStatement("update jobsvc set status_code = 'JS_Running' where job_id = ?");
				ps.setInt(1, jobId);
				ps.executeUpdate();
				// The commit releases the row lock only after the status update, so another runner
				// cannot claim the same job.
				c.commit();				
				return new SyncJobInfo(jobId, jobData, userId);
			} else {
				return null;					
			}
		} catch (Exception e) {
			LogFactory.getLogger(DocumentSyncService.class)
				.error("Failure retrieving next ContentRepository & Workflow sync service job", e);
			// The empty catch also absorbs the failure when no connection was obtained.
			try {
				c.rollback();
			} catch (Exception e1) {}
			return null;
		} finally {
			// Autocommit is restored before the connection goes back to the pool, since other
			// methods reuse pooled connections with default behaviour.
			try {
				if (c != null) {
					c.setAutoCommit(true);
				}
			} catch (Exception e) {}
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
	 * Bulk update that makes every failed collaboration job eligible again on the next claim;
	 * errors are only logged.
	 */
	private void resetFailedJobs() {
		Connection c = null;
		Statement s = null;
		try {
			c = dataSource.getConnection();
			s = c.createStatement();
			s.executeUpdate("update jobsvc set status_code = 'JS_Pending'" +
							" where job_type = 'JT_CollabSync' and status_code = 'JS_Failed'");
		} catch (Exception e) {
			LogFactory.getLogger(DocumentSyncService.class)
				.error("Failure resetting ContentRepository & Workflow sync service job to pending", e);
		} finally {
			DBCloserUtils.close(s);
			DBCloserUtils.close(c);
		}		
	}
	
	/**
	 * SQLException is rethrown, so in syncCopy the current pair is logged as failed and does not
	 * count as a success.
	 */
	private void updateProjectExternalKey(int proj_id, String key)
			throws SQLException {
		Connection c = null;
		PreparedStatement ps = null;
		try {
			c = dataSource.getConnection();
			ps = c.prepareStatement("update project set cr_external_key = ? where proj_id = ?");
			ps.setString(1, key);
			ps.setInt(2, proj_id);
			ps.executeUpdate();
			
		} catch (SQLException e) {
			throw e;
		} finally {
			DBCloserUtils.close(ps);
			DBCloserUtils.close(c);
		}
	}
	
	

	/**
	 * Each supported action maps to its handler, and any other action returns false, which marks
	 * the job failed.
	 */
	private boolean dispatchJob(SyncJobInfo sji) throws PhoenixException {
			switch (sji.actionType) {
			case DELETE: {
				return syncDelete(sji);
			}
			case MODIFY: {
				return syncModify(sji);
			}
			case ADD: {
				return syncAdd(sji);
			}
			case COPY: {
				return syncCopy(sji);
			}
			default: {
				return false;
			}
		}
	}	
	
	/**
	 * Deletes each external key through the universal repository's delete service. A job with no
	 * project ids and no keys counts as done. Any other job returns false when the repository is
	 * not a universal, initialized one.
	 */
	private boolean syncDelete(SyncJobInfo sji) {
		if (sji.projectIds.length == 0 && sji.externalKeys.length == 0 ) {
			return true; // no external keys simply return
		}
		if (contentRepositoryService instanceof UniversalContentRepositoryImpl && contentRepositoryService.isContentRepositoryInitialized()) {
			// One successful key is enough for true, so a job with mixed results is deleted rather
			// than retried.
			boolean hadSuccess = false;
			CRSyncDeleteService deleteService = null;
			String [] items = null;
			items = sji.externalKeys;
			for (String id : items) {		
				try {
					// The repository state is checked again before each key, and the whole job
					// returns false when it stops being usable.
					if (!(contentRepositoryService instanceof UniversalContentRepositoryImpl) || !contentRepositoryService.isContentRepositoryInitialized()) {
						return false;
					}
					
					UniversalContentRepositoryImpl ucr = (UniversalContentRepositoryImpl) this.contentRepositoryService;
					deleteService = ucr.getDeleteService();
					if (deleteService != null) {
						deleteService.delete( id );
					}	
					hadSuccess = true;
				} catch (WorkflowException wee ) {
					// A workflow error whose message starts with this text is treated as success.
					if ( wee.getMessage().startsWith("processInstance is null")) {
						hadSuccess = true; // nothing to do, no workflow process exist, simply ignore the error message
					} else {
						LogFactory.getLogger(DocumentSyncService.class)
						.error("Failed synchronizing delete of " + sji.syncBoType + " id: " + id, wee);
					}
				} catch (Exception e) {
					LogFactory.getLogger(DocumentSyncService.class)
					.error("Failed synchronizing delete of " + sji.syncBoType + " id: " + id, e);
				}
			}	
			return hadSuccess;
		} else {
			return false;
		}
	}

	/**
	 * Stores the copied document's uuid on the document row matched by project, title and version.
	 * Errors are logged, not thrown, so the copy loop carries on.
	 */
	private void saveDocumentExternalKey(int projectId, String description, User user, String managementType, CRDocumentTO to)
	throws PhoenixException {
		Connection c = null;
		PreparedStatement ps = null;
		try {
			c = dataSource.getConnection();
			ps = c.prepareStatement("update document set cr_external_doc_key = ? where proj_id = ? and doc_name = ? and version_name = ?");
			ps.setString(1, to.getUuid());
			ps.setInt(2, projectId);
			ps.setString(3, to.getTitle());
			ps.setString(4, to.getVersion());
			ps.executeUpdate();
		} catch (Exception e) {
			LogFactory.getLogger(DocumentSyncService.class)
				.error("Failure setting failed status of collaborative sync service job", e);
		} finally {
			DBCloserUtils.close(ps);
			DBCloserUtils.close(c);
		}

	}
	
	/**
	 * Copies repository content for each source and target pair from loadCopyParameters. The
	 * target project's root node is created or looked up first and saved as that project's
	 * external key. Each copied document's uuid is then written back. Returns true when at least
	 * one pair succeeds.
	 */
	private boolean syncCopy(SyncJobInfo sji) {
			if (sji.projectIds.length == 0 && sji.externalKeys.length == 0 ) {
				return true; // no external keys simply return
			}
			if (contentRepositoryService instanceof UniversalContentRepositoryImpl && contentRepositoryService.isContentRepositoryInitialized() ) {
				boolean hadSuccess = false;
				CRSyncDeleteService deleteService = null;
				// The request carries the database id and the job's user, and the ObjectId(-1) is
				// used as given; it only serves to open the transaction for loading the user.
				PRequest request = new PRequest(String.valueOf(databaseId),
						new ObjectId(sji.userId),
						new ObjectId(-1));
				Integer[] ids = sji.projectIds;
				List<CopyProjectParameter> pars = loadCopyParameters(ids);
						for (CopyProjectParameter par : pars) {
								
							try {
								if (!(contentRepositoryService instanceof UniversalContentRepositoryImpl) || !contentRepositoryService.isContentRepositoryInitialized()) {
									return false;
								}
								
								
								User user = (User) ServerDAOFactory.getInstance().getDAO(User.class).load(PTransactionFactory.createPTransaction(request, false, false),
										UserDef.FLD_UserName + "," + UserDef.FLD_UserId, new ObjectId(sji.userId));
								
								UniversalContentRepositoryImpl ucr = (UniversalContentRepositoryImpl) this.contentRepositoryService;
								deleteService = ucr.getDeleteService();
								if (deleteService != null) {
									// The destination root uuid is saved on the target project
									// before the copy, so it is stored even when the copy later
									// throws.
									String destUUID = deleteService.getRootNode(par.getProj_Name(), par.getProj_Id());
									updateProjectExternalKey(par.getProj_Id().intValue(), destUUID);
									// The copy runs as the job's user from the source external key
									// into the destination root; only CRDocumentTO results get
									// their keys saved.
									List<CRTO> copied = deleteService.copy(String.valueOf(sji.userId), par.getExternal_key(), destUUID, par.getProj_Name(), par.getProj_Id()  );
									if (copied != null) {
										for (CRTO to : copied) {
											if (to instanceof CRDocumentTO) {
												// assign external key to document
												saveDocumentExternalKey(par.getProj_Id().intValue(), null, user, DocumentType.REPOSITORYDOCUMENT.toString(), (CRDocumentTO) to);
											} // to instanceof CRDocumentTO end
										} // for loop
									} // if copied not null end
								}
					
								hadSuccess = true;
							} catch (WorkflowException wee ) {
								if ( wee.getMessage().startsWith("processInstance is null")) {
									hadSuccess = true; // nothing to do, no workflow process exist, simply ignore the error message
								} else {
									LogFactory.getLogger(DocumentSyncService.class)
									.error("Failed synchronizing delete of " + sji.syncBoType + " id: " + par.getProj_Id(), wee);
								}
							} catch (Exception e) {
								LogFactory.getLogger(DocumentSyncService.class)
								.error("Failed synchronizing delete of " + sji.syncBoType + " id: " + par.getProj_Id(), e);
							}
						} // for loop end
				return hadSuccess;
			} else {
				return false;
			}
		}

	private boolean syncModify(SyncJobInfo sji) throws PhoenixException {
		throw new PhoenixException("syncModify not implemented");
	}

	private boolean syncAdd(SyncJobInfo sji) throws PhoenixException {
		throw new PhoenixException("syncAdd not implemented");
	}
	
	/**
	 * Removes a completed job and logs a localized message built from the job's toString.
	 */
	private void deleteJob(SyncJobInfo sji) {
		Connection c = null;
		PreparedStatement ps = null;		
		try {
			c = dataSource.getConnection();
			ps = c.prepareStatement("delete from jobsvc where job_id = ?");
			ps.setInt(1, sji.getId());
			ps.executeUpdate();
			StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(Locale.getDefault());
			String message = localizer.getFormattedLocalString("services.collab.deletion",
					sji.toString());
			LogFactory.getLogger(DocumentSyncService.class)
				.info(message);
		} catch (Exception e) {
			LogFactory.getLogger(DocumentSyncService.class)
				.error("Failure deleting ContentRepository & Workflow sync service job on completion", e);
		} finally {
			DBCloserUtils.close(ps);
			DBCloserUtils.close(c);
		}
	}
	
	/**
	 * A job marked JS_Failed here is returned to pending by resetFailedJobs at the end of the same
	 * run.
	 */
	private void markJobFailed(SyncJobInfo sji) {
		Connection c = null;
		PreparedStatement ps = null;		
		try {
			c = dataSource.getConnection();
			ps = c.prepareStatement("update jobsvc set status_code = 'JS_Failed' where job_id = ?");
			ps.setInt(1, sji.getId());
			ps.executeUpdate();
		} catch (Exception e) {
			LogFactory.getLogger(DocumentSyncService.class)
				.error("Failure setting failed status of collaborative sync service job", e);
		} finally {
			DBCloserUtils.close(ps);
			DBCloserUtils.close(c);
		}

	}

	
	/**
	 * Reads ids as pairs. For example, [10, 20, 11, 21] gives source 10 and target 20, then source
	 * 11 and target 21. Each pair takes the source project's cr_external_key and the target
	 * project's short name and id. With an odd count, the last source is never added. An exception
	 * partway through keeps the pairs already built.
	 */
	private List<CopyProjectParameter> loadCopyParameters(Integer[] ids) {
		Connection c = null;
		PreparedStatement ps1 = null;
		PreparedStatement ps2 = null;
		ResultSet rs1 = null;
		ResultSet rs2 = null;
		int counter = 0;
		List<CopyProjectParameter> parsList = new ArrayList<DocumentSyncService.CopyProjectParameter>();
		try {
			c = dataSource.getConnection();
			ps1 = c.prepareStatement("select cr_external_key from project where proj_id = ?");
			ps2 = c.prepareStatement("select proj_short_name from project where proj_id = ?");
			CopyProjectParameter pars = null;
			// ids alternate: even positions give the source project, odd positions the target project
			for (int id : ids) {
					if (counter %2 == 0) {
						ps1.setInt(1, id);
						rs1 = ps1.executeQuery();
						pars = null;
						// If several rows match, the last non-null key wins. A source with no key
						// leaves pars null, so its target is dropped.
						while (rs1.next()) {
							if (rs1.getString(1) != null) {
							pars = new CopyProjectParameter(rs1.getString(1));
							}
						}
					} else {
						ps2.setInt(1, id);
						rs2 = ps2.executeQuery();
						// A target is dropped when its source has no external key,
						// because pars is null then.
						if ( pars != null ) {
						pars.setProj_Id(id);
						while (rs2.next()) {
							pars.setProj_Name(rs2.getString(1));
						}
						parsList.add(pars);
						}
					} //last else end
					counter++;
			}
		} catch (Exception e) {
			LogFactory.getLogger(DocumentSyncService.class)
				.error("Failure setting failed status of collaborative sync service job", e);
		} finally {
			DBCloserUtils.close(ps1);
			DBCloserUtils.close(ps2);
			DBCloserUtils.close(rs1);
			DBCloserUtils.close(rs2);
			DBCloserUtils.close(c);
		}
		// The list may be empty, and syncCopy then returns false.
		return parsList;
	}

	/**
	 * Parsed form of one job's XML payload, together with the job id and user id.
	 */
	static class SyncJobInfo {
		String syncBoType;

		int userId;
		SyncActionType actionType;
		Integer[] projectIds;
		String[] externalKeys = null;

		private final int jobId;
		
		/**
		 * Reads SyncActionType, SyncBOType and the Projects values with path queries. projectIds
		 * always has as many slots as there are Projects values, but the slots are filled only for
		 * the numeric cases.
		 */
		public SyncJobInfo(int jobId, String jobData, int userId) throws PhoenixException {
			this.jobId = jobId;
			this.userId = userId;
			
			BlobDocument syncData = new BlobDocument(jobData, false);
			actionType = SyncActionType.getSyncActionType(syncData.getNodeValue("//SyncActionType"));
			syncBoType = syncData.getNodeValue("//SyncBOType");
			String[] children = syncData.getNodeValues("//Projects");
			projectIds = new Integer[children.length];
			// Workflow jobs, and Project jobs with COPY, hold numeric ids; a non-numeric value
			// becomes a PhoenixException, which fetchNextJob logs before returning null.
			if ( "Workflow".equals(syncBoType) ) {
				try {
					for (int i = 0; i < children.length; i++) {
						projectIds[i] = Integer.valueOf(children[i]);
					}
				} catch (NumberFormatException nfe) {
					throw new PhoenixException("Invalid collaboration synchronization blob format", nfe);
				}
			}
			else if ( "Project".equals(syncBoType) && actionType.equals(SyncActionType.COPY) ) {
				try {
					for (int i = 0; i < children.length; i++) {
						projectIds[i] = Integer.valueOf(children[i]);
					}
				}  catch (NumberFormatException nfe) {
					throw new PhoenixException("Invalid collaboration synchronization blob format", nfe);
				}
			} 
			else {
				// For other types, the values stay as strings. For example, type "Document" with
				// values ["a","b"] gives externalKeys ["a","b"] and projectIds [null,null].
				externalKeys = children;
			}
		}
		
		public int getId() {
			return jobId;
		}
		
		/**
		 * Skips null entries and puts commas only between printed items. For example, "Project"
		 * with ids [10,20] gives "Project: (10,20)", and "Document" with key "a" gives "Document:
		 * (external key:a)".
		 */
		@Override
		public String toString() {
			StringBuilder s = new StringBuilder(32);
			s.append(syncBoType);
			s.append(": (");
			String comma = "";
			for (Integer m_id : projectIds) {
				if (m_id != null) {
				s.append(comma);
					s.append(m_id);
					comma = ",";
				}
			}
			if (externalKeys != null) {
			for (String m_external_key: externalKeys) {
				if (m_external_key != null) {
					s.append(comma).append("external key:").append(m_external_key);
					comma = ",";
					}
				}
			}
			s.append(')');
			return s.toString();
		}
	}
	/**
	 * One copy pair: the source project's external key, plus the target project's id and short
	 * name set later by loadCopyParameters.
	 */
	static class CopyProjectParameter {
		String externalKey;
		String projName;
		Integer projId;
		
		public CopyProjectParameter (String key) {
			this.externalKey = key; 
		}
		
		public String getExternal_key() {
			return externalKey;
		}
		public void setExternal_key(String external_key) {
			this.externalKey = external_key;
		}
		public String getProj_Name() {
			return projName;
		}
		public void setProj_Name(String proj_Name) {
			this.projName = proj_Name;
		}
		public Integer getProj_Id() {
			return projId;
		}
		public void setProj_Id(Integer proj_Id) {
			this.projId = proj_Id;
		}
		
	}

	/**
	 * Adds the database id to log lines, or adds nothing before setDatabaseId has run.
	 */
	@Override
	public String getLogContent() {
		return databaseId == null ? "" : " DB Id: " + databaseId;
	}
}
