package com.pelsavia.admintool.dbsetupinfocollector;

import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JPanel;

/**
 *  SQL Server variant of the update users card.
 *  Always loads the candidate PX users; when the installed version already has a PX user,
 *  the choice is hidden and the existing-user form is shown.
 **/
public class DBSetupUpdateSSUsersCard extends DBSetupUpdateUsersCard {

    private static final long serialVersionUID = -4423709175177010447L;

    public DBSetupUpdateSSUsersCard(ResourceBundle bundle, String appTitle, Properties context)
    {
        super(bundle, appTitle,context);
    }

   @Override
    protected JPanel createContentPanel()
    {
       // Must run after the base builds the combo, since loadExistingPxUsers fills
       // existingPxUserCombo.
       JPanel p = super.createContentPanel();
       loadExistingPxUsers(); 
       if(useExistingPxUser)
       {
           // Deselect then doClick so the box ends selected and the card listener shows the
           // existing-user form.
           useExistingCheckBox.setSelected(false);
           useExistingCheckBox.doClick();
           useExistingPanel.setVisible(false);
       }

        return p;
    }
}
