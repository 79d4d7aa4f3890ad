package com.pelsavia.integration.client.xml.xmlimporter.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.pelsavia.common.value.ObjectId;
import org.junit.Test;

public class NodeRegistryTest
{
    /**
     * Fields come as name/value pairs. An odd count would read past the end of the array.
     */
    private static ImportNode node(String name, String... fields)
    {
        ImportNode node = new ImportNode(name);
        for (int i = 0; i < fields.length; i += 2)
            node.setValue(fields[i], fields[i + 1]);
        return node;
    }

    @Test
    public void sourceIdsMapToCreatedThenMatchedObjects() throws Exception
    {
        NodeRegistry registry = new NodeRegistry(null);
        ImportNode created = node("Activity", "ObjectId", "10");
        // The entry maps source id 10 to the created object's database id 500.
        registry.addEntry("Activity", created, ObjectId.fromString("500"), ObjectId.fromString("10"));
        ImportNode matched = node("Activity", "ObjectId", "11");
        // A matched object is registered with updateEntry: source id 11 maps to the existing id
        // 600.
        registry.updateEntry("Activity", matched, ObjectId.fromString("600"), ObjectId.fromString("11"));

        assertEquals(ObjectId.fromString("500"), registry.getMappedId("Activity", ObjectId.fromString("10")));
        assertEquals(ObjectId.fromString("600"), registry.getMappedId("Activity", ObjectId.fromString("11")));
        // created ids are "next", existing (matched) ids are "previous"
        assertNull(registry.getPreviousId("Activity", ObjectId.fromString("10")));
        assertEquals(ObjectId.fromString("600"), registry.getPreviousId("Activity", ObjectId.fromString("11")));
        // the registered node now carries its database id and is found by it
        assertEquals("600", matched.getValue("ObjectId"));
        assertSame(matched, registry.getNode("Activity", ObjectId.fromString("600")));
    }

    @Test
    public void parentAndChildFollowTheHelpersParentType() throws Exception
    {
        NodeRegistry registry = new NodeRegistry(null);
        // The project's source id is 9 and its database id is 900.
        registry.addEntry("Project", node("Project", "ObjectId", "9"), ObjectId.fromString("900"), ObjectId.fromString("9"));
        // a WBS element's parent type is Project, held in its ProjectObjectId (here the new id)
        registry.addEntry("WBS", node("WBS", "ObjectId", "7", "ProjectObjectId", "900"), ObjectId.fromString("700"), ObjectId.fromString("7"));

        // A WBS element's parent is read from the ProjectObjectId of its registered node, here
        // 900.
        assertEquals(ObjectId.fromString("900"), registry.getParentId("WBS", ObjectId.fromString("7")));
        // The child is found from the project's source id 9, and its database id 700 is returned.
        assertEquals(ObjectId.fromString("700"), registry.getChildId("Project", ObjectId.fromString("9")));
        // Source ids that were never registered give null, not an error.
        assertNull(registry.getParentId("WBS", ObjectId.fromString("8")));
        assertNull(registry.getChildId("Project", ObjectId.fromString("8")));
    }
}
