package com.pelsavia.integration.client.xml.xmlimporter.session;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.xml.importer.ImportOption;

/**
 * This interface provide methods for storage and retrieval of 
 * {@link ImportOption} state
 * for business object names
 * and {@link ObjectId} identifiers.
 */
public interface ImportOptionRegistry
{
    
    /**
     * Retrieves the {@link ImportOption} for the specified object.
     * 
     * @param sObjectName business object name of the entry
     * @param originalObjectId imported entry's {@link ObjectId}
     * @return entry's {@link ImportOption}
     */
    public ImportOption getImportOption(String sObjectName, ObjectId originalObjectId);

    /**
     * Registers {@link ImportOption} for the specified object.
     * 
     * @param sObjectName business object name of the entry
     * @param originalObjectId imported entry's {@link ObjectId}
     * @param importOption entry's {@link ImportOption}
     */
    public void setImportOption(String sObjectName,
                                ObjectId originalObjectId,
                                ImportOption importOption);

}
