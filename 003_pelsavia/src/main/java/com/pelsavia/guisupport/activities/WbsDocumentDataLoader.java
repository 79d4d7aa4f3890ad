/*
 * Points the inherited document loading at one WBS, naming WbsId as its id column and adding the
 * filter ActivityId IS NULL.
 */
package com.pelsavia.guisupport.activities;

import java.util.Properties;

public class WbsDocumentDataLoader extends DocumentDataLoader {

    private static final long serialVersionUID = -972636656635613198L;

    /**
     * Fills the inherited fields directly instead of passing them to a superclass constructor.
     */
    public WbsDocumentDataLoader(final Properties properties,
                                 final String wbsId) {
        m_id = wbsId;
        m_properties = properties;
    }

    @Override
    protected String getIdField() {
        return "WbsId";
    }

    @Override
    protected String additionalFilter() {
        return "ActivityId IS NULL";
    }
}
