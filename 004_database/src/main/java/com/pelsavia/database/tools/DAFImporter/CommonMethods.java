package com.pelsavia.database.tools.DAFImporter;

import com.pelsavia.database.common.connection.ConnectStringParse;
import com.pelsavia.database.common.connection.DatabaseConnection;
import com.pelsavia.database.common.logging.Log;
import com.pelsavia.database.tools.DatabaseToolException;
import com.pelsavia.database.tools.ScriptRunner.RunScriptListener;
import com.pelsavia.database.tools.ScriptRunner.ScriptRunner;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class CommonMethods
{

    /**
     * Get the script given the path and filename. With the 'element' type the text of the element is returned, with the
     * 'attribute' type the value of the named attribute is returned.
     * <p>
     * 
     * @param path
     *            - xpath of the script
     * @param type
     *            - type to be read
     * @param attribute
     *            - name of the attribute
     * @param pmVersion
     *            - pmVersion definition default install where the xml workflow definition is stored
     * @return - String representing the filename and path
     * @throws XPathExpressionException
     */
    public static String getSqlScript(String path, String type, String attribute, String pmVersion)
            throws XPathExpressionException
    {
        // The workflow file is loaded from the system class path on every call, and each call
        // parses the file again. If no resource matches, the stream is null and the reader
        // construction below fails.
        String workflow = "install/" + pmVersion + "/SchemaWorkflow.xml";
        InputStream inStream = ClassLoader.getSystemResourceAsStream(workflow);
        InputSource in = new InputSource(new InputStreamReader(inStream));
        XPathFactory factory = XPathFactory.newInstance();
        XPath xpath = factory.newXPath();
        XPathExpression expr = xpath.compile(path);
        // When type is neither "attribute" nor "element", the four-character string "null" is
        // returned rather than a null reference.
        String sqlScript = "null";
        if ("attribute".equalsIgnoreCase(type))
        {
            // The attribute branch needs the path to select a node that has the named attribute.
            // Otherwise the chained calls on the next line throw NullPointerException.
            Node currentVersionResult = (Node) expr.evaluate(in, XPathConstants.NODE);
            sqlScript = currentVersionResult.getAttributes().getNamedItem(attribute).getNodeValue();
        }
        else if ("element".equalsIgnoreCase(type))
        {
            // The element branch returns the string value of the selection. If nothing matches,
            // that value is empty.
            sqlScript = (String) expr.evaluate(in, XPathConstants.STRING);
        }
        return sqlScript;
    }

    /**
     * Return string array of scripts representing the filenames and paths
     * <p>
     * If the directory is defined as '/' then the script is located in the schema directory If the directory is not defined within the attribute then the script
     * is located in the install directory else set the directory
     * <p>
     * 
     * @param path
     *            - xpath of the script
     * @param pmVersion
     *            - pmVersion definition default install where the xml workflow definition is stored
     * @return - array of strings representing the filenames and paths
     * @throws XPathExpressionException
     */
    public static String[] getSqlScript(String path, String pmVersion)
        throws XPathExpressionException
    {
        // The workflow file is found the same way as in the single-value overload above.
        String workflow = "install/" + pmVersion + "/SchemaWorkflow.xml";
        InputStream inStream = ClassLoader.getSystemResourceAsStream(workflow);
        InputSource in = new InputSource(new InputStreamReader(inStream));
        XPathFactory factory = XPathFactory.newInstance();
        XPath xpath = factory.newXPath();
        XPathExpression expr = xpath.compile(path);
        NodeList nl = (NodeList) expr.evaluate(in, XPathConstants.NODESET);
        List<String> sqlScripts = new ArrayList<String>();
        for (int i = 0; i < nl.getLength(); i++) {
            // The element text is the script name. The optional "dir" attribute decides which
            // folder it is resolved against.
            String scriptName = nl.item(i).getTextContent();
            // get all children attributes
            NamedNodeMap nnm = nl.item(i).getAttributes();

            // analyze whether the node have the attribute "dir"
            Node dirValue = nnm.getNamedItem("dir");
            // Without "dir", the script lives under the install folder of this version. For
            // example, name "a.sql" with pmVersion "V1" gives "install/V1/a.sql".
            if (dirValue == null) {
                sqlScripts.add("install/" + pmVersion + "/" + scriptName);
                continue;
            } else {
                String dirPath = nl.item(i).getAttributes().getNamedItem("dir").getNodeValue();
                // A "dir" of "/" means the bare name is used as a class path root resource.
                if ("/".equalsIgnoreCase(dirPath)) {
                    Log.info("script name: " + dirPath);
                    sqlScripts.add(scriptName);
                } else {
                    // Any other "dir" gets the version folder inserted. For example, dir "upgrade"
                    // gives "upgrade/V1/a.sql".
                    sqlScripts.add(dirPath + "/" + pmVersion + "/" + scriptName);
                }
            }
        }
        // The order of the returned paths follows document order of the matched nodes. An empty
        // node set gives an empty array.
        return sqlScripts.toArray(new String[0]);
    }

    /**
     * Run the sql file filename
     * 
     * @param connect
     * @param sqlScript
     * @param extendedProperties
     * @throws com.pelsavia.database.tools.DatabaseToolException
     * @throws SQLException
     */
    public static void runDB_Script(String connect, String sqlScript, Properties extendedProperties)
        throws DatabaseToolException, SQLException
    {
        Log.info("Running Script " + sqlScript);
        ScriptRunner sr = null;
        sr = new ScriptRunner();
        sr.setExtendedProperties(extendedProperties);

        DatabaseConnection dbconn = null;
        dbconn = new DatabaseConnection(connect);
        sr.setDbconn(dbconn);
        // The script is resolved on the system class path, not the file system. A missing resource
        // is reported as DatabaseToolException before anything runs.
        URL url = ClassLoader.getSystemResource(sqlScript);
        if (url == null)
        {
            throw new DatabaseToolException("No Script Found: " + sqlScript);
        }
        Log.info("Running Script: " + url.getPath());
        sr.setScriptUrl(url);
        // Each run gets a new listener and a new connection, so scripts in a sequence share no
        // session state through this method.
        sr.addListener(new RunScriptListener());
        sr.run();
    }

    /**
     * Reads the master database file path from sysdatabases and returns its directory. SQL errors
     * are printed and give null.
     */
    public static String getMasterFileDirectory(DatabaseConnection dbconn)
    {
        String masterFile;
        int pos;
        try
        {
            Statement stmt = dbconn.getConnection().createStatement();
            stmt.execute("select filename from sysdatabases where name = 'master'");
            ResultSet rs = stmt.getResultSet();
            // The result of next() is not checked. If no row exists, the getString call below
            // throws SQLException, which is caught.
            rs.next();
            masterFile = rs.getString("filename");

            // strip the filename
            // so keep the directory
            pos = masterFile.lastIndexOf("\\");
            // The path is cut at its last backslash. For example, "C:\\data\\master.mdf" becomes
            // "C:\\data". A path with no backslash gives -1 here, and substring then throws
            // StringIndexOutOfBoundsException, which is not caught.
            return masterFile.substring(0, pos);
        }
        catch (SQLException e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static void runAuxScripts(String dbType, String connect, Properties properties, String pmVersion)
        throws XPathExpressionException, DatabaseToolException, SQLException
    {
        // All scripts of the create_aux step run in document order. The first failure stops the
        // remaining ones.
        String[] sqlScripts = getSqlScript("/schema/install/" + dbType + "/step[@name='create_aux']/script", pmVersion);

        for (String sqlScript : sqlScripts)
        {
            runDB_Script(connect, sqlScript, properties);
        }
    }

    /**
     * Run the Install Script
     * 
     * @param dbType
     * @param connect
     * @param properties
     * @param pmVersion
     * @throws XPathExpressionException
     * @throws DatabaseToolException
     * @throws SQLException
     */
    public static void runInstallScript(String dbType, String connect, Properties properties, String pmVersion)
        throws XPathExpressionException, DatabaseToolException, SQLException
    {
        String sqlScript = getSqlScript(
                "/schema/install/" + dbType + "/step[@name='" + "create_tables" + "']/script", "element", "", pmVersion);//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
        // The element text is a bare file name, so the install version folder is prefixed here.
        sqlScript = "install/" + pmVersion + "/" + sqlScript;
        runDB_Script(connect, sqlScript, properties);
    }

    // run script for oracle
    public static void runCreateScriptOR(String dbType, String connect, Properties properties, String pmVersion)
        throws XPathExpressionException, DatabaseToolException, SQLException
    {
        // tablespaces script
        String sqlScript = getSqlScript("/schema/create/" + dbType + "/tablespaces", "attribute", "script", pmVersion);
        // The script attribute is a bare name and is resolved under the install folder, like the
        // users script that follows.
        sqlScript = "install/" + pmVersion + "/" + sqlScript;
        runDB_Script(connect, sqlScript, properties);
        // users
        sqlScript = getSqlScript("/schema/create/" + dbType + "/users", "attribute", "script", pmVersion);
        sqlScript = "install/" + pmVersion + "/" + sqlScript;
        runDB_Script(connect, sqlScript, properties);
    }

    /**
     * Run the sql script for the create operation SQLServer
     * 
     * @param dbType
     * @param connectMaster
     * @param connectCreatedDatabase
     * @param properties
     * @param pmVersion
     * @throws XPathExpressionException
     * @throws DatabaseToolException
     * @throws SQLException
     */
    public static void runCreateScriptSS(String dbType, String connectMaster, String connectCreatedDatabase,
            Properties properties, String pmVersion)
        throws XPathExpressionException, DatabaseToolException, SQLException
    {
        // tablespaces script
        String sqlScript = getSqlScript("/schema/create/" + dbType + "/tablespaces", "attribute", "script", pmVersion);
        sqlScript = "install/" + pmVersion + "/" + sqlScript;
        // The tablespaces script runs through the master connection. The users script runs against
        // the newly created database, so this order must hold.
        runDB_Script(connectMaster, sqlScript, properties);
        sqlScript = getSqlScript("/schema/create/" + dbType + "/users", "attribute", "script", pmVersion);
        sqlScript = "install/" + pmVersion + "/" + sqlScript;
        runDB_Script(connectCreatedDatabase, sqlScript, properties);
    }

    /**
     * Connect as database user instead of system. Update password and user, retain url.
     * 
     * @param connectstring
     * @param admUsername
     * @param admPassword
     * @return String containing the connection string using the admin user and password
     */
    public static String connectAsUser(String connectstring, String admUsername, String admPassword)
    {
        String m_admPassword = admPassword;
        String m_admUsername = admUsername;
        // Only the part from the first "@" onward is kept. For example, "sys/pw@host:1521/db" with
        // "adm" and "secret" gives "adm/secret@host:1521/db". A string without "@" makes
        // substring(-1) throw.
        return m_admUsername + "/" + m_admPassword + connectstring.substring(connectstring.indexOf("@"));
    }

    
    /**
     * Run the query and return the file_name column of its last row
     * 
     * @param sqlString
     * @param connectParse
     * @return
     * @throws SQLException
     */
    public static String getPath(String sqlString, ConnectStringParse connectParse) throws SQLException
    {
        Connection con = null;
        String path = null;
        String connectionURL = connectParse.getDatabaseUrl();
        Properties conProps = new Properties();
        conProps.put("user", connectParse.getUsername());
        conProps.put("password", connectParse.getPassword());
        // The extra driver property asks the driver to fetch rows in batches of 15.
        conProps.put("defaultRowPrefetch", "15");
        con = DriverManager.getConnection(connectionURL, conProps);
        Statement stmt = con.createStatement();
        ResultSet rs = stmt.executeQuery(sqlString);

        // Every row overwrites the previous value, so the last row wins. No rows gives null.
        while (rs.next())
        {
            path = rs.getString("file_name");
        }
        return path;
    }
	
    
    /**
     * Upgrade logic for source file
     * @param dbType
     * @param pmVersion
     * @param installedVersion
     * @param dbStringConnect
     * @param properties
     */
    public static void upgrade(String dbType, String pmVersion, String installedVersion,
            String dbStringConnect, Properties properties)
    {
        DatabaseConnection dbconn = null;
        try {
            dbconn = new DatabaseConnection(dbStringConnect);
            
            String upgradeFile = getUpgradeFile(installedVersion, pmVersion);
            String[] sqlScripts;
            if ("oracle".equalsIgnoreCase(dbType)) {
                // The prefix depends on the database type and on whether the version starts with
                // "DBS_PPM". For example, oracle with a non-PPM version and upgrade file "X" gives
                // "ORPM_X.sql" under "upgrade/<pmVersion>/".
                upgradeFile = (pmVersion.startsWith("DBS_PPM") ? "ORPPM_" : "ORPM_") + upgradeFile + ".sql";
            } else {
                upgradeFile = (pmVersion.startsWith("DBS_PPM") ? "SSPPM_" : "SSPM_") + upgradeFile + ".sql";
            }
            String upgradeFilePath = "upgrade/" + pmVersion + "/" + upgradeFile;
            sqlScripts = getSqlScript("/schema/upgrade/" + dbType + "/step[@name='core_upgrade']/script", pmVersion);
            // The version-specific upgrade file runs before the core_upgrade scripts.
            runDB_Script(dbconn.getConnectionString(), upgradeFilePath, properties);
            // The loop runs every core_upgrade script. A failure in any one script is printed and
            // the loop goes on.
            for (int i = 0; i < sqlScripts.length; i++) {
                try {
                    runDB_Script(dbconn.getConnectionString(), sqlScripts[i], properties);
                } catch (DatabaseToolException e) {
                    e.printStackTrace();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            String[] sqlScriptsPost = null;
            // Unlike the core scripts, a failing post_upgrade script ends the whole upgrade. All
            // exceptions are printed, not rethrown.
            sqlScriptsPost = getSqlScript("/schema/upgrade/" + dbType + "/step[@name='post_upgrade']/script", pmVersion);
            for (int i = 0; i < sqlScriptsPost.length; i++) {
                runDB_Script(dbconn.getConnectionString(), sqlScriptsPost[i], properties);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Look up the upgrade file name for the installed version
     * 
     * @param installedVersion
     * @param pmVersion
     * @return
     */
    public static String getUpgradeFile(String installedVersion, String pmVersion)
    {
        XPathFactory factory = XPathFactory.newInstance();
        XPath versionHistoryPath = factory.newXPath();
        String versionHistoryPathString = "/PrimaveraDatabaseSchema/HISTORY";
        XPathExpression verisionHistoryExpression = null;
        try {
            verisionHistoryExpression = versionHistoryPath.compile(versionHistoryPathString);
            DocumentBuilderFactory domfactory = DocumentBuilderFactory.newInstance();
            domfactory.setNamespaceAware(true);
            DocumentBuilder builder = null;
            builder = domfactory.newDocumentBuilder();
            String pmSchema = "install/" + pmVersion + "/pmSchema.xml";
            InputStream inStream = ClassLoader.getSystemResourceAsStream(pmSchema);
            InputSource in = new InputSource(new InputStreamReader(inStream));
            Document doc = null;
            doc = builder.parse(in);
            NodeList result = null;
            // Each HISTORY element carries VERSION and UPGRADE_FILE attributes. The first element
            // whose VERSION matches ignoring case supplies the file name.
            result = (NodeList) verisionHistoryExpression.evaluate(doc, XPathConstants.NODESET);
            int length = result.getLength();
            for (int i = 0; i < length; i++) {
                String schemaVersion = result.item(i).getAttributes().getNamedItem("VERSION").getNodeValue();
                if (schemaVersion.equalsIgnoreCase(installedVersion)) {
                    String fileName = result.item(i).getAttributes().getNamedItem("UPGRADE_FILE").getNodeValue();
                    return fileName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When no entry matches, or any step fails, an empty string is returned.
        return "";
    }
    
    /**
     * Delete schemas
     * 
     * @param dbStringConnect
     * @param dbType
     * @param properties
     */
        public static void clearDB(String dbStringConnect, String dbType, Properties properties)
        {
            DatabaseConnection dbconn = null;
            try {
                dbconn = new DatabaseConnection(dbStringConnect);
                Statement stmt = null;
                stmt = dbconn.getConnection().createStatement();
                String sqlStatement = null;
                if ("oracle".equalsIgnoreCase(dbType)) {
                    // Users are dropped with cascade in this fixed order. The first failure skips
                    // the rest, including the commit.
                    sqlStatement = "drop user "
                            + properties.getProperty("pm.or.administrative_user")
                            + " cascade";
                    stmt.executeUpdate(sqlStatement);
                    sqlStatement = "drop user "
                            + properties.getProperty("pm.or.privileged_user") + " cascade";
                    stmt.executeUpdate(sqlStatement);
                    sqlStatement = "drop user "
                            + properties.getProperty("pm.or.public_user") + " cascade";
                    stmt.executeUpdate(sqlStatement);
                    sqlStatement = "drop user "
                            + properties.getProperty("pm.or.bgjob_user") + " cascade";
                    stmt.executeUpdate(sqlStatement);
                    // The odsplus user is optional and is dropped only when its property is set.
                    if (properties.getProperty("pm.or.odsplus_user") != null) {
                        sqlStatement = "drop user "
                                + properties.getProperty("pm.or.odsplus_user") + " cascade";
                        stmt.executeUpdate(sqlStatement);
                    }
                    sqlStatement = "commit";
                    stmt.executeUpdate(sqlStatement);
                } else {
                    // SQLServer
                    stmt.executeUpdate("EXEC msdb.dbo.sp_delete_database_backuphistory @database_name = N'"
                            + properties.getProperty("pm.ss.database_name") + "'");
                    stmt.executeUpdate("USE [master]");
    
                    // Switching to single-user mode with immediate rollback disconnects other
                    // sessions, so the drop that follows is not blocked by open connections.
                    stmt.executeUpdate("ALTER DATABASE ["
                            + properties.getProperty("pm.ss.database_name")
                            + "] SET  SINGLE_USER WITH ROLLBACK IMMEDIATE");
                    stmt.executeUpdate("ALTER DATABASE ["
                            + properties.getProperty("pm.ss.database_name")
                            + "] SET  SINGLE_USER");
                    stmt.executeUpdate("USE [master]");
                    stmt.executeUpdate("DROP DATABASE ["
                            + properties.getProperty("pm.ss.database_name") + "]");
                    Log.info("Dropped database " + properties.getProperty("pm.ss.database_name"));
                    // The presence of plus_user decides whether both logins are dropped, including
                    // odsplus_user.
                    if (properties.getProperty("pm.ss.plus_user") != null) {
                        stmt.executeUpdate("DROP LOGIN  ["
                                + properties.getProperty("pm.ss.plus_user") + "]");
                        stmt.executeUpdate("DROP LOGIN  ["
                                + properties.getProperty("pm.ss.odsplus_user") + "]");
                    }
                    Log.info("Dropped login "
                            + properties.getProperty("pm.ss.odsplus_user") + "; "
                            + properties.getProperty("pm.ss.plus_user"));
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
    
        }
	
	
}
