/*
 * Lets an administrator edit a plugin GUID stored in an admin tree node as two numbers, a major
 * and a minor version, in a modal dialog. configure builds the dialog, queues the parsing of the
 * stored GUID into the two fields, shows the dialog and returns whether OK was pressed. OK packs
 * the fields back into the GUID layout, stores the result in the node's first child and tells the
 * tree model that the node changed. NumericDocument keeps each field's text parseable as a number
 * by rejecting edits that would break it.
 */
package com.pelsavia.admintool;

import com.jidesoft.tree.TreeModelWrapperUtils;
import com.pelsavia.common.ComponentSizer;
import com.pelsavia.common.admin.ConfigurationType;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.admin.common.AdminNodeFolder;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * This is a custom configurator for IEPlugin GUIDs.    
 * 
 *
 */
public class IEPluginVersionConfigurator extends JDialog implements CustomConfigurator
{
    /** make compiler shut up about missing UID */
    private static final long serialVersionUID = -7017171505157461818L;

    /**
     * Matches a plugin GUID; group 1 holds the two major version digits,
     * group 2 holds the four minor version digits.
     */
    private static final Pattern versionPattern =
        Pattern.compile("CAFEEFAC-00([0-9]{2})-0000-([0-9]{4})-ABCDEFFEDCBA");

    /** i18n resource bundle */
    private transient ResourceBundle bundle = null;
    /** holds the user-specified major version number */
    private JTextField majorVersionField;
    /** holds the user-specified minor version number */
    private JTextField minorVersionField;
    /** tells whether or not the user accepted the change */
    private boolean accepted = false;

    /**
     * CTOR
     * @param admin passed in due to the CustomConfigurator constructor requirements
     * @param bundle i18n resource bundles to be used
     */
    @CalledViaReflection
    public IEPluginVersionConfigurator(Administratable admin, ResourceBundle bundle)
    {
        // The administrator argument is ignored; only the bundle is kept for labels, buttons and
        // titles.
        this.bundle = bundle;
    }

    /**
     * @see com.pelsavia.admintool.CustomConfigurator#getMenuName()
     */
    public String getMenuName()
    {
        return this.bundle.getString("MENU_CONFIGURE");
    }
    
    /**
     * @see com.pelsavia.admintool.CustomConfigurator#configure()
     */
    public boolean configure(JTree tree, DefaultMutableTreeNode treeNode)
    {
        // buildDialog must run first because the task that loadVersion queues writes into the text
        // fields that buildDialog creates.
        buildDialog(tree, treeNode);
        loadVersion(treeNode);

        // Because the dialog is modal, setVisible blocks until OK, Cancel or closing the window
        // disposes it, so accepted is read only after the user has finished.
        setModal(true);
        setLocationRelativeTo(null);
        setVisible(true);

        return accepted;
    }

    /**
     * loadVersion from the configuration information and chop it up into x.x.  strips
     * the leading 0's as well to aid in human digestability.
     * @param treeNode the node for which we are changing
     */
    private void loadVersion(DefaultMutableTreeNode treeNode)
    {
        // The stored value is read from the folder itself, while OK writes to the folder's first
        // child.
        String version = ((AdminNodeFolder) treeNode.getUserObject()).getValueOnly().trim();
        // An empty value, like one that does not match the pattern, leaves the default field texts
        // 1.6 and 3 in place.
        if (version.length() == 0) return;

        // Reuse the matcher and make it 'final' so it can be used inside the runnable.
        final Matcher m = versionPattern.matcher(version);
        if (m.matches())
        {
            // The field updates and the focus request are handed to the Swing event thread instead
            // of being done directly.
            SwingUtilities.invokeLater(
                new Runnable()
                {
                    public void run()
                    {
                        String majorV = m.group(1);
                        // Turns the two major digits into a dotted form, so 16 becomes 1.6.
                        majorV = majorV.charAt(0) + "." + majorV.charAt(1);
                        // The minor group keeps its leading zeros, so 0003 is shown as 0003.
                        String minorV = m.group(2);

                        majorVersionField.setText(majorV);
                        minorVersionField.setText(minorV);
                        majorVersionField.setSelectionEnd(majorV.length());
                        majorVersionField.requestFocus();
                    }
                });
        }
    }

    /**
     * build the dialog graphically
     * @param tree the admin tree
     * @param treeNode the selected node
     */
    private void buildDialog(final JTree tree, final DefaultMutableTreeNode treeNode)
    {
        // Closing the window disposes the dialog without setting accepted, so configure then
        // returns false, just as with Cancel.
        addWindowListener(
            new WindowAdapter()
            {
                public void windowClosing(WindowEvent we)
                {
                    dispose();
                }
            });

        Container cp = getContentPane();
        cp.setLayout(new BorderLayout(4, 4));

        JPanel ctrlPanel = new JPanel();
        ctrlPanel.setLayout(new BoxLayout(ctrlPanel, BoxLayout.X_AXIS));
        ctrlPanel.add(Box.createHorizontalGlue());

        JButton ok = new JButton(this.bundle.getString("BTN_OK"));
        ok.addActionListener(
            new ActionListener()
            {
                public void actionPerformed(ActionEvent ae)
                {
                    String majorV = majorVersionField.getText();
                    String minorV = minorVersionField.getText();

                    // Removes the dot that the decimal major field may hold, so 1.6 becomes 16.
                    int dotPos = majorV.indexOf('.');
                    if (dotPos >= 0) majorV = majorV.substring(0, dotPos) + majorV.substring(dotPos + 1);
                    // Keeps at most the first two major digits and the last four minor digits, so
                    // 1.60 gives 16 and a minor of 123456 gives 3456.
                    if (majorV.length() > 2) majorV = majorV.substring(0, 2);
                    if (minorV.length() > 4) minorV = minorV.substring(minorV.length() - 4);

                    // Both parts are printed as four zero-padded digits, so major 1.6 with minor 3
                    // gives CAFEEFAC-0016-0000-0003-ABCDEFFEDCBA, which matches versionPattern
                    // again.
                    String version =
                        String.format(
                            "CAFEEFAC-%1$04d-0000-%2$04d-ABCDEFFEDCBA", Integer.valueOf(majorV),
                            Integer.valueOf(minorV));
                    ((AdminNodeFolder) treeNode.getUserObject()).getChildAt(0).setActualValue(version);
                    // The tree's model may be wrapped, so it is unwrapped to the DefaultTreeModel
                    // before nodeChanged is called, which lets the tree redraw the edited node.
                    DefaultTreeModel dtm =
                        (DefaultTreeModel) TreeModelWrapperUtils.getActualTreeModel(
                            tree.getModel(), DefaultTreeModel.class);
                    dtm.nodeChanged(treeNode);
                    dispose();

                    // Set last, after dispose; configure reads it once the modal setVisible call
                    // has returned.
                    accepted = true;
                }
            });
        ctrlPanel.add(ok);
        ctrlPanel.add(Box.createHorizontalStrut(10));

        JButton cancel = new JButton(this.bundle.getString("BTN_CANCEL"));
        ctrlPanel.add(cancel);
        cancel.addActionListener(
            new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent ae)
                {
                    dispose();
                }
            });

        ctrlPanel.add(Box.createHorizontalGlue());
        ctrlPanel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        cp.add(ctrlPanel, BorderLayout.SOUTH);

        ComponentSizer.uniformSize(ok, cancel);

        JLabel majorLabel = new JLabel(this.bundle.getString("LBL_PLUGINVERSION_MAJOR"));
        JLabel minorLabel = new JLabel(this.bundle.getString("LBL_PLUGINVERSION_MINOR"));

        // The major field accepts decimals so it can hold a dotted value; the minor field accepts
        // integers only.
        majorVersionField = new JTextField(new NumericDocument(true), "1.6", 5);
        minorVersionField = new JTextField(new NumericDocument(false), "3", 5);

        JPanel versionPanel = new JPanel();

        majorLabel.setLabelFor(majorVersionField);
        minorLabel.setLabelFor(minorVersionField);

        JComponent[] labels = new JComponent[] { majorLabel, minorLabel };
        // The labels share one common size and the fields another, so the two rows line up.
        ComponentSizer.uniformSize(labels);

        JComponent[] ctrls = new JComponent[] { majorVersionField, minorVersionField };
        ComponentSizer.uniformSize(ctrls);

        versionPanel.setLayout(new BoxLayout(versionPanel, BoxLayout.Y_AXIS));
        versionPanel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));

        for (int i = 0; i < labels.length; i++)
        {
            JPanel row = new JPanel();
            row.setLayout(new BorderLayout(4, 4));
            row.add(labels[i], BorderLayout.WEST);
            row.add(ctrls[i], BorderLayout.CENTER);

            versionPanel.add(row);
            versionPanel.add(Box.createVerticalStrut(10));
        }

        cp.add(versionPanel, BorderLayout.CENTER);

        setTitle(this.bundle.getString("LBL_PLUGINVERSION_TITLE"));

        // pack sizes the dialog to its components before configure centres it on screen.
        pack();
    }

    /**
     * simple class for numerical document model objects.
     * 
     */
    public static class NumericDocument extends PlainDocument
    {
        /** serialization id */
        private static final long serialVersionUID = -851708838051256474L;
        /** whether I allow decimals or not (int vs. float) */
        private final boolean allowDecimals;

        /**
         * CTOR
         * @param allowDecimals whether I allow decimals or not (int vs. float)
         */
        public NumericDocument(boolean allowDecimals)
        {
            this.allowDecimals = allowDecimals;
        }

        /**
         * @see javax.swing.text.PlainDocument#replace(int, int, java.lang.String, javax.swing.text.AttributeSet)
         */
        public void replace(int offset, int length, String s, AttributeSet att)
            throws BadLocationException
        {
            try
            {
                // Builds the text the edit would produce and parses it first. Only if parsing
                // succeeds is the edit passed to the superclass; otherwise the document stays as
                // it was and the toolkit beeps. For example, typing x into 16 gives 16x, which
                // fails, so nothing changes.
                String oldValue = getText(0, getLength());

                String newValue =
                    oldValue.substring(0, offset) + s + oldValue.substring(offset + length);

                // Integer.parseInt also rejects text beyond the int range, so the minor field
                // cannot grow past it.
                if (this.allowDecimals) Double.parseDouble(newValue);
                else Integer.parseInt(newValue);

                super.replace(offset, length, s, att);
            }
            catch (NumberFormatException nfe)
            {
                // failed to apply the new change
                Toolkit.getDefaultToolkit().beep();
            }
        }

        /**
         * @see javax.swing.text.PlainDocument#insertString(int, java.lang.String, javax.swing.text.AttributeSet)
         */
        public void insertString(int offset, String s, AttributeSet att)
            throws BadLocationException
        {
            try
            {
                // Same check as in replace, for a pure insertion: the new text goes in at offset
                // and nothing is removed.
                String oldValue = getText(0, getLength());

                String newValue = oldValue.substring(0, offset) + s + oldValue.substring(offset);

                if (this.allowDecimals) Double.parseDouble(newValue);
                else Integer.parseInt(newValue);

                super.insertString(offset, s, att);
            }
            catch (NumberFormatException nfe)
            {
                // failed to apply the new change
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }

    /* (non-Javadoc)
     * @see com.pelsavia.admintool.CustomConfigurator#getSupportedConfigurationType()
     */
    public ConfigurationType getSupportedConfigurationType()
    {
        return ConfigurationType.BRE;
    }

    /* (non-Javadoc)
     * @see com.pelsavia.admintool.CustomConfigurator#isConfigurable()
     */
    public boolean isConfigurable()
    {
        return true;
    }
}
