/*
 * A Swing panel that lets the user pick an existing configuration or name a new one. The caller
 * passes a name-to-version map to populateConfigs, which fills the combo and picks a radio. Later
 * it passes the same map to processSettings to validate the choice, and getConfigurationName
 * reports the result. Choosing an existing configuration whose version differs from the current
 * one can, after confirmation, run an upgrade on a worker thread under a modal progress dialog.
 * Two radio listeners keep either the combo or the name field enabled, never both.
 */
package com.pelsavia.admintool;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.admin.DefaultCfg;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class DBConfigurationCard extends JPanel
{
  /**
   * Serial ID for serialization
   */
  private static final long serialVersionUID = 7705059592739481306L;

  private final ResourceBundle resourceBundle;

  private final SetupInfoFrame setupFrame;

  private final String appTitle;

  private final boolean showOutput;

  private JRadioButton existingConfigRadio;

  private JRadioButton newConfigRadio;

  private JComboBox configCombo;

  private JTextField configNameField;

  /**
   * Set only by processSettings when the existing-configuration radio is selected. InstallUpgrade
   * reads it on the worker thread as the name to upgrade.
   */
  private String selectedConfigName;

  /**
   * Decides the initial radio, which input starts enabled, the initial field text, and the return
   * value of populateConfigs when no configurations are found.
   */
  private final boolean customConfig;

  private final String customConfigName;

  /**
   * @param bundle the ResourceBundle
   * @param sif the SetupInfoFrame
   * @param appTitle the application title
   * @param showOutput whether to show output
   * @param customConfig whether to pre-select the "create custom config" option
   * @param customConfigName the name to choose for the custom config option
   */
  public DBConfigurationCard(ResourceBundle bundle,
                             SetupInfoFrame sif,
                             String appTitle,
                             boolean showOutput,
                             boolean customConfig,
                             String customConfigName)
  {
    // Every field is assigned before buildLayout runs, because buildLayout and
    // getInitialConfigName read customConfig, customConfigName and resourceBundle.
    resourceBundle = bundle;
    setupFrame = sif;
    this.appTitle = appTitle;
    this.showOutput = showOutput;
    this.customConfig = customConfig;
    this.customConfigName = customConfigName;
    buildLayout();
  }

  /**
   * Populate configuration list
   *
   * @param configs a Map of configuration name and version string pairs
   *
   * @return true if existing config was found and radio should be selected,
   * otherwise whether a custom config was requested
   */
  public boolean populateConfigs(Map<String, String> configs)
  {
    // Both radios are reset to the customConfig default on each call, so repeated population does
    // not keep an earlier choice.
    existingConfigRadio.setEnabled(true);
    existingConfigRadio.setSelected(!customConfig);
    newConfigRadio.setSelected(customConfig);

    // Existing configurations count only if the map holds something besides INTERNAL_PLUGINS. For
    // example, {INTERNAL_PLUGINS} alone or a null map takes the else branch, while
    // {INTERNAL_PLUGINS, Main} lists only Main.
    if( null != configs && (configs.size() > 1 ||
        (configs.size() == 1 && !configs.containsKey("INTERNAL_PLUGINS"))))
    {
      // The combo is cleared first so a second call does not duplicate entries.
      configCombo.removeAllItems();
      String strFound = resourceBundle.getString("MSG_FOUND_CFG");

      for( Map.Entry<String, String> entry : configs.entrySet() )
      {
        String strKey = entry.getKey();

        if( "INTERNAL_PLUGINS".equals(strKey) )
        {
          continue;
        }

        String strValue = entry.getValue();

        if( showOutput )
        {
          System.out.println(strFound + " \"" + strKey + "\", v" + strValue);
        }

        configCombo.addItem(strKey);
      }

      // doClick selects the radio and fires SelectExistingConfigActionListener, which enables the
      // combo. Found configurations therefore override a customConfig preselection, and the method
      // returns true.
      existingConfigRadio.doClick();
      return true;
    }
    else
    {
      // With nothing to choose from, the existing option is disabled. Clicking the new radio
      // enables the name field.
      existingConfigRadio.setEnabled(false);
      newConfigRadio.doClick();
      return customConfig;
    }
  }

  /**
   * process the settings
   *
   * @param configs a Map of configuration name and version string pairs
   *
   * @return true if the process was selected and it needs to kick off the
   * configuration generation
   */
  public boolean processSettings(Map<String, String> configs)
  {
    if( existingConfigRadio.isSelected() )
    {
      selectedConfigName = (String)configCombo.getSelectedItem();

      String strVersion = configs.get(selectedConfigName);
      // Any version string differing from DefaultCfg.getVersion() by exact comparison triggers the
      // prompt. A null version, meaning the name is absent from the map, skips the prompt and the
      // selection is accepted.
      if( null != strVersion && strVersion.compareTo(DefaultCfg.getVersion()) != 0 )
      {
        int option = JOptionPane.showConfirmDialog(this,
            MessageFormat.format(resourceBundle.getString("ERR_OLD_CFG"), DefaultCfg.getVersion(),
            strVersion), appTitle,
            JOptionPane.YES_NO_CANCEL_OPTION,
            JOptionPane.QUESTION_MESSAGE);

        // Option 0 is Yes. The worker starts before the modal dialog is shown, and
        // setVisible(true) blocks here until the worker's finally block disposes the dialog. join
        // then waits for run to finish, so reading successful afterwards sees the worker's write.
        if( 0 == option )
        {
          try
          {
            UpdateProgressDialog progressDialog = new UpdateProgressDialog(resourceBundle);
            InstallUpgrade installUpgrade = new InstallUpgrade(progressDialog);
            Thread thread = new Thread(installUpgrade);
            thread.start();
            progressDialog.setModal(true);
            progressDialog.setLocationRelativeTo(this);
            progressDialog.setVisible(true);
            thread.join();

            if( installUpgrade.wasSuccessful() )
            {
              return true;
            } // end if
            else
            {
              return false;
            } // end else
          } // end try
          catch( InterruptedException ie )
          {
            // since this thread was just waiting for the event thread to finish
            // doing it's update we can just eat the exception and move on  ;
          } // end catch
        } // end if
        else if( 2 == option )
        {
          // Option 2 is Cancel. Answering No (1) skips the upgrade and falls through to return
          // true, which accepts the old configuration unchanged.
          return false;
        } // end else
      } // end if
    } // end if
    else
    {
      // A new name must be non-empty after trimming and must not match any combo item, ignoring
      // case. For example, "main" is rejected when "Main" is listed. On failure, focus returns to
      // the field.
      String strConfigName = configNameField.getText().trim();
      if( strConfigName.length() == 0 )
      {
        JOptionPane.showMessageDialog(this,
                                      resourceBundle.getString("ERR_BLANK_CFG"),
                                      appTitle, JOptionPane.ERROR_MESSAGE);
        configNameField.requestFocus();
        return false;
      }

      for( int i = 0; i < configCombo.getItemCount(); i++ )
      {
        if( strConfigName.compareToIgnoreCase((String)configCombo.getItemAt(i)) == 0 )
        {
          JOptionPane.showMessageDialog(this,
                                        resourceBundle.getString("ERR_EXISTING_CFG"),
                                        appTitle, JOptionPane.ERROR_MESSAGE);
          configNameField.requestFocus();
          return false;
        }
      }
    }

    return true;
  }

  /**
   * @return the currently selected configuration name.
   */
  public String getConfigurationName()
  {
    // Reads the live widget state rather than selectedConfigName, so it works even before
    // processSettings runs. It returns an empty string when the combo has no selection.
    if( existingConfigRadio.isSelected() )
    {
      Object selItem = configCombo.getSelectedItem();

      if( null != selItem )
      {
        return selItem.toString().trim();
      } // end if
      else
      {
        return "";
      } // end else
    } // end if
    else
    {
      return configNameField.getText().trim();
    } // end else
  } // end getConfigurationName()

  /**
   * The rows are stacked vertically in the NORTH region. The empty CENTER panel takes any extra
   * height, so the rows keep their preferred sizes.
   */
  private void buildLayout()
  {
    setBorder(new EmptyBorder(20,10,10,10));
    setLayout(new BorderLayout());

    JPanel innerConfigPanel = new JPanel();
    innerConfigPanel.setLayout(new BoxLayout(innerConfigPanel, BoxLayout.Y_AXIS));

    JPanel configLabelPanel = new JPanel();
    configLabelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    configLabelPanel.add(new JLabel(resourceBundle.getString("LBL_FOUND_CFG")));
    innerConfigPanel.add(configLabelPanel);
    innerConfigPanel.add(Box.createVerticalStrut(15));

    configLabelPanel = new JPanel();
    configLabelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    configLabelPanel.add(new JLabel(resourceBundle.getString("LBL_CHOOSE_CFG")));
    innerConfigPanel.add(configLabelPanel);
    innerConfigPanel.add(Box.createVerticalStrut(10));

    ButtonGroup radioGroup = new ButtonGroup();
    existingConfigRadio = new JRadioButton(resourceBundle.getString("RADIO_EXISTING_CFG"));
    // The radios are selected here without firing their listeners, so the enabled state of the
    // combo and the field is set explicitly further down to match.
    existingConfigRadio.setSelected(!customConfig);
    radioGroup.add(existingConfigRadio);
    newConfigRadio = new JRadioButton(resourceBundle.getString("RADIO_NEW_CFG"));
    radioGroup.add(newConfigRadio);

    existingConfigRadio.addActionListener(new SelectExistingConfigActionListener());
    newConfigRadio.addActionListener(new CreateNewConfigActionListener());

    newConfigRadio.setSelected(customConfig);

    JPanel chooseConfigPanel = new JPanel();
    chooseConfigPanel.setBorder(new EmptyBorder(0,20,0,0));
    chooseConfigPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    chooseConfigPanel.add(existingConfigRadio);
    innerConfigPanel.add(chooseConfigPanel);

    JPanel configComboPanel = new JPanel();
    configComboPanel.setBorder(new EmptyBorder(0,55,0,215));
    configComboPanel.setLayout(new BorderLayout());
    configCombo = new JComboBox();
    Dimension dim = configCombo.getPreferredSize();
    // The width is forced to 200 while the combo's own preferred height is kept. The name field is
    // given the same Dimension.
    dim.setSize(200,dim.getHeight());
    configCombo.setMinimumSize(dim);
    configCombo.setPreferredSize(dim);
    configComboPanel.add(configCombo, BorderLayout.NORTH);
    configCombo.setEnabled( !customConfig );
    innerConfigPanel.add(configComboPanel);

    JPanel newConfigPanel = new JPanel();
    newConfigPanel.setBorder(new EmptyBorder(10,20,0,0));
    newConfigPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    newConfigPanel.add(newConfigRadio);
    innerConfigPanel.add(newConfigPanel);

    JPanel configNamePanel = new JPanel();
    configNamePanel.setBorder(new EmptyBorder(0,55,0,215));
    configNamePanel.setLayout(new BorderLayout());
    // The field's model is a LengthLimitedDocument built with 30, and its initial text is either
    // customConfigName or the bundle's DEFAULT_CFG text. Zero columns lets the preferred size set
    // the width.
    configNameField = new JTextField(
      new LengthLimitedDocument(30), getInitialConfigName(), 0);
    configNameField.setEnabled( customConfig );
    configNameField.setMinimumSize(dim); // Re-use dim from above, not to share but because it's handy
    configNameField.setPreferredSize(dim);  // ditto
    configNamePanel.add(configNameField, BorderLayout.NORTH);
    innerConfigPanel.add(configNamePanel);

    add(innerConfigPanel, BorderLayout.NORTH);
    add(new JPanel(), BorderLayout.CENTER);
  } // end buildLayout()

  private String getInitialConfigName()
  {
    if( customConfig )
    {
      return customConfigName;
    }
    else
    {
      return resourceBundle.getString("DEFAULT_CFG");
    }
  } // end getInitialConfigName()

  class SelectExistingConfigActionListener implements ActionListener
  {
    @Override
    public void actionPerformed(ActionEvent ae)
    {
      configCombo.setEnabled(true);
      configNameField.setEnabled(false);
    } // end actionPerformed()
  }

  class CreateNewConfigActionListener implements ActionListener
  {
    @Override
    public void actionPerformed(ActionEvent ae)
    {
      if( ae.getSource() == newConfigRadio )
      {
        configCombo.setEnabled(false);
        configNameField.setEnabled(true);
      } // end if
    } // end actionPerformed()
  }

  /**
   * Runs off the event thread. successful starts false and becomes true only when
   * upgradeConfiguration returns true; processSettings reads it after join.
   */
  class InstallUpgrade implements Runnable
  {
    private JDialog progressDialog = null;

    private boolean successful = false;

    public InstallUpgrade(JDialog progress)
    {
      progressDialog = progress;
    } // end ctor

    public boolean wasSuccessful()
    {
      return successful;
    } // end wasSuccesful()

    @Override
    public void run()
    {
      // The bootstrap file is written before any upgrade step. A PhoenixException from either step
      // skips everything that follows and goes to the error dialog.
      BootstrapTask bootstrapTask =
        new BootstrapTask(setupFrame, resourceBundle, true);

      try
      {
        bootstrapTask.createBootstrapFile();

        ConfigUpgrader configUpgrader = new ConfigUpgrader();

        configUpgrader.addMutator(new JSQLConnectURLMutator());
        configUpgrader.addPreMutator(new DBUrlMutator());
        configUpgrader.addPreMutator(new ContentRepositoryConfigMutator());
        configUpgrader.addPreMutator(new EventingGlobalPreferencesConfigMutator());
        PopulateRestructuredNodeValueMutator restructuredNodeMutator = new PopulateRestructuredNodeValueMutator();
        configUpgrader.addPreMutator(restructuredNodeMutator);
        // The same PopulateRestructuredNodeValueMutator instance is passed to
        // ApplyRestructuredNodeValueMutator, so the later mutator can use what the pre-mutator
        // collected.
        configUpgrader.addMutator(new ApplyRestructuredNodeValueMutator(restructuredNodeMutator));
        configUpgrader.addMutator(new ImportExportConfigMutator());
        
        if( configUpgrader.upgradeConfiguration(selectedConfigName) == false )
        {
          // Swing calls are posted with invokeLater because this code runs on the worker thread.
          SwingUtilities.invokeLater(new Runnable()
          {
            @Override
            public void run()
            {
              configCombo.requestFocus();
            }
          });
        } // end if
        else
        {
          successful = true;
        } // end else
      } // end try
      catch( final PhoenixException pe )
      {
        // The error is shown on the event thread, and successful stays false.
        SwingUtilities.invokeLater(new Runnable()
        {
          @Override
          public void run()
          {
            JOptionPane.showMessageDialog(
              DBConfigurationCard.this, pe.getMessage(), resourceBundle.getString("APP_TITLE"),
              JOptionPane.ERROR_MESSAGE);
          }
        });
      } // end catch
      finally
      {
        // Disposing the dialog on every path is what releases the modal setVisible call in
        // processSettings. Without it, the caller would stay blocked.
        SwingUtilities.invokeLater(new Runnable()
        {
          @Override
          public void run()
          {
            progressDialog.dispose();
          }
        });
      }
    }
  }
}
