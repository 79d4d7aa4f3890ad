package com.pelsavia.tools.fieldverifier;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelsavia.testdb.ProductBootstrap;

import org.junit.After;
import org.junit.Test;

/**
 * FieldVerifierTask from its main (in its own process, as it starts the process-wide system) on the
 * seeded database: every business object is loaded one field at a time; fields the database holds
 * load, the others are reported.
 */
public class FieldVerifierTaskTest
{
    @After
    public void clear()
    {
        // Cleared after each test so that a later test in the same JVM does not read this test's
        // bootstrap file.
        System.clearProperty("primavera.bootstrap.home");
    }

    @Test
    public void reportsTheFieldsThatFail() throws Exception
    {
        String report = ProductBootstrap.run(ProductBootstrap.create("fv19"), FieldVerifierTask.class, "");
        assertTrue(report.startsWith("0\n") && report.contains("> User\n") && report.contains(">\t UserName\n")
            && report.contains("> WbsStep\n"));
        // UserName is held by the database and loads. OverrideFlag is not held, so it is reported.
        assertFalse(report.contains("Exception Fetching User.UserName\n"));
        assertTrue(report.contains("Exception Fetching User.OverrideFlag\n"));
    }
}
