/*
 * Adds a test-connection menu action for BRE configuration nodes in the admin tree. configure
 * reads the directory settings under the chosen folder node into a map, passes it to the BRE
 * administrator's connection test and reports success or failure in a dialog.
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
 * Tests the connection to a directory service.
 */

public class DirectoryServicesConfigurator
    implements CustomConfigurator
{
    /**
     * Supplies the menu name and every dialog text.
     */
    final private ResourceBundle bundle;
    
    /**
     * Constructor.
     *
     * @param  phoenix  the administration object (not used).
     * @param  bundle  the bundle to use for GUI text.
     */
    @CalledViaReflection
    public DirectoryServicesConfigurator(final Administratable phoenix, ResourceBundle bundle)
    {
        this.bundle = bundle;
    }

    /**
     * The selected tree node must hold an AdminNodeFolder; the cast runs before the try, so a
     * ClassCastException there escapes instead of being shown. Returns false whether or not the
     * test passed, since the result is only shown in a dialog.
     */
    @Override
    public boolean configure(JTree tree, DefaultMutableTreeNode dmtn) {
        // Get the directory service information from the tree.
        final Map<String, String> dirInfo = 
                extractDirectoryConnectionInformation((AdminNodeFolder)dmtn.getUserObject());    
        
        // Test the connection.
        try
        {
            BREAdministratorFactory.getBREAdministrator().
                testDirectoryConnection(dirInfo);
            
            JOptionPane.showMessageDialog
            (
                JOptionPane.getRootFrame(),
                bundle.getString("MSG_CONNTEST_SUCCESS"),
                bundle.getString("MENU_TESTCONNECTION"),
                JOptionPane.INFORMATION_MESSAGE
            );
        }
        catch (final Throwable t)
        {
            // Any Throwable, Errors included, is caught, and its message becomes the format
            // argument of MSG_CONNTEST_FAILED.
            JOptionPane.showMessageDialog
            (
                JOptionPane.getRootFrame(),
                MessageFormat.format(bundle.getString("MSG_CONNTEST_FAILED"), t.getMessage()),
                bundle.getString("MENU_TESTCONNECTION"),
                JOptionPane.ERROR_MESSAGE
            );
        }        
        
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMenuName()
    {
        return bundle.getString("MENU_TESTCONNECTION");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ConfigurationType getSupportedConfigurationType()
    {
        // Ties this configurator to the BRE configuration type only.
        return ConfigurationType.BRE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isConfigurable()
    {
        return true;
    }

    /**
     * Extract the directory service configuration information from the admintool XML file.
     *
     * @param ds the DirectoryService node to extract
     * @return a map containing the configuration information for the directory service.
     */
    public Map<String, String> extractDirectoryConnectionInformation(AdminNodeFolder ds)
    {
        // Scans only the direct children; for each of six known names it stores the value of that
        // child's first child under the same key. Unknown names are skipped, absent names leave no
        // key, and a repeated name keeps its last value.
        final Map<String, String> dirInfo = new HashMap<String, String>();
                              
        for (int i = 0, count = ds.getChildCount(); i < count; i++)
        {
            AdminNode node = ds.getChildAt(i);
            String name = node.getActualValue();
            if ("ContextFactory".equals(name))
            {
                dirInfo.put("ContextFactory", node.getChildAt(0).getActualValue());
            }
            else if ("ContextProviderURL".equals(name))
            {
                dirInfo.put("ContextProviderURL", node.getChildAt(0).getActualValue());
            }
            else if ("Credentials".equals(name))
            {
                // Credentials alone uses the user-readable value rather than the actual value.
                dirInfo.put("Credentials", node.getChildAt(0).getUserReadableValue());
            }
            else if ("Principal".equals(name))
            {
                dirInfo.put("Principal", node.getChildAt(0).getActualValue());
            }
            else if ("Lookup".equals(name))
            {
                dirInfo.put("Lookup", node.getChildAt(0).getActualValue());
            }
            else if ("SecurityLevel".equals(name))
            {
                dirInfo.put("SecurityLevel", node.getChildAt(0).getActualValue());
            }
        }
        
        return dirInfo;
    }
}
