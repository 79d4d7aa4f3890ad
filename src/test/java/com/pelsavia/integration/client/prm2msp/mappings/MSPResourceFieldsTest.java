package com.pelsavia.integration.client.prm2msp.mappings;

import static org.junit.Assert.assertEquals;

import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.junit.Test;

/**
 * The MS Project resource field ids that template udfMap properties are mapped to.
 */
public class MSPResourceFieldsTest
{
    @Test
    public void resourceDuration9And10MapToTheResourceDurationIds()
    {
        Map<Object, Object> template = new HashMap<Object, Object>();
        template.put("udfMapResourceDuration9", "Lag");
        template.put("udfMapResourceDuration10", "Lead");
        ProjectExportFacilitator facilitator = new ProjectExportFacilitator(null, null, null, template, null,
                                                                            Logger.getLogger("MSPResourceFieldsTest"));
        CustomFieldMappingsDelegate delegate = facilitator.getCustomFieldsMappingsDelegate();
        delegate.addUdfMetaDataMapping(1, "Resource", "Duration", "Lag");
        delegate.addUdfMetaDataMapping(2, "Resource", "Duration", "Lead");

        new MSPResourceFields(facilitator).initializeUDFMappings();

        assertEquals(205521084, delegate.getResourceCustomFieldId(1));
        assertEquals(205521085, delegate.getResourceCustomFieldId(2));
    }
}
