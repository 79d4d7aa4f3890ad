package com.pelsavia.admintool;

import com.pelsavia.bpm.common.BPMConfigurationItem;

import java.awt.BorderLayout;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Panel holding the BPM settings table: one row per configuration item of the BPM connector, with
 * the item's key and its value in {@link #properties}. Items that require encryption are shown
 * masked.
 * <p>
 * Subclasses load {@link #properties} and {@link #configItems} in {@link #configure}, call
 * {@link #verifyLicense()} and then {@link #createTablePanel()}; {@link #saveChanges()} stores the
 * properties.
 * <p>
 * Licence: no BPM licence server or key is available, so {@link #verifyLicense()} always refuses.
 * No key, setting or property makes it pass, and the settings stay read-only whether or not it
 * was called: the table allows no edits and the panel reports that no BPM licence is available.
 */
public abstract class BPMConfigurator extends JPanel
{
    private static final long serialVersionUID = -2716040946612875329L;

    /** Values of the BPM settings, by configuration item key. */
    protected Properties properties;

    /** The connector's configuration items, one table row each. */
    protected List<BPMConfigurationItem> configItems;

    /** The settings table built by {@link #createTablePanel()}. */
    protected JTable table;

    /**
     * ResourceBundle is not serializable, so it is left out when the panel is serialized. A
     * deserialized panel has a null bundle.
     */
    private final transient ResourceBundle bundle;

    /** Set only by a licence check that passes, which never happens here. */
    private boolean licensed = false;

    /**
     * @param admin the admin window, as configurators are created with it (the installers pass null)
     * @param bundle i18n resources of the caller
     */
    public BPMConfigurator(Administratable admin, ResourceBundle bundle)
    {
        this.bundle = bundle;
    }

    /**
     * Loads the settings and builds the panel.
     *
     * @return true if the configuration was changed
     */
    public abstract boolean configure(JTree tree, DefaultMutableTreeNode node);

    /** Stores the values of the table. */
    public abstract void saveChanges();

    /**
     * Checks for a BPM licence. There is no BPM licence server or key here, so this always refuses
     * and returns false; no key, setting or property can make it pass, and it cannot be overridden.
     *
     * @return false: no BPM licence is available
     */
    protected final boolean verifyLicense()
    {
        licensed = false;
        return licensed;
    }

    /**
     * Fills this panel with the settings table of {@link #configItems}, editable only when
     * licensed, under a notice when no BPM licence is available.
     *
     * @return this panel
     */
    protected JPanel createTablePanel()
    {
        // Earlier content is cleared, so calling this again rebuilds the panel instead of adding a
        // second table.
        removeAll();
        setLayout(new BorderLayout(5, 5));
        setBorder(BorderFactory.createTitledBorder(bundle.getString("BPM_SECTION_TITLE")));

        table = new JTable(new AbstractTableModel()
        {
            private static final long serialVersionUID = 1L;

            public int getRowCount()
            {
                // The model keeps no copy. configItems and properties must both be loaded before
                // the table is shown, and it reads them live.
                return configItems.size();
            }

            public int getColumnCount()
            {
                return 2;
            }

            public String getColumnName(int column)
            {
                return bundle.getString(column == 0 ? "BPM_SETTING_NAME" : "BPM_SETTING_VALUE");
            }

            public Object getValueAt(int row, int column)
            {
                String key = configItems.get(row).getKey();
                // A key with no value shows as an empty string.
                return column == 0 ? key : properties.getProperty(key, "");
            }

            public boolean isCellEditable(int row, int column)
            {
                // Only the value column is editable, and only when licensed. Since licensed is
                // never set true, no cell is ever editable.
                return column == 1 && licensed;
            }

            public void setValueAt(Object value, int row, int column)
            {
                // The edit check is repeated, so a direct call cannot write a value while
                // unlicensed.
                if (isCellEditable(row, column))
                {
                    properties.setProperty(configItems.get(row).getKey(), String.valueOf(value));
                    fireTableCellUpdated(row, column);
                }
            }
        })
        {
            private static final long serialVersionUID = 1L;
            private final TableCellRenderer passwordRenderer = new AdminTable.PasswordRenderer();

            public TableCellRenderer getCellRenderer(int row, int column)
            {
                // The view row is converted to the model row, because a sorted table may order its
                // rows differently.
                if (column == 1 && configItems.get(convertRowIndexToModel(row)).requiresEncryption())
                    return passwordRenderer;
                return super.getCellRenderer(row, column);
            }
        };

        // The notice appears only when unlicensed.
        if (!licensed)
            add(new JLabel(bundle.getString("MSG_BPM_NOT_LICENSED")), BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
        return this;
    }
}
