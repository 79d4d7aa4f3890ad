package com.pelsavia.common.admin;

/**
 * The kind of server configuration the administration tool edits (system property admin.type):
 * the business rule engine, the compression server, the services, or settings that apply to all.
 */
public enum ConfigurationType
{
    BRE,
    COMPSVR,
    SERVICES,
    /**
     * Settings shared by all kinds, not a choice of every kind.
     */
    ALL
}
