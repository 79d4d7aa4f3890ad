package com.pelsavia.infr.utils;

import java.util.LinkedList;

/**
 * TrackedRequest contains state used by services to track requests.
 * The current tracked request is reached through a {@link TrackedRequestAccessor}.
 */
public abstract class TrackedRequest {
    /**
     * One accessor for the whole process. Until it is set, the static getter returns null and the
     * setter does nothing.
     */
    private static TrackedRequestAccessor accessor = null;

    /**
     * track a sql statement in the current tracked call
     */
    public abstract void trackSql(String anSQL);

    /**
     * Turn sql tracking on or off.
     */
    public abstract void setSqlTrackingEnabled(boolean anEnable);

    /**
     * Whether sql tracking is enabled.
     */
    public abstract boolean getSqlTrackingEnabled();

    /**
     * Return a list of sql statements that were issued on this call.
     */
    public abstract LinkedList<String> getTrackedSql();


    /**
     * Supplies and stores the current tracked request for the static methods below.
     */
    public interface TrackedRequestAccessor {
        public TrackedRequest getCurrentTrackedRequest();

        public void setCurrentTrackedRequest(TrackedRequest pTrackedRequest);
    }


    /**
     * Replaces any earlier accessor; passing null turns the static calls back into no-ops.
     */
    public static void setTLTrackedRequestAccessor(TrackedRequestAccessor accessor) {
        TrackedRequest.accessor = accessor;
    }

    public static TrackedRequest getTLCurrentTrackedRequest() {
        if (accessor == null)
            return null;

        return accessor.getCurrentTrackedRequest();
    }

    public static void setTLCurrentTrackedRequest(TrackedRequest pTrackedRequest) {
        if (accessor != null)
            accessor.setCurrentTrackedRequest(pTrackedRequest);
    }

}
