package com.pelsavia.integration.client.xml.xmlimporter.reader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The rules the XML import reader uses to tell object elements from other elements and to keep
 * the fields it must read although they are not writable.
 */
public class ObjectTypesTest
{
    @Test
    public void objectElementsAreTheImportOrderTypesProjectsAndDisplayCurrency()
    {
        // primary reference data, a child of the project tree, the project itself and the extra type
        assertTrue(ObjectTypes.isObjectType("Calendar"));
        // Relationship is a child of the project tree but is still an object of its own.
        assertTrue(ObjectTypes.isObjectType("Relationship"));
        assertTrue(ObjectTypes.isObjectType("Project"));
        assertTrue(ObjectTypes.isObjectType("BaselineProject"));
        assertTrue(ObjectTypes.isObjectType("DisplayCurrency"));
        // entries imported with their parent ("ProjectCode/") are not objects of their own
        assertFalse(ObjectTypes.isObjectType("ProjectCode/"));
        // The file's root element is not an object type.
        assertFalse(ObjectTypes.isObjectType("APIBusinessObjects"));
        // The match is case-sensitive.
        assertFalse(ObjectTypes.isObjectType("calendar"));
    }

    @Test
    public void curvesOfAssignmentsAreAlwaysReadOtherFieldsOnlyWhenListed()
    {
        // A ResourceAssignment's PlannedCurve is always read, even though it is not writable.
        assertTrue(ObjectTypes.isAlwaysImportedField("ResourceAssignment", "PlannedCurve"));
        assertTrue(ObjectTypes.isAlwaysImportedField("ThresholdParameter", "ObjectId"));
        assertFalse(ObjectTypes.isAlwaysImportedField("ResourceAssignment", "Name"));
        // The rule is per type: the same field on an Activity is not kept.
        assertFalse(ObjectTypes.isAlwaysImportedField("Activity", "PlannedCurve"));
    }
}
