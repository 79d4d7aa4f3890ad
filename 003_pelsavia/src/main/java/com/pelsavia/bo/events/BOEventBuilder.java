package com.pelsavia.bo.events;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.BusinessObjectEvent;
import com.pelsavia.infr.events.EventOpcode;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates business object events.
 */
public class BOEventBuilder {
    private static final Logger LOGGER = LoggerFactory.getLogger(BOEventBuilder.class);

    /**
     * Package-private, so instances come from EventBuilderFactory.
     */
    BOEventBuilder() {
    }

    /**
     * Constructs a business object event based on the input parameters.
     *
     * @param boDef The business object definition for the business object with which this event is associated.
     * @param boName The business object name, used for logging.
     * @param newPrmRowSet The rowset containing the new data.
     * @param newPrmRowSetIndex Index of the row in newPrmRowSet for which the event should occur.
     * @param oldPrmRowSet The rowset containing the old data, if the event is an Update.
     * @param oldPrmRowSetIndex Index of the row in oldPrmRowSet for which the event should occur.
     * @param opcode The opcode for which this business object event should occur.
     *
     * @return the business object event for the input parameters, or null if reading the rowsets failed.
     */
    public BusinessEvent createEvent(BusinessObjectDef boDef, String boName, PrmRowSet newPrmRowSet,
                                    int newPrmRowSetIndex, PrmRowSet oldPrmRowSet, int oldPrmRowSetIndex,
                                    EventOpcode opcode) {
        try {
            EventRowSetWrapper newVals = new EventRowSetWrapper(boDef, newPrmRowSet, newPrmRowSetIndex);
            // The key always comes from the new rowset, whatever the opcode, so newPrmRowSet is
            // read for every event.
            BusinessObjectEvent evt = new BusinessObjectEvent(boDef.getTableName(), opcode, newVals.getPrimaryKey());
            // Only updates carry changed values. The old rowset is read only here.
            if (opcode == EventOpcode.UPDATED) {
                EventRowSetWrapper oldVals = new EventRowSetWrapper(boDef, oldPrmRowSet, oldPrmRowSetIndex);
                // Field ids are taken from the new rowset's columns and read from the old rowset
                // by the same ids.
                List<Integer> updatedFields = newVals.getUpdatedFieldIds();
                for (Integer s : updatedFields) {
                    if (newVals.validField(s)) {
                        // Each field adds two entries: the new value flagged false, then the old
                        // value flagged true.
                        evt.addChangedValue(newVals.transformField(s), newVals.getValue(s), false);
                        evt.addChangedValue(oldVals.transformField(s), oldVals.getValue(s), true);
                    }
                }
            }
            return evt;
        }
        catch (PrmRowSetException prse) {
            // Any rowset read failure drops the event, so callers must handle null.
            LOGGER.error("Failed to create event for {}", boName, prse);
            return null;
        }
    }
}
