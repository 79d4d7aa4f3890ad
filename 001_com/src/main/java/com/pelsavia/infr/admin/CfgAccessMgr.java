package com.pelsavia.infr.admin;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.ApplicationProperties;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.db.DatabaseURLParser;
import com.pelsavia.common.jre6compat.StandardCharsets;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.admin.common.AdminNodeFolder;
import com.pelsavia.infr.admin.common.AdminNodeParser;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.OracleProperties;
import com.pelsavia.infr.db.PrivUserResolver;
import com.pelsavia.infr.ldap.LDAPHelper;
import com.pelsavia.infr.log.LogFactory;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.sql.Statement;
import java.sql.Types;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Manages access to configurations in database.
 */
public class CfgAccessMgr
{
    public static final String CONFIG_TYPE_LDAP = "LDAP";

    /** Constant holding the name of the root of the configurations in the application registry for the current local host. */
    public static final String CONFIG_ROOT   = "myprimavera.";
    public static final String BRE           = "BRE";;
    /** Constant holding the name of the "factory defaults" configuration. */
    public static final String FACTORY_DEFAULT_CONFIG_NAME = "factoryDefaults";

    // Alternate name (with spaces) of the factory defaults configuration.
    public static final String FACTORY_DEFAULT_CONFIG_NAME_ALT = "Factory Defaults";
    public static final String LOCAL_DEFAULT_CONFIG_NAME   = "Primavera Configuration";

    public static final String CONFIGURATIONTYPE_PROPERTY = "admin.type";
    /**
     * Per-thread connection that CfgAccessMgr instances on the same thread reuse. It is only
     * stored after initThreadLocal has enabled sharing, and only releaseThreadLocal closes it.
     */
    private static ThreadLocal<Connection> sharedConnection = new ThreadLocal<>();
    /**
     * Holds TRUE for a thread between initThreadLocal and releaseThreadLocal. Any other value,
     * including null, means each instance opens and owns its own connection.
     */
    private static ThreadLocal<Boolean> sharedConnectionEnabled = new ThreadLocal<>();

    private String configType;
    private MetaCfg metaCfg ;
    private Connection connection       =null;
    private String charsetName 			=null;

    public CfgAccessMgr(MetaCfg metaCfg,int timeoutInSeconds) throws SQLException, PhoenixException {
        init(metaCfg,timeoutInSeconds);
    }
    public CfgAccessMgr(MetaCfg metaCfg) throws SQLException, PhoenixException {
        init(metaCfg,0);
    }

    private void init(MetaCfg metaCfg,int timeoutInSeconds) throws SQLException, PhoenixException {

        this.metaCfg=metaCfg;
        this.configType = System.getProperty(CONFIGURATIONTYPE_PROPERTY);
        if (this.configType == null) {
            this.configType = BRE;
        }
        AdminSchema.setConfigurationType(this.configType);
        // A shared connection already opened on this thread is reused as is. Driver loading and
        // login are skipped, but the charset is still looked up for this instance.
        this.connection = sharedConnection.get();
        if (this.connection != null) {
            loadCharsetName(this.connection);
            return;
        }
        String driver = this.metaCfg.getMetaJDBCDriver();
        try {
            if (driver != null) {
                // Loads the driver class by name so DriverManager can find it. A null driver name
                // skips loading and relies on a driver that is already registered.
                Class.forName(driver);
            }
        } catch (ClassNotFoundException ex) {
            throw new PhoenixException(ex.getMessage(), ex);
        }
        this.connection = openConnection(timeoutInSeconds,metaCfg);
        // Only the first instance created after initThreadLocal opens the connection. Later
        // instances on the same thread pick it up at the sharedConnection check above.
        if (isSharedConnectionEnabled()) {
            sharedConnection.set(this.connection);
        }
        loadCharsetName(this.connection);
    }

    public void release() {
        // The shared thread connection is left open here because other instances on the thread may
        // still use it. releaseThreadLocal closes it instead.
        if (this.connection != sharedConnection.get()) {
            DBCloserUtils.close(this.connection);
            this.connection = null;
        }
    }

    private static Connection openConnection(int timeoutInSeconds,MetaCfg metaCfg) throws SQLException, PhoenixException{
        
        PrivUserResolver 	resolver;
        
        // DriverManager's login timeout is JVM-wide. It is raised only around building the
        // resolver and restored in the finally block so other threads get the old value back. A
        // value below 1 leaves the current timeout untouched.
        if (timeoutInSeconds >= 1) {
            int oldTimeout = 0;
            try {
                oldTimeout = DriverManager.getLoginTimeout();
                DriverManager.setLoginTimeout(timeoutInSeconds);
                resolver = new PrivUserResolver(
                        metaCfg.getMetaJDBCURL(),
                        metaCfg.getMetaJDBCUser(), 
                        metaCfg.getMetaJDBCPasswd(),
                        metaCfg.getMetaJDBCGroupId(),
                        metaCfg.getMetaJDBCDriver());
            }finally {
                DriverManager.setLoginTimeout(oldTimeout);
            }
        }
        else {
            resolver = new PrivUserResolver(
                    metaCfg.getMetaJDBCURL(),
                    metaCfg.getMetaJDBCUser(), 
                    metaCfg.getMetaJDBCPasswd(),
                    metaCfg.getMetaJDBCGroupId(),
                    metaCfg.getMetaJDBCDriver());
        }
        
        Properties properties = new Properties();
        properties.setProperty("user",resolver.getPriviledgedUser()); 
        properties.setProperty("password",resolver.getPriviledgedPassword()); 

        // The Oracle cipher suite property is added only when the URL does not name a TNS_ADMIN
        // directory.
        if (! metaCfg.getMetaJDBCURL().contains("TNS_ADMIN")) {
			properties.setProperty("oracle.net.ssl_cipher_suites", OracleProperties.ORACLE_ENCRYPTION_VALUE);
		}

    	// With no ProgramName system property this yields "P6-BRE-CfgAccessMgr".
    	String programName = System.getProperty("ProgramName", "P6-BRE")  + "-" + CfgAccessMgr.class.getSimpleName();
    	// db field limit 48 for program name
    	if (programName.length() > 48) {
    		// For example, a 60-character name keeps only its first 48 characters.
    		programName = programName.substring(0, 48);
    	}
		// These v$session properties label the session with the program and process id on the
		// database side.
		properties.setProperty("v$session.program", programName);
    	String processId = ApplicationProperties.getInstance().getProcessId();
    	properties.setProperty("v$session.process", processId);
        
        final Connection drvConn = DriverManager.getConnection(metaCfg.getMetaJDBCURL(),properties);
        return drvConn;
    }

    private void loadCharsetName(Connection drvConn) {
        CallableStatement cs=null;
        try {
            // The database reports its character set as an IANA name. That name is used to encode
            // and decode the config_data bytes.
            cs = drvConn.prepareCall("{call db_to_iana_charset( ? )}");
            cs.registerOutParameter(1, Types.CHAR);
            cs.execute();
            this.charsetName = cs.getString(1);
        }
        catch (Exception e) {
            // Any failure, including a missing procedure, falls back to UTF-8, so charsetName is
            // never left null after init.
            this.charsetName = "UTF-8";
        }
        finally {
            DBCloserUtils.close(cs);
        }
    }

    /**
     * Check whether the given configuration exists in the database.
     *
     * @param name  Name of configuration to check.
     * @return      true if exists, false otherwise.
     */
    public boolean doesConfigExist(String name) throws SQLException
    {
        return configExists(this.connection, name);
    }

    /**
     * Check whether the given configuration name of a
     * specified type exists in the database
     * @param name
     * @param type
     * @return
     * @throws SQLException
     */
    public boolean doesConfigExist(String name, String type) throws SQLException{
        return configExistsOfType(this.connection, name,type);
    }

    /**
     * Check whether the given configuration exists in the database.
     *
     * @param conn  Connection with which to check.
     * @param name
     * @return      true if exists, false otherwise.
     */
    private boolean configExists(Connection conn,
                                 String     name) throws SQLException
    {
        // Stored names carry a root and type prefix. For example, with type BRE the name "x" is
        // looked up as "myprimavera.bre.x".
        return configExistsOfType(conn, CONFIG_ROOT + this.configType.toLowerCase(Locale.ENGLISH) + "." + name, this.configType);
    }

    /**
     * Checks whether the provided named config of specified
     * type exists in the configuration table
     * @param conn
     * @param name
     * @param type
     * @return
     * @throws SQLException
     */
    private boolean configExistsOfType(Connection conn, String name, String type) throws SQLException {

        PreparedStatement st = null;
        ResultSet rs         = null;
        boolean bExists      = false;

        try {
            // A row matches only when both name and type match. The same name under another type
            // counts as absent.
            st = conn.prepareStatement("select config_name from ADMIN_CONFIG where config_name = ? and config_type = ?");
            st.setString(1, name);
            st.setString(2, type);
            rs = st.executeQuery();
            bExists = rs.next();
        } finally {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(st);
        }
        return bExists;
    }

    public void writeFactoryDefaultConfig(String xmlBlob, String version) throws SQLException, IOException {
        writeConfig(FACTORY_DEFAULT_CONFIG_NAME, xmlBlob, version);
    }
    /**
     * Write the given XML string to a configuration in the database.  This can
     * be the factory defaults, local versions, etc.
     *
     * @param name      Name of configuration to write to.
     * @param xmlBlob   String holding the XML text representing the configuration.
     * @param version   Version of configuration being written.
     *
     * @throws SQLException
     * @throws IOException
     */
    public void writeConfig(String name, String xmlBlob, String version) throws SQLException, IOException {

        saveConfig(name, xmlBlob, version);
    }

    /**
     * Delete a local configuration from the database.
     *
     * @param name  Name of configuration to delete.
     * 
     * @throws SQLException
     */
    public void deleteLocalConfig(String name) throws SQLException
    {
        deleteConfig(name);
    }

    public String getFactoryConfigVersion()
    {
        PreparedStatement st = null;
        ResultSet rs         = null;
        try {
            st = this.connection.prepareStatement("select factory_version from ADMIN_CONFIG WHERE config_type=? and config_name=?");
            st.setString(1, this.configType);
            // With type BRE this is "myprimavera.bre.factoryDefaults".
            String configName = CfgAccessMgr.CONFIG_ROOT + this.configType.toLowerCase(Locale.ENGLISH) + "." + FACTORY_DEFAULT_CONFIG_NAME;
            st.setString(2, configName);
            rs = st.executeQuery();
            if (rs.next()) {
                return rs.getString(1);
            }
            else
                return "0.0";
        } catch (Exception e){
            // a non-null response is required
            return "0.0";
        }
        finally
        {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(st);
        }
    }

	public Map<String, String> getAvailableLocalConfigs() throws SQLException {

        Map<String, String> configs = new TreeMap<>();

        PreparedStatement st   = null;
        ResultSet rs           = null;
        try {
            st = this.connection.prepareStatement("select config_name,factory_version from ADMIN_CONFIG WHERE config_type=?");
            st.setString(1, this.configType);
            rs = st.executeQuery();
            while (rs.next()) {
                String strName = rs.getString(1).trim();

                // Strip off the root and configType and extrct the raw config name - except for BRE
                String root = CONFIG_ROOT + this.configType.toLowerCase(Locale.ENGLISH) + ".";
                // Under BRE, rows without the prefix are skipped. Under any other type they are
                // kept under their full stored name.
                if (!strName.startsWith(root)) {
                    if (this.configType.equals(BRE))
                        continue;
                }
                else {
                    strName = strName.substring(root.length());
                }
                if (strName.trim().length() == 0)
                    continue;

                // Factory defaults are excluded, so the map holds only local configs. Blank names
                // are dropped too.
                if (strName.compareTo(FACTORY_DEFAULT_CONFIG_NAME) == 0)
                    continue;

                String strVersion = rs.getString(2);
                // The TreeMap keeps names sorted. If two rows reduce to the same name, the later
                // row's version wins.
                configs.put(strName, strVersion);
            }
        }
        finally 
        {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(st);
        }
        return configs;
    }


    /**
     * Returns the installed database version
     * @return Installed database version      
     * @throws PhoenixException If this version cannot be retrieved from the prefer database table
     */
    public String getInstalledDBVersion() throws PhoenixException
    {
        // get database version from prefer table, first element is module name second is version
        // ex. pmdb,P6.9.1.2598.0.1
        Statement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = this.connection.createStatement();
            stmt.execute("select database_version version from prefer");
            rs = stmt.getResultSet();
            rs.next();
            
            // The value is lowercased, for example "pmdb,p6.9.1.2598.0.1". This is why
            // getInstalledPMDBVersion strips a lowercase "pmdb,".
            return rs.getString("version").toLowerCase();
        }
        catch (SQLException e)
        {
            throw new PhoenixException(e.getMessage());
        }
        finally
        {
            DBCloserUtils.close(stmt);
            DBCloserUtils.close(rs);
        }
    }

    /**
     * Returns the installed PMDB database version
     * @return Installed PMDB database version
     * @throws PhoenixException If this version cannot be retrieved from the prefer database table.
     */
    public String getInstalledPMDBVersion() throws PhoenixException
    {
        // get database version from prefer table, first element is module name second is version
        //ex. pmdb,P6.9.1.2598.0.1
    	    return getInstalledDBVersion().replace("pmdb,", "");
    }

    private String readFactoryDefaults() throws SQLException, IOException
    {
        return readConfig(FACTORY_DEFAULT_CONFIG_NAME);
    }

    /**
     * Read the XML string for the current configuration.
     *
     * @return      The XML text for the current configuration, as a String.
     *
     * @throws SQLException
     * @throws IOException
    
     */
    public String readConfig() throws SQLException, IOException, PhoenixException
    {
        return readConfig(this.metaCfg.getCurrentLocalCfgName());
    }

    /**
     * Read the XML string for a given configuration.
     *
     * @param cfgName   Name of configuration to read.
     *
     * @return          The XML text for the configuration, as a String.
     *
     * @throws SQLException
     * @throws IOException
     */
    public String readConfig(String cfgName) throws SQLException, IOException
    {
        String strXML = null;
        PreparedStatement st = null;
        ResultSet rs = null;

        BufferedReader br    = null;

        try {
            st = this.connection.prepareStatement("SELECT config_data FROM ADMIN_CONFIG WHERE config_name=? and config_type = ?");
            // Same prefixing as configExists. Callers pass the raw name.
            st.setString(1, CfgAccessMgr.CONFIG_ROOT + this.configType.toLowerCase(Locale.ENGLISH) + "." + cfgName);
            st.setString(2, this.configType);
            
            rs = st.executeQuery();

            if (!rs.next()) {
                // A missing row is reported as an SQLException naming the raw config name.
                throw new SQLException("Cannot find configuration: " + cfgName);
            }
			if (this.metaCfg.isSQLServerDriver()) {
				// On SQL Server the column is read as an ASCII stream, elsewhere as a Blob; both are
				// decoded with the database charset.
				strXML = readAll( new InputStreamReader(rs.getAsciiStream(1), this.charsetName));
			}
			else {
                final Blob blob = rs.getBlob(1);
                if (blob == null)
                    throw new SQLException("Blob was null for configuration: " + cfgName);
                // charsetName must match the encoding used in writeConfigData, or non-ASCII text
                // will not round-trip.
                br = new BufferedReader(new InputStreamReader(blob.getBinaryStream(), this.charsetName));
                strXML = readAll(br);
			}

        }
        finally 
        {
            IOCloserUtils.close(br);
            
            DBCloserUtils.close(rs);
            DBCloserUtils.close(st);
        }
        return strXML;
    }

    /**
     * Read LDAP configuration from database
     * @return LDAP Config
     * @throws IOException
     * @throws SQLException
     */
    public String readLDAPConfig() throws Exception
    {
        Reader r=null;
        try {
            try (Statement s = this.connection.createStatement();
                 ResultSet rs = s.executeQuery("select config_data from admin_config where config_type = 'LDAP'")) {

                if (!rs.next()) {
                    throw new SQLException("Cannot find configuration: LDAP_CONFIG");
                }
                if (!this.metaCfg.isSQLServerDriver()) {
                    Blob blb = rs.getBlob(1);
                    r = new BufferedReader(new InputStreamReader(blb.getBinaryStream(), this.charsetName));
                    return StrUtil.characterStreamToString(r);
                } else {
                    Clob clb = rs.getClob(1);
                    // The CLOB length is cast to int and read with a single read call into a
                    // buffer of that size.
                    int len = (int) clb.length();
                    char[] buffer = new char[len];
                    len = clb.getCharacterStream().read(buffer, 0, len);
                    String configXML = new String(buffer, 0, len);
                    return configXML;
                }
            }
        }
        finally {
            IOCloserUtils.close(r);
        }
    }

    /**
     * Write the configuration data to the given Connection and config name.
     *
     * @param conn                  Connection to write with.
     * @param cfgName               Configuration name to write to.
     * @param xmlContent                         
     * @throws SQLException
     * @throws UnsupportedEncodingException
     * @throws IOException
     */
    private void writeConfigData(Connection conn,
                                 String cfgName, String xmlContent,String configType) throws SQLException,
                           UnsupportedEncodingException,
                           IOException
    {
        PreparedStatement st  = null;
        ResultSet rs          = null;
        InputStream is        = null;
        OutputStream os       = null;
        try {
            // The FOR UPDATE lock and updatable result set let the row's Blob be written in place.
            // The cfgName here is already fully prefixed.
            st = conn.prepareStatement("SELECT config_data FROM ADMIN_CONFIG WHERE config_name=? and config_type = ? FOR UPDATE",
                                       ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
            st.setString(1, cfgName);
            st.setString(2, configType);
            rs = st.executeQuery();
            // The row is expected to exist because insertConfig inserts it just before this call,
            // within the same transaction.
            rs.next();
            if (this.metaCfg.isSQLServerDriver()) {
                byte[] b = xmlContent.getBytes(this.charsetName);
                is = new ByteArrayInputStream(b);                                        
                // On SQL Server the whole encoded text replaces the column through the result set.
                rs.updateBinaryStream(1, is, b.length);
            }
            else
            {
                Blob blob = rs.getBlob(1);
                int size;
                int offset    = 0;
                // Bytes are written in slices of at most 8192. For example, 20000 bytes go out as
                // 8192, 8192 and 3616.
                int chunkSize = 8192;
                os = new BufferedOutputStream(blob.setBinaryStream(1));
                byte[] b = xmlContent.getBytes(this.charsetName);
                while (offset < b.length) {
                    size = b.length - offset;
                    if (size > chunkSize) {
                        size = chunkSize;
                    }
                    os.write(b, offset, size);
                    offset += size;
                }
                // Flushing pushes the buffered bytes into the Blob before the streams are closed
                // in the finally block.
                os.flush();
            }
        }
        finally 
        {
            IOCloserUtils.close(is);
            IOCloserUtils.close(os);
            DBCloserUtils.close(rs);
            DBCloserUtils.close(st);
        }
    }

    /**
     * Save the configuration data under the given config name, replacing any existing one.
     *
     * @param cfgName       Configuration name to write to.
     * @param xmlContent    String holding the XML text representing the configuration.
     * @param version       Version of configuration being written.
     *
     * @throws SQLException
     * @throws IOException
     */
    private void saveConfig(String cfgName, String xmlContent, String version) throws SQLException,
                                                              IOException
    {
        String configName = CfgAccessMgr.CONFIG_ROOT + this.configType.toLowerCase(Locale.ENGLISH) + "." + cfgName;
        insertConfig(configName, xmlContent, version,this.configType);
    }

    private void insertConfig(String cfgName, String xmlContent,String version, String configType) throws SQLException,IOException
    {
        PreparedStatement st     = null;
        try {
            // The delete, insert and data write form one transaction. A failure at any step rolls
            // back, so the old config stays in place.
            this.connection.setAutoCommit(false);

            // Saving replaces an existing row by deleting it first, rather than updating it.
            if (configExistsOfType(this.connection, cfgName,configType))
                deleteConfigOfType(cfgName, configType);

            if (this.metaCfg.isSQLServerDriver()) {
                // rtrim strips trailing blanks from the name, type and version on SQL Server.
                st = this.connection.prepareStatement("insert into ADMIN_CONFIG (config_name,config_type,factory_version,config_data) values (rtrim(?), rtrim(?), rtrim(?), ?)");
                st.setString(1, cfgName);
                st.setString(2, configType);
                st.setString(3, version);
                byte[] b = xmlContent.getBytes(this.charsetName);
                st.setAsciiStream(4, new ByteArrayInputStream(b), b.length);
                st.executeUpdate();
            }
            else {
                // Oracle inserts an empty Blob first. writeConfigData then locks the row and
                // streams the bytes into it.
                st = this.connection.prepareStatement("insert into ADMIN_CONFIG (config_name,config_type,factory_version,config_data) values (?, ?, ?, empty_blob())");
                st.setString(1, cfgName);
                st.setString(2, configType);
                st.setString(3, version);
                st.executeUpdate();
                writeConfigData(this.connection, cfgName, xmlContent,configType);
            }
            // The finally block below turns auto-commit back on after both commit and rollback.
            this.connection.commit();
        }
        catch (SQLException e) 
        {
            this.connection.rollback();
            throw e;
        }
        catch (IOException ioe)
        {
            this.connection.rollback();
            throw ioe;
        }
        finally 
        {
            DBCloserUtils.close(st);
            //Switch auto-commit back on
            this.connection.setAutoCommit(true); 
        }
    }

    /**
     * Delete a configuration by name.
     *
     * @param cfgName       Configuration name to delete.
     *
     * @throws SQLException
     */
    private void deleteConfig(String cfgName) throws SQLException
    {
        String configName = CfgAccessMgr.CONFIG_ROOT + this.configType.toLowerCase(Locale.ENGLISH) + "." + cfgName;
        deleteConfigOfType(configName, this.configType);
    }


    private void deleteConfigOfType(String cfgName, String configType) throws SQLException
    {
        PreparedStatement st = null;
        try {
            st = this.connection.prepareStatement("delete from ADMIN_CONFIG where (config_name=?) and config_type = ?");
            st.setString(1, cfgName);
            st.setString(2, configType);
            st.executeUpdate();
        }  finally 
        {
            DBCloserUtils.close(st);
        }
    }
    /**
     * Get a list of all configuration names.
     *
     * @return  A hashmap with keys being the configuration names and values
     *  being the version strings for the respective configurations.
     *
     * @throws SQLException
     */
    public Map<String, String> getConfigurationNames() throws SQLException
    {
        // get list of configurations
        Map<String, String> configs = getAvailableLocalConfigs();
        return new HashMap<>(configs);
    }

    /**
     * Get an AdminNodeFolder representing the requested configuration.
     *
     * @param configName    Name of the requested configuration.
     *
     * @return  An AdminNodeFolder representing the root of the requested configuration.
     *
     * @throws IOException   if an I/O error occurred.
     * @throws PhoenixException      if the configuration could not be parsed.
     * @throws SQLException          if an error occurred reading configuration data.
     */
    public AdminNodeFolder getConfiguration(String configName) throws IOException, PhoenixException, SQLException
    {
        return AdminNodeParser.parseXml(readConfig(configName));
    }

    /**
     * Get an AdminNodeFolder representing the factory defaults configuration.
     *
     * @return an AdminNodeFolder representing the factory defaults configuration.
     *
     * @throws IOException   if an I/O error occurred.
     * @throws PhoenixException      if the configuration could not be parsed.
     * @throws SQLException          if an error occurred reading configuration data.
     */
    public AdminNodeFolder getFactoryConfiguration() throws IOException, PhoenixException, SQLException
    {
        return AdminNodeParser.parseXml(readFactoryDefaults());
    }

    /**
     * Update a configuration in the database, adding it if it's new.
     *
     * @param strConfigName     Name of configuration being updated.
     * @param strConfig         Updated configuration XML string.
     * @param strVersion        Version of the new configuration.
     *
     * @throws SQLException
     * @throws IOException
     *
     */
    public void updateConfiguration(String strConfigName,
                                    String strConfig,
                                    String strVersion) throws SQLException, IOException
    {
        try {
            // Both spellings of the factory defaults name are written to the single
            // factoryDefaults config.
            if (strConfigName.compareTo(FACTORY_DEFAULT_CONFIG_NAME) != 0 &&
                strConfigName.compareTo(FACTORY_DEFAULT_CONFIG_NAME_ALT) != 0) {
                PreparedStatement st = null;
                try {
                    boolean bAdd = false;
                    if (doesConfigExist(strConfigName)) {
                        System.out.println("Updating \"" + strConfigName + "\" configuration");
                    } else {
                        System.out.println("Adding \"" + strConfigName + "\" configuration");
                        bAdd = true;
                    }
                    writeConfig(strConfigName, strConfig, strVersion);
                    // The changed flag is set only when an existing config is overwritten.
                    // bre_registry is keyed by the raw, unprefixed name.
                    if (!bAdd) {
                        st = this.connection.prepareStatement("update bre_registry set config_changed_flag = ? where config_name = ?");
                        st.setString(1, "Y");
                        st.setString(2, strConfigName);
                        st.executeUpdate();
                    }
                }  catch (SQLException e) {
                    throw e;
                }
                finally {
                    if (st != null)
                        st.close();
                }
    
            } else {
                // The factory defaults path never touches bre_registry.
                System.out.println("Updating \"Factory Defaults\" configuration");
                writeFactoryDefaultConfig(strConfig, strVersion);
    
            }
        }
        catch (SQLException e) {
            LogFactory.getLogger(CfgAccessMgr.class).error("",e);
            throw e;
        }
        catch( IOException ioe) {
            LogFactory.getLogger(CfgAccessMgr.class).error("",ioe);
            throw ioe;
        }
    }

    /**
     * Create a String from reading the entire contents of the
     * given Reader.
     *
     * @param rd    Reader with the data to read.
     *
     * @return      String with contents of Reader.
     *
     
     */
    private static String readAll(Reader rd)
    {
        // The buffer size is also the builder's initial capacity. This avoids regrowth for configs
        // up to 24000 characters.
        final int     BUF_SIZE = 24000;
        String strRet          = null;
        Reader br              = null;
        try {
            StringBuilder sb = new StringBuilder(BUF_SIZE);
            br = new BufferedReader(rd);
            int len;
            final char[] chBuf = new char[BUF_SIZE];

            len = br.read(chBuf);
            while (len >= 0) {
                sb.append(chBuf, 0, len);
                len = br.read(chBuf);
            }
            strRet = sb.toString();
        }
        catch (IOException e) {
            // On a read failure the error is logged and null is returned instead of an exception.
            LogFactory.getLogger(CfgAccessMgr.class).error("",e);
        }
        finally {
            IOCloserUtils.close(br);
        }
        return strRet;
    }

    /**
     * Reads the LDAP configuration Information
     *
     * @return LDAP configuration data
     */
    public String getLDAPInfo() throws PhoenixException {

        DBType dbType;
        try {
            DatabaseURLParser dbURLParser = new DatabaseURLParser(this.metaCfg.getMetaJDBCURL());
            // Any URL that the parser does not recognise as Oracle is treated as SQL Server.
            dbType = DBType.Oracle;
            if (!dbURLParser.isOracle()) {
                dbType = DBType.SqlServer;
            }
            LDAPHelper lh = new LDAPHelper();
            try {
                return lh.getLDAPConfig(dbType, this.connection, this.charsetName);
            }
            catch (Exception e) {
                throw new PhoenixException(e.getMessage(),e);
            }
        }
        catch (Exception e) {
            throw new PhoenixException(e.getMessage(),e);
        }
    }

    public void updateLDAPConfiguration(String xmlContent)
                                    throws SQLException, IOException {

        // The LDAP row is stored under this name with type LDAP, without the root prefix, and with
        // an empty version.
        String cfgName="LDAP_CONFIG";
        insertConfig(cfgName, xmlContent, "",CONFIG_TYPE_LDAP);
    }

    public void copyConfig (String fromConfigName, String toConfigName) throws PhoenixException {

        // The copy takes its type, version and data from the source row. The source is matched by
        // name only, not by type.
        String sql = "insert into ADMIN_CONFIG (config_name,config_type,factory_version,config_data)\n" +
        "select ?, orig.config_type, orig.factory_version, orig.config_data from ADMIN_CONFIG orig\n" +
        "  where orig.config_name=?";
        String configPrefix = CONFIG_ROOT + this.configType.toLowerCase(Locale.ENGLISH) + ".";
        // A prefix is added only when a name lacks it, so raw and full names are both accepted.
        if ( fromConfigName != null && toConfigName != null) {
            if (! fromConfigName.startsWith(configPrefix))
                fromConfigName = configPrefix + fromConfigName;
            if (! toConfigName.startsWith(configPrefix))
                toConfigName = configPrefix + toConfigName;

            try {
                PreparedStatement st = this.connection.prepareStatement(sql);
                st.setString(1, toConfigName);
                st.setString(2, fromConfigName);
                int nRecordsAdded=st.executeUpdate();
                // Zero inserted rows means no row had the source name.
                if (nRecordsAdded == 0)
                    throw new PhoenixException(String.format("Source config '%s' was not found",fromConfigName));
            }
            catch(SQLIntegrityConstraintViolationException e) {
                throw new PhoenixException(String.format("Error copying config: Config name '%s' already exists. New config name must be unique.",toConfigName));
            }
            catch(SQLException e) {
                throw new PhoenixException(String.format("Problem copying config '%s'",fromConfigName),e);
            }
        }
        else {
            throw new PhoenixException("Error copying config: Source or target config name was empty") ;
        }
    }

    /**
     * This will read the Document object from source config and clone the Instance element
     * with the given id under a new id and a unique name. The clone is appended inside the
     * Database element of the Document object. Finally the database is updated with the
     * updated document object. This api copies one database instance at a time.
     * @param fromConfigName
     * @param instanceID
     * @throws PhoenixException
     * @throws SQLException
     * @throws IOException
     * @throws ParserConfigurationException
     * @throws SAXException
     * @throws TransformerException
     */
    public void copyDB(String fromConfigName,String instanceID) throws PhoenixException, SQLException, IOException, 
        ParserConfigurationException, SAXException, TransformerException {
        // Retrieving the document object from source config.
        Document doc = null;
        String dbName = null;
        String name = null;
        String sblob = readConfig(fromConfigName);
        if (!StrUtil.isEmpty(sblob)) {
            //As of now only SYSXPath is used to manipulate the document object and no default values are needed.    
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // do not resolve external entities
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setExpandEntityReferences(false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            // The parsed text is re-encoded as UTF-8 bytes before parsing.
            doc = db.parse(new ByteArrayInputStream(sblob.getBytes(StandardCharsets.UTF_8)));
        }

        NodeList databaseEle = doc.getElementsByTagName("Database");
        if (databaseEle != null) {
            Element dbELement = (Element) databaseEle.item(0);
            // The count is taken once before the loop. Clones appended during the loop are
            // therefore not visited again.
            int noOfInstance = dbELement.getElementsByTagName("Instance").getLength();
            // iterating over all instance elements inside database
            for (int i = 0; i < noOfInstance; i++) {
                // The search stops at the first Database element. Only its Instance children are
                // scanned.
                Element instanceEle = (Element) dbELement.getElementsByTagName("Instance").item(i);
                if (instanceEle != null) {
                    String attribute = instanceEle.getAttribute("id");
                    if (instanceID.equals(attribute)) {
                        // Cloning the existing node with new name,new id and appending back the document.
                        Node cloneNode = instanceEle.cloneNode(true);
                        // selecting attribute Instance to update the id for new instance
                        NamedNodeMap attr = cloneNode.getAttributes();
                        Node nodeAttr = attr.getNamedItem("id");
                        nodeAttr.setTextContent(nextInstanceId(doc));
                        // selecting the second child node to update the name, which contained unique DBname
                        NodeList childNodes = cloneNode.getChildNodes();
                        // The name is taken from the node that follows the first child. This
                        // depends on the stored layout, including any whitespace text nodes.
                        Node nextSibling = childNodes.item(0).getNextSibling();
                        dbName = nextSibling.getTextContent();
                        //Searching the database element inside document to check if name for the db already exist
                        name = uniqueDbName(doc, dbName);
                        nextSibling.setTextContent(name);
                        //Appending the clone at the end of instance list
                        instanceEle.getParentNode().appendChild(cloneNode);
                    }
                }
            }
        }

        // The config is written back under the prefixed source name, so the clone lands in the
        // same config it came from.
        String configPrefix = CONFIG_ROOT + this.configType.toLowerCase(Locale.ENGLISH) + ".";
        if (fromConfigName == null)
            throw new PhoenixException("Error copying config: Source or target config name was empty");
        if (!fromConfigName.startsWith(configPrefix))
            fromConfigName = configPrefix + fromConfigName;

        //Updating the DB with newly update document object.
        updateConfigDocument(fromConfigName, doc);
    }

    /**
     * SYSXPATH to parse the document object and get the list of instances from database.
     * Then takes the id of the last instance, adds 1 and returns the incremented value.
     * @param doc
     * @return
     * @throws PhoenixException
     */
    private String nextInstanceId(Document doc) throws PhoenixException {
        // Looking for Instance id within Database to get the last id and then increase one to get next id.
        XPathFactory xpathFactory = XPathFactory.newInstance();
        // XPath to Find the Instance id of Database-->Instance-->id
        XPath xpath = xpathFactory.newXPath();

        // Only Instance ids directly under /MyPrimavera/Database are considered.
        NodeList nodes1 = (NodeList) read("/MyPrimavera/Database/Instance/@id", XPathConstants.NODESET, xpath, doc);

        int length = nodes1.getLength();
        // The new id is one more than the last id in document order, not the largest id. For
        // example, ids 3, 9, 5 give 6.
        int parseInt = Integer.parseInt(nodes1.item(length - 1).getNodeValue());
        parseInt += 1;
        return String.valueOf(parseInt);
    }

    /**
     * Executing the SYSXPATH to Find the Instance id of Database-->Instance-->id
     * by applying the predicate Path Expression to Select Nodes having nodeset
     * @param expression
     * @param returnType
     * @param xPath
     * @param doc
     * @return
     * @throws PhoenixException
     */
    public static Object read(String expression, QName returnType, XPath xPath, Document doc) throws PhoenixException {
        try {
            XPathExpression xPathExpression = xPath.compile(expression);
            return xPathExpression.evaluate(doc, returnType);
        }
        catch (XPathExpressionException ex) {
            throw new PhoenixException(String.format("Exception while reading/evaluating xPathExpression "),ex);
        }
    }
    /**
     *  Searching the document object which has Database element for new added element with same name.
     *  If any element name matches with name of element then appended with new value plus an incrementing
     *  counter till unique name can be generated.
     * @param doc
     * @param origName
     * @return
     * @throws PhoenixException
     */
    private String uniqueDbName(Document doc,String origName) throws PhoenixException {
        String dbName = null;
        String finalName  = null;
        Set<String> names = new HashSet<String>();

        //Getting the name of each database , which already exist in document object
        NodeList databaseEle = doc.getElementsByTagName("Database");
        if (databaseEle != null) {
            Element dbELement = (Element) databaseEle.item(0);
            int noOfInstance = dbELement.getElementsByTagName("Instance").getLength();
            // iterating over all instance elements inside database
            for (int i = 0; i < noOfInstance; i++) {
                Element instanceEle = (Element) dbELement.getElementsByTagName("Instance").item(i);
                if (instanceEle != null) {
                    // selecting the second child node to read the name
                    NodeList childNodes = instanceEle.getChildNodes();
                    Node nextSibling = childNodes.item(0).getNextSibling();
                    dbName = nextSibling.getTextContent();
                    names.add(dbName);
                }
            }
            // The names already used by instances are gathered above. A taken name gets a "-n"
            // suffix, tried from 0 upward.
            while (names.size() > 0) {
                if (!names.add(origName)) {
                    int index = 0;
                    while (!names.add(origName + '-' + index)) {
                        ++index;
                    }
                    int counter = 0;
                    while (!names.add(origName + '-' + counter)) {
                        ++counter;
                    }
                    finalName=origName + '-' + counter;
                    break;
                }
            }
        }
        return finalName;
    }
    /**
     * Writes the given Document object as the data of the named configuration in the database.
     * @param cfgName
     * @param doc
     * @throws SQLException
     * @throws UnsupportedEncodingException
     * @throws IOException
     * @throws TransformerException
     */
    private void updateConfigDocument( String cfgName, Document doc)
                            throws SQLException, UnsupportedEncodingException,
                                   IOException, TransformerException {

        PreparedStatement ps = null;
        ResultSet rs         = null;
        StringWriter sw = new StringWriter();

        TransformerFactory tf = TransformerFactory.newInstance();
        Transformer t = tf.newTransformer();

        // The DOM is serialised with the transformer's default output settings.
        t.transform(new DOMSource(doc), new StreamResult(sw));
        byte[] bytes = sw.toString().getBytes(this.charsetName);

        try {
            // creating a statement object for re-writing the ADMIN_CONFIG table
            // Make sure the result set is updateable
            String sql = " SELECT config_data from admin_config where config_type = ? and config_name = ? FOR UPDATE";
            ps = connection.prepareStatement(sql,ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
            ps.setString(1,this.configType);
            ps.setString(2,cfgName);
            rs = ps.executeQuery();

            // getting reseultset pointer to first row
            if (rs.next()) {
                // get the BLOB out and update with new data
                Blob blob = rs.getBlob("config_data");
                // Truncating first removes the tail of an old value that is longer than the new
                // one. Blob positions start at 1.
                blob.truncate(0);
                blob.setBytes(1, bytes);
                rs.updateBlob("config_data", blob);
                rs.updateRow();
            }
        }finally {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(ps);
            // The manager's own connection is closed here, so the instance cannot run further
            // queries after copyDB. A shared thread connection is left open.
            if (connection != sharedConnection.get()) {
                DBCloserUtils.close(connection);
            }
        }
    }

    private boolean isSharedConnectionEnabled() {
        return Boolean.TRUE.equals(sharedConnectionEnabled.get());
    }

    /**
     * Turns on sharing for the calling thread only. The next CfgAccessMgr built on this thread
     * opens and stores the connection.
     */
    public static void initThreadLocal() throws PhoenixException, SQLException {
        sharedConnectionEnabled.set(Boolean.TRUE);
    	}

    /**
     * Closes the thread's shared connection, if any, and clears both thread-local values. Call it
     * on the same thread that called initThreadLocal.
     */
    public static void releaseThreadLocal() {
        DBCloserUtils.close(sharedConnection.get());
        sharedConnection.set(null);
        sharedConnectionEnabled.set(null);
    }
}
