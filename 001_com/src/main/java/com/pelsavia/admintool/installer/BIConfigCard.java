/*
 * Wizard card that asks whether to configure a BI publishing server and, if so, collects its URL,
 * version, folder path, admin user name and password. initComponents builds the radio panel and
 * the fields panel. showComponents lays them out, attaches one listener to both radios and clicks
 * the "no BI" radio so the fields start disabled. When the inherited upgrade runs, it calls
 * applyToRootElement, which copies the five field values into fixed elements under
 * Database.Instance.BIPublisher, but only when the configure radio is selected.
 */
package com.pelsavia.admintool.installer;

import com.pelsavia.admintool.dbsetupinfocollector.DBSetupPropertiesHelper;
import com.pelsavia.infr.admin.DomUtils;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import org.w3c.dom.Element;

public class BIConfigCard extends AdminConfigCard {
    /** Serial version UID. */
    private static final long serialVersionUID = 3335911265784452908L;

    private JPanel    fieldsPanel;
    private JTextField biUrlField;
    private JTextField biVersionField;
    private JTextField biFolderField;
    private JTextField biUsernameField;
    private JPasswordField biPasswordField;
    private JRadioButton         biConfigRadio;
    private JRadioButton         noBiRadio;
	
    /**
     * Constructor
     */
    public BIConfigCard(ResourceBundle bundle, String title,
                        Properties jdbcProps) {
        // The superclass constructor has already called both overrides, so these calls create new
        // buttons and fields and lay the card out again.
        super(bundle, title, jdbcProps);
        initComponents();
        showComponents();
    }

    /**
     * Show this card
     */
    protected void showComponents() {

        // removeAll clears the earlier layout, since this method runs more than once for the same
        // card.
        this.removeAll();
        this.setBorder(new EmptyBorder(20, 10, 10, 10));
        this.setLayout(new BorderLayout(30, 30));

        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));

        JLabel desc = new JLabel(resourceBundle.getString("BI_CONFIG_MSG"));
        p.add(createLeftJustifiedPanel4Lable(desc));
        p.add(Box.createVerticalStrut(20));

        p.add(createLeftJustifiedPanel(radioPanel));
        p.add(Box.createVerticalStrut(20));
        p.add(createLeftJustifiedPanel(fieldsPanel));
        p.add(Box.createVerticalStrut(50));

        p.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(resourceBundle.getString("BI_SECTION_TITLE")),
                                                       BorderFactory.createEmptyBorder(10, 10, 10, 10)));
        add(p, BorderLayout.CENTER);

        // The listener must be attached before doClick, or the click would not disable the fields
        // panel.
        tickProgressMonitor();
        // doClick selects "no BI" and fires the listener, so the fields start disabled until the
        // configure radio is chosen.
        noBiRadio.doClick();

        revalidate();
    }

    /**
     * Initialize components in this panel
     */
    protected void initComponents(){
        // radioPanel and fieldsPanel must exist before showComponents lays them out.
        radioPanel = advanceProgress();
        fieldsPanel = createFieldsPanel();
    }

    /**
     * Set by initComponents and read by showComponents.
     */
    private JPanel radioPanel;

    private JPanel advanceProgress(){

        JPanel radioButtonsPanel = new JPanel();
        radioButtonsPanel.setLayout(new BoxLayout(radioButtonsPanel, BoxLayout.Y_AXIS));

        biConfigRadio = new JRadioButton(resourceBundle.getString("LBL_CONFIG_BI"));
        noBiRadio = new JRadioButton(resourceBundle.getString("LBL_NOT_CONFIG_BI"));

        // The group lets only one of the two radios be selected; neither is selected until one is
        // clicked.
        ButtonGroup group = new ButtonGroup();
        group.add(noBiRadio);
        group.add(biConfigRadio);

        radioButtonsPanel.add(noBiRadio);
        radioButtonsPanel.add(Box.createVerticalStrut(30));
        radioButtonsPanel.add(biConfigRadio);

        return radioButtonsPanel;
    }

    private void tickProgressMonitor(){

        // One listener serves both radios. It reads the current selection rather than the event
        // source, so the fields are enabled exactly when noBiRadio is not selected.
        ActionListener radioButtonListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                boolean no_BI = noBiRadio.isSelected();
                setEnabledRecursive(fieldsPanel, !no_BI);
            }
        };

        biConfigRadio.addActionListener(radioButtonListener);
        noBiRadio.addActionListener(radioButtonListener);
    }    

    /**
     * Create a panel to contain widgets collecting Oracle BI information
     */
    private JPanel createFieldsPanel() {

        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));

        // Each field is kept in a member so saveBiSettings can read it later; createLabeledRow
        // pairs it with the label text for the given resource key.
        biUrlField = new JTextField();
        p.add(createLeftJustifiedPanel(createLabeledRow(biUrlField, "LBL_BI_URL")));

        biVersionField = new JTextField();
        p.add(Box.createVerticalStrut(10));
        p.add(createLeftJustifiedPanel(createLabeledRow(biVersionField, "LBL_BI_VERSION")));

        biFolderField = new JTextField();
        p.add(Box.createVerticalStrut(10));
        p.add(createLeftJustifiedPanel(createLabeledRow(biFolderField, "LBL_BI_FOLDER_PATH")));
        
        biUsernameField = new JTextField();
        p.add(Box.createVerticalStrut(10));
        p.add(createLeftJustifiedPanel(createLabeledRow(biUsernameField, "LBL_BI_ADMIN_USERNAME")));

        biPasswordField = new JPasswordField();
        p.add(Box.createVerticalStrut(10));
        p.add(createLeftJustifiedPanel(createLabeledRow(biPasswordField, "LBL_BI_ADMIN_PASSWD")));        
        
        return p;
    }

    /**
     * Behaves like the inherited version: debug mode reports success without writing, otherwise
     * the DEFAULT_CFG configuration is upgraded.
     */
    public boolean executeLater() {
        if (((DBSetupPropertiesHelper)context).isDebug()) return true;

        String configName=resourceBundle.getString("DEFAULT_CFG");
        return upgrade(configName);
    }

    /**
     * Writes the field contents only when the configure option is selected; empty fields
     * clear the stored values.
     */
    protected void applyToRootElement (Element rootElement) throws NoSuchFieldException{
        // With "no BI" selected, upgrade stores the configuration without any BI changes.
        if (biConfigRadio.isSelected()) {
            saveBiSettings(rootElement);
        }

    }
    
    private void saveBiSettings(Element rootElement) throws NoSuchFieldException{
    	
    	// Each lookup may throw NoSuchFieldException, which stops the remaining writes and makes
    	// upgrade return false without storing anything.
    	Element bisvr=DomUtils.getElementByPath(rootElement, "Database.Instance.BIPublisher.BIPublisherServer");
    	bisvr.setTextContent(biUrlField.getText());
    	
    	Element biver=DomUtils.getElementByPath(rootElement, "Database.Instance.BIPublisher.BIPublisherVersion");
    	biver.setTextContent(biVersionField.getText());
    	
    	Element bifolder=DomUtils.getElementByPath(rootElement, "Database.Instance.BIPublisher.FolderPath");
    	bifolder.setTextContent(biFolderField.getText());
    	
    	Element biusername=DomUtils.getElementByPath(rootElement, "Database.Instance.BIPublisher.UserName");
    	biusername.setTextContent(biUsernameField.getText());
    	
    	Element bipasswd=DomUtils.getElementByPath(rootElement, "Database.Instance.BIPublisher.Password");
    	// getPassword returns a char array, turned into a String here because setTextContent takes
    	// one.
    	bipasswd.setTextContent(new String(biPasswordField.getPassword()));
    	
    }

    public String getDescription() {
        return resourceBundle.getString("BI_RUNNING");
    }
}
