package com.pelsavia.infr.admin;

import java.util.Collection;

/**
 * Notified of settings changes; the change type is one of the constants below.
 */
public interface SettingsListener {
    public abstract void updated(String __name, int __changeType);

    public abstract void updated(String __name, int __changeType, int __index, Collection<String> __values);

    public abstract void setUp();

    public final static int CHANGE = 1;
    public final static int ADDITION = 2;
    public final static int REMOVAL = 3;
}
