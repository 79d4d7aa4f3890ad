/*
 * Wizard card that lets the user enable BPM and name a connector archive and its support library
 * directory. When the box is checked, validation loads the connector through BPMConnectorFactory.
 * It keeps the configuration items from the connector's metadata in configItems, and the following
 * card reads them through getConfigItemList. The inherited constructor calls initComponents and
 * showComponents. Since applyToRootElement is inherited unchanged, this card makes no edit to the
 * stored XML.
 */
package com.pelsavia.admintool.installer;

import com.pelsavia.PhoenixException;
import com.pelsavia.admintool.dbsetupinfocollector.DBSetupPropertiesHelper;
import com.pelsavia.bpm.common.BPMConfigurationItem;
import com.pelsavia.bpm.common.BPMConnector;
import com.pelsavia.bpm.common.BPMConnectorException;
import com.pelsavia.bpm.common.BPMConnectorFactory;
import com.pelsavia.bpm.common.BPMConnectorMetadata;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Sets the BPM connector configuration parameters.
 */
public class BPMConfigCard extends AdminConfigCard {

    /** Serial version UID. */
    private static final long serialVersionUID = -3016629119201888804L;

    protected  JTextField connectorFileField;
    protected JTextField supportLibDirField;
    protected List<String> configNames =  new ArrayList<String>(); 

    private JPanel                 connectorPanel;
    private JPanel                 enablePanel;
    private JCheckBox              enableCheckBox;
    /**
     * Null until a validation with the box checked succeeds; each later successful validation
     * replaces it.
     */
    protected List<BPMConfigurationItem> configItems;
    
    /**
     * Constructor.
     */
    public BPMConfigCard(ResourceBundle bundle, String title,
                         Properties jdbcProps) {

        // No extra initComponents or showComponents calls are needed here, because the inherited
        // constructor already calls both overrides.
        super(bundle, title, jdbcProps);
    }
    
    public List<BPMConfigurationItem> getConfigItemList()
    {
    	return configItems;
    }

    /**
     * Validates the input coming from the user.
     *
     * @return true if the input is valid; false otherwise.
     */
    public boolean validateInput() {

        //If BPM is not selected, don't bother validating input
        if (!enableCheckBox.isSelected())
            return true;

        // The || short-circuits, so only the first blank field is reported and the connector is
        // loaded only when both are filled.
        if (!validateTextField(connectorFileField, "BPM_CONNECTOR_FILE_BLANK_ERR") ||
            !validateTextField(supportLibDirField, "BPM_SUPPORT_LIB_DIR_BLANK_ERR")) {

            return false;
        }

        String connectorFile = connectorFileField.getText();
        String supportLibRoot = supportLibDirField.getText();

        try {

            BPMConnectorMetadata metadata;
            metadata = loadConnectorMetadata(connectorFile, supportLibRoot);
            configItems = metadata.getConfigurationItems();
            return true;
        }
        catch (PhoenixException pe) {
            // For a wrapped load failure, pe.getMessage() is "Could not load BPM Connector.", and
            // that text is placed into the localized message pattern.
            JOptionPane.showMessageDialog(JOptionPane.getRootFrame(),
                                          MessageFormat.format(resourceBundle.getString("MSG_FAILED_LOADING_BPM_INFORMATION"),
                                                               pe.getMessage()));
            return false;
        }
    }

    protected BPMConnectorMetadata loadConnectorMetadata(String connectorFile,
                                                         String supportLibRoot)
                                                            throws PhoenixException {

        BPMConnectorMetadata metadata = null;
        BPMConnectorFactory factory = new BPMConnectorFactory();

        try {

            // The factory loads the connector from the given archive, with supportLibRoot passed
            // alongside it.
            BPMConnector connector =
                factory.loadBPMConnector(connectorFile, supportLibRoot);

            metadata = connector.getConnectorMetadata();
        }
        catch (BPMConnectorException e) {
            // Wrapping lets validateInput handle every load failure with a single catch.
            throw new PhoenixException("Could not load BPM Connector.", e);
        }

        return metadata;
    }

    @Override
    protected void showComponents() {

        this.removeAll();
        this.setBorder(new EmptyBorder(20, 10, 10, 10));
        this.setLayout(new BorderLayout(30, 30));

        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));

        JLabel desc = new JLabel(resourceBundle.getString("BPM_CONFIG_MSG"));
        p.add(createLeftJustifiedPanel4Lable(desc));
        p.add(Box.createVerticalStrut(30));

        p.add(createLeftJustifiedPanel(enablePanel));
        p.add(Box.createVerticalStrut(20));

        p.add(createLeftJustifiedPanel(connectorPanel));

        add(p, BorderLayout.CENTER);

        // The listener must be attached before doClick so that the click updates connectorPanel.
        tickProgressMonitor();
        // On a fresh card the box starts unchecked, so doClick checks it and fires the listener,
        // enabling the connector panel.
        enableCheckBox.doClick();
        advanceProgress();
        revalidate();
    }

    private void advanceProgress(){

        // In debug mode both path fields are prefilled with fixed values.
        if (((DBSetupPropertiesHelper) context).isDebug()){
            setText(connectorFileField, "p:\\pv\\bpm-connector\\10g\\prm-bpm-connector-10.3-v1.0.jar");
            setText(supportLibDirField, "p:\\pv\\bpm-connector\\10g");
        }
    }

    private void tickProgressMonitor(){

        // Enables or disables every component inside connectorPanel to match the checkbox.
        ActionListener al = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                boolean useOCM = enableCheckBox.isSelected();
                setEnabledRecursive(connectorPanel, useOCM);
            }
        };

        enableCheckBox.addActionListener(al);
    }

    /**
     * Creates a panel to contain widgets specifying BPM connector path and file.
     *
     * @return a panel for specifying path and file.
     */
    private JPanel createPathPanel(JTextField pathJtxf, String lblKey, boolean forDir) {

        // Stacks the label above a row made of the text field and a browse button.
        JPanel outerpane = new JPanel();
        outerpane.setLayout(new BoxLayout(outerpane, BoxLayout.Y_AXIS));

        JLabel classLabel = new JLabel(resourceBundle.getString(lblKey));
        outerpane.add(createLeftJustifiedPanel(classLabel));
        outerpane.add(Box.createVerticalStrut(10));

        JPanel p = new JPanel();
        p.setLayout(new BorderLayout());

        JLabel lbl  = new JLabel(resourceBundle.getString(lblKey));
        lbl.setLabelFor(pathJtxf);

        // forDir is true for the support library directory row and false for the connector file
        // row, and is only passed on to createBrowseListener.
        JButton browseButton = new JButton("...");
        browseButton.addActionListener(createBrowseListener(pathJtxf, forDir));

        p.add(pathJtxf, BorderLayout.CENTER);
        p.add(browseButton, BorderLayout.EAST);

        outerpane.add(createLeftJustifiedPanel(p));

        return outerpane;
    }

    @Override
    protected void initComponents() {

        //Initialize GUI components.
        connectorFileField = new JTextField();
        supportLibDirField = new JTextField();

        // The text fields must exist before this call, because createConnectorPanel places these
        // same instances in its path rows.
        connectorPanel = createConnectorPanel();
        enablePanel = createEnablePanel();
    }

    private JPanel createEnablePanel(){

        enableCheckBox = new JCheckBox();

        // The checkbox gets its label from the BPM_SECTION_TITLE resource key.
        JPanel enablePanel = createLabeledRow(enableCheckBox, "BPM_SECTION_TITLE");
        return enablePanel;
    }

    /**
     * Create a panel to contain widgets collecting BPM connector path and other information
     *
     * @return a panel to collect BPM connector path and other information.
     */
    private JPanel createConnectorPanel() {

        JPanel p = new JPanel();

        p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
        p.add(createLeftJustifiedPanel(createPathPanel(connectorFileField, "BPM_CONNECTOR_FILE", false)));
        p.add(Box.createVerticalStrut(20));
        p.add(createLeftJustifiedPanel(createPathPanel(supportLibDirField, "BPM_SUPPORT_LIB_DIR", true)));

        // The empty title draws a plain border around both path rows.
        p.setBorder(BorderFactory.createTitledBorder(""));

        return p;
    }
}
