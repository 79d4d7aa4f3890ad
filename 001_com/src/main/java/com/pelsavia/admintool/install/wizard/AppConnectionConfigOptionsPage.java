/*
 * Collects connection settings for one content repository kind (UCM, SHAREPOINT, CMIS or
 * ORACLEDATABASE, read from EPPMWizard.context) on a wizard page, and later writes them into an
 * XML configuration. createWizardContent and refreshForContext both go through buildContentPanel,
 * which sets the page description and then builds the form for the current kind, creating new
 * field objects each time. validateData queues a Task whose execute calls the inherited upgrade
 * with the configuration name, and it also stores a positional list of the entered values in the
 * context. upgradeXml sets the repository Type element and hands off to one write method per kind;
 * each reads the live field values and encrypts the password where the form has one. Fields for
 * kinds whose form was never built stay null, so the builder, validateData, getDescription and
 * upgradeXml all branch on the same repository type string.
 */
package com.pelsavia.admintool.install.wizard;

import com.jidesoft.swing.JideSwingUtilities;
import com.pelsavia.PhoenixException;
import com.pelsavia.common.ComponentSizer;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.infr.admin.DomUtils;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.LinkedList;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Contains the page to capture and display the Content Repository
 * Configuration Options
 * 
 */
public class AppConnectionConfigOptionsPage extends ApplicationConfigPage
{
    private static final long           serialVersionUID = 3088198864937416260L;

    /**
     * UCM form fields. Only buildUcmForm assigns them, and it replaces them with new instances on
     * each rebuild, so a reference kept from an earlier build no longer matches what the page
     * shows.
     */
    private JTextField                  ucmHostField;
    private JTextField                  ucmPortField;
    private JTextField                  ucmAdminField;
    private JComboBox                   ucmAuthModeCombo;
    private JTextField                  ucmOracleHomeField;
    private JTextField                  ucmSecurityGroupField;
    private JTextField                  ucmSecurityAccountField;
    private JTextField                  ucmDocumentTypeField;
    private JTextField                  ucmPrefixField;

    /**
     * Outer container handed to the wizard. Its FlowLayout with LEADING alignment keeps the single
     * form panel at its preferred size against the leading edge. It is null until
     * createWizardContent runs, which is why refreshForContext and buildContentPanel check it
     * before use.
     */
    private JPanel                      contentPanel;

    /**
     * SHAREPOINT form fields, built by buildSharePointForm. The password field's characters reach
     * the XML only after encryption in writeSharePointConfig, and they are not part of the value
     * list stored by validateData.
     */
    private JTextField                  sharePointLoginField;
    private JPasswordField              sharePointPasswordField;
    private JTextField                  sharePointLibraryUrlField;
    private JTextField                  sharePointWebServiceUrlField;
    private JTextField                  sharePointExternalLibraryUrlField;
    private JTextField                  sharePointHostField;
    private JTextField                  sharePointDomainField;
    private JComboBox                   sharePointAuthModeCombo;

    /**
     * CMIS form fields. buildCmisForm gives them no starting text, unlike the UCM and SHAREPOINT
     * fields, which are pre-filled from EPPMWizard.defaults.
     */
    private JTextField                  cmisLoginField;
    private JPasswordField              cmisPasswordField;
    private JComboBox                   cmisAuthModeCombo;
    private JTextField                  cmisRepositoryField;
    private JTextField                  cmisDocumentField;
    private JTextField                  cmisWebServiceUrlField;

    /**
     * ORACLEDATABASE form fields. The two checkboxes control which text fields are enabled,
     * through the listeners registered in buildOracleDatabaseForm. Their selected states are
     * stored and written as the strings "true" or "false".
     */
    private JCheckBox                   oracleCloudStorageCheckBox;
    private JTextField                  oracleUserNameField;
    private JPasswordField              oraclePasswordField;
    private JTextField                  oracleDomainField;
    private JTextField                  oracleContainerField;
    private JTextField                  oracleServiceNameField;
    private JTextField                  oracleStorageUrlField;
    private JTextField                  oracleSegmentSizeField;
    private JTextField                  oracleSolrServerUrlField;
    private JCheckBox                   oracleSolrEnabledCheckBox;
    private JTextField                  oracleSolrRequestHandlerField;

    public AppConnectionConfigOptionsPage()
    {
        // The description is left empty here and filled in by buildContentPanel, because its text
        // depends on the repository type chosen earlier in the wizard.
        super(
                EPPMWizard.messages.getString("CONTENT_REPOSITORY_CONFIG_OPTIONS"),
                "");
    }

    /**
     * Returns the same heading key whatever repository type is selected.
     */
    @Override
    public String getNextPageTitleForContext()
    {
        return EPPMWizard.messages.getString("BI_PUBLISHER_CONFIG_HEADING");
    }

    /**
     * Lets the page follow a change of repository type made on an earlier page. It does nothing
     * before createWizardContent has run. After that, every call recreates all fields of the
     * current form, so values typed earlier are discarded and defaults are loaded again.
     */
    @Override
    public void refreshForContext()
    {
        if (contentPanel != null)
        {
            contentPanel.removeAll();
            buildContentPanel();
        }
    }    

    /**
     * Builds the wizard content panel.
     * 
     * @return the Wizard Content Panel.
     */
    @Override
    public JComponent createWizardContent()
    {
        // contentPanel must be assigned before buildContentPanel runs, because the builder adds a
        // form only when contentPanel is non-null.
        contentPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        buildContentPanel();
        return contentPanel;
    }

    /**
     * Picks both the subheading and the form from the repository type string, but with different
     * fallbacks. The description chain treats any type other than UCM, SHAREPOINT or
     * ORACLEDATABASE as CMIS. The form chain needs an exact CMIS match, so an unrecognised type
     * shows the CMIS subheading over an empty panel. equals is called on the getContentRepoType
     * result, so a null type throws NullPointerException here.
     */
    private void buildContentPanel()
    {
        if (EPPMWizard.context.getContentRepoType().equals(EPPMWizardContext.ContentRepositoryType.UCM.toString()))
        {
            setDescription(EPPMWizard.messages.getString("CONTENT_REPOSITORY_CONFIG_UCM_SUBHEADING"));
        }
        else if (EPPMWizard.context.getContentRepoType().equals(EPPMWizardContext.ContentRepositoryType.SHAREPOINT.toString()))
        {
            setDescription(EPPMWizard.messages.getString("CONTENT_REPOSITORY_CONFIG_SHAREPOINT_SUBHEADING"));
        }
        else if (EPPMWizard.context.getContentRepoType().equals(EPPMWizardContext.ContentRepositoryType.ORACLEDATABASE.toString()))
        {
            setDescription(EPPMWizard.messages.getString("CONTENT_REPOSITORY_CONFIG_ORACLEDATABASE_SUBHEADING"));
        }
        else
        {
            setDescription(EPPMWizard.messages.getString("CONTENT_REPOSITORY_CONFIG_CMIS_SUBHEADING"));
        }

        if (contentPanel != null)
        {
            // Removes the previous form so that a rebuild leaves exactly one form panel inside
            // contentPanel.
            contentPanel.removeAll();

            // Each builder assigns its own group of fields and adds one form panel. The type is
            // re-read for every comparison, so all branches see the value current at this call.
            if (EPPMWizard.context.getContentRepoType().equals(EPPMWizardContext.ContentRepositoryType.UCM.toString()))
                buildUcmForm();
            else if (EPPMWizard.context.getContentRepoType().equals(EPPMWizardContext.ContentRepositoryType.SHAREPOINT.toString()))
                buildSharePointForm();
            else if (EPPMWizard.context.getContentRepoType().equals(EPPMWizardContext.ContentRepositoryType.CMIS.toString()))
                buildCmisForm();
            else if (EPPMWizard.context.getContentRepoType()
                    .equals(EPPMWizardContext.ContentRepositoryType.ORACLEDATABASE.toString()))
                buildOracleDatabaseForm();
        }

        // Runs after the form has been added, so the labels and fields created in this pass are
        // included when opacity is turned off recursively from contentPanel down.
        JideSwingUtilities.setOpaqueRecursively(contentPanel, false);
    }

    /**
     * Lays out six label/control rows with GroupLayout. The horizontal group is two parallel
     * columns, labels then controls, separated by a 20 pixel gap. The vertical group stacks one
     * baseline-aligned row per pair. GroupLayout needs every component placed in both dimensions,
     * so a new field has to be added to both groups.
     */
    private void buildCmisForm()
    {
        JPanel formPanel = new JPanel();
        GroupLayout layout = new GroupLayout(formPanel);
        formPanel.setLayout(layout);

        JLabel userLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_CMIS_LOGINNAME"));
        JLabel passwordLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_CMIS_PASSWD"));
        JLabel authModeLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_CMIS_AUTH_MODE"));
        JLabel repoLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_CMIS_REPOSITORY"));
        JLabel docLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_CMIS_DOCUMENT"));
        JLabel webServiceLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_CMIS_WSURL"));

        // The argument 25 is the column count that sets the field's preferred width; it does not
        // limit how many characters can be typed.
        cmisLoginField = new JTextField(25);
        cmisLoginField.setToolTipText(EPPMWizard.messages.getString("CR_CMIS_LOGIN_TOOLTIP"));
        cmisPasswordField = new JPasswordField(25);
        cmisPasswordField.setToolTipText(EPPMWizard.messages.getString("CR_CMIS_PASSWD_TOOLTIP"));
        // Index 0 is the single-mode label and index 1 the multi-mode label. These localized
        // display strings are exactly what validateData and writeCmisConfig store, so the saved
        // value follows the messages bundle in use. A JComboBox built from a non-empty array
        // starts with its first entry selected.
        cmisAuthModeCombo = new JComboBox(new String[] {
                EPPMWizard.messages.getString("LBL_CR_AUTHMODE_SINGLE"),
                EPPMWizard.messages.getString("LBL_CR_AUTHMODE_MULTI") });
        cmisAuthModeCombo.setToolTipText(EPPMWizard.messages.getString("CR_CMIS_AUTH_MODE_TOOLTIP"));
        cmisRepositoryField = new JTextField(25);
        cmisRepositoryField.setToolTipText(EPPMWizard.messages.getString("CR_CMIS_REPO_TOOLTIP"));
        cmisDocumentField = new JTextField(25);
        cmisDocumentField.setToolTipText(EPPMWizard.messages.getString("CR_CMIS_DOC_TOOLTIP"));
        cmisWebServiceUrlField = new JTextField(25);
        cmisWebServiceUrlField.setToolTipText(EPPMWizard.messages.getString("CR_CMIS_WS_URL_TOOLTIP"));
        
        // setLabelFor ties each label to its control, so the label's mnemonic moves focus there
        // and accessibility tools read the label together with the control.
        userLabel.setLabelFor(cmisLoginField);
        passwordLabel.setLabelFor(cmisPasswordField);
        authModeLabel.setLabelFor(cmisAuthModeCombo);
        repoLabel.setLabelFor(cmisRepositoryField);
        docLabel.setLabelFor(cmisDocumentField);
        webServiceLabel.setLabelFor(cmisWebServiceUrlField);
        
        // Members of a parallel group share one column, so their order here does not decide row
        // order; the vertical group below does.
        layout.setHorizontalGroup(layout
                .createSequentialGroup()
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(userLabel).addComponent(passwordLabel)
                                .addComponent(authModeLabel).addComponent(repoLabel)
                                .addComponent(docLabel).addComponent(webServiceLabel))
                .addGap(20)
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(cmisLoginField).addComponent(cmisPasswordField)
                                .addComponent(cmisAuthModeCombo).addComponent(cmisRepositoryField)
                                .addComponent(cmisDocumentField).addComponent(cmisWebServiceUrlField)));

        // Each BASELINE group is one visible row that aligns the label text with the control's
        // text. Rows appear top to bottom in the order they are added.
        layout.setVerticalGroup(layout.createSequentialGroup()
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(userLabel).addComponent(cmisLoginField))
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(passwordLabel).addComponent(cmisPasswordField))
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(authModeLabel).addComponent(cmisAuthModeCombo))
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(repoLabel).addComponent(cmisRepositoryField))
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(docLabel).addComponent(cmisDocumentField))
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(webServiceLabel)
                                .addComponent(cmisWebServiceUrlField)));

        // Adds the form to contentPanel, which buildContentPanel has just emptied.
        contentPanel.add(formPanel);
    }

    /**
     * Builds eight rows using the same two-column GroupLayout scheme as buildCmisForm. Every
     * control except the password field and the auth mode combo is pre-filled from
     * EPPMWizard.defaults, so each rebuild resets them to those defaults.
     */
    private void buildSharePointForm()
    {
        JPanel formPanel = new JPanel();
        GroupLayout layout = new GroupLayout(formPanel);
        formPanel.setLayout(layout);

        JLabel hostLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_SHAREPOINT_HOST"));
        JLabel authModeLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_SHAREPOINT_AUTH_MODE"));
        JLabel domainLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_SHAREPOINT_DOMAIN"));
        JLabel userLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_SHAREPOINT_LOGINNAME"));
        JLabel passwordLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_SHAREPOINT_PASSWD"));
        JLabel docLibLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_SHAREPOINT_DOCLIBURL"));
        JLabel webServiceLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_SHAREPOINT_WSURL"));
        JLabel externalDocLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_SHAREPOINT_EXT_DOCLIBURL"));

        sharePointHostField = new JTextField(25);
        sharePointHostField.setToolTipText(EPPMWizard.messages.getString("CR_MSSP_HOST_TOOLTIP"));
        // Starting text comes from the defaults bundle, while labels and tooltips come from the
        // messages bundle.
        sharePointHostField.setText(EPPMWizard.defaults.getString("CR_MSSP_HOST"));
        // Holds the same two localized entries as the other forms, in the same order. Its selected
        // label is what ends up in the AuthenticationMode element.
        sharePointAuthModeCombo = new JComboBox(new String[] {
                EPPMWizard.messages.getString("LBL_CR_AUTHMODE_SINGLE"),
                EPPMWizard.messages.getString("LBL_CR_AUTHMODE_MULTI") });
        sharePointAuthModeCombo.setToolTipText(EPPMWizard.messages.getString("CR_MSSP_AUTH_MODE_TOOLTIP"));
        sharePointDomainField = new JTextField(25);
        sharePointDomainField.setToolTipText(EPPMWizard.messages.getString("CR_MSSP_DOMAIN_TOOLTIP"));
        sharePointDomainField.setText(EPPMWizard.defaults.getString("CR_MSSP_DOMAIN"));
        sharePointLoginField = new JTextField(25);
        sharePointLoginField.setToolTipText(EPPMWizard.messages.getString("CR_MSSP_LOGIN_TOOLTIP"));
        sharePointLoginField.setText(EPPMWizard.defaults.getString("CR_MSSP_LOGIN"));
        // No default is loaded for the password, so it starts empty on every build.
        sharePointPasswordField = new JPasswordField(25);
        sharePointPasswordField.setToolTipText(EPPMWizard.messages.getString("CR_MSSP_PASSWD_TOOLTIP"));
        sharePointLibraryUrlField = new JTextField(25);
        sharePointLibraryUrlField.setToolTipText(EPPMWizard.messages.getString("CR_MSSP_DOCLIB_URL_TOOLTIP"));
        sharePointLibraryUrlField.setText(EPPMWizard.defaults.getString("CR_MSSP_DOCLIB_URL"));
        sharePointWebServiceUrlField = new JTextField(25);
        sharePointWebServiceUrlField.setToolTipText(EPPMWizard.messages.getString("CR_MSSP_WS_URL_TOOLTIP"));
        sharePointWebServiceUrlField.setText(EPPMWizard.defaults.getString("CR_MSSP_WS_URL"));
        sharePointExternalLibraryUrlField = new JTextField(25);
        sharePointExternalLibraryUrlField.setToolTipText(EPPMWizard.messages.getString("CR_MSSP_EXT_DOCLIB_URL_TOOLTIP"));
        sharePointExternalLibraryUrlField.setText(EPPMWizard.defaults.getString("CR_MSSP_EXT_DOCLIB_URL"));
        
        authModeLabel.setLabelFor(sharePointAuthModeCombo);
        hostLabel.setLabelFor(sharePointHostField);
        domainLabel.setLabelFor(sharePointDomainField);
        userLabel.setLabelFor(sharePointLoginField);
        passwordLabel.setLabelFor(sharePointPasswordField);
        docLibLabel.setLabelFor(sharePointLibraryUrlField);
        webServiceLabel.setLabelFor(sharePointWebServiceUrlField);
        externalDocLabel.setLabelFor(sharePointExternalLibraryUrlField);
        
        // This only assigns components to the two columns. The visible row order comes from the
        // vertical group, which starts with login and password and puts host in fourth place.
        layout.setHorizontalGroup(layout
                .createSequentialGroup()
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(hostLabel)
                                .addComponent(userLabel).addComponent(passwordLabel)
                                .addComponent(authModeLabel).addComponent(hostLabel)
                                .addComponent(domainLabel).addComponent(docLibLabel)
                                .addComponent(webServiceLabel)
                                .addComponent(externalDocLabel))
                .addGap(20)
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(sharePointLoginField)
                                .addComponent(sharePointPasswordField)
                                .addComponent(sharePointAuthModeCombo)
                                .addComponent(sharePointHostField)
                                .addComponent(sharePointDomainField)
                                .addComponent(sharePointLibraryUrlField)
                                .addComponent(sharePointWebServiceUrlField)
                                .addComponent(sharePointExternalLibraryUrlField)));

        // Rows from top to bottom: login, password, auth mode, host, domain, library URL, web
        // service URL, external library URL. This differs from the order of the SHAREPOINT value
        // list in validateData, which starts with host.
        layout.setVerticalGroup(layout
                .createSequentialGroup()
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(userLabel)
                                .addComponent(sharePointLoginField))
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(passwordLabel)
                                .addComponent(sharePointPasswordField))
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(authModeLabel)
                                .addComponent(sharePointAuthModeCombo))
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(hostLabel)
                                .addComponent(sharePointHostField))
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(domainLabel)
                                .addComponent(sharePointDomainField))
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(docLibLabel)
                                .addComponent(sharePointLibraryUrlField))
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(webServiceLabel)
                                .addComponent(sharePointWebServiceUrlField))
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(externalDocLabel)
                                .addComponent(sharePointExternalLibraryUrlField)));

        contentPanel.add(formPanel);
    }

    /**
     * Uses GridBagLayout instead of GroupLayout. Labels go in grid column 0 and controls in column
     * 1, one grid row per pair, nine rows in all. Every text field is pre-filled from
     * EPPMWizard.defaults; the auth mode combo starts on its first entry.
     */
    private void buildUcmForm()
    {
        JPanel formPanel = new JPanel(new GridBagLayout());
        // One constraints object is reused for every add. GridBagLayout keeps its own copy at each
        // add, so changing gridy or padding afterwards affects only later components.
        GridBagConstraints c = new GridBagConstraints();

        JLabel hostLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_ORACLE_HOST"));
        JLabel portLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_ORACLE_PORT"));
        JLabel adminUserLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_ORACLE_ADMINUSER"));
        JLabel authModeLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_ORACLE_AUTH_MODE"));
        JLabel oracleHomeLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_ORACLE_HOME"));
        JLabel oracleSecurityGroupLabel = new JLabel(
                EPPMWizard.messages.getString("LBL_CR_ORACLE_SECURITY_GROUP"));
        JLabel oracleSecurityAccountLabel = new JLabel(
                EPPMWizard.messages.getString("LBL_CR_ORACLE_SECURITY_ACCOUNT"));
        JLabel oracleDocumentTypeLabel = new JLabel(
                EPPMWizard.messages.getString("LBL_CR_ORACLE_DOCUMENT_TYPE"));
        JLabel metadataPrefix = new JLabel(EPPMWizard.messages.getString("LBL_CR_ORACLE_META_PREFIX"));

        // The port is held as plain text with no numeric parsing here, so whatever is typed is
        // stored and written as it stands.
        ucmHostField = new JTextField(25);
        ucmHostField.setToolTipText(EPPMWizard.messages.getString("CR_UCM_HOST_TOOLTIP"));
        ucmHostField.setText(EPPMWizard.defaults.getString("CR_UCM_HOST"));
        ucmPortField = new JTextField(25);
        ucmPortField.setToolTipText(EPPMWizard.messages.getString("CR_UCM_PORT_TOOLTIP"));
        ucmPortField.setText(EPPMWizard.defaults.getString("CR_UCM_PORT"));
        ucmAdminField = new JTextField(25);
        ucmAdminField.setToolTipText(EPPMWizard.messages.getString("CR_UCM_ADMIN_TOOLTIP"));
        ucmAdminField.setText(EPPMWizard.defaults.getString("CR_UCM_ADMIN"));
        ucmAuthModeCombo = new JComboBox(new String[] {
                EPPMWizard.messages.getString("LBL_CR_AUTHMODE_SINGLE"),
                EPPMWizard.messages.getString("LBL_CR_AUTHMODE_MULTI") });
        ucmAuthModeCombo.setToolTipText(EPPMWizard.messages.getString("CR_UCM_AUTH_MODE_TOOLTIP"));
        ucmOracleHomeField = new JTextField(25);
        ucmOracleHomeField.setToolTipText(EPPMWizard.messages.getString("CR_UCM_ORA_HOME_TOOLTIP"));
        ucmOracleHomeField.setText(EPPMWizard.defaults.getString("CR_UCM_ORA_HOME"));
        ucmSecurityGroupField = new JTextField(25);
        ucmSecurityGroupField.setToolTipText(EPPMWizard.messages.getString("CR_UCM_SEC_GROUP_TOOLTIP"));
        ucmSecurityGroupField.setText(EPPMWizard.defaults.getString("CR_UCM_SEC_GROUP"));
        ucmSecurityAccountField = new JTextField(25);
        ucmSecurityAccountField.setToolTipText(EPPMWizard.messages.getString("CR_UCM_SEC_ACCT_TOOLTIP"));
        ucmSecurityAccountField.setText(EPPMWizard.defaults.getString("CR_UCM_SEC_ACCT"));
        ucmDocumentTypeField = new JTextField(25);
        ucmDocumentTypeField.setToolTipText(EPPMWizard.messages.getString("CR_UCM_DOC_TYPE_TOOLTIP"));
        ucmDocumentTypeField.setText(EPPMWizard.defaults.getString("CR_UCM_DOC_TYPE"));
        ucmPrefixField = new JTextField(25);
        ucmPrefixField.setToolTipText(EPPMWizard.messages.getString("CR_UCM_META_PREFIX_TOOLTIP"));
        ucmPrefixField.setText(EPPMWizard.defaults.getString("CR_UCM_META_PREFIX"));

        hostLabel.setLabelFor(ucmHostField);
        portLabel.setLabelFor(ucmPortField);
        adminUserLabel.setLabelFor(ucmAdminField);
        authModeLabel.setLabelFor(ucmAuthModeCombo);
        oracleHomeLabel.setLabelFor(ucmOracleHomeField);
        oracleSecurityGroupLabel.setLabelFor(ucmSecurityGroupField);
        oracleSecurityAccountLabel.setLabelFor(ucmSecurityAccountField);
        oracleDocumentTypeLabel.setLabelFor(ucmDocumentTypeField);
        metadataPrefix.setLabelFor(ucmPrefixField);
            
        // LINE_START anchors each component at the leading edge of its cell. The label padding
        // (ipadx 20, ipady 15) enlarges the label cells, and because a grid row takes the height
        // of its tallest cell, this padding sets the spacing between rows.
        c.anchor = GridBagConstraints.LINE_START;
        c.ipadx = 20;
        c.ipady = 15;
        c.gridx = 0;
        c.gridy = 0;
        formPanel.add(hostLabel, c);
        // Label rows in column 0: host, port, home, security group, security account, document
        // type, prefix, admin user, auth mode. The control column below must follow the same gridy
        // sequence so that each control lands beside its label.
        c.gridy++;
        formPanel.add(portLabel, c);
        c.gridy++;
        formPanel.add(oracleHomeLabel, c);
        c.gridy++;
        formPanel.add(oracleSecurityGroupLabel, c);
        c.gridy++;
        formPanel.add(oracleSecurityAccountLabel, c);
        c.gridy++;
        formPanel.add(oracleDocumentTypeLabel, c);
        c.gridy++;
        formPanel.add(metadataPrefix, c);
        c.gridy++;
        formPanel.add(adminUserLabel, c);
        c.gridy++;
        formPanel.add(authModeLabel, c);
        // Padding is reset for the control column so the fields keep their own preferred size.
        // gridy returns to 0 so the second column starts at the top row.
        c.ipadx = 0;
        c.ipady = 0;
        c.gridx = 1;
        c.gridy = 0;
        formPanel.add(ucmHostField, c);
        c.gridy++;
        formPanel.add(ucmPortField, c);
        c.gridy++;
        formPanel.add(ucmOracleHomeField, c);
        c.gridy++;
        formPanel.add(ucmSecurityGroupField, c);
        c.gridy++;
        formPanel.add(ucmSecurityAccountField, c);
        c.gridy++;
        formPanel.add(ucmDocumentTypeField, c);
        c.gridy++;
        formPanel.add(ucmPrefixField, c);
        c.gridy++;
        formPanel.add(ucmAdminField, c);
        c.gridy++;
        formPanel.add(ucmAuthModeCombo, c);
        
        ComponentSizer.uniformSize(ucmHostField, ucmAuthModeCombo);

        contentPanel.add(formPanel);
    }

    /**
     * Builds eleven rows with the two-column GroupLayout scheme, then wires the two checkboxes.
     * The form starts with cloud storage unchecked and the dependent text fields disabled; the
     * solr checkbox itself stays enabled.
     */
    private void buildOracleDatabaseForm()
    {
        JPanel formPanel = new JPanel();
        GroupLayout layout = new GroupLayout(formPanel);
        formPanel.setLayout(layout);
                
        JLabel enableCloudStorageLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_ORACLEDATABASE_ENABLE_CLOUDSTORAGE"));
        JLabel userNameLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_ORACLEDATABASE_USERNAME"));
        JLabel passwordLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_ORACLEDATABASE_PASSWORD"));
        JLabel domainLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_ORACLEDATABASE_DOMAIN"));
        JLabel containerNameLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_ORACLEDATABASE_CONTAINER_NAME"));
        JLabel serviceNameLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_ORACLEDATABASE_SERVICE_NAME"));
        JLabel storageURLLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_ORACLEDATABASE_STORAGE_URL"));
        JLabel segmentSizeLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_ORACLEDATABASE_SEGMENT_SIZE"));
        JLabel enableSolrServerLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_ORACLEDATABASE_ENABLE_SOLRSERVER"));
        JLabel solrServerUrlLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_ORACLEDATABASE_SOLRSERVER_URL"));
        JLabel solrRequestHandlerLabel = new JLabel(EPPMWizard.messages.getString("LBL_CR_ORACLEDATABASE_REQUEST_HANDLER"));
           
        // setEnabled(true) only restates the JCheckBox default. Unlike the other controls, this
        // box gets no tooltip.
        oracleCloudStorageCheckBox = new JCheckBox();
        oracleCloudStorageCheckBox.setEnabled(true);
        oracleUserNameField = new JTextField(25);    
        oracleUserNameField.setToolTipText(EPPMWizard.messages.getString("CR_ORDB_CS_USERNAME_TOOLTIP"));
        oraclePasswordField = new JPasswordField(25);
        oraclePasswordField.setToolTipText(EPPMWizard.messages.getString("CR_ORDB_CS_PASSWORD_TOOLTIP"));
        oracleDomainField = new JTextField(25);
        oracleDomainField.setToolTipText(EPPMWizard.messages.getString("CR_ORDB_CS_DOMAIN_TOOLTIP"));
        oracleContainerField = new JTextField(25);
        oracleContainerField.setToolTipText(EPPMWizard.messages.getString("CR_ORDB_CS_CONTAINER_TOOLTIP"));
        oracleServiceNameField = new JTextField(25);
        oracleServiceNameField.setToolTipText(EPPMWizard.messages.getString("CR_ORDB_CS_SERVICE_TOOLTIP"));
        oracleStorageUrlField = new JTextField(25);
        oracleStorageUrlField.setToolTipText(EPPMWizard.messages.getString("CR_ORDB_CS_URL_TOOLTIP"));
        oracleSegmentSizeField = new JTextField(25);
        // The segment size default is read from the messages bundle, not from EPPMWizard.defaults
        // as on the other forms. It is the only field on this form with starting text.
        oracleSegmentSizeField.setText(EPPMWizard.messages.getString("CR_ORDB_CS_SEGMENTSIZE_DEFAULT"));
        oracleSegmentSizeField.setToolTipText(EPPMWizard.messages.getString("CR_ORDB_CS_SEGMENTSIZE_TOOLTIP"));
                        
        // This checkbox is enabled here and setCloudStorageFieldsEnabled never disables it, so it
        // can be toggled whether or not cloud storage is checked.
        oracleSolrEnabledCheckBox = new JCheckBox();
        oracleSolrEnabledCheckBox.setEnabled(true);
        oracleSolrEnabledCheckBox.setToolTipText(EPPMWizard.messages.getString("CR_ORDB_CS_ENABLE_SOLRSERVER_TOOLTIP"));
        oracleSolrServerUrlField = new JTextField(25);
        oracleSolrServerUrlField.setToolTipText(EPPMWizard.messages.getString("CR_ORDB_CS_SOLRSERVER_URL_TOOLTIP"));
        oracleSolrRequestHandlerField = new JTextField(25);
        oracleSolrRequestHandlerField.setToolTipText(EPPMWizard.messages.getString("CR_ORDB_CS_REQUEST_HANDLER_TOOLTIP"));
        
        enableCloudStorageLabel.setLabelFor(oracleCloudStorageCheckBox);
        userNameLabel.setLabelFor(oracleUserNameField);
        passwordLabel.setLabelFor(oraclePasswordField);
        domainLabel.setLabelFor(oracleDomainField);
        containerNameLabel.setLabelFor(oracleContainerField);
        serviceNameLabel.setLabelFor(oracleServiceNameField);
        storageURLLabel.setLabelFor(oracleStorageUrlField);
        segmentSizeLabel.setLabelFor(oracleSegmentSizeField);
        enableSolrServerLabel.setLabelFor(oracleSolrEnabledCheckBox);
        solrServerUrlLabel.setLabelFor(oracleSolrServerUrlField);
        solrRequestHandlerLabel.setLabelFor(oracleSolrRequestHandlerField);
             
        // Both checkboxes sit in the control column like the text fields, so they align at the
        // same leading x position after the 20 pixel gap.
        layout.setHorizontalGroup(layout
                .createSequentialGroup()
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(enableCloudStorageLabel)
                                .addComponent(userNameLabel)
                                .addComponent(passwordLabel)
                                .addComponent(domainLabel)
                                .addComponent(containerNameLabel)
                                .addComponent(serviceNameLabel)
                                .addComponent(storageURLLabel)
                                .addComponent(segmentSizeLabel)
                                .addComponent(enableSolrServerLabel)
                                .addComponent(solrServerUrlLabel)
                                .addComponent(solrRequestHandlerLabel))
                .addGap(20)
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(oracleCloudStorageCheckBox)
                                .addComponent(oracleUserNameField)
                                .addComponent(oraclePasswordField)
                                .addComponent(oracleDomainField)
                                .addComponent(oracleContainerField)
                                .addComponent(oracleServiceNameField)
                                .addComponent(oracleStorageUrlField)
                                .addComponent(oracleSegmentSizeField)
                                .addComponent(oracleSolrEnabledCheckBox)
                                .addComponent(oracleSolrServerUrlField)
                                .addComponent(oracleSolrRequestHandlerField)));

        layout.setVerticalGroup(layout
                .createSequentialGroup()
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(enableCloudStorageLabel)
                                .addComponent(oracleCloudStorageCheckBox))
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(userNameLabel)
                                .addComponent(oracleUserNameField))
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(passwordLabel)
                                .addComponent(oraclePasswordField))
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(domainLabel)
                                .addComponent(oracleDomainField))
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(containerNameLabel)
                                .addComponent(oracleContainerField))
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(serviceNameLabel)
                                .addComponent(oracleServiceNameField))
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(storageURLLabel)
                                .addComponent(oracleStorageUrlField))
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(segmentSizeLabel)
                                .addComponent(oracleSegmentSizeField))
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(enableSolrServerLabel)
                                .addComponent(oracleSolrEnabledCheckBox))
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(solrServerUrlLabel)
                                .addComponent(oracleSolrServerUrlField))
                .addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(solrRequestHandlerLabel)
                                .addComponent(oracleSolrRequestHandlerField)));
        
        // Listeners are attached after every component exists, because both handlers touch fields
        // assigned above. The setCloudStorageFieldsEnabled call at the end only changes enabled
        // states, so it fires neither listener.
        contentPanel.add(formPanel);
        
        // Toggling cloud storage enables or disables the main cloud storage fields. Unchecking
        // also clears their text and unchecks the solr box. The segment size field is disabled but
        // keeps its text, so it is still stored and written afterwards.
        oracleCloudStorageCheckBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // Reads isSelected rather than the event's state change; the two agree because the
                // listener runs after the checkbox has changed.
                boolean cloudStorageEnabled = oracleCloudStorageCheckBox.isSelected();
                setCloudStorageFieldsEnabled(cloudStorageEnabled);
                if (!cloudStorageEnabled) 
                {
                    // setText(null) empties the field; getText then returns an empty string, not
                    // null, so later readers get empty text.
                    oracleUserNameField.setText(null);
                    oraclePasswordField.setText(null);
                    oracleDomainField.setText(null);
                    oracleContainerField.setText(null);
                    oracleServiceNameField.setText(null);
                    oracleStorageUrlField.setText(null);
                    oracleSolrServerUrlField.setText(null);
                    oracleSolrRequestHandlerField.setText(null);
                    // If the solr box was checked, this setSelected(false) fires the solr listener
                    // below, which disables and clears the two solr fields as well. If it was
                    // already unchecked, no event fires.
                    oracleSolrEnabledCheckBox.setSelected(false);
                    oracleSolrRequestHandlerField.setText(null);
               }
           }
        });
        
        // Checking the solr box enables its URL and request handler fields; unchecking disables
        // and empties them. Example: with cloud storage checked, checking solr enables both
        // fields. Unchecking cloud storage then disables them, clears the text, and unchecks solr,
        // which runs this handler and clears them a second time.
        oracleSolrEnabledCheckBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // Reads the box's current state, so the same handler serves both the user's clicks
                // and the programmatic setSelected(false) from the cloud storage listener.
                boolean solrServerEnabled = oracleSolrEnabledCheckBox.isSelected();
                oracleSolrServerUrlField.setEnabled(solrServerEnabled);
                oracleSolrRequestHandlerField.setEnabled(solrServerEnabled);
                if (!solrServerEnabled) 
                {
                    oracleSolrServerUrlField.setText(null);
                    oracleSolrRequestHandlerField.setText(null);
               }
           }
        });
        
        // Sets the initial state to match the unchecked box: every cloud storage text field is
        // disabled, including the two solr fields.
        setCloudStorageFieldsEnabled(false);
    }

    /**
     * Applies the flag to the seven main cloud storage fields but always disables the two solr
     * fields. Once cloud storage is checked, the solr fields therefore stay disabled until the
     * solr box changes state. Example: check solr first (its fields become enabled), then check
     * cloud storage. The solr fields are now disabled while the solr box still shows checked,
     * until it is toggled.
     */
    private void setCloudStorageFieldsEnabled(boolean cloudStorageEnabled)
    {
        oracleUserNameField.setEnabled(cloudStorageEnabled);
        oraclePasswordField.setEnabled(cloudStorageEnabled);
        oracleDomainField.setEnabled(cloudStorageEnabled);
        oracleContainerField.setEnabled(cloudStorageEnabled);
        oracleServiceNameField.setEnabled(cloudStorageEnabled);
        oracleStorageUrlField.setEnabled(cloudStorageEnabled);
        oracleSegmentSizeField.setEnabled(cloudStorageEnabled);
        // Disabled regardless of the argument; only the solr listener enables these two fields.
        oracleSolrServerUrlField.setEnabled(false);
        oracleSolrRequestHandlerField.setEnabled(false);
    }

    /**
    * Queues the content repository configuration task and stores the
    * entered values in the wizard context.
    * 
    * @return always true
    */
    @Override
    public boolean validateData()
    {
        // Passes a new Task to addTask on every call, so running validation again queues another
        // task object. The task reads the repository type and the fields only when it runs,
        // whereas the value list built below is a snapshot of the fields taken now.
        EPPMWizard.context.addTask(new Task(3) {

            @Override
            public String getDescription() 
            {
               // Re-reads the type each time the description is requested, so it reports the type
               // current at that moment. Any type other than the first three gets the CMIS
               // message.
               if (EPPMWizard.context.getContentRepoType().equals(EPPMWizardContext.ContentRepositoryType.UCM.toString())) 
               {
                   return EPPMWizard.messages.getString("CR_UCM_RUNNING");
               } 
               else if (EPPMWizard.context.getContentRepoType().equals(EPPMWizardContext.ContentRepositoryType.SHAREPOINT.toString())) 
               {
                   return EPPMWizard.messages.getString("CR_SHAREPOINT_RUNNING");
               } 
               else if (EPPMWizard.context.getContentRepoType().equals(EPPMWizardContext.ContentRepositoryType.ORACLEDATABASE.toString())) 
               {
                   return EPPMWizard.messages.getString("CR_ORACLEDATABASE_RUNNING");
               }
               else 
               {
                   return EPPMWizard.messages.getString("CR_CMIS_RUNNING");
               }
            }

            @Override
            public int execute()
            {
                // Qualified with the page's this so the call reaches the page's upgrade and not a
                // same-named member that Task might declare. A true result maps to 0 and false to
                // -1.
                int upgradeResult = AppConnectionConfigOptionsPage.this.upgrade(EPPMWizard.context.getConfigname()) ? 0 : -1;
                if (upgradeResult != 0) {
                    // errorMessage is set only on failure; on success it is left as it was.
                    errorMessage = EPPMWizard.messages.getString("ERR_CR_CONFIG");
                }
                return upgradeResult;
            }
            
            @Override
            public boolean isImportant()
            {
                return false;
            }
        });

        // Each type fixes the positions in this list through its add order, so reordering the adds
        // changes which index holds which value. Example for UCM: index 0 host, 1 port, 2 admin
        // user, 3 auth mode label, 4 home, then security group, security account, document type
        // and prefix, 9 entries in all. No password field is read here.
        List<String> contentRepoValues = new LinkedList<String>();
        if (EPPMWizard.context.getContentRepoType().equals(EPPMWizardContext.ContentRepositoryType.UCM.toString())) 
        {
            contentRepoValues.add(ucmHostField.getText());
            contentRepoValues.add(ucmPortField.getText());
            contentRepoValues.add(ucmAdminField.getText());
            // String.valueOf turns a null selection into the text "null" instead of throwing.
            contentRepoValues.add(String.valueOf(ucmAuthModeCombo.getSelectedItem()));
            contentRepoValues.add(ucmOracleHomeField.getText());
            contentRepoValues.add(ucmSecurityGroupField.getText());
            contentRepoValues.add(ucmSecurityAccountField.getText());
            contentRepoValues.add(ucmDocumentTypeField.getText());
            contentRepoValues.add(ucmPrefixField.getText());
            
        } 
        else if (EPPMWizard.context.getContentRepoType().equals(EPPMWizardContext.ContentRepositoryType.SHAREPOINT.toString())) 
        {
            // SHAREPOINT list: 7 entries, starting with host and auth mode; login comes fourth,
            // after domain.
            contentRepoValues.add(sharePointHostField.getText());
            contentRepoValues.add(String.valueOf(sharePointAuthModeCombo.getSelectedItem()));
            contentRepoValues.add(sharePointDomainField.getText());
            contentRepoValues.add(sharePointLoginField.getText());
            contentRepoValues.add(sharePointLibraryUrlField.getText());
            contentRepoValues.add(sharePointWebServiceUrlField.getText());
            contentRepoValues.add(sharePointExternalLibraryUrlField.getText());
        } 
        else if (EPPMWizard.context.getContentRepoType().equals(EPPMWizardContext.ContentRepositoryType.CMIS.toString())) 
        {
            // CMIS list: 5 entries in this order: login, auth mode, repository, document, web
            // service URL.
            contentRepoValues.add(cmisLoginField.getText());
            contentRepoValues.add(String.valueOf(cmisAuthModeCombo.getSelectedItem()));
            contentRepoValues.add(cmisRepositoryField.getText());
            contentRepoValues.add(cmisDocumentField.getText());
            contentRepoValues.add(cmisWebServiceUrlField.getText());
        }        
        else if (EPPMWizard.context.getContentRepoType().equals(EPPMWizardContext.ContentRepositoryType.ORACLEDATABASE.toString())) 
        {
            // ORACLEDATABASE list: 10 entries. The checkbox states become "true" or "false" at
            // indexes 0 and 7. Fields cleared by the cloud storage listener come through as empty
            // strings.
            contentRepoValues.add(String.valueOf(oracleCloudStorageCheckBox.isSelected()));
            contentRepoValues.add(oracleUserNameField.getText());
            contentRepoValues.add(oracleDomainField.getText());
            contentRepoValues.add(oracleContainerField.getText());
            contentRepoValues.add(oracleServiceNameField.getText());
            contentRepoValues.add(oracleStorageUrlField.getText());
            contentRepoValues.add(oracleSegmentSizeField.getText());
            contentRepoValues.add(String.valueOf(oracleSolrEnabledCheckBox.isSelected()));
            contentRepoValues.add(oracleSolrServerUrlField.getText());
            contentRepoValues.add(oracleSolrRequestHandlerField.getText());
        }
        // A type matching none of the four branches stores an empty list.
        EPPMWizard.context.setContentRepoValues(contentRepoValues);

        return true;
    }

    @Override
    protected void upgradeXml( Document xml, Element rootElement ) throws NoSuchFieldException
    {
        // The Type element is looked up once and set in every branch before that type's section is
        // filled. A NoSuchFieldException from any path lookup propagates out of this method, and
        // the elements after the failing lookup are not written.
        Element cr_type = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.Type" );
        if (EPPMWizard.context.getContentRepoType().equals(EPPMWizardContext.ContentRepositoryType.UCM.toString())) 
        {
            cr_type.setTextContent( "OracleWCCC" );
            writeUcmConfig( rootElement );
        } 
        else if (EPPMWizard.context.getContentRepoType().equals(EPPMWizardContext.ContentRepositoryType.SHAREPOINT.toString())) 
        {
            cr_type.setTextContent( "SharePoint" );
            writeSharePointConfig( rootElement );
        } 
        else if (EPPMWizard.context.getContentRepoType().equals(EPPMWizardContext.ContentRepositoryType.ORACLEDATABASE.toString())) 
        {
            cr_type.setTextContent( "OracleDatabase" );
            writeOracleDatabaseConfig( rootElement );
        } 
        else
        {
            // This branch covers CMIS and any other unmatched type, and it reads the CMIS fields,
            // which exist only if the CMIS form was built on this page.
            cr_type.setTextContent( "CMIS" );
            writeCmisConfig( rootElement );
        } 
    }

    /**
     * Copies the nine UCM controls into the OracleWCCC section, one element per dotted path; no
     * password is written for this type. The write order differs from the on-screen row order, but
     * that does not change the result, because each value goes to its own element.
     */
    private void writeUcmConfig( Element rootElement ) throws NoSuchFieldException
    {
        Element cr_or_host = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.OracleWCCC.Host" );
        cr_or_host.setTextContent( ucmHostField.getText() );
        Element cr_or_port = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.OracleWCCC.Port" );
        cr_or_port.setTextContent( ucmPortField.getText() );
        Element cr_or_home = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.OracleWCCC.OracleHome" );
        cr_or_home.setTextContent( ucmOracleHomeField.getText() );
        Element cr_or_security_group = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.OracleWCCC.SecurityGroup" );
        cr_or_security_group.setTextContent( ucmSecurityGroupField.getText() );
        Element cr_or_security_account = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.OracleWCCC.SecurityAccount" );
        cr_or_security_account.setTextContent( ucmSecurityAccountField.getText() );
        Element cr_or_doctype = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.OracleWCCC.DocumentType" );
        cr_or_doctype.setTextContent( ucmDocumentTypeField.getText() );
        Element cr_or_prefix_doctype = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.OracleWCCC.Prefix" );
        cr_or_prefix_doctype.setTextContent( ucmPrefixField.getText() );
        Element cr_or_adminuser = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.OracleWCCC.AdminUser" );
        cr_or_adminuser.setTextContent( ucmAdminField.getText() );
        Element cr_or_authmode = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.OracleWCCC.AuthenticationMode" );
        // getSelectedItem is non-null while the combo keeps its initial selection, so toString
        // does not throw here. The text written is the localized label shown in the combo.
        cr_or_authmode.setTextContent( ucmAuthModeCombo.getSelectedItem().toString() );
    }

    /**
     * Writes login, encrypted password, host, domain, three URLs and auth mode into the SharePoint
     * section, in that order. A lookup failure stops the method partway.
     */
    private void writeSharePointConfig( Element rootElement ) throws NoSuchFieldException
    {
        Element cr_sh_loginname = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.SharePoint.LoginName" );
        cr_sh_loginname.setTextContent( sharePointLoginField.getText() );

        // Converts the password characters to a String for encryptWithAes. An empty field gives an
        // empty string, which is still passed to the cipher.
        String password = new String( sharePointPasswordField.getPassword() );
        try
        {
            password = PasswordCipher.encryptWithAes( password );
        }
        catch ( PhoenixException e )
        {
            // On PhoenixException the Password element gets an empty string, so the unencrypted
            // text is not written on that path, and the method goes on to write the remaining
            // elements.
            password = "";
        }
        Element cr_sh_passwd = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.SharePoint.Password" );
        cr_sh_passwd.setTextContent( password );

        Element cr_sh_host = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.SharePoint.HostName" );
        cr_sh_host.setTextContent( sharePointHostField.getText() );
        Element cr_sh_domain = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.SharePoint.Domain" );
        cr_sh_domain.setTextContent( sharePointDomainField.getText() );
        Element cr_sh_lib_url = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.SharePoint.LibraryURL" );
        cr_sh_lib_url.setTextContent( sharePointLibraryUrlField.getText() );
        Element cr_sh_ws_url = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.SharePoint.WebServiceURL" );
        cr_sh_ws_url.setTextContent( sharePointWebServiceUrlField.getText() );
        Element cr_sh_ext_lib_url = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.SharePoint.ExternalLibraryURL" );
        cr_sh_ext_lib_url.setTextContent( sharePointExternalLibraryUrlField.getText() );
        Element cr_sh_authmode = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.SharePoint.AuthenticationMode" );
        // Like the UCM write, this stores the combo's localized label text, not its index.
        cr_sh_authmode.setTextContent( sharePointAuthModeCombo.getSelectedItem().toString() );
    }

    /**
     * Uses the same password pattern for CMIS: the plain text is encrypted with
     * PasswordCipher.encryptWithAes and replaced by an empty string if that throws
     * PhoenixException.
     */
    private void writeCmisConfig( Element rootElement ) throws NoSuchFieldException
    {
        Element loginname = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.CMIS.LoginName" );
        loginname.setTextContent( cmisLoginField.getText() );

        String password = new String( cmisPasswordField.getPassword() );
        try
        {
            password = PasswordCipher.encryptWithAes( password );
        }
        catch ( PhoenixException e )
        {
            password = "";
        }
        Element passwd = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.CMIS.Password" );
        passwd.setTextContent( password );

        Element authmode = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.CMIS.AuthenticationMode" );
        authmode.setTextContent( cmisAuthModeCombo.getSelectedItem().toString() );
        Element repository = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.CMIS.RepositoryName" );
        repository.setTextContent( cmisRepositoryField.getText() );
        Element document = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.CMIS.DocumentHome" );
        document.setTextContent( cmisDocumentField.getText() );
        Element ws_url = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.CMIS.WebServiceURL" );
        ws_url.setTextContent( cmisWebServiceUrlField.getText() );
    }
    
    /**
     * Writes eleven elements whether or not cloud storage is checked. When it is unchecked, the
     * text fields the listener cleared are written as empty text, while SegmentSize keeps whatever
     * it held and both enabled flags are written as "false".
     */
    private void writeOracleDatabaseConfig( Element rootElement ) throws NoSuchFieldException
    {
        Element storageEnabled = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.OracleDatabase.CloudStorageEnabled" );
        storageEnabled.setTextContent( String.valueOf( oracleCloudStorageCheckBox.isSelected()));
        Element userName = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.OracleDatabase.UserName" );
        userName.setTextContent( oracleUserNameField.getText() );

        // Same encrypt-or-empty handling as the other two forms. A password field that the cloud
        // storage listener cleared passes an empty string to the cipher.
        String password = new String( oraclePasswordField.getPassword() );
        try
        {
            password = PasswordCipher.encryptWithAes( password );
        }
        catch ( PhoenixException e )
        {
            password = "";
        }
        Element passwd = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.OracleDatabase.Password" );
        passwd.setTextContent( password );

        Element domain = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.OracleDatabase.Domain" );
        domain.setTextContent( oracleDomainField.getText() );
        Element container = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.OracleDatabase.ContainerName" );
        container.setTextContent( oracleContainerField.getText() );
        Element serviceName = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.OracleDatabase.ServiceName" );
        serviceName.setTextContent( oracleServiceNameField.getText() );
        Element storageURL = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.OracleDatabase.StorageURL" );
        storageURL.setTextContent( oracleStorageUrlField.getText() );
        Element segmentSize = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.OracleDatabase.SegmentSize" );
        segmentSize.setTextContent( oracleSegmentSizeField.getText() );
        Element solrEnabled = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.OracleDatabase.SolrServerEnabled" );
        // Written as "true" or "false" through String.valueOf, matching the format of
        // CloudStorageEnabled above.
        solrEnabled.setTextContent( String.valueOf(oracleSolrEnabledCheckBox.isSelected()));
        Element solrServerUrl = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.OracleDatabase.SolrServerURL" );
        solrServerUrl.setTextContent( oracleSolrServerUrlField.getText() );
        Element solrRequestHandler = DomUtils.getElementByPath( rootElement, "Database.Instance.ContentRepository.OracleDatabase.SolrRequestHandler" );
        solrRequestHandler.setTextContent( oracleSolrRequestHandlerField.getText() );
    }
}
