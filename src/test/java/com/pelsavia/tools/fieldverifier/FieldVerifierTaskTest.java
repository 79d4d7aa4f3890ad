package com.pelsavia.tools.fieldverifier;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelsavia.testdb.ProductBootstrap;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;

/**
 * FieldVerifierTask from its main on the seeded database: every business object is loaded one field
 * at a time; fields the database holds load, the others are reported.
 */
public class FieldVerifierTaskTest
{
    private final PrintStream m_out = System.out;

    @After
    public void restore()
    {
        System.setOut(m_out);
        System.clearProperty("primavera.bootstrap.home");
    }

    @Test
    public void reportsTheFieldsThatFail() throws Exception
    {
        ProductBootstrap.create("fv19");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        FieldVerifierTask.main(new String[0]);
        System.setOut(m_out);
        String report = out.toString(StandardCharsets.UTF_8.name());
        assertTrue(report.contains("> User\n") && report.contains(">\t UserName\n") && report.contains("> WbsStep\n"));
        assertFalse(report.contains("Exception Fetching User.UserName\n"));
        assertTrue(report.contains("Exception Fetching User.OverrideFlag\n"));
    }
}
