/*
 * Lets the user name a new configuration or pick a stored one, and queues the tasks that create or
 * upgrade it. Both createWizardContent and refreshForContext fill contentPanel through
 * buildPanels. buildPanels picks the name-only layout or the existing-or-new layout from the
 * context's DB setup option, then builds a fresh SetupInfoFrame. In the existing layout,
 * loadConfigs asks the context for stored configurations and populateConfigs fills the combo and
 * picks a radio. On leaving, validateData clears leftover tasks, resolves the name, runs
 * processSettings to validate it or queue an upgrade, and then queues a ConfigSettingTask that
 * shares setupFrame. The upgrade itself runs in InstallUpgrade on its own thread, which the queued
 * task joins.
 */
package com.pelsavia.admintool.install.wizard;

import com.jidesoft.swing.JideSwingUtilities;
import com.pelsavia.PhoenixException;
import com.pelsavia.admintool.ApplyRestructuredNodeValueMutator;
import com.pelsavia.admintool.BootstrapTask;
import com.pelsavia.admintool.ConfigUpgrader;
import com.pelsavia.admintool.ContentRepositoryConfigMutator;
import com.pelsavia.admintool.DBDriverType;
import com.pelsavia.admintool.DBUrlMutator;
import com.pelsavia.admintool.DatabaseConnectionInfo;
import com.pelsavia.admintool.EventingGlobalPreferencesConfigMutator;
import com.pelsavia.admintool.ImportExportConfigMutator;
import com.pelsavia.admintool.JSQLConnectURLMutator;
import com.pelsavia.admintool.PopulateRestructuredNodeValueMutator;
import com.pelsavia.admintool.SetupInfoFrame;
import com.pelsavia.common.ComponentSizer;
import com.pelsavia.infr.admin.DefaultCfg;

import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * User input wizard page for P6 EPPM configuration and settings.
 */
public class ConfigurationSettingsPage extends EPPMWizardPage
{

    private static final long serialVersionUID = 7211421421264597638L;

    /**
     * Setup Frame.
     */
    private SetupInfoFrame setupFrame = null;

    /**
     * Combo box of existing configurations.
     */
    private JComboBox existingConfigCombo;

    /**
     * Radio button: existing configuration.
     */
    private JRadioButton existingConfigRadio;

    /**
     * Radio button: new configuration.
     */
    private JRadioButton newConfigRadio;

    /**
     * Product instance name.
     */
    private JTextField configNameField;

    /**
     * Configurations loaded for upgrade or reuse.
     */
    private Map<String, String> loadedConfigs;

    /**
     * The name of configuration.
     */
    private String selectedConfigName;

    /**
     * All wizard content goes into this panel.
     */
    private JPanel contentPanel;

    /**
     * Creates the page with its heading and subheading.
     */
    public ConfigurationSettingsPage()
    {
        // Heading and subheading come from the shared EPPMWizard.messages bundle, so that bundle
        // must be loaded before any page is constructed.
        super(EPPMWizard.messages.getString("CONFIGURATION_SETTINGS_HEADING"), EPPMWizard.messages
                .getString("CONFIGURATION_SETTINGS_SUBHEADING"));
    }

    /**
     * @see EPPMWizardPage#getNextPageTitleForContext()
     */
    @Override
    public String getNextPageTitleForContext()
    {
        // The next title does not depend on anything chosen here; the page titled
        // APP_SERVER_CONFIG_HEADING always follows.
        return EPPMWizard.messages.getString("APP_SERVER_CONFIG_HEADING");
    }

    /**
     * @see EPPMWizardPage#refreshForContext()
     */
    @Override
    public void refreshForContext()
    {
        // contentPanel is set only by createWizardContent, so a refresh before the content exists
        // does nothing. After that, the panel is emptied and rebuilt so its layout matches a DB
        // setup option that may have changed on an earlier page.
        if (contentPanel != null)
        {
            contentPanel.removeAll();
            // Rebuilding replaces the radios, combo, name field and setupFrame with new objects,
            // so anything typed or selected on this page earlier is lost.
            buildPanels();
        }
    }

    /**
     * @see EPPMWizardPage#createWizardContent()
     */
    public JComponent createWizardContent()
    {
        // A leading FlowLayout keeps the configuration panel at its preferred size against the
        // leading edge instead of stretching it across the page.
        contentPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));

        buildPanels();

        return contentPanel;
    }

    /**
     * Builds the panels for the options of this page.
     */
    private void buildPanels()
    {
        // Only DBSetupOption.install gets the name-only panel. Both upgrade and none show the
        // choice between an existing and a new configuration.
        if (EPPMWizard.context.getDBSetupOption() == DBSetupOption.install)
            buildInstallPanel();
        else
            buildExistingPanel();

        // Configuration Frame
        //
        createSetupFrame();

        // Runs last so that every component added above is made non-opaque and lets the page
        // background show through.
        JideSwingUtilities.setOpaqueRecursively(contentPanel, false);
    }

    /**
     * Builds the panel for entering the name of a new configuration.
     */
    private void buildInstallPanel()
    {
        // Nulling the existing-configuration controls marks install mode. processSettings and
        // getConfigurationName treat a null existingConfigRadio as a new configuration, and the
        // duplicate check is skipped when existingConfigCombo is null.
        existingConfigRadio = null;
        existingConfigCombo = null;
        JPanel configurationPanel = new JPanel();
        GroupLayout layout = new GroupLayout(configurationPanel);
        configurationPanel.setLayout(layout);

        JLabel createNewConfigLabel = new JLabel(
                EPPMWizard.messages.getString("RADIO_NEW_CFG"));
        configNameField = new JTextField(30);
        // The install path prefills the name from the defaults bundle, whereas the existing path
        // prefills it from the messages bundle in populateConfigs.
        configNameField.setText(EPPMWizard.defaults.getString("P6_CONFIG"));
        createNewConfigLabel.setLabelFor(configNameField);

        // Horizontal layout: the label sits at the leading edge and the name field is indented 20
        // pixels beneath it.
        layout
                .setHorizontalGroup(layout
                        .createSequentialGroup()
                        .addGroup(
                                layout
                                        .createParallelGroup(
                                                GroupLayout.Alignment.LEADING)
                                        .addComponent(createNewConfigLabel)
                                        .addGroup(
                                                layout.createSequentialGroup()
                                                        .addGap(20)
                                                        .addGroup(
                                                                layout
                                                                        .createParallelGroup(
                                                                                GroupLayout.Alignment.LEADING)
                                                                        .addComponent(
                                                                                configNameField)))));

        // Vertical layout: the label row, then the name field 10 pixels below it.
        layout.setVerticalGroup(layout.createSequentialGroup().addGroup(
                layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(createNewConfigLabel)).addGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(
                                layout.createSequentialGroup().addGap(10)
                                        .addGroup(
                                                layout
                                                        .createParallelGroup(
                                                                GroupLayout.Alignment.BASELINE)
                                                        .addComponent(
                                                                configNameField)))));

        contentPanel.add(configurationPanel);
    }

    /**
     * Builds the panel for choosing an existing or a new configuration.
     */
    private void buildExistingPanel()
    {
        // panel of configuration options
        //
        {
            JPanel configurationPanel = new JPanel();
            GroupLayout layout = new GroupLayout(configurationPanel);
            configurationPanel.setLayout(layout);

            existingConfigRadio = new JRadioButton(EPPMWizard.messages
                    .getString("RADIO_EXISTING_CFG"));
            existingConfigCombo = new JComboBox();

            newConfigRadio = new JRadioButton(EPPMWizard.messages.getString("RADIO_NEW_CFG"));
            configNameField = new JTextField(30);

            JLabel noteLabel = new JLabel(EPPMWizard.messages.getString("EXISTING_CFG_NOTE"));
            // With both radios in one ButtonGroup, only one can be selected. The listeners below
            // then enable the input under the selected radio and disable the other.
            ButtonGroup configGroup = new ButtonGroup();
            configGroup.add(newConfigRadio);
            configGroup.add(existingConfigRadio);

            ComponentSizer.uniformSize(configNameField,
                    existingConfigCombo);

            // ItemEvent fires on both selection and deselection. Switching from existing to new
            // therefore re-enables the name field (existing listener) and disables the combo (new
            // listener).
            newConfigRadio.addItemListener(new ItemListener()
            {
                public void itemStateChanged(ItemEvent e)
                {
                    existingConfigCombo
                            .setEnabled(!newConfigRadio.isSelected());
                }
            });
            existingConfigRadio.addItemListener(new ItemListener()
            {
                public void itemStateChanged(ItemEvent e)
                {
                    configNameField
                            .setEnabled(!existingConfigRadio
                                    .isSelected());
                }
            });
            // doClick selects the new radio and fires its listener, so the combo starts disabled
            // until populateConfigs decides otherwise.
            newConfigRadio.doClick();

            // Horizontal layout: the radios and the note sit at the leading edge, and each input
            // is indented 20 pixels under its radio.
            layout
                    .setHorizontalGroup(layout
                            .createSequentialGroup()
                            .addGroup(
                                    layout
                                            .createParallelGroup(
                                                    GroupLayout.Alignment.LEADING)
                                            .addComponent(existingConfigRadio)
                                            .addGroup(
                                                    layout
                                                            .createSequentialGroup()
                                                            .addGap(20)
                                                            .addGroup(
                                                                    layout
                                                                            .createParallelGroup(
                                                                                    GroupLayout.Alignment.LEADING)
                                                                            .addComponent(
                                                                                    existingConfigCombo)))
                                            .addComponent(newConfigRadio)
                                            .addGroup(
                                                    layout
                                                            .createSequentialGroup()
                                                            .addGap(20)
                                                            .addGroup(
                                                                    layout
                                                                            .createParallelGroup(
                                                                                    GroupLayout.Alignment.LEADING)
                                                                            .addComponent(
                                                                                    configNameField)))
                                            .addComponent(noteLabel)));

            // Vertical layout: existing radio, combo 10 pixels below, a 10-pixel gap, new radio,
            // name field 10 pixels below, then the note 20 pixels further down.
            layout.setVerticalGroup(layout.createSequentialGroup().addGroup(
                    layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(existingConfigRadio)).addGroup(
                    layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(
                                    layout.createSequentialGroup().addGap(10).addGroup(
                                            layout
                                                    .createParallelGroup(
                                                            GroupLayout.Alignment.BASELINE)
                                                    .addComponent(
                                                            existingConfigCombo)))).addGap(10).addGroup(
                    layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(newConfigRadio)).addGroup(
                    layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(
                                    layout.createSequentialGroup().addGap(10).addGroup(
                                            layout
                                                    .createParallelGroup(
                                                            GroupLayout.Alignment.BASELINE)
                                                    .addComponent(
                                                            configNameField)))).addGap(20).addComponent(
                    noteLabel));

            contentPanel.add(configurationPanel);
        }

        // load configurations
        //
        loadConfigs();
    }

    /**
     * Loads the configurations available for upgrade or reuse.
     */
    private void loadConfigs()
    {
        loadedConfigs = null;

        // loadConfigs is private and called only from buildExistingPanel, which runs only when the
        // option is not install. The empty-map branch therefore guards a case the shown callers do
        // not reach.
        if (EPPMWizard.context.getDBSetupOption() == DBSetupOption.install)
        {
            loadedConfigs = Collections.emptyMap();
        }
        else
        {
            try
            {
                // call the wizard context to load the configs
                //
                loadedConfigs = EPPMWizard.context.loadConfigsForUpgradeOrUseExisting();
            }
            catch (PhoenixException e)
            {
                // On either failure the page falls back to an empty map, so it still builds and
                // offers only the new-configuration choice. The exception is just printed.
                loadedConfigs = Collections.emptyMap();

                e.printStackTrace();
            }
            catch (SQLException e)
            {
                loadedConfigs = Collections.emptyMap();

                e.printStackTrace();
            }
        }

        // populate the configuration combo and radio
        //
        populateConfigs(loadedConfigs);
    }

    /**
     * Populate the configuration combo and radio.
     * 
     * @param configs
     *            A Map containing product instance names with their versions
     */
    public void populateConfigs(Map<String, String> configs)
    {
        // The name field is reset to the DEFAULT_CFG text on every call, even when an existing
        // configuration ends up selected.
        configNameField.setText(EPPMWizard.messages.getString("DEFAULT_CFG"));

        // The existing radio is chosen only if some entry other than INTERNAL_PLUGINS exists. For
        // example, {INTERNAL_PLUGINS=v} alone takes the else branch, while {INTERNAL_PLUGINS=v,
        // Main=w} lists just Main and selects existing.
        if ((configs != null)
            && ((configs.size() > 1) || ((configs.size() == 1) && (!configs
                    .containsKey("INTERNAL_PLUGINS")))))
        {
            // add all configs
            //
            existingConfigCombo.removeAllItems();

            for (Map.Entry<String, String> entry : configs.entrySet())
            {
                String strKey = entry.getKey();

                // The INTERNAL_PLUGINS entry is never offered as a selectable configuration.
                if ("INTERNAL_PLUGINS".equals(strKey))
                    continue;

                existingConfigCombo.addItem(strKey);
            }

            // select to existing configurations
            //
            existingConfigRadio.doClick();
        }
        else
        {
            // With no usable configurations, the new radio is forced so the name field is the
            // active input.
            newConfigRadio.doClick();
        }

        // An empty combo disables both the existing radio and the combo, so the user cannot switch
        // to a configuration that is not there. These two calls override whatever the radio
        // listeners set for the combo.
        existingConfigRadio.setEnabled(existingConfigCombo.getItemCount() > 0);
        existingConfigCombo.setEnabled(existingConfigCombo.getItemCount() > 0);
    }

    /**
     * Handle the user's choice of existing or new configuration. If the user
     * chose an existing configuration and that configuration needs to be
     * upgraded, we upgrade the selected configuration.
     * 
     * @param configs
     *            A Map containing product instance names with their versions
     * @return {@code true} the wizard page can exit and the wizard controller
     *         should switch to next page, otherwise {@code false}.
     */
    public boolean processSettings(Map<String, String> configs)
    {
        // check the radio button
        //
        if ((existingConfigRadio == null) || (!existingConfigRadio.isSelected()))
        { // new configuration
            // Reached in install mode (null radio) or when the new radio is selected. The text is
            // trimmed first, so a name of only spaces counts as blank.
            String strConfigName = configNameField.getText().trim();

            // validations
            //
            if (strConfigName.length() == 0)
            {
                // A blank name shows an error, returns focus to the field and returns false, which
                // keeps the wizard on this page.
                JOptionPane.showMessageDialog(this, EPPMWizard.messages
                        .getString("ERR_BLANK_CFG"), EPPMWizard.dialogTitle, JOptionPane.ERROR_MESSAGE);
                configNameField.requestFocus();

                return false;
            }

            // The combo exists only on the existing-configuration panel, so in install mode the
            // duplicate check is skipped.
            if (existingConfigCombo != null)
            {
                // check if a duplicate already exist
                //
                for (int i = 0; i < existingConfigCombo.getItemCount(); i++)
                {
                    // Names are compared without regard to case: entering "main" while "Main" is
                    // listed is refused. INTERNAL_PLUGINS never reaches the combo, so it is not
                    // checked here.
                    if (strConfigName
                            .compareToIgnoreCase((String) existingConfigCombo
                                    .getItemAt(i)) == 0)
                    {
                        JOptionPane.showMessageDialog(this, EPPMWizard.messages
                                .getString("ERR_EXISTING_CFG"), EPPMWizard.dialogTitle,
                                JOptionPane.ERROR_MESSAGE);
                        configNameField.requestFocus();

                        return false;
                    }
                }
            }
        }
        else
        { // existing configuration
            // The selection is kept in a field because InstallUpgrade reads selectedConfigName
            // later, on its own thread, when the queued task runs.
            selectedConfigName = (String) existingConfigCombo.getSelectedItem();
            // configs maps names to versions; a name with no version (null) queues no upgrade.
            String strVersion = configs.get(selectedConfigName);

            // Any version string that differs from DefaultCfg.getVersion(), older or newer,
            // triggers an upgrade. An equal string means the configuration is used as it is.
            if ((strVersion != null)
                    && (strVersion.compareTo(DefaultCfg.getVersion()) != 0))
            {
                // The upgrade does not run here. A task is added to the wizard context and
                // performs the upgrade when the context executes it.
                EPPMWizard.context.addTask(new Task(1)
                {
                    @Override
                    String getDescription()
                    {
                        return EPPMWizard.messages.getString("MSG_UPGRADINGCONFIG");
                    }

                    @Override
                    int execute()
                    {
                        // update the existing configuration
                        //
                        InstallUpgrade iu = new InstallUpgrade();
                        // execute starts the upgrade on a separate thread and blocks on join until
                        // it finishes, so the result it returns reflects the completed run.
                        Thread t = new Thread(iu);
                        t.start();

                        try
                        {
                            t.join();
                        }
                        catch (InterruptedException e1)
                        {
                        }

                        // Failure sets errorMessage and returns 1; success returns 0.
                        boolean success = iu.isSuccessful();
                        if (!success)
                            this.errorMessage = EPPMWizard.messages.getString("ERR_UPGRADE_CONFIG");
                        return success ? 0 : 1;
                    }

                    @Override
                    boolean isImportant()
                    {
                        return false;
                    }
                });
            }
        }

        // Reached for a valid new name, or for an existing configuration whether or not an upgrade
        // was queued; the page may advance.
        return true;
    }


    /**
     * Get the entered or selected configuration name.
     * 
     * @return the configuration name entered or selected by the user in this
     *         wizard page.
     */
    public String getConfigurationName()
    {
        // In existing mode, returns the trimmed combo selection, or "" when nothing is selected.
        // Otherwise returns the trimmed name field, which may also be "".
        if ((existingConfigRadio != null) && (existingConfigRadio.isSelected()))
        {
            Object selItem = existingConfigCombo.getSelectedItem();
            if (selItem != null)
                return selItem.toString().trim();
            return "";
        }

        return configNameField.getText().trim();
    }

    /**
     * Create the setup frame.
     * 
     * @return the created setup frame
     */
    protected SetupInfoFrame createSetupFrame()
    {
        // A new frame is built on every buildPanels call and replaces the previous one in
        // setupFrame. Its success-message and exit hooks are overridden to do nothing while it is
        // used from the wizard.
        setupFrame = new SetupInfoFrame(EPPMWizard.messages, EPPMWizard.messages.getString("APP_TITLE"))
        {
            private static final long serialVersionUID = -14124697231513234L;

            @Override
            protected void showSuccessMessage()
            {
            }

            @Override
            protected void exit(int i)
            {
            }
        };

        // flags of the panels to show
        //
        setupFrame.setShowFlags(6);

        // database panel
        //
        boolean isOracle = EPPMWizard.context.isOracle();
        // On isOracle(), a URL containing "TNS_ADMIN" anywhere selects OracleATP and any other URL
        // selects Oracle; a context that is not isOracle() selects SqlServer.
        setupFrame
                .initDBPrefPanel(isOracle ? (EPPMWizard.context.getUrl().contains(
                        "TNS_ADMIN") ? DBDriverType.OracleATP
                        : DBDriverType.Oracle) : DBDriverType.SqlServer);
        // The same connection info from the context goes to whichever setter matches the database
        // kind checked again just below.
        DatabaseConnectionInfo  dbparam = EPPMWizard.context.getDBConfigParam();
        if(EPPMWizard.context.isOracle())
        {
        	setupFrame.setOracleDBParam(dbparam);
        }
        else
        {
        	setupFrame.setSQLDBParam(dbparam);
        }

        return setupFrame;
    }

    /**
     * Make sure the user choosed to correct configuration name and configuration option.
     * 
     * @see EPPMWizardPage#validateData()
     */
    @Override
    public boolean validateData()
    {
        // clean out any not yet run tasks
        //
        clearRunningTasks();

        // get the entered or selected config name
        //
        String configurationName = getConfigurationName();
        // The resolved name is stored on setupFrame, which is later handed to ConfigSettingTask
        // and, for an upgrade, to BootstrapTask.
        setupFrame.setConfigurationName(configurationName);
        // Sets the bootstrap home system property, JVM-wide, to the absolute path of the current
        // working directory. This happens before any task queued by this page runs.
        System.setProperty("primavera.bootstrap.home", new File(".").getAbsolutePath());
        // If processSettings refuses the input, no configuration task is queued and false keeps
        // the user on this page.
        if (processSettings(loadedConfigs))
        {
            // consider this a new config if we are doing an install, or
            // if the user chose to create a new configuration.
            //
            EPPMWizard.context.setIsNewConfig(EPPMWizard.context.getDBSetupOption() == DBSetupOption.install
                    || newConfigRadio.isSelected());

            // set config name/description in context
            //
            EPPMWizard.context.setConfigname(configurationName);

            // after creating the config, we execute our data setup task.
            //
            addConfigTask();

            return true;
        }

        return false;
    }

    /**
     * clean out any not yet run tasks.
     */
    private void clearRunningTasks()
    {
        // Tasks are removed by matching their localized description, so a queued task is found
        // only if it was built with the same message text. The BI and content repository flags are
        // also reset, so the later pages must set them again.
        EPPMWizardContext context = EPPMWizard.context;
        context.removeTaskByDescription(EPPMWizard.messages.getString("BPM_RUNNING"));
        context.removeTaskByDescription(EPPMWizard.messages.getString("BI_RUNNING"));

        context.removeTaskByDescription(EPPMWizard.messages.getString("CR_UCM_RUNNING"));
        context.removeTaskByDescription(EPPMWizard.messages.getString("CR_SHAREPOINT_RUNNING"));
        context.removeTaskByDescription(EPPMWizard.messages.getString("CR_ORACLEDATABASE_RUNNING"));
        context.setConnectToBI(false);
        context.setConnectToBI(false);
        context.setUsingContentRepository(false);
    }

    /**
     * Adds the configuration setting task.
     */
    private void addConfigTask()
    {
        // The task shares setupFrame, so the name and database settings placed on the frame by
        // this page travel with it.
        EPPMWizard.context.addTask(new ConfigSettingTask(2, setupFrame));
    }

    /**
     * Upgrades the selected configuration; meant to run in its own thread.
     */
    class InstallUpgrade implements Runnable
    {
        /**
         * Starts false and is written only by the worker thread. execute reads it after join, and
         * join makes the worker's write visible to the reading thread.
         */
        private boolean succeeded = false;

        public boolean isSuccessful()
        {
            return succeeded;
        }

        @Override
        public void run()
        {
            // createBootstrapFile runs before any mutator is registered. If it throws
            // PhoenixException, the upgrade is never attempted and succeeded stays false.
            BootstrapTask bootstrapTask = new BootstrapTask(setupFrame, EPPMWizard.messages, true);
            try
            {

                bootstrapTask.createBootstrapFile();

                ConfigUpgrader configUpgrader = new ConfigUpgrader();

                configUpgrader
                        .addMutator(new JSQLConnectURLMutator());
                
                configUpgrader.addPreMutator(new DBUrlMutator());
                configUpgrader.addPreMutator(new ContentRepositoryConfigMutator());
                configUpgrader.addPreMutator(new EventingGlobalPreferencesConfigMutator());
                
                // One instance is registered as a pre-mutator and also passed to the
                // ApplyRestructuredNodeValueMutator constructor, so both work on the same object
                // during a single upgrade.
                PopulateRestructuredNodeValueMutator restructuredNodeMutator = new PopulateRestructuredNodeValueMutator();
                configUpgrader.addPreMutator(restructuredNodeMutator);
                configUpgrader.addMutator(new ApplyRestructuredNodeValueMutator(restructuredNodeMutator));
                
                
                configUpgrader.addMutator(new ImportExportConfigMutator());
                

                // Both a false return from upgradeConfiguration and a PhoenixException from any
                // step leave succeeded false. Any other runtime exception ends the thread with
                // succeeded still false.
                if (!configUpgrader.upgradeConfiguration(selectedConfigName))
                {
                    succeeded = false;
                    return;
                }

                succeeded = true;
            }
            catch (PhoenixException pe)
            {
                succeeded = false;
                return;
            }
        }
    }
}
