/*
 * Asks whether to connect a content repository and, if so, which of four kinds to use. A checkbox
 * listener enables the kind radios, but enables oracleDbRadio only when context.isOracle() is
 * true. refreshForContext re-applies that rule when the page is shown again and moves a
 * no-longer-allowed oracleDbRadio choice back to ucmRadio. validateData writes the connect flag
 * and the chosen kind to the wizard context, removes queued repository tasks when not connecting,
 * and always lets the wizard continue. The same checkbox decides the next page title.
 */
package com.pelsavia.admintool.install.wizard;

import com.jidesoft.swing.JideSwingUtilities;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * User input wizard page for Content Repository selection.
 */
public class ContentRepositorySelectionPage extends EPPMWizardPage
{

    private static final long serialVersionUID = -2015492174092970922L;

    /**
     * Connect to content repository check box.
     */
    private JCheckBox connectCheckBox;

    /**
     * UCM radio button
     */
    private JRadioButton ucmRadio;
    /**
     * SharePoint radio button
     */
    private JRadioButton sharepointRadio;
    /**
     * CMIS radio button
     */
    private JRadioButton cmisRadio;
    
    /**
     * Oracle database radio button
     */
    private JRadioButton oracleDbRadio;
    


    /**
     * Creates the page with its heading and subheading.
     */
    public ContentRepositorySelectionPage()
    {
        super(EPPMWizard.messages
                .getString("CONTENT_REPOSITORY_SELECTION_HEADING"), EPPMWizard.messages
                .getString("CONTENT_REPOSITORY_SELECTION_SUBHEADING"));
    }

    /**
     * @see EPPMWizardPage#getNextPageTitleForContext()
     */
    @Override
    public String getNextPageTitleForContext()
    {
        // connectCheckBox is null until createWizardContent runs, so this must be called only
        // after the content is built. Connecting leads to the repository options page; otherwise
        // the page titled BI_PUBLISHER_CONFIG_HEADING follows.
        if (connectCheckBox.isSelected())
            return EPPMWizard.messages.getString("CONTENT_REPOSITORY_CONFIG_OPTIONS");
        
        return EPPMWizard.messages.getString("BI_PUBLISHER_CONFIG_HEADING");
    }

    /**
     * Stores the content repository choice in the wizard context and removes
     * the content repository tasks when no repository is used.
     * 
     * @see EPPMWizardPage#validateData()
     * 
     * @return boolean
     */
    @Override
    public boolean validateData()
    {
        EPPMWizardContext context = EPPMWizard.context;

        // The flag is stored first and then read back from the context to decide the cleanup
        // below.
        context.setUsingContentRepository(connectCheckBox.isSelected());

        // When not connecting, queued tasks for every repository kind are removed by their
        // localized description, so tasks queued on an earlier pass through the wizard do not run.
        if (!context.isUsingContentRepository())
        { // if we are not using a content repository here
            //
            context.removeTaskByDescription(EPPMWizard.messages.getString("CR_UCM_RUNNING"));
            context.removeTaskByDescription(EPPMWizard.messages.getString("CR_SHAREPOINT_RUNNING"));
            context.removeTaskByDescription(EPPMWizard.messages.getString("CR_CMIS_RUNNING"));
            context.removeTaskByDescription(EPPMWizard.messages.getString("CR_ORACLEDATABASE_RUNNING"));
        }
        
        // The kind is recorded even when not connecting. Checks run ucmRadio, sharepointRadio,
        // oracleDbRadio in that order, and anything else, including cmisRadio, yields CMIS. An
        // untouched page yields UCM because ucmRadio starts selected.
        String contentRepoType = ucmRadio.isSelected() ? EPPMWizardContext.ContentRepositoryType.UCM.toString()
        		: sharepointRadio.isSelected() ? EPPMWizardContext.ContentRepositoryType.SHAREPOINT.toString() 
        		:  oracleDbRadio.isSelected() ? EPPMWizardContext.ContentRepositoryType.ORACLEDATABASE.toString()
        		: EPPMWizardContext.ContentRepositoryType.CMIS.toString();
        context.setContentRepoType(contentRepoType);

        // No input on this page can be invalid, so validation always succeeds.
        return true;
    }

    /**
     * @see EPPMWizardPage#createWizardContent()
     */
    public JComponent createWizardContent()
    {
        JPanel mainContainer = new JPanel(new BorderLayout());
        JPanel buttonPanel = new JPanel();
        GroupLayout buttonLayout = new GroupLayout(buttonPanel);
        buttonPanel.setLayout(buttonLayout);        

        connectCheckBox = new JCheckBox(EPPMWizard.messages.getString("CONNECT_TO_CONTENT_REPO"));        
        ucmRadio = new JRadioButton(EPPMWizard.messages.getString("UCM"));
        sharepointRadio = new JRadioButton(EPPMWizard.messages.getString("SHAREPOINT"));
        cmisRadio = new JRadioButton((EPPMWizard.messages.getString("CMIS")));
        oracleDbRadio = new JRadioButton((EPPMWizard.messages.getString("ORACLEDATABASE")));        
        ButtonGroup webLogicGroup = new ButtonGroup();
        
        connectCheckBox.addItemListener(new ItemListener()
        {
        	
            public void itemStateChanged(ItemEvent e)
            {
            	// oracleDbRadio is disabled first and re-enabled only when isOracle() is true, so
            	// it follows the checkbox only there. The other three radios always follow the
            	// checkbox.
            	boolean enabled = connectCheckBox.isSelected();
                ucmRadio.setEnabled(enabled);
                sharepointRadio.setEnabled(enabled);
                cmisRadio.setEnabled(enabled);   
                oracleDbRadio.setEnabled(false);
                if(EPPMWizard.context.isOracle())
                oracleDbRadio.setEnabled(enabled);
            }
        });

        // The box is already unchecked, so this fires no item event; that is why the radios are
        // disabled explicitly below.
        connectCheckBox.setSelected(false);
        
        // ucmRadio is the default kind and stays selected even while disabled.
        ucmRadio.setSelected(true);        
        ucmRadio.setEnabled(false);
        sharepointRadio.setEnabled(false);
        cmisRadio.setEnabled(false);
        oracleDbRadio.setEnabled(false);
        
        GroupLayout layout = new GroupLayout(buttonPanel);
        buttonPanel.setLayout(layout);
        // Automatic gaps add spacing between components and around the container edge, on top of
        // the fixed 30-pixel indent below.
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        
        // Horizontal layout: the checkbox at the leading edge, with the four radios in one column
        // indented 30 pixels.
        layout
        .setHorizontalGroup(layout
                .createSequentialGroup()
                .addGroup(
                        layout
                                .createParallelGroup(
                                        GroupLayout.Alignment.LEADING)
                                .addComponent(connectCheckBox)
                                .addGroup(
                                        layout
                                                .createSequentialGroup()
                                                .addGap(
                                                        30)
                                                .addGroup(
                                                        layout
                                                                .createParallelGroup(
                                                                        GroupLayout.Alignment.LEADING)
                                                                .addComponent(
                                                                        ucmRadio)
                                                                .addComponent(
                                                                        sharepointRadio).addComponent(cmisRadio).addComponent(oracleDbRadio)))));

        // Vertical layout: the checkbox row, then one row for each radio.
        layout.setVerticalGroup(layout.createSequentialGroup().addGroup(
                layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(connectCheckBox)).addGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(
                                layout.createSequentialGroup()
                                        .addGroup(
                                                layout
                                                        .createParallelGroup(
                                                                GroupLayout.Alignment.BASELINE)
                                                        .addComponent(
                                                                ucmRadio))
                                        .addGroup(
                                                layout
                                                        .createParallelGroup(
                                                                GroupLayout.Alignment.BASELINE)
                                                        .addComponent(
                                                                sharepointRadio))
                                								.addGroup(
                                                                layout
                                                                        .createParallelGroup(
                                                                                GroupLayout.Alignment.BASELINE)
                                                                        .addComponent(
                                                                                cmisRadio))
                                                                                .addGroup(
                                                                        layout
                                                                                .createParallelGroup(
                                                                                        GroupLayout.Alignment.BASELINE)
                                                                                .addComponent(
                                                                                        oracleDbRadio)))));        

        
        // webLogicGroup makes the four kind radios mutually exclusive, which is what lets
        // validateData read a single kind.
        webLogicGroup.add(ucmRadio);
        webLogicGroup.add(sharepointRadio);
        webLogicGroup.add(cmisRadio);
        webLogicGroup.add(oracleDbRadio);
        
        
        // NORTH keeps the panel at its preferred height at the top instead of stretching it to
        // fill the page.
        mainContainer.add(buttonPanel, BorderLayout.NORTH);        

        JideSwingUtilities.setOpaqueRecursively(mainContainer, false);

        return mainContainer;
        
    }

    /**
     * The Oracle database repository is only available for Oracle databases.
     */
    @Override
    public void refreshForContext()
    {
        // oracleDbRadio is null until createWizardContent has run, so a refresh before then does
        // nothing.
        if (oracleDbRadio!= null) 
        {
        	if(EPPMWizard.context.isOracle())
        	oracleDbRadio.setEnabled(connectCheckBox.isSelected());
        	
        	// When isOracle() is false, the radio is disabled and, if it was selected, the
        	// selection moves to ucmRadio. For example, picking the database kind and then going
        	// back to change the database type leaves UCM selected on return, so validateData
        	// cannot record ORACLEDATABASE.
        	if(!EPPMWizard.context.isOracle()){
        		oracleDbRadio.setEnabled(false);
        		if(oracleDbRadio.isSelected()){
        			ucmRadio.setSelected(true);
        			oracleDbRadio.setSelected(false);
        		}
        	}
         }
    }
}
