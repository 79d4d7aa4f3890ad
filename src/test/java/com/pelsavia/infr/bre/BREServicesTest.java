package com.pelsavia.infr.bre;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

public class BREServicesTest
{
    @Test(timeout = 20000)
    public void mainReportsTheMissingBootstrapHomeAndEnds() throws Exception
    {
        String home = System.clearProperty("primavera.bootstrap.home");
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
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

    @Test(timeout = 20000)
    public void initializeStartsTheSystemAndReportsItsMissingApplicationContext() throws Exception
    {
        File home = Files.createTempDirectory("brehome").toFile();
        String old = System.setProperty("primavera.bootstrap.home", home.getPath());
        try
        {
            new BREServices().initialize();
            fail("the BRE services started without their application context");
        }
        catch (Exception e)
        {
            assertTrue(String.valueOf(e.getMessage()), String.valueOf(e.getMessage()).contains("breconf.xml"));
        }
        finally
        {
            if (old == null)
                System.clearProperty("primavera.bootstrap.home");
            else
                System.setProperty("primavera.bootstrap.home", old);
            home.delete();
        }
    }
}
