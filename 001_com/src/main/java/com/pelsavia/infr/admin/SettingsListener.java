package com.pelsavia.infr.admin;

import java.util.Collection;

/**
 * Notified of settings changes; the change type is one of the constants below.
 */
public interface SettingsListener {
    public abstract void updated(String __name, int __changeType);

    /**
     * A change of one instance of a duplicated setting. Listeners that watch single settings only
     * need not act on it.
     */
    public default void updated(String __name, int __changeType, int __index, Collection<String> __values) {
    }

    /** Called when the global preferences are set up; listeners with nothing to prepare ignore it. */
    public default void setUp() {
    }

    public final static int CHANGE = 1;
    public final static int ADDITION = 2;
    public final static int REMOVAL = 3;
}
