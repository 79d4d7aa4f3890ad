package com.pelsavia.admintool;

import com.pelsavia.common.admin.ConfigurationType;
import com.pelsavia.bo.BREAdministratorFactory;
import com.pelsavia.infr.admin.BREAdministrator;
import com.pelsavia.infr.admin.CfgAccessMgr;
import com.pelsavia.infr.admin.common.AdminNode;
import com.pelsavia.infr.admin.common.AdminNodeFolder;
import com.pelsavia.infr.admin.common.AdminNodeLeaf;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeSet;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ToolTipManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The administrator's main window, opened after the login: the configurations stored in the
 * database as a tree (one branch per configuration, the factory defaults too when hidden items are
 * shown), node descriptions as tool tips, and the configuration capture in its context menu. A
 * double click on a setting edits its value; Save writes the configurations back to the database.
 */
public class AdminMain extends JFrame implements Administratable
{
    private static final long serialVersionUID = 1L;

    private static boolean cancelled;

    final JCheckBox showTipsCheckBox;
    AdminTree adminTree;

    private final ResourceBundle guiBundle;
    private final ResourceBundle adminTreeBundle;
    private final boolean showHidden;
    private final DefaultTreeModel treeModel;
    /** Each configuration shown: its tree, with its name and version. */
    private final Map<AdminNodeFolder, String[]> configurations = new LinkedHashMap<AdminNodeFolder, String[]>();

    AdminMain(ResourceBundle guiBundle, ResourceBundle adminTreeBundle, String caption, boolean showHidden)
    {
        super(caption);
        this.guiBundle = guiBundle;
        this.adminTreeBundle = adminTreeBundle;
        this.showHidden = showHidden;
        showTipsCheckBox = new JCheckBox(guiBundle.getString("LBL_SHOW_TIPS"), true);
        treeModel = new DefaultTreeModel(new DefaultMutableTreeNode(caption));
        adminTree = new AdminTree(treeModel, this);
        // A JTree shows no tool tips until it is registered with the shared manager.
        ToolTipManager.sharedInstance().registerComponent(adminTree);
    }

    /**
     * Loads the configurations and shows the window. Closing it ends the program.
     */
    void open()
    {
        loadConfigurations();

        JPanel mainPanel = new JPanel(new BorderLayout());
        mainPanel.add(new JScrollPane(adminTree), BorderLayout.CENTER);
        JButton saveButton = new JButton(guiBundle.getString("BTN_SAVE"));
        saveButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae)
            {
                save();
            }
        });
        JPanel southPanel = new JPanel(new BorderLayout());
        southPanel.add(showTipsCheckBox, BorderLayout.WEST);
        southPanel.add(saveButton, BorderLayout.EAST);
        mainPanel.add(southPanel, BorderLayout.SOUTH);
        adminTree.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e)
            {
                TreePath path = adminTree.getPathForLocation(e.getX(), e.getY());
                if (e.getClickCount() == 2 && path != null)
                {
                    editValue((DefaultMutableTreeNode) path.getLastPathComponent());
                }
            }
        });
        mainPanel.setPreferredSize(new java.awt.Dimension(640, 460));
        getContentPane().add(mainPanel);

        // The window does not close by itself. The listener disposes it and then ends the whole
        // JVM.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e)
            {
                dispose();
                System.exit(0);
            }
        });
        pack();
        // Passing null centres the window on the screen.
        setLocationRelativeTo(null);
        setVisible(true);
    }

    private void loadConfigurations()
    {
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) treeModel.getRoot();
        try
        {
            BREAdministrator admin = BREAdministratorFactory.getBREAdministrator();
            Map<String, String> names = admin.getConfigurationNames();
            // Copying the names into a TreeSet makes the branches appear in alphabetical order,
            // whatever order the map returns.
            for (String name : new TreeSet<String>(names.keySet()))
            {
                AdminNodeFolder configuration = admin.getConfiguration(name, false);
                configuration.setOverrideValue(name);
                // The name and the version that Save passes back are kept per configuration.
                configurations.put(configuration, new String[] { name, names.get(name) });
                root.add(createNode(configuration));
            }
            // The factory branch is shown but not put in configurations, so Save never writes it.
            if (showHidden)
            {
                AdminNodeFolder factory = admin.getConfiguration(CfgAccessMgr.FACTORY_DEFAULT_CONFIG_NAME, true);
                factory.setOverrideValue("Factory");
                root.add(createNode(factory));
            }
        }
        catch (Exception e)
        {
            // A failure stops loading the remaining configurations. The branches already added
            // stay and are still shown by the reload below.
            handleException(e);
        }
        treeModel.reload();
    }

    /**
     * Asks for a new value of the setting at the node (a folder holding a value) and applies it
     * when its leaf accepts it.
     */
    void editValue(DefaultMutableTreeNode node)
    {
        // The root holds the caption string, so double-clicking it does nothing.
        if (!(node.getUserObject() instanceof AdminNodeFolder))
        {
            return;
        }
        AdminNodeFolder folder = (AdminNodeFolder) node.getUserObject();
        if (!folder.hasLeafChild() || !folder.isEditable())
        {
            return;
        }
        String value = (String) JOptionPane.showInputDialog(this, folder.getFolderValueOnly(), getTitle(),
            JOptionPane.PLAIN_MESSAGE, null, null, folder.getValueOnly());
        // A null value means the dialog was cancelled. The value is stored only when applyValue
        // returns false (accepted), trimmed: " 10 " becomes "10".
        if (value != null && !applyValue(folder, value.trim()))
        {
            folder.setUserReadableValue(value.trim());
            refreshNode(node, false);
        }
    }

    /** Writes every configuration shown back to the database, under its name and version. */
    void save()
    {
        try
        {
            BREAdministrator admin = BREAdministratorFactory.getBREAdministrator();
            for (Map.Entry<AdminNodeFolder, String[]> configuration : configurations.entrySet())
            {
                // A failure stops the loop. Configurations written before it stay written.
                admin.updateConfiguration(configuration.getValue()[0],
                    XmlExporter.toXml(configuration.getKey(), true), configuration.getValue()[1]);
            }
        }
        catch (Exception e)
        {
            handleException(e);
        }
    }

    /** A tree node for the folder and its sub-folders; a folder's leaf child is its value, not a node. */
    private static DefaultMutableTreeNode createNode(AdminNodeFolder folder)
    {
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(folder);
        // Leaf children are skipped here, because they are shown as the folder's value.
        for (int i = 0; i < folder.getChildCount(); i++)
        {
            AdminNode child = folder.getChildAt(i);
            if (child.isFolder())
            {
                node.add(createNode((AdminNodeFolder) child));
            }
        }
        return node;
    }

    /**
     * The path of the node: the tree nodes from the root down, joined by '/'.
     */
    static String getNodePath(DefaultMutableTreeNode node)
    {
        StringBuilder sb = new StringBuilder();
        // The path starts with the root's caption. For example, root "Admin" above folder "Cfg"
        // gives "Admin/Cfg".
        for (Object o : node.getUserObjectPath())
        {
            if (sb.length() > 0)
            {
                sb.append('/');
            }
            sb.append(o);
        }
        return sb.toString();
    }

    /** Records that the last edit was cancelled (see AdminTree.cancelEditing). */
    static void setCancelled(boolean b)
    {
        cancelled = b;
    }

    boolean isToolTipEnabled()
    {
        return showTipsCheckBox.isSelected();
    }

    String getToolTipFor(AdminNodeFolder folder)
    {
        return getNodeTooltip(folder);
    }

    /** The node's description (its desc key looked up in the settings bundle), or null when it has none. */
    String getNodeTooltip(AdminNodeFolder folder)
    {
        String desc = folder.getDescription();
        // Returning null for a blank description leaves the node without a tool tip.
        if (desc == null || desc.trim().length() == 0)
        {
            return null;
        }
        // A description that is not a key in the bundle is shown as it is.
        return adminTreeBundle.containsKey(desc) ? adminTreeBundle.getString(desc) : desc;
    }

    /**
     * Checks a new value against the folder's leaf, the way the value field checks typing: the
     * leaf must accept the text and it must fit the leaf's length limit. Returns true when the value
     * is refused (the refusal has been shown), false when the caller may apply it.
     */
    boolean applyValue(AdminNodeFolder folder, String value)
    {
        AdminNodeLeaf leaf = folder.getLeafChild();
        if (leaf == null)
        {
            return false;
        }
        // A limit of -1 means no length limit.
        int iMaxLen = leaf.getMaxLength();
        // The value is checked as if typed whole into an empty field.
        if (leaf.checkInsert("", value) && (iMaxLen == -1 || ConfigNameFormatter.isWithinLength("", value, iMaxLen)))
        {
            return false;
        }
        JOptionPane.showMessageDialog(this, guiBundle.getString("ERR_INVALID_VALUE"), getTitle(), JOptionPane.ERROR_MESSAGE);
        return true;
    }

    /** Repaints the node, and with bStructure its sub-tree too. */
    void refreshNode(DefaultMutableTreeNode node, boolean bStructure)
    {
        if (bStructure)
        {
            treeModel.nodeStructureChanged(node);
        }
        else
        {
            treeModel.nodeChanged(node);
        }
    }

    /**
     * Selects the node under the pointer and offers the configuration-wide configurators (the
     * configuration capture) that apply here.
     */
    void showContextMenu(MouseEvent e)
    {
        TreePath path = adminTree.getPathForLocation(e.getX(), e.getY());
        if (path == null)
        {
            return;
        }
        adminTree.setSelectionPath(path);
        final DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();

        JPopupMenu menu = new JPopupMenu();
        // A new configurator is created for each menu that opens.
        final CustomConfigurator[] configurators = {new ConfigurationManagementConfigurator(this, guiBundle)};
        for (final CustomConfigurator configurator : configurators)
        {
            ConfigurationType supported = configurator.getSupportedConfigurationType();
            // ALL matches every configuration type. Anything else must equal the type from the
            // admin.type property.
            if (!configurator.isConfigurable()
                || (supported != ConfigurationType.ALL && supported != getConfigurationType()))
            {
                continue;
            }
            JMenuItem item = new JMenuItem(configurator.getMenuName());
            item.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent ae)
                {
                    // The sub-tree is rebuilt only when the configurator reports a change.
                    if (configurator.configure(adminTree, node))
                    {
                        refreshNode(node, true);
                    }
                }
            });
            menu.add(item);
        }
        // When no configurator applies, no menu is shown.
        if (menu.getComponentCount() > 0)
        {
            menu.show(adminTree, e.getX(), e.getY());
        }
    }

    /** The configuration type given by the admin.type property, BRE when not set. */
    static ConfigurationType getConfigurationType()
    {
        String type = System.getProperty(CfgAccessMgr.CONFIGURATIONTYPE_PROPERTY);
        // The value is case-insensitive: "bre" gives BRE. A name that is not a constant makes
        // valueOf throw IllegalArgumentException.
        return type == null ? ConfigurationType.BRE : ConfigurationType.valueOf(type.toUpperCase());
    }

    @Override
    public void handleException(Exception e)
    {
        e.printStackTrace();
        // A null message is shown as the text "null".
        JOptionPane.showMessageDialog(this, String.valueOf(e.getMessage()), getTitle(), JOptionPane.ERROR_MESSAGE);
    }

    /**
     * The tool works on the database directly, through the in-process proxy factory.
     */
    @Override
    public boolean isStandalone()
    {
        return true;
    }
}
