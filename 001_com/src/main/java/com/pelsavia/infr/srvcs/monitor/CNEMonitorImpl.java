/*
 * Runs a background thread that reads a monitoring settings XML from the MON_CONFIG row of
 * ADMIN_CONFIG about every five minutes. For each MonitorDefaults entry whose poll interval has
 * elapsed, it reads an MBean attribute from the platform MBean server and logs it as a JSON-like
 * line tagged @MON@. init() builds a MonitorTask, whose constructor opens a connection to detect
 * the database type and encoding and then inserts or reconciles the MON_CONFIG row; only after
 * that does init() start the thread, and destroy() interrupts it. The database type detected at
 * startup decides whether every later read and write treats the config as a BLOB or a CLOB.
 * Console and file output are switched on or off in each cycle from SettingsManager settings, kept
 * in fields the task shares with its outer instance.
 */
package com.pelsavia.infr.srvcs.monitor;

import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.admin.MetaCfg;
import com.pelsavia.infr.admin.MetaConfigProvider;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.DriverManagerUtil;
import com.pelsavia.infr.db.OracleProperties;
import com.pelsavia.infr.db.PrivUserResolver;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.nio.charset.StandardCharsets;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Types;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * CNE Monitor Implementation
 */

public class CNEMonitorImpl implements MonitorService {

	/**
	 * Supplies the meta database URL, driver, user and group that openConnection uses; it must be
	 * set before init() for the startup connection to succeed.
	 */
	private MetaConfigProvider metaConfigProvider;

	/**
	 * Must be set before init(): run() reads the two logger toggles from it at the start of every
	 * cycle, outside any try block.
	 */
	private SettingsManager settingsManager;
	
	/**
	 * Written by the monitor thread at the start of each cycle and read by logMetric on that
	 * thread; both toggles start false until the first cycle reads the settings.
	 */
	private boolean consoleLogEnabled = false;
	
	private boolean fileLogEnabled = false;

	/**
	 * Volatile so that destroy(), called from another thread, sees the thread that init() started.
	 */
	private volatile Thread monitorThread;

	private final Logger logger = LogManager.getLogger(this.getClass().getName());

	/**
	 * Static, so every instance writes its metrics to the same file logger.
	 */
	private static final PrimLogger fileLogger = LogFactory.getLogger(com.pelsavia.infr.srvcs.monitor.CNEMonitorImpl.class);

	/**
	 * Only Oracle is tested for elsewhere, so SqlServer and Uninitialized both take the CLOB path;
	 * Uninitialized is set only when the startup connection fails.
	 */
	private enum DBType {
		Oracle, 
		SqlServer,
		Uninitialized
	}

	public void setMetaConfigProvider(MetaConfigProvider mcp) {
		metaConfigProvider = mcp;
	}

	public void setSettingsManager(SettingsManager settingsManager) {
		this.settingsManager = settingsManager;
	}

	/**
	 * Does not start a thread if any thread in the JVM is already named CNE Monitoring Thread;
	 * monitorThread then stays null, and destroy() on this instance stops nothing.
	 */
	public void init() {
		if (!isMonitorThreadRunning()) {
			// Constructing MonitorTask runs initialize() on the calling thread, so the database
			// lookups and the config insert finish before the new thread starts.
			Thread thread = new Thread(new MonitorTask());
			thread.setName("CNE Monitoring Thread"); 
			thread.start();
			monitorThread = thread;
		} else {
			logger.info("CNE Monitoring Service already started in another Application Context");
		}
	}
	
	/**
	 * Interruption ends run() either at the loop check or through the InterruptedException thrown
	 * by sleepRemainder; this method does not wait for the thread to finish.
	 */
	public void destroy() {
		Thread thread = monitorThread;
		if (thread != null) {
			thread.interrupt();
			monitorThread = null;
		}
		logger.info("CNE Monitoring Service destroyed successfully");
	}
	
	
	/**
	 * Matches the exact thread name across every live thread in the JVM, not only threads this
	 * instance started.
	 */
	private boolean isMonitorThreadRunning() {
		ThreadMXBean threadmxbean = ManagementFactory.getThreadMXBean();
		ThreadInfo[] threadInfoList = threadmxbean.dumpAllThreads(true, true);
		for(ThreadInfo ti : threadInfoList) {
			if (ti.getThreadName().equals("CNE Monitoring Thread")) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Holds state that, once started, only the monitor thread uses: the detected DB type, the
	 * character encoding and the time each metric was last collected.
	 */
	private class MonitorTask implements Runnable {
		
		private DBType dbType = null;

		private String encoding = null;

		/**
		 * Maps each metric to the start time of the cycle in which it was last collected
		 * successfully; a metric with no entry is tried on every cycle until it succeeds.
		 */
		private Map<MonitorDefaults, Long> lastPollTimes = new HashMap<>();

		public MonitorTask() {
		    initialize();
		}
		
		/**
		 * Any value already set is kept. On failure the type falls back to Uninitialized (CLOB
		 * handling) and the encoding to UTF-8, so later reads still have a charset. The config
		 * step runs even if the connection failed, and its own errors are only logged.
		 */
		private void initialize(){
          try (Connection conn = openConnection()) {
            if (dbType == null) {
              dbType = detectDbType(conn);
            }
            if (encoding == null) {
              encoding = readDbEncoding(conn);
            }
          } catch (Exception ex) {
            logger.error("Error checking DB Type and Encoding", ex);
            if (dbType == null) dbType = DBType.Uninitialized;
            if (encoding == null) encoding = StandardCharsets.UTF_8.name();
          }
            //Check if MON_CONFIG key exists in the ADMIN_CONFIG table
            String monitoringConfigXml = null;
            try {
              // if MonitoringConfig is not null, make sure all settings are included
              // if MonitoringConfig is null, insert default settings
            	monitoringConfigXml = readMonitoringConfig();
            	if(monitoringConfigXml == null){
            	  //std.out.mon system property determines whether the settings is enabled by default
            	  if(Boolean.getBoolean("std.out.mon")){
            		insertDefaultConfig(true);
            	  } else {
            		insertDefaultConfig(false);
            	  }
                } else {
                  ensureSettingsComplete(monitoringConfigXml);
                }
            } catch (Exception e) {
                logger.error("Error initializing monitoring config.", e);
            }
		}

        //Expects complete XML
        private void ensureSettingsComplete(String monitoringConfigXml) throws Exception {
            boolean enumChangeDetected = false;
            for(MonitorDefaults value: MonitorDefaults.values()){
                // The XML is reparsed from the updated string on each iteration, so settings added
                // for earlier values are found by later lookups.
                Document doc = parseXml(monitoringConfigXml);
                String setting = evaluateXPath(doc, MonitorDefaults.getXPath(value));
                if(setting == null || setting.isEmpty()){
                    monitoringConfigXml = addDefaultSetting(monitoringConfigXml, value);
                    enumChangeDetected = true;
                }
            }

            if(enumChangeDetected){
                updateConfig(monitoringConfigXml);
            }

            // Rereading from the database picks up the update just saved, so the removal pass
            // works on the stored version.
            String dbConfig = readMonitoringConfig();
            enumChangeDetected = false;
            Document doc = parseXml(dbConfig);
            //Remove settings that are in DB but not in enum
            Element rootElement = doc.getDocumentElement();

            NodeList nodes = rootElement.getChildNodes();
            for(int index = 0; index < nodes.getLength(); index++){
                Node currentNode = nodes.item(index);
                String parentNodeName = currentNode.getNodeName();
                // Only grandchildren of the root are checked, asking settingExists with the parent
                // element's name as the group and the child's name as the setting; direct children
                // of the root are never removed.
                if(currentNode.hasChildNodes()) {
                    NodeList childNodes = currentNode.getChildNodes();
                    for(int childIndex=0; childIndex < childNodes.getLength(); childIndex++) {
                        Node childNode = childNodes.item(childIndex);
                        if(childNode.getNodeType() == Node.ELEMENT_NODE) {
                            String childNodeName = childNode.getNodeName();
                            if (!MonitorDefaults.settingExists(parentNodeName, childNodeName)) {
                                currentNode.removeChild(childNode);
                                enumChangeDetected = true;
                            }
                        }
                    }
                }
            }

            if(enumChangeDetected)
                updateConfig(serializeDocument(doc));

        }
		
		@Override
		public void run() {
			// The loop runs until the thread is interrupted by destroy(). Errors in any step are
			// logged and the loop carries on to the next cycle.
			while (!Thread.currentThread().isInterrupted()) {
			    // This start time anchors both the fixed cycle length in sleepRemainder and the
			    // times recorded in lastPollTimes.
			    long startTime = System.currentTimeMillis();

				// Each output defaults to true when its setting is absent; any value other than
				// true, ignoring case, turns that output off.
				consoleLogEnabled = "true".equalsIgnoreCase(settingsManager.getStringSetting("Log.ConsoleLogger.Enabled","true"));
				fileLogEnabled = "true".equalsIgnoreCase(settingsManager.getStringSetting("Log.FileLogger.Enabled","true"));
				String monitoringConfigXml = null;
				Document doc = null;
				boolean enabled = false;
                try {
                    monitoringConfigXml = readMonitoringConfig();
                    doc = parseXml(monitoringConfigXml);
                    // A missing or non-true Enabled element gives false; if reading or parsing
                    // fails, enabled stays false and the cycle only sleeps.
                    enabled = Boolean.valueOf(evaluateXPath(doc, "/MonitoringSettings/Enabled"));
                    if (!enabled && Boolean.getBoolean("std.out.mon")) { //ADMIN_CONFIG setting is not enabled but std.out.mon property is set to `true`
                      enabled = true;
                      // setXPathValue also writes the changed document back to the MON_CONFIG row,
                      // so setting the property stores Enabled=true in the database.
                      setXPathValue(doc, "/MonitoringSettings/Enabled", "true");
                    }
                } catch (Exception e) {
                  logger.error("Error getting monitoring config "+"ADMIN_CONFIG.CONFIG_NAME='"+"MON_CONFIG'", e);
                }

				if (!enabled) {
					try {
						sleepRemainder(startTime);
					} catch (InterruptedException e) {
						return;
					}
					continue;
				}
				try {
				    // One exception here skips the remaining metrics for this cycle; they are
				    // tried again on the next cycle.
				    for(MonitorDefaults value : MonitorDefaults.values()) {
				        if(!lastPollTimes.containsKey(value)){
				            if(collectMetric(value))
				            	lastPollTimes.put(value, startTime); //added key if collectMetric succeeded
                        } else {
				            long lastPollTime = lastPollTimes.get(value);
				            // The interval is reread from the config each cycle, so edits take
				            // effect without a restart; a missing value evaluates to an empty
				            // string, parseLong throws, and the metric loop ends for this cycle.
				            long interval = Long.parseLong(evaluateXPath(doc, MonitorDefaults.getXPath(value)));
				            // A metric is collected on the first cycle at or after its interval
				            // has elapsed. Example: with 300000 ms cycles and an interval of
				            // 400000 ms, the check fails at about 300000 ms and passes at about
				            // 600000 ms, so collections come about 600000 ms apart.
				            if((System.currentTimeMillis() - interval) >= lastPollTime){
				            	if(collectMetric(value)) {
				            		lastPollTimes.put(value, startTime);//updated key if collectMetric succeeded
				            	}
				            }
                        }
                    }
                    
				} catch (Exception e){
                    logger.error("Error iterating through standard out monitoring metrics", e);
                }
				try {
				    sleepRemainder(startTime);
                } catch (InterruptedException e) {
				    return;
                }
			}
		}

		/**
		 * Keeps each cycle about 300000 ms (five minutes) long; a cycle that took 2000 ms sleeps
		 * 298000 ms, and one that took longer than 300000 ms starts the next cycle at once.
		 */
		private void sleepRemainder(long startTime) throws InterruptedException {
            long pollingInterval = 300000;
		    long waitTime = pollingInterval - (System.currentTimeMillis() - startTime);
		    if(waitTime > 0){
                Thread.sleep(waitTime);
            }
        }

        // Logs the mbean attribute defined by the given MonitorDefaults value
		private boolean collectMetric(MonitorDefaults md) throws Exception {
			MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
			List<Integer> dbIds = Arrays.asList(1);
			List<String> mBeanNames = MonitorDefaults.getMBeanNames(md, dbIds);
			// Only database id 1 is passed to getMBeanNames. The method returns false at the first
			// MBean that is not registered, so MBeans earlier in the list may already have been
			// logged in this call; other JMX errors propagate to run().
			for(String mBeanName: mBeanNames) {
				StringBuilder out = new StringBuilder();
				ObjectName objectName = new ObjectName(mBeanName);
				Object result = null;
				try {
					result = mbs.getAttribute(objectName, md.attributeName());
				} catch (InstanceNotFoundException e) {
					//MBean not available yet; retried on the next polling cycle
					return false;
				}
				String resultString = null;
				// A null attribute is logged as No value, a String array is joined with
				// comma-space, and any other value uses toString.
				if (result == null) {
					resultString = "No value";
				} else {
					if (result instanceof String[]) {
						resultString = String.join(", ", (String[]) result);
					} else {
						resultString = result.toString();
					}
				}
				// Builds a line such as @MON@ {"metricTags": {"mBean": "X"}, "metricName": "A",
				// "metricValue": "V"}, where X is the object name, A the attribute and V the value
				// text.
				out.append("@MON@ {\"metricTags\": {");
				out.append("\"mBean\": \"").append(mBeanName).append("\"");
				out.append("}, ");

				out.append("\"metricName\": \"").append(md.attributeName()).append("\", ");
				out.append("\"metricValue\": \"").append(resultString).append("\"");

				out.append("}");

				logMetric(out.toString());
			}
			return true;
		}
		
		/**
		 * Writes to both, either or neither destination, depending on the toggles read at the
		 * start of the current cycle.
		 */
		private void logMetric(String value) {
			if (consoleLogEnabled) System.out.println(value);
			if (fileLogEnabled) fileLogger.info(value);
		}

		//ADMIN_CONFIG.CONFIG => 'MON_CONFIG'
		private String readMonitoringConfig() throws Exception {
			try (	Connection conn = openConnection();
					Statement stmt = conn.createStatement();
					ResultSet rs = stmt.executeQuery("select CONFIG_DATA from ADMIN_CONFIG where CONFIG_NAME='" + "MON_CONFIG" + "'")) {
				if (rs.next()) {
					try (InputStream is = getConfigStream(rs)) {
						Reader reader = new BufferedReader(new InputStreamReader(is, encoding));
						return StrUtil.characterStreamToString(reader);
					}
				} else {
				  return null;
				}
			}
		}

		/**
		 * Oracle gets the XML as a BLOB of bytes and any other type as a CLOB of characters,
		 * matching how getConfigStream reads it back; the method commits explicitly only when
		 * auto-commit is off.
		 */
		private void insertDefaultConfig(boolean enabled) throws Exception {
			try (	Connection conn = openConnection();
					PreparedStatement stmt = conn.prepareStatement("INSERT INTO ADMIN_CONFIG (CONFIG_NAME,CONFIG_TYPE,FACTORY_VERSION,CONFIG_DATA) VALUES (?,?,?,?)")) {
				stmt.setString(1, "MON_CONFIG");
				stmt.setString(2, "SETTINGS");
				stmt.setString(3, "1.0.0");
				if (dbType == DBType.Oracle) {
					Blob blob = conn.createBlob();
					blob.setBytes(1L, MonitorDefaults.getDefaultSettingsXML(enabled).getBytes());
					stmt.setBlob(4, blob);
				} else {
					Clob clob = conn.createClob();
					clob.setString(1L, MonitorDefaults.getDefaultSettingsXML(enabled));
					stmt.setClob(4, clob);
				}
				stmt.executeUpdate();
				if (conn.getAutoCommit() == false)
					conn.commit();
			}
		}

    	/**
    	 * Overwrites the whole CONFIG_DATA of the MON_CONFIG row, using the same BLOB or CLOB
    	 * choice as the insert; if no such row exists, the update changes nothing.
    	 */
    	private void updateConfig(String settingsXml) throws Exception {
    		try (	Connection conn = openConnection();
    				PreparedStatement stmt = conn.prepareStatement("UPDATE ADMIN_CONFIG SET CONFIG_DATA=? WHERE CONFIG_NAME='" + "MON_CONFIG" + "'")) {
    			if (dbType == DBType.Oracle) { 
    				Blob blob = conn.createBlob();
    				blob.setBytes(1L, settingsXml.getBytes());
    				stmt.setBlob(1, blob);
    			}
    			else { 
    				Clob clob = conn.createClob();
    				clob.setString(1L, settingsXml);
    				stmt.setClob(1, clob);
    			}
    			stmt.executeUpdate();
    			if (!conn.getAutoCommit())
    				conn.commit();
    		}
    	}

		/**
		 * Must make the same DBType choice as insertDefaultConfig and updateConfig, or the column
		 * is read as the wrong LOB type.
		 */
		private InputStream getConfigStream(ResultSet rs) throws Exception {
			InputStream is = null;
			if (dbType == DBType.Oracle) {
				Blob bl = rs.getBlob(1);
				is = bl.getBinaryStream();
			} else {
				Clob cl = rs.getClob(1);
				is = cl.getAsciiStream();
			}
			return is;
		}

		/**
		 * Opens a new connection on every call, and each caller closes it with try-with-resources;
		 * the login comes from PrivUserResolver, not directly from the meta config user.
		 */
		private Connection openConnection() throws Exception {
			Connection conn = null;
			MetaCfg metaCfg = metaConfigProvider.getMetaConfig();
			PrivUserResolver resolver = new PrivUserResolver(metaCfg.getMetaJDBCURL(), metaCfg.getMetaJDBCUser(),
					metaCfg.getMetaJDBCPasswd(), metaCfg.getMetaJDBCGroupId(), metaCfg.getMetaJDBCDriver());
			String driver = metaCfg.getMetaJDBCDriver();
			String url = metaCfg.getMetaJDBCURL();
			String userName = resolver.getPriviledgedUser();
			char[] password = resolver.getPriviledgedPassword().toCharArray();
			Class.forName(driver);
			Properties security = new Properties();
			security.put("user", userName);
			security.put("password", new String(password));
			// The Oracle cipher-suite property is added only when the URL does not contain
			// TNS_ADMIN.
			if (!url.contains("TNS_ADMIN")) {
				security.put("oracle.net.ssl_cipher_suites", OracleProperties.ORACLE_ENCRYPTION_VALUE);
			}
			conn = DriverManagerUtil.getConnection(url, security, "CNEMonitor");
			// dereference values and null out reference
			security = null;
			Arrays.fill(password, (char) 0);
			password = null;
			return conn;
		}

		/**
		 * Retrieve DB type from the product name reported by the given connection's metadata.
		 * The assumption is that only Oracle and SqlServer databases are supported.
		 * 
		 * @param conn DB connection
		 * @return DBType enum
		 */
		private DBType detectDbType(Connection conn) throws Exception {
			// Any product name without oracle in it, in any case, maps to SqlServer; for example,
			// Microsoft SQL Server has no oracle and gives SqlServer.
			String sDBType = conn.getMetaData().getDatabaseProductName();
			sDBType = sDBType.toLowerCase();
			if (sDBType.indexOf("oracle") != -1)
				return DBType.Oracle;
			else
				return DBType.SqlServer;
		}

		/**
		 * Retrieve Database Encoding from the database of the given connection.
		 * The result code (Oracle Character Set Name) is converted to IANA 
		 * Character Sets.
		 * 
		 * @return String - the database encoding
		 */
		private String readDbEncoding(Connection conn) throws Exception {
			// Calls db_to_iana_charset, whose single CHAR out parameter returns the charset name;
			// any failure is rethrown wrapped with a fixed message.
			try (CallableStatement cs = conn.prepareCall("{call db_to_iana_charset( ? )}")) {
				cs.registerOutParameter(1, Types.CHAR);
				cs.execute();
				String encoding = cs.getString(1);
				if (encoding == null)
					return StandardCharsets.UTF_8.name();
				else
					return encoding.toUpperCase();
			} catch (Exception e) {
				throw new Exception("Error getting database encoding", e );
			}
		}
		
		/**
		 * A new factory is built on each call, with external general entities, external parameter
		 * entities and external DTD loading switched off.
		 */
		private Document parseXml(String xml) throws Exception{
		    InputSource input = new InputSource(new StringReader(xml));
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities or DTDs
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document doc = builder.parse(input);
			return doc;
        }
        
        /**
         * Evaluates to a string, so a missing node gives an empty string rather than null, which
         * is why callers test for empty.
         */
        private String evaluateXPath(Document doc, String xpathExp) throws Exception {
            XPathFactory xPathfactory = XPathFactory.newInstance();
            XPath xpath = xPathfactory.newXPath();
			XPathExpression expr = xpath.compile(xpathExp);
            return expr.evaluate(doc);
		}
		
		/**
		 * Changes only the first matching node; if nothing matches, item(0) is null and
		 * setTextContent throws. The whole document is then saved to the database.
		 */
		private void setXPathValue(Document doc, String xpathExp, String newValue) throws Exception {
            XPathFactory xPathfactory = XPathFactory.newInstance();
            XPath xpath = xPathfactory.newXPath();
			XPathExpression expr = xpath.compile(xpathExp);

			NodeList nodeList = (NodeList) expr.evaluate(doc, XPathConstants.NODESET);
			Node node = nodeList.item(0);

			//set desired new value
			node.setTextContent(newValue);
			updateConfig(serializeDocument(doc));
		}

		/**
		 * Walks the setting's absolute XPath one element at a time, reusing existing children and
		 * creating missing ones, then sets the last element's text to the default interval in
		 * milliseconds. The first path part is taken as the root without checking its name; for
		 * /R/G/S, G is found or created under the root and S under G.
		 */
		private String addDefaultSetting(String xml, MonitorDefaults setting) throws Exception {
		    Document doc = parseXml(xml);

			String xpathExp = MonitorDefaults.getXPath(setting);
			// Dropping the leading slash keeps split from producing an empty first part.
			xpathExp = xpathExp.substring(1);
			String[] xPathParts = xpathExp.split("/");
			Element currentNode = null;
			for(int index=0; index < xPathParts.length; index++){
				String nodeName = xPathParts[index];
				if(index == 0){
					currentNode = doc.getDocumentElement();
				} else {
					if(getChild(currentNode, nodeName) != null){
					    Element childElement = getChild(currentNode, nodeName);
					    currentNode = childElement;
					}else {
						Element newNode = doc.createElement(nodeName);
						currentNode.appendChild(newNode);
						currentNode = newNode;
					}
				}
				if(index == xPathParts.length - 1){
					currentNode.setTextContent(Long.toString(MonitorDefaults.getPollIntervalInMilliseconds(setting)));
					// For example, mbeanName abc and attributeName Def give desc
					// SET_ABC_DEF_POLL_INTERVAL.
					currentNode.setAttribute("desc", "SET_"+setting.mbeanName().toUpperCase() +
							"_" + setting.attributeName().toUpperCase() + "_POLL_INTERVAL");
					currentNode.setAttribute("type", "java.lang.Long");
				}
			}
			return serializeDocument(doc);
		}

		/**
		 * Output is indented two spaces through the indent-amount property, and this string is
		 * what updateConfig stores.
		 */
		private String serializeDocument(Document doc) throws Exception {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
			StreamResult result = new StreamResult(new StringWriter());
			DOMSource source = new DOMSource(doc);
			transformer.transform(source, result);
			return result.getWriter().toString();
		}

		/**
		 * Returns the first direct element child with exactly this name, or null; deeper
		 * descendants are not searched.
		 */
		public Element getChild(Node parent, String name)
		{
			for(Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
			{
				if(child instanceof Element && name.equals(child.getNodeName())) return (Element) child;
			}
			return null;
		}
	}
}
