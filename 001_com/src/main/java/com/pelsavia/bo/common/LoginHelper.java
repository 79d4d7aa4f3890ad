/*
 * Authenticates a user against one configured database, returns a SessionInfo, and counts active
 * logins in a shared performance counter. login checks that the configured authentication mode
 * matches the database's, that the license service is running and that copy protection holds. It
 * then dispatches to loginWebSSO, loginLDAP or loginNative, and the LDAP path authenticates
 * externally before reusing the WebSSO user lookup. A successful login flushes the user's cached
 * privileges and increments the counter, while logout releases license grants and decrements it.
 * The helper is a replaceable singleton, and CoalesceableLogin batches user lookups for several
 * queued requests into one query.
 */
package com.pelsavia.bo.common;

import com.pelsavia.LicenseException;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.SQLStatementUtil;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.exceptions.CopyProtectionException;
import com.pelsavia.common.exceptions.DatabaseConfigurationException;
import com.pelsavia.common.exceptions.InvalidAuthenticationModeException;
import com.pelsavia.common.exceptions.InvalidCredentialsException;
import com.pelsavia.common.exceptions.LicenseServiceException;
import com.pelsavia.common.exceptions.WebSSOMismatchException;
import com.pelsavia.common.strcon.StringConstantsFactory;
import com.pelsavia.infr.SysServiceable;
import com.pelsavia.infr.SysServicesFactory;
import com.pelsavia.infr.perf.PerfCounter;
import com.pelsavia.infr.perf.SimplePerfCounter;
import com.pelsavia.infr.db.DbUtil;
import com.pelsavia.infr.srvcs.Coalesceable;
import com.pelsavia.infr.srvcs.CoalescingManager;
import com.pelsavia.infr.srvcs.LicenseGrant;
import com.pelsavia.infr.srvcs.LicenseService;
import com.pelsavia.infr.srvcs.LicenseType;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

public
class LoginHelper
{
    /**
     * Held statically and guarded by the class lock in both accessors. setLoginHelper can install
     * a subclass, which the protected constructor allows.
     */
    protected
    static

    LoginHelper instance = null;

    /**
     * Static but reassigned by every constructor call, so all instances update the counter of the
     * most recently built one.
     */
    protected
    static

    PerfCounter perfCounter = null;

    
    protected
    LoginHelper()
    {
        // Any failure while creating or registering the counter is swallowed, so construction
        // itself never throws.
        try {
            perfCounter =
                new SimplePerfCounter(
                    StringConstantsFactory.getStringConstant(146));
            SysServicesFactory
                .getSysServices()
                .getPerfMgr().addCounter(perfCounter);
        }
        catch (Exception _ignored) { }
    }


    /**
     * Store given instance to support login
     */
    public static
    synchronized
    void setLoginHelper(LoginHelper _helper)
    {
        instance = _helper;
    }


    /**
     * Returns instance to support login
     */
    public static
    synchronized
    LoginHelper getInstance()
    {
        // Builds the default helper lazily, only when none has been set.
        if(instance == null)
        {
            instance = new LoginHelper();
        }
        return instance;
    }


    public
    SessionInfo login(String _name, String _password, String _dbId)
    throws PhoenixException
    {
        // Defaults to the non-web path, so WebSSO mode is used as configured.
        return login(false, _name, _password, _dbId);
    }

    
    public
    SessionInfo login(boolean _isWeb, String _name, String _password, String _dbId)
    throws PhoenixException
    {
        SessionInfo  sessionInfo = null;
        SysServiceable ss = SysServicesFactory.getSysServices();
        // The configured mode must be present and must equal the database's mode, ignoring case. A
        // null database mode never matches, so it also ends in the invalid-instance error.
        String  authMode = ss.getCfgMgr().getStringSetting("Authentication.Mode");
        
        String  dbAuthMode = ss.getDBAuthMode(_dbId);
        
        // make sure the configured auth mode matches the db auth mode
        if  (
               (authMode == null) 
            || 
               (authMode.length() == 0)
            )   
        {
            throw new InvalidAuthenticationModeException(
                "No Authentication node was found in the database configuration."
                + "  Please add a new configuration using the Database Configuration Setup utility.");
        }
        
        // if they don't match, throw an "Invalid database instance" exception
        else if (
                  !authMode.equalsIgnoreCase(dbAuthMode) 
                )
        {
            throw new InvalidAuthenticationModeException(
                "Invalid database instance. This can be caused by specifying an "
                +"invalid database instance string or by specifying a database "
                +"instance that connects to a database intended to be used with a "
                +"different version of this product.");
        }
        
        // make sure that this is a licensable DB instance
        LicenseService ils = LicenseService.getInstance(_dbId);
                
        // if ils is null, then don't even bother with checking for a copy protection violation
        if  (
                (ils == null) 
            )
        {
            // Reached only when the license service is null. A missing data source is reported as
            // bad configuration; otherwise the license service is reported as failing to start.
            boolean  dsExists = false;
            
            dsExists = SysServicesFactory.getSysServices().dataSourceExists(_dbId);
            
            if (!dsExists) {
                throw new DatabaseConfigurationException(
                    "The database with id " + _dbId + " appears to have been " +
                    "configured incorrectly, or cannot be accessed at present.");
            }
            else  {
                throw new LicenseServiceException(
                    "The License Service for database with id " + _dbId + " failed to start");
            }
        }
        else if  (
            ! ils.getCopyProtectionAdherence()
            ) 
        {
            throw new CopyProtectionException(
                "Copy protection violation. All login attempts denied.");
        }
        
        // from this point on, the mode for webaccess is "LDAP"
        if ((_isWeb) && 
            (authMode.equalsIgnoreCase("WebSSO"))) {
            // Web clients under WebSSO go through LDAP and therefore must give a password, e.g.
            // mode "websso" with _isWeb true takes the loginLDAP branch.
            authMode = "LDAP";
        }
            
        if (authMode.equalsIgnoreCase("WebSSO"))  {
            sessionInfo = loginWebSSO(_name, _dbId);
        }
        else if (authMode.equalsIgnoreCase("LDAP"))  {
            sessionInfo = loginLDAP(_name, _password, _dbId);
        }
        else  {
            // Any mode other than WebSSO or LDAP falls back to native password checking.
            sessionInfo = loginNative(_name, _password, _dbId);
        }
        
        return sessionInfo;
    }
    
    
    /**
     * Looks the user up by name without a password, so callers must already have authenticated the
     * user; loginLDAP is one such caller. Only this path runs checkLicense.
     */
    public
    SessionInfo loginWebSSO(String _name, String _dbId)
    throws PhoenixException
    {
        SessionInfo  sessionInfo = null;
        Connection   conn = null;
        PreparedStatement stmt = null;
        ResultSet    rset = null;
        
        try  {
            
            conn = 
                SysServicesFactory.getSysServices().getDataSource(
                    _dbId).getConnection();
            
            stmt = 
                conn.prepareStatement("select user_id from users where upper(user_name)=?");
            // Names are matched case-insensitively by upper-casing both sides. A null name fails
            // here and is wrapped as a PhoenixException by the generic catch.
            stmt.setString(1, _name.toUpperCase());
            rset = stmt.executeQuery();
            // Only the first matching row is used; no row gives a WebSSO mismatch.
            if  (
                (rset != null) 
                && 
                (rset.next())
                )
            {
                String    webUser = null;
                int       userID = -1;
                
                userID = rset.getInt(1);
                
                // The license check runs before the session is built, so an unlicensed user gets
                // no session, no cache flush and no counter increment.
                checkLicense( _dbId, userID );
                                
                sessionInfo = new SessionInfo( userID, 1 );
                
                // Cached privileges are dropped so that the new session reads current ones.
                ServerUserPrivsCache.getServerUserPrivsCache()
                    .flushUserData( sessionInfo.getUserId() );

                // The counter is incremented only after the session exists, so failed attempts
                // leave it unchanged.
                perfCounter.increment();
            }
            else
            {
                throw new WebSSOMismatchException(
                    "Invalid WEBSSO mismatch." );
            }
            
            
        }
        catch (PhoenixException pe)  {
            // PhoenixExceptions pass through unchanged, and any other exception is wrapped with
            // its message.
            throw pe;
        }
        catch (Exception e)  {
            throw new PhoenixException(e.getMessage(), e);
        }
        finally  {
            // The result set, statement and connection are closed in reverse order of opening on
            // every path.
            DbUtil.close(rset);
            DbUtil.close(stmt);
            DbUtil.close(conn);
        }
        
        return sessionInfo;
    }

    
    public 
    SessionInfo loginLDAP(String _name, String _password, String _dbId)
    throws PhoenixException
    {
        SessionInfo sessionInfo = null;
        
        String ldapUserName = 
            SysServicesFactory
                .getSysServices()
                .getLDAPService(_dbId)
                .authenticate(_name, _password);
        
        // A null name from the LDAP service means authentication failed. Otherwise the returned
        // name, which may differ from the one typed, drives the WebSSO lookup.
        if (ldapUserName == null)  {
            throw new InvalidCredentialsException(
                "Invalid user name and/or password.");
        }
        sessionInfo = loginWebSSO(ldapUserName, _dbId);
        return sessionInfo;
    }

    
    public
    SessionInfo loginNative(String _name, String _password, String _dbId)
    throws PhoenixException
    {
        SessionInfo sessionInfo = null;

        Connection  conn = null;
        PreparedStatement  stmt = null;
        ResultSet       rset = null;
        
        try  {
            DataSource    ds = 
                SysServicesFactory.getSysServices().getDataSource(
                    _dbId);
            
            // A missing data source or connection is reported as a LoginException before any query
            // runs.
            if (ds == null)  {
                throw new LoginException(
                    "Login failed due to invalid database instance.");
            }
            
            conn = ds.getConnection();
            
            if (conn == null)  {
                throw new LoginException(
                    "Unable to obtain a database connection. Login failed.");
            }
            
            stmt = 
                conn.prepareStatement(
                    "select user_id,passwd from users where upper(user_name)=?");
            
            stmt.setString(1, _name.toUpperCase());
            rset = stmt.executeQuery();
            
            if  (
                    (rset != null) 
                &&
                    (rset.next())
                ) 
            {
                String  dbPass = null;
                
                String  tmpPass = rset.getString(2);
                
                // A null stored password becomes the empty string, so only an empty password
                // matches it. A null _password never matches and gives invalid credentials.
                if (tmpPass == null)  {
                    dbPass = "";
                }
                else {
                    // Stored passwords are decrypted and compared with equals, so the password
                    // match is case-sensitive even though the user name match is not.
                    dbPass = PasswordCipher.decrypt(tmpPass);
                }
                
                // Valid combination. Now log them in!
                if (dbPass.equals(_password))  {
                    int userID = rset.getInt(1);
                    sessionInfo = new SessionInfo(userID, 1);
                }
                else 
                {
                    throw new InvalidCredentialsException(
                        "Login failed due to invalid user name or password.");
                }
                
                
                // Unlike loginWebSSO, this path builds the session without calling checkLicense.
                ServerUserPrivsCache.getServerUserPrivsCache()
                    .flushUserData( sessionInfo.getUserId() );

                perfCounter.increment();
            }
            else  
            {
                throw new InvalidCredentialsException(
                    "Login failed due to invalid user name or password.");
            }
        }
        catch (PhoenixException pe)  
        {
            throw pe;
        }
        catch (Exception e)  
        {
            // Non-Phoenix failures, SQL errors included, become a LoginException that keeps the
            // original message and cause.
            throw new LoginException(
                "Login failed. Original exception \"" + e.getMessage() + "\"", e);
        }
        finally  
        {
            DbUtil.close(rset);
            DbUtil.close(stmt);
            DbUtil.close(conn);
        }   
                        
        return sessionInfo;
    }

    
    /**
     * Rejects a user whose licensed product set is empty, or holds exactly one entry that is a
     * portfolio analyst, integration or timesheet license in either concurrent or named form.
     * Example: {TIMESHEET_NAMED_LICENSE} alone fails, but that license plus
     * INTEGRATION_API_NAMED_LICENSE passes because the size is then 2. Any other single license
     * passes.
     */
    protected 
    void  checkLicense( String _dbId, int _userID )
    throws PhoenixException, LicenseException
    {
        Set licensesSet = null;
        boolean  csPAValidLicense = false;
        boolean  intgValidLicense = false;
        boolean  ts3ValidLicense = false;
        boolean  ts3LicensesOnly = false;
        boolean  intgLicensesOnly = false;
        boolean  csPALicensesOnly = false;
        
        licensesSet = LicenseService.getInstance( _dbId ).getLicensedProducts( _userID );
        
        // is the user licensed for portfolio analyst ?
        csPAValidLicense = 
            (licensesSet.contains( LicenseType.CS_PORTFOLIO_ANALYST_CONCURRENT_LICENSE )) ||
            (licensesSet.contains( LicenseType.CS_PORTFOLIO_ANALYST_NAMED_LICENSE ));
        
        // is the user licensed for integration ?
        intgValidLicense = 
            (licensesSet.contains( LicenseType.INTEGRATION_API_CONCURRENT_LICENSE )) ||
            (licensesSet.contains( LicenseType.INTEGRATION_API_NAMED_LICENSE ));
        
        // is the user licensed for ts3 ?
        ts3ValidLicense = 
            (licensesSet.contains( LicenseType.TIMESHEET_CONCURRENT_LICENSE )) ||
            (licensesSet.contains( LicenseType.TIMESHEET_NAMED_LICENSE ));
        
        
        // handle special case where user is licensed only for integration
        intgLicensesOnly = (licensesSet.size() == 1) && intgValidLicense;
        
        // handle special case where user is licensed only for timesheet
        ts3LicensesOnly = (licensesSet.size() == 1) && ts3ValidLicense;
        
        // handle special case where user is licensed only for portfolio analyst
        csPALicensesOnly = (licensesSet.size() == 1) && csPAValidLicense;
        
        if (
               (licensesSet.size() == 0)
               ||
               intgLicensesOnly
               ||
               ts3LicensesOnly
               ||
               csPALicensesOnly
           ) 
        {
            throw new LicenseException( 
                "Login failed due to no license available." );
        }
        
    }

    
    /**
     * Releases each non-null grant through the database's license service and skips a null array.
     * It then decrements the login counter once per call, however many grants were returned.
     */
    public
    void logout(SessionInfo _sessionInfo, String _dbId, LicenseGrant[] _licensesToReturn)
    throws PhoenixException
    {
        LicenseService licSrvc = LicenseService.getInstance( _dbId );
        
        if (_licensesToReturn != null)  {
            for (int l=0; l<_licensesToReturn.length; l++)  {
                if (_licensesToReturn[l] != null)  {
                    licSrvc.releaseLicense( _licensesToReturn[l]);
                }
            }
        }

        perfCounter.decrement();
    }

    
    /**
     * Queues a name and password pair on the database's "Session" coalescer. The first time the
     * slot is seen for that database, it registers a CoalesceableLogin bound to that database's
     * data source.
     */
    public SessionInfo login(String userName, String password, String dbId,
            boolean f) {
        String slot = "Session";
        CoalescingManager mgr =
                CoalescingManager.getInstance
                        (dbId);
        if (!mgr.hasCoalescer
                (slot)) {
            Object[] prms = new Object[1];
            prms[0] =
                    SysServicesFactory.getSysServices().getDataSource(dbId);

            mgr
                    .registerCoalescer(slot, new CoalesceableLogin((DataSource) prms[0]));
        }

        mgr.submitRequest(slot, new String[] { userName, password });

        return null;
    }

    /**
     * Answers many queued login lookups with one query: coalesce reads the users for every queued
     * name at once, and customize picks one requester's entry out of the shared map. The
     * connection and statement are held in fields between opening and the finally block that
     * closes them.
     */
    static class CoalesceableLogin implements Coalesceable {
        private Connection connection = null;
        private DataSource dataSource;
        private Statement statement = null;

        public CoalesceableLogin(DataSource dataSource) {
            this.dataSource = dataSource;
        }

        public Object coalesce(String slot, Set<Object> reqObj) {
            ResultSet rs = null;

            try {
                Map user2pass = new HashMap();
                connection = dataSource.getConnection();
                statement = connection.createStatement();
                StringBuilder buf = new StringBuilder();
                buf.append("select user_name, user_id, passwd from users where ");
                List values = new ArrayList(reqObj.size());
                for (Iterator it = reqObj.iterator(); it.hasNext();) {
                    // Each request is a String array whose element 0 is the user name; the other
                    // elements are not read here.
                    String[] sa = (String[]) it.next();
                    String objId = sa[0];
                    // quotes are doubled so the name stays a single SQL literal
                    values.add("\'" + (objId == null ? null : objId.replace("'", "''")) + "\'");
                }
                buf.append(SQLStatementUtil.getKeyORClause("user_name", values));
                rs = statement.executeQuery(buf.toString());
                // Each row maps its first column, the user name as stored, to its second column. A
                // duplicate name keeps the last row read.
                while (rs.next())
                    user2pass.put(rs.getString(1), rs.getString(2));
                return user2pass;
            } catch (Exception e) {
                // On any failure the whole batch gets null, so every requester's customize returns
                // null.
                try {
                    if (connection != null)
                        connection.close();
                } catch (Exception e1) {
                }
                return null;
            } finally {
                DbUtil.close(rs);
                DbUtil.close(statement);
                DbUtil.close(connection);
            }
        }

        public Object customize(String slot, Object response, Object param) {
            try {
                // Looks up the requester's name exactly as submitted, so the lookup is
                // case-sensitive against stored names. A null map or any cast failure gives null.
                Map user2pass = (HashMap) response;
                if (user2pass == null)
                    return null;
                String[] key = (String[]) param;
                return user2pass.get(key[0]);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
