package com.pelsavia.database.common.argsprocessor;

import java.io.PrintStream;

public class PlanGen
{
    // Application-specific data.
    private static final ParameterDef[] PARM_DEFS =
    {
        new BoolDef('c', "m_isConcise"),
        new IntDef('f', "m_initialRevenue", 10, 10000),
        new FloatDef('g', "m_growthRate", 1.0f, 100.0f),
        new StringDef('n', "m_productDescription")
    };

    private boolean m_isConcise; // Whether to put extra details in plan
    // Defaults, replaced by the option values that processArgs stores
    private int m_initialRevenue = 1000; // First year revenue (K$)
    private float m_growthRate = 1.5f; // Anticipated growth rate (%)
    private String m_productDescription =
        "eFood - (Really) Fast Food Online";


    public static void main(String[] args)
    {
        // Print usage if no arguments given
        if (args.length > 0)
        {
            // Create application object and obtain all application parameters.
            PlanGen inst = new PlanGen();
            // processArgs fills the fields named in PARM_DEFS on inst and returns the index of the
            // first argument it did not consume; the output file name must sit there.
            int next = ArgumentProcessor.processArgs(args, PARM_DEFS, inst);
            // An index at or past the end means every argument was an option, so no file name was
            // given.
            if (next >= args.length)
            {
                System.err.println("Missing required output file name");
                System.exit(1);
            }

            // Print what we're going to do.
            System.out.println("Generating business plan for \"" +
                inst.m_productDescription + '"');
            System.out.println("Arguments are concise=" + inst.m_isConcise +
                ", initial revenue=" + inst.m_initialRevenue +
                ", growth rate=" + inst.m_growthRate);
        }
        else
        {
            System.out.println(
                "\nUsage: java PlanGen [-options] file\n" +
                "Options are:\n" +
                "  c  concise plan\n" +
                "  f  first year revenue (K$)\n" +
                "  g  growth rate\n" +
                "  n  product description");
        }
    }
}
