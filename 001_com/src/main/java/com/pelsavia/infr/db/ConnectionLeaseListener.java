package com.pelsavia.infr.db;

import com.pelsavia.common.exceptions.LeaseRequestDenied;

/**
 * The pool a pooled connection belongs to, as the connection sees it: it renews the connection's
 * lease and takes the connection back.
 */
public interface ConnectionLeaseListener {

    /** Renews the lease of the connection; refuses when no renewal is allowed. */
    boolean renew(PoolableConnection connection) throws LeaseRequestDenied;

    /** Takes the connection back into the pool. */
    void recycle(PoolableConnection connection);
}
