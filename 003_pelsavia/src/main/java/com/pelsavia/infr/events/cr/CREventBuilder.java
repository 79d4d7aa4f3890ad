/*
 * Builds a content-repository business event by collecting the UUID, user name and document id
 * into a map, writing them as child elements of one wrapper element through the base builder's
 * document calls, and pairing the resulting XML text with a qualified name. The wrapper element
 * and the event's local name are both "ContentRepository" plus the opcode's description, so they
 * always match.
 */
package com.pelsavia.infr.events.cr;

import com.pelsavia.infr.events.BaseEventBuilder;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.log.LogFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

public class CREventBuilder extends BaseEventBuilder {
    /**
     * Calls startDocument, the business-object element, endDocument and getXmlMessage in that
     * order. On any exception it logs and returns null, so callers must be ready for a null event.
     */
    public BusinessEvent createEvent(String uuid, String userName, String documentId, CREventOpCode opcode) {
        BusinessEvent event = null;
        Map<String, String> eventData = new HashMap<String, String>();
        eventData.put("UUID", uuid);
        eventData.put("UserName", userName);
        eventData.put("DocumentObjectId", documentId);
        try {
            startDocument();
            addBusinessObjectData("ContentRepository", eventData, opcode);
            endDocument();
            String msg = getXmlMessage();
            event = new BusinessEvent(buildEventName(opcode, "ContentRepository"), msg);
        } catch (Exception e) {
            LogFactory.getLogger(CREventBuilder.class)
                    .error("Exception occured building event for " + "ContentRepository", e);
        }
        return event;
    }

    private void addBusinessObjectData(final String boName, final Map<String, String> eventData,
            final CREventOpCode opcode) {
        startElement(boName + opcode.getDescription());
        addEventData(eventData, opcode);
        endElement(boName + opcode.getDescription());
    }

    private void addEventData(Map<String, String> eventData, CREventOpCode opcode) {
        Set<String> keys = eventData.keySet();
        // Fields are written in the map's iteration order.
        for (String key : keys) {
            // For ADDFOLDER the document id is left out even when one is given; every other opcode
            // keeps it.
            if ((opcode == CREventOpCode.ADDFOLDER) && ("DocumentObjectId".equals(key))) {
                continue;
            }
            addEventField(eventData, key);
        }
    }

    private void addEventField(final Map<String, String> eventData, final String key) {
        String fieldVal = eventData.get(key);
        // A null value writes no element at all, so a null user name yields an event without that
        // field.
        if (fieldVal != null) {
            addElement(key, fieldVal);
        }
    }

    private QName buildEventName(CREventOpCode opcode, final String boName) {
        return new QName("http://xmlns.oracle.com/Primavera/P6/V17.7/Common/Event", boName
                + opcode.getDescription());
    }
}
