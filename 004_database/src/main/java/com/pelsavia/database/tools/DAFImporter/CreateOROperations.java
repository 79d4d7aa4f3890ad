/*
 * Holds the Oracle side of a load: setUp and setUpProperties store connection strings, the version
 * and the properties in static fields, and the pre- and post-load methods then run classpath SQL
 * scripts through CommonMethods in a fixed order. Because every field is static, all instances
 * share one set of settings, and the last setUp call wins. Both setUp and setUpProperties must run
 * before either load method; otherwise the fields they read are still null. Checked failures from
 * the scripts are rethrown as RuntimeException, so the first failing script stops the sequence.
 */
package com.pelsavia.database.tools.DAFImporter;

import com.pelsavia.database.common.connection.ConnectStringParse;
import com.pelsavia.database.tools.DatabaseToolException;

import java.sql.SQLException;
import java.util.Properties;

public class CreateOROperations 
    implements DBOperationsInterface
{

    /**
     * Same URL and database as the admin connection, but with the user and password swapped for
     * the system account in setSystemConnection.
     */
    private static ConnectStringParse s_connectDBAsSystem = null;
    /**
     * Built from the caller's connect string unchanged, so it logs in as whatever user that string
     * names.
     */
    private static ConnectStringParse s_connectDBAsAdmuser = null;
    private static String s_connectFileLoad = null;
    private static String s_pmVersion = null;
    private static Properties s_properties = null;
    
    /* (non-Javadoc)
     * @see com.pelsavia.database.tools.DAFImporter.DBOperationsInterface#doPreLoadOperations(java.lang.String)
     */
    @Override
    public void doPreLoadOperations(String DAF_pmVersion)
    {
        try {
            // clearDB drops the users named in the pm.or.* properties and catches SQLException
            // itself. A drop that fails, such as on a fresh database with no such users, is
            // printed and does not stop the scripts below.
            CommonMethods.clearDB(s_connectDBAsSystem.getConnectstring(), "oracle", s_properties);
            String sqlScript;
            // The two branches differ only in the orppm_ or orpm_ prefix of the install scripts.
            // For example, with s_pmVersion "PPM1" the first script is
            // install/PPM1/orppm_init_db.sql.
            if(s_pmVersion.startsWith("PPM"))
            {
                sqlScript = "install" + "/" + s_pmVersion + "/" + "orppm_init_db.sql";
                CommonMethods.runDB_Script(s_connectDBAsSystem.getConnectstring(), sqlScript, s_properties);
                sqlScript = "install" + "/" + s_pmVersion + "/" + "orppm_create_users.sql";
                CommonMethods.runDB_Script(s_connectDBAsSystem.getConnectstring(), sqlScript, s_properties);
                // The tables script is looked up under the DAF version passed in, not s_pmVersion.
                // It runs as the admin user, after the system-level init and user scripts.
                sqlScript = DAF_pmVersion + "/" + "orpm_tables.sql";
                CommonMethods.runDB_Script(s_connectDBAsAdmuser.getConnectstring(), sqlScript, s_properties);
            }
            else
            {
                sqlScript = "install" + "/" + s_pmVersion + "/" + "orpm_init_db.sql";
                CommonMethods.runDB_Script(s_connectDBAsSystem.getConnectstring(), sqlScript, s_properties);
                sqlScript = "install" + "/" + s_pmVersion + "/" + "orpm_create_users.sql";
                CommonMethods.runDB_Script(s_connectDBAsSystem.getConnectstring(), sqlScript, s_properties);
                sqlScript = DAF_pmVersion + "/" + "orpm_tables.sql";
                CommonMethods.runDB_Script(s_connectDBAsAdmuser.getConnectstring(), sqlScript, s_properties);
            }
        } catch (DatabaseToolException e) {
            // DatabaseToolException is also raised when a script path is not found on the system
            // classpath.
            throw new RuntimeException(e);
        } catch (SQLException e) {            
            throw new RuntimeException(e);
        }  
    }

    /* (non-Javadoc)
     * @see com.pelsavia.database.tools.DAFImporter.DBOperationsInterface#doPostLoadOperations(java.lang.String)
     */
    @Override
    public void doPostLoadOperations(String DAF_pmVersion)
    {
        String sqlScript;
        try {
            // Every script here runs on the admin connection.
            if(s_pmVersion.startsWith("PPM"))
            {
                // Has no directory prefix, so it is resolved from the classpath root.
                sqlScript = "or_set_currency.sql";
                CommonMethods.runDB_Script(s_connectDBAsAdmuser.getConnectstring(), sqlScript, s_properties);
                sqlScript = DAF_pmVersion + "/" + "orpm_ins_aux.sql";
                CommonMethods.runDB_Script(s_connectDBAsAdmuser.getConnectstring(), sqlScript, s_properties);
                sqlScript = "orpm_src.sql";
                CommonMethods.runDB_Script(s_connectDBAsAdmuser.getConnectstring(), sqlScript, s_properties);
                sqlScript = "install" + "/" + s_pmVersion + "/" + "orppm_create_private_user.sql";
                CommonMethods.runDB_Script(s_connectDBAsAdmuser.getConnectstring(), sqlScript, s_properties);
            }
            else
            {
                sqlScript = "or_set_currency.sql";
                CommonMethods.runDB_Script(s_connectDBAsAdmuser.getConnectstring(), sqlScript, s_properties);
                sqlScript = DAF_pmVersion + "/" + "orpm_ins_aux.sql";
                CommonMethods.runDB_Script(s_connectDBAsAdmuser.getConnectstring(), sqlScript, s_properties);
                sqlScript = "orpm_src.sql";
                CommonMethods.runDB_Script(s_connectDBAsAdmuser.getConnectstring(), sqlScript, s_properties);
                sqlScript = "install" + "/" + s_pmVersion + "/" + "orpm_create_private_user.sql";
                CommonMethods.runDB_Script(s_connectDBAsAdmuser.getConnectstring(), sqlScript, s_properties);
                // Only the non-PPM branch runs this plus-users script; the PPM branch ends after
                // the private-user script.
                sqlScript = "install" + "/" + s_pmVersion + "/" + "orpm_create_plus_users.sql";
                CommonMethods.runDB_Script(s_connectDBAsAdmuser.getConnectstring(), sqlScript, s_properties);
            }
        } catch (DatabaseToolException e) {
            throw new RuntimeException(e);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /* (non-Javadoc)
     * @see com.pelsavia.database.tools.DAFImporter.DBOperationsInterface#getAdminConnection()
     */
    @Override
    public ConnectStringParse getAdminConnection()
    {
        return s_connectDBAsAdmuser;
    }

    /* (non-Javadoc)
     * @see com.pelsavia.database.tools.DAFImporter.DBOperationsInterface#getDBName()
     */
    @Override
    public String getDBName()
    {
        // A fixed message rather than a name; Oracle work is done per user, not per database.
        return "Not Applicable for Oracle.";
    }

    /* (non-Javadoc)
     * @see com.pelsavia.database.tools.DAFImporter.DBOperationsInterface#getLoadFile()
     */
    @Override
    public String getLoadFile()
    {
        return s_connectFileLoad;
    }

    /* (non-Javadoc)
     * @see com.pelsavia.database.tools.DAFImporter.DBOperationsInterface#getSystemConnection()
     */
    @Override
    public ConnectStringParse getSystemConnection()
    {
        return s_connectDBAsSystem;
    }

    /* (non-Javadoc)
     * @see com.pelsavia.database.tools.DAFImporter.DBOperationsInterface#setAdminConnection(java.lang.String)
     */
    @Override
    public void setAdminConnection(String connectString)
    {
        s_connectDBAsAdmuser = new ConnectStringParse(connectString);
    }

    /* (non-Javadoc)
     * @see com.pelsavia.database.tools.DAFImporter.DBOperationsInterface#setSystemConnection(java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public void setSystemConnection(String connectString, String sysUser, String sysPass)
    {
        // connectAsUser keeps everything from the first '@' onward. For example,
        // "adm/pw@host:1521:orcl" with system/manager gives "system/manager@host:1521:orcl". A
        // string with no '@' makes substring(-1) throw StringIndexOutOfBoundsException.
        s_connectDBAsSystem = new ConnectStringParse(CommonMethods.connectAsUser(connectString, sysUser, sysPass));        
    }

    /* (non-Javadoc)
     * @see com.pelsavia.database.tools.DAFImporter.DBOperationsInterface#setUp(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public void setUp(String connectString, String connectFileString, String sysUsername, String sysPassword, String pmVersion)
    {
        // Both connections come from the same connectString; only the system one has its
        // credentials replaced.
        setSystemConnection(connectString, sysUsername, sysPassword);
        setAdminConnection(connectString);
        s_pmVersion = pmVersion;
        s_connectFileLoad = connectFileString;
    }

    @Override
    public void setUpProperties(Properties extendedProperties) throws SQLException
    {
        // The object is stored by reference, so later changes to the caller's Properties show up
        // in the scripts run afterwards. Nothing here throws SQLException.
        s_properties = extendedProperties;
    }

}
