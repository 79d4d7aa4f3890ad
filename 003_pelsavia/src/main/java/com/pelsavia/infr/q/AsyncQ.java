package com.pelsavia.infr.q;

import java.io.Serializable;

/**
 * This class is a pure marker class used to mark a Method as a candidate for asyncronous
 * processing.
 *
 */
public final class AsyncQ implements Serializable {
    private static final long serialVersionUID = 8809428963506057704L;

    /**
     * Marker constant
     */
    public static final AsyncQ ASYNC = new AsyncQ();

    /**
     * Private so that ASYNC is the only instance this class constructs.
     */
    private AsyncQ() {
        // Must be private so that only one instance of this object ever exists
        // within the system.
    }
}
