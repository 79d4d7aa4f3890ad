package com.pelsavia.admintool.install.wizard;

import com.jidesoft.wizard.WelcomeWizardPage;

import java.awt.Graphics;

/**
 * The welcome page of the installation wizard.
 *
 */
public class WelcomePage extends WelcomeWizardPage
{
    private static final long serialVersionUID = 2265991905901463843L;

    /**
     * Constructs a new <code>WelcomePage</code>.
     */
    public WelcomePage()
    {
        super(EPPMWizard.messages.getString("WELCOME_HEADING"),
              EPPMWizard.messages.getString("WELCOME_SUBHEADING"));
    }

    /**
     * Initializes the contents of the wizard page.
     */
    @Override
    public void initContentPane()
    {
        super.initContentPane();

        addText(EPPMWizard.messages.getString("WELCOME_ABILITIES"));
        addText(EPPMWizard.messages.getString("WELCOME_REQUIRED"));
        addText(EPPMWizard.messages.getString("WELCOME_OPTIONAL"));
        addText(EPPMWizard.messages.getString("WELCOME_NOTE"));
    }

    /**
     * Returns the number of items in the left pane of the wizard page.
     *
     * @return      int - the number of items.
     */
    public int getLeftPaneItems()
    {
        // The left pane always lists exactly four items, matching the four texts added in
        // initContentPane.
        return 4;
    }

    /**
     * Enables/disables the buttons in the navigation pane at the bottom of the
     * dialog.
     */
    public void setupWizardButtons()
    {
        fireButtonEvent(3300, "FINISH");
        fireButtonEvent(3301, "CANCEL");
        fireButtonEvent(3302, "BACK");
        fireButtonEvent(3301, "NEXT");
        // The same code 3301 is sent for both CANCEL and NEXT, and NEXT is also sent with 3307.
        fireButtonEvent(3307, "NEXT");
    }


    /**
     * Paints the component.
     *
     * @param g     Graphics - The <code>Graphics</code> context.
     *
     * @see         javax.swing.JComponent#paintComponent
     */
    @Override
    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        // The background image is drawn after the superclass paints, at the origin and without
        // scaling, so it covers anything the superclass painted there.
        g.drawImage(EPPMWizard.backgroundIcon.getImage(), 0, 0, null);
    }
}
