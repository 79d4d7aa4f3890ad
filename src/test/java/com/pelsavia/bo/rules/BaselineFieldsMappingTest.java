package com.pelsavia.bo.rules;

import static org.junit.Assert.assertEquals;

import com.pelsavia.bo.schema.def.ActivityDef;

import java.util.List;

import org.junit.Test;

/**
 * The baseline field ids name fields of the built activity definition: position by position the
 * primary baseline's field is the project baseline's field with "BL1" for "BL" (a field without
 * the prefix is shared), as the baseline calculation pairs them with the rows of its field list.
 */
public class BaselineFieldsMappingTest
{
    @Test
    public void primaryAndProjectBaselineIdsNameTheSameFieldsOfTheActivityDefinition()
    {
        // Both lists are read by position and must keep the same order.
        List<Integer> project = BaselineFieldsMapping.getProjectBaselineFields();
        List<Integer> primary = BaselineFieldsMapping.getPrimaryBaselineFields();
        // One project baseline id per row of the baseline field list (the form without the two
        // options).
        assertEquals(BaselineFieldsMapping.getBaseLineFieldList(false, false).length, project.size());
        assertEquals(project.size(), primary.size());
        for (int i = 0; i < project.size(); i++)
        {
            String projectField = ActivityDef.ACTIVITY_DEF.getFieldName(project.get(i));
            String primaryField = ActivityDef.ACTIVITY_DEF.getFieldName(primary.get(i));
            // For example, BLPlannedLaborUnits at a position must pair with BL1PlannedLaborUnits
            // there. A name without the BL prefix must be the very same field in both lists.
            assertEquals("position " + i, projectField.startsWith("BL") ? "BL1" + projectField.substring(2) : projectField,
                primaryField);
        }
    }
}
