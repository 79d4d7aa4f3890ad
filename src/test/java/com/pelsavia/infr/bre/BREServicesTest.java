package com.pelsavia.infr.bre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.infr.SysServices;
import com.pelsavia.infr.SysServicesFactory;
import com.pelsavia.testdb.ServerDatabase;

import java.awt.GraphicsEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.Test;

public class BREServicesTest
{
    @Test(timeout = 20000)
    public void mainReportsTheMissingBootstrapHomeAndEnds() throws Exception
    {
        // clearProperty returns the old value so the finally block can restore it. With the
        // property unset, main must print the message and return; if it blocks, the 20 s timeout
        // fails the test.
        String home = System.clearProperty("primavera.bootstrap.home");
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Autoflush is on so that everything main prints is in captured when it is read.
        System.setOut(new PrintStream(captured, true, "UTF-8"));
        try
        {
            BREServices.main(new String[0]);
        }
        finally
        {
            System.setOut(out);
            if (home != null)
                System.setProperty("primavera.bootstrap.home", home);
        }
        assertTrue(captured.toString("UTF-8").contains("primavera.bootstrap.home is not defined"));
    }

    @Test(timeout = 60000)
    public void initializeStartsTheSystemAndInstallsTheServicesOfEachDatabase() throws Exception
    {
        String url = ServerDatabase.create("bre15");
        BREServices services = new BREServices();
        services.initialize();
        try
        {
            assertEquals(url, SysServicesFactory.getSysServices().getDBList().iterator().next().get("URL"));
            assertNotNull(SubSystemFacadeFactory.getSubSystemFacade("1"));
            try (Connection c = SysServices.getDataSource("1").getConnection();
                 ResultSet rs = c.createStatement().executeQuery("select config_name from bre_registry"))
            {
                assertEquals("PRIVUSER", c.getMetaData().getUserName().toUpperCase());
                assertTrue(rs.next());
                assertEquals("Default", rs.getString(1));
            }
            // The frame needs a display. On a headless JVM the test ends here as skipped, after
            // the database checks have already run.
            assumeFalse(GraphicsEnvironment.isHeadless());
            BSCFrame frame = new BSCFrame(services);
            assertEquals("Rule-engine server", frame.getTitle());
            frame.dispose();
        }
        finally
        {
            // Terminating in finally keeps a failed assertion from leaving the system running for
            // later tests.
            services.terminate();
        }
    }
}
