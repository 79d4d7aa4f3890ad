/*
 * Turns a user, a document and an operation code into a CR business event. The three values go
 * into a map and are written as one XML element, named after the category description without
 * spaces plus the opcode description. The XML produced by the inherited startDocument, element,
 * field and endDocument calls, run in that order, becomes the event message. The event's qualified
 * name and property map are built from the same opcode and category.
 */
package com.pelsavia.infr.events.cr;

import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.events.XmlMessageBuilder;
import com.pelsavia.infr.log.LogFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

/**
 * Builds CR business events whose message is an XML document holding the
 * event data.
 */

public class CREventBuilder extends XmlMessageBuilder {
    /**
     * Read once at class load. It is used as-is, with spaces, for the event name and the Group
     * property, and with spaces removed only for the XML element name.
     */
    private static final String categoryDescription = ProcessType.Category.CR
            .getDescription();

    /**
     * Returns null when any step throws. The exception is only logged, not rethrown, so callers
     * must check the result for null.
     */
    public BusinessEvent createEvent(String uuid, String userName,
            String documentId, CREventOpCode opcode) {
        BusinessEvent event = null;

        Map<String, String> eventData = new HashMap<String, String>();
        eventData.put("UUID", uuid);
        eventData.put("UserName", userName);
        eventData.put("DocumentObjectId", documentId);

        try {
            startDocument();
            // For example, a description "A B" with opcode description "X" gives the element name
            // "ABX".
            String eventTypeWithoutSpaces = categoryDescription.replaceAll(" ",
                    "");
            populateEventData(eventTypeWithoutSpaces, eventData, opcode);
            endDocument();

            String msg = getXml();
            event = new BusinessEvent(buildEventName(opcode,
                    categoryDescription), msg, buildEventProperties(opcode,
                    categoryDescription));

        } catch (Exception ex) {
            LogFactory.getLogger(CREventBuilder.class).error(
                    "Exception occured building event for "
                            + categoryDescription, ex);
        }

        return event;
    }

    private void populateEventData(String boName,
            Map<String, String> eventData, CREventOpCode opcode) {
        startElement(boName + opcode.getDescription());
        addAllFields(eventData, opcode);
        endElement(boName + opcode.getDescription());
    }

    /**
     * HashMap key order is unspecified, so the order of the three fields in the XML is not fixed.
     * For ADDFOLDER the document id is never written, whatever its value.
     */
    private void addAllFields(Map<String, String> eventData, CREventOpCode opcode) {
        Set<String> keys = eventData.keySet();
        for (String key : keys) {
            if(opcode == CREventOpCode.ADDFOLDER &&  "DocumentObjectId".equals(key)) {
                continue;
            }
            addField(eventData, key);
        }
    }

    private void addField(Map<String, String> eventData, String key) {
        String fieldVal = eventData.get(key);
        // A null value writes no element at all, so a null uuid, user name or document id simply
        // drops that field.
        if (fieldVal != null) {
            writeString(key, fieldVal);
        }
    }

    private QName buildEventName(CREventOpCode opcode, String boName) {
        return new QName(
                "http://xmlns.oracle.com/Primavera/P6/V21.12/Common/Event",
                boName + opcode.getDescription());
    }

    private Map<String, String> buildEventProperties(CREventOpCode opcode,
            String type) {
        Map<String, String> properties = new HashMap<String, String>();
        // Name comes from the opcode's process type and Group from the category description, so
        // two opcodes mapping to one process type share a Name.
        properties.put("Type", "Special Operation");
        properties.put("Name", opcode.toProcessType().getDescription());
        properties.put("Group", type);
        return properties;
    }

}
