/*
 * Tests a repository's database connection instead of editing the tree. configure scans the node's
 * children for entries whose value is URL, UserName or Password and takes each one's first child
 * as that setting. It hands the three settings to the administrator from BREAdministratorFactory
 * through testConnection and reports success or the failure message in a dialog.
 */
package com.pelsavia.admintool;

import com.pelsavia.common.b_2;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.bo.BREAdministratorFactory;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A repository configurator tool
 */
public class WorkflowConfigurator implements CustomConfigurator
{
    private final ResourceBundle bundle;

    @CalledViaReflection
    public WorkflowConfigurator(
        final Administratable admin, final ResourceBundle bundle)
    {
        this.bundle = bundle;
    }

    @Override
    public boolean configure(final JTree tree, final DefaultMutableTreeNode dmtn)
    {
        try
        {
            String url = "";
            String uName = "";
            String pWord = "";
            // Keys are fixed names, so a repeated entry overwrites the earlier one and the size
            // check below counts each setting once.
            final Map<String, String> parms = new HashMap<String, String>();
            final com.pelsavia.infr.admin.common.f repoNode = (com.pelsavia.infr.admin.common.f) dmtn.getUserObject();

            int numChildren = repoNode.getChildCount();
            for (int i = 0; i < numChildren; i++)
            {
                com.pelsavia.infr.admin.common.a childNode = repoNode.getChildAt(i);

                String nodeName = childNode.getActualValue();
                if ("URL".equals(nodeName))
                {
                    url = childNode.getChildAt(0).getActualValue();
                    parms.put("URL", url);
                }
                else if ("UserName".equals(nodeName))
                {
                    uName = childNode.getChildAt(0).getActualValue();
                    parms.put("UserName", uName);
                }
                else if ("Password".equals(nodeName))
                {
                    // Unlike the other two, the password is read with getUserReadableValue and
                    // passed through b_2.c before it is stored.
                    pWord = childNode.getChildAt(0).getUserReadableValue();
                    parms.put("Password", b_2.c(pWord));
                }
            }
            // Three keys means every setting was found; with only URL and UserName the size is 2,
            // the user is told, and no connection is tried.
            if (parms.size() != 3)
            {
                JOptionPane.showMessageDialog(JOptionPane.getRootFrame(), bundle
                    .getString("ERR_URL_SECTION_NOT_POPULATED"));
            }
            else
            {
                BREAdministratorFactory.getBREAdministrator().testConnection(parms);
                JOptionPane.showMessageDialog(JOptionPane.getRootFrame(), bundle
                    .getString("MSG_CONNTEST_SUCCESS"));
            }
        }
        catch (Exception pe)
        {
            // Any exception, from the tree lookups or from testConnection, ends here; its message
            // fills the pattern's placeholder, and a null message shows as "null".
            JOptionPane.showMessageDialog(JOptionPane.getRootFrame(), MessageFormat
                .format(bundle.getString("MSG_CONNTEST_FAILED"), pe.getMessage()));
        }

        // Returns false on every path, even after a successful test.
        return false;
    }

    @Override
    public String getMenuName()
    {
        return bundle.getString("MENU_TESTCONNECTION");
    }

    @Override
    public boolean isConfigurable()
    {
        return true;
    }

    @Override
    public AdminMain.ConfigurationType getSupportedConfigurationType()
    {
        return AdminMain.ConfigurationType.BRE;
    }
}
