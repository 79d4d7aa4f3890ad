/*
 * Turns a cache Policy, or its name, into a PolicyEnforcer typed for WBS hierarchy caches that map
 * an Integer key to a Map of WbsData by Integer id.
 */
package com.pelsavia.bo.datacaches;

import com.pelsavia.common.cache.FifoPolicyEnforcer;
import com.pelsavia.common.cache.LRUPolicyEnforcer;
import com.pelsavia.common.cache.NullPolicyEnforcer;
import com.pelsavia.common.cache.PeriodicRefreshClearCachePolicyEnforcer;
import com.pelsavia.common.cache.PeriodicRefreshFifoPolicyEnforcer;
import com.pelsavia.common.cache.PeriodicRefreshLRUPolicyEnforcer;
import com.pelsavia.common.cache.PeriodicRefreshRandomPolicyEnforcer;
import com.pelsavia.common.cache.Policy;
import com.pelsavia.common.cache.PolicyEnforcer;

import java.util.Map;

public final class PolicyFactory
{
    /**
     * Private so the class is used only through its static methods.
     */
    private PolicyFactory()
    {
    }

    /**
     * Compares by identity, one branch per constant; max sizes the FIFO, LRU and periodic-refresh
     * FIFO, LRU and random enforcers, while JVMM and PRCC ignore it. A null policy, or a constant
     * with no branch, gets the periodic-refresh random enforcer.
     */
    public static PolicyEnforcer<Integer, Map<Integer, WbsHierCacheData.WbsData>>
    getPolicyEnforcer(Policy policy, int max)
    {
        if (policy == Policy.FIFO)
        {
            return new FifoPolicyEnforcer<Integer, Map<Integer, WbsHierCacheData.WbsData>>(max);
        } else if (policy == Policy.LRU)
        {
            return new LRUPolicyEnforcer<Integer, Map<Integer, WbsHierCacheData.WbsData>>(max);
        } else if (policy == Policy.JVMM)
        {
            return new NullPolicyEnforcer<Integer, Map<Integer, WbsHierCacheData.WbsData>>();
        } else if (policy == Policy.PRCC)
        {
            return new PeriodicRefreshClearCachePolicyEnforcer<Integer, Map<Integer, WbsHierCacheData.WbsData>>();
        } else if (policy == Policy.PRFIFO)
        {
            return new PeriodicRefreshFifoPolicyEnforcer<Integer, Map<Integer, WbsHierCacheData.WbsData>>(max);
        } else if (policy == Policy.PRLRU)
        {
            return new PeriodicRefreshLRUPolicyEnforcer<Integer, Map<Integer, WbsHierCacheData.WbsData>>(max);
        } else if (policy == Policy.PRR)
        {
            return new PeriodicRefreshRandomPolicyEnforcer<Integer, Map<Integer, WbsHierCacheData.WbsData>>(max);
        }

        return new PeriodicRefreshRandomPolicyEnforcer<Integer, Map<Integer, WbsHierCacheData.WbsData>>(max);
    }

    public static PolicyEnforcer<Integer, Map<Integer, WbsHierCacheData.WbsData>>
    getPolicyEnforcer(String name, int max)
    {
        // Policy.valueOf is case-sensitive: "LRU" yields the LRU enforcer, while "lru" throws
        // IllegalArgumentException and null throws NullPointerException.
        return getPolicyEnforcer(Policy.valueOf(name), max);
    }
}
