package com.pelsavia.admintool;

import com.pelsavia.common.b_2;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.bo.BREAdministratorFactory;
import com.pelsavia.infr.admin.common.AdminNode;
import com.pelsavia.infr.admin.common.AdminNodeFolder;

import java.awt.Frame;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * <p>
 * The custom {@link CustomConfigurator} that allows
 * users with appropriate access to test the BRE
 * content repository (CR) connection.
 * </p>
 *
 * @see AdminMain
 * @see CustomConfigurator#configure
**/
public class ContentRepositoryConfigurator 
  implements CustomConfigurator
{

  // Class Data

  private final static Set<String> SUPPORTED_PROTOCOLS = new HashSet<String>();

  /**
   * Entries include "://" because the protocol check compares the URL text up to and including
   * that separator.
   */
  static
  {
    SUPPORTED_PROTOCOLS.add("embedded://");
    SUPPORTED_PROTOCOLS.add("jndi://");
    SUPPORTED_PROTOCOLS.add("rmi://");
  }


  // Instance Data

  private final ResourceBundle bundle;


  // Instance Methods

  /**
   * Create an instance of ContentRepositoryConfigurator.
  **/
  @CalledViaReflection
  public ContentRepositoryConfigurator(
    Administratable admin,
    ResourceBundle bundle)
  {
    // The admin argument is not kept.
    this.bundle = bundle;
  }


  // Public Instance Methods

  /**
   * Tests the connection to the content repository using the URL,
   * user name and password configured below the given node, and
   * reports the result in a message dialog.  Always returns false.
  **/
  @Override
  public boolean configure(
    JTree tree, 
    DefaultMutableTreeNode dmtn)
  {
    try 
    {
      String url = "", uName = "", pWord = "";
      Map<String,String> parms = new HashMap<String,String>();
      
      AdminNodeFolder repoNode = (AdminNodeFolder)dmtn.getUserObject();
      int numChildren = repoNode.getChildCount();
      for (int i = 0; i < numChildren; i++)
      {
        AdminNode childNode = repoNode.getChildAt(i);
        String nodeName = childNode.getActualValue();
        // Children are matched by their actual value, and each setting's value is read from that
        // child's first child.
        if ("URL".equals(nodeName))
        {
          url = childNode.getChildAt(0).getActualValue();
          int protocolPos = url.indexOf("://"); 
          if (protocolPos < 0)
          {
             // A URL without "://" is rejected before any connection attempt.
             JOptionPane.showMessageDialog(
                     new Frame(),      
                     bundle.getString("MSG_INVALID_CR_URL"));
             return(false);
          }
          String protocol = url.substring(0, protocolPos+3);
          if (!SUPPORTED_PROTOCOLS.contains(protocol))
          {
             JOptionPane.showMessageDialog(
             new Frame(),      
             bundle.getString("MSG_INVALID_CR_URL"));
             return(false);
          }
          // for testing connection, we don't need the embedded protocol
          if (url.startsWith("embedded://"))
            url = url.substring("embedded://".length()).trim();
          // Embedded URLs are tested without the prefix and trimmed. Other protocols keep the full
          // URL.
          parms.put("URL", url);
        }
        else if ("DatabaseUserName".equals(nodeName))
        {
          uName = childNode.getChildAt(0).getActualValue();
          parms.put("UserName", uName);

        }
        else if ("DatabasePassword".equals(nodeName))
        {
          pWord = childNode.getChildAt(0).getUserReadableValue();
          // Only the password is passed through b_2.c. The URL and user name are used as read.
          parms.put("Password", b_2.c(pWord));
        }
      }
      // All three keys must be present. A repeated child name overwrites its key, so duplicates
      // never make up for a missing setting.
      if (parms.size() != 3)
      {// one of the three required values is missing from config
       JOptionPane.showMessageDialog(
               new Frame(),      
               bundle.getString("ERR_URL_SECTION_NOT_POPULATED"));        
      }
      else if (url.length() > 0)
      {          // url has a value (assuming the others will too but user will get appropriate
                // message or success based on results, so no need to check for blanks
         BREAdministratorFactory.getBREAdministrator().testConnection(parms);
         // Success is shown only when testConnection returns without throwing. Any exception leads
         // to the failure message.
         JOptionPane.showMessageDialog(
                 new Frame(),      
                 bundle.getString("MSG_CONNTEST_SUCCESS"));    
      }
      else
      {
         JOptionPane.showMessageDialog(
                 new Frame(),      
                 bundle.getString("ERR_URL_SECTION_NOT_POPULATED"));        
        
      }
      // Returns false on every path, including a successful test.
      return(false);      
    }
    catch (Exception pe)
    {
      // MSG_CONNTEST_FAILED is formatted with the exception message as argument 0, which may be
      // null.
      JOptionPane.showMessageDialog(
               new Frame(),
               MessageFormat.format(
                 bundle.getString("MSG_CONNTEST_FAILED"), 
                                    new Object[] { pe.getMessage() }));
      return(false);
    }
  }


  /** 
   * Returns name of the menu item which will be
   * associated with the configuration option
   * implemented in this instance.
  **/
  @Override
  public String getMenuName()
  {
    return bundle.getString("MENU_TESTCONNECTION"); 
  }


  /** 
   * Indicates whether or not the current implementation
   * can be configured.
  **/
  @Override
  public boolean isConfigurable()
  { 
    return true; // to enable all selections relative to this item
  }


  /** 
   * Returns one of {@link com.pelsavia.admintool.AdminMain.ConfigurationType} for
   * the types of configuration the implementing instance will support.
  **/
  @Override
  public AdminMain.ConfigurationType getSupportedConfigurationType()
  {
    return AdminMain.ConfigurationType.ALL;
  }

}
