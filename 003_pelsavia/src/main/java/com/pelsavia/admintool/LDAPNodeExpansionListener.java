/*
 * Fills nodes of the admin tree lazily, just before Swing expands them, from two kinds of user
 * object. A DBInstanceTO node whose only child is a placeholder is handed to
 * AdminLDAPHelper.loadNode. An AdminNodeSlug node makes AdminMain load its config, then gets
 * rebuilt with the authentication subtree and one node per database instance read from the
 * config's Database node. Each instance node built here gets a loading placeholder child, so its
 * own first expansion later takes the DBInstanceTO branch. Any failure shows a dialog and throws
 * ExpandVetoException with the cause attached, which stops the expansion.
 */
package com.pelsavia.admintool;

import com.pelsavia.infr.admin.DBInstanceTO;
import com.pelsavia.infr.admin.common.AdminItem;
import com.pelsavia.infr.admin.common.AdminLeafValue;
import com.pelsavia.infr.admin.common.AdminNodeSlug;
import com.pelsavia.infr.admin.common.AdminSetting;

import java.awt.Cursor;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

/**
 * LDAPNodeExpansionListener
 * the TreeWillExpandListener, this listener gets attached to with the input tree.
 */
public class LDAPNodeExpansionListener
    implements TreeWillExpandListener
{
    /**
     * Supplies the trees, panel, resource bundles and loading calls that every expansion uses.
     */
    private final AdminMain adminMain;

    public LDAPNodeExpansionListener (AdminMain main)
    {
        this.adminMain = main;
    }

    @Override
    public void treeWillCollapse (TreeExpansionEvent event)
    { // Do nothing for collapse.
    }

    @Override
    public void treeWillExpand (final TreeExpansionEvent event) throws ExpandVetoException
    {
        final TreePath path = event.getPath();
        // The node about to expand is the last element of the event's path, and its user object
        // selects which branch runs.
        final DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode)path.getLastPathComponent();
        final Object userObject = treeNode.getUserObject();

        if (userObject instanceof DBInstanceTO)
        {
            // a config's child node may be expanding for the first time, thus we have to read in the config.
            if (treeNode.getChildCount() == 1) // only default node
            {
                // Kept only to name the instance in the veto message if loading fails.
                DBInstanceTO dbTO = (DBInstanceTO)userObject;

                try
                {

                    // A new helper is built for each expansion, so no helper state is carried
                    // between expansions.
                    AdminLDAPHelper alh = new AdminLDAPHelper(this.adminMain);
                    alh.loadNode(treeNode);
                }
                catch (Exception e)
                {
                    // Puts the LDAP panel back to the default cursor before the failure is
                    // reported.
                    this.adminMain.ldapPanel.setCursor(Cursor.getDefaultCursor());

                    JOptionPane.showMessageDialog(adminMain.authTree,
                                                  adminMain.guiBundle.getString(
                                                  "MSG_FAILED_LOADING_CONFIG"));
                    // Throwing the veto from treeWillExpand makes the JTree cancel the expansion,
                    // so the node stays collapsed and can be tried again; initCause keeps the
                    // original exception for the caller.
                    ExpandVetoException eve = new ExpandVetoException(event, "Failed loading configuration " + dbTO.toString());
                    eve.initCause(e);
                    throw eve;
                }
            }
        }
        else if (userObject instanceof AdminNodeSlug)
        {
            // a config's child node may be expanding for the first time, thus we have to read in the config.
            try
            {
                // The config is loaded first. Clearing the children afterwards drops the
                // placeholder and any nodes from an earlier build, so rebuilding does not
                // duplicate them.
                this.adminMain.loadConfig(treeNode);
                treeNode.removeAllChildren();

                // get the config name for corresponding nodes.
                AdminItem rootNodeUserObject = (AdminItem)treeNode.getUserObject();

                // look up the config and its authentication node by the node's name.
                AdminLDAPHelper alh = new AdminLDAPHelper(adminMain);
                // The config is looked up by the node's readable name. If no config is found,
                // ci.getRootNode() throws, and the catch below turns that into a veto.
                ConfigHolder ci = alh.findConfig(rootNodeUserObject.getUserReadableValue());
                AdminItem authNode = alh.findAuthNode(ci.getRootNode());
                // update the user object data so that we can keep track of the original name for use later.
                AdminSetting adminNode = new AdminItem(rootNodeUserObject.getActualValue() + "_LDAP");
                adminNode.setImmutable(false);
                adminNode.setOverrideValue(rootNodeUserObject.getUserReadableValue());
                // After this, the node's user object is the new AdminItem rather than the object
                // that triggered this branch.
                treeNode.setUserObject(adminNode);

                // The authentication subtree is added only when the config has one, and only when
                // addAdminNode returns a node.
                if (authNode != null)
                {
                    DefaultMutableTreeNode newNode = adminMain.addAdminNode(ci,
                            "",
                            authNode,
                            treeNode,
                            null,
                            true);
                    if (newNode != null)
                    {
                        treeNode.add(newNode);
                    }
                }
                // add database instances
                Map<String, DBInstanceTO> dbInstances = getDatabaseInstances(ci);
                // The map is null when the config has no Database node, and empty when that node
                // has no Instance children; in both cases no instance nodes are added.
                if (dbInstances != null && dbInstances.size() > 0)
                {
                    // The map is a HashMap, so the instance nodes are added in no fixed order.
                    Iterator<Map.Entry<String, DBInstanceTO>> it = dbInstances.entrySet().iterator();
                    while (it.hasNext())
                    {
                        Map.Entry<String, DBInstanceTO> entry = it.next();
                        DBInstanceTO dbTO = entry.getValue();
                        // set the display text of the instance node.
                        dbTO.setUserReadableValue(this.adminMain.treeBundle.getString("SET_DATABASE_INSTANCE"));

                        DefaultMutableTreeNode dbInstanceTreeNode = new DefaultMutableTreeNode(dbTO);
                        // The single placeholder child makes the node expandable. On its first
                        // expansion, the child count of 1 is what routes it to loadNode.
                        dbInstanceTreeNode.add(new DefaultMutableTreeNode(
                                this.adminMain.guiBundle.getString("MSG_LOADING_CFG")));
                        // one child node per database instance.
                        treeNode.add(dbInstanceTreeNode);
                    }
                }
            }
            catch (Exception pex)
            {
                JOptionPane.showMessageDialog(adminMain.authTree,
                                              adminMain.guiBundle.getString(
                                              "MSG_FAILED_LOADING_CONFIG"));
                // Uses userObject captured before the user object was replaced, so the message
                // names the original node.
                ExpandVetoException eve = new ExpandVetoException(event, "Failed loading configuration " + ((AdminNodeSlug)userObject).getUserReadableValue());
                eve.initCause(pex);
                throw eve;
            }
        }
    }


    /**
     * Look for a Database node under the config's root node and return
     * a map of name(key), DBInstanceTO with specific data.
     * @param ci
     * @return returns a map of DBInstanceTO or null if there is no Database node
     */
    private Map<String, DBInstanceTO> getDatabaseInstances(ConfigHolder ci)
    {
        // A null config, a null root, or a root without a Database child all fall through to
        // return null.
        if (ci != null)
        {
            AdminItem anf = ci.getRootNode();
            if (anf != null)
            {
                // Only the first root child whose actual value is "Database" is read; the method
                // returns from inside this loop.
                for (int i = 0; i < anf.getChildCount(); i++)
                {
                    AdminSetting childNode = anf.getChildAt(i);
                    if ("Database".equals(childNode.getActualValue()))
                    {
                        //found it now iterate thru and create the to objects.
                        Map<String, DBInstanceTO> configInstanceMap = new HashMap<String, DBInstanceTO>();
                        // found the AdminNode for the Database now create each DBInstanceTO
                        AdminItem dbNode = (AdminItem) childNode;
                        for (int j = 0; j < dbNode.getChildCount(); j++)
                        {
                            AdminItem instanceNode = (AdminItem)dbNode.getChildAt(j);
                            // Children of the Database node other than "Instance" are skipped
                            // without error.
                            if ("Instance".equals(instanceNode.getActualValue()))
                            {
                                DBInstanceTO dbTO = new DBInstanceTO();
                                // Stays null if the instance has no Name child. HashMap accepts a
                                // null key, so that instance is stored under null. Two instances
                                // with the same name, or two unnamed ones, collapse into one
                                // entry: the later one replaces the earlier.
                                String instanceName = null;
                                for (int k = 0; k < instanceNode.getChildCount(); k++)
                                {
                                    AdminSetting aNode = instanceNode.getChildAt(k);
                                    if  (aNode != null)
                                    {
                                        // Each child is cast to AdminItem, and only children with
                                        // a leaf value are read; children whose names match none
                                        // of the fields below are ignored.
                                        AdminLeafValue leafChild = ((AdminItem)aNode).getLeafChild();
                                        if (leafChild != null)
                                        {
                                            String nodeValue = leafChild.toString();
                                            if ("Name".equals(aNode.getActualValue()))
                                            {
                                                instanceName = nodeValue;
                                                dbTO.setName(instanceName);
                                            }
                                            else if ("UserName".equals(
                                                    aNode.getActualValue()))
                                            {
                                                dbTO.setUserName(nodeValue);
                                            }
                                            else if ("Password".equals(
                                                    aNode.getActualValue()))
                                            {
                                                dbTO.setPassword(nodeValue);
                                            }
                                            else if ("URL".equals(
                                                    aNode.getActualValue()))
                                            {
                                                dbTO.setURL(nodeValue);
                                            }
                                            else if ("Description".equals(
                                                    aNode.getActualValue()))
                                            {
                                                dbTO.setDescription(nodeValue);
                                            }
                                            else if ("PublicGroupId".equals(
                                                    aNode.getActualValue()))
                                            {
                                                dbTO.setPublicGroupId(nodeValue);
                                            }
                                        }
                                    }
                                }
                                // Every instance also records the holder's config name and
                                // version.
                                dbTO.setConfigName(ci.getConfigName());
                                dbTO.setVersion(ci.getVersion());
                                configInstanceMap.put(instanceName, dbTO);
                            }
                        }
                        return configInstanceMap;
                    }
                }
            }
        }
        return null;
    }

}
