package com.pelsavia.bre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.junit.Test;

/**
 * With primavera.jmx.para set, the application registers its management bean, through which
 * the application context is started and stopped.
 */
public class ApplicationMBeanTest
{
    @Test
    public void managementBeanStartsAndStopsTheApplication() throws Exception
    {
        // init reads this property to decide whether to register the bean. It is cleared in
        // finally so later tests do not register again.
        System.setProperty(Application.PRIMAVERA_JMX_PARA, "mode:local");
        try
        {
            Application.init("/com/pelsavia/bre/test-context.xml");
        }
        finally
        {
            System.clearProperty(Application.PRIMAVERA_JMX_PARA);
        }
        ObjectName name = new ObjectName("com.pelsavia.admin:type=bre");
        MBeanServer server = null;
        // The bean can sit on any MBean server in the JVM, so the loop picks the one that holds
        // the name.
        for (MBeanServer s : MBeanServerFactory.findMBeanServer(null))
        {
            if (s.isRegistered(name))
                server = s;
        }

        // init only registers the bean, and the context stays stopped until started through it.
        assertEquals("Stopped", server.invoke(name, "state", null, null));
        server.invoke(name, "start", null, null);
        assertTrue(Application.isStarted());
        server.invoke(name, "stop", null, null);
        assertFalse(Application.isStarted());
    }
}
