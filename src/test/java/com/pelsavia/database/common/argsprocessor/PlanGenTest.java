package com.pelsavia.database.common.argsprocessor;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class PlanGenTest
{
    @Test
    public void printsTheParsedOptions()
    {
        // System.out is restored in finally, so a failure does not leave later output in this
        // buffer.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try
        {
            // "-g2.5" carries its value in the same argument, and "Soup Online" is one argument
            // with a space.
            PlanGen.main(new String[] { "-c", "-f", "500", "-g2.5", "-n", "Soup Online", "plan.txt" });
        }
        finally
        {
            System.setOut(console);
        }
        String out = printed.toString();
        assertTrue(out, out.contains("\"Soup Online\""));
        assertTrue(out, out.contains("concise=true, initial revenue=500, growth rate=2.5"));
    }
}
