/*
 * Import options are kept in two levels of HashMap: the business object name picks an inner map,
 * and that map is keyed by the entry's original ObjectId. Reads return null when either level has
 * no entry, and writes create the inner map the first time a name is seen.
 */
package com.pelsavia.integration.client.xml.xmlimporter.session;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.xml.importer.ImportOption;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores {@link ImportOption} values by business object name and {@link ObjectId}.
 * 
 */
public class ImportOptionMap implements ImportOptionRegistry
{
    //                          boName          ObjectId Import option mapping
    private Map<String, Map<ObjectId, ImportOption>> optionsByBoName = new HashMap<String, Map<ObjectId, ImportOption>>();

    @Override
    public ImportOption getImportOption(String sObjectName, ObjectId originalObjectId)
    {
        Map<ObjectId, ImportOption> optionsByIds = optionsByBoName.get(sObjectName);
        // Gives null both for a name that was never registered and for an ObjectId missing from an
        // existing name's map.
        return (optionsByIds != null) ? optionsByIds.get(originalObjectId) : null;
    }

    @Override
    public void setImportOption(String sObjectName,
                                ObjectId originalObjectId,
                                ImportOption importOption)
    {
        Map<ObjectId, ImportOption> optionsByIds = optionsByBoName.get(sObjectName);
        if (optionsByIds == null)
        {
            optionsByIds = new HashMap<ObjectId, ImportOption>();
            // The new map is stored before the put, so later options for the same name land in
            // this map.
            optionsByBoName.put(sObjectName, optionsByIds);
        }
        // Setting the same name and ObjectId again replaces the earlier option.
        optionsByIds.put(originalObjectId, importOption);
    }
}
