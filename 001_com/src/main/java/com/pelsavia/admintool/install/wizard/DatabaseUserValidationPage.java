/*
 * Presents the wizard step where the installer picks or names the database users and checks their
 * passwords, then records them and queues the database setup script. createWizardContent loads the
 * set of existing user names, and rebuildContent (also run by refreshForContext) compares the
 * installed schema version with two thresholds to set pxUsersSupported and bgUserSupported, builds
 * an Oracle or non-Oracle grid, and fills the combo boxes from the shared EPPMWizard.context.
 * validateData runs its checks in a fixed order and stops at the first failure. Only when all pass
 * does it put the values into the context, store them and add the setup task. The build and load
 * steps share the component fields and flags, so a layout must be built before the lists are
 * loaded into it.
 */
package com.pelsavia.admintool.install.wizard;

import com.jidesoft.swing.JideSwingUtilities;
import com.pelsavia.PhoenixException;
import com.pelsavia.admintool.DatabaseConnectionInfo;
import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.log.LogFactory;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Holds one set of Swing fields for whichever layout was last built; components used only by the
 * other layout stay null or hold earlier instances, so the methods that touch Oracle-only or
 * non-Oracle-only fields branch on isOracle first.
 */
public class DatabaseUserValidationPage extends DatabaseUsersPage
{

    private static final long serialVersionUID = 5883546117983015044L;

    private JComboBox            privUserCombo;
    private JComboBox            pubUserCombo;
    private JComboBox            bgUserCombo;
    private JPasswordField       bgPassword;
    private JPasswordField       bgConfirmPassword;
    private JComboBox            pxrptUserCombo;
    private JPasswordField       pxrptPassword;
    private JPasswordField       pxrptConfirmPassword;
    /**
     * Set from the installed schema version in rebuildContent; when true the reporting user is
     * picked from existing candidates instead of typed as a new name. Keeps its previous value
     * when no version can be read.
     */
    private boolean              pxUsersSupported = false;
    private JTextField           pxrptUserField;
    
    /**
     * True when the schema version reaches the background-job threshold and loadBgUsers found at
     * least one candidate; false makes the Oracle layout show a name field plus a confirm-password
     * row instead of a combo.
     */
    private boolean              bgUserSupported;
    /**
     * Created only by the non-Oracle layout; its item listener swaps the reporting name field for
     * the combo.
     */
    protected JCheckBox          useExistingUserCheckBox;
    private JTextField           bgUserField;

    private JPanel               contentPanel;
    
    private JPasswordField       pubPassword;
    private JPasswordField       privPassword;

    /**
     * Loaded once when the content is first created and passed to getDefaultUserName when new-user
     * fields are prefilled; an empty set when the lookup fails.
     */
    private Set<String>          existingUsers;
    /**
     * True when the context reports a read-only user; its name is then shown read-only and no
     * password is asked for or saved.
     */
    private boolean              roUserPresent;
    /**
     * Name returned by getROUser, null when there is none; shown in roUserField when present.
     */
    private String               roUser;    
    private JTextField           roUserField;
    private JPasswordField       roPassword;
    private JPasswordField       roConfirmPassword;

    public DatabaseUserValidationPage()
    {
        super(EPPMWizard.messages.getString("DB_USER_VALIDATION_HEADING"),
              EPPMWizard.messages.getString("DB_USER_VALIDATION_SUBHEADING"));
    }
    
    /**
     * Picks the next page heading: configuration settings when anything besides the progress
     * reporter is installed, otherwise the application server page.
     */
    @Override
    public String getNextPageTitleForContext()
    {
        if (EPPMWizard.context.isAnythingInstalledButProgressReporter())
        {
            return EPPMWizard.messages.getString("CONFIGURATION_SETTINGS_HEADING");
        }
        else
        {
            return EPPMWizard.messages.getString("APP_SERVER_CONFIG_HEADING");
        }
    }
    
    /**
     * Returns null after logging when the context cannot read the version; rebuildContent treats
     * null or empty as unknown and leaves both support flags unchanged.
     */
    protected String getInstalledDbVersion()
    {
        try
        {
            return EPPMWizard.context.getInstalledPMDBVersion();
        }
        catch (PhoenixException e)
        {
            LogFactory.getLogger(DatabaseUserValidationPage.class).error("getCurrentDBVersion error", e.getCause());
            return null;
        }
    }
    
    private void reloadUserLists()
    {
        loadUserLists(); 
    }
    
    /**
     * Splits both versions on dots and compares segment by segment as text, returning at the first
     * segment that differs, and true when every shared segment is equal. Text order matches
     * numeric order only when paired segments have the same digit count, as in the zero-padded
     * thresholds used here. Segments beyond the shorter version are ignored, so "0810.0001" counts
     * as at least "0810.0001.0001.0010". Example: "0820.0001.0001.0000" against
     * "0810.0001.0001.0010" returns true at the first segment, since "0820" sorts after "0810".
     */
    protected boolean isVersionAtLeast(String installedVersion ,String firstSchemaVersionWithPxrptUser)
    {
        String[] splitInstalledVersion = installedVersion.split("\\.");
        String[] splitThreasholdVersion = firstSchemaVersionWithPxrptUser.split("\\.");
        
        for (int i = 0; i < Math.max(splitInstalledVersion.length, splitThreasholdVersion.length); i++)
        {
            // Only indexes present in both arrays are compared; the remaining iterations over the
            // longer array do nothing.
            if (i < splitInstalledVersion.length && i < splitThreasholdVersion.length) {
                int comparsionResult = splitInstalledVersion[i].compareTo(splitThreasholdVersion[i]);
                if (comparsionResult > 0)
                    return true;
                else if (comparsionResult < 0)
                    return false;
            }
        }       
        return true;
    }

    /**
     * Oracle fills the privileged and public combos, then the reporting combo through
     * updateExistingUserOption.
     */
    protected void loadOracleUserLists()
    {
        loadPrivUsers();
        loadPubUsers();       
        updateExistingUserOption();
    }

    /**
     * Non-Oracle has no privileged user, so only the public list and the reporting options are
     * loaded.
     */
    protected void loadNonOracleUserLists()
    {
        loadPubUsers();       
        updateExistingUserOption();
    }
    
    /**
     * Fills the reporting combo and, for non-Oracle databases whose schema supports existing
     * reporting users, forces existing-user mode and hides the checkbox so it cannot be turned
     * off.
     */
    protected void updateExistingUserOption(){
        loadPxrptUserCombo();
        if (pxUsersSupported && !EPPMWizard.context.isOracle())
        {
            useExistingUserCheckBox.setVisible(false);
            // Clearing the box first guarantees that doClick toggles it to selected, which fires
            // the item listener that puts the combo in place of the name field and disables the
            // confirm field; the box ends selected but hidden.
            useExistingUserCheckBox.setSelected(false);
            useExistingUserCheckBox.doClick();
        }
        
    }
    /**
     * Chooses the candidate source: possible reporting users when supported, otherwise for
     * non-Oracle the list from getSSAllbutPubPrivDboUsers; Oracle without support loads nothing.
     * Lookup errors are logged and leave the list empty.
     */
    protected void loadPxrptUserCombo(){
        List<String> pxusers = new ArrayList<>();
        if (pxUsersSupported)
        {
            try
            {
                pxusers = EPPMWizard.context.getSortedPossiblePxUsers();
            }
            catch (PhoenixException e)
            {
                LogFactory.getLogger(DatabaseUserValidationPage.class).error("load existing px users error", e.getCause());
            }
        }
        else if (!EPPMWizard.context.isOracle())
        {
            try
            {
                pxusers = EPPMWizard.context.getSSAllbutPubPrivDboUsers();
            }
            catch (PhoenixException e)
            {
                LogFactory.getLogger(DatabaseUserValidationPage.class).error("get all but Pub/Priv/Dbo users error", e.getCause());
                
            }
        }
        
        // The model is replaced only for a non-empty list, so an empty or failed lookup leaves the
        // combo's current model, which for a newly built combo has no items; saveSettings checks
        // the model size for that case.
        if (pxusers != null && pxusers.size() > 0)
        {
            DefaultComboBoxModel model = new DefaultComboBoxModel();
            for (String username : pxusers)
            {
                model.addElement(username);
            }
            pxrptUserCombo.setModel(model);
        }
       
    }

    /**
     * Checks an existing reporting user by requiring a password and opening a test connection as
     * the selected name; the confirm field is not read. A failed login shows the use-existing-user
     * error naming that user and returns false.
     */
    protected  boolean validateExistingPxrptUser(){
        
        if (validateRequiredField(pxrptPassword, "ERR_BLANK_DB_PXRPTPASSWD"))
        {
            String strUser = (String) pxrptUserCombo.getSelectedItem();
            String strPassword = String.valueOf(pxrptPassword.getPassword());
            String testURL = EPPMWizard.context.getUrl();
            // For non-Oracle the "database=<name>;" fragment is cut from the URL so the login is
            // tested against the server without naming the database; for example
            // "...;database=proj;user=x" becomes "...;user=x". The replace only matches when the
            // fragment appears with the trailing semicolon exactly as built here.
            if (!EPPMWizard.context.isOracle())
            {
                String strURL     = EPPMWizard.context.getUrl();
                testURL = strURL.replace("database=" + EPPMWizard.context.getDBConfigParam().getDbName() + ";", "");                
            }
            String driver     = EPPMWizard.context.getDriver();
            boolean testConn  = EPPMWizard.context.validateDBUserPasswd(strUser, strPassword, testURL, driver, pxrptPassword);
            if (!testConn)
            {
                String error = MessageFormat.format(EPPMWizard.messages.getString("dbmt" + ".error.install.useexistinguser"), strUser );
                JOptionPane.showMessageDialog(null,error , EPPMWizard.dialogTitle,JOptionPane.ERROR_MESSAGE);                
            }
            return testConn;
        }  
        
        return false;       
    }
    
    /**
     * A new reporting user needs name, password and confirmation filled, a name that passes
     * isValidUsername and matching passwords, checked in that order; the first failure returns
     * false.
     */
    protected boolean validateNewPxrptUser()
    {
        if (validateRequiredField(pxrptUserField, "ERR_BLANK_DB_USERS_PASSWDS") && validateRequiredField(pxrptPassword, "ERR_BLANK_DB_USERS_PASSWDS") && validateRequiredField(pxrptConfirmPassword, "ERR_BLANK_DB_USERS_PASSWDS"))
        {
            if (!isValidUsername(pxrptUserField.getText()))
            {
                JOptionPane.showMessageDialog(this, EPPMWizard.messages.getString("ERR_USERNAME_HAS_INVALID_CHARACTERS"), EPPMWizard.messages.getString("ERR_USERNAME_HAS_INVALID_CHARACTERS_TITLE"), JOptionPane.ERROR_MESSAGE);
                return false;
            }

            if (!checkPasswordsMatch(pxrptPassword, pxrptConfirmPassword))
            {

                return false;
            }

            return true;
        }
        return false;
    }

    /**
     * Oracle chooses between existing and new reporting user by schema support; non-Oracle by the
     * checkbox, which updateExistingUserOption forces on when supported.
     */
    protected boolean validateReportingUser(){        
        
        if (EPPMWizard.context.isOracle()) {
            return validateOracleReportingUser();
        } else {
            return validateNonOracleReportingUser();
        }      
               
    }
    
    protected boolean validateOracleReportingUser(){
        if (pxUsersSupported) {
            return validateExistingPxrptUser() ;
        } else {
            return validateNewPxrptUser();
        }   
    }
    
    protected boolean validateNonOracleReportingUser(){
        if(useExistingUserCheckBox.isSelected()){
            return validateExistingPxrptUser();
        }else{
            return validateNewPxrptUser();
        }
    }
    
    /**
     * Stores the selected user names (in lower case) and their passwords in the install context.
     */
    @Override
    protected void saveSettings()
    {
        // Oracle-only values: the privileged user and the background-job user, whose name comes
        // from the combo when existing candidates were found and from the typed field otherwise.
        if (EPPMWizard.context.isOracle())
        {
            if (privUserCombo.getSelectedItem() != null)
            {
                EPPMWizard.context.put("privuser", privUserCombo.getSelectedItem().toString().toLowerCase());
            }
            if(bgUserSupported)
            {
                EPPMWizard.context.put("bgjobuser", bgUserCombo.getSelectedItem().toString().toLowerCase());
            }
            else
            {
                EPPMWizard.context.put("bgjobuser",bgUserField.getText().toLowerCase());
            }
            EPPMWizard.context.put("bgjobpass", String.valueOf(bgPassword.getPassword()));
            EPPMWizard.context.put("privpass", String.valueOf(privPassword.getPassword()));
        }
        if (pubUserCombo.getSelectedItem() != null)
        {
            EPPMWizard.context.put("pubuser", pubUserCombo.getSelectedItem().toString().toLowerCase());
        }
        EPPMWizard.context.put("pubpass", String.valueOf(pubPassword.getPassword()));
        // Points the shared connection info back at the admin user and password held in the
        // context.
        applyDbConfig();
        
        if (EPPMWizard.context.isOracle())
        {
            // For Oracle the typed name is used only when existing reporting users are unsupported
            // and the combo is empty; otherwise the combo's selection is saved, matching the combo
            // layout that pxUsersSupported selects.
            if (!pxUsersSupported && pxrptUserCombo.getModel().getSize() <= 0)
            {
                EPPMWizard.context.put("pxrptuser", pxrptUserField.getText().toLowerCase());
            }
            else
            {
                EPPMWizard.context.put("pxrptuser", pxrptUserCombo.getSelectedItem().toString().toLowerCase());
            }    
        }
        else{
            // Non-Oracle takes the combo only when the checkbox is on and the combo has items, so
            // an empty candidate list falls back to the typed name even in existing-user mode.
            if(useExistingUserCheckBox.isSelected() && pxrptUserCombo.getModel().getSize() > 0){
                EPPMWizard.context.put("pxrptuser", pxrptUserCombo.getSelectedItem().toString().toLowerCase());
            }else{
                EPPMWizard.context.put("pxrptuser", pxrptUserField.getText().toLowerCase());
            }
        }
        EPPMWizard.context.put("pxrptpass", String.valueOf(pxrptPassword.getPassword()));
        
        // The read-only user name is saved whenever it is configured; its password only when the
        // user is not yet present, because only then are password fields shown.
        if (EPPMWizard.context.isOracle() && EPPMWizard.context.configureROUser())
        {
           
            EPPMWizard.context.put("roadmuser", roUserField.getText().toLowerCase());
            if (!roUserPresent)
            {
                EPPMWizard.context.put("roadmpass", String.valueOf(roPassword.getPassword()));
            }
        }
    }
    
    /**
     * Applies the admin user and password to the database connection parameters.
     */
    @Override
    protected void applyDbConfig()
    {
        DatabaseConnectionInfo dbparam = EPPMWizard.context.getDBConfigParam();
        dbparam.setUser(EPPMWizard.context.getAdminUser() );
        // A null admin password leaves the password already on the connection info unchanged.
        if (EPPMWizard.context.getAdminPassword() != null)
        {
            dbparam.setPassword(EPPMWizard.context.getAdminPassword().toCharArray());
        }
    }
    
    /**
     * Builds the setup command now and runs it later as a wizard task. The script lives in a
     * database folder under the parent of the working directory and is passed as an absolute path;
     * Windows runs the .bat directly, other systems hand the .sh to sh, and both add
     * -readfromfile.
     */
    private void queueDbSetupTask() 
    {
        final boolean isWin = isWindows();
        final File workDir = new File("..", "database");
        final File exe = new File(workDir, isWin ? "dbsetup.bat" : "dbsetup.sh");
        final String exeFullFileName = exe.getAbsolutePath();
        final List<String> command = new ArrayList<String>();
        if (isWin) 
        {
            command.add(exeFullFileName);
        }
        else // unix/linux
        {
            command.add("sh");
            command.add(exeFullFileName);
        }
        command.add("-readfromfile");

        // The anonymous task captures command and workDir; its description is chosen each time it
        // is read, so it follows the install or upgrade option in effect then.
        EPPMWizard.context.addTask(new Task(0) 
        {
            @Override
            public String getDescription() 
            {
                return (EPPMWizard.context.getDBSetupOption() == DBSetupOption.install ?
                        EPPMWizard.messages.getString("DBSETUP_RUNNING") :
                        EPPMWizard.messages.getString("DBSETUP_RUNNING_UPGRADE"));
            }

            @Override
            public int execute() 
            {
                // runCommand's exit code becomes the task result; any nonzero code also sets the
                // generic configure-database error message.
                int runScripts = DatabaseUserValidationPage.this.runCommand(command, workDir, null);
                if (runScripts != 0)
                {
                    errorMessage = EPPMWizard.messages.getString("ERR_CONFIGURE_DB");
                }
                return runScripts;
            }

            @Override
            public boolean isImportant() 
            {
                return true;
            }
        });
    }
    
    @Override
    public boolean validateData()
    {
        // Stops at the first check that fails
        //
        
        if (!validatePubUserPassword())
        {
            return false;
        }
        
        // validateBgUser returns true for non-Oracle, so only Oracle background-job users are
        // checked here.
        if(!validateBgUser())
        {
            return false;
        }

        if (!validateReportingUser())
        {
            return false;
        }
        
        if( !validateAdditionalSettings() )
        {
            return false;
        }
       
        if ( EPPMWizard.context.isOracle() )
        {
            // this check is Oracle specific and 
            // need not be performed for other databases
            //
            if ( !validatePrivUserPassword() )
            {
                return false;
            }
            // A read-only user needs a filled password and matching confirmation only when it is
            // configured and not already present.
            if ( EPPMWizard.context.configureROUser() && !roUserPresent
                 && !( validateRequiredField(roPassword, "ERR_BLANK_DB_USERS_PASSWDS")
                       && checkPasswordsMatch(roPassword, roConfirmPassword) ) )
            {
                return false;
            }
        }
        
        // Saving, storing and queuing happen only after every check passed; storeSettings runs
        // after saveSettings has put the new values into the context.
        saveSettings();
        storeSettings();
        queueDbSetupTask();
        
        return true;
    }
    
    /**
     * Requires a public password, then tests a connection as the selected public user over the
     * full URL; a failed login shows the use-existing-user error with that name and returns false.
     */
    private boolean validatePubUserPassword() 
    {
        if (!validateRequiredField(pubPassword, "ERR_BLANK_DB_PUBPASSWD"))
        {
            return false;
        }

        String strUser = (String) pubUserCombo.getSelectedItem();
        String strPassword = String.valueOf(pubPassword.getPassword());
        String strURL = EPPMWizard.context.getUrl();
        String driver = EPPMWizard.context.getDriver();
        boolean testConn = EPPMWizard.context.validateDBUserPasswd(strUser, strPassword, strURL, driver, pubPassword);
        if (!testConn)
        {
            String error = MessageFormat.format(EPPMWizard.messages.getString("dbmt" + ".error.install.useexistinguser"), strUser );
            JOptionPane.showMessageDialog(null,error , EPPMWizard.dialogTitle,JOptionPane.ERROR_MESSAGE);    
        }
        return testConn;
    }

    /**
     * Same check as for the public user, applied to the privileged combo and password.
     */
    private boolean validatePrivUserPassword() 
    {
        if (!validateRequiredField(privPassword, "ERR_BLANK_DB_PUBPASSWD"))
        {
            return false;
        }

        String strUser = (String)privUserCombo.getSelectedItem();
        String strPassword = String.valueOf(privPassword.getPassword());
        String strURL = EPPMWizard.context.getUrl();
        String driver = EPPMWizard.context.getDriver();
        boolean testConn = EPPMWizard.context.validateDBUserPasswd(strUser, strPassword, strURL, driver, privPassword);
        if (!testConn)
        {
            String error = MessageFormat.format(EPPMWizard.messages.getString("dbmt" + ".error.install.useexistinguser"), strUser );
            JOptionPane.showMessageDialog(null,error , EPPMWizard.dialogTitle,JOptionPane.ERROR_MESSAGE);    
        }
        return testConn;
    }

    /**
     * Used when existing background-job candidates were found: the selected name and its password
     * must log in.
     */
    private boolean validateBgUserPassword() 
    {
       
        if (!validateRequiredField(bgPassword, "ERR_BLANK_BG_PASSWD"))
        {
            return false;
        }

        String strUser = (String)bgUserCombo.getSelectedItem();
        String strPassword = String.valueOf(bgPassword.getPassword());
        String strURL = EPPMWizard.context.getUrl();
        String driver = EPPMWizard.context.getDriver();
        boolean testConn = EPPMWizard.context.validateDBUserPasswd(strUser, strPassword, strURL, driver, bgPassword);
        if (!testConn)
        {
            String error = MessageFormat.format(EPPMWizard.messages.getString("dbmt" + ".error.install.useexistinguser"), strUser );
            JOptionPane.showMessageDialog(null,error , EPPMWizard.dialogTitle,JOptionPane.ERROR_MESSAGE);    
        }
        
        return testConn;
    }
    
    /**
     * Used for a new background-job user: name and password must be filled, the name must pass
     * isValidUsername, and both passwords must match; the confirm field is covered by
     * checkPasswordsMatch rather than its own required check.
     */
    private boolean validateBgUserFields()
    {
        if (validateRequiredField(bgUserField,"ERR_BLANK_BG_USER") && validateRequiredField(bgPassword, "ERR_BLANK_BG_PASSWD"))
        {
            if (!isValidUsername(bgUserField.getText()))
            {
                JOptionPane.showMessageDialog(this, EPPMWizard.messages.getString("ERR_USERNAME_HAS_INVALID_CHARACTERS"), EPPMWizard.messages.getString("ERR_USERNAME_HAS_INVALID_CHARACTERS_TITLE"), JOptionPane.ERROR_MESSAGE);
                return false;
            }

            if (!checkPasswordsMatch(bgPassword, bgConfirmPassword))
            {

                return false;
            }

            return true;
        }
        return false;
    } 
    
    private boolean validateBgUser()
    {
        if (!EPPMWizard.context.isOracle())
        {
            return true;
        }
        return bgUserSupported ? validateBgUserPassword() : validateBgUserFields();
    }
    
    /**
     * Replaces the public combo model with the sorted candidates; on a lookup failure the error
     * text is shown in a dialog and the combo keeps its current model.
     */
    protected void loadPubUsers()
    {
        try
        {
            List<String> pubusers = EPPMWizard.context.getSortedPossiblePubUsers();

            DefaultComboBoxModel model = new DefaultComboBoxModel();
            for (String username : pubusers)
            {
                model.addElement(username);
            }
            pubUserCombo.setModel(model);
        }
        catch (PhoenixException e)
        {
            JOptionPane.showMessageDialog(null, e.getMessage(), EPPMWizard.dialogTitle, JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Same as loadPubUsers for the privileged combo.
     */
    protected void loadPrivUsers()
    {
        try
        {
            List<String> privusers = EPPMWizard.context.getSortedPossiblePrivUsers();

            DefaultComboBoxModel model = new DefaultComboBoxModel();
            for (String username : privusers)
            {
                model.addElement(username);
            }
            privUserCombo.setModel(model);
        }
        catch (PhoenixException e)
        {
            JOptionPane.showMessageDialog(null, e.getMessage(), EPPMWizard.dialogTitle, JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Does nothing unless the version check allowed existing background-job users. Otherwise it
     * fetches candidates and clears bgUserSupported when none come back, which switches
     * buildOracleLayout, validation and saving to the new-user fields. A lookup failure leaves the
     * flag true with the newly built, empty combo.
     */
    protected void loadBgUsers()
    {
        if (!bgUserSupported)
            return;
        try
        {
            List<String> users = EPPMWizard.context.getSortedPossibleBGUsers();
            bgUserSupported = users != null && users.size() > 0;
            if(bgUserSupported)
            {
                DefaultComboBoxModel model = new DefaultComboBoxModel();
                for (String username : users)
                {
                    model.addElement(username);
                }
                this.bgUserCombo.setModel(model);
            }
        }
        catch (PhoenixException e)
        {
            JOptionPane.showMessageDialog(null, e.getMessage(), EPPMWizard.dialogTitle, JOptionPane.ERROR_MESSAGE);
        } 

    }

    protected void loadUserLists()
    {
        if (EPPMWizard.context.isOracle())
        {
            loadOracleUserLists();
        }
        else
        {
            loadNonOracleUserLists();
        }
    }

    /**
     * existingUsers must be loaded before rebuildContent, since the layouts prefill default names
     * from it. The returned panel is kept and refilled by later rebuilds.
     */
    @Override
    public JComponent createWizardContent()
    {   
        contentPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        loadExistingUsers();    
        rebuildContent();
        
        return contentPanel;
    }
    
    @Override
    public void refreshForContext()
    {
        // Rebuilds only after createWizardContent has made the panel; existingUsers is not
        // reloaded here.
        if(contentPanel != null)
        {
            rebuildContent();
        }
    }
    
    /**
     * Clears and refills contentPanel, replacing every field, so values typed before a rebuild are
     * lost. The version flags are set before the layout is built because both the layout and the
     * loaders branch on them.
     */
    private void rebuildContent(){   
        try
        {            

            contentPanel.removeAll();
            String version = getInstalledDbVersion();
            if (!StrUtil.isEmpty(version))
            {
                // Both thresholds use four-digit segments so that isVersionAtLeast's text
                // comparison orders them correctly.
                pxUsersSupported = isVersionAtLeast(version, "0810.0001.0001.0010");               
                bgUserSupported = isVersionAtLeast(version, "0710.0001.0001.0015");                   
               
            }

            if (EPPMWizard.context.isOracle())
            {
                // A PhoenixException from getROUser skips the layout and list loading, leaving the
                // cleared panel empty; it is only logged.
                roUser = EPPMWizard.context.getROUser();
                roUserPresent = roUser != null;
                buildOracleLayout();
            }
            else
            {
                buildNonOracleLayout();
            }

            // Lists are loaded after the layout because the loaders set models on the combos the
            // layout just created.
            reloadUserLists();

            // Applied after building so every newly added component, nested panels included,
            // becomes non-opaque.
            JideSwingUtilities.setOpaqueRecursively(contentPanel, false); 
        }
        catch (PhoenixException e)
        {                    
            LogFactory.getLogger(DatabaseUserValidationPage.class).error("error in getting Read Only Users", e.getCause());

        }
    }
    private void loadExistingUsers()
    {
        try
        {                    
            existingUsers = EPPMWizard.context.getExistingUsers();                   

        } 
        catch (PhoenixException e)
        {                    
            // An empty set keeps setDefaultUserName working when the lookup fails.
            existingUsers = Collections.emptySet();
        }          
        
    }
    /**
     * Lays out a grid with labels in column 0, inputs in column 1 and a match icon in column 2.
     * Input rows: public user, public password, use-existing checkbox, reporting user, reporting
     * password, confirm.
     */
    private void buildNonOracleLayout()
    {  
        JPanel content = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();

        JLabel pubUserLabel = new JLabel(EPPMWizard.messages.getString("LBL_PUB_USER_NAME"));
        JLabel pubUserPasswordLabel = new JLabel(EPPMWizard.messages.getString("LBL_PUB_USER_PASSWD"));
        pubUserCombo = new JComboBox();
        pubUserCombo.setToolTipText(EPPMWizard.messages.getString("DB_PUBUSER_TOOLTIP"));
        pubPassword = new JPasswordField(20);
        pubPassword.setToolTipText(EPPMWizard.messages.getString("DB_PUBUSER_TOOLTIP"));

        JLabel reportingUserLabel = new JLabel(EPPMWizard.messages.getString("LBL_REPORTING_USER_NAME"));
        JLabel reportingPasswordLabel = new JLabel(EPPMWizard.messages.getString("LBL_REPORTING_PASSWORD"));
        JLabel reportingConfirmLabel = new JLabel(EPPMWizard.messages.getString("LBL_REPORTING_CONFIRM_PASSWORD"));
        JLabel reportingIcon = new JLabel();
        pxrptUserCombo = new JComboBox();
        pxrptUserCombo.setToolTipText(EPPMWizard.messages.getString("DB_PXRPTUSER_TOOLTIP"));
        pxrptUserField = new JTextField(20);
        pxrptUserField.setDocument(new TextDocumentLimit());
        setDefaultUserName(pxrptUserField, EPPMWizard.defaults.getString("RPT_USER"));
        pxrptUserField.setToolTipText(EPPMWizard.messages.getString("DB_PXRPTUSER_TOOLTIP"));
        pxrptPassword = new JPasswordField(20);
        pxrptPassword.setToolTipText(EPPMWizard.messages.getString("DB_PXRPTUSER_TOOLTIP"));
        pxrptConfirmPassword = new JPasswordField(20);
        pxrptConfirmPassword.setToolTipText(EPPMWizard.messages.getString("DB_PXRPTUSER_TOOLTIP"));
        // PasswordMatcher gets the reporting name field, both passwords, the confirm label and the
        // icon label placed beside the confirm field.
        new PasswordMatcher(pxrptUserField, pxrptPassword, pxrptConfirmPassword, reportingConfirmLabel, reportingIcon);

        useExistingUserCheckBox = new JCheckBox(EPPMWizard.messages.getString("USE_EXISTING_REPORTING_USER"));
        useExistingUserCheckBox.setToolTipText(EPPMWizard.messages.getString("DB_USE_EXISTING_TOOLTIP"));
        // Add the labels
        c.anchor = GridBagConstraints.LINE_START;
        // Labels get extra padding; ipady is reset to 0 for the inputs below.
        c.ipadx = 20;c.ipady = 20;
        c.gridx = 0;
        c.gridy = 0;
        content.add(pubUserLabel, c);
        c.gridy++;
        content.add(pubUserPasswordLabel, c);
        // Empty space
        c.gridy++;
        content.add(new JLabel(" "));
        c.gridy++;
        content.add(reportingUserLabel, c);
        c.gridy++;
        content.add(reportingPasswordLabel, c);
        c.gridy++;
        content.add(reportingConfirmLabel, c);

        // Add the combo boxes and fields
        c.fill = GridBagConstraints.HORIZONTAL;
        c.ipady = 0;
        c.gridx = 1;
        c.gridy = 0;
        content.add(pubUserCombo, c);
        c.gridy++;
        content.add(pubPassword, c);
        c.gridy++;
        content.add(useExistingUserCheckBox, c);
        c.gridy++;       
        // The reporting name field starts at row 3; the checkbox listener puts the field or the
        // combo back at that same row.
        content.add(pxrptUserField, c);        
        c.gridy++;
        content.add(pxrptPassword, c);
        c.gridy++;
        content.add(pxrptConfirmPassword, c);
        c.gridx++;
        content.add(reportingIcon, c);

        if (useExistingUserCheckBox != null)
        {
            // Swaps which reporting-user component occupies row 3 and disables the confirm label
            // and field in existing-user mode, since validateExistingPxrptUser never reads the
            // confirm field. The gridy of 3 must match the row where pxrptUserField was first
            // added, so inserting rows above it means changing both.
            useExistingUserCheckBox.addItemListener(new ItemListener()
            {
                @Override
                public void itemStateChanged(ItemEvent e)
                {
                    // swap the reporting user field and combo box at this location
                    GridBagConstraints constraints = new GridBagConstraints();                   
                    constraints.fill = GridBagConstraints.HORIZONTAL;
                    constraints.ipady = 0;
                    constraints.gridx = 1;
                    constraints.gridy = 3;
                    if (useExistingUserCheckBox.isSelected())
                    {
                        content.remove(pxrptUserField);
                        content.add(pxrptUserCombo, constraints);
                    }
                    else
                    {
                        content.remove(pxrptUserCombo);
                        content.add(pxrptUserField, constraints);
                    }
                    reportingConfirmLabel.setEnabled(!useExistingUserCheckBox.isSelected());
                    pxrptConfirmPassword.setEnabled(!useExistingUserCheckBox.isSelected());
                

                    content.repaint();
                }
            });
        }

        contentPanel.add(content);
    }
    
    /**
     * The context chooses the default name from the configured default and the existing user
     * names.
     */
    private void setDefaultUserName(JTextField userField, String defaultName)
    {
        userField.setText(EPPMWizard.context.getDefaultUserName(existingUsers, defaultName));
    }
    
    
    /**
     * Builds the Oracle grid, where the label column and the input column add their optional rows
     * under the same conditions so each label stays level with its input: a background-job confirm
     * row only for a new background user, a reporting confirm row only when existing reporting
     * users are unsupported, and read-only rows when configureROUser is on, with password rows
     * only for a read-only user not yet present.
     */
    private void buildOracleLayout()
    {  
        JPanel content = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();

        JLabel privUserLabel = new JLabel(EPPMWizard.messages.getString("LBL_PRIV_USER_NAME"));
        JLabel privUserPasswordLabel = new JLabel(EPPMWizard.messages.getString("LBL_PRIV_USER_PASSWD"));
        JLabel pubUserLabel = new JLabel(EPPMWizard.messages.getString("LBL_PUB_USER_NAME"));
        JLabel pubUserPasswordLabel = new JLabel(EPPMWizard.messages.getString("LBL_PUB_USER_PASSWD"));
        JLabel backgroundUserLabel = new JLabel(EPPMWizard.messages.getString("LBL_BG_USER_NAME"));
        JLabel backgroundPasswordLabel = new JLabel(EPPMWizard.messages.getString("LBL_BG_USER_PASSWORD"));
        JLabel backgroundConfirmLabel = new JLabel(EPPMWizard.messages.getString("LBL_BG_USER_CONFIRM_PASSWORD"));

        JLabel reportingUserLabel = new JLabel(EPPMWizard.messages.getString("LBL_REPORTING_USER_NAME"));
        JLabel reportingPasswordLabel = new JLabel(EPPMWizard.messages.getString("LBL_REPORTING_PASSWORD"));
        JLabel reportingConfirmLabel = new JLabel(EPPMWizard.messages.getString("LBL_REPORTING_CONFIRM_PASSWORD"));
        
        JLabel roUserLabel = new JLabel(EPPMWizard.messages.getString("LBL_ORACLE_RO_USER_NAME"));
        JLabel roUserPasswordLabel = new JLabel(EPPMWizard.messages.getString("LBL_ORACLE_RO_USER_PASSWORD"));
        JLabel roUserConfirmLabel = new JLabel(EPPMWizard.messages.getString("LBL_RO_USER_CONFIRM_PASSWORD"));

        privUserCombo = new JComboBox();
        privUserCombo.setToolTipText(EPPMWizard.messages.getString("DB_PRIVUSER_TOOLTIP"));
        privUserLabel.setLabelFor(privUserCombo);
        pubUserCombo = new JComboBox();
        pubUserCombo.setToolTipText(EPPMWizard.messages.getString("DB_PUBUSER_TOOLTIP"));
        pubUserLabel.setLabelFor(pubUserCombo);
        pubPassword = new JPasswordField(20);
        pubPassword.setToolTipText(EPPMWizard.messages.getString("DB_PUBUSER_TOOLTIP"));
        privPassword = new JPasswordField(20);
        privPassword.setToolTipText(EPPMWizard.messages.getString("DB_PRIVUSER_TOOLTIP"));
        pubUserPasswordLabel.setLabelFor(pubPassword);
        bgUserCombo = new JComboBox();
        bgUserCombo.setToolTipText(EPPMWizard.messages.getString("DB_BGJOBUSER_TOOLTIP"));
        bgUserField = new JTextField(20);
        backgroundUserLabel.setLabelFor(bgUserField);
        bgUserField.setDocument(new TextDocumentLimit());
        setDefaultUserName(bgUserField, EPPMWizard.defaults.getString("BG_JOB_USER"));
        bgUserField.setToolTipText(EPPMWizard.messages.getString("DB_BGJOBUSER_TOOLTIP"));
        bgPassword = new JPasswordField(20);
        bgPassword.setToolTipText(EPPMWizard.messages.getString("DB_BGJOBUSER_TOOLTIP"));
        backgroundPasswordLabel.setLabelFor(bgPassword);
        bgConfirmPassword = new JPasswordField(20);
        bgConfirmPassword.setToolTipText(EPPMWizard.messages.getString("DB_BGJOBUSER_TOOLTIP"));
        backgroundConfirmLabel.setLabelFor(bgConfirmPassword);    
        pxrptUserCombo = new JComboBox();
        pxrptUserCombo.setToolTipText(EPPMWizard.messages.getString("DB_PXRPTUSER_TOOLTIP"));
        pxrptUserField = new JTextField(20);
        pxrptUserField.setDocument(new TextDocumentLimit());
        setDefaultUserName(pxrptUserField, EPPMWizard.defaults.getString("RPT_USER"));
        pxrptUserField.setToolTipText(EPPMWizard.messages.getString("DB_PXRPTUSER_TOOLTIP"));
        reportingUserLabel.setLabelFor(pxrptUserField);
        pxrptPassword = new JPasswordField(20);
        pxrptPassword.setToolTipText(EPPMWizard.messages.getString("DB_PXRPTUSER_TOOLTIP"));
        reportingPasswordLabel.setLabelFor(pxrptPassword);        
        pxrptConfirmPassword = new JPasswordField(20);
        pxrptConfirmPassword.setToolTipText(EPPMWizard.messages.getString("DB_PXRPTUSER_TOOLTIP"));
        reportingConfirmLabel.setLabelFor(pxrptConfirmPassword);
        
        roUserField = new JTextField(20);
        roUserLabel.setLabelFor(roUserField);
        roUserField.setDocument(new TextDocumentLimit());
        setDefaultUserName(roUserField, EPPMWizard.defaults.getString("DB_ORACLE_ROUSER"));
        roUserField.setToolTipText(EPPMWizard.messages.getString("DB_ROUSER_TOOLTIP"));
        roPassword = new JPasswordField(20);
        roPassword.setToolTipText(EPPMWizard.messages.getString("DB_ROUSER_TOOLTIP"));
        roUserPasswordLabel.setLabelFor(roPassword);
        roConfirmPassword = new JPasswordField(20);
        roConfirmPassword.setToolTipText(EPPMWizard.messages.getString("DB_ROUSER_TOOLTIP"));
        roUserConfirmLabel.setLabelFor(roConfirmPassword);
        
        
        // Runs before any row is placed because it may clear bgUserSupported, and the rows below
        // must then show the name field and the confirm row.
        loadBgUsers();
              

        // Add the labels
        c.anchor = GridBagConstraints.LINE_START;
        c.ipadx = 20;c.ipady = 20;
        c.gridx = 0;
        c.gridy = 0;
        content.add(privUserLabel, c);
        c.gridy++;
        content.add(privUserPasswordLabel, c);
        c.gridy++;
        content.add(pubUserLabel, c);
        c.gridy++;
        content.add(pubUserPasswordLabel, c);
        c.gridy++;
        content.add(backgroundUserLabel, c);
        c.gridy++;
        content.add(backgroundPasswordLabel, c);
        // Example with both flags false: privileged user 0, privileged password 1, public user 2,
        // public password 3, background user 4, background password 5, background confirm 6,
        // reporting user 7, reporting password 8, reporting confirm 9, in both columns.
        if(!bgUserSupported)
        {
            c.gridy++;
            content.add(backgroundConfirmLabel, c);
        }
        c.gridy++;
        content.add(reportingUserLabel, c);
        c.gridy++;
        content.add(reportingPasswordLabel, c);
        if (!pxUsersSupported) {
            c.gridy++;
            content.add(reportingConfirmLabel, c);
        }
        if (EPPMWizard.context.configureROUser()) 
        {
            c.gridy++;
            content.add(roUserLabel, c);
            if (!roUserPresent) {
            c.gridy++;
            content.add(roUserPasswordLabel, c);
            c.gridy++;
            content.add(roUserConfirmLabel, c);
            }
        }
        // Add the combo boxes and fields
        c.fill = GridBagConstraints.HORIZONTAL;
        c.ipady = 0;
        c.gridx = 1;
        c.gridy = 0;
        content.add(privUserCombo, c);
        c.gridy++;
        content.add(privPassword, c);
        c.gridy++;
        content.add(pubUserCombo, c);
        c.gridy++;
        content.add(pubPassword, c);
        c.gridy++;
        if (bgUserSupported)
        {
            content.add(bgUserCombo, c);
        }
        else
        {
            content.add(bgUserField, c);
        }
        c.gridy++;
        content.add(bgPassword, c);
        if(!bgUserSupported)
        {
            JLabel backgroundIcon = new JLabel();
            c.gridy++;
            content.add(bgConfirmPassword, c);
            // The icon goes in column 2 beside the confirm field, then gridx steps back so later
            // inputs stay in column 1.
            c.gridx++;
            content.add(backgroundIcon, c);
            c.gridx--;

            new PasswordMatcher(bgUserField, bgPassword, bgConfirmPassword, backgroundConfirmLabel, backgroundIcon);
        } 
        c.gridy++;
        // With existing reporting users supported, the name comes from the combo and no confirm
        // row is added.
        if (pxUsersSupported) {
            content.add(pxrptUserCombo, c);
        } else {
            content.add(pxrptUserField, c);
        }
         c.gridy++; 
        content.add(pxrptPassword, c);
        if (!pxUsersSupported)
        {
            JLabel reportingIcon = new JLabel();
            c.gridy++;
            content.add(pxrptConfirmPassword, c);
            c.gridx++;
            content.add(reportingIcon, c);
            c.gridx--;
            new PasswordMatcher(pxrptUserField, pxrptPassword, pxrptConfirmPassword, reportingConfirmLabel, reportingIcon);
        }                     
        if (EPPMWizard.context.configureROUser()) 
        {
            c.gridy++; 
            content.add(roUserField, c);           
            // A new read-only user gets an editable name plus password and confirm rows with a
            // match icon; an existing one shows its name in a field that cannot be edited.
            if (!roUserPresent) {
                roUserField.setEditable(true);
                c.gridy++;
                content.add(roPassword, c);
                JLabel backgroundIcon = new JLabel();
                c.gridy++;
                content.add(roConfirmPassword, c);
                c.gridx++;
                content.add(backgroundIcon, c);
                c.gridx--;

                new PasswordMatcher(roUserField, roPassword, roConfirmPassword, backgroundConfirmLabel, backgroundIcon);

            }
            else 
            {
                roUserField.setText(roUser);
                roUserField.setEditable(false);
            }

            
        }
        contentPanel.add(content);
    }
}
