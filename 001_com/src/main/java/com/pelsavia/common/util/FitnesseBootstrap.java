package com.pelsavia.common.util;

/**
 * Tells the services whether they run inside the FitNesse acceptance test harness, which sets the
 * flag before starting them.
 */
public final class FitnesseBootstrap
{
    public static volatile boolean s_fitnesseEnabled = false;

    private FitnesseBootstrap()
    {
    }
}
