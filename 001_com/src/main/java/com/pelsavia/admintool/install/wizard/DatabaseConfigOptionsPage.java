/*
 * Asks whether to install a new database (optionally with sample data), upgrade one, or modify an
 * existing one. The three radios share a ButtonGroup, and the sample data checkbox is enabled only
 * while the new option is selected. onPageStart, which validateData also calls directly, maps the
 * selected radio to a DBSetupOption in the wizard context and stores the sample flag. Later pages
 * read that option; for example, the configuration settings page picks its layout from it. The
 * next page is always the database type page.
 */
package com.pelsavia.admintool.install.wizard;

import com.jidesoft.swing.JideSwingUtilities;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * User input wizard page for database configuration options.
 */
public class DatabaseConfigOptionsPage extends EPPMWizardPage
{

    private static final long serialVersionUID = 5682446632466285622L;

    /**
     * newOptionRadio, upgradeRadio and modifyRadio map to DBSetupOption install, upgrade and none;
     * sampleDataCheckBox counts only together with newOptionRadio.
     */
    private JRadioButton newOptionRadio;
    private JCheckBox sampleDataCheckBox;
    private JRadioButton upgradeRadio;
    private JRadioButton modifyRadio;

    /**
     * Creates the page with its heading and subheading.
     */
    public DatabaseConfigOptionsPage()
    {
        super(EPPMWizard.messages.getString("DB_CONFIG_OPTS_HEADING"), EPPMWizard.messages
                .getString("DB_CONFIG_OPTS_SUBHEADING"));
    }


    /**
     * @see EPPMWizardPage#getNextPageTitleForContext()
     */
    @Override
    public String getNextPageTitleForContext()
    {
        return EPPMWizard.messages.getString("DB_TYPE_HEADING");
    }

    /**
     * @see com.pelsavia.admintool.install.wizard.EPPMWizardPage#createWizardContent()
     */
    public JComponent createWizardContent()
    {
        JPanel panel = buildPanel();

        panel.setBorder(getContentThinBorder());
        JideSwingUtilities.setOpaqueRecursively(panel, false);

        return panel;
    }


    /**
     * This is the panel with the main content for this wizard page.
     */
    private JPanel buildPanel()
    {
        JPanel panel = new JPanel();
        GroupLayout layout = new GroupLayout(panel);
        panel.setLayout(layout);
        ButtonGroup optionsGroup = new ButtonGroup();

        newOptionRadio = new JRadioButton(EPPMWizard.messages.getString("DB_CONFIG_OPTS_NEW"));
        sampleDataCheckBox = new JCheckBox(EPPMWizard.messages.getString("P6_FIELD_SAMPLE"), false);
        sampleDataCheckBox.setToolTipText(EPPMWizard.messages.getString("DB_SAMPLE_DATA_TOOLTIP"));
        upgradeRadio = new JRadioButton(EPPMWizard.messages.getString("DB_CONFIG_OPTS_UPGRADE"));
        modifyRadio = new JRadioButton(EPPMWizard.messages.getString("DB_CONFIG_OPTS_MODIFY"));

        // newOptionRadio is selected before its listener is attached, so no event fires. The
        // checkbox is enabled by default, which matches that starting selection.
        newOptionRadio.setSelected(true);
        optionsGroup.add(newOptionRadio);
        optionsGroup.add(upgradeRadio);
        optionsGroup.add(modifyRadio);

        newOptionRadio.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                // Deselecting newOptionRadio disables the checkbox but keeps its checked state;
                // onPageStart then ignores that state.
                sampleDataCheckBox.setEnabled(newOptionRadio.isSelected());
            }
        });

        // Horizontal layout: the radios at the leading edge, with the sample checkbox indented 25
        // pixels under the new option.
        layout
                .setHorizontalGroup(layout
                        .createSequentialGroup()
                        .addGroup(
                                layout
                                        .createParallelGroup(
                                                GroupLayout.Alignment.LEADING)
                                        .addComponent(newOptionRadio)
                                        .addGroup(
                                                layout
                                                        .createSequentialGroup()
                                                        .addGap(
                                                                25)
                                                        .addComponent(
                                                                sampleDataCheckBox))
                                        .addComponent(upgradeRadio)
                                        .addComponent(
                                                modifyRadio)));

        // Vertical layout: the checkbox 10 pixels below the new option, then a 20-pixel gap before
        // each following radio.
        layout.setVerticalGroup(layout.createSequentialGroup().addGroup(
                layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(newOptionRadio)).addGap(10).addGroup(
                layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(sampleDataCheckBox)).addGap(20).addGroup(
                layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(upgradeRadio)).addGap(20).addGroup(
                layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(modifyRadio)));


        return panel;
    }

    /**
     * Stores the chosen database setup option and the sample data flag in the
     * wizard context.
     */
    @Override
    protected void onPageStart()
    {
        // The group starts with newOptionRadio selected and the user cannot clear it, so exactly
        // one branch applies. The sample flag is stored as the string "true" only when the new
        // option and the checkbox are both selected; checking the box and then choosing upgrade
        // stores "false".
        if (newOptionRadio.isSelected())
        {
            EPPMWizard.context.setDBSetupOption(DBSetupOption.install);
        }
        else if (upgradeRadio.isSelected())
        {
            EPPMWizard.context.setDBSetupOption(DBSetupOption.upgrade);
        }
        else if (modifyRadio.isSelected())
        {
            EPPMWizard.context.setDBSetupOption(DBSetupOption.none);
        }

        // Set the sample data flag in the wizard context
        EPPMWizard.context.put("sample", Boolean.toString(newOptionRadio.isSelected() && sampleDataCheckBox.isSelected()));
    }

    /**
     * @see com.pelsavia.admintool.install.wizard.EPPMWizardPage#validateData()
     */
    @Override
    public boolean validateData()
    {
        // set the wizard options
        onPageStart();

        // Recording the choices again here makes the context hold the final selection at the
        // moment the user leaves the page. Validation itself never fails.
        return true;
    }
}
