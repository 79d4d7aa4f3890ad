package com.pelsavia.infr.srvcs;

import com.pelsavia.infr.threadpool.SchedulableJob;

/**
 * A marker interface indicating that this code represents a collaborative
 * service.
 */
public interface CollaborativeService
    extends SchedulableJob
{
    //marker interface
}
