/*
 * Collects the settings for connecting to a BI server on one wizard page and passes them to the
 * shared wizard settings. createWizardContent creates the holding panel, and buildForm fills it
 * with a form that a checkbox switches on and off; refreshForContext rebuilds that form from its
 * defaults. On validation, a ticked connect box records the entered values and queues an upgrade
 * task whose result becomes 0 or -1, and an unticked box removes that task again. saveBiSettings
 * writes the same fields into elements of an XML configuration document, with the password
 * encrypted.
 */
package com.pelsavia.admintool.install.wizard;

import com.jidesoft.swing.JideSwingUtilities;
import com.pelsavia.common.AesStringCipher;
import com.pelsavia.infr.admin.DomUtils;
import com.pelsavia.infr.admin.common.AdminNodeDuration;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.LinkedList;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Page which collects the configuration data related to the BI Publisher and creates the tasks which upgrade the
 * database for BI Publisher.
 * 
 */
public class BusinessIntellingenceConfigPage extends ApplicationConfigPage
{
    private static final long serialVersionUID = 7808689799335924296L;

    /**
     * Master switch for the form: every label and input below is enabled only while this box is
     * ticked, and validateData reads it to decide whether the upgrade task is queued.
     */
    private JCheckBox connectCheckBox;
    /**
     * These inputs are replaced with new instances on every buildForm call, so a reference to an
     * earlier instance no longer reflects what the page shows.
     */
    private JTextField serverUrlField;
    private JTextField versionField;
    private JTextField folderPathField;
    private JTextField usernameField;
    /**
     * Read only in saveBiSettings, through getPassword. Unlike most other inputs it gets no
     * default text.
     */
    private JPasswordField passwordField;
    private JCheckBox personalFolderCheckBox;
    /**
     * validateData passes this text on as typed; it is parsed as a duration only when it is
     * written to XML.
     */
    private JTextField cacheTimeoutField;

    /**
     * Kept as fields so that updateFieldsEnabled can grey them out together with their inputs.
     */
    private JLabel serverUrlLabel;
    private JLabel versionLabel;
    private JLabel folderPathLabel;
    private JLabel usernameLabel;
    private JLabel passwordLabel;
    private JLabel personalFolderLabel;
    private JLabel cacheTimeoutLabel;

    /**
     * Stays null until createWizardContent runs. buildForm adds its form to this panel, so
     * buildForm must not run before the panel exists.
     */
    private JPanel contentPanel;

    public BusinessIntellingenceConfigPage()
    {
        super(EPPMWizard.resources.getString("BI_PUBLISHER_CONFIG_HEADING"), EPPMWizard.resources.getString(
                "BI_PUBLISHER_CONFIG_SUBHEADING"));
    }

    @Override
    public String getNextPageTitleForContext()
    {
        return EPPMWizard.resources.getString("BPM_HEADING");
    }

    @Override
    public void refreshForContext()
    {
        // The guard skips the rebuild when the page content has not been created yet. removeAll
        // drops the previous form first, because buildForm adds a new one to contentPanel and the
        // forms would otherwise stack. The rebuild resets every field to its default and unticks
        // the connect box, so anything typed earlier is discarded.
        if (contentPanel != null)
        {
            contentPanel.removeAll();
            buildForm();
        }
    }

    @Override
    public JComponent createWizardContent()
    {
        // BorderLayout with the form placed at NORTH keeps the form at its natural height at the
        // top of the page instead of stretching it.
        contentPanel = new JPanel(new BorderLayout());
        buildForm();
        return contentPanel;
    }

    private void buildForm()
    {
        // The FlowLayout passed here is replaced by the GroupLayout set further down.
        JPanel formPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));

        // controls
        connectCheckBox = new JCheckBox(EPPMWizard.resources.getString("BI_PUBLISHER_CONFIG_CONNECT"));
        serverUrlLabel = new JLabel(EPPMWizard.resources.getString("LBL_BI_URL"));
        versionLabel = new JLabel(EPPMWizard.resources.getString("LBL_BI_VERSION"));
        folderPathLabel = new JLabel(EPPMWizard.resources.getString("LBL_BI_FOLDER_PATH"));
        usernameLabel = new JLabel(EPPMWizard.resources.getString("LBL_BI_ADMIN_USERNAME"));
        passwordLabel = new JLabel(EPPMWizard.resources.getString("LBL_BI_ADMIN_PASSWD"));
        personalFolderLabel = new JLabel(EPPMWizard.resources.getString("LBL_BI_PERSONAL_FOLDER"));
        cacheTimeoutLabel = new JLabel(EPPMWizard.resources.getString("LBL_BI_CACHE_TIMEOUT"));
        // Every text field is 15 columns wide, and most start with a value from the defaultValues
        // bundle. The password field starts empty and the personal-folder box starts unticked.
        serverUrlField = new JTextField(15);
        serverUrlField.setToolTipText(EPPMWizard.resources.getString("BI_SERVER_URL_TOOLTIP"));
        serverUrlField.setText(EPPMWizard.defaultValues.getString("BI_SERVER_URL"));

        versionField = new JTextField(15);
        versionField.setToolTipText(EPPMWizard.resources.getString("BI_VERSION_TOOLTIP"));
        versionField.setText(EPPMWizard.defaultValues.getString("BI_VERSION"));
        folderPathField = new JTextField(15);
        folderPathField.setToolTipText(EPPMWizard.resources.getString("BI_FOLDER_PATH_TOOLTIP"));
        folderPathField.setText(EPPMWizard.defaultValues.getString("BI_FOLDER_PATH"));
        usernameField = new JTextField(15);
        usernameField.setToolTipText(EPPMWizard.resources.getString("BI_ADMIN_TOOLTIP"));
        usernameField.setText(EPPMWizard.defaultValues.getString("BI_ADMIN"));
        passwordField = new JPasswordField(15);
        passwordField.setToolTipText(EPPMWizard.resources.getString("BI_PASSWD_TOOLTIP"));

        personalFolderCheckBox = new JCheckBox();
        personalFolderCheckBox.setToolTipText(EPPMWizard.resources.getString("BI_PERSONAL_FOLDER_TOOLTIP"));
        
        cacheTimeoutField = new JTextField(15);
        cacheTimeoutField.setToolTipText(EPPMWizard.resources.getString("BI_CACHE_TIMEOUT_TOOLTIP"));
        cacheTimeoutField.setText(EPPMWizard.defaultValues.getString("BI_CACHE_TIMEOUT"));
        serverUrlLabel.setLabelFor(serverUrlField);
        versionLabel.setLabelFor(versionField);
        folderPathLabel.setLabelFor(folderPathField);
        usernameLabel.setLabelFor(usernameField);
        passwordLabel.setLabelFor(passwordField);
        personalFolderLabel.setLabelFor(personalFolderCheckBox);
        cacheTimeoutLabel.setLabelFor(cacheTimeoutField);

        // The listener is registered only after every label and input exists, because
        // updateFieldsEnabled touches all of them.
        connectCheckBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                updateFieldsEnabled();
            }
        });

        // A new checkbox is already unselected, so setSelected(false) changes nothing and fires no
        // item event. The explicit updateFieldsEnabled call is what greys out the fields when the
        // form first appears.
        connectCheckBox.setSelected(false);
        updateFieldsEnabled();

        // Horizontally, the connect box sits at the left edge. Beneath it come a 23-pixel indent,
        // a column of labels, another 23-pixel gap and a column of inputs.
        GroupLayout layout = new GroupLayout(formPanel);
        formPanel.setLayout(layout);

        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);

        layout.setHorizontalGroup(layout.createSequentialGroup().addGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(connectCheckBox).addGroup(
                        layout
                                .createSequentialGroup()
                                .addGap(23)
                                .addGroup(
                                        layout
                                                .createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(serverUrlLabel)
                                                .addComponent(versionLabel)
                                                .addComponent(folderPathLabel)
                                                .addComponent(usernameLabel)
                                                .addComponent(passwordLabel)
                                                .addComponent(personalFolderLabel)
                                                .addComponent(cacheTimeoutLabel))
                                .addGap(23)
                                .addGroup(
                                        layout
                                                .createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(serverUrlField)
                                                .addComponent(versionField)
                                                .addComponent(folderPathField)
                                                .addComponent(usernameField)
                                                .addComponent(passwordField)
                                                .addComponent(personalFolderCheckBox)
                                                .addComponent(cacheTimeoutField)))));

        // Vertically, the connect box comes first, then a 20-pixel gap, then one baseline-aligned
        // row per label and input pair, in the same order as the columns. Any component added to
        // one axis must also be added to the other, or GroupLayout fails when it lays out the
        // panel.
        layout
                .setVerticalGroup(layout
                        .createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(connectCheckBox))
                        .addGap(20)
                        .addGroup(
                                layout
                                        .createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(
                                                layout
                                                        .createSequentialGroup()
                                                        .addGroup(
                                                                layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                                        .addComponent(serverUrlLabel)
                                                                        .addComponent(serverUrlField))
                                                        .addGroup(
                                                                layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                                        .addComponent(versionLabel)
                                                                        .addComponent(versionField))
                                                        .addGroup(
                                                                layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                                        .addComponent(folderPathLabel)
                                                                        .addComponent(folderPathField))
                                                        .addGroup(
                                                                layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                                        .addComponent(usernameLabel)
                                                                        .addComponent(usernameField))
                                                        .addGroup(
                                                                layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                                        .addComponent(passwordLabel)
                                                                        .addComponent(passwordField))
                                                        .addGroup(
                                                                layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                                        .addComponent(personalFolderLabel)
                                                                        .addComponent(personalFolderCheckBox))
                                                        .addGroup(
                                                                layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                                        .addComponent(cacheTimeoutLabel)
                                                                        .addComponent(cacheTimeoutField)))));

        contentPanel.add(formPanel, BorderLayout.NORTH);

        // Makes the whole form non-opaque so that whatever the parent paints behind the page shows
        // through.
        JideSwingUtilities.setOpaqueRecursively(contentPanel, false);
    }

    /**
     * Copies the connect box's state to all seven labels and all seven inputs. A control added to
     * the form needs its own line here as well.
     */
    private void updateFieldsEnabled()
    {
        boolean selected = connectCheckBox.isSelected();

        serverUrlLabel.setEnabled(selected);
        versionLabel.setEnabled(selected);
        folderPathLabel.setEnabled(selected);
        usernameLabel.setEnabled(selected);
        passwordLabel.setEnabled(selected);
        personalFolderLabel.setEnabled(selected);
        cacheTimeoutLabel.setEnabled(selected);
        
        serverUrlField.setEnabled(selected);
        versionField.setEnabled(selected);
        folderPathField.setEnabled(selected);
        usernameField.setEnabled(selected);
        passwordField.setEnabled(selected);
        personalFolderCheckBox.setEnabled(selected);
        cacheTimeoutField.setEnabled(selected);
    }

    @Override
    public boolean validateData()
    {
        // The connect choice is recorded on every validation, whether the box is ticked or not.
        EPPMWizard.settings.setConnectToBI(connectCheckBox.isSelected());

        if (connectCheckBox.isSelected())
        {
            // add BI/Pub upgrade task
            EPPMWizard.settings.addTask(new Task(4)
            {
                @Override
                public String getDescription()
                {
                    return EPPMWizard.resources.getString("BI_RUNNING");
                }

                @Override
                public int execute()
                {
                    // upgrade, inherited from the base page, receives the configuration name from
                    // the settings. A true result becomes 0 and false becomes -1, and the error
                    // message is set only for -1.
                    int upgradeResult = upgrade(EPPMWizard.settings.getConfigname()) ? 0 : -1;
                    if (upgradeResult != 0)
                    {
                        errorMessage = EPPMWizard.resources.getString("ERR_BIPUB_CONFIG");
                    }
                    return upgradeResult;
                }

                @Override
                public boolean isImportant()
                {
                    // Returns false, whereas ConfigSettingTask returns true from the same method.
                    return false;
                }
            });

            // Six values in a fixed order: URL, version, folder path, user name, the
            // personal-folder flag as "true" or "false", and the cache timeout as typed. Whatever
            // reads this list relies on that order; the password is not part of it.
            List<String> biValues = new LinkedList<String>();
            biValues.add(serverUrlField.getText());
            biValues.add(versionField.getText());
            biValues.add(folderPathField.getText());
            biValues.add(usernameField.getText());
            biValues.add(String.valueOf(personalFolderCheckBox.isSelected()));
            biValues.add(cacheTimeoutField.getText());

            EPPMWizard.settings.setBIValues(biValues);
        }
        else
        {
            // Unticking the box after an earlier validation takes the upgrade task back out by
            // matching its description. This key and getDescription above must therefore use the
            // same resource.
            EPPMWizard.settings.removeTaskByDescription(EPPMWizard.resources.getString("BI_RUNNING"));
        }

        // The page is always accepted; no field is checked for content.
        return true;
    }

    @Override
    protected void upgradeXml(Document xml, Element rootElement) throws NoSuchFieldException, NumberFormatException
    {
        // Overrides the base page's XML hook and hands all of the work to saveBiSettings.
        saveBiSettings(xml, rootElement);
    }

    /**
     * Writes the BI Publisher settings entered on this page into the XML document.
     * 
     * @param xml
     *            The DOM representation of the new database.xml file
     * @param rootElement
     *            The root element of the XML document
     */
    private void saveBiSettings(Document xml, Element rootElement) throws NoSuchFieldException, NumberFormatException
    {
        // Each element is looked up by a dotted path below the root, and its text is replaced with
        // the value of the matching field.
        Element bisvr = DomUtils.getElementByPath(rootElement, "Database.Instance.BIPublisher.BIPublisherServer");
        bisvr.setTextContent(serverUrlField.getText());

        Element biver = DomUtils.getElementByPath(rootElement, "Database.Instance.BIPublisher.BIPublisherVersion");
        biver.setTextContent(versionField.getText());

        Element bifolder = DomUtils.getElementByPath(rootElement, "Database.Instance.BIPublisher.FolderPath");
        bifolder.setTextContent(this.folderPathField.getText());

        Element biusername = DomUtils.getElementByPath(rootElement, "Database.Instance.BIPublisher.UserName");
        biusername.setTextContent(usernameField.getText());

        // The password is the only value stored as a CDATA section. It holds the encrypted text
        // and is added as a new child rather than replacing existing text.
        Element bipasswd = DomUtils.getElementByPath(rootElement, "Database.Instance.BIPublisher.Password");
        try
        {
            bipasswd.appendChild(xml.createCDATASection(AesStringCipher.encrypt(String.valueOf(passwordField
                    .getPassword()))));
        }
        catch (Exception e)
        {
            // If encryption fails, the stack trace is printed and the element is emptied, so the
            // document gets no password value and saving continues with the next element.
            e.printStackTrace();
            bipasswd.setTextContent("");
        }

        Element biuserfolder = DomUtils.getElementByPath(rootElement, "Database.Instance.BIPublisher.UsersFolder");
        // Stored as "true" or "false", the same form used in the list that validateData builds.
        biuserfolder.setTextContent(String.valueOf(personalFolderCheckBox.isSelected()));

        Element bicachetimeout = DomUtils.getElementByPath(rootElement, "Database.Instance.BIPublisher.CacheTimeout");
        // validateData keeps the raw text, but this stores the string form of the parsed duration.
        // If parsing throws, the exception leaves the method after all earlier elements have
        // already been written.
        bicachetimeout.setTextContent(String.valueOf(AdminNodeDuration.parseDuration(cacheTimeoutField.getText())));
    }
}
