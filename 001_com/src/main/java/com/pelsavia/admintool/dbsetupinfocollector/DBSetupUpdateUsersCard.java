/*
 * Collects the PX report user for a database update, either by choosing an existing user and
 * entering its password or by typing a new name, password and confirmation. The constructor builds
 * the panels through overridable hooks, then lays them out and loads user lists through further
 * hooks, so subclasses can add rows and lists without changing that order. The installed database
 * version, read once while the content panel is built, decides whether existing users are offered.
 * On validation the chosen values are written as pxrptuser and pxrptpass into the shared context,
 * which is then written out through its output method.
 */
package com.pelsavia.admintool.dbsetupinfocollector;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.log.LogFactory;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 *  Collects database user credentials when updating a database.
 *  Loads existing PX users or prompts for the creation of a new PX report user.
 **/
public class DBSetupUpdateUsersCard extends DBSetupUsersCard
{
    private static final long serialVersionUID = 1820847616070371079L;

    /**
     * Null unless a subclass overrides createUpperPanel, in which case showComponents places it
     * above the main panel.
     */
    protected JPanel          upperPanel; 
    protected JPanel          mainPanel;
 
    protected JTextField      pxUserNameField;
    protected JPasswordField  pxUserPasswordField;
    protected JPasswordField  pxUserConfirmField;

    protected JComboBox       existingPxUserCombo;
    protected JPasswordField  existingPxUserPasswordField;

    /**
     * Its state picks the visible card and also which form validateUserFields and prepare read.
     */
    protected JCheckBox       useExistingCheckBox;
    protected JPanel          useExistingPanel;
    
    /**
     * Set only in createContentPanel; it stays false when no installed version could be read.
     */
    protected boolean         useExistingPxUser;

    /**
     * initComponents must run before showComponents, which lays out the panels it builds. Both run
     * here, so subclass overrides execute before the subclass constructor body and cannot rely on
     * anything that body sets.
     */
    public DBSetupUpdateUsersCard(ResourceBundle bundle, String appTitle, Properties context)
    {
        super(bundle, appTitle, context);
        initComponents();
        showComponents();
    }

    private void initUserData()
    {
        checkAdminUser(); 
        loadUserLists(); 
    }

    /**
     * Hook called from showComponents after the panels exist; empty in this class.
     */
    protected void loadUserLists()
    {
    }

    private void checkAdminUser()
    {
        String adminuserStr = (String) context.get("adminuser");
        if (!StrUtil.isEmpty(adminuserStr))
        {
        }
    }

    @Override
    public void showComponents()
    {
        // removeAll lets a repeated call rebuild the layout instead of stacking duplicate panels;
        // each call also reloads the user lists.
        removeAll();

        setBorder(new EmptyBorder(20, 10, 10, 10));
        setLayout(new BorderLayout());

        // Content panel
        JPanel innerInfoPanel = new JPanel();
        innerInfoPanel.setLayout(new BoxLayout(innerInfoPanel, BoxLayout.Y_AXIS));

        // Header Panel      
            
        if(upperPanel != null)
        {
            innerInfoPanel.add(createLeftJustifiedPanel(upperPanel));
            // The 25-pixel gap is added only together with an upper panel.
            innerInfoPanel.add(Box.createVerticalStrut(25));           
        }
        
        // main panel
        innerInfoPanel.add(createLeftJustifiedPanel(mainPanel));

        // Lists load only after upperPanel and mainPanel were built, since the loaders fill combos
        // created there.
        initUserData();
        
        add(innerInfoPanel, BorderLayout.CENTER);
        revalidate();
    }


    @Override
    public boolean validateInput()
    {
        // The || stops at the first failure, so checkDatabaseFolder, which also copies the
        // database scripts, runs only once the user fields pass.
        if (!validateUserFields() || !checkDatabaseFolder())
        {
            return false;
        }
    
        // prepare must come before saveProperties so the written output holds the new PX user
        // values.
        prepare();
        saveProperties();
        return true;
    }

    protected boolean validateUserFields()
    {
        // Reads the same form that the checkbox's card currently shows.
        if (useExistingCheckBox.isSelected())
        {
           return validateExistingUser();
        }
        else
        {
          return validateNewUser();
        }
    }

    protected boolean validateExistingUser()
    {
       return validateComboBox(existingPxUserCombo, "ERR_BLANK_DB_USERS_PASSWDS") &&
              validateTextField(existingPxUserPasswordField,"ERR_BLANK_DB_USERS_PASSWDS");
    }
   
    protected boolean validateNewUser()
    {
        // All three blank checks share one message key; validatePasswords runs only when none of
        // the fields is blank.
        if (  validateTextField(pxUserNameField, "ERR_BLANK_DB_USERS_PASSWDS") 
           && validateTextField(pxUserPasswordField, "ERR_BLANK_DB_USERS_PASSWDS") 
           && validateTextField(pxUserConfirmField, "ERR_BLANK_DB_USERS_PASSWDS")
           )
        {
           if(!validatePasswords(pxUserPasswordField, pxUserConfirmField))
           {
               return false;
           }
           return true;
        }
        return false;
    }

    /**
     * Stores the fields of the form that was chosen: existing user or new user.
     */
    @Override
    protected void prepare()
    {
        if (useExistingCheckBox.isSelected())
        {
            context.put("pxrptuser", String.valueOf(existingPxUserCombo.getSelectedItem()));
            context.put("pxrptpass", String.valueOf(existingPxUserPasswordField.getPassword()));
            // Returning here keeps the hidden new-user fields from overwriting the existing user's
            // values.
            return;
        }
        context.put("pxrptuser", pxUserNameField.getText());
        context.put("pxrptpass", String.valueOf(pxUserPasswordField.getPassword()));
    }

    private void saveProperties()
    {
        try
        {
            ((DBSetupPropertiesHelper) context).output();
        }
        catch (IOException e)
        {
            // The failure is only reported; validateInput still returns true afterwards.
            JOptionPane.showMessageDialog(null, resourceBundle.getString("DBSETUP_PROPERTIES_CREATION_FAIL"));
        } 

    }

    protected JPanel createContentPanel()
    {
        // getInstalledVersion returns null on failure, which is treated like an empty version and
        // leaves useExistingPxUser false.
        String version = getInstalledVersion();
        if(!StrUtil.isEmpty(version))
        {
             // Example: 0810.0001.0002.0000 first differs in the third part, where 0002 is above
             // 0001, so existing PX users are offered; 0810.0001.0001.0009 yields false.
             useExistingPxUser = isVersionAtLeast(version , "0810.0001.0001.0010");
        }
        
        
        JPanel container =  new JPanel();
        container.setLayout(new BorderLayout());
    
        // createUseExistingPanel creates useExistingCheckBox, so it must run before the listener
        // is attached below.
        useExistingPanel = createUseExistingPanel();
        JPanel createPxuserPanel = createNewUserPanel();
        JPanel existingPxuserPanel = createExistingUserPanel();
        
        
        final JPanel contentPane = new JPanel();
        // CardLayout shows the first card added, so the new-user form is visible until the
        // checkbox is selected.
        contentPane.setLayout( new CardLayout());
        contentPane.add(createPxuserPanel,"CREATE_PXUSER");
        contentPane.add(existingPxuserPanel,"USE_EXISTING_PXUSER");

        useExistingCheckBox.addActionListener( new ActionListener(){
            
            @Override
            public void actionPerformed(ActionEvent e)
            {
                CardLayout cl = (CardLayout)contentPane.getLayout();
                cl.show(contentPane, useExistingCheckBox.isSelected() ? "USE_EXISTING_PXUSER" : "CREATE_PXUSER");
            }
        });
        
        container.add(useExistingPanel,BorderLayout.NORTH);
        container.add( contentPane, BorderLayout.SOUTH);
        
        return container;
    }
  
    protected JPanel createUseExistingPanel()
    {
        // Header panel
        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
        
        JLabel lbl  = this.createLabel("USE_EXISTING_PXUSER");
        
        useExistingCheckBox = new JCheckBox();
        lbl.setLabelFor(useExistingCheckBox);

        p.add(lbl);
        p.add(Box.createHorizontalStrut(20));
        p.add(useExistingCheckBox);
       
        JPanel p1 = new JPanel();
        p1.setLayout(new BorderLayout());
        p1.add(p,BorderLayout.WEST);

        return p1;
    }

    
    protected JPanel createExistingUserPanel()
    {
        JPanel container =  new JPanel();
        container.setLayout(new BoxLayout(container, BoxLayout.Y_AXIS));
        existingPxUserCombo = new JComboBox();
        existingPxUserPasswordField = new JPasswordField();
        List<JPanel> panels =  new ArrayList<JPanel>();
        panels.add(createLabeledRow(existingPxUserCombo,"LBL_PX_USER_NAME"));
        JPanel p1 = createLabeledRow(existingPxUserPasswordField,"LBL_PX_USER_PASSWORD");
        Dimension d = p1.getPreferredSize();
        panels.add(p1);

        for(JPanel p: panels)
        {
            container.add(Box.createVerticalStrut(12));
            container.add(p);
        }
        // The closing strut adds one row's height plus its gap, so this two-row card matches the
        // three-row new-user card and the layout keeps its size when cards switch.
        container.add(Box.createVerticalStrut(12 + d.height));
        return container;
    }
   
    protected JPanel createNewUserPanel()
    {
        JPanel container =  new JPanel();
        container.setLayout(new BoxLayout(container, BoxLayout.Y_AXIS));
     
        pxUserNameField = new JTextField();
        pxUserPasswordField = new JPasswordField();
        pxUserConfirmField = new JPasswordField();

        List<JPanel> panels =  new ArrayList<JPanel>();
        panels.add(createLabeledRow(pxUserNameField,"LBL_PX_USER_NAME"));
        panels.add(createLabeledRow(pxUserPasswordField,"LBL_PX_USER_PASSWORD"));
        panels.add(createLabeledRow(pxUserConfirmField,"HEADER_USER_CONFIRM_PASSWORD"));
       
        for(JPanel p: panels)
        {
            container.add(Box.createVerticalStrut(12));
            container.add(p);
        }

        return container;
    }
 
    /**
     * Creates the optional panel shown above the main panel; none by default.
     */
    protected JPanel createUpperPanel()
    {
        return null;
    }

    @Override
    public void initComponents()
    {    
        // Called from the constructor; both results are placed later by showComponents.
        upperPanel = createUpperPanel();
        mainPanel = createContentPanel();
    } 

    
    protected void loadExistingPxUsers()
    { 
        
        // Starts empty, so when neither branch applies, or after a logged failure, the combo keeps
        // its current model.
        List<String> pxusers = new ArrayList<String>();

        if (useExistingPxUser)
        {      
            try
            {
                pxusers = ((DBSetupPropertiesHelper) context).getSortedPossiblePxUsers();
            }
            catch (PhoenixException e)
            {
                // Failures here are logged, not shown to the user, and leave the list empty.
                LogFactory.getLogger(DBSetupUpdateUsersCard.class).error("load existing px users error", e.getCause());
            }
        }
        else  if(!((DBSetupPropertiesHelper) context).isOracle())
        { 
          try
           {
              // Used only below the version threshold and when the context's isOracle is false.
              pxusers = ((DBSetupPropertiesHelper) context).getSSAllbutPubPrivDboUsers();
           }
           catch (PhoenixException e)
            {
                 LogFactory.getLogger(DBSetupPropertiesHelper.class).error(
                     "get all but Pub/Priv/Dbo users error", e.getCause());            
            }
        }
 
        // The model is replaced only for a non-empty list; an empty or null result keeps the
        // combo's previous model.
        if(pxusers != null && pxusers.size()>0)
        {
            DefaultComboBoxModel model = new DefaultComboBoxModel();
            for (String username : pxusers)
            {
                model.addElement(username);
             }
            existingPxUserCombo.setModel(model);
        }
    }
    
    protected String getInstalledVersion()
    {
        try
        {
           return ((DBSetupPropertiesHelper) context).getInstalledDBVersion();
        }
        catch (PhoenixException e)
        {
            LogFactory.getLogger(DBSetupUpdateUsersCard.class).error("getCurrentDBVersion error", e.getCause());
        }
        return null;
    } 

    /**
     * Compares the installed DB version with the first schema version containing the px user, part by part.
     * @param installedVersion installed DB version
     * @param firstSchemaVersionWithPxrptUser first schema version containing the px user
     * @return true if the installed version is not lower than the threshold version
     */
    protected boolean isVersionAtLeast(String installedVersion, String firstSchemaVersionWithPxrptUser)
    {
        // Parts are compared as text with String.compareTo, which matches numeric order for parts
        // of equal width such as the zero-padded threshold.
        String[] splitInstalledVersion = installedVersion.split("\\.");
        String[] splitThreasholdVersion = firstSchemaVersionWithPxrptUser.split("\\.");
        for (int i = 0; i < Math.max(splitInstalledVersion.length, splitThreasholdVersion.length); i++)
        {
            // Only positions present in both arrays are compared, so extra trailing parts are
            // ignored: 0810.0001.0001.0010.5 and 0810.0001.0001 both count as at least the
            // threshold.
            if ((i < splitInstalledVersion.length) && (i < splitThreasholdVersion.length))
            {
                int comparsionResult = splitInstalledVersion[i].compareTo(splitThreasholdVersion[i]);
                if (comparsionResult > 0)
                    return true;
                if (comparsionResult < 0)
                    return false;
            }
        }
        // Reached when every shared part is equal, including an exact match.
        return true;
    }
}
