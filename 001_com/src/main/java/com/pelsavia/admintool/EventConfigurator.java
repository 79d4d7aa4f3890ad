/*
 * Tests, from an admin tree menu entry, the directory services and event queue connections set up
 * for a BRE instance. configure asks whether to include a test message and finds the directory
 * services folder three levels above the selected event folder. The extract methods turn both
 * folders into flat string maps, which go to the BRE administrator, directory test first. The
 * outcome is shown in a dialog, with long failure text broken into lines by wrapMessage, and
 * configure reports false whatever the result.
 */
package com.pelsavia.admintool;

import com.pelsavia.common.admin.ConfigurationType;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.bo.BREAdministratorFactory;
import com.pelsavia.infr.admin.common.AdminNode;
import com.pelsavia.infr.admin.common.AdminNodeFolder;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This is a {@link CustomConfigurator} that portrays itself as a test connection option for
 * use in the {@link Administrator} application.    It tests the connectivity for the
 * EventQueue and DirectoryServices that are setup in the Administrator for this BRE
 * Instance.
 * 
 */
public class EventConfigurator implements CustomConfigurator
{
    /**
     * Resource bundle supplying every dialog title, message and the menu name; set once by the
     * constructor.
     */
    private final ResourceBundle messages;

    /**
     * Built reflectively with the administrator and the bundle; the administrator argument is not
     * kept.
     */
    @CalledViaReflection
    public EventConfigurator(Administratable admin, final ResourceBundle bundle)
    {
        this.messages = bundle;
    }
    
    /**
     * @see com.pelsavia.admintool.CustomConfigurator#configure()
     */
    @SuppressWarnings("unused")
    public boolean configure(JTree jTree, DefaultMutableTreeNode treeNode)
    {
        // The answer is used later only as a flag to the event queue test, true just when YES was
        // chosen; closing the dialog counts as not YES.
        int result = JOptionPane.showConfirmDialog(
            JOptionPane.getRootFrame(),
            this.messages.getString("MSG_EVENT_INCLUDE_TEST_MESSAGE"),
            this.messages.getString("MENU_TESTCONNECTION"),
            JOptionPane.YES_NO_OPTION);

        // The treeNode is the EventQueueConnectionFactory.  The Directory Services child node is in its parent's
        // grand-parent node.     
        AdminNodeFolder eventNode = (AdminNodeFolder) treeNode.getUserObject();
        
        // Extract the DirectoryServices information into a generic Map that the BRE can process.
        Map<String,String> dirInfo = this.extractDirectoryConnectionInformation (getDirectoryServicesNode(eventNode));

        // Extract the EventQueue information into a generic Map that the BRE can process.
        Map<String,String> eQInfo = this.extractEventQueueInformation(eventNode);

        // Only the two tests and the success dialog are inside this try; an exception while
        // casting, locating or reading the tree folders above is not caught here and leaves
        // configure.
        try
        {
            // First, test the DirectoryConnection.
            BREAdministratorFactory.getBREAdministrator().testDirectoryConnection(dirInfo);
            
            // Next, test the EventQueueConnection.
            BREAdministratorFactory.getBREAdministrator().testEventQueueConnection(dirInfo,eQInfo,(result==JOptionPane.YES_OPTION));

            // If everything goes well, this message will be shown.
            JOptionPane.showMessageDialog(
                JOptionPane.getRootFrame(),
                this.messages.getString("MSG_CONNTEST_SUCCESS"),
                this.messages.getString("MENU_TESTCONNECTION"),
                JOptionPane.INFORMATION_MESSAGE);
        }
        catch (Throwable th)
        {
            // Fills the bundle's failure pattern with the throwable's message; any Throwable from
            // the tests, errors included, ends up here.
            String msg = MessageFormat.format(
                this.messages.getString("MSG_CONNTEST_FAILED"),
                th.getMessage());
            // wrapMessage breaks long failure texts into lines of a little over 100 characters
            // before display.
            JOptionPane.showMessageDialog(
                JOptionPane.getRootFrame(),
                wrapMessage(msg),
                this.messages.getString("MENU_TESTCONNECTION"),
                JOptionPane.ERROR_MESSAGE);
        }
        // Returns false on success and failure alike.
        return false;
    }
    
    /**
     * Inserts a newline after the first non-alphanumeric character once more than 100 characters
     * have passed since the last break, so words are never split, and null gives an empty string.
     * For example, a 150-letter word followed by a space stays whole and the break goes after the
     * space at column 151.
     */
    private String wrapMessage(String msg)
    {
        if (msg == null) return "";
        
        StringBuilder sb = new StringBuilder();
        char[] chars = msg.toCharArray();
        
        // Ensure we only force a line break on a non-alphanumeric
        int col = 0;
        for (char c : chars)
        {
            sb.append(c);
            // col is incremented before the test, so the earliest possible break comes after the
            // 101st character of a line.
            if ((++col > 100) && (! Character.isLetterOrDigit(c)))
            {
                sb.append('\n');
                col = 0;
            }
        }
        
        return sb.toString();
    }
    
    /**
     * Each child folder's own value names a setting, and its first child holds the setting's
     * value. Known names are copied under the same key, the password through getUserReadableValue
     * and the rest through getActualValue. Unknown names are skipped, absent settings are simply
     * missing from the map, and a repeated name keeps its last value.
     */
    public Map<String,String> extractEventQueueInformation (AdminNodeFolder eventNode)
    {
        Map<String,String> eQInfo = new HashMap<String,String>();
        int numChildren = eventNode.getChildCount();
        for (int i = 0; i < numChildren; i++)
        {
            AdminNode node = eventNode.getChildAt(i);
            String nodeName = node.getActualValue();
            if ("QueueConnectionFactory".equals(nodeName))
            {
                eQInfo.put("QueueConnectionFactory",node.getChildAt(0).getActualValue());
            }
            else if ("QueueDestination".equals(nodeName))
            {
                eQInfo.put("QueueDestination",node.getChildAt(0).getActualValue());
            }
            else if ("JMSSecurityEnabled".equals(nodeName))
            {
                eQInfo.put("JMSSecurityEnabled",node.getChildAt(0).getActualValue());
            }
            else if ("JMSUsername".equals(nodeName))
            {
                eQInfo.put("JMSUsername",node.getChildAt(0).getActualValue());
            }
            else if ("JMSPassword".equals(nodeName))
            {
                eQInfo.put("JMSPassword", node.getChildAt(0).getUserReadableValue());
            }
        }
        return eQInfo;        
    }
    
    /**
     * Works like extractEventQueueInformation for the directory settings; Credentials is the one
     * entry read through getUserReadableValue.
     */
    public Map<String,String> extractDirectoryConnectionInformation (AdminNodeFolder dirNode)
    {
        Map<String,String> dirInfo = new HashMap<String,String>();
        int childCount = dirNode.getChildCount();
        for (int i = 0; i < childCount; i++)
        {
            AdminNode node = dirNode.getChildAt(i);
            String name = node.getActualValue();
            if ("ContextFactory".equals(name))
            {
                dirInfo.put("ContextFactory",node.getChildAt(0).getActualValue());
            }
            else if ("ContextProviderURL".equals(name))
            {
                dirInfo.put("ContextProviderURL",node.getChildAt(0).getActualValue());
            }
            else if ("Credentials".equals(name))
            {
                dirInfo.put("Credentials",node.getChildAt(0).getUserReadableValue());
            }
            else if ("Principal".equals(name))
            {
                dirInfo.put("Principal",node.getChildAt(0).getActualValue());
            }
            else if ("Lookup".equals(name))
            {
                dirInfo.put("Lookup",node.getChildAt(0).getActualValue());
            }
            else if ("SecurityLevel".equals(name))
            {
                dirInfo.put("SecurityLevel",node.getChildAt(0).getActualValue());
            }
        }
        return dirInfo;
    }

    public AdminNodeFolder getDirectoryServicesNode(AdminNodeFolder eventNode)
    {
        // Three getParent calls reach the configuration folder, which the cast requires to be an
        // AdminNodeFolder. The first child whose value is DirectoryServices is returned, and no
        // match throws a RuntimeException.
        AdminNodeFolder configNode = (AdminNodeFolder)    eventNode.getParent().getParent().getParent();
        int nodeCount = configNode.getChildCount();
        for (int i = 0; i < nodeCount; i++)
        {
            if ("DirectoryServices".equals(configNode.getChildAt(i).getActualValue()))
            {
                return (AdminNodeFolder) configNode.getChildAt(i);
            }
        }
        throw new RuntimeException("Directory Services node not found, configuration is corrupt.");
    }
    
    /**
     * @see com.pelsavia.admintool.CustomConfigurator#getMenuName()
     */
    public String getMenuName()
    {
        return this.messages.getString("MENU_TESTCONNECTION");
    }
    
    /**
     * @see com.pelsavia.admintool.CustomConfigurator#getSupportedConfigurationType()
     */
    public ConfigurationType getSupportedConfigurationType()
    {
        return ConfigurationType.BRE;
    }

    /**
     * @see com.pelsavia.admintool.CustomConfigurator#isConfigurable()
     */
    public boolean isConfigurable()
    {
        return true;
    }
}
