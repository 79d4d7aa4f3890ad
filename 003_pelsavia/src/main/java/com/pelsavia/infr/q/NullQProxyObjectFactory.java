package com.pelsavia.infr.q;

import com.pelsavia.infr.q.nullq.NullQProxyObject;

/**
 * Factory creating in process NullQProxyObject instances.
 *
 *
 */
public class NullQProxyObjectFactory extends QProxyObjectFactory {

    /**
     *  Simple constructor
     */
    public NullQProxyObjectFactory() {
        // true marks objects created by this factory as in-process.
        super(NullQProxyObject.class.getName(), true);
    }
}
