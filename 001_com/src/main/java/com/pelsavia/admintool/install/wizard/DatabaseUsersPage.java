package com.pelsavia.admintool.install.wizard;

import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;

import javax.swing.JTextField;

/**
 * Superclass for the pages that collect the database users: they store the users in the wizard context and
 * write them to the file the database setup script reads.
 */
public abstract class DatabaseUsersPage extends EPPMWizardPage
{
    private static final long serialVersionUID = 1L;

    public DatabaseUsersPage(String title, String description)
    {
        super(title, description);
    }

    /**
     * Stores the page's user names and passwords in the wizard context.
     */
    protected abstract void saveSettings();

    /**
     * Puts the database login the configuration uses into the connection parameters of the context.
     */
    protected abstract void applyDbConfig();

    /**
     * Checks a page adds to the user checks; none by default.
     *
     * @return true if the settings are valid
     */
    protected boolean validateAdditionalSettings()
    {
        return true;
    }

    /**
     * Writes the wizard context to ../database/dbsetup.properties, which the database setup script reads
     * (-readfromfile).
     */
    protected void storeSettings()
    {
        try
        {
            EPPMWizard.context.output();
        }
        catch (IOException e)
        {
            // A failed write is only logged, so the caller is not told and the wizard goes on.
            LogFactory.getLogger(DatabaseUsersPage.class).error("storing the database setup settings failed", e);
        }
    }

    /**
     * Shows a stored value in the field; a value not stored leaves the field as it is.
     */
    protected void setFieldText(JTextField field, String value)
    {
        // Null means nothing was stored, but an empty string does clear the field.
        if (value != null)
        {
            field.setText(value);
        }
    }
}
