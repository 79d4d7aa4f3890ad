package com.pelsavia.admintool;

import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.admin.ConfigurationType;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.admin.common.AdminNodeFolder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * 
 * Syntax check of the URL and try a connection and fetch the contents of the Help URL
 * page to ensure that this server can find the contents of the Help for P6.
 *
 */
public class HelpServerURLConfigurator implements CustomConfigurator
{
    private final ResourceBundle messages;

    @CalledViaReflection
    public HelpServerURLConfigurator (Administratable admin, final ResourceBundle bundle)
    {
        this.messages = bundle;
    }
    
    /**
     * @see com.pelsavia.admintool.CustomConfigurator#configure()
     */
    @SuppressWarnings("unused")
    public boolean configure(JTree jTree, DefaultMutableTreeNode treeNode)
    {
        String url = null;
        BufferedReader br = null;
        try
        {
            AdminNodeFolder eventNode = (AdminNodeFolder) treeNode.getUserObject();
            
            // The URL is the first child of the selected node; an empty value falls to the
            // relative-path message.
            url = eventNode.getChildAt(0).getActualValue();
            // Relative paths are not supported by the connectivity tester.
            if (! url.startsWith("http://") && ! url.startsWith("https://"))
            {
                JOptionPane.showMessageDialog(
                    JOptionPane.getRootFrame(),
                    this.messages.getString("MSG_CONNTEST_RELATIVEURL_UNSUPP"),
                    this.messages.getString("MENU_TESTCONNECTION"),
                    JOptionPane.INFORMATION_MESSAGE);
                return false;
            }

            // Append a trailing '/' to the URL if it is missing.
            if (! url.endsWith("/")) url += '/';
            // the Url we want to test is url+"help/en/helpmain.htm".
            url += "help/en/helpmain.htm";
            
            // Only a failure to connect or read, an IOException, is reported as a failed test;
            // other exceptions propagate.
            HttpURLConnection con = SystemFacadeFactory.getSystemFacade().openUrl(new URL(url));
            con.connect();

            // If the connection succeeded, check the contents.
            br = new BufferedReader(new InputStreamReader(con.getInputStream()));
            
            // Look for an <html tag in any line of the response.
            String str = br.readLine();
            // Success needs a line containing the lowercase text "<html"; a page that writes the
            // tag in uppercase is reported as suspect.
            while (str != null)
            {
                if (str.contains("<html"))
                {
                    JOptionPane.showMessageDialog(
                        JOptionPane.getRootFrame(),
                        this.messages.getString("MSG_CONNTEST_SUCCESS"),
                        this.messages.getString("MENU_TESTCONNECTION"),
                        JOptionPane.INFORMATION_MESSAGE);
                    // Every path returns false, since this test never changes the configuration.
                    return false;
                }
                str = br.readLine();
            }
            
            // If we've reached this point, the <html> statement was not found therefore
            // the Help Content is suspect and the URL didn't really point to the helpmain.htm file.
            JOptionPane.showMessageDialog(
                JOptionPane.getRootFrame(),
                this.messages.getString("MSG_HELPURL_IS_SUSPECT"),
                this.messages.getString("MENU_TESTCONNECTION"),
                JOptionPane.ERROR_MESSAGE);

        }
        catch (IOException ex)
        {
            JOptionPane.showMessageDialog(
                JOptionPane.getRootFrame(),
                MessageFormat.format(
                    this.messages.getString("MSG_CONNTEST_FAILED"),
                    ex.getMessage()),
                this.messages.getString("MENU_TESTCONNECTION"),
                JOptionPane.ERROR_MESSAGE);
        }
        finally
        {
            // Runs on every return, including the early success return inside the loop.
            IOCloserUtils.close(br);
        }
        return false;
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
