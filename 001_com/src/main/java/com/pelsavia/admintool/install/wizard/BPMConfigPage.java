/*
 * Shows a configurator table for the BPM connector chosen on the previous page, and on validation
 * queues a task that writes the BPM settings into the stored configuration. buildContent loads
 * connector metadata from paths held in the wizard context. When the connector declares
 * configuration items, it creates an anonymous BPMConfigurator whose configure builds the table
 * panel and whose saveChanges captures the edited properties. When the queued task runs, upgrade
 * calls upgradeXml, which first saves the configurator's changes and then writes the connector
 * path, library path, properties text and type into fixed element paths. refreshForContext
 * rebuilds the content only after createWizardContent has created the panel.
 */
package com.pelsavia.admintool.install.wizard;

import com.jidesoft.swing.JideSwingUtilities;
import com.pelsavia.admintool.BPMConfigurator;
import com.pelsavia.bpm.common.BPMConfigurationItem;
import com.pelsavia.bpm.common.BPMConnector;
import com.pelsavia.bpm.common.BPMConnectorException;
import com.pelsavia.bpm.common.BPMConnectorFactory;
import com.pelsavia.bpm.common.BPMConnectorMetadata;
import com.pelsavia.infr.admin.DomUtils;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.bpm.BPMConfigHelper;

import java.awt.BorderLayout;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.table.TableCellEditor;
import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class BPMConfigPage extends ApplicationConfigPage
{
    private static final long serialVersionUID = -3147950232996110418L;
    private BPMConfigurator bpmConfigurator;
    protected JPanel configuratorPanel;
    /**
     * Holds the properties text captured by saveChanges. It stays null until then, or after a
     * failed store, and becomes the BPMConfig element's text.
     */
    private String savedBpmConfig;
    private JPanel contentPanel;

    public BPMConfigPage()
    {
        super(EPPMWizard.resources.getString("BPM_CONFIG_HEADING"), EPPMWizard.resources.getString("BPM_CONFIG_SUBHEADING"));
    }

    public String getNextPageTitleForContext()
    {
        return EPPMWizard.resources.getString("INSTALL_REVIEW_HEADING");
    }

    /**
     * Returns null instead of throwing when the connector cannot be loaded, and logs the error.
     * BPMWorkflowsPage relies on that null to reject the paths the user entered.
     */
    protected static BPMConnectorMetadata loadConnectorMetadata(String connectorFile, String supportLibRoot)
    {
        BPMConnectorMetadata metadata = null;
        BPMConnectorFactory factory = new BPMConnectorFactory();

        try
        {
            BPMConnector connector = factory.loadBPMConnector(connectorFile, supportLibRoot);
            metadata = connector.getConnectorMetadata();
        }
        catch (BPMConnectorException e)
        {
            LogFactory.getLogger(BPMConfigPage.class).error("Could not load BPM Connector.", e);
        }

        return metadata;
    }

    public void refreshForContext()
    {
        if (contentPanel != null)
        {
            contentPanel.removeAll();
            buildContent();
        }
    }

    @Override
    public JComponent createWizardContent()
    {
        contentPanel = new JPanel(new BorderLayout());
        buildContent();
        return contentPanel;
    }

    private void buildContent()
    {
        BPMConnectorMetadata metadata = loadConnectorMetadata(EPPMWizard.context.getBPMConnectorLocation(),
                EPPMWizard.context.getBPMLibraryPath());
        List<BPMConfigurationItem> connectorConfigItems = metadata.getConfigurationItems();
        // Reset so that a rebuild without configuration items keeps no panel or configurator from
        // the previous build; upgradeXml then skips saveChanges.
        configuratorPanel = null;
        bpmConfigurator = null;

        if (connectorConfigItems != null && connectorConfigItems.size() > 0)
        {
            bpmConfigurator = new BPMConfigurator(null, EPPMWizard.resources)
            {
                private static final long serialVersionUID = 522112640586899107L;

                // Reloads the properties from the helper, takes the connector's items and stores
                // the table panel on the page, not in a tree. Neither argument is used here, which
                // is why the caller passes null for both.
                public boolean configure(JTree tree, DefaultMutableTreeNode dmtn)
                {
                    properties = BPMConfigHelper.loadProperties("BPMConfig");

                    this.configItems = connectorConfigItems;

                    if (this.configItems != null)
                    {
                        verifyLicense();
                        BPMConfigPage.this.configuratorPanel = createTablePanel();
                    }

                    return false;
                }

                public void saveChanges()
                {
                    // An open cell editor is committed first so that the value still being typed
                    // is included in the stored properties.
                    if (table.isEditing())
                    {
                        TableCellEditor editor = table.getCellEditor(table.getEditingRow(), table.getEditingColumn());
                        editor.stopCellEditing();
                    }

                    // extract BPM properties for use in this and subsequent configuration pages
                    StringWriter writer = new StringWriter();
                    // Cleared before storing so that a failed store leaves null instead of an
                    // earlier result.
                    BPMConfigPage.this.savedBpmConfig = null;

                    try
                    {
                        // Properties.store writes a timestamp comment line followed by key=value
                        // lines; with a null comment argument, no other header line is added.
                        properties.store(writer, null);
                        BPMConfigPage.this.savedBpmConfig = writer.toString();
                        EPPMWizard.context.setBPMProperties(properties);
                        EPPMWizard.context.setBPMConfigItems(configItems);
                    }
                    catch (Exception ex)
                    {
                        JOptionPane.showMessageDialog(JOptionPane.getRootFrame(),
                                MessageFormat.format(EPPMWizard.resources.getString("MSG_FAILED_SAVING_BPM_INFORMATION"),
                                        ex.getMessage()));
                    }
                }
            };

            // Called directly so that configuratorPanel is set before the panel is assembled
            // below.
            bpmConfigurator.configure(null, null);
        }

        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));

        // configuratorPanel is null if the new connector has no configuration items.
        if (configuratorPanel != null)
        {
            configuratorPanel.setBorder(null);
            p.add(configuratorPanel);
        }

        contentPanel.add(p, BorderLayout.CENTER);
        JideSwingUtilities.setOpaqueRecursively(contentPanel, false);
    }

    /**
     * saveChanges has to run before applyBpmSettings so that savedBpmConfig holds the current
     * table values.
     */
    protected void upgradeXml(final Document xml, final Element rootElement) throws NoSuchFieldException
    {
        if (bpmConfigurator != null)
        {
            bpmConfigurator.saveChanges();
        }
        applyBpmSettings(rootElement);
    }

    /**
     * Apply BPM settings to the configuration XML
     *
     * @param rootElement The configuration element to update
     * @throws NoSuchFieldException if a required element does not exist
     */
    private void applyBpmSettings(Element rootElement) throws NoSuchFieldException
    {
        // Add BPM connector info.
        EPPMWizardContext context = EPPMWizard.context;

        // Writes go to fixed paths under Database.Instance.BPMSetting: the first three under BPM,
        // and Type directly under BPMSetting.
        Element bpm_connector = DomUtils.getElementByPath(rootElement,"Database.Instance.BPMSetting.BPM.BPMConnectorFile");
        bpm_connector.setTextContent(context.getBPMConnectorLocation());

        Element bpm_lib = DomUtils.getElementByPath(rootElement, "Database.Instance.BPMSetting.BPM.SupportLibRoot");
        bpm_lib.setTextContent(context.getBPMLibraryPath());

        Element bpm_config = DomUtils.getElementByPath(rootElement, "Database.Instance.BPMSetting.BPM.BPMConfig");
        bpm_config.setTextContent(savedBpmConfig);

        Element bpm_type = DomUtils.getElementByPath(rootElement, "Database.Instance.BPMSetting.Type");
        bpm_type.setTextContent("BPM");
    }

    @Override
    public boolean validateData()
    {
        // Validation only queues the work; the configuration is written later, when the task runs.
        // The task's description is the same resource string that BPMWorkflowsPage uses to remove
        // this task when BPM is turned off.
        EPPMWizard.context.addTask(new Task(5)
        {
            public String getDescription()
            {
                return EPPMWizard.resources.getString("BPM_RUNNING");
            }

            public int execute()
            {
                // Maps upgrade's result to 0 for success and -1 for failure, and sets the error
                // text only on failure.
                int upgradeResult = BPMConfigPage.this.upgrade(EPPMWizard.context.getConfigname()) ? 0 : -1;

                if (upgradeResult != 0)
                {
                    errorMessage = EPPMWizard.resources.getString("ERR_BPM_CONFIG");
                }

                return upgradeResult;
            }

            public boolean isImportant()
            {
                return false;
            }
        });

        return true;
    }
}
