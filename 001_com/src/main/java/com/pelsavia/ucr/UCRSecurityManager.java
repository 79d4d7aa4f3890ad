package com.pelsavia.ucr;

/**
 * Gives the access data (security group, account, ...) a repository stores with an item.
 */
public interface UCRSecurityManager {
    /**
     * Returns Object because the form of the data differs by repository; callers cast to the form
     * their repository expects.
     */
    Object getSecurityData(UCRContent content);
}
