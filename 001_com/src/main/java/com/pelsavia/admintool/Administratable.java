package com.pelsavia.admintool;

/**
 * The administrator window as the configurators (CustomConfigurator) see it: they are created
 * with it and report their failures to it.
 */
public interface Administratable
{
    /**
     * Shows a failure of a configurator to the user.
     */
    void handleException(Exception e);

    /**
     * @return true when the tool runs without an application server to talk to
     */
    boolean isStandalone();
}
