package com.pelsavia.infr.admin;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.db.DatabaseURLParser;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.admin.common.AdminItem;
import com.pelsavia.infr.admin.common.AdminItemParser;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrivUserResolver;
import com.pelsavia.infr.ldap.LDAPHelper;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public class CfgAccessMgr
{
  public static final String CONFIG_TYPE_LDAP = "LDAP";
  public static final String CONFIG_ROOT = "myprimavera.";
  public static final String BRE = "BRE";

  public static final String FACTORY_DEFAULT_CONFIG_NAME = "factoryDefaults";
  public static final String LOCAL_DEFAULT_CONFIG_NAME = "Primavera Configuration";

  public static final String CONFIGURATIONTYPE_PROPERTY = "admin.type";

  private String configType;

  private final MetaCfg metaCfg;
  Connection connection = null;

  String charset = null;

  /**
   * @param irMetaCfg
   *  Startup parameters used to connect to the meta database.
   * @throws SQLException
   * If meta database connection fails.
   */
  public CfgAccessMgr(MetaCfg irMetaCfg) throws SQLException, PhoenixException
  {
    metaCfg = irMetaCfg;

    String driver = metaCfg.getMetaJDBCDriver();

    if (driver != null)
    {

      try
      {
        Class.forName(driver);
      }
      catch (ClassNotFoundException ex)
      {
        throw new PhoenixException(ex.getMessage(), ex);
      }

    }

    // The connection is opened before the config type is read; a failed connection aborts
    // construction, and the type then defaults to BRE when the system property is unset.
    connection = openConnection();

    //config type
    configType = System.getProperty(CONFIGURATIONTYPE_PROPERTY);

    if (configType == null)
    {
      configType = BRE;
    }

    AdminSchema.setConfigurationType(configType);

  }

  public void release()
  {
    // This closes the single connection shared by every method; the instance cannot be used
    // afterwards.
    DBCloserUtils.close(connection);
  }

  private Connection openConnection() throws SQLException, PhoenixException
  {

    PrivUserResolver resolver = new PrivUserResolver(metaCfg.getMetaJDBCURL(),
                                                     metaCfg.getMetaJDBCUser(),
                                                     metaCfg.getMetaJDBCPasswd(),
                                                     metaCfg.getMetaJDBCGroupId());

    Properties props = new Properties();
    props.setProperty("user", resolver.getPriviledgedUser());
    props.setProperty("password", resolver.getPriviledgedPassword());

    Connection cc = DriverManager.getConnection(metaCfg.getMetaJDBCURL(),
                                                props);
    CallableStatement stmt = null;
    try
    {
      // The stored procedure reports the database character set, and all config bytes are encoded
      // and decoded with it. If the call fails for any reason, UTF-8 is used instead, so reads and
      // writes always have a charset.
      stmt = cc.prepareCall("{call db_to_iana_charset( ? )}");
      stmt.registerOutParameter(1, Types.CHAR);
      stmt.execute();
      charset = stmt.getString(1);
    }
    catch (Exception ex)
    {
      charset = "UTF-8"; //default
    }
    finally
    {
      DBCloserUtils.close(stmt);
    }

    return cc;

  }

  public boolean doesConfigExist(String configName)
    throws SQLException
  {
    return configExistsFor(connection, configName);
  }

  /*
   * Checks for the name under the current configuration type's root.
   */
  private boolean configExistsFor(final Connection conn, final String configName)
    throws SQLException
  {

    // Stored names are fully qualified, as CONFIG_ROOT plus the lower-cased type plus a dot plus
    // the short name. For the default type BRE, "X" is stored as "myprimavera.bre.X".
    return queryConfigExists(conn,
                        CONFIG_ROOT + configType.toLowerCase(Locale.ENGLISH) + "." + configName,
                        configType);
  }

  /**
   * Returns true if the passed configuration name exists in the global admin
   * store.
   *
   * @param configName
   *  A full configuration name.
   * @param configType
   *  A configuration type.
   * @return
   *  True if there is an admin configuration with the given name, false
   *  otherwise.
   * @throws SQLException
   * If unable to query the meta database for the passed config name.
   */
  private boolean queryConfigExists(Connection conn, String configName, String configType)
    throws SQLException
  {
    PreparedStatement st = null;
    ResultSet rs = null;
    boolean bExists = false;
    try
    {
      st = conn.prepareStatement("select config_name from ADMIN_CONFIG where config_name = ? and config_type = ?");
      st.setString(1, configName);
      st.setString(2, configType);

      rs = st.executeQuery();

      bExists = rs.next();
    }
    finally
    {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(st);
    }
    return bExists;
  }

  /**
   * Writes the factory default XML configuration to the backend store.
   *
   * @param iConfiguration
   *  A supported configuration node.
   * @throws SQLException
   * If all goes wrong.
   * @throws IOException
   * If the configuration cannot be written.
   */
  public void writeFactoryDefaultConfig(String iConfiguration, String iVersion)
                                       throws SQLException, IOException
  {
    writeConfig(FACTORY_DEFAULT_CONFIG_NAME, iConfiguration, iVersion);
  }

  /*
   * Writes a config to the backend store under the given name.
   * @param iConfiguration
   * A supported configuration node.
   * @throws SQLException
   * If all goes wrong.
   * @throws IOException
   * If the configuration cannot be written.
   */
  public void writeConfig(String configName, String iConfiguration, String iVersion)
                         throws SQLException, IOException
  {
    saveConfig(configName, iConfiguration, iVersion);
  }

  /**
   * Deletes an existing local configuration with the given name.
   *
   * @throws SQLException
   * On any SQL exception.
   */
  public void deleteLocalConfig(String configName) throws SQLException
  {
    deleteConfig(configName);
  }

  /**
   * Returns the factory version stored in the backend for the currently
   * installed configuration.
   *
   * @return
   * A factory version, or "0.0" if none.
   */
  public String getFactoryConfigVersion()
  {
    PreparedStatement st = null;
    ResultSet rs = null;

    try
    {
      st = connection.prepareStatement("select factory_version from ADMIN_CONFIG WHERE config_type=? and config_name=?");
      st.setString(1, configType);
      String configName = CONFIG_ROOT + configType.toLowerCase(Locale.ENGLISH) +
                          "." + FACTORY_DEFAULT_CONFIG_NAME;
      st.setString(2, configName);

      rs = st.executeQuery();
      // Only the first matching row is used; the default "0.0" is returned when there is no row
      // and also when any error occurs, so callers cannot tell the two apart.
      if (rs.next())
      {
        return rs.getString(1);
      }
    }
    catch (Exception ex)
    {
      // fall through to the default version
    }
    finally
    {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(st);
    }

    return "0.0";
  }

  /**
   * Determines all configs that can be selected through the Admin UI from a
   * local config menu item.  The factory defaults is not included since it is
   * not selectable.
   *
   * @return
   * A map of configuration names to their factory versions.
   * @throws SQLException
   * On any SQL exception
   */
  public Map<String, String> getAvailableLocalConfigs() throws SQLException
  {
    Map<String, String> configs = new TreeMap<String, String> ();
    PreparedStatement st = null;
    ResultSet rs = null;

    try
    {
      st = connection.prepareStatement("select config_name,factory_version from ADMIN_CONFIG WHERE config_type=?");
      st.setString(1, configType);
      rs = st.executeQuery();
      while (rs.next())
      {
        // Names are trimmed because fixed-width columns may return trailing blanks.
        String strName = rs.getString(1).trim();

        //extract configname
        String root = CONFIG_ROOT +
                      configType.toLowerCase(Locale.ENGLISH) + ".";

        // For BRE, names outside the type's root are skipped. For any other type they are kept
        // unchanged and used as the key.
        if (!strName.startsWith(root))
        {
          if (configType.equals(BRE))
          {
            continue;
          }
        }
        else
        {
          strName = strName.substring(root.length());
        }

        //don't add empty names or factory defaults
        if ( (strName.trim().length() == 0) ||
             (strName.compareTo(FACTORY_DEFAULT_CONFIG_NAME) == 0))
        {
          continue;
        }

        String strVersion = rs.getString( (2));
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
   * Returns an XML configuration referred to by FACTORY_DEFAULT_CONFIG_NAME.
   * @return
   *  An XML configuration.
   * @throws SQLException
   * If unable to read configuration from the meta database.
   * @throws IOException
   * If configuration cannot be read due to other I/O problems.
   */
  private String readFactoryDefaults() throws SQLException, IOException
  {
    return readConfig(FACTORY_DEFAULT_CONFIG_NAME);
  }

  /**
   * Reads config with the current name from the meta database.
   *
   * @return
   * A configuration XML file.
   * @throws SQLException
   * If unable to read the configuration from the meta database.
   * @throws IOException
   * If configuration cannot be read due to other I/O problems.
   * @throws PhoenixException
   * If an error has occurred.
   */
  public String readConfig() throws SQLException, IOException, PhoenixException
  {
    return readConfig(metaCfg.getCurrentLocalCfgName());
  }

  /**
   * Returns a named configuration, as an XML string.
   * @param configName
   *  Name of configuration to read, without the configuration type root.
   * @return
   *  An XML configuration.
   * @throws SQLException
   * If unable to read configuration from the meta database.
   * @throws IOException
   * If configuration cannot be read due to other I/O problems.
   */
  public String readConfig(String configName)
    throws SQLException, IOException
  {

    PreparedStatement st = null;
    ResultSet rs = null;
    BufferedReader br = null;

    try
    {
      st = connection.prepareStatement("SELECT config_data FROM ADMIN_CONFIG WHERE config_name=? and config_type = ?");
      st.setString(1, CONFIG_ROOT + configType.toLowerCase(Locale.ENGLISH) +
                   "." + configName);
      st.setString(2, configType);

      rs = st.executeQuery();
      if (rs.next() == false)
      {
        // A missing row is reported as an SQLException, so readConfig never returns null for an
        // absent name.
        throw new SQLException("Cannot find configuration: " +
                               configName);
      }

      if (metaCfg.isSQLServerDriver())
      {
        // The SQL Server path reads the column as an ASCII stream decoded with the database
        // charset, the same charset saveConfigRecord used to encode it.
        return readStream(new InputStreamReader(rs.getAsciiStream(1), charset));
      }
      else
      {
        java.sql.Blob blob = rs.getBlob(1);
        // A row whose blob column is null is treated as a read failure and not as empty content.
        if (blob == null)
        {
          throw new SQLException("Blob was null for configuration: " +
                                 configName);
        }

        // The blob bytes are decoded with the same charset that writeConfigBlob and
        // saveConfigRecord used to encode them; if the two differ, non-ASCII text would be
        // corrupted.
        br = new BufferedReader(new InputStreamReader(blob.getBinaryStream(), charset));

        return readStream(br);
      }

    }
    finally
    {
      IOCloserUtils.close(br);
      DBCloserUtils.close(rs);
      DBCloserUtils.close(st);
    }

  }

  /**
   * Writes an XML blob to an existing <code>Blob</code>
   * record in the meta database.
   *
   * @param cfgName
   *  Name of configuration to write.
   * @param xmlContent
   *  An XML configuration to write to meta database.
   * @throws SQLException
   * If unable to write to the meta database.
   * @throws UnsupportedEncodingException
   * If any unexpected character-encoding error.
   * @throws IOException
   * If the XML cannot be written.
   */
  private void writeConfigBlob(final Connection conn,
                               final String cfgName,
                               final String xmlContent,
                               final String configType)
                               throws SQLException,
                               UnsupportedEncodingException
                               ,
                               IOException
  {
    PreparedStatement st = null;
    ResultSet rs = null;
    InputStream is = null;
    OutputStream os = null;

    try
    {
      // The row is selected FOR UPDATE with an updatable result set so its blob column can be
      // written in place; the row must already exist, because the result of rs.next() is not
      // checked.
      st = conn.prepareStatement("SELECT config_data FROM ADMIN_CONFIG WHERE config_name=? and config_type = ? FOR UPDATE",
                                 ResultSet.TYPE_FORWARD_ONLY,
                                 ResultSet.CONCUR_UPDATABLE);

      st.setString(1, cfgName);
      st.setString(2, configType);
      rs = st.executeQuery();
      rs.next();

      if (metaCfg.isSQLServerDriver())
      {
        // The SQL Server branch replaces the column value through the updatable result set instead
        // of streaming into a blob.
        byte[] bytes = xmlContent.getBytes(charset);
        is = new ByteArrayInputStream(bytes);

        rs.updateBinaryStream(1, is, bytes.length);

      }
      else
      {

        Blob blob = rs.getBlob(1);
        final int CHUNKSIZE = 8192;

        // Blob positions are 1-based in JDBC, yet the write starts at 0 here; how that is handled
        // is left to the driver.
        os = new BufferedOutputStream(blob.setBinaryStream(0));

        // Encode with the database charset before writing.
        byte[] bytes = xmlContent.getBytes(charset);

        // The bytes are written in 8192-byte chunks. For example, 20000 bytes go out as 8192, 8192
        // and 3616, and empty content writes nothing.
        for (int offset = 0; offset < bytes.length; )
        {
          int remainingLen = bytes.length - offset;
          int len = (remainingLen > CHUNKSIZE) ? CHUNKSIZE : remainingLen;
          os.write(bytes, offset, len);
          offset += len;
        }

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
   * Saves a configuration record to the meta database.
   *
   * @param configName
   *  Name of configuration to save.
   * @param version
   *  Version of the configuration.
   * @param xmlContent
   *  Contents of configuration XML.
   * @throws SQLException
   * On any SQL exception.
   * @throws IOException
   * If a problem occurs with reading the XML string.
   */
  private void saveConfig(String configName, String xmlContent, String version)
                         throws
                         SQLException,
                         IOException
  {

    saveConfigRecord(CONFIG_ROOT + configType.toLowerCase(Locale.ENGLISH) + "." + configName,
                     xmlContent,
                     version, configType);

  }

  private void saveConfigRecord(final String configName,
                                final String xmlContent,
                                final String version,
                                final String configType)
                                throws SQLException,
                                IOException
  {
    PreparedStatement st = null;

    try
    {

      // Auto-commit is turned off so the delete of an existing record and the insert that replaces
      // it commit together; any SQL or I/O failure rolls both back, and the finally block always
      // restores auto-commit.
      connection.setAutoCommit(false);

      // Saving always replaces the record: any existing row under the same full name and type is
      // deleted first, so there is never more than one row per key.
      if (queryConfigExists(connection, configName, configType))
      {
        deleteConfigRecord(configName, configType);
      }

      if (metaCfg.isSQLServerDriver())
      {
        // rtrim is applied to the name, type and version on insert, which keeps the stored keys
        // from picking up trailing blanks.
        st = connection.prepareStatement("insert into ADMIN_CONFIG (config_name,config_type,factory_version,config_data) values (rtrim(?), rtrim(?), rtrim(?), ?)");

        st.setString(1, configName);
        st.setString(2, configType);
        st.setString(3, version);

        // The bytes come from the database charset, and the stream length must match the byte
        // count, not the character count.
        byte[] bytes = xmlContent.getBytes(charset);
        InputStream is = new ByteArrayInputStream(bytes);

        st.setAsciiStream(4, is, bytes.length);

        st.executeUpdate();
      }
      else
      {
        // On the non-SQL Server path the row is first inserted with an empty blob and then filled
        // through a locking select in writeConfigBlob. Both steps run on this connection inside
        // the same open transaction, so the insert is visible to that select.
        st = connection.prepareStatement("insert into ADMIN_CONFIG (config_name,config_type,factory_version,config_data) values (?, ?, ?, empty_blob())");

        st.setString(1, configName);
        st.setString(2, configType);
        st.setString(3, version);
        st.executeUpdate();
        writeConfigBlob(connection, configName, xmlContent, configType);
      }

      connection.commit();

    }
    catch (SQLException e)
    {
      connection.rollback();
      throw e;
    }
    catch (IOException ioe)
    {
      connection.rollback();
      throw ioe;
    }
    finally
    {
      DBCloserUtils.close(st);
      connection.setAutoCommit(true);
    }
  }

  /**
   * Deletes an existing config record from the meta database.
   *
   * @param configName
   *  Name of configuration to delete.
   * @throws SQLException
   *  On any SQL exception.
   */
  private void deleteConfig(String configName) throws SQLException
  {
    deleteConfigRecord(CONFIG_ROOT +
                       configType.toLowerCase(Locale.ENGLISH) + "." +
                       configName,
                       configType);
  }

  private void deleteConfigRecord(String configName, String configType)
    throws SQLException
  {
    PreparedStatement st = null;
    try
    {
      st = connection.prepareStatement("delete from ADMIN_CONFIG where (config_name=?) and config_type = ?");

      st.setString(1, configName);
      st.setString(2, configType);
      st.executeUpdate();
    }
    finally
    {
      DBCloserUtils.close(st);
    }
  }

  public Map<String, String> getConfigurationNames() throws SQLException
  {
    Map<String, String> configs = getAvailableLocalConfigs();

    // The sorted map is copied into a HashMap, so callers get a map with no ordering guarantee.
    return new java.util.HashMap<String, String> (configs);
  }

  public AdminItem getConfiguration(String strConfigName) throws SQLException,
    IOException,
    PhoenixException
  {
    return AdminItemParser.parse(readConfig(strConfigName));
  }

  public AdminItem getFactoryConfiguration() throws SQLException, IOException,
    PhoenixException
  {
    return AdminItemParser.parse(readFactoryDefaults());
  }

  public void updateConfiguration(String strConfigName, String strConfig,
                                  String strVersion)
                                  throws SQLException, IOException
  {
    try
    {

      // Names are compared case-sensitively against the factory defaults name, which is written
      // without the change flag below.
      if (strConfigName.compareTo(FACTORY_DEFAULT_CONFIG_NAME) == 0)
      {
        System.out.println("Updating \"Factory Defaults\" configuration");
        writeFactoryDefaultConfig(strConfig, strVersion);
      }

      else
      {

        PreparedStatement st = null;

        try
        {
        boolean bAdd = false;

        // Existence is checked before writing, because after writeConfig the record always exists
        // and a new config could not be told apart from an existing one.
        if (doesConfigExist(strConfigName))
        {
          System.out.println("Updating \"" + strConfigName + "\" configuration");
        }
        else
        {
          System.out.println("Adding \"" + strConfigName + "\" configuration");
          bAdd = true;
        }

        writeConfig(strConfigName, strConfig, strVersion);


          // Only an existing config that is replaced marks its bre_registry row as changed. The
          // short name, without the root, is matched against config_name there.
          if (!bAdd)
          {
            st = connection.prepareStatement("update bre_registry set config_changed_flag = ? where config_name = ?");
            st.setString(1, "Y");
            st.setString(2, strConfigName);
            st.executeUpdate();
          }

        }
        catch (SQLException ex)
        {
          throw ex;
        }
        finally
        {
          if (st != null)
          {
            st.close();
          }
        }
      }
    }
    catch (SQLException sqle)
    {
      sqle.printStackTrace();
      throw sqle;
    }
    catch (IOException ioe)
    {
      ioe.printStackTrace();
      throw ioe;
    }
  }

  /**
   * Generates a <code>String</code> representation of the content of a
   * <code>Reader</code>. Returns null if reading fails.
   * @param rd
   *  A <code>Reader</code>.
   * @return
   *  A <code>String</code> of the contents of the <code>Reader</code>.
   */
  private static String readStream(Reader rd)
  {

    // On an I/O error the trace is printed and null is returned instead of throwing, so callers
    // may get null content.
    String strRet = null;

    Reader br = null;

    try
    {

      StringBuilder sb = new StringBuilder(24000);
      br = new BufferedReader(rd);

      int len;
      char[] chBuf = new char[24000];

      // The loop reads until read returns -1; a zero-length read appends nothing and the loop
      // continues.
      for (len = br.read(chBuf); len >= 0; len = br.read(chBuf))
      {
        sb.append(chBuf, 0, len);
      }
      strRet = sb.toString();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    finally
    {
      IOCloserUtils.close(br);
    }

    return strRet;
  }

  /**
   * Returns LDAP parameters in XML config string.
   * @return
   * Returns the LDAP parameters in XML format.
   * @throws PhoenixException
   * If the LDAP configuration cannot be read.
   */
  public String getLDAPInfo() throws PhoenixException
  {

    try
    {

      DatabaseURLParser dbURLParser = new DatabaseURLParser(metaCfg.
          getMetaJDBCURL());

      // Any URL that the parser does not recognise as Oracle is treated as SQL Server.
      DBType dbType = DBType.Oracle;
      if (!dbURLParser.isOracle())
      {
        dbType = DBType.SqlServer;
      }

      LDAPHelper lh = new LDAPHelper();
      try
      {
        return lh.getLDAPConfig(dbType, connection, charset);
      }
      catch (Exception ex)
      {
        throw new PhoenixException(ex.getMessage(), ex);
      }
    }
    catch (Exception ex)
    {
      throw new PhoenixException(ex.getMessage(), ex);
    }
  }

  public void updateLDAPConfiguration(String xmlContent)
    throws
    SQLException,
    IOException
  {

    final String cfgName = "LDAP_CONFIG";
    // The LDAP record is stored under a fixed name with no type root and an empty version, using
    // the LDAP config type rather than the current one. It shares the same delete-then-insert
    // transaction.
    saveConfigRecord(cfgName, xmlContent, "",
        CONFIG_TYPE_LDAP);

  }
}
