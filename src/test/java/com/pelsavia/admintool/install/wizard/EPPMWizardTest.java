package com.pelsavia.admintool.install.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

import com.jidesoft.wizard.AbstractWizardPage;

public class EPPMWizardTest
{
    /**
     * Welcome, then the database setup option (a new database by default), then the database type page, which
     * asks for the server of the new database; Back returns to the option page.
     */
    @Test(timeout = 30000)
    public void nextStepsFromTheWelcomePageToTheDatabaseTypeAndBackGoesBack() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        final AtomicReference<EPPMWizard> wizard = new AtomicReference<EPPMWizard>();
        // The wizard is built, stepped and read on the event thread only.
        EventQueue.invokeAndWait(() -> wizard.set(new EPPMWizard()));
        try
        {
            assertTrue(page(wizard.get()) instanceof WelcomePage);
            EventQueue.invokeAndWait(() -> wizard.get().getNextButton().doClick());
            assertTrue(page(wizard.get()) instanceof DatabaseConfigOptionsPage);

            EventQueue.invokeAndWait(() -> wizard.get().getNextButton().doClick());
            // The page after the option page appears later than the click returns, so the test
            // polls. The test timeout bounds the loop.
            while (!(page(wizard.get()) instanceof DatabaseTypePage))
            {
                Thread.sleep(20);
            }
            // context is static, so it holds the option chosen on the previous page.
            assertEquals(DBSetupOption.install, EPPMWizard.context.getDBSetupOption());
            assertEquals(EPPMWizard.resources.getString("DB_TYPE_SUBHEADING_NEW"), page(wizard.get()).getDescription());

            EventQueue.invokeAndWait(() -> wizard.get().getBackButton().doClick());
            assertTrue(page(wizard.get()) instanceof DatabaseConfigOptionsPage);
        }
        finally
        {
            EventQueue.invokeAndWait(() -> wizard.get().dispose());
        }
    }

    private static AbstractWizardPage page(final EPPMWizard wizard) throws Exception
    {
        final AtomicReference<AbstractWizardPage> page = new AtomicReference<AbstractWizardPage>();
        EventQueue.invokeAndWait(() -> page.set(wizard.getCurrentPage()));
        return page.get();
    }
}
