package com.pelsavia.infr.srvcs.mbean;

/**
 * Common parent of the product's management bean interfaces; each standard MBean interface
 * (ClassName + "MBean") extends it.
 */
public interface BaseMBean
{
}
