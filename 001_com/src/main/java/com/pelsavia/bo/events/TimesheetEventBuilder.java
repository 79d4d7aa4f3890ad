/*
 * Builds a business event announcing that a timesheet's status changed, as XML text plus a map of
 * event properties. The constructor fills the shared property map. buildEvent then writes a
 * TimesheetUpdated document through the inherited XML writer, covering the resource, status date,
 * period and user fields, followed by NewValues and OldValues blocks that each hold one Status
 * description. The XML is read with getXml only after the root element and the document are
 * closed.
 */
package com.pelsavia.bo.events;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.TimesheetDef;
import com.pelsavia.bo.schema.server.Timesheet;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.enm.TimesheetStatus;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.EventChangeType;
import com.pelsavia.infr.events.EventXmlBuilder;
import com.pelsavia.infr.log.LogFactory;

import java.sql.Date;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

public class TimesheetEventBuilder extends EventXmlBuilder {

    /**
     * Static, so every builder shares one map, and each constructor call rewrites the same keys;
     * this map is passed to every event built.
     */
    private final static Map<String, String> eventProperties = new HashMap<String, String>();

    public TimesheetEventBuilder() {
        super();
        eventProperties.put("Type", "Business Object");
        String group = TimesheetDef.getInstance().getEventGroupName();
        // Group is added only for a non-null, non-blank name; otherwise the key keeps whatever
        // value it already had.
        if (group != null && !group.trim().isEmpty()) {
            eventProperties.put("Group", group);
        }
        eventProperties.put("Operation", EventChangeType.UPDATED.getDescription());
        eventProperties.put("Name", TimesheetDef.getInstance().getIntegrationBOName());
    }

    public BusinessEvent buildEvent(Timesheet ts, User user, Date statusDate, TimesheetStatus newStatus,
            TimesheetStatus oldStatus) {
        BusinessEvent event = null;

        try {
            startDocument();
            startElement("TimesheetUpdated");
            addTimesheetProperties(ts, user, statusDate, newStatus, oldStatus);
            endElement("TimesheetUpdated");
            endDocument();
            String msg = getXml();
            // An event is created only when the writer returned XML text; otherwise the method
            // returns null.
            if (msg != null) {
                event = new BusinessEvent(getEventName(), msg, eventProperties);
            }
        } catch (Exception ex) {
            LogFactory.getLogger(TimesheetEventBuilder.class)
                    .error("Exception occured building timesheet event.", ex);
        }
        return event;
    }

    private QName getEventName() {
        // The local part is "Timesheet" followed by the UPDATED change-type description.
        return new QName("http://xmlns.vendor.example/Schedule/V21.12/Common/Event",
                "Timesheet" + EventChangeType.UPDATED.getDescription());
    }

    private void addTimesheetProperties(Timesheet ts, User user, Date statusDate, TimesheetStatus newStatus,
            TimesheetStatus oldStatus) throws PhoenixException {

        writeString("ResourceId", ts.getResourceShortName());
        writeString("ResourceName", ts.getResourceName());
        writeObjectId("ResourceObjectId", ts.getResourceId());
        writeDate("StatusDate", statusDate);
        writeObjectId("TimesheetPeriodObjectId", ts.getTimeSheetId());
        writeString("UserName", user.getUserName());
        writeObjectId("UserObjectId", user.getObjectId());
        startElement("NewValues");
        addStatusProperty(newStatus);
        endElement("NewValues");
        startElement("OldValues");
        addStatusProperty(oldStatus);
        endElement("OldValues");
    }

    private void addStatusProperty(TimesheetStatus status) {
        // Maps the domain status to the event enum through its toString text, then writes the
        // event enum's description.
        com.pelsavia.bo.events.enm.TimesheetStatus eventTimesheetStatus = com.pelsavia.bo.events.enm.TimesheetStatus
                .fromString(status.toString());
        writeString("Status", eventTimesheetStatus.getDescription());
    }
}
