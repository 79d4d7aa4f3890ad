/*
 * Holds the meta database connection settings (URL, user, password, group id, driver) plus the
 * list of configuration names with their log directories. Values come from constructor arguments
 * or, when a field is still null, are loaded lazily. Most getters first try a JVM system property
 * and then call loadBootstrapConfig. That method parses BREBootStrap.xml in the bootstrap home and
 * fills every field the file supplies through parseDatabaseNode and parseConfigurationNode.
 * Values, once set, are cached in the fields.
 */
package com.pelsavia.infr.admin;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.BootstrapHome;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.db.DatabaseURLParser;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.log.LogFactory;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MetaCfg implements MetaConfigProvider
{
  /**
   * A null field means the value is not yet known; the matching getter then consults a system
   * property and the bootstrap file.
   */
  private String metaUrl;
  private String metaUser;
  private String metaPasswd;
  private String metaGroupId;
  
  // current configuration name (bre.config)
  private String  currentCfgName;
  private String logDir;
  /**
   * Parallel arrays: the log directory of cfgNames[i] is logDirs[i].
   */
  private String [] cfgNames;
  private String [] logDirs;
  
  // driver class that takes precedence over the one derived from the URL
  private String customDriverClass;          

  // set on the instance initFromBootStrapFile reads with, which leaves a DeleteOnLoad file as it is
  private boolean keepBootstrapFile;
      
  public MetaCfg() 
  {
     currentCfgName = System.getProperty ("primavera.bootstrap.config");
     if (currentCfgName != null)
     {
        logDir = currentCfgName;
        try
        {
           File configFile = new File(currentCfgName);
           logDir =  configFile.getParentFile().getAbsolutePath() + "/PrimaveraLogs";
        } catch (Exception e) { /* empty */ }
        cfgNames = new String[1];
        cfgNames[0] = currentCfgName;
        logDirs = new String[1];
        logDirs[0] = logDir;
     }    
  }  
  
  public MetaCfg(String strURL, String strUser, String strPassword, String strGroupId, String strConfig, String strLogDir) 
  {
	  // A null driver makes getMetaJDBCDriver derive the driver from the URL.
	  this (strURL, strUser, strPassword, strGroupId, null, strConfig, strLogDir);
  }    
  
  public MetaCfg(String strURL, String strUser, String strPassword, String strGroupId, String driver, String strConfig, String strLogDir) 
  {
    // Values given here are used as they are unless a later getter, finding some other field null,
    // loads the bootstrap file, which overwrites every field the file supplies.
    metaUrl = strURL;
    metaUser = strUser;
    metaPasswd = strPassword;
    customDriverClass = driver;
    metaGroupId = strGroupId;
    currentCfgName = strConfig;
    logDir = strLogDir;
    cfgNames = new String[1];
	logDirs = new String[1];        
    cfgNames[0] = strConfig;
    logDirs[0] = strLogDir;    
    
   }
     
  /**
   * Reads BREBootStrap.xml now, so a tool stops before connecting when the bootstrap home or
   * file is missing. A file marked DeleteOnLoad is kept for the configuration the tool reads next.
   */
  public static void initFromBootStrapFile()
    throws PhoenixException
  {
    MetaCfg cfg = new MetaCfg();
    // The flag must be set before loading, or a DeleteOnLoad file would be emptied by this check.
    cfg.keepBootstrapFile = true;
    cfg.loadBootstrapConfig();
  }

  /** This configuration is the meta configuration it provides. */
  public MetaCfg getMetaConfig()
  {
     return this;
  }

  public String getCustomDriverClassName() 
  {
     return customDriverClass;
  }
  
  public void setCustomDriverClass(String customeDriverClass)
  {
	  customDriverClass = customeDriverClass;
  }
  
  public String getCurrentLocalCfgName()
    throws PhoenixException
  {
    
    // Lookup order: the value already held, then the bre.config property, then the first BRE entry
    // of the bootstrap file.
    if (currentCfgName == null) 
    {        
      try 
      {        
        // The catch covers a SecurityException that System.getProperty can throw.
        currentCfgName = System.getProperty ("bre.config");          
      }
      catch (Exception e) { /* empty */ }      
      
      
      if (currentCfgName == null) 
      {        
        loadBootstrapConfig();
      }
      
      if (currentCfgName == null) 
      {
        throw new PhoenixException("Unable to determine current configuration.");
      }
    }
    return currentCfgName;
  }
  
  public String getCurrentLogDir()
    throws PhoenixException
  {
    
	if (logDir == null) 
    {        
      // Unlike the other getters, there is no system property to try here; only the bootstrap file
      // can supply a missing log directory.
      loadBootstrapConfig();
      
      if (logDir == null) 
      {
        throw new PhoenixException("Unable to determine log files path for current configuration.");
      }
    }
    return logDir;
  }      
  
  public String[] getAllLocalCfgNames()
    throws PhoenixException
  {
    if (cfgNames == null) 
    {
      loadBootstrapConfig();
    }
    
    // A copy is returned, so callers cannot change the cached names.
    String[] result = new String[cfgNames.length];
    for (int i = 0; i < cfgNames.length; i++) 
    {
      result[i] = cfgNames[i];
    }
    
    return result;
  }
  
  public String getLogDir(String cfgName)
    throws PhoenixException
  {
    // Matching ignores case. The list is loaded from the bootstrap file if not loaded yet.
    if (cfgNames == null) 
    {
      loadBootstrapConfig();
    }
    for (int i = 0; i < cfgNames.length; i++) 
    {
      if (cfgNames[i].equalsIgnoreCase(cfgName)) 
      {
        return logDirs[i];
      }
    }
    
    throw new PhoenixException("Could not find log files path for configuration: " + cfgName);
  }
        
  public boolean isSQLServerDriver()
  {
	  try
	  {
		// Matches jsqldriver or sqlserverdriver in the driver, or sqlserver in the URL, without
		// regard to case; a PhoenixException from the lookups is logged and reported as false.
		String strDriver = getMetaJDBCDriver().toLowerCase();
		String url = getMetaJDBCURL().toLowerCase();
	
	    return (strDriver.indexOf("jsqldriver") != -1) ||
	           (strDriver.indexOf("sqlserverdriver") != -1) ||
	           (url.indexOf("sqlserver") != -1);              
	    }
	    
		catch (PhoenixException e)
		{
			LogFactory.getLogger(MetaCfg.class).error("", e);
		}
		
		return false;                
	 }  
    
  public String getMetaJDBCDriver()
    throws PhoenixException
  {
	// A non-empty custom driver wins; otherwise the driver name is derived from the meta URL, and
	// a URL that cannot be parsed raises a PhoenixException carrying it.
	if (!StrUtil.isEmpty(customDriverClass))
		return customDriverClass;
		  
    try 
    {      
      DatabaseURLParser p = new DatabaseURLParser(getMetaJDBCURL());
      
      if (customDriverClass != null && customDriverClass.trim().length() > 0)
      {	
    	  return customDriverClass;
      }
      else
      {
    	  return p.getDriverName();
      }
    }
    
    catch (SQLException se) 
    {
      throw new PhoenixException("Unabled to parse database url " + metaUrl, se);
    }
    
  }
  
  public String getMetaJDBCURL()
    throws PhoenixException
  { 
    if (metaUrl == null) 
    {
      try 
      {        
           metaUrl = System.getProperty ("bre.dburl");          
        
      }
      catch (Exception e) { /* empty */ }
      // May still return null if the bootstrap file supplies no URL.
      if (metaUrl == null) loadBootstrapConfig();      
    }
    return metaUrl;
  }
  
   
  public String getMetaJDBCUser() throws PhoenixException 
  {
    if (metaUser == null) 
    {
      try 
      {        
          metaUser = System.getProperty ("bre.name");          
      }
      catch (Exception e) { /* empty */ }
      if (metaUser == null) 
      {        
        loadBootstrapConfig();
      }
      else
      {
        // A user from bre.name is decrypted if possible; when decryption throws, the raw value is
        // kept, so a plain name also works.
        try
        {
          metaUser = PasswordCipher.decryptPassword (metaUser);
        } catch (Exception e) { /* empty */ }
      }
    }
    return metaUser;
  }

  public String getMetaJDBCPasswd() throws PhoenixException 
  {
    if (metaPasswd == null) 
    {
      try 
      {        
          metaPasswd = System.getProperty ("bre.pass");          
      }
      catch (Exception e) { /* empty */ }
      
      if (metaPasswd == null) 
      {        
        loadBootstrapConfig();
      }
      else
      {
    	  try
          {          
            // Unlike the user name, a password that fails to decrypt is logged and dropped to
            // null, so the next call reads the property and tries again.
            metaPasswd = PasswordCipher.decryptPassword (metaPasswd);
          } 
    	  catch (Exception e) 
          { 
            LogFactory.getLogger(MetaCfg.class).error("", e);           
            metaPasswd = null;
          }
      }      
    }
    return metaPasswd; 
  }

  public String getMetaJDBCGroupId() 
      throws PhoenixException 
  {
    if (metaGroupId == null) 
    {
      try 
      {        
          metaGroupId = System.getProperty ("bre.groupid");          
      }
      catch (Exception e) { /* empty */ }
      if (metaGroupId == null) loadBootstrapConfig();        
    }
    return metaGroupId;
  }
  
   private void loadBootstrapConfig() 
    throws PhoenixException 
  {
    
    String bootStrapHome = BootstrapHome.get();
    // With no bootstrap home configured, a BREBootStrap.xml under user.home/Application
    // Data/Primavera is used, and that directory is recorded in the primavera.bootstrap.home
    // property; if the file is not there, an exception is thrown.
    if (bootStrapHome.length() == 0) 
    {
      String tmpDir = System.getProperty ("user.home") + File.separator + "Application Data" + File.separator + "Primavera";
      
      if (!new File (tmpDir + File.separator + "BREBootStrap.xml").exists()) 
      {
        throw new PhoenixException ("ERROR: JVM system property: primavera.bootstrap.home not defined. " + 
              "Please make sure this property is set to the location of the directory containing BREBootStrap.xml.");
      }      
      
      System.setProperty ("primavera.bootstrap.home", tmpDir);      
      bootStrapHome = tmpDir;
    }
    bootStrapHome += File.separator + "BREBootStrap.xml";
    
    BufferedReader bufReader = null;
    BufferedOutputStream bos = null;
    Document doc = null;
    Node root = null;
    
    try 
    {
      // Read with the platform default charset, since the reader names none.
      bufReader = new BufferedReader (new InputStreamReader(new FileInputStream(bootStrapHome)));
      
      doc = DomUtils.parseDocument (bufReader);
      root = doc.getDocumentElement();
      
      NodeList nodes = root.getChildNodes();
      int len = nodes.getLength();
     
      // Only direct children of the root named Database or Configurations (in any case) are read;
      // each one overwrites the matching fields, including values set by a constructor.
      for (int i = 0; i < len; i++) 
      {
        Node node = nodes.item(i);
        String nodeName = node.getNodeName();
        if ("Database".equalsIgnoreCase(nodeName)) 
        {
          parseDatabaseNode(node);
        }
        else if ("Configurations".equalsIgnoreCase(nodeName)) 
        {
          parseConfigurationNode(node);
        }        
      }
      
      // The reader is closed and nulled before the same path may be reopened for writing, so the
      // finally block does not close it again.
      IOCloserUtils.close (bufReader);
      bufReader = null;
      
      /* check for deleteOnLoad and truncate file if found */
      NodeList remove = doc.getElementsByTagName("DeleteOnLoad");
      
      // When any DeleteOnLoad element is present, every child of the root is removed and the file
      // is written back, so its settings can be read only once (the check of initFromBootStrapFile
      // does not count).
      if (remove.getLength() > 0 && !keepBootstrapFile) 
      {
        // The next sibling is saved first because removeChild detaches n, after which
        // n.getNextSibling() would return null and stop the loop after one node.
        for (Node n = root.getFirstChild(); n != null; ) 
        {
          Node next = n.getNextSibling();
          root.removeChild(n);
          n = next;
        }
        
        // An identity transform writes the document back with its root element now empty.
        TransformerFactory tf = TransformerFactory.newInstance();
        Transformer t = tf.newTransformer();
        bos = new BufferedOutputStream (new FileOutputStream(bootStrapHome));
        t.transform (new DOMSource(doc), new StreamResult(bos));
     }
    }
    catch (FileNotFoundException fnfe) 
    {
      throw new PhoenixException("ERROR: BREBootStrap.xml was not found. " +
                                 "Please make sure the JVM system property primavera.bootstrap.home is defined " + 
                                 "and set to the location of the directory containing BREBootStrap.xml.", fnfe);
    }
        
    catch (Exception e) 
    {
      // Parse, write and other failures are only logged; fields filled before the failure stay
      // set, and the callers' null checks decide what follows.
      LogFactory.getLogger(MetaCfg.class).error("", e);
      return;
    }
    finally
    {
      IOCloserUtils.close (bufReader);
      IOCloserUtils.close (bos);
    }
  }
  
  private void parseDatabaseNode (Node databaseNode) 
  {
    NodeList nodes = databaseNode.getChildNodes();    
    int len = nodes.getLength();
       
    for (int i = 0; i < len; i++) 
    {      
      // Child element names match without regard to case, and each value is taken from
      // getNodeText, which prefers CDATA.
      Node node = nodes.item(i);
      String nodeName = node.getNodeName();
      if ("URL".equalsIgnoreCase(nodeName)) 
      {

        metaUrl = getNodeText(node);
      }
      
      if (nodeName.equalsIgnoreCase("Driver")) 
      {
         customDriverClass = getNodeText(node);
      }
      else
      if ("UserName".equalsIgnoreCase(nodeName)) 
      {
        metaUser = getNodeText(node);
        // The user name may be stored encrypted or plain: if decryption throws, the raw text is
        // kept.
        try 
        {
          metaUser = PasswordCipher.decryptPassword (metaUser);
        }
        catch (Exception e) 
        { metaUser = getNodeText(node); }
      }
      else if ("Password".equalsIgnoreCase(nodeName)) 
      {
        metaPasswd = getNodeText(node);
        try 
        {          
          metaPasswd = PasswordCipher.decryptPassword (metaPasswd);
        } 
        catch (Exception e) 
        {
          LogFactory.getLogger(MetaCfg.class).error("Unable to decrypt password for config database", e);  
          System.err.println ("ERROR: Unable to decrypt password for config database. " + e.getCause().getMessage());
          // A password that cannot be decrypted is reported on stderr and left null.
          metaPasswd = null;
        }        
      }
      
      else if ("PublicGroupId".equalsIgnoreCase(nodeName)) 
      {
        metaGroupId = getNodeText(node);
      }              
    }

    // Defaults the group id only when neither the file nor an earlier source set it; for example,
    // no PublicGroupId element gives 1.
    if (metaGroupId == null) 
    {
      metaGroupId = "1";
      System.out.println ("[PublicGroupId] not set, assuming [1]");
    }

  }
  
  /**
   * Replaces each ${name} with the system property of that name and leaves unknown ones untouched.
   * With home=/srv and x undefined, "${home}/logs/${x}" works out as follows: the first macro
   * spans 0..6 and becomes /srv, "/logs/" is copied, and ${x} is kept, giving /srv/logs/${x}.
   */
  String substituteMacros(String value)
  {
	 
	  String MACRO_START_PATTERN = "${";
	  String MACRO_END_PATTERN = "}";  

	  int lastReplacement = 0;
    int macroStart = value.indexOf(MACRO_START_PATTERN);
    
    if (macroStart < 0)
    {
      return value;
    }

    int macroEnd = value.indexOf(MACRO_END_PATTERN, 
        macroStart + MACRO_START_PATTERN.length());
    
    if (macroEnd < 0)
    {
      return value;
    }

    StringBuilder sb = new StringBuilder();

    while (macroStart >= 0 && macroEnd >= 0)
    {
      sb.append(value.substring(lastReplacement, macroStart));

      String macro = value.substring(macroStart + 
          MACRO_START_PATTERN.length(), macroEnd);

      String substitution = System.getProperty(macro);

      if (substitution == null)
      {
       
        sb.append(MACRO_START_PATTERN);
        sb.append(macro);
        sb.append(MACRO_END_PATTERN);
      }
      else
      { 
        sb.append(substitution);
      }

      // Scanning resumes after the closing brace; a ${ with no later } ends the loop with macroEnd
      // at -1, so that tail is copied literally.
      lastReplacement = macroEnd + MACRO_END_PATTERN.length();
      macroStart = value.indexOf(MACRO_START_PATTERN, 
          macroEnd + MACRO_END_PATTERN.length());

      if (macroStart >= 0)
      {
        macroEnd = value.indexOf(MACRO_END_PATTERN, 
                macroStart + MACRO_START_PATTERN.length());
      }
    }

    if (lastReplacement >= 0)
    {
      sb.append(value.substring(lastReplacement));
    }

    return sb.toString();
  }
  
  private void parseConfigurationNode (Node configurationNode) 
  {
    NodeList nodes = configurationNode.getChildNodes ();
    int len = nodes.getLength();
    List<String> alNames = new ArrayList<String>();
    List<String> alLogDirs = new ArrayList<String>();
    for (int i = 0; i < len; i++) 
    {
      Node node = nodes.item(i);
      // Each BRE element supplies a name and a logDir attribute, and logDir goes through
      // substituteMacros.
      if (node.getNodeName().equalsIgnoreCase("BRE")) 
      {
        // get attributes 
        NamedNodeMap map = node.getAttributes();
        Node attribute = map.getNamedItem ("name");
        alNames.add (attribute.getNodeValue());
        attribute = map.getNamedItem ("logDir");
        String lgDir = attribute.getNodeValue();
        lgDir = substituteMacros(lgDir);
        alLogDirs.add (lgDir);
      }
    }
    int iSize = alNames.size();
    // The first BRE entry becomes the current configuration, replacing any name already held; with
    // no BRE entries the arrays become empty and the current name is kept.
    if (iSize > 0)
    {
      currentCfgName = alNames.get(0);
      logDir = alLogDirs.get(0);
    }
    cfgNames = new String [iSize];
    logDirs = new String [iSize];
    for (int i = 0; i < iSize; i++)
    {
      cfgNames[i] = alNames.get (i);
      logDirs[i] = alLogDirs.get(i);
    }
  }
    
  private String getNodeText(Node sub) {
    NodeList valNodes = sub.getChildNodes();
    int len = valNodes.getLength();
    for (int i = 0; i < len; i++) {
      Node valNode = valNodes.item(i);
      short type = valNode.getNodeType();
      // CDATA wins over plain text: for <URL> <![CDATA[jdbc:x]]> </URL> the result is jdbc:x, not
      // the surrounding whitespace text. An element with neither yields null.
      if (type == Node.CDATA_SECTION_NODE) {
        return valNode.getNodeValue();
      }
    }
    for (int i = 0; i < len; i++) {
      Node valNode = valNodes.item(i);
      short type = valNode.getNodeType();
      if (type == Node.TEXT_NODE) {
        return valNode.getNodeValue();
      }
    }
    return null;
  }

}
