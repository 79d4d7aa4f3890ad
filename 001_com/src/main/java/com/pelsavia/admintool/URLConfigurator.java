/*
 * Edits a database connection URL held in an admin tree node through a modal Swing dialog.
 * configure first calls buildUi to create every field and listener, then loadUrl to fill them from
 * the node's current value, then shows the dialog, which blocks until OK, Cancel or the window
 * close disposes it. The OK handler builds a new URL with DatabaseURLBuilder, stores it on the
 * node's first child and notifies the tree model. The oracle and ssl flags are shared by the type
 * and checkbox listeners, loadUrl and the OK handler. The admin.type system property picks both
 * the row layout and which builder method is used.
 */
package com.pelsavia.admintool;

import com.pelsavia.common.db.DatabaseURLBuilder;
import com.pelsavia.common.db.DatabaseURLParser;
import com.pelsavia.common.util.CalledViaReflection;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.security.AccessControlException;
import java.sql.SQLException;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * A URL Configurator tool
 */
public class URLConfigurator extends JDialog implements CustomConfigurator
{
    private final ResourceBundle bundle;

    @CalledViaReflection
    public URLConfigurator(
        final Administratable admin, final ResourceBundle bundle)
    {
        this.bundle = bundle;
    }

    @Override
    public String getMenuName()
    {
        return bundle.getString("MENU_CONFIGURE");
    }

    @Override
    public boolean configure(final JTree tree, final DefaultMutableTreeNode dmtn)
    {
        // buildUi must run before loadUrl, because loadUrl writes into the buttons and text fields
        // that buildUi creates; in the other order those fields would still be null.
        buildUi(tree, dmtn);

        loadUrl(dmtn);

        setModal(true);
        // Because the dialog is modal, this call returns only once the dialog is gone, so
        // confirmed is read after the user has finished; it stays false unless the OK handler ran.
        setVisible(true);

        return confirmed;
    }

    /**
     * Loads an existing URL
     *
     * @param dmtn the tree node
     */
    private void loadUrl(final DefaultMutableTreeNode dmtn)
    {
        final String url = ((com.pelsavia.infr.admin.common.f) dmtn.getUserObject())
            .getValueOnly().trim();

        // An empty value keeps the defaults set by buildUi: oracleButton selected and port 1521.
        if (url.length() == 0)
        {
            // none specified
            return;
        }

        try
        {
            // A value the parser rejects with SQLException goes to the catch block below, which
            // resets the form instead of showing the rejected text.
            final DatabaseURLParser p = new DatabaseURLParser(url);

            oracle = p.isOracle();
            thin = p.isThin();
            ssl = p.isSSL();

            oracleButton.setSelected(oracle);
            sqlServerButton.setSelected(!oracle);
            serverField.setText(p.getServer());
            portField.setText(String.valueOf(p.getPort()));
            nameField.setText(p.getName());
            // setSelected fires no action events, so the type listeners do not run here and their
            // default ports cannot overwrite the parsed port; the windowOpened listener in buildUi
            // syncs the SID/service panel instead.
            serviceButton.setSelected(p.isService());
            sidButton.setSelected(!p.isService());
            sslCheckBox.setSelected(ssl);
        }
        catch (final SQLException ex)
        {
            // On a parse failure the form falls back to the Oracle type with empty server, port
            // and name fields and the service option chosen.
            oracle = true;
            thin = true;
            ssl = false;

            oracleButton.setSelected(oracle);
            sqlServerButton.setSelected(!oracle);
            serverField.setText("");
            portField.setText("");
            nameField.setText("");
            serviceButton.setSelected(true);
            sidButton.setSelected(false);
        }
    }

    private void buildUi(final JTree tree, final DefaultMutableTreeNode dmtn)
    {
        // Closing from the title bar only disposes, so confirmed stays false and configure reports
        // no change.
        addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowClosing(final WindowEvent we)
            {
                dispose();
            }
        });

        final Container cp = getContentPane();
        cp.setLayout(new BorderLayout(4, 4));

        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
        p.add(Box.createHorizontalGlue());
        final JButton ok = new JButton(bundle.getString("BTN_OK"));
        ok.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(final ActionEvent ae)
            {

                final String url;
                // The URL parts are the raw text of the three fields; ssl comes from the field
                // kept in step with the checkbox (or set by loadUrl), not from the checkbox
                // itself.
                if (oracleButton.isSelected())
                {
                    final String type = System.getProperty("admin.type");
                    if ("COMPSVR".equals(type))
                    // this ensures that no matter what, comp server always uses oci/client driver
                    {
                        // The service/SID choice is not passed for COMPSVR, matching the layout
                        // that leaves those controls out for that type.
                        url = DatabaseURLBuilder.getOracleOciURL(
                            serverField.getText(), portField.getText(),
                            nameField.getText(), ssl);
                    }
                    else
                    {
                        url = DatabaseURLBuilder.getOracleThinURL(
                            serverField.getText(), portField.getText(),
                            nameField.getText(), serviceButton.isSelected(), ssl);
                    }
                }
                else
                {
                    url = DatabaseURLBuilder.getSqlServerURL(serverField
                        .getText(), portField.getText(), nameField.getText(), ssl);
                }

                ((com.pelsavia.infr.admin.common.f) dmtn.getUserObject()).getChildAt(0).setActualValue(
                    url);

                // The URL has just been stored on the first child of the node's user object;
                // nodeChanged makes the JTree redraw the edited node.
                final DefaultTreeModel dtm = (DefaultTreeModel) tree.getModel();
                dtm.nodeChanged(dmtn);

                dispose();
                // confirmed is set only here, so Cancel and closing the window both make configure
                // return false.
                confirmed = true;
            }
        });
        p.add(ok);
        p.add(Box.createHorizontalStrut(10));
        final JButton cancel = new JButton(bundle.getString("BTN_CANCEL"));
        p.add(cancel);
        cancel.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(final ActionEvent ae)
            {
                dispose();
            }
        });
        p.add(Box.createHorizontalStrut(10));
        p.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        cp.add(p, BorderLayout.SOUTH);

        com.pelsavia.common.d.a(ok, cancel);

        // the dbtype
        final JLabel typeLabel = new JLabel(bundle.getString("LBL_URLCONF_TYPE"));

        // the server
        final JLabel serverLabel = new JLabel(bundle.getString("LBL_URLCONF_SERVER"));

        // the port
        final JLabel portLabel = new JLabel(bundle.getString("LBL_URLCONF_PORT"));

        // the db name
        final JLabel nameLabel = new JLabel(bundle.getString("LBL_URLCONF_NAME"));

        // the ssl
        final JLabel sslLabel = new JLabel(bundle.getString("LBL_URLCONF_SSL"));

        final JPanel sidServicePanel = new JPanel();
        sidServicePanel.setLayout(new BoxLayout(sidServicePanel, BoxLayout.X_AXIS));

        // db type
        oracleButton = new JRadioButton(bundle.getString("RADIO_ORACLE"));
        // The oracle flag holds the type already in effect, so the port resets to 1521 only on a
        // real switch: clicking this button while the type is already Oracle keeps a typed port
        // such as 1522. The SID/service panel is shown only for this type.
        oracleButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(final ActionEvent ae)
            {
                if (!oracle)
                {
                    oracle = true;
                    // change the port
                    portField.setText("1521");
                }
                sidServicePanel.setVisible(oracle);
            }
        });

        sqlServerButton = new JRadioButton(bundle.getString("RADIO_SQL_SERVER"));
        // Mirror of the listener above: a real switch sets the port to 1433, and the SID/service
        // panel is hidden.
        sqlServerButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(final ActionEvent ae)
            {
                if (oracle)
                {
                    oracle = false;
                    // change the port
                    portField.setText("1433");
                }
                sidServicePanel.setVisible(oracle);
            }
        });

        // the server
        serverField = new JTextField(30);
        serverField.setToolTipText(bundle.getString("TT_DBHOST"));
        serverLabel.setLabelFor(serverField);

        // the port
        portField = new JTextField(30);
        portField.setToolTipText(bundle.getString("TT_DBPORT"));
        portLabel.setLabelFor(portField);
        portField.setText("1521");
        portField.setDocument(new n(5, true));

        // the db name
        nameField = new JTextField(30);
        nameField.setToolTipText(bundle.getString("TT_DBNAME"));
        nameLabel.setLabelFor(nameField);
        // With the Oracle type, leaving the name field builds a g from the typed text and copies
        // its a() and b() results, when not null, into the server and port fields; with the other
        // type nothing changes. Boolean.getBoolean is true only when that system property equals
        // "true" ignoring case, so any other value keeps this on.
        nameField.addFocusListener(new FocusAdapter()
        {
            @Override
            public void focusLost(final FocusEvent fe)
            {
                if (oracle)
                {
                    if (Boolean.getBoolean("myprimavera.notns"))
                    // the tns lookup can be switched off
                    {
                        return;
                    }
                    final com.pelsavia.common.util.g info = new com.pelsavia.common.util.g(
                        ((JTextField) fe.getSource()).getText());
                    final String server = info.a();
                    if (server != null)
                    {
                        serverField.setText(server);
                    }
                    final String port = info.b();
                    if (port != null)
                    {
                        portField.setText(port);
                    }
                }
            }
        });

        serviceButton = new JRadioButton(bundle.getString("LBL_SERVICE"));
        sidButton = new JRadioButton(bundle.getString("LBL_SID"));
        // Grouping makes service and SID exclusive, so one of them stays chosen when loadUrl sets
        // both.
        final ButtonGroup ssbg = new ButtonGroup();
        ssbg.add(serviceButton);
        ssbg.add(sidButton);
        sidServicePanel.add(serviceButton);
        sidServicePanel.add(sidButton);

        // the ssl checkbox
        sslCheckBox = new JCheckBox();
        sslCheckBox.setToolTipText(bundle.getString("TT_SSL"));
        // Keeps the ssl field in step with the box, because the OK handler reads the field rather
        // than the checkbox.
        sslCheckBox.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(final ActionEvent ae)
            {
                ssl = sslCheckBox.isSelected();
            }
        });
        sslLabel.setLabelFor(sslCheckBox);

        // now see if we can determine the drivertype
        try
        {
            // This parse only decides whether the SSL row is shown and the first service choice;
            // any exception is swallowed, leaving the SSL row visible and the service button as it
            // was.
            final String url = ((com.pelsavia.infr.admin.common.f) dmtn.getUserObject())
                .getValueOnly().trim();
            final DatabaseURLParser parser = new DatabaseURLParser(url);
            if (!parser.isThin())
            {
                // by default, hide the ssl - only allow thin connections to specify
                sslCheckBox.setVisible(false);
                sslLabel.setVisible(false);
            }
            serviceButton.setSelected(parser.isService());
        }
        catch (final Exception e)
        {
        }

        final JPanel typePanel = new JPanel();
        typeLabel.setLabelFor(typePanel);
        typePanel.setLayout(new BoxLayout(typePanel, BoxLayout.X_AXIS));
        typePanel.add(oracleButton);
        typePanel.add(Box.createHorizontalStrut(10));
        typePanel.add(sqlServerButton);
        // Oracle is the default type; loadUrl runs later and can replace it with the parsed type.
        oracleButton.setSelected(true);

        final ButtonGroup bg = new ButtonGroup();
        bg.add(oracleButton);
        bg.add(sqlServerButton);

        // Set again because setDocument replaced the port field's document after the earlier
        // setText; loadUrl may still overwrite it.
        portField.setText("1521"); //default

        String type;

        // Under a security manager reading the property may be refused; the fallback is not
        // COMPSVR, so the full six-row layout is used.
        try
        {
            type = System.getProperty("admin.type");
        }
        catch(final AccessControlException ace)
        {
            type = "BRE";
        }

        final JComponent[] labels;
        final JComponent[] ctrls;

        // labels and ctrls are paired by index, one row each, so both arrays must keep the same
        // length and order. COMPSVR drops the type choice and the SID/service row; the other
        // layout puts an empty label beside sidServicePanel so the columns stay aligned.
        if ("COMPSVR".equals(type)) // make a custom dialog for compsvr
        {
            labels = new JComponent[] { nameLabel, serverLabel, portLabel, sslLabel };
            ctrls = new JComponent[] { nameField, serverField, portField, sslCheckBox };
        }
        else
        {
            labels = new JComponent[] { typeLabel, nameLabel, new JLabel(),
                serverLabel, portLabel, sslLabel };
            ctrls = new JComponent[] { typePanel, nameField, sidServicePanel, serverField,
                    portField, sslCheckBox };
        }
        com.pelsavia.common.d.a(labels);
        com.pelsavia.common.d.a(ctrls);

        final JPanel center = new JPanel();
        center.setLayout(new BoxLayout(center, BoxLayout.Y_AXIS));
        cp.add(center, BorderLayout.CENTER);

        // Each row is a BorderLayout panel with the label on the left and its control filling the
        // rest, stacked top to bottom in center.
        for (int i = 0; i < labels.length; i++)
        {
            p = new JPanel();
            p.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
            p.setLayout(new BorderLayout(4, 4));
            p.add(labels[i], BorderLayout.WEST);
            p.add(ctrls[i], BorderLayout.CENTER);
            center.add(p);
        }

        setTitle(bundle.getString("LBL_URLCONF_TITLE"));
        setLocationRelativeTo(tree);


        pack();

        // loadUrl's setSelected calls fire no action events, so this syncs the SID/service panel
        // with the chosen type once the window opens, hiding it when loadUrl picked SQL Server.
        addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowOpened(final WindowEvent e)
            {
                sidServicePanel.setVisible(oracleButton.isSelected());
            }
        });
    }

    @Override
    public boolean isConfigurable()
    {
        return true;
    }

    @Override
    public AdminMain.ConfigurationType getSupportedConfigurationType()
    {
        return AdminMain.ConfigurationType.ALL;
    }

    /**
     * Set true only by the OK handler and returned by configure.
     */
    boolean confirmed = false;

    /**
     * The type in effect, so the type listeners can tell a real switch from a repeat click.
     */
    boolean oracle = true;

    boolean thin = true;

    JRadioButton oracleButton;

    private JRadioButton sqlServerButton;

    JTextField serverField;

    JTextField portField;

    JTextField nameField;

    JRadioButton serviceButton;

    JRadioButton sidButton;

    JCheckBox sslCheckBox;

    /**
     * Mirrors the SSL checkbox and is passed to every builder call in the OK handler.
     */
    boolean ssl = false;
}
