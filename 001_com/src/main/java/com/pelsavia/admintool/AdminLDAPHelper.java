/*
 * Builds and fills the LDAP view of the admin tree. loadAllDatabaseInstances creates the tree,
 * filter bar and expansion listener once, then lists each non-LDAP configuration except the
 * current one as a collapsed node with a placeholder child. When such a node is lazily loaded,
 * lazyLoadNode rebuilds it from the configuration's Authentication subtree plus one child per
 * database Instance, each again holding a placeholder that loadInstanceConfig replaces with the
 * LDAP settings. Loaded LDAP configurations are cached in adminMain.configs and
 * adminMain.configsByRootNode, and lookups by name scan these. XML from the database becomes an
 * AdminNode tree through an XSL transform before parsing.
 */
package com.pelsavia.admintool;

import com.jidesoft.tree.TreeModelWrapperUtils;
import com.pelsavia.PhoenixException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.jre6compat.StandardCharsets;
import com.pelsavia.bo.BREAdministratorFactory;
import com.pelsavia.infr.admin.DBInstanceTO;
import com.pelsavia.infr.admin.DomUtils;
import com.pelsavia.infr.admin.common.AdminNode;
import com.pelsavia.infr.admin.common.AdminNodeFolder;
import com.pelsavia.infr.admin.common.AdminNodeLeaf;
import com.pelsavia.infr.admin.common.AdminNodeParser;
import com.pelsavia.infr.admin.common.AdminNodeSlug;

import java.awt.Cursor;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URL;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.ToolTipManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Implements LazyLoadingModel; the LDAPNodeExpansionListener built in loadAllDatabaseInstances
 * receives this instance, and apart from secondaryMode all state lives in the shared AdminMain.
 */
public class AdminLDAPHelper implements LazyLoadingModel{

    private final AdminMain adminMain;
    /**
     * Chooses the mode argument passed to getLDAPInfo in loadInstanceConfig, 3 when true and 0
     * when false; it starts false and nothing here sets it.
     */
    protected boolean secondaryMode = false;

    public AdminLDAPHelper(AdminMain main) {
        this.adminMain = main;
    }

    public AdminMain getAdminMain(){
        return adminMain;
    }

    boolean getSecondaryMode() {
        return secondaryMode;
    }

    /**
     * Shows a warning dialog and returns false when the LDAP_SERVER entry is missing or empty by
     * StrUtil.isEmpty, otherwise returns true; a map from readLdapSettings has that key only if
     * the LDAP folder holds an LDAP_SERVER child.
     */
    boolean checkServerNotBlank(Map<String, String> hm){
        String ldapServer = hm.get("LDAP_SERVER");
        if (StrUtil.isEmpty(ldapServer)) {
            JOptionPane.showMessageDialog(
                    adminMain.frame,
                    adminMain.messages.getString("ERR_LDAP_SERVER_CANNOT_BE_BLANK"),
                    adminMain.dialogTitle,
                    JOptionPane.WARNING_MESSAGE);
            return false;        
            }
        return true;
    }
    
    /**
     * Collects the LDAP settings of the configuration that owns the selected node: it walks to the
     * selected node's grandparent, takes the root folder of its user object, finds the loaded
     * configuration by that folder's readable name, then maps each child folder of the LDAP node
     * under Authentication from its actual value to its leaf text. The map stays empty when there
     * is no grandparent, no Authentication node or no LDAP child.
     */
    Map<String,String> readLdapSettings(){
        Map<String,String> keyPassMap = new HashMap<String,String>();
        DefaultMutableTreeNode configRootNode = (DefaultMutableTreeNode)this.adminMain.selectedNode.getParent().getParent();
        
        if (configRootNode!=null){

            AdminNodeFolder rootNodeUserObject =(AdminNodeFolder) ((AdminNodeFolder)configRootNode.getUserObject()).getRootParent();
            InstanceEntry ci = findConfigByName(rootNodeUserObject.getUserReadableValue());
            AdminNodeFolder authNode = findAuthenticationNode(ci.getRootNode());
            if(authNode==null){
                return keyPassMap;
            }
            
            for(int i = 0; i<authNode.getChildCount(); i++){

                AdminNode ldapNode = authNode.getChildAt(i);
                if("LDAP".equals(ldapNode.getActualValue())){
                    
                        for(int j = 0; j< ldapNode.getChildCount() ; j++){
                            AdminNodeFolder ldapChildNode = (AdminNodeFolder) ldapNode.getChildAt(j);
                            // Each child of the LDAP node must be an AdminNodeFolder with a leaf;
                            // a repeated key keeps the last value, so two LDAP_SERVER children
                            // leave the second one's text.
                            keyPassMap.put(ldapChildNode.getActualValue(), ldapChildNode.getLeafChild().toString());
                            
                        }
                   
                    // Only the first child named LDAP is read.
                    break;
                }

            }

        }
        return keyPassMap;

      }
    
    /**
     * Linear scan of adminMain.configs by exact, case-sensitive name; returns the first match or
     * null.
     */
    InstanceEntry findConfigByName(String configName){
        Iterator<InstanceEntry> it = this.adminMain.configs.iterator();
        while (it.hasNext()) {
            InstanceEntry ci = (InstanceEntry)it.next();
            if(ci.getName().equals(configName)){
                return ci;
            }
        }
        return null;
    }   
    
        
    /**
     * Looks only at the direct children of anf and returns the first whose actual value is
     * Authentication; null for a null folder or no match.
     */
    AdminNodeFolder findAuthenticationNode(AdminNodeFolder anf) {
        if (anf != null) {
            for (int i = 0; i < anf.getChildCount(); i++) {
                AdminNode childNode = anf.getChildAt(i);
                if ("Authentication".equals(childNode.getActualValue())) {
                    return (AdminNodeFolder)childNode;
                }
            }
        }

        return null;
    }

      
    /**
     * Unlike findConfigByName this searches the values of configsByRootNode, which
     * loadInstanceConfig fills together with adminMain.configs; when two entries share a name,
     * which one is returned follows the map's iteration order.
     */
    InstanceEntry findCachedConfig(String configInfoName) 
    {
      Iterator<Map.Entry<AdminNodeFolder,InstanceEntry>> it = 
      this.adminMain.configsByRootNode.entrySet().iterator();
       if (it != null) 
       {
         while (it.hasNext())
         {
            Map.Entry<AdminNodeFolder,InstanceEntry> entry = it.next();

          InstanceEntry localCI = entry.getValue();
          if ((localCI != null) && (configInfoName.equals(localCI.getName()))) {
             return localCI;
          }
        }
      }
      return null;
    }

    /**
     * Applies the classpath stylesheet at xslPath to ldapConfig and returns the result as a
     * string: the stylesheet is compiled to Templates, the input is encoded as UTF-8 bytes and
     * parsed to a DOM, then transformed into a StringWriter. Parse and transform failures
     * propagate as the declared exceptions, and the stylesheet stream is closed in the finally
     * block either way.
     */
    String transformXml(String ldapConfig, String xslPath) throws IOException, TransformerFactoryConfigurationError, TransformerConfigurationException, ParserConfigurationException, SAXException, TransformerException  {
        URL xslURL = this.getClass().getResource(xslPath);                
        InputStream is = null;                
        try {
            is = new BufferedInputStream(xslURL.openStream());                
            TransformerFactory tf = TransformerFactory.newInstance();                
            Templates template = tf.newTemplates(new StreamSource(is));                
            Transformer t = template.newTransformer();                
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();                
            // the configuration comes from the database, so external entities are not resolved
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder db = dbf.newDocumentBuilder();                
            Document ldapConfigDoc = db.parse(new ByteArrayInputStream(ldapConfig.getBytes(StandardCharsets.UTF_8)));                
            // 5000 is only the initial buffer size; longer output grows the writer.
            StringWriter sw = new StringWriter(5000);                
            t.transform(new DOMSource(ldapConfigDoc), new StreamResult(sw));                
            return sw.toString();
        } finally {
            if (is != null) {
                is.close();
            }

        }
    }

    /**
     * Runs db_ldap_config.xsl over strCfg, whereas buildLdapConfigTree reads database text through
     * ldap_config.xsl.
     */
    String convertDbConfigToXml(String strCfg) throws TransformerConfigurationException, IOException, TransformerFactoryConfigurationError, ParserConfigurationException, SAXException, TransformerException
          {
        String xslPath = "/com/pelsavia/admintool/blob/db_ldap_config.xsl";
        return transformXml(strCfg, xslPath);
    }

    /**
     * Produces the AdminNode tree for an LDAP configuration: text from the database goes through
     * ldap_config.xsl and DomUtils.parseDocument, while a null argument falls back to the bundled
     * ldap_config.xml.
     */
    AdminNode buildLdapConfigTree(String dbLDAPConfig) throws ParserConfigurationException, SAXException, IOException, TransformerConfigurationException, TransformerFactoryConfigurationError, TransformerException, PhoenixException {

        Document doc = null;
        if (dbLDAPConfig != null) {
            String xslPath = "/com/pelsavia/admintool/blob/ldap_config.xsl";
            String ldapConfig = transformXml(dbLDAPConfig, xslPath);                
            doc = DomUtils.parseDocument(ldapConfig);
        } else {
            URL uLDAPXml = this.getClass().getResource("/com/pelsavia/admintool/blob/ldap_config.xml");                
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();                
            DocumentBuilder db = dbf.newDocumentBuilder();                
            BufferedInputStream bis = new BufferedInputStream(uLDAPXml.openStream());                
            doc = db.parse(bis);
        }

        // Exactly one LDAP_CONFIGURATIONS element anywhere in the document is required; zero, or
        // two or more, raise PhoenixException.
        NodeList list = doc.getElementsByTagName("LDAP_CONFIGURATIONS");
        if (list.getLength() != 1) {
            throw new PhoenixException("Fatal error: Root element of XML string not found.");
        }

        Node rootNode = list.item(0);

        // The root is built with a null parent, so the result is the top of a new tree.
        return AdminNodeParser.buildNode(rootNode, null);
     }

    /**
     * Replaces a database-instance tree node's placeholder with its LDAP configuration. A cached
     * InstanceEntry with the same config info name is reused; otherwise the settings are fetched
     * through BREAdministratorFactory, parsed, stamped with the instance version and registered in
     * both configsByRootNode and configs so later lookups find it.
     */
    void loadInstanceConfig(DefaultMutableTreeNode treeNode) throws PhoenixException, TransformerConfigurationException, ParserConfigurationException, SAXException, IOException, TransformerFactoryConfigurationError, TransformerException {

        Cursor origCursor = this.adminMain.mainPanel.getCursor();
        try {
            // Predefined cursor 3 is the AWT wait cursor; the finally block restores the original
            // even when loading throws.
            this.adminMain.mainPanel.setCursor(Cursor.getPredefinedCursor(3));

            DBInstanceTO dbTO = (DBInstanceTO)treeNode.getUserObject();

            AdminNode an = null;
            InstanceEntry ci = findCachedConfig(dbTO.getConfigInfoName());
            if (ci == null) 
            {
               String ldapConfig = null;

              // A null result here would make buildLdapConfigTree use the bundled defaults.
              ldapConfig = BREAdministratorFactory.getBREAdministrator().getLDAPInfo(dbTO, (this.secondaryMode == true) ? 3 : 0);
                
                an = buildLdapConfigTree(ldapConfig);

                an.setAttribute("version", dbTO.getVersion());

                ci = new InstanceEntry(dbTO.getConfigInfoName(), (AdminNodeFolder)an, "LDAP");
                ci.setDbInstance(dbTO);
                this.adminMain.configsByRootNode.put((AdminNodeFolder)an, ci);
                this.adminMain.configs.add(ci);
            } else {
                an = ci.getRootNode();
            }

            // buildTreeNode gets a throwaway parent; only the children and user object of the node
            // it returns are used below.
            DefaultMutableTreeNode parentNode = new DefaultMutableTreeNode();
            DefaultMutableTreeNode newNode = this.adminMain.buildTreeNode(ci, "", (AdminNodeFolder)an, parentNode, null, true);

            // Clearing first drops the loading placeholder that lazyLoadNode added.
            treeNode.removeAllChildren();
            int numChildren = newNode.getChildCount();
            // Index 0 is taken each time because add moves a DefaultMutableTreeNode out of its old
            // parent, shrinking newNode, which is also why numChildren is read before the loop;
            // with three children the loop moves them in their original order and leaves newNode
            // empty.
            for (int i = 0; i < numChildren; i++) {
                treeNode.add((DefaultMutableTreeNode)newNode.getChildAt(0));
            }
            // The configuration root takes the old user object's text as its display value before
            // the tree node switches to the new user object.
            an.setOverrideValue(treeNode.getUserObject().toString());
            treeNode.setUserObject(newNode.getUserObject());
        } finally {
            this.adminMain.mainPanel.setCursor(origCursor);
        }
    }
    
    /**
     * Returns false with a warning only when a CONNECTIONPARAMS folder under the root has a
     * non-empty LDAP_SERVER and its FIELDMAPS folder has a USER_NAME entry with empty text; any
     * other shape, including a null root or a missing FIELDMAPS, returns true.
     */
    boolean validateFieldMaps(InstanceEntry ci){
        
        boolean bValidateFieldMaps = false;
        AdminNodeFolder ldapRootNode = ci.getRootNode();
        
        if(ldapRootNode!=null){
            for(int i=0; i<ldapRootNode.getChildCount(); i++){
                AdminNodeFolder ldapChildNode = (AdminNodeFolder)ldapRootNode.getChildAt(i);
                
                if("CONNECTIONPARAMS".equals(ldapChildNode.getActualValue())){
                    AdminNodeFolder connChildNode = null;
                    AdminNodeFolder fieldMapsNode = null;

                    for(int j=0; j<ldapChildNode.getChildCount(); j++){
                        
                        connChildNode = (AdminNodeFolder)ldapChildNode.getChildAt(j);

                       // The server check and the FIELDMAPS lookup both finish before validation
                       // starts, so their order among the CONNECTIONPARAMS children does not
                       // matter.
                       if("LDAP_SERVER".equals(connChildNode.getActualValue())){
                           String ldapServer = connChildNode.getLeafChild().toString();
                           if(ldapServer!=null && !"".equals(ldapServer)){
                               bValidateFieldMaps = true;
                           }
                       }
                       else if("FIELDMAPS".equals(connChildNode.getActualValue())){
            	         fieldMapsNode = connChildNode;
                       }
                       
                       
                    }
                    
                    
                    
                    // bValidateFieldMaps is declared outside the outer loop, so once a server is
                    // found it stays true for any later CONNECTIONPARAMS folder.
                    if(fieldMapsNode!=null && bValidateFieldMaps){
                        
        	       for(int k=0; k<fieldMapsNode.getChildCount(); k++){
                  			
        		  AdminNodeFolder fieldMapNode = (AdminNodeFolder)fieldMapsNode.getChildAt(k);

                          if("USER_NAME".equals(fieldMapNode.getActualValue())){
                                
                                String userNameMapping = fieldMapNode.getLeafChild().toString();
                               
                                if(userNameMapping==null || "".equals(userNameMapping)){
                                   JOptionPane.showMessageDialog(
                        	        this.adminMain.frame,
                        		this.adminMain.messages.getString("ERR_LDAP_USER_NAME_MUST_BE_MAPPED"),
                        		this.adminMain.dialogTitle,
                        		JOptionPane.WARNING_MESSAGE);
                                    return false;
                                }
                                
                          }      
                          
                     }
                }         
              }
            }
         }

          return true;
   }
   /**
    * Fills a tree node on demand, by user object type. A DBInstanceTO node is loaded only while it
    * has exactly one child, as it does right after the loading placeholder is added. A slug node
    * is first passed to AdminMain.lazyLoadNode, which must leave an AdminNodeFolder as its user
    * object for the cast below; its children are then rebuilt as the Authentication subtree
    * followed by one node per database instance. Other user objects are ignored.
    */
   @Override
   public void lazyLoadNode(DefaultMutableTreeNode treeNode) throws PhoenixException, SQLException, IOException,TransformerConfigurationException, ParserConfigurationException, SAXException, TransformerFactoryConfigurationError, TransformerException{
        Object userObject = treeNode.getUserObject();
        if ((userObject instanceof DBInstanceTO)) {
            if (treeNode.getChildCount() == 1)
                loadInstanceConfig(treeNode);
        } 
        else if ((userObject instanceof AdminNodeSlug)) {
           
            this.adminMain.lazyLoadNode(treeNode);
            
            treeNode.removeAllChildren();

            AdminNodeFolder rootNodeUserObject = (AdminNodeFolder) treeNode.getUserObject();
            InstanceEntry ci = findConfigByName(rootNodeUserObject.getUserReadableValue());
            AdminNodeFolder authNode = findAuthenticationNode(ci.getRootNode());
            // The replacement folder is named after the configuration's actual value plus _LDAP,
            // displays the readable name and is editable.
            AdminNode adminNode = new AdminNodeFolder(rootNodeUserObject.getActualValue()+ "_LDAP");
            adminNode.setImmutable(false);
            adminNode.setOverrideValue(rootNodeUserObject.getUserReadableValue());
            treeNode.setUserObject(adminNode); 
            if (authNode != null) {
                DefaultMutableTreeNode newNode = this.adminMain.buildTreeNode(ci, "", authNode, treeNode, null, true);
                if (newNode != null) {
                    treeNode.add(newNode);
                }
            }
                    
            // Each instance gets a localized label and a loading-message child so the tree shows
            // it as expandable and the DBInstanceTO branch above loads it on demand.
            Map<String,DBInstanceTO> dbInstances = getDatabaseInstances(ci);

            if (dbInstances != null && dbInstances.size() > 0) {
                for (Map.Entry<String, DBInstanceTO> entry : dbInstances.entrySet()) {
                    DBInstanceTO dbTO = entry.getValue();
                    dbTO.setUserReadableValue(this.adminMain.labels.getString("SET_DATABASE_INSTANCE"));
                    DefaultMutableTreeNode dbInstanceTreeNode = new DefaultMutableTreeNode(dbTO);
                    dbInstanceTreeNode.add(new DefaultMutableTreeNode(this.adminMain.messages.getString("MSG_LOADING_CFG")));
                    treeNode.add(dbInstanceTreeNode);
                }
            }
            
  }
  } 

    /**
     * Reads the first Database folder directly under the configuration root and returns its
     * Instance children keyed by their Name value, each stamped with the configuration's name and
     * version. Returns null for a null entry, a null root or no Database folder, and an empty map
     * when that folder has no Instance children; instances sharing a name keep only the last, and
     * one without a Name goes under the null key.
     */
    private Map<String,DBInstanceTO> getDatabaseInstances(InstanceEntry ci) {
        if (ci != null) {
            AdminNodeFolder anf = ci.getRootNode();

            if (anf != null) {
                for (int i = 0; i < anf.getChildCount(); i++) {
                    AdminNode childNode = anf.getChildAt(i);

                    if ("Database".equals(childNode.getActualValue())) {
                        Map<String,DBInstanceTO> configInstanceMap = new HashMap<String,DBInstanceTO>();
                        AdminNodeFolder dbNode = (AdminNodeFolder)childNode;

                        for (int j = 0; j < dbNode.getChildCount(); j++) {
                            AdminNodeFolder instanceNode = (AdminNodeFolder)dbNode.getChildAt(j);

                            if ("Instance".equals(instanceNode.getActualValue())) {
                                DBInstanceTO dbTO = new DBInstanceTO();

                                populateInstance(instanceNode, dbTO);

                                dbTO.setConfigName(ci.getName());

                                dbTO.setVersion(ci.getVersion());

                                configInstanceMap.put(dbTO.getName(), dbTO);
                            }
                        }
                        return configInstanceMap;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Copies the leaf text of known child folders into dbTO, recursing into a Driver child so its
     * fields are picked up too; a later child with the same name overwrites an earlier value.
     * Every child must be an AdminNodeFolder, and the loop stops at the first null child.
     */
    private void populateInstance(AdminNode node, DBInstanceTO dbTO){
        for (int k = 0; k < node.getChildCount(); k++) {
            AdminNode aNode = node.getChildAt(k);
            if (aNode == null){
                return;
            }
            AdminNodeLeaf leafChild = ((AdminNodeFolder)aNode).getLeafChild();
            String nodeValue = null;
            if (leafChild != null) {
                nodeValue = leafChild.toString();
            }        
            if("Driver".equals(aNode.getActualValue())){
                populateInstance(aNode, dbTO);
            }

            if(nodeValue!=null){
                if("Name".equals(aNode.getActualValue())){
                    dbTO.setName(nodeValue);
                }
                else if("UserName".equals(aNode.getActualValue())){
                    dbTO.setUserName(nodeValue);
                }
                else if("Password".equals(aNode.getActualValue())){
                    dbTO.setPassword(nodeValue);            
                }
                else if("URL".equals(aNode.getActualValue())){
                    dbTO.setURL(nodeValue);            
                }        
                else if("Description".equals(aNode.getActualValue())){
                    dbTO.setDescription(nodeValue);            
                }
                else if ("PublicGroupId".equals(aNode.getActualValue()))
                {
                    dbTO.setPublicGroupId(nodeValue);
                }        
            } 
        }
    }

    /**
     * Load all Database instances
     */
    public void loadAllDatabaseInstances() 
    {
        // The tree, filter bar, listener, editor and renderer are built only once, guarded by
        // ldapTreeInitialized; later calls only repopulate the root.
        if(!this.adminMain.ldapTreeInitialized){

            AdminNodeFolder anf = new AdminNodeFolder();
            anf.setImmutable(true);
            anf.setOverrideValue(this.adminMain.messages.getString("MAIN_NODE_CONFIGURATIONS"));

            DefaultMutableTreeNode root = new DefaultMutableTreeNode(anf);

            AdminTreeModel adminTreeModel = new AdminTreeModel(root, this.adminMain);

            AdminSearchBar s = new LDAPAdminSearchBar(adminTreeModel, this);

            // The tree shows the search bar's filtered model rather than adminTreeModel, and the
            // bar needs the tree and root node to expand matches.
            this.adminMain.adminTree = new AdminTree(s.getDisplayTreeModel(), this.adminMain);
            s.setTree(this.adminMain.adminTree);
            s.setRootNode(root);

            ToolTipManager.sharedInstance().registerComponent(this.adminMain.adminTree);
            // Selection mode 1 is TreeSelectionModel.SINGLE_TREE_SELECTION.
            this.adminMain.adminTree.getSelectionModel().setSelectionMode(1);

            this.adminMain.adminTree.setEditable(true);

            this.adminMain.adminTree.setExpandsSelectedPaths(true);

            this.adminMain.adminTree.addTreeWillExpandListener(new LDAPNodeExpansionListener(this));

            this.adminMain.mainPanel.add(s, "North");
            this.adminMain.mainPanel.add("Center", new JScrollPane(this.adminMain.adminTree));
            DefaultTreeCellRenderer atcr = new AdminTreeCellRenderer(this.adminMain);
            this.adminMain.adminTree.setCellEditor(new AdminTreeCellEditor(this.adminMain.adminTree, atcr, this.adminMain));
            this.adminMain.adminTree.setCellRenderer(atcr);
            this.adminMain.ldapTreeInitialized = true;
  
        }
        // The tree's model is the filter wrapper, so the underlying DefaultTreeModel is unwrapped
        // to change the root and reload it.
        DefaultTreeModel dtm = (DefaultTreeModel)TreeModelWrapperUtils.getActualTreeModel(this.adminMain.adminTree.getModel(), DefaultTreeModel.class);
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)dtm.getRoot();
        root.removeAllChildren();
         
        Iterator<InstanceEntry> it = this.adminMain.configs.iterator();
        while (it.hasNext()) {
            
            InstanceEntry localConfig = (InstanceEntry)it.next();
            // Null entries, the current configuration and entries of type LDAP, which
            // loadInstanceConfig creates, are skipped; currentConfig must be non-null here.
            if (localConfig != null && 
                !this.adminMain.currentConfig.getName().equals(localConfig.getName()) &&
                !"LDAP".equals(localConfig.getType()) ) 
            {
                // The slug carries the configuration's version and shows its name; this user
                // object type routes the node to the slug branch of lazyLoadNode.
                AdminNode adminNode = new AdminNodeSlug(false,localConfig.getVersion());
                adminNode.setImmutable(false);
                adminNode.setOverrideValue( localConfig.getName());
                DefaultMutableTreeNode treeNode = new DefaultMutableTreeNode(adminNode);
                root.add(treeNode);
                // placeholder child so the node can be expanded and loaded lazily
                treeNode.add(new DefaultMutableTreeNode());
            }
        }
        // reload notifies the model's listeners of the rebuilt children before the root is
        // expanded, selected and scrolled into view.
        dtm.reload();
        TreePath tp = new TreePath(root.getPath());
        this.adminMain.adminTree.expandPath(tp);
        this.adminMain.adminTree.setSelectionPath(tp);
        this.adminMain.adminTree.scrollPathToVisible(tp);
  
  }

}
