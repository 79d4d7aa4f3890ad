/*
 * Builds a setup-wizard card that shows a grid of database user rows and an application admin user
 * block, fills them with defaults, and on validation writes the entries back to the shared
 * properties helper. The constructor builds the panels once through initComponents. It then calls
 * showComponents, which lays them out and applies defaults in a fixed order: names from existing
 * users, then the stored admin user, then the subclass's platform defaults, then debug values.
 * Subclasses supply the row widgets, header keys, platform defaults and database user checks. The
 * context must be a DBSetupPropertiesHelper, since every helper call casts it.
 */
package com.pelsavia.admintool.dbsetupinfocollector;

import com.pelsavia.PhoenixException;
import com.pelsavia.admintool.DatabaseConnectionInfo;
import com.pelsavia.common.StrUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Card that collects the database user values and the application admin user
 * used to set up the database and application.
 */
public abstract class DBSetupCreateUsersCard extends DBSetupUsersCard {
    private static final long serialVersionUID = 6495157855724096686L;
    
    /**
     * Names of users that already exist, taken from the helper and passed to getDefaultUserName
     * for each user field. If the lookup fails while this is still null, it becomes an empty set.
     */
    protected Set<String> existingUsers;
    /**
     * Input widgets keyed by property name; the code here only reads it. Any entry whose key ends
     * in "user" is cast to JTextField, so such an entry must be a text field or populateUserNames
     * fails with a ClassCastException.
     */
    protected Map<String, JComponent> componentsByKey = new HashMap<>();
    
    private JPanel adminPanel;    
    private JPanel usersPanel;
    private JPanel extraPanel;
    
    protected JTextField adminUserField;
    protected JPasswordField adminPasswordField;  
    protected JCheckBox sampleCheckBox;

    /**
     * Panels are built before showComponents runs, because showComponents expects usersPanel and
     * adminPanel to exist already.
     */
    public DBSetupCreateUsersCard(ResourceBundle bundle, String appTitle, Properties context) {
        super(bundle, appTitle, context);
        initComponents();
        showComponents();
    }
    
    /**
     * Runs on every showComponents call. User name defaults come first and the stored admin user
     * second, so the subclass's platform defaults run after both generic steps.
     */
    protected void initializeDefaults() {
        populateUserNames();
        applyAdminUserProperty();
        applyPlatformDefaults();
    }
    
    protected void populateUserNames() {
        try {
            // If the helper throws, existingUsers stays unchanged (empty on first call) and no user
            // name defaults are applied. The card still shows, and the error is only printed.
            existingUsers = ((DBSetupPropertiesHelper) context).getExistingUsers();
            
            // Only keys ending in "user" get a generated name, such as the "privuser" key listed
            // by advanceProgress. Password and confirm keys are skipped here.
            for (Map.Entry<String, JComponent> entry : componentsByKey.entrySet()) {
                String key = entry.getKey();
                if (key.endsWith("user")) {
                    JTextField textField = (JTextField) entry.getValue();
                    String defaultValue = ((DBSetupPropertiesHelper) context).getDefaultUserName(existingUsers, key);
                    setDefaultText(textField, defaultValue);
                }
            }
        } catch (PhoenixException e) {            
            e.printStackTrace();
            if (existingUsers == null)
                existingUsers = new HashSet<String>();
        }
    }

    /**
     * If running in debug mode then set some defaults for easy testing
     */
    private void applyDebugDefaults() {
        if (((DBSetupPropertiesHelper) context).isDebug()) {
            setDefaultText(adminPasswordField, "admin");
            
            for (Map.Entry<String, JComponent> entry : componentsByKey.entrySet()) {
                JComponent cmp = entry.getValue();
                // JPasswordField extends JTextField, so password and confirm fields pass this test
                // as well and also get "a".
                if (cmp instanceof JTextField) {
                    JTextField textField = (JTextField) cmp;                    
                    setDefaultText(textField, "a");
                }
            }
        }
    }
    
    /**
     * Subclass hook, called last in initializeDefaults after the user names and the stored admin
     * user have been applied.
     */
    protected abstract void applyPlatformDefaults();
            
    /**
     * Reads "adminuser" in the user/password form that saveFormValues writes. For "admin/pa/ss",
     * the split limit of 2 gives "admin" and "pa/ss". "admin" is then passed as the default user
     * name whether or not the property was set.
     */
    private void applyAdminUserProperty() {
        String adminuserStr = (String) context.get("adminuser");
        if (!StrUtil.isEmpty(adminuserStr)) {
            // stored as user/password; the password itself may contain '/'
            String[] adminuserpasswd = adminuserStr.split("/", 2);
            setDefaultText(adminUserField, adminuserpasswd[0]); 
            setDefaultText(adminPasswordField, adminuserpasswd[1]);             
        }
        setDefaultText(adminUserField, "admin");
    }
    
    @Override
    public void showComponents() {        
        
        // Clears earlier children so that a second call rebuilds the layout instead of stacking
        // another copy.
        removeAll();
        
        setBorder(new EmptyBorder(20, 10, 10, 10));
        setLayout(new BorderLayout());
        
        JPanel innerInfoPanel = new JPanel();
        innerInfoPanel.setLayout(new BoxLayout(innerInfoPanel, BoxLayout.Y_AXIS));
        innerInfoPanel.add(createLeftJustifiedPanel(usersPanel));        
        innerInfoPanel.add(Box.createVerticalStrut(10));
        innerInfoPanel.add(createLeftJustifiedPanel(adminPanel));
        
        if (extraPanel != null) {
            innerInfoPanel.add(Box.createVerticalStrut(25));            
            innerInfoPanel.add(extraPanel);
            extraPanel.setVisible(false);
        }
        
        // The glue takes the spare height, so the panels stay packed at the top of the card.
        innerInfoPanel.add(Box.createVerticalGlue());
        
        
        // Defaults are applied only after the panels are in place, and the debug values are
        // applied after the normal defaults.
        initializeDefaults();
        applyDebugDefaults();
        
        add(innerInfoPanel, BorderLayout.CENTER);

        // Needed because the children were replaced, possibly while the card is already on screen.
        revalidate();
    }    
    
    @Override
    public boolean validateInput() {        
        // The checks run left to right and stop at the first failure. Nothing is prepared or saved
        // unless all three pass.
        if (validateDatabaseUsers() && validateAdminCredentials() && checkDatabaseFolder()) {
            prepare();
            // A failed write only shows a dialog. The card still reports the input as valid.
            saveProperties();
            return true;
        }
        return false;
    }       
    
    private boolean validateAdminCredentials() {
        
        // The user field is checked before the password field, and checking stops at the first
        // field that fails validateTextField.
        return
            validateTextField(adminUserField, "ERR_BLANK_APP_ADMIN_USER") &&
            validateTextField(adminPasswordField, "ERR_BLANK_APP_ADMIN_PASSWD");
    }

    protected abstract boolean validateDatabaseUsers();
    
    @Override
    protected void prepare() {
        // The form values go into the context first, and fillDbConfigParam then copies the pub
        // user's name and password into the connection info.
        saveFormValues();
        tickProgressMonitor();
    }

    protected void tickProgressMonitor() {
        fillDbConfigParam();
    }
    
    protected void fillDbConfigParam() {
        DatabaseConnectionInfo dbparam = ((DBSetupPropertiesHelper) context).getDBConfigParam();
        dbparam.setUser(((DBSetupPropertiesHelper) context).getPubUserName());
        // The password is handed over as a char array built from the helper's string.
        dbparam.setPassword(((DBSetupPropertiesHelper) context).getPubPasswd().toCharArray());
    }
    
    private void saveProperties() {
        try {
            ((DBSetupPropertiesHelper) context).output();            
        } catch (IOException e){
            JOptionPane.showMessageDialog(null, resourceBundle.getString("DBSETUP_PROPERTIES_CREATION_FAIL"));
        }   

    }
    /**
     * Each row holds a label key, then the property keys for user, password and password
     * confirmation. Oracle gets five rows, adding the admuser and bgjobuser rows; other databases
     * get three.
     */
    protected String[][] advanceProgress() {
        if ( ((DBSetupPropertiesHelper) context).isOracle()) {
            return new String[][] {
                {"LBL_ADMIN_USER_NAME","admuser","admpass","admpassconfirm"},
                {"LBL_PRIV_USER_NAME", "privuser","privpass","privpassconfirm"},
                {"LBL_PUB_USER_NAME","pubuser","pubpass","pubpassconfirm"},
                {"LBL_BG_USER_NAME","bgjobuser","bgjobpass","bgjobpassconfirm"},
                {"LBL_PX_USER_NAME","pxrptuser","pxrptpass","pxrptpassconfirm"}
            };
        }
        else {
            return new String[][] {
                {"LBL_PRIV_USER_NAME", "privuser","privpass","privpassconfirm"},
                {"LBL_PUB_USER_NAME","pubuser","pubpass","pubpassconfirm"},
                {"LBL_PX_USER_NAME","pxrptuser","pxrptpass","pxrptpassconfirm"}
            };
        }
    }

    protected abstract String[] getAdminHeaderKeys();
    
    /**
     * Called from the constructor before showComponents. It builds the panels once, and later
     * showComponents calls only lay them out again.
     */
    @Override
    public void initComponents() {
        JPanel userRowsPanel = createUsersPanel();
        
        usersPanel = new JPanel();
        usersPanel.setLayout(new BorderLayout());
        usersPanel.add(userRowsPanel,BorderLayout.CENTER);
        
        adminPanel = createAdminPanel();        
    }

    private JPanel createAdminPanel() {
        JPanel p= new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
        // Built before the admin user panel but added below it, so the sample checkbox sits under
        // the admin fields. This is also where sampleCheckBox is created.
        JPanel lowerPanel = createSampleOptionPanel();
        JPanel upperPanel = createAdminUserPanel();
        p.add(upperPanel);
        p.add(Box.createVerticalStrut(10));
        p.add(lowerPanel);
        return p;
    }
    
    private JPanel createAdminUserPanel() {
        
        JPanel upperPanel = new JPanel();
        upperPanel.setLayout(new BoxLayout(upperPanel, BoxLayout.X_AXIS));
       
        JPanel panel = new JPanel();       
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

        adminUserField = new JTextField();
        adminPasswordField = new JPasswordField();
        
        panel.add(createLabeledRow(adminUserField, "P6_ADMIN_USER"));
        panel.add(Box.createVerticalStrut(10));
        panel.add(createLabeledRow(adminPasswordField, "P6_ADMIN_PASSWD"));        
        
        upperPanel.add(createLeftJustifiedPanel(panel));
        upperPanel.add(Box.createHorizontalStrut(50));
                
        upperPanel.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createTitledBorder(resourceBundle.getString("P6_APPLICATION_USER")),
                BorderFactory.createEmptyBorder(10, 10, 10, 10)));
        return upperPanel;
    }
    
    private JPanel createSampleOptionPanel() {
        
        JPanel p = new JPanel();
        p .setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
        JLabel lblSampleField = createLabel("P6_FIELD_SAMPLE");
        sampleCheckBox = new JCheckBox();
        lblSampleField.setLabelFor(sampleCheckBox);
        
        p.add(Box.createHorizontalStrut(10));
        p.add(lblSampleField);
        p.add(Box.createHorizontalStrut(20));
        p.add(sampleCheckBox);
        
        // The WEST slot of a BorderLayout keeps the row at its preferred width, pinned to the
        // left, instead of stretching it across the card.
        JPanel p1 = new JPanel();
        p1.setLayout(new BorderLayout());
        p1.add(p,BorderLayout.WEST);
        
        return p1;               
    }
    
    /**
     * Sets the label width to 150 px so all the columns up and down are aligned.
     */
    protected void setLabelWidth(JComponent lbl) {
        // Only the width is forced. A label with a preferred height of 16 px, for example, ends up
        // 150 x 16.
        Dimension size = lbl.getPreferredSize();
        lbl.setPreferredSize(new Dimension(150, size.height));
    }
    
    private JPanel createUsersPanel() {
        String[][] comps = advanceProgress();
        JPanel center = new JPanel();
        // One extra grid row holds the header. Oracle's five user rows give six grid rows, and the
        // three rows for other databases give four. GridLayout makes every row the same height.
        int rowCnts = comps.length + 1;

        center.setLayout(new GridLayout(rowCnts, 1, 40, 5));
        center.add(createHeaderRow(getAdminHeaderKeys()));
        for (String[] comp : comps) {
            center.add(createUserRow(comp));
        }

        center.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createTitledBorder(resourceBundle.getString("P6_DATABASE_USER")),
                BorderFactory.createEmptyBorder(10, 10, 10, 10)));
        return center;
    }
    
    protected abstract Component createUserRow(String... comp);

    private JPanel createHeaderRow(String ... comp) {
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout(4, 4));        
        
        // This blank label leaves a 150 px column on the left, so the headings start where the row
        // fields begin.
        JLabel lbl = new JLabel();
        setLabelWidth(lbl);
        panel.add(lbl, BorderLayout.WEST);
        
        JPanel center = new JPanel();
        List<JComponent> allComps = new ArrayList<>();
        
        for (String element : comp) {
            // Each header key must exist in the bundle, or getString throws
            // MissingResourceException.
            String dispVal = resourceBundle.getString(element);
            JLabel headerLbl = new JLabel(dispVal);
            headerLbl.setHorizontalAlignment(JLabel.CENTER); 
            allComps.add(headerLbl);
        }
        
        // One row, with one equal-width cell per header key.
        center.setLayout(new GridLayout(1,allComps.size()));
        
        for (JComponent component : allComps) {
            center.add(component);
        }
        
        panel.add(center, BorderLayout.CENTER);
        return panel;
    }
    
    /**
     * createwebusers is always "true" from this card. adminuser uses the user/password form that
     * applyAdminUserProperty splits, and sample is stored as "true" or "false".
     */
    private void saveFormValues() {
        context.put("createwebusers", "true");
        context.put("adminuser", adminUserField.getText()+"/"+new String(adminPasswordField.getPassword()));
        context.put("sample", Boolean.toString(sampleCheckBox.isSelected()));
    }        
}
