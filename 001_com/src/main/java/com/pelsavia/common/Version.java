package com.pelsavia.common;

/**
 * The release of this build: the product version written to exports, and the database schema
 * version the code works with (an installed database schema must start with it). Release 21.12
 * matches the configuration version 21.1200 of com.pelsavia.infr.admin.DefaultCfg.
 */
public final class Version
{
    /**
     * Written to exports. Keep it in step with the configuration version named above.
     */
    private static final String PRODUCT_VERSION = "21.12";
    /**
     * By the starts-with rule, an installed schema "21.12.5" matches and "21.11" does not.
     */
    private static final String SCHEMA_VERSION = "21.12";

    private Version()
    {
    }

    public static String getProductVersion()
    {
        return PRODUCT_VERSION;
    }

    public static String getSchemaVersion()
    {
        return SCHEMA_VERSION;
    }
}
