package com.pelsavia.integration.client.xml.xmlimporter;

/**
 * The key the importer side (and util.SecurityHelper) presents to
 * PriviledgedAccessProvider.getPriviledgedAccessProvider: only its class is used.
 */
public final class ImporterAccessKey
{
    /**
     * The private constructor in a final class keeps other code from creating or subclassing an
     * instance.
     */
    private ImporterAccessKey()
    {
    }
}
