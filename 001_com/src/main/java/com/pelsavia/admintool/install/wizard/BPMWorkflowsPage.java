/*
 * Asks whether to connect to BPM and, if so, for a connector file and a support library directory,
 * each with a browse button. The check box drives both navigation and validation. When it is
 * ticked, validateData requires both paths to be non-empty and to load a connector, then stores
 * them in the wizard context for BPMConfigPage. When it is unticked, validateData removes a queued
 * task whose description matches BPMConfigPage's task. buildContent recreates every control, so
 * refreshForContext resets an existing panel to its defaults: unticked, with the default paths.
 */
package com.pelsavia.admintool.install.wizard;

import com.jidesoft.swing.JideSwingUtilities;
import com.pelsavia.common.StrUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class BPMWorkflowsPage extends EPPMWizardPage
{
    private static final long serialVersionUID = -7061766606263816850L;
    /**
     * These controls are recreated on each buildContent call, so reads through the getters see the
     * controls from the latest build.
     */
    private JCheckBox connectToBpmCheckBox;
    private JTextField connectorLocationField;
    private JTextField libraryPathField;
    private JPanel contentPanel;

    public BPMWorkflowsPage()
    {
        super(EPPMWizard.resources.getString("BPM_HEADING"), EPPMWizard.resources.getString("BPM_CONFIG_SUBHEADING"));
    }

    /**
     * Returns the field text as typed; validateData checks it with StrUtil.isEmpty.
     */
    public String getConnectorLocation()
    {
        return connectorLocationField.getText();
    }

    public String getLibraryPath()
    {
        return libraryPathField.getText();
    }

    public String getNextPageTitleForContext()
    {
        // A ticked box leads to BPM configuration; otherwise the wizard goes straight to the
        // install review.
        if (connectToBpmCheckBox.isSelected())
        {
            return EPPMWizard.resources.getString("BPM_CONFIG_HEADING");
        }
        else
        {
            return EPPMWizard.resources.getString("INSTALL_REVIEW_HEADING");
        }
    }

    public boolean validateData()
    {
        boolean valid;

        // Recorded before the checks, so the context holds the box's state even when the page is
        // then rejected.
        EPPMWizard.context.setConnectToBPM(connectToBpmCheckBox.isSelected());

        // if valid then BPMConfigPage will be shown. 
        // if the page is being disabled but there exists a task to config it from previous run-throughs, then
        // remove it. 
        if (connectToBpmCheckBox.isSelected())
        {
            // Short-circuit order matters here. An empty path skips the connector load; otherwise
            // the connector is actually loaded from the paths, and a load failure yields null
            // metadata. For example, a connector path with an empty library path gives false
            // without any load attempt.
            valid = !StrUtil.isEmpty(getConnectorLocation()) &&
                    !StrUtil.isEmpty(getLibraryPath()) &&
                    BPMConfigPage.loadConnectorMetadata(getConnectorLocation(), getLibraryPath()) != null;

            if (!valid)
            {
                JOptionPane.showMessageDialog(this, EPPMWizard.resources.getString("BPM_CONFIG_VALIDATION_MSG"),
                        EPPMWizard.resources.getString("BPM_CONFIG_VALIDATION_TITLE"), JOptionPane.ERROR_MESSAGE);
            }
            else
            {
                // The paths are stored only after they pass the check, so BPMConfigPage reads
                // paths that already loaded a connector once.
                EPPMWizard.context.setBPMConnectorLocation(getConnectorLocation());
                EPPMWizard.context.setBPMLibraryPath(getLibraryPath());
            }
        }
        else
        {
            // Removing the queued task keeps a configuration pass from an earlier run from still
            // writing BPM settings after the connection has been turned off.
            EPPMWizard.context.removeTaskByDescription(EPPMWizard.resources.getString("BPM_RUNNING"));
            valid = true;
        }

        return valid;
    }

    public void refreshForContext()
    {
        if (contentPanel != null)
        {
            contentPanel.removeAll();
            buildContent();
        }
    }

    public JComponent createWizardContent()
    {
        contentPanel = new JPanel();
        buildContent();

        return contentPanel;
    }

    private void buildContent()
    {
        // A new layout is made on each build; refreshForContext empties the panel before calling
        // this.
        GroupLayout layout = new GroupLayout(contentPanel);
        contentPanel.setLayout(layout);

        // bpm controls
        connectToBpmCheckBox = new JCheckBox("Connect to BPM");

        JLabel connectorLocationLabel = new JLabel(EPPMWizard.resources.getString("BPM_CNCT_FILE_LOC_LABEL"));
        connectorLocationField = new JTextField(20);
        connectorLocationField.setToolTipText(EPPMWizard.resources.getString("BPM_CNCT_FILE_LOC_TOOLTIP"));
        // The initial paths come from the wizard defaults bundle, so a rebuild discards whatever
        // the user typed.
        connectorLocationField.setText(EPPMWizard.defaults.getString("BPM_CNCT_FILE_LOC"));
        connectorLocationLabel.setLabelFor(connectorLocationField);
        final JButton connectorLocationButton = new JButton("...");

        JLabel libraryPathLabel = new JLabel(EPPMWizard.resources.getString("BPM_LIB_PATH_LABEL"));
        libraryPathField = new JTextField(20);
        libraryPathField.setToolTipText(EPPMWizard.resources.getString("BPM_LIB_PATH_TOOLTIP"));
        libraryPathField.setText(EPPMWizard.defaults.getString("BPM_LIB_PATH"));
        libraryPathLabel.setLabelFor(libraryPathField);
        final JButton libraryPathButton = new JButton("...");

        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // Horizontally, the check box sits on its own, and below it, indented 23 pixels, are
        // columns of labels, fields and browse buttons, with 5 pixels before the buttons.
        layout.setHorizontalGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(connectToBpmCheckBox)
                        .addGroup(layout.createSequentialGroup()
                                .addGap(23)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(connectorLocationLabel)
                                        .addComponent(libraryPathLabel)
                                )
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(connectorLocationField)
                                        .addComponent(libraryPathField)
                                )
                                .addGap(5)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(connectorLocationButton)
                                        .addComponent(libraryPathButton))
                        )
                )
        );

        // Vertically there is a 20 pixel gap under the check box, then one baseline-aligned row
        // for each path.
        layout.setVerticalGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(connectToBpmCheckBox))
                .addGap(20)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(connectorLocationLabel)
                        .addComponent(connectorLocationField)
                        .addComponent(connectorLocationButton)
                )
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(libraryPathLabel)
                        .addComponent(libraryPathField)
                        .addComponent(libraryPathButton)
                )
        );

        // button actions
        connectorLocationButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                JFileChooser fc = new JFileChooser();
                fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
                // Cancelling the dialog keeps the current text, because selectedDir starts as the
                // field value and is replaced only when the user approves a file.
                String selectedDir = connectorLocationField.getText();

                if (fc.showOpenDialog(BPMWorkflowsPage.this) ==
                        JFileChooser.APPROVE_OPTION)
                {
                    selectedDir = fc.getSelectedFile().getAbsolutePath();
                }

                connectorLocationField.setText(selectedDir);
            }
        });

        libraryPathButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                JFileChooser fc = new JFileChooser();
                // Limited to directories, since the library path names a folder, while the
                // connector location names a file.
                fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                String selectedDir = libraryPathField.getText();

                if (fc.showOpenDialog(BPMWorkflowsPage.this) ==
                        JFileChooser.APPROVE_OPTION)
                {
                    selectedDir = fc.getSelectedFile().getAbsolutePath();
                }

                libraryPathField.setText(selectedDir);
            }
        });

        connectToBpmCheckBox.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                // The label, field and button for both paths follow the box together.
                boolean isSelected = connectToBpmCheckBox.isSelected();
                connectorLocationLabel.setEnabled(isSelected);
                connectorLocationField.setEnabled(isSelected);
                connectorLocationButton.setEnabled(isSelected);
                libraryPathLabel.setEnabled(isSelected);
                libraryPathField.setEnabled(isSelected);
                libraryPathButton.setEnabled(isSelected);
            }
        });

        // disabled by default
        connectToBpmCheckBox.setSelected(false);
        connectorLocationLabel.setEnabled(false);
        connectorLocationField.setEnabled(false);
        connectorLocationButton.setEnabled(false);
        libraryPathLabel.setEnabled(false);
        libraryPathField.setEnabled(false);
        libraryPathButton.setEnabled(false);
        // Clears opacity on every component in the panel so that the wizard background shows
        // through.
        JideSwingUtilities.setOpaqueRecursively(contentPanel, false);
    }
}
