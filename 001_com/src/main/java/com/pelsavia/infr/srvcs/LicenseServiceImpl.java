/*
 * Tracks the usession rows that represent user sessions (licenses) for one database, and reads
 * session and engine-type data for reporting and login checks. getPermanentLicense inserts a row
 * synchronously. obtainLicense instead hands a License with a temporary id to UpdateLicensesJob,
 * which later finds or inserts the row and records the real id in temporaryToRealIds;
 * resolveRealID then swaps it in. dropLicense flags a license and queues it for DropLicensesJob,
 * which clears the rows in one batch. The setters must run before init, because init builds the
 * jobs and schedules the two recurring ones; destroy sets shuttingDown so those recurring jobs
 * stop, then drops every resolved license.
 */
package com.pelsavia.infr.srvcs;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.AuditableConnection;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.q.ClientIdFacade;
import com.pelsavia.infr.log.LogContentSupplier;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;

import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.sql.DataSource;

public class LicenseServiceImpl
    implements LogContentSupplier, DatabaseService, LicenseService {

    final static String[] TS_ENGINE_TYPES =
    { "P3E_TS", "P3C_TS", "TP_TS" };

    final static String[] TS_ONLY_ENGINE_TYPES =
    { "P3E_TS_ONLY", "P3C_TS_ONLY", "TP_TS_ONLY" };
    final static String[] WU_ENGINE_TYPES =
    { "P3E_WU", "P3C_WU", "TP_WU", "WEB_PA" };

    /**
     * Name passed to auditUser on each AuditableConnection this class writes through: the
     * permanent insert, the update job and the drop job.
     */
    static String auditUserName = "My Primavera";

    /**
     * Stays null until init looks it up, so every query method needs init to have run first.
     */
    DataSource dataSource = null;

    /**
     * Selects the data source, the DB type used for the timestamp function, the MBean name and the
     * settings read by UserSessionInfo, so it must be set before init.
     */
    private String databaseId;

    /**
     * Runs the jobs: init schedules the two recurring ones, and the update and drop jobs schedule
     * themselves from their add methods.
     */
    private ThreadPool threadPool;

    private SettingsManager settingsManager;

    private SQLConnectionPoolMgr connectionPoolManager;

    private AdminMgr adminManager;

    private NextKeyService nextKeyService;

    /* Maps the temporary usession ids of newly created licenses to their real usession ids
     * once the update job has found or inserted the usession record.
     */
    Map<Integer, Integer> temporaryToRealIds = new HashMap<>();
    /* Licenses whose usession record has been resolved by the update job.
     */
    Set<License> licenses = new HashSet<>();

    /**
     * Created in init; fed by dropLicense and run directly by cleanupAllLicenses.
     */
    private DropLicensesJob dropLicensesJob;

    /**
     * Created in init and rescheduled every delay() until shutdown; getPermanentLicense,
     * obtainLicense and dropLicense add licenses to it and remove them.
     */
    private PIAPIRefreshJob piapiRefreshJob;

    /**
     * Stays null until registerUserSessionMBean builds it; the update and drop jobs check for null
     * before refreshing its counters.
     */
    private UserSessionInfo userSessionInfo;

    @Override
    public void setDatabaseId(String dbId){
        databaseId = dbId;
    }

    public void setThreadPool(ThreadPool threadPool){
        this.threadPool = threadPool;
    }

    public void setSettingsManager(SettingsManager settingsManager){
        this.settingsManager = settingsManager;
    }

    public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolMgr){
        this.connectionPoolManager = sqlConnectionPoolMgr;
    }

    public void setAdminManager(AdminMgr adminManager){
        this.adminManager = adminManager;
    }

    public void setNextKeyService(NextKeyService nextKeyService){
        this.nextKeyService = nextKeyService;
    }

    /**
     * The jobs are built first because the UpdateLicensesJob constructor reads settingsManager and
     * registers with adminManager, so those setters must already have been called. Only the
     * refresh and enterprise jobs are scheduled here; the update and drop jobs are scheduled on
     * demand by their add methods.
     */
    public void init(){
        updateLicensesJob = new UpdateLicensesJob();
        dropLicensesJob = new DropLicensesJob();
        piapiRefreshJob = new PIAPIRefreshJob();
        enterpriseManagerJob = new EnterpriseManagerJob();

        this.dataSource = connectionPoolManager.getDataSource(databaseId);

        try{
            // The host name is written into host_name on every usession insert; if the lookup
            // throws, "?" is used so inserts still get a value.
            InetAddress ia = InetAddress.getLocalHost();
            hostName = ia.getHostName();
            if ( hostName != null && hostName.length() > 50 ) {
                // keep the host name within 50 characters
                hostName = hostName.substring( 0, 50 );
            }

        }catch(Exception e){
            hostName = "?";
        }

        // Both jobs return !shuttingDown from reschedule, so they keep running until destroy.
        threadPool.schedule(piapiRefreshJob, piapiRefreshJob.delay());
        threadPool.schedule(enterpriseManagerJob, enterpriseManagerJob.delay());

        LogFactory.getLogger(LicenseServiceImpl.class)
            .info("License Service initialized successfully for database " + databaseId);

        registerUserSessionMBean();
    }

    /**
     * Registers one MBean per database by adding databaseId to the object name. An existing
     * registration under that name is removed first, so calling init again replaces it instead of
     * failing. A JMException is logged and not thrown, so init still completes; if the failure
     * comes after construction, userSessionInfo stays set without being registered.
     */
    private void registerUserSessionMBean(){
        MBeanServer mbs = null;
        ObjectName mbeanName = null;
        mbs = ManagementFactory.getPlatformMBeanServer();
        try{
            //Register UserSession MBean
            mbeanName = new ObjectName("com.pelsavia.p6web.jmx:type=UserSessionInfo_" + databaseId);
            userSessionInfo = new UserSessionInfo();
            userSessionInfo.initFromSettings(settingsManager, databaseId);
            if ( mbs.isRegistered( mbeanName ) )
                mbs.unregisterMBean( mbeanName );
            mbs.registerMBean(userSessionInfo,mbeanName);
        }
        catch( JMException e ){
            LogFactory.getLogger(LicenseServiceImpl.class)
                    .error("An error occurred while initializing UserSessionInfo MBean.", e);
        }
    }

    /**
     * shuttingDown is set before cleanup so the recurring jobs stop rescheduling after their next
     * run.
     */
    public void destroy(){

        shuttingDown = true;

        cleanupAllLicenses();

        LogFactory.getLogger(LicenseServiceImpl.class)
            .info("License Service destroyed successfully for database " + databaseId);
    }

    /**
     * Each license is removed through the iterator before dropLicense runs, so the licenses.remove
     * inside dropLicense finds nothing and the iteration is not disturbed. Licenses already
     * flagged have been dropped before and are skipped. Any exception is swallowed, which ends the
     * loop and leaves the remaining licenses in the set.
     */
    public void cleanupAllLicenses(){
        try{
            Iterator<License> iterator = licenses.iterator();
            while (iterator.hasNext()) {
                License license = iterator.next();
                iterator.remove();
                if (!license.isFlagged()) {
                    dropLicense(license);
                }
            }


        }catch(Exception e){

        }
        // Runs the drop job on the calling thread so the queued drops are flushed now instead of
        // after its 1000 delay; the run swaps buckets, so a run scheduled earlier later finds the
        // other bucket.
        this.dropLicensesJob.execute();
    }


    /*
     * Returns the number of usereng rows per engine type.
     */
    @Override
    public Map<String, String> getUsersLicensesCount() throws PhoenixException{
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;

        Map<String, String> licensesCountMap;
        String query;

        try{

            licensesCountMap = new HashMap<String, String>();
            conn = this.dataSource.getConnection();
            StringBuilder query2 = new StringBuilder(100);
            query2.append("select db_engine_type,count(*) from usereng group by db_engine_type");
            query = query2.toString();
            stmt = conn.createStatement();
            rs = stmt.executeQuery(query);
            while(rs.next()){
                String licenseType = rs.getString(1);
                String count = rs.getString(2);
                licensesCountMap.put(licenseType,count);
            }
            return licensesCountMap;

        }catch(SQLException se){
            throw new PhoenixException("Failed to find licenses count for database "
                                       + databaseId,
                                       se);
        }finally{
            DBCloserUtils.close(rs);
            DBCloserUtils.close(stmt);
            DBCloserUtils.close(conn);
        }
    }

    /**
     * This method returns a Map of user names to hard drive code (the part before
     * the first '-') for all users who have a session in USession for one of the
     * listed applications.
     *
     */
    @Override
    public Map<String, String> getUsersWithSessions() throws PhoenixException{
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;

        Map<String, String> usersToIds;
        String query;

        try{

            usersToIds = new HashMap<String, String>();
            conn = this.dataSource.getConnection();
            StringBuilder query2 = new StringBuilder(100);
            query2.append("select DISTINCT u.user_name, us.hard_drive_code from usession us, users u ");
            query2.append("where u.user_id = us.user_id ");
            query2.append("and app_name in ('");
            query2.append("Portfolios");
            query2.append("','");
            query2.append("Projects");
            query2.append("','");
            query2.append("Resources");
            query2.append("','");
            query2.append("Team Member");
            query2.append("','");
            query2.append("Integration API");
            query2.append("','");
            query2.append("Web Services");
            query2.append("','");
            query2.append("P6 Analytics");
            query2.append("','");
            query2.append("Enterprise Reports");
            query2.append("','");
            query2.append("Visualizer");
            query2.append("','");
            query2.append("Project Management");
            query2.append("','");
            query2.append("Project Management Cloud");
            query2.append("')");
            query = query2.toString();
            stmt = conn.createStatement();
            rs = stmt.executeQuery(query);
            while(rs.next()){
                String name = rs.getString(1);
                String hd = rs.getString(2);
                int sep = hd.indexOf('-');
                if ( sep >= 0 )
                    hd = hd.substring(0, sep);
                usersToIds.put(name, hd);
            }
            return usersToIds;

        }catch(SQLException se){
            throw new PhoenixException("Failed to find users with active sessions for database "
                                       + databaseId,
                                       se);
        }finally{
            DBCloserUtils.close(rs);
            DBCloserUtils.close(stmt);
            DBCloserUtils.close(conn);
        }
    }

    /**
     * This method returns a Map of "userName-appName-sessionId" to a list of session data
     * for all non-system users who have a session in USession for one of the listed
     * applications and are not flagged for forced logout.
     * Session data are:
     *      userName
     *      hard drive code
     *      last active time
     *      failed login attempts count
     *      app name
     *      actual name
     *      session id
     *
     */
    @Override
    public Map<String, List<String>> getSessionsWithUserData() throws PhoenixException{
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;

        Map<String, List<String>> sessionsToUsers;
        String query;

        try{

            sessionsToUsers = new HashMap<String, List<String>>();
            conn = this.dataSource.getConnection();
            StringBuilder query2 = new StringBuilder(100);
            query2.append("select us.session_id, u.user_name, us.hard_drive_code, us.last_active_time, u.failed_login_attempts_cnt, us.app_name, u.actual_name from usession us, users u ");
            query2.append("where u.user_id = us.user_id ");
            // ignore system user sessions
            query2.append("and u.systemuser = 'N' ");
            // ignore sessions flagged for forced logout
            query2.append("and us.force_logout_flag = 'N' ");
            query2.append("and app_name in ('");
            query2.append("Portfolios");
            query2.append("','");
            query2.append("Projects");
            query2.append("','");
            query2.append("Resources");
            query2.append("','");
            query2.append("Team Member");
            query2.append("','");
            query2.append("Integration API");
            query2.append("','");
            query2.append("Web Services");
            query2.append("','");
            query2.append("P6 Analytics");
            query2.append("','");
            query2.append("Enterprise Reports");
            query2.append("','");
            query2.append("Visualizer");
            query2.append("','");
            query2.append("Project Management");
            query2.append("','");
            query2.append("Project Management Cloud");
            query2.append("')");
            query = query2.toString();
            stmt = conn.createStatement();
            rs = stmt.executeQuery(query);
            while(rs.next()){
                List<String> userData = new ArrayList<String>();
                String userName = rs.getString(2);
                userData.add(userName);
                // hd is a copy that gets cut; hardDriveCode keeps the full value.
                String hd = rs.getString(3), hardDriveCode = hd;
                if (hd != null){
                	int sep = hd.indexOf('-');
                	if ( sep >= 0 )
                		hd = hd.substring(0, sep);
                }
                else{
                	hd = "";
                }
                userData.add(hd);
                userData.add(rs.getString(4));
                userData.add(rs.getString(5));
                userData.add(rs.getString(6));
                userData.add(rs.getString(7));
                userData.add(rs.getString(1));
                sessionsToUsers.put(userName + "-" + rs.getString(6) + "-" + rs.getString(1), userData);
            }
            return sessionsToUsers;

        }catch(SQLException se){
            throw new PhoenixException("Failed to find users with active sessions for database "
                                       + databaseId,
                                       se);
        }finally{
            DBCloserUtils.close(rs);
            DBCloserUtils.close(stmt);
            DBCloserUtils.close(conn);
        }
    }

    /**
     * Returns true if the given user has a session in USession for one of the listed
     * applications, not counting sessions whose hard drive code starts with remoteAddress
     * when that is given.
     *
     */
    @Override
    public boolean isMultiUserSessionViolated(String userName, String remoteAddress) throws PhoenixException{
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        int cnt = 0;

        try{

            conn = this.dataSource.getConnection();
            StringBuilder query = new StringBuilder(100);
            query.append("select count(*) from usession us, users u where u.user_id = us.user_id and u.user_name = ? ");
            query.append("and app_name in ('");
            query.append("Portfolios");
            query.append("','");
            query.append("Projects");
            query.append("','");
            query.append("Resources");
            query.append("','");
            query.append("Team Member");
            query.append("','");
            query.append("Integration API");
            query.append("','");
            query.append("Web Services");
            query.append("','");
            query.append("P6 Analytics");
            query.append("','");
            query.append("Enterprise Reports");
            query.append("','");
            query.append("Visualizer");
            query.append("')");
            /*
             * If remoteAddress is provided, a login will not be considered as a multi user session violation
             * if the user has a session from that IP address.
             */
            if (remoteAddress != null){
                query.append(" and us.hard_drive_code not like ?");
            }
            ps = conn.prepareStatement(query.toString());
            ps.setString(1, userName);
            if (remoteAddress != null){
                ps.setString(2, remoteAddress + "%");
            }
            rs = ps.executeQuery();
            // count(*) always returns exactly one row, so next() is called without a check.
            rs.next();
            cnt = rs.getInt(1);
            return (cnt != 0);

        }catch(SQLException se){
            throw new PhoenixException("Failed checking multi user-session violations for user " +
                                        userName + " on database "
                                       + databaseId,
                                       se);
        }finally{
            DBCloserUtils.close(rs);
            DBCloserUtils.close(ps);
            DBCloserUtils.close(conn);
        }
    }

    /**
     * Delete any session in USession for given username.
     *
     */
    @Override
    public void resetUser(String userName) throws PhoenixException{
        Connection conn = null;
        PreparedStatement ps = null;

        try{

            conn = this.dataSource.getConnection();
            ps = conn.prepareStatement("delete from usession where user_id " +
                                       "in (select user_id from users where user_name = ?)");
            ps.setString(1, userName);
            ps.executeUpdate();
            // The statement is closed and nulled here so the finally block does not close it a
            // second time.
            ps.close();
            ps = null;

        }catch(SQLException se){
            throw new PhoenixException("Failed resetting user " +
                                        userName,
                                       se);
        }finally{
            DBCloserUtils.close(ps);
            DBCloserUtils.close(conn);
        }
    }


    @Override
    public Set<LicenseType> getLicensedProducts(int userID) throws PhoenixException{
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        Set<LicenseType> licProds = new HashSet<LicenseType>();

        try{
            conn = this.getConnection();
            ps = conn.prepareStatement("select db_engine_type from usereng where user_id = ?");
            ps.setInt(1, userID);
            rs = ps.executeQuery();

            while(rs.next()){
                String engineType = rs.getString(1);
                LicenseType licenseType = LicenseType.findLicenseType(engineType);
                if (License.isPrimavisionLicense(licenseType)){
                    licProds.add(licenseType);
                }
            }
            return licProds;

        }catch(SQLException se){
            throw new PhoenixException("Exception in getLicensedProducts()", se);
        }finally{
            DBCloserUtils.close(rs);
            DBCloserUtils.close(ps);
            DBCloserUtils.close(conn);
        }
    }

    @Override
    public List<String> getSessionUsersList() throws PhoenixException {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        List<String> users = new ArrayList<String>();

        try {

            conn = this.getConnection();
            ps = conn.prepareStatement("select distinct user_id from usession");
            rs = ps.executeQuery();

            while (rs.next()) {
                String user = rs.getString(1);
                users.add(user);
            }

            return users;

        } catch (SQLException se) {
            throw new PhoenixException("Exception in getSessionUsersList()", se);
        } finally {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(ps);
            DBCloserUtils.close(conn);
        }
    }


    /**
     * Gives callers a fresh pooled connection, which they must close.
     */
    public Connection getConnection() throws SQLException{
        return this.dataSource.getConnection();
    }

    /**
     * The returned SQL text is pasted into statements rather than bound: getdate() for SqlServer,
     * sysdate for any other DB type. The DB type is looked up again on each call.
     */
    private String getCurrentTimestampFunction()
    {

        DBType dbType = this.connectionPoolManager.getDBType(databaseId);

        if (dbType == DBType.SqlServer) {
            return "getdate()";
        }

        return "sysdate";
    }

    @Override
    public License getPermanentLicense(int userId, String userHDCode, LicenseType licenseType)
        throws PhoenixException{
        Connection conn = null;
        PreparedStatement ps = null;
        try{
            conn = this.dataSource.getConnection();
            conn.setAutoCommit(false);
            if(conn instanceof AuditableConnection){
                ((AuditableConnection)conn).auditUser(0, 0, LicenseServiceImpl.auditUserName);
            }
            int nextKey = nextKeyService.getNextKey("usession_session_id");
            ps = conn.prepareStatement("insert into usession (session_id, login_time, " +
                                       "last_active_time, host_name, user_id," +
                                       " db_engine_type, hard_drive_code, app_name) " +
                                       "values (?, " + this.getCurrentTimestampFunction() + "," +
                                       this.getCurrentTimestampFunction() + ", ?, ?, ?, ?, ?)");
            ps.setInt(1,nextKey);
            ps.setString(2,this.hostName);
            ps.setInt(3,userId);
            ps.setString(4,licenseType.getEngineType());
            ps.setString(5,userHDCode);
            ps.setString(6,License.getAppName(licenseType));
            ps.execute();
            conn.commit();
            License license = new License(nextKey,userId,licenseType,userHDCode);
            if ("WS".equals(licenseType.getEngineType())
                || "INT_API".equals(licenseType.getEngineType())
                || "INT_OVR".equals(licenseType.getEngineType())
                || "PM".equals(licenseType.getEngineType())) {
                piapiRefreshJob.add(license);
            }
            return license;

        } catch(Exception e){
            try{
                if(conn != null){
                    conn.rollback();
                }
            }catch(SQLException e1){}
            throw new PhoenixException("Unable to get permanent license", e);
        } finally{
            DBCloserUtils.close(ps);
            DBCloserUtils.close(conn);
        }
    }

    @Override
    public License refreshLicense(License license,
                                  int userID,
                                  String userHDCode,
                                  LicenseType licenseType,
                                  boolean forceUpdate) throws PhoenixException{
        return obtainLicense(license,userID,userHDCode,licenseType,false, forceUpdate);
    }

    /**
     * An existing license first tries to swap in its real id. It is then queued for an immediate
     * update if it is invalid, or if forceUpdate is set and it is still temporary; otherwise it is
     * queued for the delayed update. For a null license, a new License with a temporary id is
     * registered with a pending (null) mapping and queued at once. Only WS, INT_API and INT_OVR
     * join the refresh job here; PM does not.
     */
    License obtainLicense(License license,
                          int userID,
                          String userHDCode,
                          LicenseType licenseType,
                          boolean bNeverCreate,
                          boolean forceUpdate)

    {
        if (license != null){
            resolveRealID(license);

            if(!license.valid() || (forceUpdate && license.hasTemporaryID())){
                updateLicensesJob.add(license, true);
            }else{
                updateLicensesJob.add(license,false);
            }
        }else{
            if (bNeverCreate) return null;

            license = new License(userID, licenseType, userHDCode);
            registerTemporaryId(license);

            updateLicensesJob.add(license,true);

            String engineType = license.getLicenseType().getEngineType();
            if("WS".equals(engineType) || "INT_API".equals(engineType) || "INT_OVR".equals(engineType)){
                piapiRefreshJob.add(license);
            }
        }

        return license;


    }

    /**
     * Every 10 minutes, passes each tracked license back through refreshLicense with forceUpdate
     * true, which queues it on the update job so its last_active_time keeps moving. The loop holds
     * the lock on refreshLicenses while add in UpdateLicensesJob takes the lock on pendingUpdates,
     * so no code should take them in the reverse order. A license is dropped from the set only
     * when refreshLicense returns null.
     */
    public class PIAPIRefreshJob implements Executable<Object>{
        private final Set<License> refreshLicenses = new HashSet<License>();
        public void add(License l){
            synchronized(refreshLicenses){
                refreshLicenses.add(l);
            }
        }

        public void remove(License l){
            synchronized(refreshLicenses){
                refreshLicenses.remove(l);
            }
        }

        @Override
        public long delay(){
            return 600000L; // 10 minutes
        }

        @Override
        public boolean reschedule(){
            return !shuttingDown;
        }

        @Override
        public Object execute(){
            synchronized(refreshLicenses){
                for(Iterator<License> it=refreshLicenses.iterator(); it.hasNext();){
                    try{
                        License license = it.next();
                        License refreshedLicense = refreshLicense(license,
                                                                  license.getUserID(),
                                                                  license.getHardDriveCode(),
                                                                  license.getLicenseType(),
                                                                  true);
                        if(refreshedLicense == null){
                            it.remove();
                        }
                    }catch(PhoenixException e){

                    }

                }
            }

            return null;
        }

    }

    /**
     * Set once in init, trimmed to 50 characters or "?"; read by both insert paths.
     */
    String hostName;

    UpdateLicensesJob updateLicensesJob;

    /**
     * Queues license updates into two buffers. add writes to the active buffer, and execute swaps
     * buffers under the lock and then works on the one it took outside the lock, so add never
     * waits for database work. reschedule is false, so each run is one-shot and is scheduled only
     * by add or by a run that finds another one in progress.
     */
    public class UpdateLicensesJob implements SettingsListener, Executable<Object>{
        /**
         * TreeSet orders and de-duplicates by License's own ordering, so License must be
         * Comparable and two licenses that compare equal are kept once.
         */
        private final Set<License>[] pendingUpdates = new TreeSet[2];
        private boolean immediatePending = false;
        private boolean delayedPending = false;
        /**
         * Stops two runs from overlapping; a run that starts while this is true schedules itself
         * again and returns.
         */
        private boolean running = false;
        private int activeIndex = 0;
        /**
         * Used as the delayed-run interval, in the same units as the other delay values passed to
         * the thread pool.
         */
        private int updateRate;

        /**
         * Reads settingsManager and adminManager, so it must be built after those are set, which
         * init does.
         */
        public UpdateLicensesJob(){
            this.pendingUpdates[0] = new TreeSet<License>();
            this.pendingUpdates[1] = new TreeSet<License>();
            this.updateRate = settingsManager.getIntSetting("Services.LicenseService.UpdateRate");

            adminManager.addSettingListener("Services.LicenseService.UpdateRate", this);
        }

        public void add(License l, boolean immediate){
            synchronized(pendingUpdates){
                pendingUpdates[activeIndex].add(l);
                l.update();
                // At most one immediate and one delayed run are pending at a time. A non-immediate
                // add while an immediate run is pending schedules nothing, because that run will
                // take the buffer anyway. An immediate add while only a delayed run is pending
                // still schedules a run after 1.
                if(immediate && !immediatePending){
                    immediatePending = true;
                    threadPool.schedule(this, 1);
                } else if(!immediate && !delayedPending && !immediatePending){
                    delayedPending = true;
                    threadPool.schedule(this, delay());
                }
            }
        }

        @Override
        public void updated(String settingName, int updateType, int id, Collection<String> changedItem){

        }

        @Override
        public void updated(String settingName, int updateType){
            // The new rate applies to runs scheduled from now on; a run already scheduled keeps
            // its old delay.
            if(settingName.equals("Services.LicenseService.UpdateRate")){
                updateRate = settingsManager.getIntSetting("Services.LicenseService.UpdateRate");
            }
        }

        @Override
        public void setUp(){

        }


        @Override
        public long delay(){
            return updateRate;
        }

        @Override
        public boolean reschedule(){
            return false;
        }

        @Override
        public Object execute(){
            Set<License> updates = null;
            Connection conn = null;
            PreparedStatement unknownUSPS = null;
            PreparedStatement updateUSPS = null;
            PreparedStatement insertUSPS = null;
            ResultSet rs = null;

            synchronized(pendingUpdates){
                // A busy run keeps the pending flags and does not swap buffers, so the queued
                // licenses stay in the active buffer for the rescheduled run.
                if(running){
                    if(immediatePending){
                        threadPool.schedule(this, 1);
                    }else{
                        if(delayedPending){
                            threadPool.schedule(this, updateRate);
                        }
                    }

                    return null;
                }

                running = true;
                // Example: with activeIndex 0, this run takes buffer 0 and sets the index to 1, so
                // adds made during the run go to buffer 1. The flags are cleared here, so those
                // adds schedule a new run.
                updates = pendingUpdates[activeIndex];
                activeIndex = 1 == activeIndex ? 0 : 1; // switch indexes
                delayedPending = false;
                immediatePending = false;
            }

            try{
                conn = dataSource.getConnection();
                if(conn instanceof AuditableConnection){
                    ((AuditableConnection)conn).auditUser(0, 0, LicenseServiceImpl.auditUserName);
                }

                // Each license's statements are committed on their own, so a failure later in the
                // loop does not undo licenses already written.
                conn.setAutoCommit(false);

                for(Iterator<License> it=updates.iterator(); it.hasNext();){
                    License license = null;
                    try{

                        license = it.next();

                        // A flagged license is skipped without it.remove(), so it stays in this
                        // buffer, which becomes the active buffer again at the next swap.
                        if(license.isFlagged()){
                            continue;
                        }

                        // A real id only needs last_active_time touched. An update count of 0
                        // means the row is gone, so the license is marked temporary and the block
                        // below finds or re-inserts its row in the same pass. The statements are
                        // prepared once per run and reused.
                        if(!license.hasTemporaryID()){
                            if(updateUSPS == null){
                                updateUSPS =
                                        conn.prepareStatement("update usession set last_active_time = " +
                                                              getCurrentTimestampFunction() + " where session_id = ?");
                            }
                            updateUSPS.setInt(1, license.getUSessionID());
                            int nCount = updateUSPS.executeUpdate();
                            conn.commit();
                            if(nCount < 1){
                                license.markTemporary();
                            }
                        }

                        // A temporary license is matched to its row by user id, engine type and
                        // hard drive code.
                        if(license.hasTemporaryID()){
                            // the license has a temporary id, so we need
                            // to find the record with these values and update it
                            if(unknownUSPS == null){
                                unknownUSPS =
                                        conn.prepareStatement("select session_id from usession where user_id = ? and db_engine_type = ? and hard_drive_code = ?");
                            }

                            unknownUSPS.setInt(1, license.getUserID());
                            unknownUSPS.setString(2, license.getLicenseType().getEngineType());
                            unknownUSPS.setString(3, license.getHardDriveCode());
                            rs = unknownUSPS.executeQuery();

                            if(rs.next()){
                                // found the row, update it
                                synchronized(temporaryToRealIds){
                                    // The mapping is filled under the map's lock that
                                    // resolveRealID also uses, and notify wakes a thread waiting
                                    // on this license for the id.
                                    temporaryToRealIds.put(license.getUSessionID(), rs.getInt(1));
                                }
                                // notify any thread waiting for this session to resolve
                                synchronized(license){
                                    license.notify();
                                }

                                if(updateUSPS == null){
                                    updateUSPS =
                                            conn.prepareStatement("update usession set last_active_time = " +
                                                                  getCurrentTimestampFunction() +
                                                                  " where session_id = ?");
                                }

                                updateUSPS.setInt(1, license.getUSessionID());
                                updateUSPS.executeUpdate();
                                conn.commit();
                            }else{
                                // no row yet, so insert a new session record
                                int nextKey = nextKeyService.getNextKey("usession_session_id");
                                if(insertUSPS == null){
                                    insertUSPS =
                                            conn.prepareStatement("insert into usession (session_id, login_time, last_active_time, host_name, user_id, db_engine_type, hard_drive_code, app_name) values (?, " + getCurrentTimestampFunction() + "," + getCurrentTimestampFunction() + ", ?, ?, ?, ?, ?)");
                                }

                                insertUSPS.setInt(1, nextKey);
                                insertUSPS.setString(2, hostName);
                                insertUSPS.setInt(3, license.getUserID());
                                insertUSPS.setString(4, license.getLicenseType().getEngineType());
                                insertUSPS.setString(5, license.getHardDriveCode());
                                insertUSPS.setString(6,
                                                     license.getAppName2());
                                insertUSPS.execute();
                                conn.commit();

                                // map the temporary session id to this actual session id so that we return this actual id next time
                                synchronized(temporaryToRealIds){
                                    temporaryToRealIds.put(license.getUSessionID(), nextKey);
                                }
                                // notify any thread waiting for this session to resolve
                                synchronized(license){
                                    license.notify();
                                }
                            }
                            rs.close();
                            rs = null;
                            // The license is now tracked as resolved, so cleanupAllLicenses will
                            // drop it at shutdown.
                            licenses.add(license);
                        }

                        // Removed only after success, so the buffer is empty when every license in
                        // it was handled.
                        it.remove();

                    }catch(Exception e){
                        // SQL and service errors abort the run, except constraint violations
                        if((e instanceof SQLException || e instanceof PhoenixException)
                           && !(e instanceof SQLIntegrityConstraintViolationException)){
                            // Any other SQL or service error leaves this loop and is logged by the
                            // outer catch. The licenses not yet handled stay in this buffer, to be
                            // retried after a later swap.
                            throw e;
                        }

                        LogFactory.getLogger(UpdateLicensesJob.class)
                            .error("An exception occurred while updating license records. License Info=" +
                                   license, e);

                        it.remove();

                        // A constraint violation marks the license as having an invalid user id
                        // and wakes waiting threads so they can see the failure instead of a real
                        // id.
                        if(e instanceof SQLIntegrityConstraintViolationException){
                            license.setIsInvalidUserId(true);
                            // notify anyone waiting that this one has a problem
                            synchronized(license){
                                license.notify();
                            }
                        }
                        continue;
                    }
                }

                // The MBean counters are refreshed on the same connection after the batch; SQL
                // errors here are only logged.
                if(userSessionInfo != null){
                    try{
                        userSessionInfo.updateTotalLoggedInUsers(conn);
                        userSessionInfo.updateUserEngineCounts(conn);
                        userSessionInfo.updateSessionUserLists(conn);
                        userSessionInfo.updateProfileInfo(conn);
                        userSessionInfo.countHistoricLogins(conn);
                    } catch (SQLException e){
                        LogFactory.getLogger(UpdateLicensesJob.class)
                            .error("An error occurred while updating session bean counters.", e);
                    }
                }

            }catch(Exception e){
                LogFactory.getLogger(UpdateLicensesJob.class)
                    .error("An error occurred while updating license records.", e);
            }finally{
                DBCloserUtils.close(rs);
                DBCloserUtils.close(unknownUSPS);
                DBCloserUtils.close(updateUSPS);
                DBCloserUtils.close(insertUSPS);

                // Auto-commit is restored before the connection goes back to the pool, and an
                // error while doing so is ignored so the close still happens.
                try{
                    if(conn != null){
                        conn.setAutoCommit(true);
                    }
                }catch(Exception e){
                } finally {
                    DBCloserUtils.close(conn);
                }

                // Cleared last so a deferred run can now take the buffer.
                running = false;
            }

            return null;
        }
    } // UpdateLicensesJob

    /**
     * Collects dropped licenses into two buckets and clears their rows in one batch, 1000 after
     * the first add. An add that arrives while a run is in progress sees scheduled still true and
     * schedules nothing, so its license waits until a later add schedules a run. If no connection
     * can be had, or a statement fails, the taken bucket is not cleared and its licenses are tried
     * again when that bucket next becomes active.
     */
    public class DropLicensesJob implements Executable<Object>{
        private final Set<License>[] pendingDrops = new HashSet[2];
        private boolean scheduled = false;
        private int activeBucket = 0;

        public DropLicensesJob(){
            this.pendingDrops[0] = new HashSet<License>();
            this.pendingDrops[1] = new HashSet<License>();
        }

        public void add(License l){
            synchronized(pendingDrops){
                pendingDrops[activeBucket].add(l);

                if(!scheduled){
                    scheduled = true;
                    threadPool.schedule(this, delay());
                }
            }
        }

        @Override
        public long delay(){
            return 1000;
        }

        @Override
        public boolean reschedule(){
            return false;
        }

        @Override
        public Object execute(){
            Set<License> drops = null;
            Connection conn = null;
            Statement stmt = null;

            synchronized(pendingDrops){
                // The swap is done under the lock so adds go to the other bucket while this one is
                // written out.
                drops = pendingDrops[activeBucket];
                activeBucket = 1 == activeBucket ? 0 : 1; // switch indexes
            }

            try{
                if(drops.size() > 0){
                    try{
                        conn = dataSource.getConnection();
                    } catch(Exception e){
                        conn = null;
                    }

                    if(conn != null){

                        stmt = conn.createStatement();

                        if(conn instanceof AuditableConnection){
                            ((AuditableConnection)conn).auditUser(0, 0, LicenseServiceImpl.auditUserName);
                        }

                        Iterator<License> it = drops.iterator();
                        StringBuilder sb = new StringBuilder(32);
                        StringBuilder upkQuery = new StringBuilder(32);
                        sb.append("update usession set delete_session_id=0 where ");
                        upkQuery.append("delete from upklist where ");
                        String filter;
                        List<Integer> sessionIds = new ArrayList<Integer>();
                        // Only PROJECT_MANAGER_LICENSE sessions can own projshar rows, so only
                        // their ids are collected for that delete.
                        List<Integer> managerSessionIds = new ArrayList<Integer>(); //to delete projshar
                        while ( it.hasNext() ){
                            License license = it.next();
                            int uSessionID = license.getUSessionID();
                            sessionIds.add(uSessionID);
                            if ( license.getLicenseType().equals(LicenseType.PROJECT_MANAGER_LICENSE) ){
                                managerSessionIds.add(uSessionID);
                            }

                        }
                        // One filter built from all the session ids serves both the usession
                        // update and the upklist delete.
                        filter = SQLStatementUtil.getKeyORClause( "SESSION_ID", sessionIds );
                        sb.append(filter);
                        upkQuery.append(filter);

                        stmt.executeUpdate(sb.toString());
                        stmt.executeUpdate(upkQuery.toString());
                        // delete dependent projshar records
                        if (managerSessionIds.size() > 0){
                            String projShareFilter = SQLStatementUtil.getKeyORClause("session_id", managerSessionIds);
                            stmt.executeUpdate("delete from projshar where " + projShareFilter);
                        }

                        // Cleared only after all the statements have succeeded.
                        drops.clear();
                        if(userSessionInfo!= null){
                            userSessionInfo.updateTotalLoggedInUsers(conn);
                            userSessionInfo.updateUserEngineCounts(conn);
                            userSessionInfo.updateSessionUserLists(conn);
                            userSessionInfo.updateProfileInfo(conn);
                            userSessionInfo.trackActiveUserCount(conn);
                        }
                    }
                }
            }catch(Exception e){
                LogFactory.getLogger(DropLicensesJob.class)
                    .error("An error occurred while dropping license records.", e);
            }finally{
                DBCloserUtils.close(stmt);
                DBCloserUtils.close(conn);

                synchronized(pendingDrops){
                    // Reset under the lock in every case so the next add can schedule a run.
                    scheduled = false;
                }
            }

            return null;
        }

    }

    EnterpriseManagerJob enterpriseManagerJob;

    /**
     * Every 10000 until shutdown, records the active user count through userSessionInfo on a fresh
     * connection; any error is logged as a warning and the job still reschedules.
     */
    public class EnterpriseManagerJob implements Executable<Object>{
        @Override
        public Object execute(){
            Connection conn = null;

            try{
                conn = dataSource.getConnection();
                userSessionInfo.trackActiveUserCount(conn);

            } catch(Exception e){
                LogFactory.getLogger(EnterpriseManagerJob.class)
                    .warn("An error occurred while tracking the active user sessions", e);
            }finally{
                DBCloserUtils.close(conn);
            }
            return null;
        }

        @Override
        public boolean reschedule(){
            return !shuttingDown;
        }

        @Override
        public long delay(){
            return 10000;
        }
    }

    /**
     * Set only by destroy; read by the reschedule methods of the refresh and enterprise jobs.
     */
    boolean shuttingDown = false;

    /**
     * A null value marks the temporary id as pending; the update job replaces it with the real id
     * once it finds or inserts the row.
     */
    void registerTemporaryId(License license){
        synchronized(temporaryToRealIds){
            temporaryToRealIds.put(license.getUSessionID(), null);
        }
    }


    @Override
    public void dropLicense(License license) throws PhoenixException{
        String engineType = license.getLicenseType().getEngineType();
        if("INT_API".equals(engineType) || "INT_OVR".equals(engineType)){
            piapiRefreshJob.remove(license);
        }
        resolveRealID(license);
        license.markFlagged();
        this.dropLicensesJob.add(license);
        licenses.remove(license);
    }

    @Override
    public boolean resolveRealID(License license){

        boolean resolved = true;

        if ( license.hasTemporaryID() ){
            resolved = false;
            Integer uSessionID = license.getUSessionID();

            synchronized( this.temporaryToRealIds )
            {
                Integer realID = temporaryToRealIds.get(uSessionID);
                if ( realID != null )
                {
                    license.assignSessionId(realID.intValue());
                    resolved = true;
                }

                temporaryToRealIds.remove(uSessionID);
            }
        }
        return resolved;
    }

    /**
     * Splits the client token at every '-' and ':' and joins the pieces, so "ab-cd:ef" becomes
     * "abcdef". With no '-' left, the cut in getUsersWithSessions keeps the whole code.
     */
    public static String generateFakeHDCode()
    {
        String serverID = ClientIdFacade.getClientToken();
        StringTokenizer tokenizer = new StringTokenizer(serverID,"-:");
        StringBuilder hdCode = new StringBuilder(serverID.length());
        while (tokenizer.hasMoreTokens())
            hdCode.append(tokenizer.nextToken());
        return hdCode.toString();
    }

    @Override
    public String getLogContent(){
        return (databaseId == null) ? "" : " DB Id: " + databaseId;
    }
}
