/*
 * Builds the wizard page where the installer enters the database accounts and the application
 * administrator, checks them, and queues the database setup script. createWizardContent and
 * refreshForContext call rebuildContent. That method picks the Oracle or non-Oracle form builder,
 * and the builder refills the shared userComponents map, keyed by the same property names the
 * wizard context uses. loadUserValues then fills those widgets from default names and saved
 * properties. When validateData passes, saveSettings copies the widgets back into
 * EPPMWizard.context, then storeSettings runs, then runDbSetup adds a task that runs dbsetup with
 * -readfromfile. The key groups from getUserComponentGroups must match the keys each builder puts,
 * because validation and loading look widgets up by position within those groups.
 */
package com.pelsavia.admintool.install.wizard;

import com.jidesoft.swing.JideSwingUtilities;
import com.pelsavia.PhoenixException;
import com.pelsavia.admintool.DatabaseConnectionInfo;
import com.pelsavia.common.ComponentSizer;
import com.pelsavia.common.db.DatabaseURLBuilder;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Wizard page for creating or choosing existing users to be used by P6 EPPM
 */
public class CreateUsersPage extends DatabaseUsersPage
{
    private static final long serialVersionUID = 8281048529356952640L;

    /**
     * Account names already present in the database, loaded by loadDefaultUserNames and again by
     * populateUserFields in the non-Oracle case. Both validators call contains on it, so it must
     * be filled before validateData runs; when loading fails and it is still null,
     * loadDefaultUserNames replaces it with an empty set.
     */
    protected Set<String> existingUsers;

    /**
     * Maps user property keys to input components
     */
    protected Map<String, JComponent> userComponents = new HashMap<String, JComponent>();

    /**
     * The three application-administrator widgets are created again by createAppUsersForm on every
     * rebuild; validateAppUsers and storeAppUserSettings read whichever instances were built last.
     */
    private JTextField adminUsernameField;
    private JPasswordField adminConfirmField;
    private JPasswordField adminPasswordField;
    /**
     * Stays null until createWizardContent runs; refreshForContext checks this so it does not
     * rebuild a page whose content was never created.
     */
    private JPanel contentPanel;

    /**
     * Create a new instance of the page
     */
    public CreateUsersPage()
    {
        // Heading and subheading are looked up once, at construction, from the wizard's resource
        // bundle.
        super(EPPMWizard.resources.getString("CREATE_USERS_HEADING"),
                EPPMWizard.resources.getString("CREATE_USERS_SUBHEADING"));
    }

    /**
     * The title of the following page depends on the install context: if anything besides the
     * progress reporter is installed, the next page is configuration settings; otherwise it is the
     * application server configuration page.
     */
    @Override
    public String getNextPageTitleForContext()
    {
        if (EPPMWizard.context.isAnythingInstalledButProgressReporter())
            return EPPMWizard.resources.getString("CONFIGURATION_SETTINGS_HEADING");
        else
            return EPPMWizard.resources.getString("APP_SERVER_CONFIG_HEADING");
    }

    /**
     * Rebuilds the widgets whenever the context may have changed, for example a switch between
     * Oracle and another database, so the form matches the current database type.
     */
    @Override
    public void refreshForContext()
    {
        // Before createWizardContent there is no panel to fill, so the refresh is skipped and the
        // first build happens later.
        if (contentPanel != null)
            rebuildContent();
    }

    @Override
    public JComponent createWizardContent()
    {
        // The panel object is created once and kept; later rebuilds empty and refill this same
        // instance, so the reference returned here stays valid.
        contentPanel = new JPanel();
        rebuildContent();

        return contentPanel;
    }

    /**
     * Order matters here: the panel is emptied, a form builder clears and refills userComponents,
     * and only then can loadUserValues find widgets by key. Running the load first would write
     * into widgets from the previous build.
     */
    private void rebuildContent()
    {
        contentPanel.removeAll();

        // Oracle gets five or six plain rows of new accounts; other databases get three rows that
        // can each use an existing account instead.
        if (EPPMWizard.context.isOracle())
            layoutOracleUsers();
        else
            layoutNonOracleUsers();

        // Fills the freshly built fields with default and saved values; these are the only values
        // the user sees after a rebuild, because the old widgets and their contents are discarded.
        loadUserValues();

        // Turns off opacity on the whole new component tree so the page background shows through
        // every nested panel.
        JideSwingUtilities.setOpaqueRecursively(contentPanel, false);
    }

    /*
     * Add database user panel and application user form to the container
     * panel
     */
    private void layoutUsersPanels(JPanel dbUsersForm)
    {
        // GroupLayout stacks the database box, the application-user box, the optional note and an
        // empty trailing panel in one column, all sharing the same leading edge.
        GroupLayout layout = new GroupLayout(contentPanel);
        contentPanel.setLayout(layout);
        JPanel dbUsersContainer = new JPanel(new FlowLayout(FlowLayout.LEADING));
        JPanel appUsersContainer = new JPanel(new FlowLayout(FlowLayout.LEADING));
        // The empty buffer panel is always the last item in the vertical group, separated from the
        // item above it by the same 10-pixel gap as the others.
        JPanel buffer = new JPanel(new FlowLayout(FlowLayout.LEADING));
        // Created on every call but added to the layout only in the TNS_ADMIN branch below; in the
        // other branch it is never shown.
        JLabel databasePasswordNote = new JLabel(
                EPPMWizard.resources.getString("DB_ATP_PASSWORD_NOTE"));
        /*
         * Break up database and application users forms by encapsulate them
         * into respective panels which also act as titles
         */
        dbUsersContainer.add(dbUsersForm);
        // Each box gets a gray rounded line border, one pixel thick, with its title at the top
        // leading corner, so the border doubles as the section heading.
        dbUsersContainer.setBorder(new TitledBorder(new LineBorder(new Color(
                0x999999), 1, true), "Database Users", TitledBorder.LEADING,
                TitledBorder.TOP));

        appUsersContainer.add(createAppUsersForm());
        appUsersContainer.setBorder(new TitledBorder(new LineBorder(new Color(
                0x999999), 1, true), "Application User", TitledBorder.LEADING,
                TitledBorder.TOP));

        // A connection URL containing TNS_ADMIN adds the password note under the application-user
        // box, again after a 10-pixel gap. Otherwise the layout is the same without the note.
        if (EPPMWizard.context.getUrl().contains("TNS_ADMIN"))
        {
            // A single parallel group, aligned leading, is the only horizontal content, so every
            // item starts at the same x position and the widest item sets the column width.
            layout.setHorizontalGroup(layout.createSequentialGroup().addGroup(
                    layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(dbUsersContainer)
                            .addComponent(appUsersContainer)
                            .addComponent(databasePasswordNote)
                            .addComponent(buffer)));

            layout.setVerticalGroup(layout.createSequentialGroup()
                    .addComponent(dbUsersContainer).addGap(10)
                    .addComponent(appUsersContainer).addGap(10)
                    .addComponent(databasePasswordNote).addGap(10)
                    .addComponent(buffer));
        }
        else
        {
            layout.setHorizontalGroup(layout.createSequentialGroup().addGroup(
                    layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(dbUsersContainer)
                            .addComponent(appUsersContainer)
                            .addComponent(buffer)));

            layout.setVerticalGroup(layout.createSequentialGroup()
                    .addComponent(dbUsersContainer).addGap(10)
                    .addComponent(appUsersContainer).addGap(10)
                    .addComponent(buffer));
        }
    }

    /**
     * Sets up the page for non-Oracle/SQL Server case
     */
    private void layoutNonOracleUsers()
    {
        // Non-Oracle layout shares layoutUsersPanels with the Oracle case; only the database form
        // passed in differs.
        layoutUsersPanels(createNonOracleUsersForm());
    }

    /*
     * Create form for non-Oracle users
     */
    private JPanel createNonOracleUsersForm()
    {
        // userComponents is shared by both builders, so it is emptied first; otherwise keys from
        // an earlier Oracle build, such as admuser, would remain and point at widgets no longer
        // shown.
        userComponents.clear();
        JPanel dbUsersForm = new JPanel(new GridBagLayout());
        GridBagConstraints dbUsersConstraints = new GridBagConstraints();
        // One constraints object is reused for every cell, so anchor, ipadx and ipady carry over
        // to each later add until they are reassigned.
        dbUsersConstraints.anchor = GridBagConstraints.CENTER;

        JLabel useExisting = new JLabel(
                EPPMWizard.resources.getString("LBL_USE_EXISTING"));
        JLabel username = new JLabel(EPPMWizard.resources.getString("USERNAME"));
        JLabel password = new JLabel(EPPMWizard.resources.getString("PASSWORD"));
        JLabel confirmPassword = new JLabel(
                EPPMWizard.resources.getString("CONFIRM_PASSWD"));
        // Header row 0 fills columns 1 to 4: use-existing, username, password, confirm. Column 0
        // is left for the row labels added below.
        dbUsersConstraints.gridy = 0;
        dbUsersConstraints.gridx = 1;
        dbUsersForm.add(useExisting, dbUsersConstraints);
        dbUsersConstraints.gridx = 2;
        dbUsersForm.add(username, dbUsersConstraints);
        dbUsersConstraints.gridx = 3;
        dbUsersForm.add(password, dbUsersConstraints);
        dbUsersConstraints.gridx = 4;
        dbUsersForm.add(confirmPassword, dbUsersConstraints);

        // Privileged user
        JLabel privUser = new JLabel(
                EPPMWizard.resources.getString("DB_PRIVILEGED_LABEL"));
        // The document is replaced right after construction, before any text is set;
        // loadUserValues writes into the field through this document later.
        JTextField privUsernameField = new JTextField(12);
        privUsernameField.setDocument(new TextDocumentLimit());
        privUsernameField.setToolTipText(
                EPPMWizard.resources.getString("DB_PRIVUSER_TOOLTIP"));
        // The combo starts with a single fixed entry. populateUserFields later swaps in a model of
        // the sorted existing users through fillUserCombo.
        JComboBox privUserNameSelect = new JComboBox(
                new String[]
                { "TestUser" });
        // Lowering the minimum width to 12 while keeping the combo's own maximum height keeps it
        // as tall as usual but lets it shrink to the username column.
        Dimension privMax = privUserNameSelect.getMaximumSize();
        privUserNameSelect.setMinimumSize(new Dimension(12, privMax.height));

        // When checked, the name comes from the combo instead of the text field; the listener
        // below swaps the two widgets in the same grid cell.
        JCheckBox privUserCheckBox = new JCheckBox();
        privUserCheckBox.setToolTipText(
                EPPMWizard.resources.getString("DB_USE_EXISTING_TOOLTIP"));

        JPasswordField privPasswordField = new JPasswordField(13);
        privPasswordField.setToolTipText(
                EPPMWizard.resources.getString("DB_PRIVUSER_TOOLTIP"));
        JPasswordField privConfirmField = new JPasswordField(12);
        privConfirmField.setToolTipText(
                EPPMWizard.resources.getString("DB_PRIVUSER_TOOLTIP"));

        // Add components to hashmap
        userComponents.put("privuser", privUsernameField);
        // The keys follow the order in getUserComponentGroups for non-Oracle: user, existing,
        // useexisting, pass, passconfirm. validateNonOracleUsers reads them by index 0 to 4.
        userComponents.put("privpass", privPasswordField);
        userComponents.put("privpassconfirm", privConfirmField);
        userComponents.put("existingpriv", privUserNameSelect);
        userComponents.put("useexistingpriv", privUserCheckBox);

        // Password matching icon label
        JLabel privIconLabel = new JLabel();

        // Row 1 label at column 0 is left-aligned with 10 pixels of internal padding each way; the
        // padding is reset to 0 for the widgets in the same row.
        dbUsersConstraints.anchor = GridBagConstraints.LINE_START;
        dbUsersConstraints.gridy = 1;
        dbUsersConstraints.gridx = 0;
        dbUsersConstraints.ipadx = 10;
        dbUsersConstraints.ipady = 10;
        dbUsersForm.add(privUser, dbUsersConstraints);

        // The checkbox alone is centered, under the use-existing header in the same column.
        dbUsersConstraints.anchor = GridBagConstraints.CENTER;
        dbUsersConstraints.gridx = 1;
        dbUsersConstraints.ipadx = 0;
        dbUsersConstraints.ipady = 0;
        dbUsersForm.add(privUserCheckBox, dbUsersConstraints);

        dbUsersConstraints.anchor = GridBagConstraints.LINE_START;
        dbUsersConstraints.gridx = 2;
        dbUsersForm.add(privUsernameField, dbUsersConstraints);
        dbUsersConstraints.gridx = 3;
        dbUsersForm.add(privPasswordField, dbUsersConstraints);
        dbUsersConstraints.gridx = 4;
        dbUsersForm.add(privConfirmField, dbUsersConstraints);
        dbUsersConstraints.gridx = 5;
        // Column 5 holds the password-match icon label, which has no header; the builder hands it
        // to PasswordMatcher together with the three fields.
        dbUsersForm.add(privIconLabel, dbUsersConstraints);

        // Add password matcher to text field and password boxes
        final PasswordMatcher privPasswordMatcher = new PasswordMatcher(
                privUsernameField, privPasswordField, privConfirmField,
                privIconLabel);

        // Toggling the checkbox swaps grid cell (2,1) between the free-text field and the
        // existing-user combo. The password field stays enabled in both states, because an
        // existing account still needs its password checked.
        privUserCheckBox.addItemListener(new ItemListener()
        {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                // New constraints are built for the swap instead of reusing the builder's object.
                // fill HORIZONTAL makes the inserted widget stretch to the column width, and gridx
                // 2 and gridy 1 are this row's username cell.
                GridBagConstraints c = new GridBagConstraints();
                c.anchor = GridBagConstraints.LINE_START;
                c.fill = GridBagConstraints.HORIZONTAL;
                c.gridx = 2;
                c.gridy = 1;

                if (privUserCheckBox.isSelected())
                {
                    // With an existing account there is nothing to confirm, so the matcher and the
                    // confirm field are switched off; validateNonOracleUsers ignores the confirm
                    // field in that branch too.
                    privPasswordMatcher.setEnabled(false);

                    privConfirmField.setEnabled(false);

                    dbUsersForm.remove(privUsernameField);
                    dbUsersForm.add(privUserNameSelect, c);

                    ComponentSizer.uniformSize(privUserNameSelect,
                            privUsernameField);
                }
                else
                {
                    // Unchecking restores the new-account state: the matcher and confirm field
                    // come back, and the text field returns with whatever text it held before.
                    privPasswordMatcher.setEnabled(true);

                    privConfirmField.setEnabled(true);

                    dbUsersForm.remove(privUserNameSelect);
                    dbUsersForm.add(privUsernameField, c);
                }

                // Only a repaint is requested after the swap, so the panel is redrawn with the
                // widget now in the cell.
                dbUsersForm.repaint();
            }
        });

        // public user
        JLabel pubUser = new JLabel(
                EPPMWizard.resources.getString("DB_PUBLIC_LABEL"));
        // The public-user row repeats the privileged row's pattern in grid row 2, with its own
        // keys and matcher.
        JTextField pubUsernameField = new JTextField(12);
        pubUsernameField.setDocument(new TextDocumentLimit());
        pubUsernameField.setToolTipText(
                EPPMWizard.resources.getString("DB_PUBUSER_TOOLTIP"));
        JCheckBox pubUserCheckBox = new JCheckBox();
        pubUserCheckBox.setToolTipText(
                EPPMWizard.resources.getString("DB_USE_EXISTING_TOOLTIP"));
        JComboBox pubUserNameSelect = new JComboBox(
                new String[]
                { "TestUser" });
        JPasswordField pubPasswordField = new JPasswordField(13);
        pubPasswordField
                .setToolTipText(EPPMWizard.resources.getString("DB_PUBUSER_TOOLTIP"));
        JPasswordField pubConfirmField = new JPasswordField(12);
        pubConfirmField
                .setToolTipText(EPPMWizard.resources.getString("DB_PUBUSER_TOOLTIP"));

        userComponents.put("pubuser", pubUsernameField);
        userComponents.put("pubpass", pubPasswordField);
        userComponents.put("pubpassconfirm", pubConfirmField);
        userComponents.put("existingpub", pubUserNameSelect);
        userComponents.put("useexistingpub", pubUserCheckBox);

        JLabel pubIconLabel = new JLabel();

        // Row 2 label; the anchor is still LINE_START from the last add in the privileged row,
        // then set to CENTER for the checkbox.
        dbUsersConstraints.gridy = 2;
        dbUsersConstraints.gridx = 0;
        dbUsersConstraints.ipadx = 10;
        dbUsersConstraints.ipady = 10;
        dbUsersForm.add(pubUser, dbUsersConstraints);

        dbUsersConstraints.anchor = GridBagConstraints.CENTER;

        dbUsersConstraints.gridx = 1;
        dbUsersConstraints.ipadx = 0;
        dbUsersConstraints.ipady = 0;
        dbUsersForm.add(pubUserCheckBox, dbUsersConstraints);

        dbUsersConstraints.gridx = 2;
        dbUsersConstraints.ipadx = 0;
        dbUsersConstraints.ipady = 0;
        dbUsersForm.add(pubUsernameField, dbUsersConstraints);

        dbUsersConstraints.gridx = 3;
        dbUsersConstraints.ipadx = 0;
        dbUsersConstraints.ipady = 0;
        dbUsersForm.add(pubPasswordField, dbUsersConstraints);

        dbUsersConstraints.gridx = 4;
        dbUsersConstraints.ipadx = 0;
        dbUsersConstraints.ipady = 0;
        dbUsersForm.add(pubConfirmField, dbUsersConstraints);
        dbUsersConstraints.gridx = 5;
        dbUsersForm.add(pubIconLabel, dbUsersConstraints);

        // Add password matcher to text field and password boxes
        final PasswordMatcher pubPasswordMatcher = new PasswordMatcher(
                pubUsernameField, pubPasswordField, pubConfirmField,
                pubIconLabel);

        // Same swap as the privileged row but at grid row 2, switching between the public text
        // field and its combo.
        pubUserCheckBox.addItemListener(new ItemListener()
        {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                GridBagConstraints c = new GridBagConstraints();
                c.anchor = GridBagConstraints.LINE_START;
                c.fill = GridBagConstraints.HORIZONTAL;
                c.gridx = 2;
                c.gridy = 2;

                if (pubUserCheckBox.isSelected())
                {
                    pubPasswordMatcher.setEnabled(false);

                    pubConfirmField.setEnabled(false);

                    dbUsersForm.remove(pubUsernameField);
                    dbUsersForm.add(pubUserNameSelect, c);

                    ComponentSizer.uniformSize(pubUserNameSelect,
                            pubUsernameField);
                }
                else
                {
                    pubPasswordMatcher.setEnabled(true);

                    pubConfirmField.setEnabled(true);

                    dbUsersForm.remove(pubUserNameSelect);
                    dbUsersForm.add(pubUsernameField, c);
                }

                dbUsersForm.repaint();
            }
        });

        // Reporting user
        JLabel reportingUser = new JLabel(
                EPPMWizard.resources.getString("DB_REPORTING_LABEL"));
        // The reporting row repeats the pattern in grid row 3, stored under the pxrpt keys.
        JTextField reportingUsernameField = new JTextField(12);
        reportingUsernameField.setDocument(new TextDocumentLimit());
        reportingUsernameField.setToolTipText(
                EPPMWizard.resources.getString("DB_PXRPTUSER_TOOLTIP"));
        JCheckBox reportingUserCheckBox = new JCheckBox();
        reportingUserCheckBox.setToolTipText(
                EPPMWizard.resources.getString("DB_USE_EXISTING_TOOLTIP"));
        JComboBox reportingUserNameSelect = new JComboBox(
                new String[]
                { "TestUser" });
        JPasswordField reportingPasswordField = new JPasswordField(13);
        reportingPasswordField.setToolTipText(
                EPPMWizard.resources.getString("DB_PXRPTUSER_TOOLTIP"));

        JPasswordField reportingConfirmField = new JPasswordField(12);
        reportingConfirmField.setToolTipText(
                EPPMWizard.resources.getString("DB_PXRPTUSER_TOOLTIP"));

        // pxrpt keys, in the same five-slot order that getUserComponentGroups lists for the third
        // non-Oracle group.
        userComponents.put("pxrptuser", reportingUsernameField);
        userComponents.put("pxrptpass", reportingPasswordField);
        userComponents.put("pxrptpassconfirm", reportingConfirmField);
        userComponents.put("existingpxrpt", reportingUserNameSelect);
        userComponents.put("useexistingpxrpt", reportingUserCheckBox);

        JLabel reportingIconLabel = new JLabel();

        // Row 3 label, with the same padding reset sequence as the rows above.
        dbUsersConstraints.gridy = 3;
        dbUsersConstraints.gridx = 0;
        dbUsersConstraints.ipadx = 10;
        dbUsersConstraints.ipady = 10;
        dbUsersForm.add(reportingUser, dbUsersConstraints);

        dbUsersConstraints.anchor = GridBagConstraints.CENTER;

        dbUsersConstraints.gridx = 1;
        dbUsersConstraints.ipadx = 0;
        dbUsersConstraints.ipady = 0;
        dbUsersForm.add(reportingUserCheckBox, dbUsersConstraints);

        dbUsersConstraints.gridx = 2;
        dbUsersConstraints.ipadx = 0;
        dbUsersConstraints.ipady = 0;
        dbUsersForm.add(reportingUsernameField, dbUsersConstraints);

        dbUsersConstraints.gridx = 3;
        dbUsersConstraints.ipadx = 0;
        dbUsersConstraints.ipady = 0;
        dbUsersForm.add(reportingPasswordField, dbUsersConstraints);

        dbUsersConstraints.gridx = 4;
        dbUsersConstraints.ipadx = 0;
        dbUsersConstraints.ipady = 0;
        dbUsersForm.add(reportingConfirmField, dbUsersConstraints);
        dbUsersConstraints.gridx = 5;
        dbUsersForm.add(reportingIconLabel, dbUsersConstraints);

        // Add password matcher to text field and password boxes
        final PasswordMatcher reportingPasswordMatcher = new PasswordMatcher(
                reportingUsernameField, reportingPasswordField,
                reportingConfirmField, reportingIconLabel);

        // Swaps grid cell (2,3) between the reporting text field and its combo, mirroring the two
        // listeners above.
        reportingUserCheckBox.addItemListener(new ItemListener()
        {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                GridBagConstraints c = new GridBagConstraints();
                c.anchor = GridBagConstraints.LINE_START;
                c.fill = GridBagConstraints.HORIZONTAL;
                c.gridx = 2;
                c.gridy = 3;

                if (reportingUserCheckBox.isSelected())
                {
                    reportingPasswordMatcher.setEnabled(false);

                    reportingConfirmField.setEnabled(false);

                    dbUsersForm.remove(reportingUsernameField);
                    dbUsersForm.add(reportingUserNameSelect, c);

                    ComponentSizer.uniformSize(reportingUserNameSelect,
                            pubUsernameField);
                }
                else
                {
                    reportingPasswordMatcher.setEnabled(true);

                    reportingConfirmField.setEnabled(true);

                    dbUsersForm.remove(reportingUserNameSelect);
                    dbUsersForm.add(reportingUsernameField, c);
                }

                dbUsersForm.repaint();
            }
        });

        // The combos are registered in userComponents but are not in the panel until a checkbox is
        // ticked; only the text fields are laid out at first.
        return dbUsersForm;
    }

    /**
     * Sets up the page for Oracle case
     */
    private void layoutOracleUsers()
    {
        layoutUsersPanels(createOracleUsersForm());
    }

    /*
     * Creates form for Oracle users
     */
    private JPanel createOracleUsersForm()
    {
        // Emptied for the same reason as in the non-Oracle builder: only this build's widgets may
        // be found by key.
        userComponents.clear();
        JPanel dbUsersForm = new JPanel(new GridBagLayout());

        // Initialize gridbag constraints
        GridBagConstraints dbUsersConstraints = new GridBagConstraints();
        dbUsersConstraints.anchor = GridBagConstraints.CENTER;

        // Add username, password and confirm password labels
        JLabel username = new JLabel(EPPMWizard.resources.getString("USERNAME"));
        JLabel password = new JLabel(EPPMWizard.resources.getString("PASSWORD"));
        JLabel confirmPassword = new JLabel(
                EPPMWizard.resources.getString("CONFIRM_PASSWD"));

        // Without a use-existing column, the header starts at column 1, so every Oracle column
        // sits one place left of its non-Oracle counterpart.
        dbUsersConstraints.gridy = 0;
        dbUsersConstraints.gridx = 1;
        dbUsersForm.add(username, dbUsersConstraints);
        dbUsersConstraints.gridx = 2;
        dbUsersForm.add(password, dbUsersConstraints);
        dbUsersConstraints.gridx = 3;
        dbUsersForm.add(confirmPassword, dbUsersConstraints);

        // From here on every cell is left-aligned; this builder never switches back to CENTER.
        dbUsersConstraints.anchor = GridBagConstraints.LINE_START;

        // Administrative user
        JLabel admUser = new JLabel(
                EPPMWizard.resources.getString("DB_ADMINISTRATIVE_LABEL"));
        // Username fields here are 13 columns wide, against 12 in the non-Oracle form.
        JTextField admUsernameField = new JTextField(13);
        // setLabelFor ties each row label to its username field, and the header labels below are
        // tied to the administrative row's fields.
        admUser.setLabelFor(admUsernameField);
        admUsernameField.setDocument(new TextDocumentLimit());
        admUsernameField.setToolTipText(
                EPPMWizard.resources.getString("DB_ADMUSER_TOOLTIP"));
        JPasswordField admPasswordField = new JPasswordField(13);
        admPasswordField
                .setToolTipText(EPPMWizard.resources.getString("DB_ADMUSER_TOOLTIP"));
        JPasswordField admConfirmField = new JPasswordField(13);
        admConfirmField
                .setToolTipText(EPPMWizard.resources.getString("DB_ADMUSER_TOOLTIP"));
        JLabel admIconLabel = new JLabel();
        username.setLabelFor(admUsernameField);
        password.setLabelFor(admPasswordField);
        confirmPassword.setLabelFor(admConfirmField);

        // Each Oracle row registers three keys only (user, pass, passconfirm), matching the
        // three-slot groups in getUserComponentGroups.
        userComponents.put("admuser", admUsernameField);
        userComponents.put("admpass", admPasswordField);
        userComponents.put("admpassconfirm", admConfirmField);

        // Administrative row in grid row 1: label with 10-pixel padding at column 0, then fields
        // at columns 1 to 3 and the icon at column 4.
        dbUsersConstraints.gridy = 1;
        dbUsersConstraints.gridx = 0;
        dbUsersConstraints.ipadx = 10;
        dbUsersConstraints.ipady = 10;
        dbUsersForm.add(admUser, dbUsersConstraints);

        dbUsersConstraints.gridx = 1;
        dbUsersConstraints.ipadx = 0;
        dbUsersConstraints.ipady = 0;
        dbUsersForm.add(admUsernameField, dbUsersConstraints);
        dbUsersConstraints.gridx = 2;
        dbUsersConstraints.ipadx = 0;
        dbUsersConstraints.ipady = 0;
        dbUsersForm.add(admPasswordField, dbUsersConstraints);
        dbUsersConstraints.gridx = 3;
        dbUsersConstraints.ipadx = 0;
        dbUsersConstraints.ipady = 0;
        dbUsersForm.add(admConfirmField, dbUsersConstraints);
        dbUsersConstraints.gridx = 4;
        dbUsersForm.add(admIconLabel, dbUsersConstraints);
        // The matcher is created without keeping a reference; Oracle rows have no checkbox, so
        // nothing needs to switch it on or off later.
        new PasswordMatcher(admUsernameField,
                admPasswordField, admConfirmField, admIconLabel);

        // Privileged user
        JLabel privUser = new JLabel(
                EPPMWizard.resources.getString("DB_PRIVILEGED_LABEL"));
        // Privileged row, grid row 2, same cell pattern as the administrative row.
        JTextField privUsernameField = new JTextField(13);
        privUser.setLabelFor(privUsernameField);
        privUsernameField.setDocument(new TextDocumentLimit());
        privUsernameField.setToolTipText(
                EPPMWizard.resources.getString("DB_PRIVUSER_TOOLTIP"));

        JPasswordField privPasswordField = new JPasswordField(13);
        privPasswordField
                .setToolTipText(EPPMWizard.resources.getString("DB_PRIVUSER_TOOLTIP"));

        JPasswordField privConfirmField = new JPasswordField(13);
        privConfirmField
                .setToolTipText(EPPMWizard.resources.getString("DB_PRIVUSER_TOOLTIP"));

        JLabel privIconLabel = new JLabel();

        userComponents.put("privuser", privUsernameField);
        userComponents.put("privpass", privPasswordField);
        userComponents.put("privpassconfirm", privConfirmField);

        dbUsersConstraints.gridy = 2;
        dbUsersConstraints.gridx = 0;
        dbUsersConstraints.ipadx = 10;
        dbUsersConstraints.ipady = 10;
        dbUsersForm.add(privUser, dbUsersConstraints);

        dbUsersConstraints.gridx = 1;
        dbUsersConstraints.ipadx = 0;
        dbUsersConstraints.ipady = 0;
        dbUsersForm.add(privUsernameField, dbUsersConstraints);
        dbUsersConstraints.gridx = 2;
        dbUsersConstraints.ipadx = 0;
        dbUsersConstraints.ipady = 0;
        dbUsersForm.add(privPasswordField, dbUsersConstraints);
        dbUsersConstraints.gridx = 3;
        dbUsersConstraints.ipadx = 0;
        dbUsersConstraints.ipady = 0;
        dbUsersForm.add(privConfirmField, dbUsersConstraints);
        dbUsersConstraints.gridx = 4;
        dbUsersForm.add(privIconLabel, dbUsersConstraints);
        new PasswordMatcher(privUsernameField, privPasswordField,
                privConfirmField, privIconLabel);

        // public user
        JLabel pubUser = new JLabel(
                EPPMWizard.resources.getString("DB_PUBLIC_LABEL"));
        // Public row, grid row 3.
        JTextField pubUsernameField = new JTextField(13);
        pubUser.setLabelFor(pubUsernameField);
        pubUsernameField.setDocument(new TextDocumentLimit());
        pubUsernameField.setToolTipText(
                EPPMWizard.resources.getString("DB_PUBUSER_TOOLTIP"));
        JPasswordField pubPasswordField = new JPasswordField(13);
        pubPasswordField
                .setToolTipText(EPPMWizard.resources.getString("DB_PUBUSER_TOOLTIP"));

        JPasswordField pubConfirmField = new JPasswordField(13);
        pubConfirmField
                .setToolTipText(EPPMWizard.resources.getString("DB_PUBUSER_TOOLTIP"));

        JLabel pubIconLabel = new JLabel();

        userComponents.put("pubuser", pubUsernameField);
        userComponents.put("pubpass", pubPasswordField);
        userComponents.put("pubpassconfirm", pubConfirmField);

        dbUsersConstraints.gridy = 3;
        dbUsersConstraints.gridx = 0;
        dbUsersConstraints.ipadx = 10;
        dbUsersConstraints.ipady = 10;
        dbUsersForm.add(pubUser, dbUsersConstraints);

        dbUsersConstraints.gridx = 1;
        dbUsersConstraints.ipadx = 0;
        dbUsersConstraints.ipady = 0;
        dbUsersForm.add(pubUsernameField, dbUsersConstraints);
        dbUsersConstraints.gridx = 2;
        dbUsersConstraints.ipadx = 0;
        dbUsersConstraints.ipady = 0;
        dbUsersForm.add(pubPasswordField, dbUsersConstraints);
        dbUsersConstraints.gridx = 3;
        dbUsersConstraints.ipadx = 0;
        dbUsersConstraints.ipady = 0;
        dbUsersForm.add(pubConfirmField, dbUsersConstraints);
        dbUsersConstraints.gridx = 4;
        dbUsersForm.add(pubIconLabel, dbUsersConstraints);
        new PasswordMatcher(pubUsernameField, pubPasswordField,
                pubConfirmField, pubIconLabel);

        // Background jobs user
        JLabel backgroundUser = new JLabel(
                EPPMWizard.resources.getString("DB_BACKGROUND_LABEL"));
        // Background-jobs row, grid row 4, stored under the bgjob keys.
        JTextField backgroundUsernameField = new JTextField(13);
        backgroundUser.setLabelFor(backgroundUsernameField);
        backgroundUsernameField.setDocument(new TextDocumentLimit());
        backgroundUsernameField.setToolTipText(
                EPPMWizard.resources.getString("DB_BGJOBUSER_TOOLTIP"));
        JPasswordField backgroundPasswordField = new JPasswordField(13);
        backgroundPasswordField.setToolTipText(
                EPPMWizard.resources.getString("DB_BGJOBUSER_TOOLTIP"));

        JPasswordField backgroundConfirmField = new JPasswordField(13);
        backgroundConfirmField.setToolTipText(
                EPPMWizard.resources.getString("DB_BGJOBUSER_TOOLTIP"));
        JLabel backgroundIconLabel = new JLabel();

        userComponents.put("bgjobuser", backgroundUsernameField);
        userComponents.put("bgjobpass", backgroundPasswordField);
        userComponents.put("bgjobpassconfirm", backgroundConfirmField);

        dbUsersConstraints.gridy = 4;
        dbUsersConstraints.gridx = 0;
        dbUsersConstraints.ipadx = 10;
        dbUsersConstraints.ipady = 10;
        dbUsersForm.add(backgroundUser, dbUsersConstraints);

        dbUsersConstraints.gridx = 1;
        dbUsersConstraints.ipadx = 0;
        dbUsersConstraints.ipady = 0;
        dbUsersForm.add(backgroundUsernameField, dbUsersConstraints);
        dbUsersConstraints.gridx = 2;
        dbUsersConstraints.ipadx = 0;
        dbUsersConstraints.ipady = 0;
        dbUsersForm.add(backgroundPasswordField, dbUsersConstraints);
        dbUsersConstraints.gridx = 3;
        dbUsersConstraints.ipadx = 0;
        dbUsersConstraints.ipady = 0;
        dbUsersForm.add(backgroundConfirmField, dbUsersConstraints);
        dbUsersConstraints.gridx = 4;
        dbUsersForm.add(backgroundIconLabel, dbUsersConstraints);
        new PasswordMatcher(backgroundUsernameField, backgroundPasswordField,
                backgroundConfirmField, backgroundIconLabel);

        // Reporting user
        JLabel reportingUser = new JLabel(
                EPPMWizard.resources.getString("DB_REPORTING_LABEL"));
        // Reporting row, grid row 5, stored under the pxrpt keys.
        JTextField reportingUsernameField = new JTextField(13);
        reportingUser.setLabelFor(reportingUsernameField);
        reportingUsernameField.setDocument(new TextDocumentLimit());
        reportingUsernameField.setToolTipText(
                EPPMWizard.resources.getString("DB_PXRPTUSER_TOOLTIP"));
        JPasswordField reportingPasswordField = new JPasswordField(13);
        reportingPasswordField.setToolTipText(
                EPPMWizard.resources.getString("DB_PXRPTUSER_TOOLTIP"));

        JPasswordField reportingConfirmField = new JPasswordField(13);
        reportingConfirmField.setToolTipText(
                EPPMWizard.resources.getString("DB_PXRPTUSER_TOOLTIP"));
        JLabel reportingIconLabel = new JLabel();

        userComponents.put("pxrptuser", reportingUsernameField);
        userComponents.put("pxrptpass", reportingPasswordField);
        userComponents.put("pxrptpassconfirm", reportingConfirmField);

        dbUsersConstraints.gridy = 5;
        dbUsersConstraints.gridx = 0;
        dbUsersConstraints.ipadx = 10;
        dbUsersConstraints.ipady = 10;
        dbUsersForm.add(reportingUser, dbUsersConstraints);

        dbUsersConstraints.gridx = 1;
        dbUsersConstraints.ipadx = 0;
        dbUsersConstraints.ipady = 0;
        dbUsersForm.add(reportingUsernameField, dbUsersConstraints);
        dbUsersConstraints.gridx = 2;
        dbUsersConstraints.ipadx = 0;
        dbUsersConstraints.ipady = 0;
        dbUsersForm.add(reportingPasswordField, dbUsersConstraints);
        dbUsersConstraints.gridx = 3;
        dbUsersConstraints.ipadx = 0;
        dbUsersConstraints.ipady = 0;
        dbUsersForm.add(reportingConfirmField, dbUsersConstraints);
        dbUsersConstraints.gridx = 4;
        dbUsersForm.add(reportingIconLabel, dbUsersConstraints);
        new PasswordMatcher(reportingUsernameField, reportingPasswordField,
                reportingConfirmField, reportingIconLabel);

        // The roadm row exists only when configureROUser is true. getUserComponentGroups and
        // storeDbUserSettings test the same flag, so these keys are looked up only when this row
        // was built.
        if (EPPMWizard.context.configureROUser())
        {
            JLabel roadmUser = new JLabel(
                    EPPMWizard.resources.getString("DB_ROUSER_LABEL"));
            JTextField roadmUsernameField = new JTextField(13);
            roadmUser.setLabelFor(roadmUsernameField);
            roadmUsernameField.setDocument(new TextDocumentLimit());
            roadmUsernameField.setToolTipText(
                    EPPMWizard.resources.getString("DB_ROUSER_TOOLTIP"));
            JPasswordField roadmPasswordField = new JPasswordField(13);
            roadmPasswordField.setToolTipText(
                    EPPMWizard.resources.getString("DB_ROUSER_TOOLTIP"));

            JPasswordField roadmConfirmField = new JPasswordField(13);
            roadmConfirmField.setToolTipText(
                    EPPMWizard.resources.getString("DB_ROUSER_TOOLTIP"));
            JLabel roadmIconLabel = new JLabel();

            userComponents.put("roadmuser", roadmUsernameField);
            userComponents.put("roadmpass", roadmPasswordField);
            userComponents.put("roadmpassconfirm", roadmConfirmField);

            // Grid row 6, placed after the reporting row.
            dbUsersConstraints.gridy = 6;
            dbUsersConstraints.gridx = 0;
            dbUsersConstraints.ipadx = 10;
            dbUsersConstraints.ipady = 10;
            dbUsersForm.add(roadmUser, dbUsersConstraints);

            dbUsersConstraints.gridx = 1;
            dbUsersConstraints.ipadx = 0;
            dbUsersConstraints.ipady = 0;
            dbUsersForm.add(roadmUsernameField, dbUsersConstraints);
            dbUsersConstraints.gridx = 2;
            dbUsersConstraints.ipadx = 0;
            dbUsersConstraints.ipady = 0;
            dbUsersForm.add(roadmPasswordField, dbUsersConstraints);
            dbUsersConstraints.gridx = 3;
            dbUsersConstraints.ipadx = 0;
            dbUsersConstraints.ipady = 0;
            dbUsersForm.add(roadmConfirmField, dbUsersConstraints);
            dbUsersConstraints.gridx = 4;
            dbUsersForm.add(roadmIconLabel, dbUsersConstraints);
            new PasswordMatcher(roadmUsernameField,
                    roadmPasswordField, roadmConfirmField, roadmIconLabel);
        }

        // A form with all rows laid out; unlike the non-Oracle form, no widgets are swapped later.
        return dbUsersForm;
    }

    /**
     * Builds the application-administrator box and stores its three fields in instance fields
     * rather than userComponents, so validateAppUsers reads them directly.
     */
    private JPanel createAppUsersForm()
    {
        // User for application form
        JPanel appUsersForm = new JPanel(new GridBagLayout());
        GridBagConstraints appUsersConstraints = new GridBagConstraints();
        appUsersConstraints.anchor = GridBagConstraints.LINE_START;

        JLabel adminUserName = new JLabel(
                EPPMWizard.resources.getString("P6_ADMIN_USER"));

        adminUsernameField = new JTextField(13);
        adminUsernameField.setDocument(new TextDocumentLimit());
        adminUsernameField.setToolTipText(
                EPPMWizard.resources.getString("DB_ADMIN_TOOLTIP"));
        // Prefilled with the default admin name from the defaults bundle on every rebuild; the
        // password fields start empty.
        adminUsernameField.setText(EPPMWizard.defaults.getString("P6_ADMIN"));
        adminUserName.setLabelFor(adminUsernameField);

        JLabel adminPassword = new JLabel(
                EPPMWizard.resources.getString("P6_ADMIN_PASSWD"));
        adminPasswordField = new JPasswordField(13);
        adminPasswordField.setToolTipText(
                EPPMWizard.resources.getString("DB_ADMIN_PASSWD_TOOLTIP"));
        adminPassword.setLabelFor(adminPasswordField);
        JLabel adminConfirmPassword = new JLabel(
                EPPMWizard.resources.getString("CONFIRM_PASSWD"));
        adminConfirmField = new JPasswordField(13);
        adminConfirmField.setToolTipText(
                EPPMWizard.resources.getString("DB_ADMIN_PASSWD_TOOLTIP"));
        adminConfirmPassword.setLabelFor(adminConfirmField);
        // The icon label starts with a single space as its text; it is placed to the right of the
        // confirm field.
        JLabel adminIconLabel = new JLabel(" ");

        // Grid of three rows: labels in column 0 with 10 pixels of padding both ways, fields in
        // column 1 with 10 horizontal and 0 vertical.
        appUsersConstraints.gridx = 0;
        appUsersConstraints.gridy = 0;
        appUsersConstraints.ipadx = 10;
        appUsersConstraints.ipady = 10;
        appUsersForm.add(adminUserName, appUsersConstraints);
        appUsersConstraints.gridx = 1;
        appUsersConstraints.gridy = 0;
        appUsersConstraints.ipadx = 10;
        appUsersConstraints.ipady = 0;
        appUsersForm.add(adminUsernameField, appUsersConstraints);

        appUsersConstraints.gridx = 0;
        appUsersConstraints.gridy = 1;
        appUsersConstraints.ipadx = 10;
        appUsersConstraints.ipady = 10;
        appUsersForm.add(adminPassword, appUsersConstraints);
        appUsersConstraints.gridx = 1;
        appUsersConstraints.gridy = 1;
        appUsersConstraints.ipadx = 10;
        appUsersConstraints.ipady = 0;
        appUsersForm.add(adminPasswordField, appUsersConstraints);
        appUsersConstraints.gridx = 0;
        appUsersConstraints.gridy = 2;
        appUsersConstraints.ipadx = 10;
        appUsersConstraints.ipady = 10;
        appUsersForm.add(adminConfirmPassword, appUsersConstraints);
        appUsersConstraints.gridx = 1;
        appUsersConstraints.gridy = 2;
        appUsersConstraints.ipadx = 10;
        appUsersConstraints.ipady = 0;
        appUsersForm.add(adminConfirmField, appUsersConstraints);
        // The icon cell at column 2, row 2, is anchored to the line end and has 20 pixels of
        // horizontal padding.
        appUsersConstraints.anchor = GridBagConstraints.LINE_END;
        appUsersConstraints.gridx = 2;
        appUsersConstraints.gridy = 2;
        appUsersConstraints.ipadx = 20;
        appUsersConstraints.ipady = 0;
        appUsersForm.add(adminIconLabel, appUsersConstraints);
        new PasswordMatcher(adminPasswordField, adminConfirmField,
                adminConfirmPassword, adminIconLabel);

        return appUsersForm;
    }

    /**
     * Returns true only after every check passes and the side effects have run. Every successful
     * call saves settings again and adds another dbsetup task to the context.
     */
    @Override
    public boolean validateData()
    {
        // The checks short-circuit left to right, so only the first failing group shows its
        // dialog. Database users are checked first, then the application user, then
        // validateAdditionalSettings.
        if (validateDbUsers() && validateAppUsers() && validateAdditionalSettings())
        {
            saveSettings();
            storeSettings();
            // This runs after saveSettings and storeSettings because the script runs with
            // -readfromfile and reads the settings saved just before.
            runDbSetup();
            
            return true;
        }
        else
        {
            return false;
        }
    }

    /*
     * Add the dbsetup script task to the list of tasks to be performed
     */
    private void runDbSetup()
    {
        // isWindows selects the script: dbsetup.bat on Windows, dbsetup.sh elsewhere, both in a
        // database folder beside the current working directory.
        final boolean isWin = isWindows();
        final File workDir = new File("..", "database");
        final File exe = new File(workDir, isWin ? "dbsetup.bat" : "dbsetup.sh");
        // The absolute path keeps the .. segment, for example /opt/x/../database/dbsetup.sh, which
        // the operating system still resolves.
        final String exeFullFileName = exe.getAbsolutePath();
        final List<String> command = new ArrayList<String>();

        // On Windows the batch file is the command itself; elsewhere the shell script is passed to
        // sh, so it does not need its execute bit set.
        if (isWin)
        {
            command.add(exeFullFileName);
        }
        else
        {
            command.add("sh");
            command.add(exeFullFileName);
        }
        // -readfromfile is always the last argument. Example on Linux: [sh,
        // /abs/../database/dbsetup.sh, -readfromfile].
        command.add("-readfromfile");

        // Add dbsetup task to list of install tasks
        EPPMWizard.context.addTask(new Task(0)
        {
            @Override
            public String getDescription()
            {
                // Text shown for this step in the install task list.
                return EPPMWizard.resources.getString("DBSETUP_RUNNING");
            }

            @Override
            public int execute()
            {
                // Runs the assembled command in the database folder, with null as the third
                // argument. A zero exit code means success.
                int runScripts = CreateUsersPage.this.runCommand(command, workDir, null);

                if (runScripts != 0)
                {
                    // Any nonzero exit code sets the task's error message; the raw exit code is
                    // still returned to the caller.
                    errorMessage = EPPMWizard.resources.getString("ERR_CONFIGURE_DB");
                }

                return runScripts;
            }

            @Override
            public boolean isImportant()
            {
                // Marks the task as important to whatever runs the wizard's task list.
                return true;
            }
        });
    }

    /**
     * @return true if user confirms password and user names are valid
     */
    public boolean validateAppUsers()
    {
        // Order of checks: blank name, blank password, password mismatch, invalid name characters.
        // An empty confirm field is caught by the mismatch check: with password abc and confirm
        // empty, the two arrays differ.
        if (validateRequiredField(adminUsernameField, "ERR_BLANK_APP_ADMIN_USER")
                && validateRequiredField(adminPasswordField, "ERR_BLANK_APP_ADMIN_PASSWD"))
        {
            // Need to validate username and password
            if (!Arrays.equals(adminPasswordField.getPassword(),
                    adminConfirmField.getPassword()))
            {
                JOptionPane.showMessageDialog(null,
                        EPPMWizard.resources.getString("ERR_PASSWDS_NOT_MATCH"),
                        EPPMWizard.errorTitle, JOptionPane.ERROR_MESSAGE);

                // Focus returns to the confirm field with its text selected, so typing replaces it
                // at once.
                adminConfirmField.requestFocus();
                adminConfirmField.selectAll();
                return false;
            }
            else if (!isValidUsername(adminUsernameField.getText()))
            {
                JOptionPane.showMessageDialog(this,
                        EPPMWizard.resources.getString("ERR_USERNAME_HAS_INVALID_CHARACTERS"),
                        EPPMWizard.resources.getString("ERR_USERNAME_HAS_INVALID_CHARACTERS_TITLE"),
                        JOptionPane.ERROR_MESSAGE);
                return false;
            }
            else
            {
                return true;
            }
        }
        else
        {
            return false;
        }
    }

    /*
     * Each element of the array is an array of components who belong to the
     * same user.
     */
    protected String[][] getUserComponentGroups()
    {
        // Returns a new array on each call. Each inner array names the widgets of one account in a
        // fixed slot order that callers index by position. Oracle slots are user, pass,
        // passconfirm; non-Oracle slots are user, existing combo, use-existing checkbox, pass,
        // passconfirm.
        if (EPPMWizard.context.isOracle())
        {
            // The roadm group is listed only under the same configureROUser test that decides
            // whether createOracleUsersForm built that row.
            if (EPPMWizard.context.configureROUser())
            {
                return new String[][]
                { { "admuser", "admpass", "admpassconfirm" },
                        { "privuser", "privpass", "privpassconfirm" },
                        { "pubuser", "pubpass", "pubpassconfirm" },
                        { "bgjobuser", "bgjobpass", "bgjobpassconfirm" },
                        { "pxrptuser", "pxrptpass", "pxrptpassconfirm" },
                        { "roadmuser", "roadmpass", "roadmpassconfirm" } 
                };
            }
            else
            {
                return new String[][]
                { { "admuser", "admpass", "admpassconfirm" },
                        { "privuser", "privpass", "privpassconfirm" },
                        { "pubuser", "pubpass", "pubpassconfirm" },
                        { "bgjobuser", "bgjobpass", "bgjobpassconfirm" },
                        { "pxrptuser", "pxrptpass", "pxrptpassconfirm" }
                };
            }
        }
        else
        {
            // Non-Oracle always has exactly the three groups priv, pub and pxrpt, matching the
            // three rows of createNonOracleUsersForm.
            return new String[][]
            { { "privuser", "existingpriv", "useexistingpriv", "privpass",
                    "privpassconfirm" },
                    { "pubuser", "existingpub", "useexistingpub", "pubpass",
                            "pubpassconfirm" },
                    { "pxrptuser", "existingpxrpt", "useexistingpxrpt",
                            "pxrptpass", "pxrptpassconfirm" } };
        }
    }

    /**
     * @return true if all user settings are valid, false otherwise
     */
    protected boolean validateDbUsers()
    {
        // Chooses the validator by database type, using the same test rebuildContent uses to
        // choose the form.
        if (EPPMWizard.context.isOracle())
            return validateOracleUsers();
        else
            return validateNonOracleUsers();
    }

    /**
     * Validates non-Oracle user settings
     */
    protected boolean validateNonOracleUsers()
    {
        // Groups are checked in order, priv then pub then pxrpt; the first failure shows one
        // dialog and returns false.
        String[][] comps = getUserComponentGroups();
        // Collects each accepted name so that a name used twice across roles fails. Example: priv
        // typed as admin1 and pub picked as admin1 from the combo gives DUP_USER_EXISTS on the pub
        // group.
        Set<String> usernames = new HashSet<String>();
        String username;

        for (String[] comp : comps)
        {
            // Casts follow the slot order from getUserComponentGroups: index 0 text field, 1
            // combo, 2 checkbox, 3 password, 4 confirm.
            JTextField usernameTxtfld = (JTextField) userComponents.get(comp[0]);
            JComboBox usernameList = (JComboBox) userComponents.get(comp[1]);
            JCheckBox useExisting = (JCheckBox) userComponents.get(comp[2]);
            JPasswordField passwdTxtfld = (JPasswordField) userComponents.get(comp[3]);
            JPasswordField confirmPasswdTxtfld = (JPasswordField) userComponents
                    .get(comp[4]);

            // New-account branch: fields filled, name characters valid, passwords match, and the
            // name not already in existingUsers, in that order.
            if (!useExisting.isSelected())
            {
                // The three required-field checks short-circuit, so only the first blank one among
                // name, password and confirm reports.
                if (validateRequiredField(usernameTxtfld, "ERR_BLANK_DB_USERS_PASSWDS")
                        && validateRequiredField(passwdTxtfld, "ERR_BLANK_DB_USERS_PASSWDS")
                        && validateRequiredField(confirmPasswdTxtfld,
                                "ERR_BLANK_DB_USERS_PASSWDS"))
                {
                    if (!isValidUsername(usernameTxtfld.getText()))
                    {
                        JOptionPane.showMessageDialog(this,
                                EPPMWizard.resources.getString(
                                        "ERR_USERNAME_HAS_INVALID_CHARACTERS"),
                                EPPMWizard.resources.getString(
                                        "ERR_USERNAME_HAS_INVALID_CHARACTERS_TITLE"),
                                JOptionPane.ERROR_MESSAGE);

                        return false;
                    }
                }
                else
                {
                    return false;
                }

                // Checked after the name, so a bad name is reported before a password mismatch.
                if (!Arrays.equals(passwdTxtfld.getPassword(),
                        confirmPasswdTxtfld.getPassword()))
                {
                    JOptionPane.showMessageDialog(null,
                            EPPMWizard.resources.getString("ERR_PASSWDS_NOT_MATCH"),
                            EPPMWizard.errorTitle, JOptionPane.ERROR_MESSAGE);

                    confirmPasswdTxtfld.requestFocus();
                    confirmPasswdTxtfld.selectAll();
                    return false;
                }
                
                // The typed name is compared exactly as entered against existingUsers and against
                // the other roles' names.
                username = usernameTxtfld.getText(); 

                // Check that user does not already exist in the system
                if (existingUsers.contains(username))
                {
                    JOptionPane.showMessageDialog(null,
                            MessageFormat.format(
                                    EPPMWizard.resources.getString("ERR_USER_EXISTS"),
                                    username),
                            EPPMWizard.errorTitle, JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
            else
            {
                // Existing-account branch: only the password must be filled; the confirm field is
                // not read, matching the listener that disables it.
                if (!validateRequiredField(passwdTxtfld, "ERR_BLANK_DB_USERS_PASSWDS"))
                    return false;
                
                // An existing account is used as picked and is not checked against existingUsers
                // or isValidUsername. Only its password is verified, by a live connection.
                username = (String) usernameList.getSelectedItem(); 
                // check to see the key password is correct
                String passwd = String.valueOf(passwdTxtfld.getPassword());
				// Host and port come from the connection settings collected earlier in the wizard,
				// and the URL is always built for SQL Server in this branch.
				String host = EPPMWizard.context.getDBConfigParam().getHost();
				String port = EPPMWizard.context.getDBConfigParam().getPort();
				
				// Default database "master" is used for SQL Server
				final String strURL = DatabaseURLBuilder.getSqlServerURL(host, port, "master", false);
				
				String driver = EPPMWizard.context.getDriver();

				// Checks the picked account and password with the context's validateDBUserPasswd
				// against the master URL and driver; the password field is passed along as well.
				boolean testConn = EPPMWizard.context.validateDBUserPasswd(username, passwd, strURL, driver,
						passwdTxtfld);

				// A failed check reports the picked username through the
				// dbmt.error.install.useexistinguser message.
				if (!testConn)
				{
					String error = MessageFormat
							.format(EPPMWizard.resources
									.getString("dbmt.error.install.useexistinguser"),
									username);
					JOptionPane.showMessageDialog(null, error,
							EPPMWizard.errorTitle, JOptionPane.ERROR_MESSAGE);
					return false;
				}
            }
            // Runs for both branches, so a new name and a picked existing name are checked against
            // each other.
            if (usernames.contains(username))
            {
                JOptionPane.showMessageDialog(null,
                        MessageFormat.format(EPPMWizard.resources
                                .getString("DUP_USER_EXISTS"), username),
                        EPPMWizard.errorTitle, JOptionPane.ERROR_MESSAGE);
                return false;
            }
            usernames.add(username);
        }
        return true;
    }

    /**
     * Validate DB user settings for Oracle
     */
    protected boolean validateOracleUsers()
    {
        // Works in two passes. The first checks each group for blank fields, matching passwords
        // and whitespace in the password, stopping at the first failure. The second checks every
        // username against existingUsers and the name-character rule, and reports all offenders
        // together.
        String[][] comps = getUserComponentGroups();

        for (String[] comp : comps)
        {
            JTextField username = (JTextField) userComponents.get(comp[0]);
            JPasswordField passwd = (JPasswordField) userComponents.get(comp[1]);
            JPasswordField confirmPasswd = (JPasswordField) userComponents.get(comp[2]);

            if (validateRequiredField(username, "ERR_BLANK_DB_USERS_PASSWDS")
                    && validateRequiredField(passwd, "ERR_BLANK_DB_USERS_PASSWDS")
                    && validateRequiredField(confirmPasswd, "ERR_BLANK_DB_USERS_PASSWDS"))
            {
                if (!Arrays.equals(passwd.getPassword(),
                        confirmPasswd.getPassword()))
                {
                    // Mismatch and whitespace dialogs are parented to this page and use the
                    // CONFIGURE_WEBLOGIC_ERROR_TITLE resource as their title.
                    JOptionPane.showMessageDialog(this, EPPMWizard.resources.getString(
                            "ERR_PASSWDS_NOT_MATCH"),
                            EPPMWizard.resources.getString("CONFIGURE_WEBLOGIC_ERROR_TITLE"),
                            JOptionPane.ERROR_MESSAGE);

                    return false;
                }
                // Checking for space character in password
                if (Pattern.matches(".*?\\s.*?",
                        String.valueOf(passwd.getPassword())))
                {
                    JOptionPane.showMessageDialog(this, EPPMWizard.resources
                            .getString("msg.user.password.nospaces"),
                            EPPMWizard.resources.getString("CONFIGURE_WEBLOGIC_ERROR_TITLE"),
                            JOptionPane.ERROR_MESSAGE);

                    return false;
                }
            }
            else
            {
                return false;
            }
        }
        // Get all usernames
        List<String> duplicateUserNames = new ArrayList<String>();
        List<String> invalidUserNames = new ArrayList<String>();

        // Keys ending in user are exactly the username text fields of the Oracle form (admuser,
        // privuser, pubuser, bgjobuser, pxrptuser, and roadmuser when built). The map is a
        // HashMap, so the listed names come in no fixed order.
        for (Map.Entry<String, JComponent> entry : userComponents.entrySet())
        {
            String k = entry.getKey();

            if (k.endsWith("user"))
            {
                String user = ((JTextField) entry.getValue()).getText();

                // A name found in existingUsers is counted only as a duplicate; its characters are
                // not checked, because the else branch is skipped.
                if (existingUsers.contains(user))
                {
                    duplicateUserNames.add(user);
                }
                else if (!isValidUsername(user))
                {
                    invalidUserNames.add(user);
                }
            }
        }

        // The duplicate dialog takes priority: if any name exists, invalid names are not reported
        // on this call.
        if (!duplicateUserNames.isEmpty())
        {
            // Joins names with a comma and a space. Example: a and b give a, b, which fills the
            // message's first argument.
            StringBuilder sbuf = new StringBuilder(duplicateUserNames.get(0));

            for (int i = 1; i < duplicateUserNames.size(); i++)
            {
                sbuf.append(", ").append(duplicateUserNames.get(i));
            }
            JOptionPane.showMessageDialog(null,
                    MessageFormat.format(EPPMWizard.resources.getString("ERR_USER_EXISTS"), sbuf.toString()),
                    EPPMWizard.errorTitle, JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (!invalidUserNames.isEmpty())
        {
            StringBuilder sbuf = new StringBuilder(invalidUserNames.get(0));

            for (int i = 1; i < invalidUserNames.size(); i++)
            {
                sbuf.append(", ").append(invalidUserNames.get(i));
            }
            JOptionPane.showMessageDialog(null,
                    MessageFormat.format(EPPMWizard.resources.getString("ERR_USERNAME_HAS_INVALID_CHARACTERS_DETAILED"),
                            String.valueOf(sbuf)),
                    EPPMWizard.resources.getString("ERR_USERNAME_HAS_INVALID_CHARACTERS_TITLE"),
                    JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * Load user values into proper fields
     */
    protected void loadUserValues()
    {
        // Defaults are written first and saved properties second, so a value stored in the context
        // is written into the field after the generated default.
        loadDefaultUserNames();
        populateUserFields();
    }

    /**
     * Populate user names into proper fields
     */
    protected void populateUserFields()
    {
        // Fills each group's fields from context properties under the same keys the widgets are
        // registered with.
        String[][] comps = getUserComponentGroups();
        
        if (EPPMWizard.context.isOracle())
        {
            for (String[] comp : comps)
            {
                JTextField username = (JTextField) userComponents.get(comp[0]);
                // JPasswordField extends JTextField, so the password widgets can be cast and
                // filled through the same setFieldText call.
                JTextField passwd = (JTextField) userComponents.get(comp[1]);
                JTextField confirmPasswd = (JTextField) userComponents.get(comp[2]);
                
                setFieldText(username, EPPMWizard.context.getProperty(comp[0]));
                setFieldText(passwd, EPPMWizard.context.getProperty(comp[1]));
                setFieldText(confirmPasswd, EPPMWizard.context.getProperty(comp[2]));
            }
        }
        else
        {
            try
            {
                // Non-Oracle reloads existingUsers here as well, because the combos need the
                // current list.
                existingUsers = EPPMWizard.context.getExistingUsers();
                for (String[] comp : comps)
                {
                    JTextField username = (JTextField) userComponents.get(comp[0]);
                    JComboBox usernameList = (JComboBox) userComponents.get(comp[1]);
                    JTextField passwd = (JTextField) userComponents.get(comp[3]);
                    JTextField confirmPasswd = (JTextField) userComponents.get(comp[4]);

                    // Each of the three combos gets its own model built from the same user set.
                    fillUserCombo(usernameList, existingUsers);
                    
                    setFieldText(username, EPPMWizard.context.getProperty(comp[0]));
                    // Slots 3 and 4 are the password fields; slots 1 and 2, the combo and
                    // checkbox, are skipped for text.
                    setFieldText(passwd, EPPMWizard.context.getProperty(comp[3]));
                    setFieldText(confirmPasswd, EPPMWizard.context.getProperty(comp[4]));
                }
            }
            catch (PhoenixException e)
            {           
                //Various error messages should be handled through dbsetup, so should not be handled here 
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the combo's model instead of adding to it, so the fixed entry set in the form
     * builder disappears. Sorting uses String natural order, which is case-sensitive: {zed, Bob,
     * amy} gives Bob, amy, zed. An empty set leaves an empty combo whose getSelectedItem returns
     * null.
     */
    protected void fillUserCombo(JComboBox jcombo, Set<String> users)
    {
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        // The set is copied into a list so it can be sorted; the caller's set is not reordered.
        List<String> sortedUsers = new ArrayList<String>(users);
        Collections.sort(sortedUsers);
        for (String username : sortedUsers)
        {
            model.addElement(username);
        }
        jcombo.setModel(model);
    }

    /**
     * Load existing user names in the system
     */
    protected void loadDefaultUserNames()
    {
        // Reads the existing users, then writes a generated default into every username field.
        // Keys that end in user pick out the username text fields in both forms; combo and
        // checkbox keys end in other words, so the JTextField cast holds.
        try
        {
            existingUsers = EPPMWizard.context.getExistingUsers();
            for (Map.Entry<String, JComponent> entry : userComponents.entrySet())
            {
                String k = entry.getKey();

                if (k.endsWith("user"))
                {
                    JTextField v = (JTextField) entry.getValue();
                    // The default comes from the context's getDefaultUserName, given the existing
                    // set and the field's key, such as privuser.
                    String defaultValue = EPPMWizard.context
                            .getDefaultUserName(existingUsers, k);

                    setFieldText(v, defaultValue);
                }
            }
        }
        catch (PhoenixException e)
        {
            // On failure the stack trace is printed and the page carries on. Fields not yet
            // reached keep their old text.
            e.printStackTrace();            
            //Various error messages should be handled through dbsetup, so should not be handled here
            if (existingUsers == null)
                existingUsers = new HashSet<String>();
        }
    }

    /**
     * @return the default user name, generating a unique name if necessary.
     */
    public String getDefaultUserName(Set<String> existingUsers,
            String defaultName)
    {
        // Lowercases the requested name and returns it if unused. Otherwise it strips trailing
        // digits and appends 1, 2, 3 and so on until a free name appears. Example: privuser with
        // {privuser, privuser1} taken gives privuser2.
        String normalizedName = defaultName.toLowerCase();

        if (!existingUsers.contains(normalizedName))
            return normalizedName;

        // User already exists--generate a unique user name
        int firstTerminalDigit = normalizedName.length();

        // Walks back over trailing digits. Example: pub3 gives firstTerminalDigit 3 and base pub,
        // so the first candidate is pub1, not pub31.
        while (Character.isDigit(normalizedName.charAt(firstTerminalDigit - 1)))
            --firstTerminalDigit;

        if (firstTerminalDigit < normalizedName.length())
            normalizedName = normalizedName.substring(0, firstTerminalDigit);

        // The base without a number is never offered; the loop starts at 1 and stops only at the
        // first name not in existingUsers.
        for (int appendedNumber = 1;; appendedNumber++)
        {
            String constructedName = normalizedName + appendedNumber;

            if (!existingUsers.contains(constructedName))
                return constructedName;
        }
    }

    /**
     * Save all fields into the properties for later use
     */
    @Override
    protected void saveSettings()
    {
        // Application-user values are stored before the database users; storeDbUserSettings ends
        // by pushing the database credentials into the connection settings.
        storeAppUserSettings();
        storeDbUserSettings();

        // Only a fresh install marks the configuration as new and names it from the P6_CONFIG
        // default.
        if (EPPMWizard.context.getDBSetupOption() == DBSetupOption.install)
        {
            EPPMWizard.context.setIsNewConfig(true);
            EPPMWizard.context.setConfigname(EPPMWizard.defaults.getString("P6_CONFIG"));
        }
    }

    protected void storeDbUserSettings()
    {
        // Oracle: each field's text is copied into the context under its own key, in the same key
        // scheme populateUserFields reads back.
        if (EPPMWizard.context.isOracle())
        {
            EPPMWizard.context.put("admpass", ((JTextField) userComponents.get("admpass")).getText());
            EPPMWizard.context.put("admuser", ((JTextField) userComponents.get("admuser")).getText());
            EPPMWizard.context.put("bgjobpass", ((JTextField) userComponents.get("bgjobpass")).getText());
            EPPMWizard.context.put("bgjobuser", ((JTextField) userComponents.get("bgjobuser")).getText());
            EPPMWizard.context.put("privpass", ((JTextField) userComponents.get("privpass")).getText());
            EPPMWizard.context.put("privuser", ((JTextField) userComponents.get("privuser")).getText());
            EPPMWizard.context.put("pubpass", ((JTextField) userComponents.get("pubpass")).getText());
            EPPMWizard.context.put("pubuser", ((JTextField) userComponents.get("pubuser")).getText());
            EPPMWizard.context.put("pxrptpass", ((JTextField) userComponents.get("pxrptpass")).getText());
            EPPMWizard.context.put("pxrptuser", ((JTextField) userComponents.get("pxrptuser")).getText());

            // roadm values are stored only when that row exists, under the same flag used when
            // building it.
            if (EPPMWizard.context.configureROUser())
            {
                EPPMWizard.context.put("roadmpass", ((JTextField) userComponents.get("roadmpass")).getText());
                EPPMWizard.context.put("roadmuser", ((JTextField) userComponents.get("roadmuser")).getText());
            }
        }
        else
        {
            // Non-Oracle: for each role, the name comes from the combo's selection when
            // use-existing is ticked, and from the text field otherwise.
            if (((JCheckBox) userComponents.get("useexistingpriv")).isSelected())
            {
                String user = (String) ((JComboBox) userComponents.get("existingpriv"))
                        .getSelectedItem();
                EPPMWizard.context.put("privuser", user);
            }
            else
            {
                EPPMWizard.context.put("privuser", ((JTextField) userComponents.get("privuser"))
                        .getText());
            }
            
            // The password is always taken from the password field, whichever way the name was
            // chosen.
            EPPMWizard.context.put("privpass", ((JTextField) userComponents.get("privpass")).getText());
            
            if (((JCheckBox) userComponents.get("useexistingpub")).isSelected())
            {
                String user = (String) ((JComboBox) userComponents.get("existingpub"))
                        .getSelectedItem();
                EPPMWizard.context.put("pubuser", user);
            }
            else
            {
                EPPMWizard.context.put("pubuser", ((JTextField) userComponents.get("pubuser"))
                        .getText());
            }
            
            EPPMWizard.context.put("pubpass", ((JTextField) userComponents.get("pubpass")).getText());
           
            if (((JCheckBox) userComponents.get("useexistingpxrpt")).isSelected())
            {
                String user = (String) ((JComboBox) userComponents.get("existingpxrpt"))
                        .getSelectedItem();
                EPPMWizard.context.put("pxrptuser", user);
            }
            else
            {
                EPPMWizard.context.put("pxrptuser", ((JTextField) userComponents.get("pxrptuser"))
                        .getText());
            }
            EPPMWizard.context.put("pxrptpass", ((JTextField) userComponents.get("pxrptpass")).getText());
        }

        // Called last so it reads the context values just stored above.
        applyDbConfig();
    }

    @Override
    protected void applyDbConfig()
    {
        // Copies the context's database user name into the shared connection settings object that
        // the rest of the wizard uses.
        DatabaseConnectionInfo dbparam = EPPMWizard.context.getDBConfigParam();

        dbparam.setUser(EPPMWizard.context.getDbUserName());

        // The password is set only when the context has one; otherwise the connection settings
        // keep their previous password.
        if (EPPMWizard.context.getDbPassword() != null)
        {
            dbparam.setPassword(EPPMWizard.context.getDbPassword().toCharArray());
        }
    }

    private void storeAppUserSettings()
    {
        // Application-user creation is always switched on by this page.
        EPPMWizard.context.put("createwebusers", "true");
        
        // Save username and password as "user/password"
        EPPMWizard.context.put("adminuser",
                adminUsernameField.getText() + "/"
                        + new String(adminPasswordField.getPassword()));
    }
}
