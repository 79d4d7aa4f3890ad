package com.pelsavia.infr.srvcs;

/**
 * A party the trigger service notifies of the pending results of its database.
 */
public interface TriggerListener
{
}
