/*
 * Command-line tool that fills a database-backed admin configuration from arguments and a
 * properties file, then stores it. main maps nine positional arguments onto the fields, parses
 * BRE.xml and BRE.xsd from the classpath, writes the connection settings into the document's
 * Database/Instance elements, stamps the root version, and overwrites elements picked by XPath
 * keys from the properties file. The edited document goes through XsdEnforcer with the schema and
 * is serialized to a string. CfgAccessMgr then stores a factory default built from the same
 * connection fields, followed by the custom configuration. applyArgs must run first, because
 * initDBInfo and the properties lookup read the fields it sets.
 */
package com.pelsavia.integration.admincfg;

import com.pelsavia.common.util.XsdEnforcer;
import com.pelsavia.infr.admin.CfgAccessMgr;
import com.pelsavia.infr.admin.DefaultCfg;
import com.pelsavia.infr.admin.MetaCfg;

import java.io.StringWriter;
import java.util.Properties;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class InitializeAdminConfig 
{
    private String   dbUrl;
    private String   dbUserName;
    private String   dbPassword;
    private String   dbInstance;
    private String   dbName;
    private String   dbDesc;
    private String   configurationName;
    private String   propertiesFileName;
    private String   dbDriverClass;
    
    
	public String getConfigurationName() {
		return configurationName;
	}
	public void setConfigurationName(String configurationName) {
		this.configurationName = configurationName;
	}
	public String getDbInstance() {
		return dbInstance;
	}
	public void setDbInstance(String dbInstance) {
		this.dbInstance = dbInstance;
	}
	public String getDbName() {
		return dbName;
	}
	public void setDbName(String dbName) {
		this.dbName = dbName;
	}
	public String getDbPassword() {
		return dbPassword;
	}
	public void setDbPassword(String dbPassword) {
		this.dbPassword = dbPassword;
	}
	public String getDbUrl() {
		return dbUrl;
	}
	public void setDbUrl(String dbUrl) {
		this.dbUrl = dbUrl;
	}
	public String getDbUserName() {
		return dbUserName;
	}
	public void setDbUserName(String dbUserName) {
		this.dbUserName = dbUserName;
	}
	
	public String getDbDesc() {
		return dbDesc;
	}
	public void setDbDesc(String dbDesc) {
		this.dbDesc = dbDesc;
	}
	
    public String getPropertiesFileName() {
        return propertiesFileName;
    }
    /**
     * A null, empty or whitespace-only name raises IllegalArgumentException. Since applyArgs runs
     * before any parsing, a blank eighth argument stops main before any XML is read or any
     * configuration is written.
     */
    public void setPropertiesFileName(String sFileName) {
        if (sFileName != null && !sFileName.trim().isEmpty()) {
            this.propertiesFileName = sFileName;
        } else {
            throw new IllegalArgumentException("Properties file name cannot be null or empty.");
        }
    }
    
    public String getDbDriverClass() {
        return dbDriverClass;
    }
    public void setDbDriverClass(String sDriverClass) {
        this.dbDriverClass = sDriverClass;
    }
	/**
	 * Positional mapping: index 0 is the URL, 1 the user, 2 the password, 3 the instance, 4 the
	 * name, 5 the description, 6 the configuration name, 7 the properties file and 8 the driver
	 * class. At least nine entries are required, which main checks first; any further entries are
	 * ignored.
	 */
	private void applyArgs(String[] args){
		setDbUrl(args[0]);
		setDbUserName(args[1]);
		setDbPassword(args[2]);
		setDbInstance(args[3]);
		setDbName(args[4]);
		setDbDesc(args[5]);
		setConfigurationName(args[6]);
        setPropertiesFileName(args[7]);
        setDbDriverClass(args[8]);
	}
	
	/**
	 * Only the first Database element and its first Instance are edited. Its Name, Description,
	 * UserName and Password children are expected to exist, because each lookup is dereferenced
	 * without a null check.
	 */
	public  void initDBInfo(Document doc){
		
		
		NodeList databaseEle  = doc.getElementsByTagName("Database");
		if(databaseEle!=null){
			Element dbELement = (Element)databaseEle.item(0);
			Element instanceEle = (Element)dbELement.getElementsByTagName("Instance").item(0);
			if(instanceEle!=null){
				 Element nameEle = (Element)instanceEle.getElementsByTagName("Name").item(0);
				 nameEle.setTextContent(getDbName());
				 Element descEle = (Element)instanceEle.getElementsByTagName("Description").item(0);
				 descEle.setTextContent(getDbDesc());
				 Element userNameEle = (Element)instanceEle.getElementsByTagName("UserName").item(0);
				 userNameEle.setTextContent(getDbUserName());
				 Element passwordEle = (Element)instanceEle.getElementsByTagName("Password").item(0);
				 passwordEle.setTextContent(getDbPassword());
				 Element driverEle = (Element)instanceEle.getElementsByTagName("Driver").item(0);
				 // The URL and driver class are written only when the Instance has a Driver
				 // element; without one those two values are left as they are in the template.
				 if(driverEle!=null){
					 Element urlEle = (Element)driverEle.getElementsByTagName("URL").item(0);
					 urlEle.setTextContent(getDbUrl());
		             Element classEle = (Element)instanceEle.getElementsByTagName("Class").item(0);
		             classEle.setTextContent(getDbDriverClass());
				 }
			}
		}
		
	}

	/**
	 * Each property key is an XPath expression, and its value replaces the text content of the
	 * first node that expression selects. A key that matches nothing aborts with an Exception.
	 * Because this runs after initDBInfo, a key that points at a database element overrides the
	 * command-line value.
	 */
	private void applyProperties(Document doc, Properties properties) throws Exception {
	    XPathFactory xpFactory = XPathFactory.newInstance();
	    Set<String>  xpaths = properties.stringPropertyNames();
	    for (String path : xpaths) {
	        XPathExpression xpExpr = xpFactory.newXPath().compile(path);
	        Element element = (Element) xpExpr.evaluate(doc, XPathConstants.NODE);
	        if (element == null) {
	            throw new Exception("Cannot find element by xpath: " + path);
	        }
	        String value = properties.getProperty(path);
	        if (value == null) {
	            throw new Exception("Property cannot be found: " + path);
	        }
	        element.setTextContent(value);
	    }
	}
	
	public static void main(String [] args) throws Exception{
		// With fewer than nine arguments, the process prints a hint and exits with status 1.
		if (args.length < 9) {
			System.out.println("Please specify all the required command line parameters");
			System.exit(1);
		}
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		InitializeAdminConfig  iac = new InitializeAdminConfig();
		iac.applyArgs(args);
		DocumentBuilder        db = dbf.newDocumentBuilder();
		
		// The schema is parsed as a plain DOM with the same builder so that XsdEnforcer can
		// receive it alongside the configuration.
		Document xsd = db.parse(new InputSource(InitializeAdminConfig.class.getClassLoader().getResourceAsStream("com/pelsavia/infr/admin/configs/BRE.xsd")));
		Document doc = db.parse(new InputSource(InitializeAdminConfig.class.getClassLoader().getResourceAsStream("com/pelsavia/infr/admin/configs/BRE.xml")));
		iac.initDBInfo(doc);
		// The configuration is read back only with the version it is written with.
		doc.getDocumentElement().setAttribute("version", DefaultCfg.getVersion());
        Properties properties = new Properties();
        // The file name is resolved relative to this package on the classpath.
        properties.load(InitializeAdminConfig.class.getClassLoader().getResourceAsStream("com/pelsavia/integration/admincfg/" + iac.getPropertiesFileName()));
        iac.applyProperties(doc, properties);
		
		
		XsdEnforcer xsdEnforcer = new XsdEnforcer(doc,xsd);
		TransformerFactory tf = TransformerFactory.newInstance();
		Transformer t = tf.newTransformer();
		// 5000 is only the starting capacity; the writer grows for larger documents.
		StringWriter sw = new StringWriter(5000);
		// The serialized string comes from the enforcer's output, not from doc directly.
		t.transform(new DOMSource(xsdEnforcer.enforce()), new StreamResult(sw));
		System.out.println("Completed the XSD Enforcing Process");
		String config = sw.toString();
		// The factory default is built from the command-line connection fields alone; none of the
		// XML edits above reach it.
		DefaultCfg dc = new DefaultCfg(iac.getDbUrl(),iac.getDbUserName(),iac.getDbPassword(),iac.getDbInstance(),iac.getDbName(),"",0);
		MetaCfg    mcfg = new MetaCfg(iac.getDbUrl(),iac.getDbUserName(),iac.getDbPassword(),iac.getDbInstance(),iac.getConfigurationName(),"");
		String strDefaultConfig = dc.toXMLString();
		String strVersion = DefaultCfg.getVersion();
		CfgAccessMgr access = new CfgAccessMgr(mcfg);
		
		System.out.println("Adding the Default Admin Configuration");
		// Both records are stored under the same version string that was stamped on the root
		// element, with the default written before the custom configuration.
		access.writeFactoryDefaultConfig(strDefaultConfig, strVersion);
		System.out.println("Adding the Custom Admin Configuration");
		access.writeConfig(iac.getConfigurationName(), config, strVersion);
	}

}
