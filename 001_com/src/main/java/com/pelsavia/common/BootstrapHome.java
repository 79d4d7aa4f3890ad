package com.pelsavia.common;

import com.pelsavia.common.exceptions.InvalidBootstrapException;

import java.io.File;

/**
 * The bootstrap home folder, which holds the configuration files of an installation (keystore,
 * password file, BREBootStrap.xml, strings). It is named by the system property
 * primavera.bootstrap.home.
 */
public final class BootstrapHome
{
    public static final String PROPERTY = "primavera.bootstrap.home";

    private BootstrapHome()
    {
    }

    /**
     * @return the bootstrap home folder
     * @throws InvalidBootstrapException when the property is not set or names no folder
     */
    public static String get() throws InvalidBootstrapException
    {
        // The property is read on every call, so a change to it is seen on the next call.
        String home = System.getProperty(PROPERTY);
        // A value of only blanks counts as unset.
        if (home == null || home.trim().length() == 0)
        {
            throw new InvalidBootstrapException("JVM system property " + PROPERTY + " is not defined.");
        }
        // A missing path and a plain file both fail here. The value is returned as set, untrimmed.
        if (!new File(home).isDirectory())
        {
            throw new InvalidBootstrapException("Bootstrap home " + home + " is not a folder.");
        }
        return home;
    }
}
