/*
 * Builds a ServerWbsHierCache from the hierarchy data alone; dbId is accepted but ignored.
 */
package com.pelsavia.bo.datacaches;

public class MockServerWbsHierCache extends ServerWbsHierCache
{
    public MockServerWbsHierCache(String dbId, WbsHierCacheData pTranData)
    {
        super(pTranData); // don't need dbid
    }
}
