package com.pelsavia.integration.client.xml.xmlimporter.settings;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class ImportSettingsTest
{
    /** Copying fresh settings leaves the source's delete-unreferenced flags as they were. */
    @Test
    public void copyLeavesTheSourceUnchanged()
    {
        ImportSettings settings = new ImportSettings();

        settings.copy();

        assertFalse(settings.isDeleteUnreferenced("LeanTask"));
    }
}
