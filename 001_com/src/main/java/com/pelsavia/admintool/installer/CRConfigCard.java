/*
 * Builds a settings card for a content repository connection and copies its field values into a
 * DOM configuration tree. Three radio buttons in one ButtonGroup choose between no repository and
 * two repository kinds. A shared listener enables or disables the CardLayout panel that holds the
 * two field sets, and switches it between the "CR_ORACLE" and "CR_SHAREPOINT" cards.
 * applyToRootElement is the only path to the DOM. It fills fixed element paths under
 * Database.Instance.ContentRepository from the field texts and the selected labels of the two
 * auth-mode combo boxes.
 */
package com.pelsavia.admintool.installer;

import com.pelsavia.common.ComponentSizer;
import com.pelsavia.infr.admin.DomUtils;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import org.w3c.dom.Element;

/**
 * Settings card for the content repository connection. The user picks None, Oracle or SharePoint,
 * and a card panel shows the matching fields. initComponents must run before showComponents,
 * because showComponents adds panels that initComponents creates. Applying the card writes both
 * the Oracle and SharePoint sections unless None is selected.
 */
public class CRConfigCard extends AdminConfigCard {
  private static final long serialVersionUID = -4370516187475558706L;

  // model components
  private JPanel crCardsPanel;
  private JRadioButton oracleRadio;
  private JRadioButton sharePointRadio;
  private JRadioButton noneRadio;
  private JPanel oracleSettingsPanel;
  private JPanel sharePointSettingsPanel;
  private JTextField sharePointLoginField;
  private JPasswordField sharePointPasswordField;
  private JTextField sharePointDomainField;
  private JTextField sharePointHostField;
  /**
   * Localized labels for the two auth modes. Both combo boxes are built from this array, so
   * initComponents fills it before either settings panel is created. The selected label text
   * itself is what gets written to the DOM.
   */
  private String[] authModes;
  /**
   * Built from authModes in createSharePointPanel; its selected label goes to the SharePoint
   * AuthenticationMode element.
   */
  private JComboBox sharePointAuthModeBox;
  private JTextField sharePointLibraryUrlField;
  private JTextField sharePointWebServiceUrlField;
  private JTextField sharePointExtLibraryUrlField;
  private JTextField oracleHostField;
  private JTextField oraclePortField;
  private JTextField oracleHomeField;
  private JTextField oracleSecurityGroupField;
  private JTextField oracleSecurityAccountField;
  private JTextField oracleDocumentTypeField;
  private JTextField oraclePrefixField;
  private JTextField oracleAdminUserField;
  /**
   * Built from the same authModes array as sharePointAuthModeBox, so both boxes offer the same two
   * labels.
   */
  private JComboBox oracleAuthModeBox;
  /**
   * Holds the three radio buttons. createConnectionTypePanel builds it and also assigns the three
   * radio fields.
   */
  private JPanel connectionTypePanel;

  public CRConfigCard(ResourceBundle bundle, String appTitle,
                      Properties context) {
    super(bundle, appTitle, context);
  }

  @Override
  protected void showComponents() {
    // Clears earlier children so that a repeated call rebuilds the layout instead of stacking a
    // second copy of it.
    removeAll();
    setBorder(new EmptyBorder(20, 10, 10, 10));
    setLayout(new BorderLayout(30, 30));

    JPanel p = new JPanel();
    p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));

    JLabel desc = new JLabel(resourceBundle.getString("CR_CONFIG_MSG"));
    p.add(createLeftJustifiedPanel4Lable(desc));
    p.add(Box.createVerticalStrut(20));

    // The radio panel and the card panel must already exist here; initComponents creates both.
    p.add(createLeftJustifiedPanel(connectionTypePanel));
    p.add(Box.createVerticalStrut(20));
    p.add(createLeftJustifiedPanel(crCardsPanel));

    p.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(resourceBundle.getString(
      "CR_SECTION_TITLE")), BorderFactory.createEmptyBorder(10, 10, 10, 10)));

    add(p, BorderLayout.CENTER);

    // Listeners must be bound before the doClick below, otherwise that click would select
    // noneRadio without disabling the card panel.
    bindRadioListeners();
    // doClick selects noneRadio and fires the listeners just bound, so the card starts with the
    // repository fields disabled. A plain setSelected would not fire them.
    noneRadio.doClick();

    revalidate();
  }

  @Override
  protected void initComponents() {
    // authModes must exist before the two panel builders run, because each passes it to new
    // JComboBox.
    authModes =
        new String[] { resourceBundle.getString("LBL_CR_AUTHMODE_SINGLE"),
                       resourceBundle.getString("LBL_CR_AUTHMODE_MULTI") };

    // Both settings panels must exist before createCardsPanel, which adds them as its two named
    // cards.
    oracleSettingsPanel = createOraclePanel();
    sharePointSettingsPanel = createSharePointPanel();
    crCardsPanel = createCardsPanel();
    connectionTypePanel = createConnectionTypePanel();
  }

  /**
   * Registers one listener on all three radios. It reads the selection state rather than the event
   * source, so it gives the same result whichever button fired.
   */
  private void bindRadioListeners() {
    ActionListener radioButtonListener =
      new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          boolean no_CR = noneRadio.isSelected();

          // Passes !no_CR to setEnabledRecursive on the card panel: false when noneRadio is
          // selected and true for either of the other two radios.
          setEnabledRecursive(crCardsPanel, !no_CR);

          // With noneRadio selected the visible card stays as it was and is only disabled, so its
          // fields keep any text already typed.
          if (!no_CR) {
            CardLayout cl = (CardLayout)crCardsPanel.getLayout();
            boolean useOCM = oracleRadio.isSelected();

            // Any selection other than noneRadio and oracleRadio must be sharePointRadio, because
            // the three radios share one ButtonGroup. For example, clicking sharePointRadio gives
            // useOCM false and shows "CR_SHAREPOINT".
            cl.show(crCardsPanel, useOCM ? "CR_ORACLE" : "CR_SHAREPOINT");
          }
        }
      };

    noneRadio.addActionListener(radioButtonListener);
    oracleRadio.addActionListener(radioButtonListener);
    sharePointRadio.addActionListener(radioButtonListener);
  }

  /**
   * The local crCardsPanel shadows the field; initComponents assigns the returned panel to the
   * field.
   */
  private JPanel createCardsPanel() {
    JPanel crCardsPanel = new JPanel();
    crCardsPanel.setLayout(new CardLayout());

    // These card names must match the ones passed to CardLayout.show in the radio listener. With
    // an unknown name, show leaves the current card in view.
    crCardsPanel.add(oracleSettingsPanel, "CR_ORACLE");
    crCardsPanel.add(sharePointSettingsPanel, "CR_SHAREPOINT");

    crCardsPanel.setBorder(new EmptyBorder(0, 5, 5, 5));

    return crCardsPanel;
  }

  /**
   * Assigns noneRadio, oracleRadio and sharePointRadio as a side effect, so bindRadioListeners and
   * applyToRootElement depend on this having run.
   */
  private JPanel createConnectionTypePanel() {
    JPanel radioButtonsPanel = new JPanel();
    radioButtonsPanel.setLayout(new BoxLayout(radioButtonsPanel,
                                              BoxLayout.Y_AXIS));

    noneRadio = new JRadioButton(resourceBundle.getString("LBL_CR_NONE"));
    oracleRadio = new JRadioButton(resourceBundle.getString("LBL_CR_ORACLE"));
    sharePointRadio =
        new JRadioButton(resourceBundle.getString("LBL_CR_SHAREPOINT"));

    //Group the radio buttons.
    ButtonGroup group = new ButtonGroup();
    // The group allows at most one selection. No radio is selected until showComponents calls
    // noneRadio.doClick.
    group.add(noneRadio);
    group.add(oracleRadio);
    group.add(sharePointRadio);

    radioButtonsPanel.add(noneRadio);
    radioButtonsPanel.add(Box.createVerticalStrut(10));
    radioButtonsPanel.add(oracleRadio);
    radioButtonsPanel.add(Box.createVerticalStrut(10));
    radioButtonsPanel.add(sharePointRadio);

    return radioButtonsPanel;
  }

  /**
   * Stacks two parts vertically. The upper part is a BorderLayout with host, login and password on
   * the left and domain and auth mode on the right. The lower part holds the three URL rows.
   */
  private JPanel createSharePointPanel() {
    JPanel p0 = new JPanel();
    p0.setLayout(new BoxLayout(p0, BoxLayout.Y_AXIS));

    JPanel p = new JPanel();
    p.setLayout(new BorderLayout());

    JPanel leftPanel = new JPanel();
    leftPanel.setLayout(new BoxLayout(leftPanel, BoxLayout.Y_AXIS));


    sharePointLoginField = new JTextField();
    sharePointPasswordField = new JPasswordField();
    sharePointDomainField = new JTextField();
    sharePointHostField = new JTextField();
    // Uses authModes, so it must be non-null by this point; initComponents sets it first.
    sharePointAuthModeBox = new JComboBox(authModes);

    leftPanel.add(createLeftJustifiedPanel(createLabeledRow((JComponent)sharePointHostField,
                                                            "LBL_CR_SHAREPOINT_HOST")));
    leftPanel.add(Box.createVerticalStrut(10));

    leftPanel.add(createLeftJustifiedPanel(createLabeledRow((JComponent)sharePointLoginField,
                                                            "LBL_CR_SHAREPOINT_LOGINNAME")));
    leftPanel.add(Box.createVerticalStrut(10));

    leftPanel.add(createLeftJustifiedPanel(createLabeledRow((JComponent)sharePointPasswordField,
                                                            "LBL_CR_SHAREPOINT_PASSWD")));

    JPanel rightPanel = new JPanel();
    rightPanel.setLayout(new BoxLayout(rightPanel, BoxLayout.Y_AXIS));

    rightPanel.add(createLabeledRowWithWidth(sharePointDomainField,
                                             "LBL_CR_SHAREPOINT_DOMAIN", 120));
    rightPanel.add(Box.createVerticalStrut(10));

    rightPanel.add(createLabeledRowWithWidth(sharePointAuthModeBox,
                                             "LBL_CR_SHAREPOINT_AUTH_MODE",
                                             120));
    rightPanel.add(Box.createVerticalStrut(10));

    // Adds an empty third row to the right column, so it has three rows like the left column.
    rightPanel.add(createLabeledRow(new JLabel(), (String) null));

    // Only the five upper inputs are passed to ComponentSizer.uniformSize; the three URL fields
    // created below are not.
    ComponentSizer.uniformSize(sharePointLoginField, sharePointPasswordField,
                               sharePointDomainField, sharePointHostField,
                               sharePointAuthModeBox);

    p.add(leftPanel, BorderLayout.CENTER);
    p.add(rightPanel, BorderLayout.EAST);

    JPanel urls = new JPanel();
    urls.setLayout(new BoxLayout(urls, BoxLayout.Y_AXIS));

    sharePointLibraryUrlField = new JTextField();
    sharePointWebServiceUrlField = new JTextField();
    sharePointExtLibraryUrlField = new JTextField();

    // The URL rows pass a width of 200 to createLabeledRowWithWidth, where the upper right column
    // passes 120.
    urls.add(createLeftJustifiedPanel(createLabeledRowWithWidth(sharePointLibraryUrlField,
                                                                "LBL_CR_SHAREPOINT_DOCLIBURL",
                                                                200)));

    urls.add(Box.createVerticalStrut(10));

    urls.add(createLeftJustifiedPanel(createLabeledRowWithWidth(sharePointWebServiceUrlField,
                                                                "LBL_CR_SHAREPOINT_WSURL",
                                                                200)));
    urls.add(Box.createVerticalStrut(10));

    urls.add(createLeftJustifiedPanel(createLabeledRowWithWidth(sharePointExtLibraryUrlField,
                                                                "LBL_CR_SHAREPOINT_EXT_DOCLIBURL",
                                                                200)));

    p0.add(p);
    p0.add(Box.createVerticalStrut(10));
    p0.add(urls);

    return p0;
  }

  /**
   * Uses the same two-column BorderLayout pattern as the other repository panel: five rows on the
   * left, four inputs plus a blank row on the right, and no URL section.
   */
  private JPanel createOraclePanel() {
    JPanel p = new JPanel();
    p.setLayout(new BorderLayout());

    oracleHostField = new JTextField();
    oraclePortField = new JTextField();
    oracleHomeField = new JTextField();
    oracleSecurityGroupField = new JTextField();
    oracleSecurityAccountField = new JTextField();
    oracleDocumentTypeField = new JTextField();
    oraclePrefixField = new JTextField();
    oracleAdminUserField = new JTextField();
    oracleAuthModeBox = new JComboBox(authModes);

    JPanel leftPanel = new JPanel();
    leftPanel.setLayout(new BoxLayout(leftPanel, BoxLayout.Y_AXIS));

    leftPanel.add(createLeftJustifiedPanel(createLabeledRow((JComponent)oracleHostField,
                                                            "LBL_CR_ORACLE_HOST")));
    leftPanel.add(Box.createVerticalStrut(10));

    leftPanel.add(createLeftJustifiedPanel(createLabeledRow((JComponent)oraclePortField,
                                                            "LBL_CR_ORACLE_PORT")));
    leftPanel.add(Box.createVerticalStrut(10));

    leftPanel.add(createLeftJustifiedPanel(createLabeledRow((JComponent)oracleHomeField,
                                                            "LBL_CR_ORACLE_HOME")));
    leftPanel.add(Box.createVerticalStrut(10));

    leftPanel.add(createLeftJustifiedPanel(createLabeledRow((JComponent)oracleSecurityGroupField,
                                                            "LBL_CR_ORACLE_SECURITY_GROUP")));
    leftPanel.add(Box.createVerticalStrut(10));

    leftPanel.add(createLeftJustifiedPanel(createLabeledRow((JComponent)oracleSecurityAccountField,
                                                            "LBL_CR_ORACLE_SECURITY_ACCOUNT")));

    JPanel rightPanel = new JPanel();
    rightPanel.setLayout(new BoxLayout(rightPanel, BoxLayout.Y_AXIS));

    rightPanel.add(createLeftJustifiedPanel(createLabeledRowWithWidth(oracleDocumentTypeField,
                                                                      "LBL_CR_ORACLE_DOCUMENT_TYPE",
                                                                      120)));
    rightPanel.add(Box.createVerticalStrut(10));

    rightPanel.add(createLeftJustifiedPanel(createLabeledRowWithWidth(oraclePrefixField,
                                                                      "LBL_CR_ORACLE_META_PREFIX",
                                                                      120)));
    rightPanel.add(Box.createVerticalStrut(10));

    rightPanel.add(createLeftJustifiedPanel(createLabeledRowWithWidth(oracleAdminUserField,
                                                                      "LBL_CR_ORACLE_ADMINUSER",
                                                                      120)));
    rightPanel.add(Box.createVerticalStrut(10));

    rightPanel.add(createLeftJustifiedPanel(createLabeledRowWithWidth(oracleAuthModeBox,
                                                                      "LBL_CR_ORACLE_AUTH_MODE",
                                                                      120)));
    rightPanel.add(Box.createVerticalStrut(10));

    // The blank label with a null key gives the right column a fifth row, matching the five rows
    // on the left.
    rightPanel.add(createLeftJustifiedPanel(createLabeledRowWithWidth(new JLabel("  "),
                                                                      (String) null,
                                                                      120)));

    // All nine inputs go to one ComponentSizer.uniformSize call, which spans both columns.
    ComponentSizer.uniformSize(oracleHostField, oraclePortField,
                               oracleHomeField, oracleSecurityGroupField,
                               oracleSecurityAccountField,
                               oracleDocumentTypeField, oraclePrefixField,
                               oracleAdminUserField, oracleAuthModeBox);

    p.add(leftPanel, BorderLayout.CENTER);
    p.add(rightPanel, BorderLayout.EAST);

    return p;
  }

  @Override
  protected void applyToRootElement(Element rootElement) throws NoSuchFieldException {
    // With noneRadio selected nothing is written, so any existing text in the repository elements
    // is left unchanged.
    if (!noneRadio.isSelected()) {
      saveSettings(rootElement);
    }
  }

  private void saveSettings(Element rootElement)
                     throws NoSuchFieldException {
    // Runs whenever either repository radio is selected, so both sections are overwritten with
    // current field text, including the fields of the card that is not shown.
    saveOracleSettings(rootElement);
    saveSharePointSettings(rootElement);
  }

  /**
   * Each step looks up one fixed dotted path under Database.Instance.ContentRepository.OracleWCCC
   * and replaces that element's content with the field text as typed. No trimming or checking is
   * done, so an empty field writes empty content.
   */
  private void saveOracleSettings(Element rootElement)
                          throws NoSuchFieldException {
    Element cr_or_host = DomUtils.getElementByPath(rootElement,
                                                   "Database.Instance.ContentRepository.OracleWCCC.Host");

    cr_or_host.setTextContent(oracleHostField.getText());

    Element cr_or_port = DomUtils.getElementByPath(rootElement,
                                                   "Database.Instance.ContentRepository.OracleWCCC.Port");

    // The port goes in as raw text; nothing checks here that it is a number.
    cr_or_port.setTextContent(oraclePortField.getText());

    Element cr_or_home = DomUtils.getElementByPath(rootElement,
                                                   "Database.Instance.ContentRepository.OracleWCCC.OracleHome");

    cr_or_home.setTextContent(oracleHomeField.getText());

    Element cr_or_security_group =
      DomUtils.getElementByPath(rootElement,
                                "Database.Instance.ContentRepository.OracleWCCC.SecurityGroup");

    cr_or_security_group.setTextContent(oracleSecurityGroupField.getText());

    Element cr_or_security_account =
      DomUtils.getElementByPath(rootElement,
                                "Database.Instance.ContentRepository.OracleWCCC.SecurityAccount");

    cr_or_security_account.setTextContent(oracleSecurityAccountField.getText());

    Element cr_or_doctype =
      DomUtils.getElementByPath(rootElement,
                                "Database.Instance.ContentRepository.OracleWCCC.DocumentType");

    cr_or_doctype.setTextContent(oracleDocumentTypeField.getText());

    Element cr_or_prefix_doctype =
      DomUtils.getElementByPath(rootElement,
                                "Database.Instance.ContentRepository.OracleWCCC.Prefix");

    cr_or_prefix_doctype.setTextContent(oraclePrefixField.getText());

    Element cr_or_adminuser =
      DomUtils.getElementByPath(rootElement,
                                "Database.Instance.ContentRepository.OracleWCCC.AdminUser");

    cr_or_adminuser.setTextContent(oracleAdminUserField.getText());

    Element cr_or_authmode =
      DomUtils.getElementByPath(rootElement,
                                "Database.Instance.ContentRepository.OracleWCCC.AuthenticationMode");

    // Never null here: the box was built from a two-element array and is not editable, so its
    // first label is selected by default. The written value is that localized label, so it depends
    // on the resource bundle in use.
    cr_or_authmode.setTextContent(oracleAuthModeBox.getSelectedItem().toString());
  }

  /**
   * Follows the same lookup-then-setTextContent pattern under the SharePoint path. Element names
   * do not always match field names; for example, sharePointHostField goes to HostName and
   * sharePointLoginField goes to LoginName.
   */
  private void saveSharePointSettings(Element rootElement)
                              throws NoSuchFieldException {
    Element cr_sh_loginname =
      DomUtils.getElementByPath(rootElement,
                                "Database.Instance.ContentRepository.SharePoint.LoginName");

    cr_sh_loginname.setTextContent(sharePointLoginField.getText());

    Element cr_sh_passwd =
      DomUtils.getElementByPath(rootElement,
                                "Database.Instance.ContentRepository.SharePoint.Password");

    // getPassword returns a char array, which is copied into a String and stored as ordinary
    // element text.
    cr_sh_passwd.setTextContent(new String(sharePointPasswordField.getPassword()));

    Element cr_sh_host =
      DomUtils.getElementByPath(rootElement,
                                "Database.Instance.ContentRepository.SharePoint.HostName");

    cr_sh_host.setTextContent(sharePointHostField.getText());

    Element cr_sh_domain =
      DomUtils.getElementByPath(rootElement,
                                "Database.Instance.ContentRepository.SharePoint.Domain");

    cr_sh_domain.setTextContent(sharePointDomainField.getText());

    Element cr_sh_lib_url =
      DomUtils.getElementByPath(rootElement,
                                "Database.Instance.ContentRepository.SharePoint.LibraryURL");

    cr_sh_lib_url.setTextContent(sharePointLibraryUrlField.getText());

    Element cr_sh_ws_url =
      DomUtils.getElementByPath(rootElement,
                                "Database.Instance.ContentRepository.SharePoint.WebServiceURL");

    cr_sh_ws_url.setTextContent(sharePointWebServiceUrlField.getText());

    Element cr_sh_ext_lib_url =
      DomUtils.getElementByPath(rootElement,
                                "Database.Instance.ContentRepository.SharePoint.ExternalLibraryURL");

    cr_sh_ext_lib_url.setTextContent(sharePointExtLibraryUrlField.getText());

    Element cr_sh_authmode =
      DomUtils.getElementByPath(rootElement,
                                "Database.Instance.ContentRepository.SharePoint.AuthenticationMode");

    // Like the other auth-mode box, this writes the localized label selected from authModes.
    cr_sh_authmode.setTextContent(sharePointAuthModeBox.getSelectedItem().toString());
  }
    
    /**
     * Supplies the text for this card's running step from the CR_RUNNING bundle key.
     */
    @Override
    public String getDescription() {
       return resourceBundle.getString("CR_RUNNING");
    }
}
