package com.pelsavia.infr.srvcs.monitor;

/**
 * Service to monitor P6 accesses & usage.
 *
 */
public interface MonitorService
{
}
