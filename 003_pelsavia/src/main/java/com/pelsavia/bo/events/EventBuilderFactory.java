package com.pelsavia.bo.events;

import com.pelsavia.bo.defs.BusinessObjectDef;

/**
 * A factory for creating event builder instances.
 */
public class EventBuilderFactory {

    /** Utility class; not instantiated. */
    private EventBuilderFactory() {
    }

    /**
     * Create an event builder for the given business object.
     *
     * @param boDef The business object definition for instances of the business object for which events are to be created.
     *
     * @return an event builder for the given business object.
     *
     * @see com.pelsavia.bo.defs.BusinessObjectDef
     */
    public static BOEventBuilder createBOEventBuilder(BusinessObjectDef boDef) {
        // Every business object gets the same builder type, with a new instance on each call.
        return new BOEventBuilder();
    }
}
