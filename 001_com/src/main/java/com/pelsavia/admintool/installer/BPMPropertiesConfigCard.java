/*
 * Wizard card that shows an editable table of BPM configuration properties and writes the edited
 * set into the stored configuration. refresh reads the configuration items gathered by the
 * previous card. When there is at least one, it builds an anonymous BPMConfigurator whose
 * configure loads the BPMConfig properties and creates the table panel, and showComponents then
 * displays it. When the inherited upgrade calls applyToRootElement, saveChanges serializes the
 * properties into savedConfig and saveBpmConfig writes that text into the BPMConfig element.
 */
package com.pelsavia.admintool.installer;

import com.pelsavia.admintool.BPMConfigurator;
import com.pelsavia.bpm.common.BPMConfigurationItem;
import com.pelsavia.infr.admin.DomUtils;
import com.pelsavia.infr.srvcs.bpm.BPMConfigHelper;

import java.awt.BorderLayout;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellEditor;
import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Element;

/**
 * Sets the BPM configuration properties.
 */
public class BPMPropertiesConfigCard extends AdminConfigCard {
    
	 /**  
	  * Serial version UID. 
	  */
    private static final long serialVersionUID = -406682664689552454L;

    /**  
     * The BPM properties config panel. 
     */
    protected JPanel configPanel;
    
    /**
     * Stays null when the previous card supplied no items; applyToRootElement then skips saving.
     */
    private BPMConfigurator configurator;
    
    /**
     * Text of the last serialization done by saveChanges; null when that store failed.
     */
    private String savedConfig;
    
    /**
     * Constructor
     *
     *@param jdbcProps  a properties to store values specified by a user
     */
    public BPMPropertiesConfigCard(ResourceBundle bundle, String title,
                         Properties jdbcProps) {
        super(bundle, title, jdbcProps);
    }

    /**
     * Shows this card.
     */
    protected void showComponents() {

        this.removeAll();
        this.setBorder(new EmptyBorder(20, 10, 10, 10));
        this.setLayout(new BorderLayout(30, 30));

        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));

        // configPanel is null until refresh has built a configurator, so the card can show an
        // empty panel.
        if(configPanel != null)
            p.add(configPanel);
        
        add(p, BorderLayout.CENTER);

        revalidate();
    }
    
    @Override
    protected void refresh() {
    	
        // The previous card must be a BPMConfigCard; any other type makes this cast throw
        // ClassCastException.
        BPMConfigCard bpc = (BPMConfigCard)getPrevious();
        List<BPMConfigurationItem> items = bpc.getConfigItemList();       
        
        if (items != null && items.size() > 0) {
            configurator = new BPMConfigurator(null, resourceBundle) {

                private static final long serialVersionUID = 522112640586899107L;

                public boolean configure(JTree tree, DefaultMutableTreeNode dmtn) {
                    // The properties are loaded afresh on each configure call, so earlier unsaved
                    // table edits are discarded.
                    this.properties = BPMConfigHelper.loadProperties("BPMConfig");
                    this.configItems = items;

                    if (configItems != null) {
                        verifyLicense();
                        // Sets the outer card's configPanel, which the showComponents call at the
                        // end of refresh then adds.
                        configPanel = this.createTablePanel();
 
                    }
                    return false;
                }

                public void saveChanges() {
                    
                    // Ending an open cell edit commits the typed value before the properties are
                    // written.
                    if (this.table.isEditing()) {
                        TableCellEditor editor =
                            this.table.getCellEditor(this.table.getEditingRow(), this.table.getEditingColumn());
                        editor.stopCellEditing();
                    }
                    
                    StringWriter writer = new StringWriter();

                    // Cleared first so that a failed store leaves null rather than an earlier
                    // result.
                    savedConfig = null;

                    try {
                        // Properties.store writes the entries as escaped key=value lines, with no
                        // caller comment since null is passed.
                        this.properties.store(writer, null);
                        savedConfig = writer.toString();
                    } catch (Exception ex) {
                        JOptionPane.showMessageDialog(JOptionPane.getRootFrame(),
                                MessageFormat.format(resourceBundle.getString("MSG_FAILED_SAVING_BPM_INFORMATION"),
                                    ex.getMessage()));
                    }
                }
            };
            // Both arguments are null because the overriding configure does not use them.
            configurator.configure(null, null);
        } 
        
        // Lays the card out again so that a newly built configPanel appears.
        this.showComponents();
    }
    
    protected void applyToRootElement(Element rootElement) throws NoSuchFieldException {
    	
        if (configurator != null) {
            // saveChanges must run first, because saveBpmConfig writes whatever savedConfig then
            // holds.
            configurator.saveChanges();
            saveBpmConfig(rootElement);
        }
    }
    
    private void saveBpmConfig(Element rootElement) throws NoSuchFieldException {
     	    	
    	// A NoSuchFieldException from this lookup propagates to upgrade, which then returns false
    	// without storing anything.
    	Element bpm_config = DomUtils.getElementByPath(rootElement, "Database.Instance.BPMSetting.BPM.BPMConfig");
    	bpm_config.setTextContent(this.savedConfig);
    }

    public String getDescription() {
        return resourceBundle.getString("BPM_RUNNING");
    }
}
