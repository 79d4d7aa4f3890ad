/*
 * Moves eventing settings out of the administrator configuration document into global preferences.
 * When no queue proxy factory is registered yet, mutate first starts the application from the
 * admin configuration resource and installs an initialised null queue proxy factory. The migration
 * itself goes to the BRE administrator when one is available, otherwise to a locally created
 * EventingGlobalPrefMigrator.
 */
package com.pelsavia.admintool;

import com.pelsavia.PhoenixException;
import com.pelsavia.bre.Application;
import com.pelsavia.bo.BREAdministratorFactory;
import com.pelsavia.infr.admin.EventingGlobalPrefMigrator;
import com.pelsavia.infr.q.NullQProxyObjectFactory;
import com.pelsavia.infr.q.QProxyObjectFactory;

import javax.swing.JOptionPane;

import org.w3c.dom.Document;

/**
 * This ConfigMutator migrates the Eventing information from the Administrator
 * configuration to the global preferences.
 * 
 */
public class EventingGlobalPreferencesConfigMutator implements ConfigMutator
{
    public void mutate(Document xml) throws PhoenixException
    {
        try
        {
            if (QProxyObjectFactory.getFactory() == null)
            {
                Application.init("/com/pelsavia/admintool/adminconf.xml");
                Application.getInstance().start();
                QProxyObjectFactory factory = new NullQProxyObjectFactory();
                factory.init(true);
                QProxyObjectFactory.setFactory(factory);
            }
        }
        catch (ClassNotFoundException e)
        {
            JOptionPane.showMessageDialog(
                JOptionPane.getRootFrame(), "Failed to load class", "Primavera Administrator", JOptionPane.ERROR_MESSAGE);
            // A ClassNotFoundException during that start-up shows an error dialog and ends the
            // process with exit status 0.
            System.exit(0);
        }

        if (BREAdministratorFactory.getBREAdministrator() == null) 
        {
            new EventingGlobalPrefMigrator().migrateEventingInformationFromAdmin(xml);
        }
        else 
        {
            BREAdministratorFactory.getBREAdministrator().migrateEventingInformationFromAdmin(xml);
        }
    }
}
