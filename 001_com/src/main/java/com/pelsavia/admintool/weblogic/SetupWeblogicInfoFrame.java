/*
 * A setup frame whose card list is filled with one WeblogicInfoCard, built with no session
 * properties.
 */
package com.pelsavia.admintool.weblogic;

import com.pelsavia.admintool.installer.InstallerSetupInfoFrame;
import com.pelsavia.admintool.installer.SetupWizard;

import java.util.ResourceBundle;

public class SetupWeblogicInfoFrame extends InstallerSetupInfoFrame {

	private static final long serialVersionUID = -7036983237768696836L;

    public SetupWeblogicInfoFrame(ResourceBundle bundle, String strAppTitle)
    {
        super(bundle, strAppTitle);
    }

    
   /** 
    * Creates the cards: just the Weblogic card.
    */
    @Override
    protected void createCards() {
        SetupWizard card = new WeblogicInfoCard(resourceBundle, appTitle, null);
        // The card's layout name is its index, taken before it is added, so the first card is
        // named "0".
        cardPanel.add(card, String.valueOf(setupCards.size()));
        setupCards.add(setupCards.size(), card);
    }
   
}
