package com.pelsavia.admintool;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.common.util.XsdEnforcer;
import com.pelsavia.infr.admin.AdminSchema;
import com.pelsavia.infr.admin.CfgAccessMgr;
import com.pelsavia.infr.admin.MetaCfg;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ConfigUpgrader {
	/**
	 * A set gives no iteration order, so mutators in one set must not depend on running after each
	 * other. An equal mutator added twice runs once.
	 */
	Set<ConfigMutator> mutators = new HashSet<ConfigMutator>();
	Set<ConfigMutator> preMutators = new HashSet<ConfigMutator>();
	/**
	 * Attribute names copied from the bundled LDAP template into CONNECTIONPARAMS. Each one must
	 * exist as an element holding text in that template.
	 */
	private static List<String> ldapSettingNames = new ArrayList<String>();
	
	static {
		ldapSettingNames.add("LDAP_MIN_CONNECTIONS");
		ldapSettingNames.add("LDAP_MAX_CONNECTIONS");
		ldapSettingNames.add("LDAP_TIME_OUT");		
	}
	
	public void addMutator(ConfigMutator mutator) {
		mutators.add(mutator);
	}
	
	public void addPreMutator(ConfigMutator mutator) {
		preMutators.add(mutator);
	}
	
	/**
	 * 
	 * @param configurationName the name of the configuration to upgrade
	 * @return true if the upgrade succeeded, false otherwise
	 * 
	 * <p>Performs the upgrade of a single configuration stored in the metadata database. </p>
	 * 
	 * <p>The following tasks are performed on the configuration</p>
	 * <ol>
	 * <li>read the existing configuration for the configuration name specified</li>
	 * <li>apply all of the premutators to the configuration XML</li>
	 * <li>apply all of the mutators to the configuration XML</li>
	 * <li>apply cleanup settings to the configuration XML</li>
	 * <li>store the upgraded configuration back into the metadata database</li>
	 * </ol>
	 */
	public boolean upgradeConfiguration(String configurationName) {
		InputStream xsdStream = null;
		
		try {
			MetaCfg metaCfg = new MetaCfg();
			CfgAccessMgr cam = new CfgAccessMgr(metaCfg);
			
			// get the config
			String config = cam.readConfig(configurationName);

			// parse the cfg.xml
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// Coalescing merges CDATA into adjacent text, so getTextContent and the mutators see a
			// single text node.
			dbf.setCoalescing(true);
			// do not resolve external entities
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document xml = db.parse(new InputSource(new StringReader(config)));

			// process
			applyMutators(xml);

			// write the config.xml back to the DB
			TransformerFactory tf = TransformerFactory.newInstance();
			Transformer t = tf.newTransformer();
			StringWriter sw = new StringWriter();
					
			// set the new version attribute
			xml.getDocumentElement().setAttribute("version", "21.1200");
			
			// Set new default help server urls for TM and P6.
			Element appElem = (Element) xml.getDocumentElement()
					.getElementsByTagName("Application").item(0);
			// The Application element must exist, or this call throws and the whole upgrade
			// returns false. A missing help URL element is skipped, not created.
			setElementText(xml, appElem, "P6HelpServerUrl", 
						"https://docs.oracle.com/cd/F37125_01/p6help/");
			setElementText(xml, appElem, "TMHelpServerUrl", 
							"https://docs.oracle.com/cd/F37125_01/team_member/web/help/");
			setElementText(xml, appElem, "SystemAdministrationHelpServerUrl", 
					"https://docs.oracle.com/cd/F25601_01/English/Admin/p6_eppm_system_admin");
			// Use the bootstrap JDBC URL when it differs from the configured one
			Element dbElem = (Element) xml.getDocumentElement()
					.getElementsByTagName("Database").item(0);
			// Database, Instance, Driver and URL must all be present, and only the first match at
			// each level is used. A missing level aborts the upgrade through the catch below.
			Element instanceElem = (Element) dbElem
					.getElementsByTagName("Instance").item(0);
			Element driverElem = (Element) instanceElem
					.getElementsByTagName("Driver").item(0);
			Element urlElem = (Element) driverElem
					.getElementsByTagName("URL").item(0);
			String jdbcUrl = urlElem.getTextContent();
			String bootstrapJdbcUrl = metaCfg.getMetaJDBCURL();
			
			// Empty branch: the stored URL is kept when no bootstrap URL is known or it already
			// matches.
			if (bootstrapJdbcUrl == null || (bootstrapJdbcUrl.equals(jdbcUrl))) {
			} else { 	
				urlElem.setTextContent(bootstrapJdbcUrl);
			}
	
			// Serialized only after all edits, so the stored text includes the version, help URLs
			// and JDBC URL.
			t.transform(new DOMSource(xml), new StreamResult(sw));

			// Stores the same version string that was set on the root element above; keep the two
			// literals equal.
			cam.updateConfiguration(configurationName, sw.toString(), "21.1200");
			
			//Merge LDAP config with newly added LDAP settings in LDAPInfo
			String ldapConfig = cam.getLDAPInfo();
			// The LDAP merge runs after the main configuration is saved. A failure here still
			// returns false, even though that update is already written.
			if(ldapConfig != null){
				// Reuses the builder configured above with external entities disabled.
				Document ldapXML = db.parse(new InputSource(new StringReader(
									ldapConfig)));
				ldapXML = mergeLdapConnectionParams(ldapXML);
				StringWriter swl = new StringWriter();
				t.transform(new DOMSource(ldapXML), new StreamResult(swl));
				cam.updateLDAPConfiguration(swl.toString());
			}
			return true;
		} catch (Exception e) {
			System.out.println("Failed upgrading configuration: "	+ configurationName);
			e.printStackTrace();
		} finally {
			IOCloserUtils.close(xsdStream);
		}
		return false;
	}
	
	/**
	 * 
	 * @param config the configuration document
	 * @throws PhoenixException
	 * 
	 * <p>Apply all mutators to the document</p>
	 * <ol>
	 *   <li>apply the "pre mutators"</li>
	 *   <li>enforce the configuration schema on the document</li>
	 *   <li>apply the mutators to the document</li>
	 * </ol>
	 * 
	 * 
	 */
	public void applyMutators(Document config) throws PhoenixException {
		InputStream xsdStream = null;

		try {

			// Pre-mutators see the document before schema enforcement; mutators see it after.
			for (ConfigMutator preMutator : preMutators) {
				preMutator.mutate(config);
			}
			
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setCoalescing(true);
			DocumentBuilder db = dbf.newDocumentBuilder();

			// configuration schema to use with post processor
			xsdStream = AdminSchema.getCfgSchema();
			Document xsd = db.parse(new InputSource(xsdStream));

			XsdEnforcer enforcer = new XsdEnforcer(config, xsd);
			// The mutators below run on the document returned by enforce.
			config = enforcer.enforce();

			for (ConfigMutator mutator : mutators) {
				mutator.mutate(config);
			}
		} catch (PhoenixException pe1) {
			// Rethrown unchanged so the generic handler below does not wrap it a second time.
			throw pe1;
		} catch (Exception e) {
			throw new PhoenixException("Failed to upgrade document: " + config, e);
		} finally {
			IOCloserUtils.close(xsdStream);
		}
	}
	
	/**
	 * Replaces all children of the first elementName element under root with one text node. Does
	 * nothing when no such element exists.
	 */
	private void setElementText(Document doc, Element root, String elementName, String textNode) {		
		// remove existing child nodes
		Element elem = (Element) root.getElementsByTagName(elementName).item(0);
		if (elem != null) {

			Node next = null;
			
			// Saves the previous sibling before each removal, because removeChild detaches the
			// node from its sibling links.
			for (Node child = elem.getLastChild(); child != null; child = next) {
				next = child.getPreviousSibling();
				elem.removeChild(child);
			}

			// apply the element text node
			Text tn = doc.createTextNode(textNode);
			elem.appendChild(tn);
		}
	}
	
	//Merge existing LDAP connection params with new connection Params
		private Document mergeLdapConnectionParams(Document xml) throws ParserConfigurationException, IOException, SAXException {
			// The bundled classpath template supplies the values for the LDAP settings.
			URL uLDAPXml = this.getClass().getResource("/com/pelsavia/admintool/blob/ldap_config.xml");
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			BufferedInputStream bis = new BufferedInputStream(uLDAPXml.openStream());
			Document doc = db.parse(bis);

			NodeList nl = xml.getElementsByTagName("CONNECTIONPARAMS");
			// Only the first CONNECTIONPARAMS element is updated. Template values overwrite any
			// existing attribute with the same name.
			Element ele = (Element) nl.item(0);
			for(String attr : ldapSettingNames) {
				Node node = doc.getElementsByTagName(attr).item(0);
				// The value is the first child of the template element, so each setting element
				// must contain text.
				String value = node.getChildNodes().item(0).getNodeValue();
				ele.setAttribute(attr, value);			
			}

			return xml;
		}
}
