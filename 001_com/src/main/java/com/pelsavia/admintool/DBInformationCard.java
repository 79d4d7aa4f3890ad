/*
 * Builds a Swing wizard card that collects database connection settings and hands them to a
 * DatabaseConnectionInfo. The constructor creates every field, plus two panels that a
 * default/custom radio pair switches between, but it adds nothing to the card itself. The card's
 * layout is built only when fillInParams runs, and that same call copies stored values into the
 * fields on the event thread. While the card is shown, the radio pair enables one panel and
 * disables the other, and a focus listener on the name field can fill host and port from an Oracle
 * connect string. validateSettings checks the fields that the current radio choice needs, and
 * populateParams copies them back out, deriving the database name from the URL in custom mode.
 */
package com.pelsavia.admintool;

import com.pelsavia.common.StrUtil;
import com.pelsavia.common.admin.ConfigurationType;
import com.pelsavia.common.util.HostPortParser;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * A card that lets the user describe which database to connect to.
 */
public class DBInformationCard
    extends JPanel
{
    private static final long serialVersionUID = -577492735750632081L;

    /**
     * Supplies every label, tooltip and error message by key; a missing key makes getString throw
     * MissingResourceException.
     */
    private final ResourceBundle resourceBundle;
    /**
     * Used as the title of the validation error dialogs.
     */
    private final String appTitle;
    /**
     * Name of a ConfigurationType constant; createNameHostPortPanel passes it to valueOf to decide
     * whether the SSL box is added.
     */
    private final String configurationType;

    private JTextField userField;
    private JPasswordField passwordField;
    private JPanel serviceSidPanel;
    private JTextField dbNameField;
    private JPanel dbNameHostPortPanel;
    private JLabel hostLabel;
    private JRadioButton serviceNameRadio;
    private JRadioButton sidRadio;
    private JTextField hostField;
    private JTextField portField;
    private JCheckBox sslCheckBox;
    private JTextField groupIdField;
    private JTextField urlField;
    private JTextField driverClassField;
    private JPanel urlDriverPanel;
    
    /**
     * Starts as Oracle and is replaced on each fillInParams call. It steers resolveDatabaseName,
     * the visibility of the service/SID row, the ATP port lock and whether the connect string is
     * parsed on focus loss.
     */
    private DBDriverType driverType;

    /**
     * The constructor.
     *
     * @param bundle the resource bundle to use for the GUI
     * @param appTitle the title for the application
     * @param configurationType the configuration type
     */
    public DBInformationCard(ResourceBundle bundle, String appTitle,
                             String configurationType)
    {
        this.resourceBundle = bundle;
        this.appTitle = appTitle;
        this.configurationType = configurationType;
        
        this.driverType = DBDriverType.Oracle;
        // createComponents must run before addNameFocusListener, because the listener is attached
        // to dbNameField, which is created inside createNameHostPortPanel.
        createComponents();
        addNameFocusListener();
    }

    /**
     * Copy the values entered in the GUI into the specified params.
     */
    public void populateParams(DatabaseConnectionInfo dbParam)
    {
        // Every field is read whichever radio is selected, so the disabled panel's values are
        // copied as well; only dbName depends on the mode, through resolveDatabaseName.
        dbParam.dbName = resolveDatabaseName();
        dbParam.service = serviceNameRadio.isSelected();
        dbParam.host = hostField.getText();
        dbParam.port = portField.getText();
        dbParam.user = userField.getText();
        // getPassword returns the characters as a char array, not a String.
        dbParam.password = passwordField.getPassword();
        dbParam.group = groupIdField.getText();
        dbParam.ssl = sslCheckBox.isSelected();
        dbParam.url = urlField.getText();
        dbParam.driverClass = driverClassField.getText();
        // True when the default radio is on, that is, when name, host and port were the enabled
        // inputs.
        dbParam.setUseDefaultDriver(defaultUrlRadio.isSelected());
    }

	/**
	 * Returns the name field text in default mode; in custom mode it replaces that with a name cut
	 * from the URL text, by a rule that depends on driverType.
	 */
	private String resolveDatabaseName() {
		String dbname = dbNameField.getText();
        if (customUrlRadio.isSelected())
        {
          if (driverType == DBDriverType.Oracle) {
        	  String oraurl = urlField.getText();
        	  // Takes everything after the last slash, so "jdbc:oracle:thin:@h:1521/orcl" gives
        	  // "orcl"; with no slash, lastIndexOf gives -1, so the whole URL is returned.
        	  dbname = oraurl.substring(oraurl.lastIndexOf("/") + 1);
          }
          else {
        	  String sqlurl = urlField.getText();
        	  // For other drivers the name is taken after the last "=" and a trailing ";" is
        	  // dropped, so "...;databaseName=pm;" gives "pm".
        	  int startindex = sqlurl.lastIndexOf("=") + 1;
        	  int endindex = sqlurl.endsWith(";") ? sqlurl.length() - 1 : sqlurl.length();
        	  // An empty URL or one ending right after "=" gives an empty name.
        	  dbname = sqlurl.substring(Math.min(startindex, endindex), endindex);
          }
        }
		return dbname;
	}

	/**
     * Fill in the GUI with the specified params.
     *
     * @param dbParam the parameters to prefill
     */
    public void fillInParams(DBDriverType dbDriverType, final DatabaseConnectionInfo dbParam)
    {
        // Stored at once, before the runnable runs, so code that reads driverType afterwards sees
        // the new type even before the fields are refilled.
        this.driverType = dbDriverType;
        // The whole refill is queued on the event dispatch thread, so the fields change only after
        // this method returns.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                // Rebuilds the card from scratch; this is the point where the fields are first
                // added to the card.
                buildLayout();
                // Service/SID is shown only for plain Oracle; for other types the radios stay
                // hidden in the panel, and populateParams still writes their state to
                // dbParam.service.
                serviceSidPanel.setVisible(driverType == DBDriverType.Oracle);
                userField.setText(dbParam.user);
                dbNameField.setText(dbParam.dbName);
                serviceNameRadio.setSelected(dbParam.service);
                sidRadio.setSelected(!dbParam.service);
                hostField.setText(dbParam.host);
                portField.setText(dbParam.port);
                // Editable state and host label are reset on every call, so switching away from
                // OracleATP restores them.
                portField.setEditable(true);
                hostLabel.setText(resourceBundle.getString("LBL_DB_HOST"));
                if (driverType == DBDriverType.OracleATP) {
                	// For OracleATP the port is forced to 1522 and locked, overriding
                	// dbParam.port, and the host label switches to the wallet text.
                	portField.setText("1522");
                	portField.setEditable(false);
                	hostLabel.setText(resourceBundle.getString("LBL_UNZIP_DB_WALLET"));
                }
                groupIdField.setText(dbParam.group);
                sslCheckBox.setSelected(dbParam.ssl);
                // password, url and driverClass are copied only when non-null, so a null value
                // leaves whatever the field already held.
                if (dbParam.password != null){
                	passwordField.setText(new String(dbParam.password));
                }
                if (dbParam.url != null) {
                	urlField.setText(dbParam.url);
                }
                if (dbParam.driverClass != null) {
                	driverClassField.setText(dbParam.driverClass);
                }
                // Focus ends on the password field after all values are in place.
                passwordField.requestFocus();
            }
        });
    }

    /**
     * When the text, after StrUtil.trim, is empty by StrUtil.isEmpty, shows a modal error dialog
     * with the bundle message for errorkey, moves focus to that field and returns false; otherwise
     * it returns true.
     */
    private boolean validateField(final JTextField jtf, final String errorkey)
    {
        String value = StrUtil.trim(jtf.getText());
        if (StrUtil.isEmpty(value))
        {
            JOptionPane.showMessageDialog(this,
                                          resourceBundle.getString(errorkey),
                                          appTitle,
                                          JOptionPane.ERROR_MESSAGE);

            jtf.requestFocus();
            return false;
        }
        return true;
    }
    
    /**
     * Validate the settings in the GUI before moving off this card.
     *
     * @return true to allow the wizard to move on, false to block it.
     */
    public boolean validateSettings()
    {
        // Checks stop at the first empty field, so at most one dialog appears and focus lands on
        // that field. The order is user, then the fields of the selected mode, then group ID.
        if (!validateField(userField, "ERR_BLANK_USER"))
            return false;

        // Only the fields of the enabled panel are required; the other panel's fields may be
        // blank.
        if (customUrlRadio.isSelected())
        {
            if (!validateField(urlField, "ERR_BLANK_DB_URL"))
                return false;

            if (!validateField(driverClassField, "ERR_BLANK_DB_DRIVER"))
                return false;
        }
        else
        {
            if (!validateField(dbNameField, "ERR_BLANK_DB_NAME"))
                return false;

            if (!validateField(hostField, "ERR_BLANK_DB_HOST"))
                return false;

            if (!validateField(portField, "ERR_BLANK_DB_PORT"))
                return false;
        }

        // Group ID is required in both modes.
        if (!validateField(groupIdField, "ERR_BLANK_GROUP_ID"))
            return false;

        // everything was fine
        return true;
    }

    /**
     * Put the cursor in the database name text field.
     */
    public void focusOnName()
    {
        // Queued on the event thread, so it runs after any refill that fillInParams has already
        // queued.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                dbNameField.requestFocus();
            }
        });
    }

    /**
     * Put the cursor in the username text field.
     */
    public void focusOnUser()
    {
        // Deferred the same way as focusOnName, behind any queued refill.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                userField.requestFocus();
            }
        });
    }
    
    
    /**
     * Selects name/host/port entry. It shares a ButtonGroup with customUrlRadio, so at most one of
     * the two is on, and createComponents turns this one on.
     */
    private JRadioButton defaultUrlRadio;
    
    /**
     * Selects free URL and driver class entry; validateSettings and resolveDatabaseName branch on
     * it.
     */
    private JRadioButton customUrlRadio;
    
    /**
     * Creates every field and both sub-panels but adds none of them to the card; buildLayout
     * places them later.
     */
    private void createComponents()
    {
        // Prefilled user name, which fillInParams overwrites with dbParam.user.
        userField = new JTextField("pubuser");
        userField.setToolTipText(resourceBundle.getString("TT_PUBUSER"));

        passwordField = new JPasswordField();
        passwordField.setToolTipText(resourceBundle.getString("TT_PUBPASS"));

        defaultUrlRadio = new JRadioButton(resourceBundle.getString("LBL_DEFAULT_URLDRIVER"));
        customUrlRadio = new JRadioButton(resourceBundle.getString("LBL_NONDEFAULT_URLDRIVER"));
        ButtonGroup group = new ButtonGroup();
        group.add(defaultUrlRadio);
        group.add(customUrlRadio);
        
        ActionListener radioButtonListener = new ActionListener() 
        {
            public void actionPerformed(ActionEvent e) 
            {
                // Enables exactly one of the two panels, with all its nested children, according
                // to the selected radio.
                boolean isDefault = defaultUrlRadio.isSelected();
                setEnabledRecursive(dbNameHostPortPanel, isDefault);
                setEnabledRecursive(urlDriverPanel, !isDefault);
            }
        };

        // Both panels must exist before the doClick below, because the listener it fires reads
        // them.
        dbNameHostPortPanel = createNameHostPortPanel();
        urlDriverPanel = createUrlDriverPanel();
        
        // Group ID defaults to "1", and its document caps the text at 10 characters.
        groupIdField = new JTextField(new LengthLimitedDocument(10, true), "1", 0);
        groupIdField.setToolTipText(resourceBundle.getString("TT_GROUP"));
        
        defaultUrlRadio.addActionListener(radioButtonListener);
        customUrlRadio.addActionListener(radioButtonListener);
        // doClick selects the default radio and fires the listener added above, so the card starts
        // with the URL/driver panel disabled.
        defaultUrlRadio.doClick();
    }
    
    /**
     * Sets the enabled flag on the component and then, depth-first, on every descendant. Every
     * Swing JComponent is a Container, so labels and fields inside the wrapper rows are reached
     * too.
     */
    protected void setEnabledRecursive(Component container, boolean isSelected)
    {
        container.setEnabled(isSelected);
        if (container instanceof Container)
        {
            Component[] subComps = ((Container) container).getComponents();
            for (Component subComp : subComps)
                setEnabledRecursive(subComp, isSelected);
        }
    }

    /**
     * Clears the card first, so repeated fillInParams calls replace the layout rather than adding
     * a second copy of every row.
     */
    private void buildLayout()
    {
        removeAll();

        JLabel infoLabel = new JLabel(resourceBundle.getString("LBL_DB_INFO"));

        // Setup the text fields and their labels.
        JLabel userLabel = new JLabel(resourceBundle.getString("LBL_USERNAME"));
        userLabel.setLabelFor(userField);

        JLabel passwordLabel = new JLabel(resourceBundle.getString("LBL_PASSWORD"));
        passwordLabel.setLabelFor(passwordField);

        JLabel groupLabel = new JLabel(resourceBundle.getString("LBL_PUBLIC_GROUP_ID"));
        groupLabel.setLabelFor(groupIdField);

        setBorder(new EmptyBorder(20, 10, 10, 10));
        
        setLayout(new BorderLayout());

        JPanel innerDBInfoPanel = new JPanel();

        infoLabel.setLabelFor(innerDBInfoPanel);
        innerDBInfoPanel.setLayout(new BoxLayout(innerDBInfoPanel, BoxLayout.Y_AXIS));

        innerDBInfoPanel.add(Box.createVerticalStrut(8));
        innerDBInfoPanel.add(wrapInRow(infoLabel));
        innerDBInfoPanel.add(Box.createVerticalStrut(16));
        innerDBInfoPanel.add(wrapInRow(userLabel));
        innerDBInfoPanel.add(wrapInRow(userField));
        innerDBInfoPanel.add(Box.createVerticalStrut(12));
        innerDBInfoPanel.add(wrapInRow(passwordLabel));
        innerDBInfoPanel.add(wrapInRow(passwordField));
        innerDBInfoPanel.add(Box.createVerticalStrut(12));
        innerDBInfoPanel.add(wrapInRow(groupLabel));
        innerDBInfoPanel.add(wrapInRow(groupIdField));
        // Glue takes up spare height, pushing the mode radios and their panels toward the bottom.
        innerDBInfoPanel.add(Box.createVerticalGlue());
        
        innerDBInfoPanel.add(wrapInRow(defaultUrlRadio));
        innerDBInfoPanel.add(wrapInRow(this.dbNameHostPortPanel));
        innerDBInfoPanel.add(wrapInRow(customUrlRadio));
        innerDBInfoPanel.add(wrapInRow(this.urlDriverPanel));
        
        innerDBInfoPanel.add(Box.createVerticalStrut(12));

        // Add this inner panel so that everything is centered.
        add(innerDBInfoPanel, BorderLayout.CENTER);
        // revalidate makes Swing lay out the replaced children.
        revalidate();
    }

    /**
     * Builds the default-mode panel: the database name with the service/SID radios, host and port
     * side by side, and the SSL box. It also assigns the dbNameField, serviceNameRadio, sidRadio,
     * hostField, portField, hostLabel and sslCheckBox fields.
     */
    private JPanel createNameHostPortPanel()
    {
        JPanel dbNameHostPortPanel = new JPanel();
        dbNameHostPortPanel.setLayout(new BoxLayout(dbNameHostPortPanel,
                                                    BoxLayout.Y_AXIS));

        // This local hostLabel hides the field of the same name and labels the database name; the
        // field version, created below, labels the host.
        JLabel hostLabel = new JLabel(resourceBundle.getString("LBL_DB_NAME_ORACLE"));
        dbNameHostPortPanel.add(wrapInRow(hostLabel));

        JPanel namePanel = new JPanel();
        namePanel.setLayout(new BorderLayout());
        
        dbNameField = new JTextField();
        dbNameField.setToolTipText(resourceBundle.getString("TT_DBNAME"));
        namePanel.add(wrapInRow(dbNameField), BorderLayout.CENTER);
        
        serviceSidPanel = new JPanel();
        serviceSidPanel.setLayout(new BoxLayout(serviceSidPanel, BoxLayout.X_AXIS));
        serviceNameRadio = new JRadioButton(resourceBundle.getString("LBL_SERVICE"));
        sidRadio = new JRadioButton(resourceBundle.getString("LBL_SID"));
        ButtonGroup ssGroup = new ButtonGroup();
        ssGroup.add(serviceNameRadio);
        ssGroup.add(sidRadio);
        serviceSidPanel.add(serviceNameRadio);
        serviceSidPanel.add(sidRadio);
        // The radios sit to the right of the name field; neither is selected until fillInParams
        // sets them.
        namePanel.add(serviceSidPanel, BorderLayout.EAST);
        
        dbNameHostPortPanel.add(wrapInRow(namePanel));
        dbNameHostPortPanel.add(Box.createVerticalStrut(12));
        
        // Host and port are stacked horizontally.
        JPanel addressPanel = new JPanel();
        addressPanel.setLayout(new BoxLayout(addressPanel, BoxLayout.X_AXIS));

        // Host name and label
        JPanel hostPanel = new JPanel();
        hostPanel.setLayout(new BoxLayout(hostPanel, BoxLayout.Y_AXIS));

        this.hostLabel = new JLabel(resourceBundle.getString("LBL_DB_HOST"));
        hostPanel.add(wrapInRow(this.hostLabel));

        hostField = new JTextField();
        hostField.setToolTipText(resourceBundle.getString("TT_DBHOST"));
        hostPanel.add(wrapInRow(hostField));

        // Port name and label
        JPanel portPanel = new JPanel();
        portPanel.setLayout(new BoxLayout(portPanel, BoxLayout.Y_AXIS));

        JLabel hostPortLabel = new JLabel(resourceBundle.getString("LBL_DB_PORT"));
        portPanel.add(wrapInRow(hostPortLabel));

        // Port defaults to "1521" and is capped at 5 characters.
        portField = new JTextField(new LengthLimitedDocument(5, true), "1521", 0);
        portField.setToolTipText(resourceBundle.getString("TT_DBPORT"));
        portPanel.add(wrapInRow(portField));

        // Keep the address row from growing taller than the host panel's preferred height.
        Dimension dPref = hostPanel.getPreferredSize();
        Dimension dMax = hostPanel.getMaximumSize();
        dMax.height = dPref.height;
        addressPanel.setMaximumSize(dMax);

        // Add the host and port to their parent.
        addressPanel.add(hostPanel);
        addressPanel.add(Box.createHorizontalStrut(12));
        addressPanel.add(portPanel);

        // Close this part.
        dbNameHostPortPanel.add(addressPanel);

        // setLabelFor ties each label to its field for mnemonics and accessibility.
        hostLabel.setLabelFor(dbNameField);
        hostPortLabel.setLabelFor(portField);
        this.hostLabel.setLabelFor(hostField);        

        dbNameHostPortPanel.add(Box.createVerticalStrut(12));
        // The box is created even when it is not added below, because populateParams and
        // fillInParams always use it. valueOf throws IllegalArgumentException if configurationType
        // is not a constant name.
        sslCheckBox = new JCheckBox(resourceBundle.getString("LBL_URLCONF_SSL"));
        sslCheckBox.setToolTipText(resourceBundle.getString("TT_SSL"));
        
        // The SSL check box is not shown for the COMPSVR configuration type.
        if (ConfigurationType.valueOf(configurationType) != ConfigurationType.COMPSVR)
        {
            // Put the "SSL" checkbox in a horizontal panel so that it's pushed
            // all the way to the left - otherwise, it
            // gets centered within it's parent panel.
            dbNameHostPortPanel.add(wrapInRow(sslCheckBox));
        }
        
        // An empty titled border draws a frame with no title text.
        dbNameHostPortPanel.setBorder(BorderFactory.createTitledBorder(""));
        
        return dbNameHostPortPanel;
    }

    /**
     * Builds the custom-mode panel, with the driver class field above the URL field, and assigns
     * driverClassField and urlField.
     */
    private JPanel createUrlDriverPanel() 
    {
        JPanel dbUrlDriverPanel = new JPanel();
        dbUrlDriverPanel.setLayout(new BoxLayout(dbUrlDriverPanel,
                                                  BoxLayout.Y_AXIS));
        JLabel classLabel = new JLabel(resourceBundle.getString("LBL_DB_DRIVER"));
        dbUrlDriverPanel.add(wrapInRow(classLabel));
        
        JPanel m_driverPanel = new JPanel();
        m_driverPanel.setLayout(new BorderLayout());
        driverClassField = new JTextField();
        classLabel.setLabelFor(driverClassField);
        m_driverPanel.setToolTipText(resourceBundle.getString("TT_DB_DRIVER"));
        m_driverPanel.add(wrapInRow(driverClassField), BorderLayout.CENTER);
        dbUrlDriverPanel.add(wrapInRow(m_driverPanel));
        
        dbUrlDriverPanel.add(Box.createVerticalStrut(12));
        JLabel urlLabel = new JLabel(resourceBundle.getString("LBL_DB_URL"));
        dbUrlDriverPanel.add(wrapInRow(urlLabel));
        
        JPanel m_urlPanel = new JPanel();
        m_urlPanel.setLayout(new BorderLayout());
        urlField = new JTextField();
        urlLabel.setLabelFor(urlField);
        urlField.setToolTipText(resourceBundle.getString("TT_DB_URL"));
        m_urlPanel.add(wrapInRow(urlField), BorderLayout.CENTER);
        dbUrlDriverPanel.add(wrapInRow(m_urlPanel));

        dbUrlDriverPanel.setBorder(BorderFactory.createTitledBorder(""));

        return dbUrlDriverPanel;
    }

    /**
     * Place a component into a horizontal panel so that the component will
     * be locked horizontally against the left side of the panel.
     *
     * @param  c  the component to lock
     *
     * @return  the horizontal panel that contains the component
     */
    private JPanel wrapInRow(JComponent c)
    {
        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
        p.add(c);

        Dimension dPref = c.getPreferredSize();
        Dimension dMax = c.getMaximumSize();
        // Caps c's maximum height at its preferred height, which changes c itself, so BoxLayout
        // will not stretch it vertically; the glue added next takes any extra width.
        dMax.height = dPref.height;
        c.setMaximumSize(dMax);

        p.add(Box.createHorizontalGlue());
        // The row prefers exactly the component's preferred size.
        p.setPreferredSize(c.getPreferredSize());

        return p;
    }
    
    /**
     * When the user leaves the database text field, look for a hostname
     * within the connect string and use that as the default host, too.
     */
    private void addNameFocusListener()
    {
        // Fires each time the name field loses focus and can overwrite host and port that were
        // already typed.
        dbNameField.addFocusListener(new FocusAdapter()
        {
            public void focusLost(FocusEvent fe)
            {
                // Boolean.getBoolean is true only when the system property of that name is set to
                // "true", in any case; the lookup is then skipped.
                if (Boolean.getBoolean("myprimavera.notns"))
                    return;

                // Only Oracle connect strings are parsed.
                if (driverType != DBDriverType.Oracle)
                	return;
                
                // Each of host and port is applied only when the parser returns non-null, so a
                // partial match updates just that one field.
                HostPortParser info = new HostPortParser(dbNameField.getText());
    
                String host = info.getHost();
                if (host != null)
                    hostField.setText(host);
    
                String port = info.getPort();
                if (port != null)
                    portField.setText(port);
            }
        });
    }
}
