/*
 * Direct proxy object that adds only a version constant to NullQProxyObject.
 */
package com.pelsavia.infr.q.directq;

import com.pelsavia.infr.q.nullq.NullQProxyObject;

/**
 * Defines a direct QProxyObject.
 */
public final class DirectQProxyObject
    extends NullQProxyObject
{

    private static final long VERSION_ID = -8746541442099173139L;
    
}
