/*
 * A modal Swing dialog that derives an encryption key from a typed pass phrase and, on OK, stores
 * it as the actual value of the first child of the selected node's AdminNodeFolder. configure
 * builds the components, shows the dialog and then returns the confirmed flag, which in this code
 * only the OK handler sets. Leaving the pass phrase field fills the read-only key field, and OK
 * reads the key field, so a key exists only after the phrase field has lost focus once. The
 * listeners created in buildUi share the dialog's fields.
 */
package com.pelsavia.admintool;

import com.jidesoft.tree.TreeModelWrapperUtils;
import com.pelsavia.common.ComponentSizer;
import com.pelsavia.common.admin.ConfigurationType;
import com.pelsavia.infr.admin.common.AdminNodeFolder;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;
import java.util.UUID;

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
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * <p>The configurator that generates an encryption key.</p>
 *
 */
public class EncryptionKeyDialog extends JDialog
                              implements CustomConfigurator
{
	private static final long serialVersionUID = 3144891920277580357L;

	/**
     * <p>Constructor.</p>
     *
     */
    public EncryptionKeyDialog()
    {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean configure(final JTree tree, final DefaultMutableTreeNode dmtn)
    {
        // Components are built and packed first so the dialog has its size before it is centred
        // and shown.
        buildUi(tree, dmtn);

        setModal(true);
        setLocationRelativeTo(null);
        // Because the dialog is modal, this call blocks until dispose hides it, so confirmed is
        // read only after the user finishes.
        setVisible(true);

        // Stays false on Cancel or on closing the window, since neither path sets it.
        return confirmed;
    }

    private void buildUi(final JTree tree, final DefaultMutableTreeNode  dmtn)
    {
        addWindowListener
            (
            new WindowAdapter()
            {
                @Override
                public void windowClosing(WindowEvent we)
                {
                    // Closing the window disposes without confirming, so configure returns false.
                    dispose();
                }
            }
            );

        Container cp = getContentPane();
        cp.setLayout(new BorderLayout(4,4));

        // setup button panel
        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
        p.add(Box.createHorizontalGlue());

        JButton ok = new JButton(bundle.getString("BTN_OK"));
        ok.addActionListener
            (
            new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent ae)
                {
                    String key = keyField.getText();
                    // With an empty key, for example when no phrase was typed, OK does nothing and
                    // the dialog stays open.
                    if ((key != null) && (key.length() > 0))
                    {
                        ((AdminNodeFolder) dmtn.getUserObject()).getChildAt(0).setActualValue(key);

                        DefaultTreeModel dtm;

                        // The tree's model may be wrapped, so the underlying DefaultTreeModel is
                        // looked up to fire nodeChanged on it.
                        dtm = (DefaultTreeModel) TreeModelWrapperUtils.getActualTreeModel(tree.getModel(), DefaultTreeModel.class);
                        // Notifies the tree that this node's data changed so it is redrawn with
                        // the new value.
                        dtm.nodeChanged(dmtn);

                        dispose();
                        // Set in the same event that disposed the dialog, before configure goes on
                        // to read it.
                        confirmed = true;
                     }
                }
            }
            );
        p.add(ok);
        p.add(Box.createHorizontalStrut(10));

        JButton cancel = new JButton(bundle.getString("BTN_CANCEL"));
        p.add(cancel);
        cancel.addActionListener
        (
        new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent ae)
            {
                dispose();
            }
        }
        );

        p.add(Box.createHorizontalStrut(10));
        p.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        cp.add(p, BorderLayout.SOUTH);

        // Gives OK and Cancel the same size.
        ComponentSizer.uniformSize(ok, cancel);

        //
        // Setup input components.
        //

        // Pass phrase.
        JLabel passPhraseLabel = new JLabel(bundle.getString("LBL_ENCRYPTION_PASS_PHRASE"));

        passPhraseField = new JTextField(32);
        passPhraseLabel.setLabelFor(passPhraseField);
        passPhraseField.addFocusListener(new FocusAdapter()
                                         {
                                            @Override
                                            public void focusLost(FocusEvent fe)
                                            {
                                                String passPhraseText = passPhraseField.getText();

                                                // An emptied phrase leaves the previously derived
                                                // key in place.
                                                if ((passPhraseText != null) && (passPhraseText.length() > 0))
                                                {
                                                    // A name-based UUID is derived from the phrase's
                                                    // bytes in the platform charset, so the same phrase
                                                    // gives the same key; the text has 32 hex digits in
                                                    // five hyphen-separated groups, here upper-cased.
                                                    UUID aUUID = UUID.nameUUIDFromBytes(passPhraseText.getBytes());
                                                    String hexCode = aUUID.toString();
                                                    keyField.setText(hexCode.toUpperCase());
                                                }
                                            }
                                         });

        // Key.
        JLabel keyLabel = new JLabel(bundle.getString("LBL_ENCRYPTION_KEY"));

        keyField = new JTextField(32);
        // Read-only, so the key can come only from the pass phrase.
        keyField.setEditable(false);
        keyLabel.setLabelFor(keyField);

        // labels and ctrls are paired by index, so both arrays must stay the same length.
        JComponent[] labels = {passPhraseLabel, keyLabel};
        JComponent[] ctrls  = {passPhraseField, keyField};

        ComponentSizer.uniformSize(labels);
        ComponentSizer.uniformSize(ctrls);

        JPanel center = new JPanel();
        center.setLayout(new BoxLayout(center, BoxLayout.Y_AXIS));
        cp.add(center, BorderLayout.CENTER);
        // Each pass builds one row with the label on the left and its field filling the rest.
        for (int i = 0; i < labels.length; i++)
        {
            p = new JPanel();
            p.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
            p.setLayout(new BorderLayout(4, 4));
            p.add(labels[i], BorderLayout.WEST);
            p.add(ctrls[i] , BorderLayout.CENTER);
            center.add(p);
        }

        setTitle(bundle.getString("LBL_ENCRYPTION_KEY_TITLE"));
        pack();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMenuName()
    {
        // Label for the menu entry that opens this configurator.
        return bundle.getString("MENU_GENERATE_ENCRYPTION_KEY");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isConfigurable()
    {
        // Always reports that configuration is available.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ConfigurationType getSupportedConfigurationType()
    {
        // Offered only for the BRE configuration type.
        return ConfigurationType.BRE;
    }

    /**
     * Starts false and is set true only after a key has been stored.
     */
    boolean        confirmed;
    JTextField     passPhraseField;
    JTextField     keyField;
    /**
     * Supplies every button, label, title and menu text used here.
     */
    private  ResourceBundle  bundle = ResourceBundle.getBundle("com.pelsavia.admintool.AdminBundle");
}
