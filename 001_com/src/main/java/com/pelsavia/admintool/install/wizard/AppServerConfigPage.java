/*
 * Builds a wizard page where the user can opt into application server configuration, choose
 * between creating a new domain or using an existing one, and turn on BPM and web services setup.
 * createWizardContent has to run before getNextPageTitleForContext or validateData, because both
 * read the check boxes and radio buttons it creates. Item listeners keep the controls consistent:
 * the top check box enables or disables the nested options, and the BPM and web services boxes
 * pull each other on or off. validateData copies the final selections into the shared wizard
 * context and accepts the page every time, while getNextPageTitleForContext picks the next page
 * from the same top box and the context.
 */
package com.pelsavia.admintool.install.wizard;

import com.jidesoft.swing.JideSwingUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * This is the WebLogic configuration page
 */
public class AppServerConfigPage extends EPPMWizardPage
{
    private static final long serialVersionUID = -7532780190724029154L;;
    /**
     * These controls are created in createWizardContent and stay null until then, so the
     * navigation and validation methods depend on the content having been built first.
     */
    private JCheckBox configureWeblogicCheckBox;
    private JRadioButton createNewDomainRadio;
    private JRadioButton useExistingDomainRadio;
    private JCheckBox configureBpmCheckBox;
    private JCheckBox configureWebServicesCheckBox;

    public AppServerConfigPage()
    {
        super(EPPMWizard.resources.getString("APP_SERVER_CONFIG_HEADING"),
                                      EPPMWizard.resources.getString("APP_SERVER_CONFIG_SUBHEADING"));
    }

    @Override
    public String getNextPageTitleForContext()
    {
        // A ticked box leads to the server configuration page. Otherwise the context and the
        // products properties decide: for a new configuration whose p6_install property is "true",
        // the next page is the content repository page. If the property is absent,
        // Boolean.parseBoolean(null) gives false, so the wizard goes to the install review.
        if (configureWeblogicCheckBox.isSelected())
        {
            return EPPMWizard.resources.getString("CONFIGURE_WEBLOGIC_HEADING");
        }
        else
        {
            // a new configuration that installs P6 goes to the content repository selection page,
            // anything else goes straight to the install review
            if ( EPPMWizard.context.isNewConfig() && Boolean.parseBoolean( EPPMWizard.loadProductsProperties().getProperty ("p6_install")))
                return EPPMWizard.resources.getString("CONTENT_REPOSITORY_SELECTION_HEADING");
            else
                return EPPMWizard.resources.getString("INSTALL_REVIEW_HEADING");
        }
    }

    @Override
    public JComponent createWizardContent()
    {
        // Builds the controls, wires their listeners, sets the initial disabled state and lays
        // them out. The returned container places the option panel at the top and the notes panel
        // in the center.
        JPanel mainContainer = new JPanel(new BorderLayout());
        JPanel buttonPanel = new JPanel();
        GroupLayout buttonLayout = new GroupLayout(buttonPanel);
        buttonPanel.setLayout(buttonLayout);

        final JPanel notePanel = new JPanel();
        // Three rows, one for each note: the BPM note, the hidden warning and the general note,
        // added in that order below.
        notePanel.setLayout(new GridLayout(3, 1, 5, 0));
        
        configureWeblogicCheckBox = new JCheckBox(EPPMWizard.resources.getString("CONFIGURE_WEBLOGIC_HEADING"));
        createNewDomainRadio = new JRadioButton(EPPMWizard.resources.getString("CONFIGURE_WEBLOGIC_CREATE_NEW"));
        useExistingDomainRadio = new JRadioButton(EPPMWizard.resources.getString("CONFIGURE_WEBLOGIC_USE_EXISTING"));
        configureBpmCheckBox=new JCheckBox(EPPMWizard.resources.getString("CONFIGURE_BPM_11_1_1_6"));
        configureWebServicesCheckBox=new JCheckBox(EPPMWizard.resources.getString("CONFIGURE_WEBSERVICES"));
        // A read-only HTML pane serves as a label so that the note text can carry markup.
        final JEditorPane bpmLabel=new JEditorPane();
        bpmLabel.setEditable(false);
        bpmLabel.setContentType("text/html");
        bpmLabel.setText(EPPMWizard.resources.getString("CONFIGURE_WEBLOGIC_BPM_NOTE"));
        bpmLabel.setOpaque(false);
        // An alpha of zero makes the background fully transparent, so the page background shows
        // behind the text.
        bpmLabel.setBackground(new Color(0,0,0,0));
        
        final JEditorPane owsmWarningLabel=new JEditorPane();
        // Hidden at first; only the web services listener shows or hides it.
        owsmWarningLabel.setVisible(false);
        owsmWarningLabel.setEditable(false);
        owsmWarningLabel.setContentType("text/html");
        owsmWarningLabel.setText(EPPMWizard.resources.getString("CONFIGURE_WEBLOGIC_OWSM_WARNING_NOTE"));
        owsmWarningLabel.setOpaque(false);
        owsmWarningLabel.setBackground(new Color(0,0,0, 0));
        
        // The two domain radios become mutually exclusive once they are added to this group after
        // the layout is set up.
        ButtonGroup webLogicGroup = new ButtonGroup();
        configureWeblogicCheckBox.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                // Only the nested options follow the top box. The warning pane's visibility is
                // driven separately by the web services box.
                boolean enabled = configureWeblogicCheckBox.isSelected();
                createNewDomainRadio.setEnabled(enabled);
                useExistingDomainRadio.setEnabled(enabled);
                configureBpmCheckBox.setEnabled(enabled);
                configureWebServicesCheckBox.setEnabled(enabled);
                bpmLabel.setEnabled(enabled);
            }
        });
        
        // If BPM server configuration is unselected, then the Web Services option should also be automatically unselected:
        configureBpmCheckBox.addItemListener(new ItemListener()
        {
            public void itemStateChanged(final ItemEvent e)
            {
                final boolean isSelected=configureBpmCheckBox.isSelected();
                if (false==isSelected)
                {
                    // Clearing web services here fires that box's own listener, which also hides
                    // the warning pane.
                    configureWebServicesCheckBox.setSelected(false);
                }
            }
        });
        // If Web Services is selected, then BPM server configuration should also be automatically selected:
        configureWebServicesCheckBox.addItemListener(new ItemListener()
        {
            public void itemStateChanged(final ItemEvent e)
            {
                final boolean isSelected=configureWebServicesCheckBox.isSelected();
                if (isSelected)
                {
                    // Ticking BPM here fires the BPM listener, but that listener acts only on
                    // deselection, so the two listeners do not call each other back and forth.
                    configureBpmCheckBox.setSelected(true);
                    owsmWarningLabel.setVisible(true);
                }
                else 
                {
                    owsmWarningLabel.setVisible(false);
                }
            }
        });
        // turn off by default
        configureWeblogicCheckBox.setSelected(false);
        // The new-domain radio starts selected, so a choice is already made when the user enables
        // the section.
        createNewDomainRadio.setSelected(true);
        // Setting an already unticked box to false fires no item event, so the nested controls are
        // disabled directly here to match it.
        createNewDomainRadio.setEnabled(false);
        useExistingDomainRadio.setEnabled(false);
        configureBpmCheckBox.setEnabled(false);
        configureWebServicesCheckBox.setEnabled(false);
        bpmLabel.setEnabled(false);
        notePanel.add(bpmLabel);
        notePanel.add(owsmWarningLabel);
        notePanel.add(new JLabel(EPPMWizard.resources.getString("CONFIGURE_WEBLOGIC_NOTE")));

        GroupLayout layout = new GroupLayout(buttonPanel);
        buttonPanel.setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);

        // Horizontally everything sits left-aligned in one column. The domain radios and the BPM
        // and web services boxes are indented 30 pixels under the top box.
        layout.setHorizontalGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(configureWeblogicCheckBox)
                        .addGroup(layout.createSequentialGroup()
                                .addGap(30)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(createNewDomainRadio)
                                        .addComponent(useExistingDomainRadio)
                                )
                        )
                        .addGroup(layout.createSequentialGroup()
                                .addGap(30)
                                .addComponent(configureBpmCheckBox)
                                .addComponent(configureWebServicesCheckBox)
                        )
                        .addComponent(notePanel)
                )
        );

        // Vertically the order is the top box, then the two radios stacked, then the row with the
        // BPM and web services boxes, then the notes after a 20 pixel gap.
        layout.setVerticalGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(configureWeblogicCheckBox)
                )
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(createNewDomainRadio)
                                )
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(useExistingDomainRadio)
                                )
                        )
                )
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addGap(20)
                        .addComponent(configureBpmCheckBox)
                        .addComponent(configureWebServicesCheckBox)
                )
                .addGroup(layout.createSequentialGroup()
                        .addGap(20)
                        .addComponent(notePanel)
                )
        );
        webLogicGroup.add(createNewDomainRadio);
        webLogicGroup.add(useExistingDomainRadio);

        mainContainer.add(buttonPanel, BorderLayout.NORTH);
        mainContainer.add(notePanel, BorderLayout.CENTER);
        // Clears opacity on every component in the tree so that the wizard's own background shows
        // through.
        JideSwingUtilities.setOpaqueRecursively(mainContainer, false);
        return mainContainer;
    }

    @Override
    public boolean validateData()
    {
        // The new-domain flag is recorded even when the top box is off; in that case it still
        // holds its default true unless the user changed it earlier. The method returns true in
        // every case, so this page never blocks navigation.
        EPPMWizard.context.setConfigureWeblogic(configureWeblogicCheckBox.isSelected());
        EPPMWizard.context.setCreateNewWebLogicDomain(createNewDomainRadio.isSelected());
        EPPMWizard.context.setConfigureBPM11g(configureBpmCheckBox.isSelected());
        EPPMWizard.context.setConfigureWebServices(configureWebServicesCheckBox.isSelected());
        return true;
    }
}
