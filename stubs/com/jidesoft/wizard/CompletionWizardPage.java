// Stand-in for com.jidesoft.wizard.CompletionWizardPage (commercial JIDE Dialogs): the last page of a wizard.
package com.jidesoft.wizard;

public class CompletionWizardPage extends AbstractWizardPage
{
    private static final long serialVersionUID = 1L;

    public CompletionWizardPage(String title)
    {
        super(title);
    }
}
