// Stand-in for com.jidesoft.wizard.WelcomeWizardPage (commercial JIDE Dialogs): the first page of a wizard.
package com.jidesoft.wizard;

public class WelcomeWizardPage extends AbstractWizardPage
{
    private static final long serialVersionUID = 1L;

    public WelcomeWizardPage(String title, String description)
    {
        super(title, description);
    }
}
