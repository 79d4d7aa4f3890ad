package com.pelsavia.infr.admin;

/**
 * Hands out the meta configuration: where the configuration database is and which local
 * configuration and log folder this process uses.
 */
public interface MetaConfigProvider
{
  MetaCfg getMetaConfig();
}
